/*
 * Turns x values, read as seconds shifted by timeGap, into clock labels measured from a start
 * time. The three-argument constructor fixes a base date, and getFormattedValue subtracts timeGap
 * before passing the seconds to secondToDate. That method turns the base date and the parsed
 * startTime into an offset, adds twelve hours and the seconds, and formats the sum through
 * DateUtils.getXTimeNo8. Only the two-argument constructor sets isHeat, which sends values to
 * secondToDate2 instead.
 */
package com.renronex.isuke.isuke.view.chart.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.utils.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class HeartTimeFormatter extends ValueFormatter {
    private int timeGap;

    @Override
    public String getFormattedValue(float value) {
        if (isHeat) {
            return secondToDate2((long) (value - timeGap));
        } else {
            return secondToDate((long) (value - timeGap));
        }
    }

    private String startTime;
    private boolean flag;

    public HeartTimeFormatter(String startTime, boolean flag, int timeGap) {
        this.flag = flag;
        this.startTime = startTime;
        this.timeGap = timeGap;
        // Base date is midnight today, or midnight of the previous day when read before 12:00.
        Calendar cl = Calendar.getInstance();
        cl.set(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH), cl.get(Calendar.DATE), 0, 0, 0);
        Calendar startcl = Calendar.getInstance();
        if (startcl.get(Calendar.HOUR_OF_DAY) < 12) {
            cl.add(Calendar.DATE, -1);
        }
        // The static UserReportFragment.curDay takes precedence over the computed midnight, but it
        // is read only here, so later changes to it do not reach this formatter.
        if (UserReportFragment.curDay == null) {
            date = cl.getTime();
        } else {
            date = UserReportFragment.curDay;
        }

    }

    private Date date;
    private boolean isHeat = false;
    public HeartTimeFormatter(boolean isHeat,String startTime){
        this.startTime=startTime;
        this.isHeat =isHeat;
    }

    private String secondToDate(long second) {
        try {
            Date dateFormat = DateUtils.formatterLong.parse(startTime);
            // If getSeconds0 returns 7200 and second is 600, off is 7200 + 43200 + 600 = 51000.
            int off = (int) (DateUtils.getSeconds0(date, dateFormat) + 12 * 3600 + second);
            return DateUtils.getXTimeNo8(off);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String secondToDate2(long second) {
        return "";
    }
}
