/*
 * Maps the MONTH, YEAR and COUNT codes to a new history fragment of the matching kind on each
 * call.
 */
package com.renronex.isuke.isuke.activity.run.history;

import com.renronex.isuke.isuke.fragment.BaseFragment;

public class HistoryRideFragmentFactory {
    public static final int MONTH = 0;
    public static final int YEAR = 1;
    public static final int COUNT = 2;
    public static BaseFragment createFragment(int type){
        // Any other code matches no case, so callers receive null.
        BaseFragment fragment=null;
        switch (type){
            case MONTH:
                fragment=new HistoryRideMonthFragment();
                break;
            case YEAR:
                fragment=new HistoryRideYearFragment();
                break;
            case COUNT:
                fragment=new HistoryRideCountFragment();
                break;
        }
        return fragment;
    }
}
