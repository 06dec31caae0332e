/*
 * Renders a mixed list of abnormal-event data with two row kinds: type 0 is a date header and type
 * 1 an event row. The header turns the item's date into a range running to the next day. The event
 * row parses the start and end times to show the start and the span. Depending on the flag, it
 * then shows either a breath-pause length or a min-to-max value range.
 */
package com.renronex.isuke.isuke.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ErrorNumData;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ErrorDetailAdapter extends BaseMultiItemQuickAdapter<ErrorNumData, BaseViewHolder> {

    public ErrorDetailAdapter(List<ErrorNumData> data) {
        super(data);

        // These type numbers must match what ErrorNumData.getItemType returns: 0 picks the date
        // header layout and 1 the event layout.
        addItemType(0, R.layout.item_error_num_date);
        addItemType(1, R.layout.item_advice_new);

    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorNumData item) {
        if (item.getItemType() == 0) {
            if (!TextUtils.isEmpty(item.getDate())) {
                Date date = DateUtils.getDateError(item.getDate());
                String str = "";
                if (date != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_day));
                    Date date2 = DateUtils.getNextDay(date);

                    // If getNextDay yields the same date, a single day is shown instead of a
                    // range.
                    if (!date2.equals(date)) {
                        String sHour = sdf.format(date);
                        String eHour = sdf.format(date2);
                        str = sHour + "-" + eHour;
                    } else {
                        str = sdf.format(date);
                    }
                    TextView textView = helper.getView(R.id.tv_error_date);
                    // Data type 1 centers the date at 18 sp in the main text color; other types
                    // only get a left padding of 20 px.
                    if (item.getDataType() == 1) {
                        textView.setTextColor(UIUtils.getColor(R.color.onewordc));
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(18);
                    } else {
                        textView.setPadding(20, 0, 0, 5);
                    }
                    textView.setText(str);
                }
                helper.setGone(R.id.tv_error_title, false);
            }
        } else {

            String start = item.getStart();
            String sDa = "";
            int duration = 0;
            // On a parse failure the start text stays empty and the duration stays 0, which the
            // pause check below treats as under a minute.
            try {
                Date date = DateUtils.formatterLong.parse(start);
                sDa = DateUtils.formatterShow.format(date);
                //计算持续时间
                long st = DateUtils.formatterLong.parse(item.getEnd()).getTime() - DateUtils.formatterLong.parse(item.getStart()).getTime();
                // Converts milliseconds to seconds; for example, 10:00:00 to 10:00:45 gives 45000
                // ms, which becomes 45 s.
                duration = (int) st / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //时间
            long Hour = duration / 3600;
            int remainSecond = duration % 3600;
            String betweenTime = DateUtils.getBetweenTime(item.getStart(), item.getEnd());
            String str = sDa + " (" + betweenTime + ")";

            if (item.getFlag() == 2) {
                helper.setGone(R.id.ll_stop, true);
                helper.setGone(R.id.ll_no_stop, false);
                helper.setText(R.id.tv_stop_time, sDa);


                // Pauses of at most 60 seconds show the exact span. For example, 45 s gives Hour 0
                // and a remainder of 45, so the span is shown, while 90 s falls to the '大于1分钟'
                // text, meaning longer than one minute.
                if (Hour <= 0 && remainSecond <= 60) {
                    helper.setText(R.id.tv_stop_num, UIUtils.getString(R.string.breath_pause)+ betweenTime);

                } else {
                    helper.setText(R.id.tv_stop_num, UIUtils.getString(R.string.breath_pause)+"大于1分钟");

                }
            } else {
                helper.setGone(R.id.ll_stop, false);
                helper.setGone(R.id.ll_no_stop, true);
                helper.setText(R.id.tv_time, str);
                helper.setText(R.id.tv_num, item.getMin() + "-" + item.getMax());
            }
        }
    }


}
