/*
 * Holds one week of rr figures: max, min and average, slow, quick and stop counts, an ahi value,
 * and start and end time strings. It also holds seven day strings, covering slow, quick, stop and
 * every combination of two or three of them, plus rrList rows of Integer values. The class only
 * stores and returns values, derives nothing from rrList, and has no toString override, so
 * printing it gives the default class name and hash.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

/**
 * 周
 */

public class WeekRr {

    /**
     * Every int field reads as 0 until set, which looks the same as a real zero count or value.
     */
    private int rrMax;
    private int rrMin;
    private int rrAvg;
    private int rrSlowNum;
    private int rrQuickNum;
    private int rrStopNum;
    private String startTime;
    private String endTime;
    /**
     * The accessors keep this spelling (getQucikDays), so name-based mapping uses qucikDays.
     */
    private String qucikDays;
    private String slowDays;
    private String stopDays;
    /**
     * Each combination string is stored on its own. Setting it does not update qucikDays, slowDays
     * or stopDays, and setting those does not update it.
     */
    private String quickAndSlowDays;
    private String quickAndStopDays;
    private String slowAndStopDays;
    private String quickAndSlowAndStopDays;
    private int ahi;
    /**
     * Rows are kept by reference, so changes the caller makes later show through getRrList. The
     * bean fixes neither row length nor layout.
     */
    private List<List<Integer>> rrList;

    public int getRrMax() {
        return rrMax;
    }

    public void setRrMax(int rrMax) {
        this.rrMax = rrMax;
    }

    public int getRrMin() {
        return rrMin;
    }

    public void setRrMin(int rrMin) {
        this.rrMin = rrMin;
    }

    public int getRrAvg() {
        return rrAvg;
    }

    public void setRrAvg(int rrAvg) {
        this.rrAvg = rrAvg;
    }

    public int getRrSlowNum() {
        return rrSlowNum;
    }

    public void setRrSlowNum(int rrSlowNum) {
        this.rrSlowNum = rrSlowNum;
    }

    public int getRrQuickNum() {
        return rrQuickNum;
    }

    public void setRrQuickNum(int rrQuickNum) {
        this.rrQuickNum = rrQuickNum;
    }

    public int getRrStopNum() {
        return rrStopNum;
    }

    public void setRrStopNum(int rrStopNum) {
        this.rrStopNum = rrStopNum;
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

    public String getQucikDays() {
        return qucikDays;
    }

    public void setQucikDays(String qucikDays) {
        this.qucikDays = qucikDays;
    }

    public String getSlowDays() {
        return slowDays;
    }

    public void setSlowDays(String slowDays) {
        this.slowDays = slowDays;
    }

    public String getStopDays() {
        return stopDays;
    }

    public void setStopDays(String stopDays) {
        this.stopDays = stopDays;
    }

    public String getQuickAndSlowDays() {
        return quickAndSlowDays;
    }

    public void setQuickAndSlowDays(String quickAndSlowDays) {
        this.quickAndSlowDays = quickAndSlowDays;
    }

    public String getQuickAndStopDays() {
        return quickAndStopDays;
    }

    public void setQuickAndStopDays(String quickAndStopDays) {
        this.quickAndStopDays = quickAndStopDays;
    }

    public String getSlowAndStopDays() {
        return slowAndStopDays;
    }

    public void setSlowAndStopDays(String slowAndStopDays) {
        this.slowAndStopDays = slowAndStopDays;
    }

    public String getQuickAndSlowAndStopDays() {
        return quickAndSlowAndStopDays;
    }

    public void setQuickAndSlowAndStopDays(String quickAndSlowAndStopDays) {
        this.quickAndSlowAndStopDays = quickAndSlowAndStopDays;
    }

    public int getAhi() {
        return ahi;
    }

    public void setAhi(int ahi) {
        this.ahi = ahi;
    }

    public List<List<Integer>> getRrList() {
        return rrList;
    }

    public void setRrList(List<List<Integer>> rrList) {
        this.rrList = rrList;
    }

}
