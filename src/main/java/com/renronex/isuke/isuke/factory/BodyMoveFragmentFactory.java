/*
 * Maps a tab position to a new body-movement chart fragment: 0 day, 1 week, 2 month, 3 year. No
 * instance is cached, so repeated calls give separate fragments.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DayBodyMoveFragment;
import com.renronex.isuke.isuke.fragment.date.MonthBodyMoveFragment;
import com.renronex.isuke.isuke.fragment.date.WeekBodyMoveFragment;
import com.renronex.isuke.isuke.fragment.date.YearBodyMoveFragment;

public class BodyMoveFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        // A position outside 0 to 3 hits no case and returns null, so callers must keep to that
        // range.
        switch(position){
            case 0:
                baseFragment = new DayBodyMoveFragment();
                break;
            case 1:
                baseFragment = new WeekBodyMoveFragment();
                break;
            case 2:
                baseFragment = new MonthBodyMoveFragment();
                break;
            case 3:
                baseFragment = new YearBodyMoveFragment();
                break;
        }
        return baseFragment;
    }
}
