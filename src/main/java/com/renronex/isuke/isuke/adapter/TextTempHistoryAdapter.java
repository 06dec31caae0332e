/*
 * Fills each row of a temperature history list from a TempBean: tv_time shows the creation time,
 * and tv_content shows the temperature through the temp_record_temp string.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.TempBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class TextTempHistoryAdapter extends BaseQuickAdapter<TempBean,BaseViewHolder> {
    public TextTempHistoryAdapter(int layoutResId, @Nullable List<TempBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempBean item) {
        String time = item.getCreateTime();
        try {
            // Uses the same parse and show formats as the blood history list. If parsing fails,
            // tv_time shows the raw creation time.
            Date d = DateUtils.formatter.parse(time);
            helper.setText(R.id.tv_time, DateUtils.formatterShowYear.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_time, time);
        }
        // Appending "" turns getTemp() into its string form, so the format argument is passed as
        // text whatever numeric type the getter returns.
        helper.setText(R.id.tv_content, UIUtils.getResources().getString(R.string.temp_record_temp,item.getTemp()+""));
    }
}
