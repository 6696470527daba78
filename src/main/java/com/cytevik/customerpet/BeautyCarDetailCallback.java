/*
 * Populates the detail screen from the server's detail record and wires up the favourite toggle.
 * On a zero result code it writes the order count, introduction, level, nickname, address and
 * working hours into the views. It also loads the avatar from the backup base URL, fills the photo
 * grid and sets the navigation bar's right label from collectState. That label then drives
 * CollectClickListener, which calls back into the activity to add or remove the favourite.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.adapter.PhotoAdapter;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeauticianDetailVo;

class BeautyCarDetailCallback implements ResultCallback {
    final BeautyCarDetailActivity activity;

    BeautyCarDetailCallback(BeautyCarDetailActivity activity){
        this.activity = activity; 
    }

    @Override
    public void onFailure(String errcode) {
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

    @Override
    public void onSuccess(String json) {
        BeauticianDetailVo result = JSON.parseObject(json,
                BeauticianDetailVo.class);
        if (result.getResult() == 0) {
            activity.priceView.setText("接单" + result.getRecvCount() + "次");
            // A null introduction, nickname or address falls back to placeholder text, so none of
            // these views is given null.
            activity.yearView.setText(result.getIntroduction() == null ? "暂无介绍"
                    : result.getIntroduction());
            activity.levelView.setLevel(result.getLevel());
            activity.brandView.setText(result.getNickname() == null ? ""
                    : result.getNickname());
            activity.mileageView.setText("客户评价:(" + result.getEvaluateCount()
                    + ")");
            activity.colorView
                    .setText(result.getAddress() == null ? "暂无信息" : result
                            .getAddress());
            
            activity.plateView.setText(activity.getHourString(
                    result.getStartTime(), result.getEndTime()));

            // The avatar value from the record is appended after a slash to the backup base URL.
            new ImageDisplayer(activity, 1)
                    .display(activity.carImage, BaseRequest.backupBaseUrl + "/"
                            + result.getAvatar());

            activity.photos = result.getPhotoAlbum();
            activity.photoGrid.setAdapter(new PhotoAdapter(activity,
                    activity.photos));

            // A collectState of 0 means not collected, and any other value means collected; the
            // label chosen here is read later by CollectClickListener.
            activity.collectState = result.getCollectState();
            if (activity.collectState == 0) {
                activity.navigationView.updateRightText("收藏");
            } else {
                activity.navigationView.updateRightText("已收藏");
            }
            // The listener is given this callback rather than the activity, and it reaches the
            // activity through the callback's activity field.
            activity.navigationView.setCompleteInfo(
                    activity.navigationView.getRightText(),
                    new CollectClickListener(this));
        } else {
            new ToastUtil(activity).showToast(result.getErrormsg());
        }
    }
}
