/*
 * Static helper that styles a SwipeRefreshLayout passed to it. It sets the default spinner size,
 * repeats one color resource four times for the spinner colors, and sets the progress background
 * from R.color.bantouming.
 */
package com.renronex.isuke.isuke.recyclerview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renronex.isuke.isuke.R;

public class swipelayout {
    public static void setSwipeLayout(SwipeRefreshLayout swipeLayout){
        swipeLayout.setSize( SwipeRefreshLayout.DEFAULT );
        swipeLayout.setColorSchemeResources(R.color.caldroid_holo_blue_dark, R.color.caldroid_holo_blue_dark, R.color.caldroid_holo_blue_dark, R.color.caldroid_holo_blue_dark);
        swipeLayout.setProgressBackgroundColor(R.color.bantouming);//设置下拉加载控件的背景颜色
    }
}
