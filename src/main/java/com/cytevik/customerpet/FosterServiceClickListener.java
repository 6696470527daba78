package com.cytevik.customerpet;

import android.content.Intent;
import android.view.View;

import com.cytevik.vo.FosterServiceTransfers;

import java.util.List;

class FosterServiceClickListener implements View.OnClickListener {
    final FosterShopDetailActivity activity;

    FosterServiceClickListener(FosterShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 养宠服务
        Intent intent = new Intent(activity, FosterServiceSelectActivity.class);
        intent.putExtra("starttime", activity.startTime);
        intent.putExtra("endtime", activity.endTime);
        // The price extras come from fields filled with a price plus "/天": shopAddress big dog,
        // shopPhone medium, shopLevel small, shopDescription cat.
        intent.putExtra("bigdogprice", activity.shopAddress);// 大型犬
        intent.putExtra("middogprice", activity.shopPhone);// 中型犬
        intent.putExtra("smalldogprice", activity.shopLevel);// 小型犬
        intent.putExtra("catprice", activity.shopDescription);// 猫
        intent.putExtra("id", activity.shopId);
        intent.putExtra("position", activity.position);

        // shopDetail must be loaded before this click.
        List<FosterServiceTransfers> list = this.activity.shopDetail.getTransfers();
        // A null transfer list sends an empty array.
        FosterServiceTransfers[] array = new FosterServiceTransfers[list == null ? 0 : list.size()];
        int len = array.length;
        for (int i = 0; i < len; i++) {
            array[i] = list.get(i);
        }
        intent.putExtra("transfers", array);
        activity.startActivity(intent);

    }

}
