/*
 * Pages a fixed list of prebuilt views in a ViewPager, where each page object is the view itself.
 * The view is added to the container when instantiated and removed when destroyed, so
 * isViewFromObject is a plain identity check.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class NewFunctionAdapter extends PagerAdapter {
    private List<View> mViewList;

    public NewFunctionAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // addView throws if the view still has a parent.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
