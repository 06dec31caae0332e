/*
 * Returns a new month, year or count history fragment for the position constants 0, 1 and 2; any
 * other position returns null.
 */
package com.renronex.isuke.isuke.activity.run.history;

import com.renronex.isuke.isuke.fragment.BaseFragment;

public class HistoryMoutainFragmentFactory {
    public static final int MONTH = 0;
    public static final int YEAR = 1;
    public static final int COUNT = 2;

    public static BaseFragment createFragment(int postion) {
        BaseFragment fragment = null;
        switch (postion) {
            case MONTH:
                fragment = new HistoryMouMonthFragment();
                break;
            case YEAR:
                fragment = new HistoryMouYearFragment();
                break;
            case COUNT:
                fragment = new HistoryMouCountFragment();
                break;

        }
        return fragment;
    }

}
