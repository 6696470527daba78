/*
 * Raises the HourCountDialog count by one per tap and shows the new value; no upper limit is
 * checked here.
 */
package com.cytevik.view;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {
    // 外部类引用
    final HourCountDialog dialog;

    /**
     * 构造方法
     */
    IncreaseClickListener(HourCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 数量增加
        dialog.count++;
        // 更新显示
        dialog.countText.setText(new StringBuilder().append(dialog.count).toString());
    }
}
