/*
 * Lowers the HourCountDialog count by one per tap and shows the new value. At 0 the tap is
 * ignored, so this handler never takes the count below zero.
 */
package com.cytevik.view;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {
    // 外部类引用
    final HourCountDialog dialog;

    /**
     * 构造方法
     */
    DecreaseClickListener(HourCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 如果数量大于0
        if (dialog.count > 0) {
            // 数量减少
            dialog.count--;
            // 更新数量显示
            dialog.countText.setText(new StringBuilder().append(dialog.count).toString());
        }
    }
}
