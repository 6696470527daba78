/*
 * Handles the reply listing the user's pets for FosterServiceSelectActivity. On result 0 it builds
 * a PetSelectAdapter from the pet head list, attaches an AddPetClickListener to its add-photo
 * entry and sets it on petTypeListView. It also hands the adapter a PetCartListener over the same
 * pet list, so later cart actions index that list. Other codes and failures show a toast.
 */
package com.cytevik.customerpet;

import com.alibaba.fastjson.JSON;
import com.cytevik.adapter.PetSelectAdapter;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.ToastUtil;
import com.cytevik.vo.MyLovePetInfo;
import com.cytevik.vo.MyLovePetVo;

import java.util.List;

class PetListCallback implements ResultCallback {
    /**
     * AddPetClickListener and PetCartListener reach the screen through this field.
     */
    final FosterServiceSelectActivity activity;

    PetListCallback(FosterServiceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // 获取到宠物列表数据,设置数据到宠物头像列表中
        MyLovePetVo data = JSON.parseObject(result, MyLovePetVo.class);
        if (data.getResult() == 0) {
            List<MyLovePetInfo> list = data.getPets();
            activity.petTypeAdapter = new PetSelectAdapter(activity, activity.getPetHeadList(list));
            activity.petTypeAdapter.clickAddPhoto(new AddPetClickListener(this));
            activity.petTypeListView.setAdapter(activity.petTypeAdapter);
            activity.petTypeAdapter.setHanlder(new PetCartListener(this, list));
        } else {
            new ToastUtil(activity).showToast(data.getErrormsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // 数据获取失败,提示
        new ToastUtil(activity).showToast("数据获取失败，请稍后重试");
    }

}
