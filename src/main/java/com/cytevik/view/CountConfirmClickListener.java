/*
 * On confirm, stores the current count as the confirmed hour count. If a listener is set, it
 * reports count, price and the untrimmed title text to it, then dismisses the dialog.
 */
package com.cytevik.view;

import android.view.View;

class CountConfirmClickListener implements View.OnClickListener {
    final HourCountDialog dialog;

    CountConfirmClickListener(HourCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 确认时数量
        dialog.hourCount = dialog.count;
        if (dialog.dataLoadListener != null) {
            dialog.dataLoadListener.onDataLoadComplete(dialog.count, dialog.price, dialog.titleText.getText()
                    .toString());
        }

        // 关闭对话框
        dialog.dismiss();
    }
}
