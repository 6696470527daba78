/*
 * Handles the server reply to a delete request for one order row: transport failures are shown as
 * a toast, and a zero result code removes the row from the shared list.
 */
package com.cytevik.main;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class DeleteOrderCallback implements ResultCallback {

    final OrderActionHandler actionHandler;
    private final int position;

    DeleteOrderCallback(OrderActionHandler orderActionHandler, int position) {
        this.actionHandler = orderActionHandler;
        this.position = position;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(actionHandler.fragment.getActivity(), msg);
    }

    @Override
    public void onSuccess(String result) {
        BaseData vo = JSON.parseObject(result, BaseData.class);
        // A non-zero result code leaves the list untouched and shows nothing.
        if (vo.getResult() == 0) {
            // removeAt shifts every later row down by one, so an index captured before an earlier
            // removal can point at a different order.
            actionHandler.fragment.orders
                    .removeAt(this.position);
            actionHandler.fragment.adapter.notifyDataSetChanged();
        }
    }
}
