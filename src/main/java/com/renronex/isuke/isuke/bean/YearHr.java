/*
 * Holds one year of hr figures with the same fields as WeekHr: max, min and average, slow and
 * quick counts, start and end time strings, three day strings and hrList rows. Unlike WeekHr, it
 * has no toString override, so printing it gives the default class name and hash.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

/**
 * 年
 */

public class YearHr {

    /**
     * The int fields read as 0 until set, the same as a real zero.
     */
    private int hrMax;
    private int hrMin;
    private int hrAvg;
    private int hrSlowNum;
    private int hrQuickNum;
    private String startTime;
    private String endTime;
    /**
     * The accessors keep this spelling (getQucikTimesDays), so name-based mapping uses
     * qucikTimesDays.
     */
    private String qucikTimesDays;
    private String slowTimesDays;
    private String quickAndslowDays;
    /**
     * Rows of Integer values are kept by reference, so changes the caller makes after setHrList
     * show through getHrList. The bean fixes neither row length nor layout.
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
