/*
 * Supplies the pages of a view pager, one per entry of the choose_info_arr string array. Each
 * page's fragment is built by FragmentFactory for its position and titled by the matching entry.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.utils.UIUtils;

public class ChooseinfoAdapter extends FragmentStatePagerAdapter {
    //主页面title
    private String[] mMainTitle;

    public ChooseinfoAdapter(FragmentManager fm) {
        super(fm);
        mMainTitle = UIUtils.getStringArr(R.array.choose_info_arr);
    }


    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createInfoFragment(position);
    }

    @Override
    public int getCount() {
        // A null title array yields zero pages; otherwise the count equals the array length, which
        // keeps every page position a valid title index.
        return mMainTitle != null ? mMainTitle.length : 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mMainTitle[position];
    }

    /**
     * The empty body skips the base class's removal of the page's fragment, so pages scrolled away
     * stay attached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
