/*
 * Handles taps on the extra-service list. A price entry must be chosen first, and the first tap
 * builds a CartBeautyItemVo from it, tags it with levelFilter and appends it to selectedServices.
 * While that line has no main service, only "清洁牙齿" may be added. An allowed tap opens a
 * HourCountDialog with the extra's description, title and price, and its listener adds the chosen
 * count.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.AdapterView;

import com.cytevik.util.ToastUtil;
import com.cytevik.view.HourCountDialog;
import com.cytevik.vo.BeautyPriceBaseServiceListVO;
import com.cytevik.vo.CartBeautyItemVo;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
  final BeautySelectServiceActivity activity;

  ServiceItemClickListener(BeautySelectServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A selectedPetIndex of -1 means no price entry is chosen, so stop before it is used as an
    // index into priceServices.
    if (activity.selectedPetIndex == -1) {
      new ToastUtil(activity).showToast("请选择宠物");
      return;
    }
    // The same line is reused on later taps until it is deleted, and deleting it clears
    // selectedItem.
    if (activity.selectedItem == null) {
      BeautyPriceBaseServiceListVO base = activity.priceServices.get(activity.selectedPetIndex);
      activity.selectedItem = new CartBeautyItemVo(base.getId(), base.getAvatar(), base.getName());
      activity.selectedItem.setAnimalType(activity.levelFilter);
      activity.selectedServices.add(activity.selectedItem);
    }
    if (activity.selectedItem.getService() == null) {
      // Without a main service only teeth cleaning may be ordered on its own
      if (activity.priceListVo.getExtra().get(position).getTitle().trim().equals("清洁牙齿")) {
        HourCountDialog dialog = new HourCountDialog(activity);
        dialog.setDesc(activity.priceListVo.getExtra().get(position).getDesc());
        dialog.setTitle(activity.priceListVo.getExtra().get(position).getTitle());
        dialog.setPrice(activity.priceListVo.getExtra().get(position).getPrice());
        dialog.show();
        // A NewItemExtraListener is used here because this line has no main service yet.
        dialog.setOnDataLoadCompleteListener(new NewItemExtraListener(this));
        return;
      } else {
        new ToastUtil(activity).showToast("此项服务暂时不能单独下单...");
        return;
      }
    } else {
      HourCountDialog dialog = new HourCountDialog(activity);
      dialog.setDesc(activity.priceListVo.getExtra().get(position).getDesc());
      dialog.setTitle(activity.priceListVo.getExtra().get(position).getTitle());
      dialog.setPrice(activity.priceListVo.getExtra().get(position).getPrice());
      dialog.show();
      // An ExistingItemExtraListener adds the count to a line that already has a main service.
      dialog.setOnDataLoadCompleteListener(new ExistingItemExtraListener(this));
    }
  }
}
