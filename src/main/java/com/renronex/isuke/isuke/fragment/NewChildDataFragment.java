/*
 * Displays one date-range label inside a bubble whose arrow points up from the top centre, chosen
 * by a page index. The index constructor also writes the index into the argument bundle, so an
 * instance the framework re-creates through the empty constructor recovers it in initView.
 */
package com.renronex.isuke.isuke.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class NewChildDataFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    @BindView(R.id.mBubbleLayout)
    BubbleLayout mBubbleLayout;
    @BindView(R.id.tvContent)
    TextView tvContent;
    private List<String> mDataList = new ArrayList<>();
    private int index;

    public NewChildDataFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; the index then comes only from the
     * arguments.
     */
    public NewChildDataFragment() {
    }

    @Override
    protected int getViews() {
        return R.layout.fragment_child_data;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            index = args.getInt("index");
        }
        mDataList.add("01.28~01.29");
        mDataList.add("01.29~01.30");
        mDataList.add("01.30~01.31");
        // Valid indexes are 0 to 2; any other value makes get throw, for example index 3.
        tvContent.setText("我是内容："+mDataList.get(index));
        mBubbleLayout.setArrowDirection(ArrowDirection.TOP_CENTER);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
