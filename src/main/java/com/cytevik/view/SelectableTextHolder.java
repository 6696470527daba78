/*
 * Holds the text views of one BeauticanDetailTimeSelector cell. setSelected colors textView red or
 * black, leaves subText unchanged, and does nothing while textView is unset.
 */
package com.cytevik.view;

import android.graphics.Color;
import android.widget.TextView;

import com.cytevik.sort.Selectable;

/**
 * 选中文本持有者
 */
class SelectableTextHolder implements Selectable {
    final BeauticanDetailTimeSelector selector;  // 外部类引用
    TextView textView;
    TextView subText;
    
    /**
     * 构造方法
     */
    SelectableTextHolder(BeauticanDetailTimeSelector selector) {
        this.selector = selector;
    }

    /**
     * 设置选中状态
     */
    @Override
    public void setSelected(Boolean selected) {
        if (textView != null) {
            // 选中时红色,未选中时黑色
            textView.setTextColor(selected ? Color.RED : Color.BLACK);
        }
    }
}
