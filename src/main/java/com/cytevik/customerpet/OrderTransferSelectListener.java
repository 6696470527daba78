/*
 * Applies a chosen transfer option. An index outside transfers is ignored. Otherwise the total
 * becomes servicePrice plus the transfer's price, and both price views show it minus the discount.
 * For example, service 100, transfer 20 and discount 10 show "110元".
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnDataChangeListener;

class OrderTransferSelectListener implements OnDataChangeListener {
  final ComfirmOrderbookingActivity activity;

  OrderTransferSelectListener(ComfirmOrderbookingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnDataChange(int from) {
    if (from < 0 || from >= activity.transfers.size()) return;
    activity.transferPrice = activity.transfers.get(from).getPrice();
    activity.totalPrice = activity.servicePrice + activity.transferPrice;
    if (activity.discount != 0) {
      activity.priceText.setText((activity.totalPrice-activity.discount) + "" + "元");
      activity.totalPriceText.setText((activity.totalPrice-activity.discount) + "" + "元");
    }else {
      activity.priceText.setText((activity.totalPrice) + "" + "元");
      activity.totalPriceText.setText((activity.totalPrice) + "" + "元");
    }
    // Shows the option's description followed by its price in brackets.
    activity.serviceDescText.setText(activity.transfers.get(from).getDesc()
        + "(" + activity.transfers.get(from).getPrice() + "元" + ")");
    // Option 0 lets activity.updateTip choose the tip, and every other option shows a fixed
    // arrival message.
    if(from!=0){activity.tipText.setText("我们会在您预约的时间内到达，请您耐心等候。");}
    else {activity.updateTip();}
    // Set last, and only for an index that passed the range check.
    activity.transferType = from;
  }
}
