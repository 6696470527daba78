package com.cytevik.view;

/**
 * 选项点击接口
 *
 */
public interface OnOptionClickListener {
    /**
     * 监听接口
     *
     */
    void onClick(String tag);
}
