/*
 * Maps a tab position to a new heart-rate chart fragment: 0 day, 1 week, 2 month, 3 year. Every
 * call builds a fresh instance without caching.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DayHeartFragment;
import com.renronex.isuke.isuke.fragment.date.MonthHeartFragment;
import com.renronex.isuke.isuke.fragment.date.WeekHeartFragment;
import com.renronex.isuke.isuke.fragment.date.YearHeartFragment;

public class HeartFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        // A position outside 0 to 3 hits no case and returns null, so callers must keep to that
        // range.
        switch(position){
            case 0:
                baseFragment = new DayHeartFragment();
                break;
            case 1:
                baseFragment = new WeekHeartFragment();
                break;
            case 2:
                baseFragment = new MonthHeartFragment();
                break;
            case 3:
                baseFragment = new YearHeartFragment();
                break;
        }
        return baseFragment;
    }
}
