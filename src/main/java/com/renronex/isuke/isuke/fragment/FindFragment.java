/*
 * Shows a pager of news pages under a row of text tabs built with MagicIndicator. init loads the
 * tab titles from a string array. initView inflates the data-bound layout, and initData attaches
 * NewsAdapter and builds the tab row. Tapping a tab moves the pager. The pager's listener passes
 * every scroll, selection and state event back to the indicator, so tabs and pages stay in step,
 * and it records the last selected page in a static field.
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.NewsAdapter;
import com.renronex.isuke.isuke.adapter.ScaleTransitionPagerTitleView;
import com.renronex.isuke.isuke.databinding.FragmentFindBinding;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FindFragment extends BaseFragment {

    private FragmentFindBinding mBinding;
    /**
     * Replaced in init by a fixed-size list backed by the title array; the navigator's tab count
     * and labels come from it.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Static, so the last selected page index is shared by every FindFragment instance and lasts
     * beyond one instance.
     */
    private static int DatePosition =0;
    private String[] findTitleArr;


    @Override
    protected void init() {
        super.init();
        findTitleArr = UIUtils.getStringArr(R.array.findpager_title_arr);
        // Arrays.asList wraps the array without copying it, so the list cannot grow or shrink.
        mDataList= Arrays.asList(findTitleArr);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        UIUtils.print("发现::initView");
        // Inflate the layout for this fragment
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_find,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        UIUtils.print("-- FindFragment initData--");
        // Uses the child fragment manager because the pages are fragments nested inside this
        // fragment.
        mBinding.viewpager.setAdapter(new NewsAdapter( getChildFragmentManager()));
        // Must run after initView, because both this line and setTabLayout use mBinding.
        setTabLayout(mBinding.magicIndicator);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    private void setTabLayout(MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 instead of failing when no titles were loaded, which leaves the tab
                // row empty.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title starts grey (#A2A2A2) and turns black when selected; the scaling
                // comes from ScaleTransitionPagerTitleView.
                SimplePagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#A2A2A2"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
                // Every tab is 80 dp wide, and the indicator line below uses the same width.
                colorTransitionPagerTitleView.setWidth(UIUtils.dp2px(context,80));
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setTypeface(null, Typeface.BOLD);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is final, so each tab's listener keeps its own position and
                        // opens the matching page.
                        mBinding.viewpager.setCurrentItem(index);
                        UIUtils.print("-- FindFragment initData getTitleView()切换--");
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                // A line height of 0 dp means the indicator line is not drawn, so only the title
                // color and scale show the selection.
                indicator.setLineHeight(UIUtils.dp2px(context,0));
                indicator.setLineWidth(UIUtils.dp2px(context,80));
                return indicator;
            }
        });
        // The navigator only draws tabs; the pager listener below passes it the events that move
        // the selection.
        magicIndicator.setNavigator(commonNavigator);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mBinding.magicIndicator.onPageScrolled(i,v,i1);
            }

            @Override
            public void onPageSelected(int i) {
                // Records the page index before the indicator is updated.
                DatePosition=i;
                mBinding.magicIndicator.onPageSelected(i);
                UIUtils.print("-- FindFragment initData onPageSelected()切换--");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Passing the scroll state lets the indicator tell a drag from a settled page, in
                // the same way as the pager.
                mBinding.magicIndicator.onPageScrollStateChanged(i);
            }
        });
    }

}
