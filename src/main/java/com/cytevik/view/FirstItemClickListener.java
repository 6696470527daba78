/*
 * Handles a tap on the first ActionSheetDialog row: passes 0 to the listener when one is set, and
 * dismisses the dialog in either case.
 */
package com.cytevik.view;

import android.view.View;

class FirstItemClickListener implements View.OnClickListener {
    final ActionSheetDialog dialog; // 外部类引用
    
    /**
     * 构造方法
     */
    FirstItemClickListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 如果有监听器
        if (dialog.dataChangeListener != null) {
            // 调用OnDataChange方法通知数据发生改变
            dialog.dataChangeListener.OnDataChange(0);
        }
        // 关闭对话框
        dialog.dismiss();
    }
}
