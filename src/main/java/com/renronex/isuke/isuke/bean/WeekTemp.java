/*
 * Holds max, min and avg as doubles, plus temperatureList, a list of Double rows that is read and
 * written through getSdnnList and setSdnnList.
 */
package com.renronex.isuke.isuke.bean;

import com.renronex.isuke.isuke.utils.DateUtils;

import java.util.List;

/**
 * 周，月，年 平均数据
 */

public class WeekTemp {

    private double max;
    private double min;
    private double avg;
    private List<List<Double>> temperatureList;

    /**
     * Round-trips max through the shared DateUtils.decimalFormat, so it returns only the precision
     * that format keeps. getMin does the same, but getAvg does not.
     */
    public double getMax() {
        return Double.valueOf(DateUtils.decimalFormat.format(max));
    }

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

    public List<List<Double>> getSdnnList() {
        return temperatureList;
    }

    public void setSdnnList(List<List<Double>> temperatureList) {
        this.temperatureList = temperatureList;
    }
}
