/*
 * Opens FosterServiceSelectActivity from the foster shop page. It passes the chosen dates, the
 * four per-day price strings, the shop id, the list position and the shop's transfer options.
 * shopDetail must already be loaded by FosterShopDetailCallback, because its transfers are read
 * here.
 */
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
        // The price extras come from fields filled with a price plus "/天".
        intent.putExtra("bigdogprice", activity.bigDogPrice);// 大型犬
        intent.putExtra("middogprice", activity.middleDogPrice);// 中型犬
        intent.putExtra("smalldogprice", activity.smallDogPrice);// 小型犬
        intent.putExtra("catprice", activity.catPrice);// 猫
        intent.putExtra("id", activity.shopId);
        intent.putExtra("position", activity.position);

        // The transfer list is copied element by element into an array for the extra, and a null
        // list becomes an array of length 0.
        List<FosterServiceTransfers> list = this.activity.shopDetail.getTransfers();
        FosterServiceTransfers[] array = new FosterServiceTransfers[list == null ? 0 : list.size()];
        int len = array.length;
        for (int i = 0; i < len; i++) {
            array[i] = list.get(i);
        }
        intent.putExtra("transfers", array);
        activity.startActivity(intent);

    }

}
