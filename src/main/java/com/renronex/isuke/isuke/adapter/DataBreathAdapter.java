/*
 * Supplies four pager pages, whose fragments come from BreathFragmentFactory by position and whose
 * titles come from the datapager_title_arr string array.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.factory.BreathFragmentFactory;
import com.renronex.isuke.isuke.utils.UIUtils;

public class DataBreathAdapter extends FragmentStatePagerAdapter {

    //title
    private String[] dataTitleArr;


    public DataBreathAdapter(FragmentManager fm) {
        super(fm);
        dataTitleArr = UIUtils.getStringArr(R.array.datapager_title_arr);
    }


    @Override
    public Fragment getItem(int position) {
        return BreathFragmentFactory.createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return dataTitleArr[position];
    }

    @Override
    public int getCount() {
        // The count is fixed rather than read from the titles, so datapager_title_arr needs at
        // least four entries or getPageTitle throws.
        return 4;
    }
}
