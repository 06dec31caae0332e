/*
 * A pager whose swipe paging can be switched off and whose programmatic page changes skip the
 * scroll animation, both applied by overriding the touch and page-selection entry points.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动换页的ViewPager
 */

public class CustomViewPager extends NoPreloadViewPager {

    private boolean isCanScroll = true;
    private boolean withAnimotion = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置其是否能滑动换页
     *
     * @param isCanScroll false 不能换页， true 可以滑动换页
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, returning false leaves touches to child views and keeps the pager
        // from treating them as swipes.
        return isCanScroll && super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    /**
     * withAnimotion is false and nothing shown changes it, so these calls jump straight to the
     * page.
     */
    @Override
    public void setCurrentItem(int item) {
        //true为调用scroll，显示过渡页面，运动事件
        //false为不调用scroll，直接显示内容
        super.setCurrentItem(item, withAnimotion);
    }
}
