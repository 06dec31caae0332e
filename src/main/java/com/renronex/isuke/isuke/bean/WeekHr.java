/*
 * Holds one week of hr figures: max, min and average, slow and quick counts, start and end time
 * strings, three day strings and hrList rows of Integer values. The class only stores values and
 * derives none of the summary fields from hrList. The summary fields therefore match the list only
 * when the caller sets them from the same data.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class WeekHr {

    private int hrMax;
    private int hrMin;
    private int hrAvg;
    private int hrSlowNum;
    private int hrQuickNum;
    private String startTime;
    private String endTime;
    /**
     * The accessors keep this exact spelling (getQucikTimesDays), so any mapping by property name
     * must use qucikTimesDays.
     */
    private String qucikTimesDays;
    private String slowTimesDays;
    private String quickAndslowDays;
    /**
     * Rows are kept by reference, and the bean does not fix their length or layout.
     */
    private List<List<Integer>> hrList;

    /**
     * Prints every field except hrList, so the row data never appears. String fields are wrapped
     * in single quotes and show as 'null' when unset.
     */
    @Override
    public String toString() {
        return "WeekHr{" +
                "hrMax=" + hrMax +
                ", hrMin=" + hrMin +
                ", hrAvg=" + hrAvg +
                ", hrSlowNum=" + hrSlowNum +
                ", hrQuickNum=" + hrQuickNum +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", qucikTimesDays='" + qucikTimesDays + '\'' +
                ", slowTimesDays='" + slowTimesDays + '\'' +
                ", quickAndslowDays='" + quickAndslowDays + '\'' +
                '}';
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

    public List<List<Integer>> getHrList() {
        return hrList;
    }

    public void setHrList(List<List<Integer>> hrList) {
        this.hrList = hrList;
    }

}
