/*
 * Handles the server reply to an add-address request from EditDetailAddressActivity. A result code
 * of 0 stores the submitted address as the default in UserPrefs and closes the screen. Any other
 * code shows the server's error text, and a transport failure shows a retry toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.util.UserPrefs;
import com.cytevik.vo.BaseData;

class AddAddressCallback implements ResultCallback {
    final EditDetailAddressActivity activity;

    /**
     * The address string sent with the request, kept so it can be saved locally once the server
     * accepts it.
     */
    private final String address;

    AddAddressCallback(EditDetailAddressActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onSuccess(String result) {
        BaseData base = JSON.parseObject(result, BaseData.class);
        if (base.getResult() == 0) {
            new ToastUtil(activity).showToast("添加成功");
            // The address is saved only on result code 0, and commit follows the save before the
            // screen closes.
            UserPrefs.saveDefaultAddress(address);
            UserPrefs.commit();
            activity.finish();
        } else {
            new ToastUtil(activity).showToast(base.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        new ToastUtil(activity).showToast("添加失败，请稍后重试");
    }

}
