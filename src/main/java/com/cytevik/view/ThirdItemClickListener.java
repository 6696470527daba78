/*
 * Handles a tap on the third ActionSheetDialog row: passes 3 to the listener when one is set, then
 * dismisses the dialog either way.
 */
package com.cytevik.view;

import android.view.View;

class ThirdItemClickListener implements View.OnClickListener {
    final ActionSheetDialog dialog;       // 外部类引用
    
    /**
     * 构造方法
     */
    ThirdItemClickListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 如果有监听器
        if (dialog.dataChangeListener != null) {
            // 调用OnDataChange方法通知数据发生改变
            dialog.dataChangeListener.OnDataChange(3);
        }
        dialog.dismiss();
    }
}
