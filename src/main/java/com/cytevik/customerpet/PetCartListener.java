/*
 * Keeps the foster cart and the price totals on FosterServiceSelectActivity in step with pet
 * selection. Adding a pet puts an item for that pet and the current pet type into CartFoster and
 * adds priceValue times the day count to servicePrice. Removing takes the matching item out and
 * subtracts the same amount. After each change, totalPrice is rebuilt as servicePrice plus
 * transferPrice and shown.
 */
package com.cytevik.customerpet;

import com.cytevik.adapter.CartActionListener;
import com.cytevik.adapter.PetHeadAdapter;
import com.cytevik.vo.CartFoster;
import com.cytevik.vo.CartFosterItemVo;
import com.cytevik.vo.MyLovePetInfo;

import java.util.List;

class PetCartListener implements CartActionListener {
    final PetListCallback parent;
    /**
     * The pet list from the pet-list reply; the positions passed to addToCart and removeFromCart
     * index it directly.
     */
    private final List<MyLovePetInfo> pets;

    PetCartListener(PetListCallback petListCallback, List<MyLovePetInfo> pets) {
        parent = petListCallback;
        this.pets = pets;
    }

    @Override
    public void addToCart(int position) {
        // 添加进购物车的同时计算金额
        CartFosterItemVo item = new CartFosterItemVo();
        item.setId(pets.get(position).getAnimalid());
        item.setService(parent.activity.petTypeIndex + "");
        item.setPrice(parent.activity.priceValue);
        // The count is one more than daysBetween, so a result of 2 gives a count of 3 days.
        item.setCount(parent.activity.daysBetween(parent.activity.startTime, parent.activity.endTime) + 1);

        CartFoster.getInstance().add(item);

        // servicePrice accumulates pet-service cost; a price of 50 over 3 days adds 150. The total
        // adds transferPrice.
        parent.activity.servicePrice += parent.activity.priceValue
                * (parent.activity.daysBetween(parent.activity.startTime, parent.activity.endTime) + 1);
        parent.activity.totalPrice = parent.activity.servicePrice + parent.activity.transferPrice;
        parent.activity.totalPriceText.setText("合计 :￥" + parent.activity.totalPrice + "元");
    }

    @Override
    public void removeFromCart(int position) {
        // 删除购物车中的这只宠物
        // 删除则总金额减去
        CartFosterItemVo item = new CartFosterItemVo();
        // The removal item carries only id and service, built the same way as in addToCart.
        item.setId(pets.get(position).getAnimalid());
        item.setService(parent.activity.petTypeIndex + "");

        CartFoster.getInstance().remove(item);

        // The amount is recomputed from the current priceValue and dates, so it reverses the
        // earlier add only if those have not changed since the pet was added.
        parent.activity.servicePrice -= parent.activity.priceValue
                * (parent.activity.daysBetween(parent.activity.startTime, parent.activity.endTime) + 1);
        parent.activity.totalPrice = parent.activity.servicePrice + parent.activity.transferPrice;
        parent.activity.totalPriceText.setText("合计 :￥" + parent.activity.totalPrice + "元");
    }

    @Override
    public void updateBottomData(List<String> list) {
        // A fresh PetHeadAdapter built from the activity alone replaces the head list's adapter on
        // each call.
        PetHeadAdapter adapter = new PetHeadAdapter(parent.activity);
        parent.activity.petHeadListView.setAdapter(adapter);
    }
}
