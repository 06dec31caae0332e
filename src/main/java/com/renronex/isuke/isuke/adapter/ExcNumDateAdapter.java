/*
 * Binds one row per ExcNumData entry, showing a date label and the entry's total count. The date
 * label comes from parsing the item's date text with DateUtils.getDateError. The label is empty
 * when parsing fails, month-only when the flag is 4, and otherwise a month-day label. That
 * month-day label becomes a "day-nextDay" range when DateUtils.getNextDay returns a different
 * date.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ExcNumData;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExcNumDateAdapter extends BaseQuickAdapter<ExcNumData, BaseViewHolder> {
    /**
     * Holds the same list reference passed to the constructor, which may be null.
     */
    private List<ExcNumData> list = new ArrayList<>();
    /**
     * Only the value 4 is tested; it switches the label to the month-only pattern.
     */
    private int mFlag;

    public ExcNumDateAdapter(@LayoutRes int layoutResId, @Nullable List<ExcNumData> data, int flag) {
        super(layoutResId, data);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.list = data;
        mFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcNumData item) {
        String times;
        Date dateError = DateUtils.getDateError(item.getD());
        if (dateError == null) {
            times = "";
        } else if (mFlag == 4) {
            times = new SimpleDateFormat(UIUtils.getString(R.string.history_data_only_month))
                    .format(dateError);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_day));
            Date nextDay = DateUtils.getNextDay(dateError);
            // If getNextDay yields a date equal to the parsed one, a single day is shown;
            // otherwise both are joined with "-".
            if (nextDay.equals(dateError))
                times = sdf.format(dateError);
            else
                times = sdf.format(dateError) + "-" + sdf.format(nextDay);
        }
        helper.setText(R.id.tv_error_date, times);
        // The total is Q + S + T for every row, regardless of mFlag, followed by the unit string.
        int total = item.getQ() + item.getS() + item.getT();
        helper.setText(R.id.tv_error_title, total + UIUtils.getString(R.string.unit_time));
    }
}
