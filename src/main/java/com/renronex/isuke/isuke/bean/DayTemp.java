/*
 * Carries a day's maximum, minimum and average together with a nested list of timed samples; max
 * and min are rounded through DateUtils.decimalFormat when read.
 */
package com.renronex.isuke.isuke.bean;

import com.renronex.isuke.isuke.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class DayTemp implements Serializable {

    private double max;
    private double min;
    private double avg;
    private List<List<HrDataBean>> temperatureList;

    /**
     * Formats max with the shared DateUtils.decimalFormat and parses the text back, so the
     * returned double keeps only the precision that format keeps. getMin does the same, while
     * getAvg returns the raw value.
     */
    public double getMax() {
        return Double.valueOf(DateUtils.decimalFormat.format(max));
    }

    /**
     * The setters take int, so the stored doubles are always whole numbers; for example,
     * setMax(37) stores 37.0.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public double getMin() {
        return Double.valueOf(DateUtils.decimalFormat.format(min));
    }

    public void setMin(int min) {
        this.min = min;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    /**
     * Reads and writes the temperatureList field, whatever the method name says.
     */
    public List<List<HrDataBean>> getSdnnList() {
        return temperatureList;
    }

    public void setSdnnList(List<List<HrDataBean>> temperatureList) {
        this.temperatureList = temperatureList;
    }

    /**
     * One timed sample; setValue also takes an int and widens it to the double field.
     */
    public static class HrDataBean implements Serializable {

        private String time;
        private double value;

        public double getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
