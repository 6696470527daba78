/*
 * Removes a cart line from selectedServices after the positive button is pressed, refreshes the
 * package list and shows the new cart price.
 */
package com.cytevik.customerpet;

import android.content.DialogInterface;

import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.CartBeautyItemVo;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
  final DeleteCartItemClickListener outer;
  private final int position;

  DeleteConfirmClickListener(DeleteCartItemClickListener outer, int position) {
    this.outer = outer;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      CartBeautyItemVo vo = outer.activity.selectedServices.get(position);
      // Compared by identity. If the removed line is the one being edited, selectedItem is
      // cleared, so the next service tap builds a new CartBeautyItemVo instead of adding to a
      // removed line.
      if (vo == outer.activity.selectedItem) {
        outer.activity.selectedItem = null;
      }
      outer.activity.selectedServices.remove(position);
      outer.activity.packageAdapter.notifyDataSetChanged();
      // The price is read from CartBeauty.GetCurrent() after the removal, so it reflects the
      // shorter list.
      outer.activity.priceText.setText(CartBeauty.GetCurrent().getPrice() + "");
    }
  }
}
