/*
 * Renders a year picker from GetValidDateBean2 items. The circle is always hidden, so a year is
 * marked only by its text color. The year of UserReportFragment.curDay, taken at construction, is
 * green, and years passed to updateMark are dark. Of the rest, years after DateUtil.getYear() are
 * light gray and the others are mid gray.
 */
package com.renronex.isuke.isuke.adapter;

import android.graphics.Color;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseYearAdapter2 extends BaseQuickAdapter<GetValidDateBean2.DataBean, BaseViewHolder> {

    private String chooseYear = "";
    private List<String> validDate = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance();

    public ChooseYearAdapter2(@LayoutRes int layoutResId, @Nullable List<GetValidDateBean2.DataBean> data) {
        super(layoutResId, data);
        calendar.setTime(UserReportFragment.curDay);
        chooseYear = calendar.get(Calendar.YEAR) +"";
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetValidDateBean2.DataBean item) {
        helper.setVisible(R.id.backCircle, false);
        helper.setText(R.id.tv_month, item.getDate());

        if (item.getDate().equals(chooseYear)) {
            //选中年份
            helper.setTextColor(R.id.tv_month, Color.parseColor("#2FE3B7"));
        } else {
            // Items are matched against updateMark's strings by exact text, so that set must use
            // the same format as getDate.
            if (validDate.contains(item.getDate())) {
                helper.setTextColor(R.id.tv_month, Color.parseColor("#232637"));
            } else {

                // With DateUtil at N and no data, N+1 gets #C4C7DA, while N and N-1 get #999999.
                if (Integer.parseInt(item.getDate())>DateUtil.getYear()) {
                    helper.setTextColor(R.id.tv_month, Color.parseColor("#C4C7DA"));
                }else {
                    helper.setTextColor(R.id.tv_month, Color.parseColor("#999999"));
                }
            }
        }

    }

    public void updateMark(List<String> data) {
        validDate.clear();
        validDate.addAll(data);
        notifyDataSetChanged();
    }
}
