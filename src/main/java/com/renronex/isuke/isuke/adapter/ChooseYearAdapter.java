/*
 * Renders a year picker over year strings. Each year is colored by how it compares with the year
 * from DateUtil and from CalendarUtil. The chosen year is then circled in white, and other years
 * are circled only when updateMark has listed them.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.utils.CalendarUtil;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseYearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String chooseYear = "";
    private List<String> validDate = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance();

    public ChooseYearAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // The initial choice comes from UserReportFragment.curDay: if its year equals
        // DateUtil.getYear(), the previous year is chosen, so with both at N the picker starts on
        // N-1; otherwise curDay's own year is chosen.
        calendar.setTime(UserReportFragment.curDay);
        if (DateUtil.getYear() == calendar.get(Calendar.YEAR)) {
            chooseYear = (calendar.get(Calendar.YEAR) - 1) + "";
        } else {
            chooseYear = calendar.get(Calendar.YEAR) + "";
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_month, item);
        //设置数字颜色
        if (Integer.parseInt(item) > DateUtil.getYear() - 1) {
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.danhui));
        } else if (Integer.parseInt(item) == CalendarUtil.getYear()) {
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.buttomlightcolor));
        } else {
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.daohangzi));
        }
        if (item.equals(chooseYear)) {
            helper.setBackgroundRes(R.id.backCircle, R.drawable.cal_back_circle);
            helper.setTextColor(R.id.tv_month, UIUtils.getColor(R.color.white));
            helper.setVisible(R.id.backCircle, true);
        } else {
            helper.setVisible(R.id.backCircle, false);
        }
        // Together with the block above, the chosen year ends with white text on a filled circle
        // and returns before the data mark; any other year shows the data circle only if
        // updateMark listed it.
        if (item.equals(chooseYear)) {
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

    /**
     * Replaces this instance's set of marked years and redraws every row; unlike
     * ChooseMonthAdapter, the set belongs to each instance.
     */
    public void updateMark(List<String> data) {
        validDate.clear();
        validDate.addAll(data);
        notifyDataSetChanged();
    }
}
