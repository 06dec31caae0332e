/*
 * Maps a tab position to a new sleep chart fragment: 0 day, 1 week, 2 month, 3 year. Every call
 * builds a fresh instance without caching.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DaySleepFragment;
import com.renronex.isuke.isuke.fragment.date.MonthSleepFragment;
import com.renronex.isuke.isuke.fragment.date.WeekSleepFragment;
import com.renronex.isuke.isuke.fragment.date.YearSleepFragment;

public class SleepFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        // A position outside 0 to 3 hits no case and returns null, so callers must keep to that
        // range.
        switch(position){
            case 0:
                baseFragment = new DaySleepFragment();
                break;
            case 1:
                baseFragment = new WeekSleepFragment();
                break;
            case 2:
                baseFragment = new MonthSleepFragment();
                break;
            case 3:
                baseFragment = new YearSleepFragment();
                break;
        }
        return baseFragment;
    }
}
