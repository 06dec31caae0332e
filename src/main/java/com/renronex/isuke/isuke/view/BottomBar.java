/*
 * Lays tabs out in a horizontal row of equal widths and tracks which one is selected. addItem
 * gives each tab its index, wires its click to select and marks the first tab selected.
 * setCurrentItem goes through the same select, which moves the selection state and reports the
 * change to the listener.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: a row of BottomBarTabs of which one is selected. A tap on a tab,
 * or setCurrentItem, selects it and tells the OnTabSelectedListener.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0, matching the first tab that addItem marks selected. select reads mTabs at this
     * index, so at least one tab must be added before anything is selected.
     */
    private int mCurrentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(v -> select(((BottomBarTab) v).getTabPosition()));
        if (mTabs.isEmpty()) {
            tab.setSelected(true);
        }
        mTabs.add(tab);
        // A width of 0 with weight 1 splits the bar evenly between the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        select(position);
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    private void select(int position) {
        // Selecting the current tab changes nothing and only reports a reselect.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int pre = mCurrentPosition;
        mTabs.get(pre).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            // The listener first hears onTabSelected with the new and old positions, then
            // onTabUnselected for the old one.
            mListener.onTabSelected(position, pre);
            mListener.onTabUnselected(pre);
        }
    }
}
