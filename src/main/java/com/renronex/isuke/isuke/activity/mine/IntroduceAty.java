/*
 * Displays a fixed company-introduction page from the app's assets in an AgentWeb view that fills
 * contentLayout, under a title taken from string resources. initView inflates the binding, and
 * initData and initEvent then use it without null checks, so they must run after initView. The
 * back button finishes the activity.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWeb;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityIntroduceBinding;
import com.renronex.isuke.isuke.utils.UIUtils;

public class IntroduceAty extends BaseAty {
    private ActivityIntroduceBinding mBinding;

    @Override
    protected void initView() {
        super.initView();
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_introduce);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unlike the help detail screen, the page address here is fixed, so this screen reads no
        // intent extras.
        mBinding.setTitle(UIUtils.getString(R.string.help_company_produce));

        // Unlike HelpDetailAty, this passes explicit arguments to the default indicator.
        AgentWeb.with(this)
                .setAgentWebParent( mBinding.contentLayout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0,3)
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/about/公司简介.html");

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // The header's back control is the only interaction this screen wires up.
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroduceAty.this.finish();
            }
        });
    }

    @Override
    protected void loadingData(String result) {

    }

}
