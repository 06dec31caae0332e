/*
 * Returns a new date-picker dialog fragment for a period constant. Each call builds a fresh
 * instance, and createFragment reads no shared state.
 */
package com.renronex.isuke.isuke.factory;

import androidx.fragment.app.DialogFragment;

import com.renronex.isuke.isuke.fragment.DateDayFragment;
import com.renronex.isuke.isuke.fragment.DateYearFragment;
import com.renronex.isuke.isuke.fragment.DatemonthFragment;

import java.util.HashMap;
import java.util.Map;

public class DateFragmentsFactory {
    /**
     * Period codes 0 to 3 follow the same day, week, month, year order that the chart factories
     * use for their positions.
     */
    public final static int DAY =0;
    public final static int WEEK =1;
    public final static int MONTH =2;
    public final static int YEAR =3;

    public static Map<Integer, DialogFragment> fragmentMaps = new HashMap<>();

    public static DialogFragment createFragment(int position){
        DialogFragment baseFragment = null;
        switch(position){
            case DAY:
            // WEEK falls through to DAY, so both get a DateDayFragment; any value outside 0 to 3
            // returns null.
            case WEEK:
                baseFragment = new DateDayFragment();
                break;
            case MONTH:
                baseFragment = new DatemonthFragment();
                break;
            case YEAR:
                baseFragment = new DateYearFragment();
                break;
        }
        return baseFragment;
    }
}
