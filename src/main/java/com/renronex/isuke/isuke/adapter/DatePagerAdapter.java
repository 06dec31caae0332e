/*
 * Feeds a tabbed date pager whose page count equals the number of labels in calendar_date_arr,
 * with each page fragment built by DateFragmentsFactory from its index.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.factory.DateFragmentsFactory;
import com.renronex.isuke.isuke.utils.UIUtils;

public class DatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Static, so every adapter instance shares these labels, and each newer constructor call
     * replaces them for all instances.
     */
    private static String[] mDateTitle;

    public DatePagerAdapter(FragmentManager fm) {
        super(fm);
        mDateTitle = UIUtils.getStringArr(R.array.calendar_date_arr);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = DateFragmentsFactory.createFragment(position);

        return fragment;
    }

    @Override
    public int getCount() {
        // A null array yields zero pages rather than a crash.
        return mDateTitle != null ? mDateTitle.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDateTitle[position];
    }


}
