/*
 * Maps a tab position to a new mood chart fragment: 0 day, 1 week, 2 month, 3 year. Every call
 * builds a fresh instance without caching.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.date.DayPressureFragment;
import com.renronex.isuke.isuke.fragment.date.MonthMentalFragment;
import com.renronex.isuke.isuke.fragment.date.WeekMentalFragment;
import com.renronex.isuke.isuke.fragment.date.YearMentalFragment;

public class MentalFragmentFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position){
        BaseFragment baseFragment = null;
        switch(position){
            case 0:
                // Position 0 uses the day pressure fragment, while 1 to 3 use the mental
                // fragments; anything else returns null.
                baseFragment = new DayPressureFragment();
                break;
            case 1:
                baseFragment = new WeekMentalFragment();
                break;
            case 2:
                baseFragment = new MonthMentalFragment();
                break;
            case 3:
                baseFragment = new YearMentalFragment();
                break;
        }
        return baseFragment;
    }
}
