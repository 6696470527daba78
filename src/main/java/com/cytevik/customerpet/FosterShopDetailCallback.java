/*
 * Fills FosterShopDetailActivity from the shop-detail reply. On result 0 it builds the per-day
 * price strings and writes the address, name, review count, introduction, distance and opening
 * hours into text views. It then sets the collect label, stores the shop phone and loads the
 * avatar and photo album. Other codes toast the server error. The parsed shopDetail stays on the
 * activity for later listeners.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.adapter.PhotoAdapter;
import com.cytevik.api.BaseRequest;
import com.cytevik.api.ImageDisplayer;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.FosterShopDetailVo;

class FosterShopDetailCallback implements ResultCallback {
    final FosterShopDetailActivity activity;

    FosterShopDetailCallback(FosterShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // 获取数据,显示到页面
        activity.shopDetail = JSON.parseObject(result, FosterShopDetailVo.class);
        if (activity.shopDetail.getResult() == 0) {
            // These four fields hold per-day price strings; a price of 80 gives "80/天". They are
            // also passed on as the service page's price extras.
            activity.bigDogPrice = activity.shopDetail.getBigDog() + "/天";
            activity.middleDogPrice = activity.shopDetail.getMidDog() + "/天";
            activity.smallDogPrice = activity.shopDetail.getSmallDog() + "/天";
            activity.catPrice = activity.shopDetail.getCat() + "/天";

            // Views are filled by value, not by name: phoneText gets the address, and levelText,
            // priceText, typeText and addressText get the big, middle, small and cat prices in
            // that order.
            activity.phoneText.setText("地址：" + activity.shopDetail.getAddress());
            activity.levelText.setText(activity.bigDogPrice);
            activity.priceText.setText(activity.middleDogPrice);
            activity.typeText.setText(activity.smallDogPrice);
            activity.addressText.setText(activity.catPrice);

            // A null nickname or introduction falls back to a fixed placeholder text.
            activity.tagText.setText((activity.shopDetail.getNickname() == null) ? "姓名 ：暂无信息" : activity.shopDetail.getNickname());
            activity.distanceText.setText("客户评价(" + activity.shopDetail.getEvaluateCount() + ")");
            activity.serviceText.setText((activity.shopDetail.getIntroduction() == null) ? "暂无介绍" : activity.shopDetail.getIntroduction());
            // distance does not come from this reply; the view shows whatever the activity already
            // holds.
            activity.ratingText.setText(activity.distance);
            activity.hoursText.setText("营业时间：" + activity.getHourString(activity.shopDetail.getStartTime(), activity.shopDetail.getEndTime()));
            // A collect state of 0 shows the collect label, and any other value shows the
            // collected label.
            activity.collectStatus = activity.shopDetail.getCollectState();
            if (activity.collectStatus == 0) {
                activity.navigationView.updateRightText("收藏");
            } else {
                activity.navigationView.updateRightText("已收藏");
            }
            // setCompleteInfo reuses the label just chosen and attaches a
            // CollectButtonClickListener bound to this callback.
            activity.navigationView.setCompleteInfo(activity.navigationView.getRightText(), new CollectButtonClickListener(this));
            // PhoneCallClickListener shows the shop phone.
            activity.shopPhone = activity.shopDetail.getPhone();
            // The avatar URL is backupBaseUrl, a slash and the path given in the reply.
            new ImageDisplayer(activity, 1).display(activity.shopImage, BaseRequest.backupBaseUrl + "/" + activity.shopDetail.getAvatar());
            activity.photoList = activity.shopDetail.getPhotoAlbum();
            // A new PhotoAdapter is built on each successful reply, replacing any earlier one.
            activity.photoAdapter = new PhotoAdapter(activity, activity.photoList);
            activity.photoGallery.setAdapter(activity.photoAdapter);

        } else {
            new ToastUtil(activity).showToast(activity.shopDetail.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // 获取数据失败,提示获取失败
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

}
