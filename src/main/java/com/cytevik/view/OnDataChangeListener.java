package com.cytevik.view;

/**
 * 数据改变接口
 *
 */
public interface OnDataChangeListener {
    /**
     * 监听接口
     *
     * @param position 数据改变的索引
     */
    void OnDataChange(int position);
}
