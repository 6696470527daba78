package com.cytevik.customerpet;

import com.cytevik.view.OnDataChangeListener;

/**
 * Swaps the selected transfer option's price into the running total.
 */
class FosterTransferSelectListener implements OnDataChangeListener {
    final FosterServiceSelectActivity activity;

    FosterTransferSelectListener(FosterServiceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnDataChange(int position) {
        // 服务单选框选中监听每一个服务,选中之后计算总金额
        if (position >= 0 && position < activity.transferList.size()) {
            // dayCount holds the current transfer price, and 0 means none has been added yet.
            // Switching replaces the old price, e.g. total 200 with old 30 and new 50 gives 220.
            if (activity.dayCount == 0) {
                activity.dayCount = activity.transferList.get(position).getPrice();
                activity.pendingCount += activity.dayCount;
            } else {
                activity.pendingCount = activity.pendingCount - activity.dayCount + activity.transferList.get(position).getPrice();
                activity.dayCount = activity.transferList.get(position).getPrice();
            }
            activity.totalPriceText.setText("合计 :￥" + activity.pendingCount + "元");
            activity.transferSelectText.setText(activity.transferList.get(position).getDesc());
            activity.selectedTransferIndex = position;
        }
    }

}
