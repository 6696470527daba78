/*
 * Updates the running total on FosterServiceSelectActivity when a transfer option is chosen. It
 * swaps the previously counted transfer price for the new one, refreshes the total and selection
 * texts and records selectedTransferIndex. Positions outside transferList are ignored.
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnDataChangeListener;

class FosterTransferSelectListener implements OnDataChangeListener {
    final FosterServiceSelectActivity activity;

    FosterTransferSelectListener(FosterServiceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnDataChange(int position) {
        // 服务单选框选中监听每一个服务,选中之后计算总金额
        if (position >= 0 && position < activity.transferList.size()) {
            // transferPrice is 0 until a transfer price has been added.
            // Switching replaces the old price, e.g. total 200 with old 30 and new 50 gives 220.
            if (activity.transferPrice == 0) {
                activity.transferPrice = activity.transferList.get(position).getPrice();
                activity.totalPrice += activity.transferPrice;
            } else {
                // When transferPrice is 0, both branches reach the same total, because subtracting
                // 0 changes nothing.
                activity.totalPrice = activity.totalPrice - activity.transferPrice + activity.transferList.get(position).getPrice();
                activity.transferPrice = activity.transferList.get(position).getPrice();
            }
            activity.totalPriceText.setText("合计 :￥" + activity.totalPrice + "元");
            activity.transferSelectText.setText(activity.transferList.get(position).getDesc());
            activity.selectedTransferIndex = position;
        }
    }

}
