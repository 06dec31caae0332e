/*
 * Maps a tab position to a new SDNN chart fragment: 0 day, 1 week, 2 month, 3 year. Every call
 * builds a fresh instance without caching.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DaySdnnFragment;
import com.renronex.isuke.isuke.fragment.date.MonthSdnnFragment;
import com.renronex.isuke.isuke.fragment.date.WeekSdnnFragment;
import com.renronex.isuke.isuke.fragment.date.YearSdnnFragment;

public class SdnnFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        // A position outside 0 to 3 hits no case and returns null, so callers must keep to that
        // range.
        switch(position){
            case 0:
                baseFragment = new DaySdnnFragment();
                break;
            case 1:
                baseFragment = new WeekSdnnFragment();
                break;
            case 2:
                baseFragment = new MonthSdnnFragment();
                break;
            case 3:
                baseFragment = new YearSdnnFragment();
                break;
        }
        return baseFragment;
    }
}
