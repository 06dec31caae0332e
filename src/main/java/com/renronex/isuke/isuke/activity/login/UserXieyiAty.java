/*
 * Shows the user agreement page in an AgentWeb view placed inside contentLayout, with the page
 * chosen by BaseApplication.LANG, and finishes when back is pressed.
 */
package com.renronex.isuke.isuke.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWeb;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityUserXieyiBinding;
import com.renronex.isuke.isuke.utils.UIUtils;

public class UserXieyiAty extends BaseAty {
    private ActivityUserXieyiBinding mBinding;
    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_user_xieyi);
    }


    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.register_rule_title));
        String url;
        // "en" loads disclaimer_en.html from web_base_url; any other language value falls back to
        // disclaimer.html.
        if(BaseApplication.LANG.equals("en")){
            url=getString(R.string.web_base_url) + "disclaimer_en.html";
        }else{
            url=getString(R.string.web_base_url) + "disclaimer.html";
        }
        // The web view fills the parent container because both layout dimensions are MATCH_PARENT.
        AgentWeb.with(this).setAgentWebParent(mBinding.contentLayout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0, 3)
                .createAgentWeb()
                .ready().go(url);
    }

    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty because the screen sends no requests of its own; the page loads through AgentWeb
     * in initData.
     */
    @Override
    protected void loadingData(String event) {

    }
}
