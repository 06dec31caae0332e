/*
 * Hosts a swipeable pager of three date-range pages with a tab strip above it kept in step.
 * initView fills mDataList and gives the pager an adapter that creates a NewChildDataFragment per
 * position. It then builds the tab navigator from the same list and finally selects page 1. The
 * pager forwards scroll and selection events to the MagicIndicator, while each tab title click
 * moves the pager.
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ScaleTransitionPagerTitleView;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewDataFragment extends com.renronex.isuke.isuke.base.BaseFragment {


    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Shared by both adapters, so the tab count and the page count match; for three entries,
     * positions 0 to 2 map to the same strings in each child's own list.
     */
    List<String> mDataList = new ArrayList<>();

    @Override
    public void initView() {
        mDataList.add("01.28~01.29");
        mDataList.add("01.29~01.30");
        mDataList.add("01.30~01.31");

        mViewPager.setAdapter(new NewsAdapter(getChildFragmentManager()));

        initMagicIndicator();
        //定位在Tab1
        mViewPager.setCurrentItem(1);

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(i));
                simplePagerTitleView.setNormalColor(Color.parseColor("#BBF2DF"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // Captures the tab position i, so a click on a title jumps the pager to that page.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                // A 0 dp line height draws no visible line, so the selected tab shows through its
                // white title colour against the #BBF2DF of the others.
                indicator.setLineHeight(UIUtils.dp2px(context, 0));
                indicator.setLineWidth(UIUtils.dp2px(context, 80));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwarding all three pager callbacks lets the indicator follow finger drags as well as
        // final selections.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }

        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViews() {
        return R.layout.fragment_new_data;
    }

    /**
     * As a state pager adapter it destroys pages that scroll far away and keeps their saved state,
     * so a child may later be rebuilt through its empty constructor from its arguments.
     */
    class NewsAdapter extends FragmentStatePagerAdapter {
        public NewsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position becomes the child's index into its own copy of the date list.
            return new NewChildDataFragment(position);
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }
    }


}
