/*
 * Routes a fragment request to one of four activity-specific factories chosen by tag, and passes
 * position through unchanged. A tag outside 0 to 3 matches no case and returns null, so callers
 * must handle null.
 */
package com.renronex.isuke.isuke.activity.run.history;

import com.renronex.isuke.isuke.fragment.BaseFragment;

public class HistoryFragmentFactory {
    /**
     * Tag values accepted by createFragment; each one selects one sub-factory.
     */
    public static final int RUN = 0;
    public static final int STEP = 1;
    public static final int RIDE = 2;
    public static final int MOUNTAIN = 3;

    public static BaseFragment createFragment(int position, int tag) {

        BaseFragment frag = null;
        switch (tag) {
            case RUN:
                frag = HistoryRunFragmentFactory.createFragment(position);
                break;
            case STEP:
                frag = HistoryStepFragmentFactory.createFragment(position);
                break;
            case RIDE:
                frag = HistoryRideFragmentFactory.createFragment(position);
                break;
            case MOUNTAIN:
                frag = HistoryMoutainFragmentFactory.createFragment(position);
                break;
        }
        return frag;
    }

}
