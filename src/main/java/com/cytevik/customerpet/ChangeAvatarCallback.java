/*
 * Handles the server reply to an avatar change from EditPersonInfoActivity. Result 0 shows the
 * bitmap held in avatarBitmap after passing it through BitmapUtil.toRound. Any other code shows
 * the server's error message, and a transport failure shows a retry toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.BitmapUtil;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class ChangeAvatarCallback implements ResultCallback {
    final EditPersonInfoActivity activity;

    ChangeAvatarCallback(EditPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseData data = JSON.parseObject(result, BaseData.class);
        if (data.getResult() == 0) {
            // The image view changes only after the server accepts, so avatarBitmap must still
            // hold the chosen picture when this reply arrives.
            activity.avatarImage.setImageBitmap(BitmapUtil.toRound(activity.avatarBitmap));
        } else {
            new ToastUtil(activity).showToast(data.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        new ToastUtil(activity).showToast("更换头像失败，请稍后重试");
    }

}
