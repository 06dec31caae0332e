/*
 * Supplies the pages of a ViewPager guide, each a MyFirstGuideFragment created for its own
 * position. The page count comes from Constant.guideviewPagerCount.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.fragment.MyFirstGuideFragment;

/**
 * @Describe new instance of MyFirstGuideFragment.
 */

public class MyFirstGuideAdapter extends FragmentPagerAdapter {

    public MyFirstGuideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 get a fragment and any other position falls through to null. The count
        // must therefore stay at 4 or below for every page to exist.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                return MyFirstGuideFragment.newInstance(position);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        return Constant.guideviewPagerCount;
    }
}
