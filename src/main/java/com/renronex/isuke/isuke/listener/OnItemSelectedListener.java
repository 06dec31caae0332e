package com.renronex.isuke.isuke.listener;

/**
 * 滚轮选择器选择 监听器
 * Listener for picker
 */
public interface OnItemSelectedListener {
    /**
     * on item selected
     *
     * @param index index
     */
    void onItemSelected(int index);
}
