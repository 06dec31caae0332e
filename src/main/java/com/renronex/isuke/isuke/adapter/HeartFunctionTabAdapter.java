/*
 * Renders the tab strip of metric names, styled by each entry's isSelect flag. Selected names are
 * dark, bold and 16sp; the others are grey, normal and 15sp. Selection state lives in the data
 * items, so code that changes isSelect must refresh the adapter to restyle the tabs.
 */
package com.renronex.isuke.isuke.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;

import java.util.List;

public class HeartFunctionTabAdapter extends BaseQuickAdapter<GetAllReportDataBean.DataBean, BaseViewHolder> {


    public HeartFunctionTabAdapter(@LayoutRes int layoutResId, @Nullable List<GetAllReportDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllReportDataBean.DataBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches set color, size and typeface so a recycled view never keeps the previous
        // tab's style.
        if (item.isSelect()){
            tvName.setTextColor(Color.parseColor("#2B2B2B"));
            tvName.setTextSize(16);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tvName.setTextColor(Color.parseColor("#6D7278"));
            tvName.setTextSize(15);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
