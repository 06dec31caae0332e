/*
 * Pager tab title that keeps the parent's colour blending and also switches the text size: 18
 * while a tab is entered and 16 while it is left. The size is set on every callback whatever the
 * percent, so it jumps instead of scaling gradually.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // super runs first, so the colour transition still takes place before the size changes.
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setTextSize(16);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setTextSize(18);
    }
}
