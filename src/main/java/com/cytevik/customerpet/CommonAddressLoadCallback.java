/*
 * Rebuilds the common-address screen from a server response, creating one AddressView per address,
 * marking the first as default and giving each its own item-click listener. A failed request only
 * shows a toast and leaves the current list in place.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.view.AddressView;
import com.cytevik.vo.GetCommonAddress;

class CommonAddressLoadCallback implements ResultCallback {
    final GetCommonAddressActivity activity;

    CommonAddressLoadCallback(GetCommonAddressActivity getCommonAddressActivity) {
        activity = getCommonAddressActivity;
    }

    @Override
    public void onFailure(String reason) {
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

    @Override
    public void onSuccess(String jsonStr) {
        GetCommonAddress commonAddress = JSON.parseObject(jsonStr, GetCommonAddress.class);
        // A non-zero result code is ignored without a message, so the old rows stay.
        if (commonAddress.getResult() == 0) {
            // The old list and rows are cleared first so a reload does not append duplicates; the
            // field is then replaced by the response's list.
            activity.addressList.clear();
            activity.addressLayout.removeAllViews();
            activity.addressList = commonAddress.getAddresses();
            int n = 0;
            for (String address : commonAddress.getAddresses()) {
                AddressView addressView = new AddressView(activity);
                addressView.setAddressContent(address);
                // Only the first address in response order gets the default mark.
                if (n == 0) {
                    addressView.setDefaultAddress(true);
                }
                addressView.setOnClickListener(new CommonAddressItemClickListener(this, address));
                activity.addressLayout.addView(addressView);
                n++;
            }
        }
    }
}
