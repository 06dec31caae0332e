/*
 * Renders a month grid from GetValidDateBean2 items whose dates are a year and a month joined by
 * '-'. Months after the current one, as given by CalendarUtil, get light gray text and no circle.
 * Earlier months take a color from the item's flag. The month equal to the date passed to the
 * constructor is then recolored green.
 */
package com.renronex.isuke.isuke.adapter;

import android.graphics.Color;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.utils.CalendarUtil;

import java.util.List;

public class ChooseMonthAdapter2 extends BaseQuickAdapter<GetValidDateBean2.DataBean, BaseViewHolder> {

    private String mSelectDate;


    public ChooseMonthAdapter2(@LayoutRes int layoutResId, @Nullable List<GetValidDateBean2.DataBean> data, String selectDate) {
        super(layoutResId, data);
        this.mSelectDate = selectDate;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetValidDateBean2.DataBean item) {
        helper.setText(R.id.tv_month, item.getDate().substring(item.getDate().indexOf("-") + 1));
        int cur = Integer.parseInt(item.getDate().substring(0, item.getDate().indexOf("-")));
        if (cur > CalendarUtil.getYear()) {// 大于当前年份 ,不是今年
            helper.setVisible(R.id.backCircle, false);
            helper.setTextColor(R.id.tv_month, Color.parseColor("#C4C7DA"));
        } else if (cur < CalendarUtil.getYear()) {// 今年之前
            setDataTextStyle(helper, item, false);

        } else {// 今年
            // The month is the row position plus one, so the list must hold months in order
            // starting from January.
            int month = helper.getLayoutPosition() + 1;
            if (month > CalendarUtil.getMonth()) {// 大于当月
                helper.setVisible(R.id.backCircle, false);
                helper.setTextColor(R.id.tv_month, Color.parseColor("#C4C7DA"));
            } else {// 当月及之前
                setDataTextStyle(helper, item, false);

            }

        }

        // This runs after every branch, so the selected month shows green even when it lies in the
        // future.
        if (item.getDate().equals(mSelectDate)) {
            // 选中月份显示绿色
            helper.setTextColor(R.id.tv_month, Color.parseColor("#2FE3B7"));
        }
    }

    private void setDataTextStyle(BaseViewHolder helper, GetValidDateBean2.DataBean item, boolean isBig) {
        helper.setVisible(R.id.backCircle, false);
        // Flags -1, 1, 2 and 3 give dark text and 0 gives light gray; any other flag leaves the
        // text color as it was.
        switch (item.getFlag()) {
            case -1:
            case 1:
            case 2:
            case 3:// 显示深色
                helper.setTextColor(R.id.tv_month, Color.parseColor("#232637"));

                break;
            case 0: // 显示浅色
                helper.setTextColor(R.id.tv_month, Color.parseColor("#999999"));

                break;
        }
    }

}
