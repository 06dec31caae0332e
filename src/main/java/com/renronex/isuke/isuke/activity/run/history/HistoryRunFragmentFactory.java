/*
 * Turns a tab position into a new history fragment for the month, year or count view.
 */
package com.renronex.isuke.isuke.activity.run.history;

import com.renronex.isuke.isuke.fragment.BaseFragment;

public class HistoryRunFragmentFactory {
    public static final int MONTH = 0;
    public static final int YEAR = 1;
    public static final int COUNT = 2;

    public static BaseFragment createFragment(int position) {
        // Any position other than MONTH, YEAR or COUNT goes to default and returns null, so
        // callers must pass one of the three constants.
        BaseFragment fragment = null;
        switch (position) {
            case MONTH:
                fragment = new HistoryRunMonthFragment();
                break;
            case YEAR:
                fragment = new HistoryRunYearFragment();
                break;
            case COUNT:
                fragment = new HistoryRunCountFragment();
                break;
            default:
                break;
        }

        return fragment;
    }
}
