/*
 * Loads the price list for service selection. On result 0 it stores the prices, takes the first
 * entry's price list as basicServices, rebuilds the level titles, shows the extra services, sorts
 * and shows the price entries, and resets the pet choice. Any other result toasts errormsg.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyPriceBaseServiceVO;
import com.cytevik.vo.BeautyPriceListVo;

import java.util.ArrayList;
import java.util.Collections;

class PriceListCallback implements ResultCallback {
  final BeautySelectServiceActivity activity;

  PriceListCallback(BeautySelectServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
    new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
  }

  @Override
  public void onSuccess(String response) {
    activity.priceListVo = JSON.parseObject(response, BeautyPriceListVo.class);
    if (activity.priceListVo.getResult() == 0) {
      activity.priceServices = activity.priceListVo.getPrices();
      // An empty price list gives an empty basicServices instead of indexing entry 0.
      activity.basicServices = activity.priceServices.isEmpty() ? new ArrayList<BeautyPriceBaseServiceVO>()
          : activity.priceServices.get(0).getPrice();
      // Cleared before filterServicesByLevel, so titles from an earlier response do not pile up.
      activity.levelTitles.clear();
      activity.filterServicesByLevel();
      activity.extraServices = activity.priceListVo.getExtra();
      activity.extraAdapter.setList(activity.extraServices);
      activity.extraAdapter.notifyDataSetChanged();
      // The sort runs after basicServices has taken entry 0, so basicServices comes from the first
      // entry as received.
      Collections.sort(activity.priceServices);
      activity.beauticianAdapter.setList(activity.priceServices);
      activity.beauticianAdapter.notifyDataSetChanged();
      // Reset to -1 because the sorted list may hold entries at different indexes.
      // ServiceItemClickListener then asks for a fresh pick.
      activity.selectedPetIndex = -1;
    } else {
      new ToastUtil(activity).showToast(activity.priceListVo.getErrormsg());
    }
  }
}
