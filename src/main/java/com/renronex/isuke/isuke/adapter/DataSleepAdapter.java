/*
 * Feeds a four-page tabbed pager whose page fragments come from SleepFragmentFactory by index and
 * whose labels come from datapager_title_arr. As a state pager, it may destroy fragments that
 * leave the screen and keep only their saved state.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.factory.SleepFragmentFactory;
import com.renronex.isuke.isuke.utils.UIUtils;

public class DataSleepAdapter extends FragmentStatePagerAdapter {
    private String[] dataTitleArr;

    public DataSleepAdapter(FragmentManager fm) {
        super(fm);

        dataTitleArr = UIUtils.getStringArr(R.array.datapager_title_arr);

    }

    @Override
    public Fragment getItem(int position) {
        return SleepFragmentFactory.createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dataTitleArr[position];

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

    }

    @Override
    public int getCount() {
        return 4;

    }
}
