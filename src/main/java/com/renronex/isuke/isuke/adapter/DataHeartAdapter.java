/*
 * Feeds a tabbed pager of four pages. Each page fragment is built on demand by
 * HeartFragmentFactory from its index, and each tab label comes from the datapager_title_arr
 * string array, which the constructor loads once.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.factory.HeartFragmentFactory;
import com.renronex.isuke.isuke.utils.UIUtils;

public class DataHeartAdapter extends FragmentStatePagerAdapter {
    private String[] dataTitleArr;

    public DataHeartAdapter(FragmentManager fm) {
        super(fm);
        //标题
        dataTitleArr = UIUtils.getStringArr(R.array.datapager_title_arr);

    }

    @Override
    public Fragment getItem(int position) {
        return HeartFragmentFactory.createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page position, so the array needs at least four entries.
        return dataTitleArr[position];

    }


    @Override
    public int getCount() {
        return 4;
    }
}
