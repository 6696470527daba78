package com.cytevik.view;

/**
 * 滚动选择器选择监听器
 *
 */
public interface OnPickerSelectListener {
    /**
     * 选择完毕，返回选中项内容
     *
     * @param text 当前选项的内容
     */
    void onSelect(String text);
}
