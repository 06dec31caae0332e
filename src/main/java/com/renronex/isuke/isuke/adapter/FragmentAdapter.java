/*
 * Pages a fixed list of fragments, titling each page from a parallel string array. When a page is
 * requested, it first removes every fragment the manager holds under the tag FragmentPagerAdapter
 * builds for this container and each page id. It then adds and attaches the requested fragment in
 * the same transaction and commits it.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 *描述：fragment的适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * getCount, getItem and the titles all index this list, so mDataList needs at least as many
     * entries or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private List<Fragment> list;
    private FragmentManager fm;
    private String[] mDataList;

    public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> list, String[] dataList) {
        super(fm);
        this.list = list;
        this.fm = fm;
        mDataList = dataList;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // All tagged pages of this container are removed, not just the one at position, before the
        // requested fragment is added back.
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = fm.findFragmentByTag(name);
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        // The fragment is added by container id without a tag, and commit schedules the
        // transaction rather than running it immediately.
        ft.add(container.getId(), getItem(position)).attach(getItem(position)).commit();
        return getItem(position);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList[position];
    }

    private String makeFragmentName(int viewId, long id) {
        // Builds the same "android:switcher:<viewId>:<id>" tag FragmentPagerAdapter gives its
        // fragments, where id is getItemId, by default the position.
        return "android:switcher:" + viewId + ":" + id;
    }
}
