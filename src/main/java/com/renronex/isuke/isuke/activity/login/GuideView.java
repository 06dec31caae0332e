/*
 * Presents the first-run guide as swipeable pages in a ViewPager backed by MyFirstGuideAdapter,
 * with a start button that stays hidden until the last page is selected. onCreate calls initView,
 * initData and initEvent in that order, so the binding exists before the pager and its listener
 * are wired. The activity listens to its own page changes to show or hide the button and restyle
 * the status bar. The button opens LoginAty and closes the guide.
 */
package com.renronex.isuke.isuke.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.MyFirstGuideAdapter;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivityGuideBinding;

/**
 * Function:第一次进入软件时的引导页
 */

public class GuideView extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private Activity activity;
    private ActivityGuideBinding mBinding;
    private MyFirstGuideAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_guide);
        // The button is hidden from the start, and only onPageSelected makes it visible, on the
        // last page.
        mBinding.firstGuideBtn.setVisibility(View.GONE);
        activity = this;

    }

    protected void initData() {
        ImmersionBar.with(this)
                .transparentBar()
                .fitsSystemWindows(false)
                .init();
        setViewPager();
    }

    private void setViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mAdapter = new MyFirstGuideAdapter(fragmentManager);
        mBinding.viewpager.setAdapter(mAdapter);

        //一进入引导页，按钮就不可见，到最后一页才设置可见
        mBinding.firstGuideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(GuideView.this, LoginAty.class);
                startActivity(mainIntent);
                // finish() drops the guide from the back stack, so going back from the login
                // screen does not reopen it.
                finish();
            }
        });
        mBinding.viewpager.setOnPageChangeListener(this);
    }

    protected void initEvent() {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true,0.2f)
                .init();
        // Page indexes are zero-based. With guideviewPagerCount of 3, the button appears on index
        // 2 and hides again if the user swipes back to 0 or 1.
        if (arg0 == Constant.guideviewPagerCount - 1) {
            mBinding.firstGuideBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.firstGuideBtn.setVisibility(View.GONE);
        }
    }
}
