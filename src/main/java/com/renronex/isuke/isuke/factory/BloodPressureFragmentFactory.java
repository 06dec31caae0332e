/*
 * Maps a tab position to a new blood-pressure chart fragment: 0 day, 1 week, 2 month, 3 year.
 * Nothing is cached, so each call builds a fresh instance.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DayBloodPressureFragment;
import com.renronex.isuke.isuke.fragment.date.MonthBloodPressureFragment;
import com.renronex.isuke.isuke.fragment.date.WeekBloodPressureFragment;
import com.renronex.isuke.isuke.fragment.date.YearBloodPressureFragment;

public class BloodPressureFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        // A position outside 0 to 3 matches no case, so the method returns null and callers must
        // stay in that range.
        switch(position){
            case 0:
                baseFragment = new DayBloodPressureFragment();
                break;
            case 1:
                baseFragment = new WeekBloodPressureFragment();
                break;
            case 2:
                baseFragment = new MonthBloodPressureFragment();
                break;
            case 3:
                baseFragment = new YearBloodPressureFragment();
                break;
        }
        return baseFragment;
    }
}
