package com.renronex.isuke.isuke.msg;

import java.util.Date;

/**
 * A day picked in a date fragment, with the report period it was picked for (0 day, 1 week,
 * 2 month, 3 year).
 */
public class ChooseDateMsg {
    private Date date;
    private int reportType;

    public ChooseDateMsg(Date date, int reportType) {
        this.date = date;
        this.reportType = reportType;
    }

    public Date getDate() {
        return date;
    }

    public int getReportType() {
        return reportType;
    }
}
