/*
 * Shows one help page from the app's assets in an AgentWeb view that fills contentLayout. A
 * non-empty "flag" extra picks one of four topic pages and a matching title. Without a flag, the
 * "index" extra picks a numbered page, as sent by HelpAty's list. The back button finishes the
 * screen.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWeb;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityHelpDetailBinding;
import com.renronex.isuke.isuke.utils.UIUtils;

public class HelpDetailAty extends BaseAty {

    ActivityHelpDetailBinding mBinding;

    private String fileUrl;
    private AgentWeb mAgentWeb;

    @Override
    protected void initView() {
        super.initView();
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_help_detail);
        // The title starts empty. Only the flag branch in initData replaces it, so pages opened by
        // index show no title.
        mBinding.setTitle("");
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent=getIntent();
        // A missing index defaults to 0, which maps to 1.html below.
        int index=intent.getIntExtra("index",0);

        String flag=intent.getStringExtra("flag");

        // The flag takes precedence over index when both are present. A null or empty flag falls
        // through to the numbered page.
        if (flag!=null&&flag.length()!=0){

            switch (flag){
                case "breath":
                    mBinding.setTitle(UIUtils.getString(R.string.help_sleep_breath));
                    fileUrl = "file:///android_asset/help/呼吸.html";
                    break;
                case "heart":
                    mBinding.setTitle(UIUtils.getString(R.string.help_sleep_heart));
                    fileUrl = "file:///android_asset/help/心率.html";
                    break;
                case "sleep":
                    mBinding.setTitle(UIUtils.getString(R.string.help_sleep));
                    fileUrl = "file:///android_asset/help/睡眠.html";
                    break;
                case "oxygen":
                    mBinding.setTitle("关于睡眠状态下的血氧");
                    fileUrl = "file:///android_asset/help/血氧.html";
                    break;
                // An unrecognised flag gets the generic help title and an empty URL rather than a
                // numbered page.
                default:
                    mBinding.setTitle(UIUtils.getString(R.string.help));
                    fileUrl = "";
                    break;
            }

        }else {
            // The index is zero-based but the asset files start at 1, so index 2 loads
            // help/3.html.
            fileUrl = "file:///android_asset/help/" + (index + 1) + ".html";
        }

        // Builds the web view inside contentLayout at full width and height and loads fileUrl
        // straight away, so both branches above must have set fileUrl before this call.
        mAgentWeb= AgentWeb.with(this)
                .setAgentWebParent( mBinding.contentLayout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(fileUrl);

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDetailAty.this.finish();
            }
        });
    }

    @Override
    protected void loadingData(String result) {

    }

}
