/*
 * Maps a tab position to a new breathing chart fragment: 0 day, 1 week, 2 month, 3 year. No
 * instance is cached, so repeated calls give separate fragments.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DayBreathFragment;
import com.renronex.isuke.isuke.fragment.date.MonthBreathFragment;
import com.renronex.isuke.isuke.fragment.date.WeekBreathFragment;
import com.renronex.isuke.isuke.fragment.date.YearBreathFragment;

public class BreathFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        // A position outside 0 to 3 hits no case and returns null, so callers must keep to that
        // range.
        switch(position){
            case 0:
                baseFragment = new DayBreathFragment();
                break;
            case 1:
                baseFragment = new WeekBreathFragment();
                break;
            case 2:
                baseFragment = new MonthBreathFragment();
                break;
            case 3:
                baseFragment = new YearBreathFragment();
                break;
        }
        return baseFragment;
    }
}
