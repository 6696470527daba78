package com.cytevik.view;

import android.view.View;
import android.widget.AdapterView;

class DateItemClickListener implements AdapterView.OnItemClickListener {
    // 外部类引用
    final BeautyShopDetailTimeSelector selector;
    
    /**
     * 构造方法
     */
    DateItemClickListener(BeautyShopDetailTimeSelector selector) {
        this.selector = selector;
    }

    /**
     * selectedIndex and selectedDay must be set before both adapters refresh, because their
     * getView calls read them.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 记录选中索引
        selector.selectedIndex = position;
        // 设置选中状态
        selector.setSelected(view, position);
        
        // 记录选中的日期时间
        selector.selectedDay = selector.dayLabelList.get(position);
        
        // 刷新适配器
        selector.serviceAdapter.notifyDataSetChanged();
        selector.dayAdapter.notifyDataSetChanged();
    }
}
