package com.cytevik.customerpet;

import android.view.View;

class CollectClickListener2 implements View.OnClickListener{

  final BeautyShopDetailCallback outer;

  CollectClickListener2(BeautyShopDetailCallback outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View v) {
    // The choice comes from the visible label, not from collectState. A label of "收藏" means not
    // yet collected.
    if (outer.activity.navigationView.getRightText().equals("收藏")) {
      outer.activity.addCollect();
    } else {
      outer.activity.deleteCollect();
    }
  }
}
