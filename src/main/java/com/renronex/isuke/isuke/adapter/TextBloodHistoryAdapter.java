/*
 * Fills each row of a blood pressure history list from a BloodBean: tv_time gets the record's
 * creation time reformatted for display, and tv_content gets a localized sentence built from the
 * record's three values.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.BloodBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class TextBloodHistoryAdapter extends BaseQuickAdapter<BloodBean,BaseViewHolder>{
    public TextBloodHistoryAdapter(int layoutResId, @Nullable List<BloodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodBean item) {
        String time = item.getCreateTime();
        try {
            // createTime is parsed with DateUtils.formatter and shown with formatterShowYear. If
            // parsing fails, tv_time shows the raw createTime text.
            Date d = DateUtils.formatter.parse(time);
            helper.setText(R.id.tv_time, DateUtils.formatterShowYear.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_time, time);
        }
        // The blood_history_content format receives getSbp(), getDbp() and getPulse() as its
        // arguments in that order, so any change to the string resource's placeholders must keep
        // that order.
        helper.setText(R.id.tv_content, UIUtils.getResources().getString(R.string.blood_history_content,item.getSbp(),item.getDbp(),item.getPulse()));
    }
}
