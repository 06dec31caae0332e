package com.renronex.isuke.isuke.fragment.date;

import com.renronex.isuke.isuke.fragment.BaseFragment;

/**
 * Base of the day report fragments; the report factories hand them out as BaseFragment.
 */
public abstract class BaseReportFragment extends BaseFragment {
}
