/*
 * Holds a month of heart-rate statistics: day-count summaries as text, max, min and average
 * values, slow and fast event counts, a time range and a nested list of readings. Each field has a
 * plain getter and setter.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class MonthHr {

    /**
     * These summaries are Strings, not numbers; they are passed through as given and are not
     * computed here from the counts or from hrList.
     */
    private String qucikTimesDays;//本月心跳过速次数，涉及天数
    private String slowTimesDays;//本月心跳过缓次数，涉及天数
    private String quickAndslowDays;//本月心跳过速或过缓异常涉及天数
    /**
     * Primitive ints start at 0, so a month with no data reads as 0 rather than missing.
     */
    private int hrMax;
    private int hrMin;
    private int hrAvg;
    private int hrSlowNum;
    private int hrQuickNum;
    /**
     * Start and end are kept as text; their format and order are not checked.
     */
    private String startTime;
    private String endTime;
    /**
     * Each inner list is a row of Integer values. The field is null until set, and the setter
     * keeps the given outer list by reference.
     */
    private List<List<Integer>> hrList;

    public String getQucikTimesDays() {
        return qucikTimesDays;
    }

    public void setQucikTimesDays(String qucikTimesDays) {
        this.qucikTimesDays = qucikTimesDays;
    }

    public String getSlowTimesDays() {
        return slowTimesDays;
    }

    public void setSlowTimesDays(String slowTimesDays) {
        this.slowTimesDays = slowTimesDays;
    }

    public String getQuickAndslowDays() {
        return quickAndslowDays;
    }

    public void setQuickAndslowDays(String quickAndslowDays) {
        this.quickAndslowDays = quickAndslowDays;
    }

    public int getHrMax() {
        return hrMax;
    }

    public void setHrMax(int hrMax) {
        this.hrMax = hrMax;
    }

    public int getHrMin() {
        return hrMin;
    }

    public void setHrMin(int hrMin) {
        this.hrMin = hrMin;
    }

    public int getHrAvg() {
        return hrAvg;
    }

    public void setHrAvg(int hrAvg) {
        this.hrAvg = hrAvg;
    }

    public int getHrSlowNum() {
        return hrSlowNum;
    }

    public void setHrSlowNum(int hrSlowNum) {
        this.hrSlowNum = hrSlowNum;
    }

    public int getHrQuickNum() {
        return hrQuickNum;
    }

    public void setHrQuickNum(int hrQuickNum) {
        this.hrQuickNum = hrQuickNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<List<Integer>> getHrList() {
        return hrList;
    }

    public void setHrList(List<List<Integer>> hrList) {
        this.hrList = hrList;
    }
}
