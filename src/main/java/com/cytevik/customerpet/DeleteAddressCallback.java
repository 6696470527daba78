/*
 * Handles the reply to deleting an address on EditDetailAddressActivity. Result 0 toasts success
 * and closes the screen, any other code shows the server's error message, and a transport failure
 * shows a retry toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class DeleteAddressCallback implements ResultCallback {
    final EditDetailAddressActivity activity;

    DeleteAddressCallback(EditDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

        BaseData base = JSON.parseObject(result, BaseData.class);
        if (base.getResult() == 0) {
            new ToastUtil(activity).showToast("删除成功");
            activity.finish();
        } else {
            new ToastUtil(activity).showToast(base.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        new ToastUtil(activity).showToast("删除失败，请稍后重试");

    }

}
