package com.sellator.ddcalculator.model;

import android.view.View;

/***
 * 自定义点击事件
 */
public interface OnItemClickListener {
    /**
     * item点击事件
     */
    void onItemClick(View view, int position);

    /**
     * 删除点击事件
     */
    void onDeleteClick(View view, int position);
}
