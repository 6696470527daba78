/*
 * Applies a tapped price row to the cart for the selected pet. With no pet selected, it only shows
 * a prompt. The first price tap after a pet change creates a cart item and adds it to
 * selectedServices. Later taps overwrite that item's price and service title, and the cart total
 * from CartBeauty is shown.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.AdapterView;

import com.cytevik.util.ToastUtil;
import com.cytevik.vo.BeautyPriceBaseServiceListVO;
import com.cytevik.vo.CartBeauty;
import com.cytevik.vo.CartBeautyItemVo;

class BeautySelectPriceItemClickListener implements AdapterView.OnItemClickListener {
	final BeautySelectServiceActivity activity;

	BeautySelectPriceItemClickListener(BeautySelectServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		if (activity.selectedPetIndex == -1)
			new ToastUtil(activity).showToast("请选择宠物");
		else {
			activity.mainAdapter.setSelected(v, position);
			// Because selectedItem is null after each pet change, one cart item is made per pet
			// selection, and repeated price taps reuse it.
			if (activity.selectedItem == null) {
				BeautyPriceBaseServiceListVO pet = activity.priceServices
						.get(activity.selectedPetIndex);
				activity.selectedItem = new CartBeautyItemVo(pet.getId(),
						pet.getAvatar(), pet.getName());
				activity.selectedItem.setAnimalType(activity.levelFilter);
				activity.selectedServices.add(activity.selectedItem);
			}
			activity.packageAdapter.notifyDataSetChanged();

			activity.selectedItem.setPrice(activity.priceServices
					.get(activity.selectedPetIndex).getPrice().get(position)
					.getCost());
			activity.selectedItem
					.setService(activity.priceServices
							.get(activity.selectedPetIndex).getPrice()
							.get(position).getTitle());
			activity.priceText.setText(CartBeauty.GetCurrent().getPrice() + "");
		}
	}
}
