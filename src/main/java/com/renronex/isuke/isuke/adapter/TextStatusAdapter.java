/*
 * Fills each row of a status list with one localized tip_text, built from the entry's start time
 * formatted for display and the span between its s and e values.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class TextStatusAdapter extends BaseQuickAdapter<DayStatus.LeaveExDataBean,BaseViewHolder> {
    private String timeS="";
    public TextStatusAdapter(int layoutResId, @Nullable List<DayStatus.LeaveExDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayStatus.LeaveExDataBean item) {
        String s = item.getS();
        // Cleared for every row so that a failed parse shows an empty time rather than the time
        // left over from the previously bound row.
        timeS="";

        try {
            Date d = DateUtils.formatterLong.parse(s);
            timeS=DateUtils.formatterShow.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Receives the raw s and e strings, so it runs even when the parse above failed.
        String between = DateUtils.getBetweenTime(item.getS(), item.getE());

        helper.setText(R.id.tip_text, UIUtils.getResources().getString(R.string.status_error,timeS,between));
    }
}
