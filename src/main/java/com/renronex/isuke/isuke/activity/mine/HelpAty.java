/*
 * Shows the help centre as a list of question titles and opens a detail screen for the tapped row.
 * initData fills the title list and attaches the adapter, then initEvent wires the back button,
 * the feedback button and row taps, so initEvent needs initData to have created helpAdapter first.
 * A tapped row's position goes to HelpDetailAty as the "index" extra, which picks a numbered asset
 * page.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.HelpAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityHelpBinding;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpAty extends BaseAty {

    private ActivityHelpBinding mBinding;
    private HelpAdapter helpAdapter;

    /**
     * Row titles in display order. A row's position becomes its page number, so inserting or
     * reordering entries changes which page every later row opens.
     */
    private List<String> mData = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_help);
    }

    @Override
    protected void initData() {
        super.initData();

        mBinding.setTitle(UIUtils.getString(R.string.help_center));
        // Made visible so it can serve as the feedback entry wired in initEvent.
        mBinding.normal.rightWord.setVisibility(View.VISIBLE);

        mData.add(UIUtils.getString(R.string.help_problem_one));
        mData.add(UIUtils.getString(R.string.help_problem_two));
        mData.add(UIUtils.getString(R.string.help_problem_threee));
        // Entries four to nine are literal strings, not resources. With three rows before them,
        // the first literal sits at position 3 and opens 4.html.
        mData.add("4.AI健康监护垫的维护与保养");
        mData.add("5.AI健康枕的维护与保养");
        mData.add("6.睡眠监护仪/生命体征监测带的维护与保养");
        mData.add("7.产品用电安全说明");
        mData.add("8.产品质量售后");
        mData.add("9.设备异常情况说明");
        // These four resource strings follow the six literals, so they sit at positions 9 to 12
        // and open 10.html to 13.html.
        mData.add(UIUtils.getString(R.string.help_problem_four));
        mData.add(UIUtils.getString(R.string.help_problem_five));
        mData.add(UIUtils.getString(R.string.help_problem_six));
        mData.add(UIUtils.getString(R.string.help_problem_seven));

        helpAdapter=new HelpAdapter(R.layout.adapter_help,mData);
        Recycler.setRecycler(this,mBinding.recyclerHelp,helpAdapter);

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpAty.this.finish();
            }
        });

        mBinding.normal.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(HelpAty.this,FeedBackAty.class);
                startActivity(intent);
            }
        });

        helpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpAty.this, HelpDetailAty.class);
                // HelpDetailAty adds one to this position, so tapping the first row (position 0)
                // loads 1.html.
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void loadingData(String result) {

    }

}
