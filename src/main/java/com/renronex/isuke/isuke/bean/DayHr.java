/*
 * Daily heart-rate summary with max, min, average, two counts, a current and a long value, and a
 * nested list of timed samples. It is Serializable, and so is HrDataBean, because Java
 * serialization throws NotSerializableException on any reachable object that is not. Max, min,
 * average and the two counts can be overwritten; currentHr, longHr and the samples are read-only.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields changes it and makes earlier serialized forms unreadable.
 */
public class DayHr implements Serializable {
    private int max;
    private int min;
    private int avg;
    private int slowNum;
    private int quickNum;
    private int currentHr;
    private int longHr;
    private List<List<HrDataBean>> hrData;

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

    public int getSlowNum() {
        return slowNum;
    }

    public void setSlowNum(int slowNum) {
        this.slowNum = slowNum;
    }

    public int getQuickNum() {
        return quickNum;
    }

    public void setQuickNum(int quickNum) {
        this.quickNum = quickNum;
    }

    public int getCurrentHr() {
        return currentHr;
    }

    public int getLongHr() {
        return longHr;
    }

    public List<List<HrDataBean>> getHrData() {
        return hrData;
    }

    public static class HrDataBean implements Serializable {
        private String time;
        private int value;

        public String getTime() {
            return time;
        }

        public int getValue() {
            return value;
        }
    }
}
