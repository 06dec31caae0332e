/*
 * Supplies a fixed two-page tab pager whose fragments come from NewsFragmentFactory by position.
 * Tab titles come from a string array resource read once in the constructor. As a state adapter,
 * pages scrolled away may be destroyed with their state saved.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.utils.UIUtils;

public class NewsAdapter extends FragmentStatePagerAdapter {

    //页面标题
    private String[] findTitleArr;


    public NewsAdapter(FragmentManager fm) {
        super(fm);

        findTitleArr = UIUtils.getStringArr(R.array.findpager_title_arr);

    }

    /**
     * 根据位置得到对应的Fragment
     * @param position
     * @return
     */
    @Override
    public Fragment getItem(int position) {

        //调用Fragment的工厂获取对应的Fragment对象
        Fragment fragment = NewsFragmentFactory.createFragment(position);

        return fragment;
    }

    /**
     * 根据位置得到对应的标题
     * @param position
     * @return
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return findTitleArr[position];
    }

    @Override
    public int getCount() {
        // The count is fixed, so the title array must hold at least two entries or getPageTitle
        // throws.
        return 2;
    }

}
