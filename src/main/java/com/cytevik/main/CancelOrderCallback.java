/*
 * Handles the server reply to a cancel request for one order row: transport failures are shown as
 * a toast, and a zero result code updates the row in place.
 */
package com.cytevik.main;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BaseData;

class CancelOrderCallback implements ResultCallback {

    final OrderActionHandler actionHandler;
    private final int position;

    CancelOrderCallback(OrderActionHandler orderActionHandler, int position) {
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
        // Any non-zero result code is silently ignored, so the row keeps its old state and no
        // message is shown.
        if (vo.getResult() == 0) {
            // position is the index captured when the cancel button was pressed; the row's state
            // is set locally to 5 rather than reloading the list.
            actionHandler.fragment.orders
                    .get(position).setOrderstate(5);
            actionHandler.fragment.adapter.notifyDataSetChanged();
        }

    }
}
