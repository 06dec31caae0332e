/*
 * Daily respiration summary: range and average, counts of fast, slow and stop events, an ahi value
 * and a check flag. It also holds timed samples as a nested list and a list of intervals, each a
 * pair of strings. Range, average and the fast and slow counts have setters; the rest are
 * read-only. The nested types implement Serializable so the whole object can pass through Java
 * serialization.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class DayRr implements Serializable {
    private int max;
    private int min;
    private int avg;
    private int quickNum;
    private int slowNum;
    private int stopNum;
    private double ahi;
    private int rrStopCheck;
    private List<List<RrDataBean>> rrData;
    private List<SlowListBean> rrStopList;

    /**
     * The two lists print through List.toString. Since RrDataBean and SlowListBean do not override
     * toString, each element shows as its class name and hash code rather than its values.
     */
    @Override
    public String toString() {
        return "DayRr{" +
                "max=" + max +
                ", min=" + min +
                ", avg=" + avg +
                ", quickNum=" + quickNum +
                ", slowNum=" + slowNum +
                ", stopNum=" + stopNum +
                ", ahi=" + ahi +
                ", rrStopCheck=" + rrStopCheck +
                ", rrData=" + rrData +
                ", rrStopList=" + rrStopList +
                '}';
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public int getQuickNum() {
        return quickNum;
    }

    public void setQuickNum(int quickNum) {
        this.quickNum = quickNum;
    }

    public int getSlowNum() {
        return slowNum;
    }

    public void setSlowNum(int slowNum) {
        this.slowNum = slowNum;
    }

    public int getStopNum() {
        return stopNum;
    }

    /**
     * ahi is the only double here, so it can carry a fraction while the other metrics are whole
     * numbers.
     */
    public double getAhi() {
        return ahi;
    }

    public int getRrStopCheck() {
        return rrStopCheck;
    }

    public List<List<RrDataBean>> getRrData() {
        return rrData;
    }

    public List<SlowListBean> getRrStopList() {
        return rrStopList;
    }

    public static class RrDataBean implements Serializable {
        private String time;
        private int value;

        public String getTime() {
            return time;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Despite its name, this type holds the entries of rrStopList, each a pair of strings s and e.
     */
    public static class SlowListBean implements Serializable {
        private String s;
        private String e;

        public String getS() {
            return s;
        }

        public String getE() {
            return e;
        }
    }
}
