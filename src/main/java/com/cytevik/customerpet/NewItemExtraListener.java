/*
 * Receives the count chosen for a teeth-cleaning extra on a line with no main service. A count
 * above zero adds it to selectedItem with its title and id, refreshes the list and redisplays the
 * cart price from CartBeauty. Otherwise nothing changes.
 */
package com.cytevik.customerpet;

import com.cytevik.view.OnDataLoadCompleteListener;
import com.cytevik.vo.CartBeauty;

class NewItemExtraListener implements OnDataLoadCompleteListener {
  final ServiceItemClickListener outer;

  NewItemExtraListener(ServiceItemClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void onDataLoadComplete(int count, int id, String title) {
    if (count > 0) {
      outer.activity.packageAdapter.notifyDataSetChanged();
      outer.activity.selectedItem.addExtraService(title, id, count);
      outer.activity.priceText.setText(CartBeauty.GetCurrent().getPrice() + "");
    }
  }
}
