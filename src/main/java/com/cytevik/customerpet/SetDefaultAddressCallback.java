/*
 * Handles the reply to setting a default address on EditDetailAddressActivity. On result 0 it
 * saves the submitted address as the local default in UserPrefs, commits, toasts success and
 * closes the screen. Other codes show the server error, and a transport failure shows a retry
 * toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.BaseData;

class SetDefaultAddressCallback implements ResultCallback {
    final EditDetailAddressActivity activity;

    /**
     * The address sent with the request, stored locally only after the server accepts it.
     */
    private final String address;

    SetDefaultAddressCallback(EditDetailAddressActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onSuccess(String result) {
        BaseData base = JSON.parseObject(result, BaseData.class);
        if (base.getResult() == 0) {
            UserPrefs.saveDefaultAddress(address);
            UserPrefs.commit();
            new ToastUtil(activity).showToast("设置成功");
            activity.finish();
        } else {
            new ToastUtil(activity).showToast(base.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        new ToastUtil(activity).showToast("设置失败，请稍后重试");

    }

}
