/*
 * Maps a tab position to a new history fragment: MONTH (0) gives the month view, YEAR (1) the year
 * view and COUNT (2) the totals view.
 */
package com.renronex.isuke.isuke.activity.run.history;

import com.renronex.isuke.isuke.fragment.BaseFragment;

public class HistoryStepFragmentFactory {
    public static final int MONTH = 0;
    public static final int YEAR = 1;
    public static final int COUNT = 2;

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case MONTH:
                fragment = new HistoryStepMonthFragment();
                break;
            case YEAR:
                fragment = new HistoryStepYearFragment();
                break;
            case COUNT:
                fragment = new HistoryStepCountFragment();
                break;
            // Any other position returns null, so callers must check the result.
            default:
                break;
        }

        return fragment;
    }
}
