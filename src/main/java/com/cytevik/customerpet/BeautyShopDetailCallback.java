/*
 * Parses the response into BeauticianDetailVo. A non-zero result only toasts errormsg and leaves
 * the screen as it was. Result 0 writes counts, introduction, level, nickname, address, opening
 * hours, avatar and album into the views, then stores collectState. That state chooses the
 * navigation text, and a BeautyShopCollectClickListener is installed with that text.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.adapter.PhotoAdapter;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeauticianDetailVo;

/**
 * Fills the beauty shop detail screen and wires up the collect toggle.
 */
class BeautyShopDetailCallback implements ResultCallback {
  final BeautyShopDetailActivity activity;

  BeautyShopDetailCallback(BeautyShopDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
    new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
  }

  @Override
  public void onSuccess(String response) {
    BeauticianDetailVo vo = JSON.parseObject(response, BeauticianDetailVo.class);
    if (vo.getResult() != 0) {
      new ToastUtil(activity).showToast(vo.getErrormsg());
    } else {
      activity.priceText.setText("接单" + vo.getRecvCount() + "次");
      // A null introduction shows "暂无介绍" instead.
      activity.addressText.setText(vo.getIntroduction() != null ? vo.getIntroduction() : "暂无介绍");
      activity.levelView.setLevel(vo.getLevel());
      activity.titleText.setText(vo.getNickname() != null ? vo.getNickname() : "");
      activity.distanceText.setText("客户评价:(" + vo.getEvaluateCount() + ")");
      // A null address shows "暂无信息".
      activity.commentText.setText(vo.getAddress() != null ? vo.getAddress() : "暂无信息");
      // The hours text comes from activity.getHourString, built from the start and end times in
      // the response.
      activity.ratingText.setText(activity.getHourString(vo.getStartTime(), vo.getEndTime()));
      new ImageDisplayer(activity, 1).display(activity.avatarImage,
          BaseRequest.backupBaseUrl + "/" + vo.getAvatar());
      activity.photos = vo.getPhotoAlbum();
      activity.photoGrid.setAdapter(new PhotoAdapter(activity, activity.photos));
      // Kept on the activity so the collect click listener can read the current state, where 0
      // means not collected.
      activity.collectState = vo.getCollectState();
      if (activity.collectState == 0) {
        activity.navigationView.updateRightText("收藏");
      } else {
        activity.navigationView.updateRightText("已收藏");
      }
      // getRightText returns the text just chosen above, so the update has to run first.
      activity.navigationView.setCompleteInfo(activity.navigationView.getRightText(), new BeautyShopCollectClickListener(this));
    }
  }
}
