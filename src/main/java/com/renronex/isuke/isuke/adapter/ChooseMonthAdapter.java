/*
 * Renders a month grid where each item is a year and a month joined by '-'. The text color marks
 * months after, before or equal to the current month from CalendarUtil. A circle marks the chosen
 * month or months that have data. Both marks live in static fields that every instance shares:
 * updateMark replaces the data set and redraws, while choosDate is assigned from outside.
 */
package com.renronex.isuke.isuke.adapter;

import android.graphics.Color;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.CalendarUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseMonthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static List<String> validDate = new ArrayList<>();
    //选择月份
    public static String choosDate = "";

    public ChooseMonthAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        UIUtils.print("---convert---" + "validDate::" + validDate.toString());
        // Items must contain '-' with a number before it; otherwise substring or parseInt throws.
        helper.setText(R.id.tv_month, item.substring(item.indexOf("-") + 1, item.length()));
        int cur = Integer.parseInt(item.substring(0, item.indexOf("-")));
        //设置数字颜色
        if (cur > CalendarUtil.getYear()) {
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.danhui));
        } else if (cur < CalendarUtil.getYear()) {
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.daohangzi));
        } else {//年份一样的时候
            // Within the current year the month comes from the row position, not from the item, so
            // the list must start at January and run in order: position 4 is month 5.
            int month = helper.getLayoutPosition() + 1;
            if (month > CalendarUtil.getMonth()) {
                helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.danhui));
            } else if (month == CalendarUtil.getMonth()) {
                helper.setTextColor(R.id.tv_month, Color.parseColor("#2FE3B7"));
            } else {
                helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.daohangzi));
            }

        }

        // The chosen month returns early, so its white text and filled circle are not replaced by
        // the data mark below.
        if (item.equals(choosDate)) {
            //选中项
            helper.setVisible(R.id.backCircle, true);
            helper.setBackgroundRes(R.id.backCircle, R.drawable.cal_back_circle);
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.white));
            return;
        }
        if (validDate.contains(item)) {
            helper.setVisible(R.id.backCircle, true);
            helper.setBackgroundRes(R.id.backCircle, R.drawable.cal_back_circle_data);
        } else {
            helper.setVisible(R.id.backCircle, false);
        }
    }

    public void updateMark(List<String> data) {
        validDate.clear();
        validDate.addAll(data);
        notifyDataSetChanged();
    }
}
