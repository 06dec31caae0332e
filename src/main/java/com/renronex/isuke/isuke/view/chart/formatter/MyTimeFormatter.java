/*
 * Turns x values in seconds into clock labels measured from a start time. The constructor fixes a
 * base date, either UserReportFragment.curDay or a computed midnight. getFormattedValue rejects
 * values outside 0 to 86400, subtracts timeGap and calls secondToDate. That method adds the
 * getSeconds0 result for the base date and the parsed startTime, plus twelve hours, and formats
 * the sum with DateUtils.getXTimeNo8.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MyTimeFormatter extends ValueFormatter {

    private String  startTime;
    private boolean flag;


    public MyTimeFormatter(String startTime, boolean flag, int timeGap) {
            this.flag = flag;
            this.startTime = startTime;
        this.timeGap=timeGap;
        Calendar cl = Calendar.getInstance();
        cl.set(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH), cl.get(Calendar.DATE), 0, 0, 0);
        Calendar startcl = Calendar.getInstance();
        // Before noon the base moves back one day, so a chart viewed in the morning is measured
        // from the previous day's midnight.
        if (startcl.get(Calendar.HOUR_OF_DAY) < 12) {
            cl.add(Calendar.DATE, -1);
        }
        if (UserReportFragment.curDay == null) {
                date = cl.getTime();
            } else {
                date = UserReportFragment.curDay;
            }

    }
        private Date date;

    private int timeGap;
    @Override
    public String getFormattedValue(float value) {
        LogUtils.d("ZJW_LOG","VALUE1:"+value);
        long second= (long) (value-timeGap);
        // The range check uses the raw value rather than the shifted second, so 86400 passes
        // whatever timeGap is.
        if(value<0||value>(12*3600)*2){
            return "";
        }
        return secondToDate(second, "HH:mm");
    }

    private String secondToDate(long second, String pattern) {
        try {
            int off=(int)(DateUtils.getSeconds0(date,DateUtils.formatterLong.parse( startTime))+12*3600+second);
            LogUtils.d("ZJW_LOG","VALUE2:"+DateUtils.getXTimeNo8(off));
            return DateUtils.getXTimeNo8(off);
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG","ParseException:"+e.getMessage());
            e.printStackTrace();
            return "";
        }
    }
}
