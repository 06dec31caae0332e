/*
 * Holds one year's running summary as plain fields. These are the totals (kilometres, num,
 * totalTime, consume), the hr fields hrError, maxHr, minHr and avgHr, the max values
 * maxKilometres, maxTotalTime and maxRate, three date strings kdate, tdate and rdate, and datelist
 * rows of Double values. The class only stores what callers set and derives nothing from datelist.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class RunRecordYearBean implements Serializable {

    private double avgRate;
    private double kilometres;
    private int num;
    private int totalTime;
    private int consume;
    private int hrError;
    private int maxHr;
    private int minHr;
    private int avgHr;
    private double maxKilometres;
    private int maxTotalTime;
    private double maxRate;
    private String  kdate;
    private String  tdate;
    private String  rdate;
    /**
     * Each inner list is a row of Double values kept by reference. The bean fixes neither its
     * length nor its layout.
     */
    private List<List<Double>> datelist;

    public List<List<Double>> getDatelist() {
        return datelist;
    }

    public void setDatelist(List<List<Double>> datelist) {
        this.datelist = datelist;
    }

    public double getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(double avgRate) {
        this.avgRate = avgRate;
    }

    public double getKilometres() {
        return kilometres;
    }

    public void setKilometres(double kilometres) {
        this.kilometres = kilometres;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public int getHrError() {
        return hrError;
    }

    public void setHrError(int hrError) {
        this.hrError = hrError;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public int getMinHr() {
        return minHr;
    }

    public void setMinHr(int minHr) {
        this.minHr = minHr;
    }

    public int getAvgHr() {
        return avgHr;
    }

    public void setAvgHr(int avgHr) {
        this.avgHr = avgHr;
    }

    public double getMaxKilometres() {
        return maxKilometres;
    }

    /**
     * The int argument widens to double on assignment, so a value set here is always a whole
     * number even though the getter returns double. setMaxRate behaves the same way.
     */
    public void setMaxKilometres(int maxKilometres) {
        this.maxKilometres = maxKilometres;
    }

    public int getMaxTotalTime() {
        return maxTotalTime;
    }

    public void setMaxTotalTime(int maxTotalTime) {
        this.maxTotalTime = maxTotalTime;
    }

    public double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(int maxRate) {
        this.maxRate = maxRate;
    }

    /**
     * These accessor names put a capital D after a lowercase prefix (getkDate, settDate,
     * getrDate). Tools that derive property names from accessors therefore see kDate, tDate and
     * rDate rather than the field names.
     */
    public String getkDate() {
        return kdate;
    }

    public void setkDate(String kdate) {
        this.kdate = kdate;
    }

    public String gettDate() {
        return tdate;
    }

    public void settDate(String tdate) {
        this.tdate = tdate;
    }

    public String getrDate() {
        return rdate;
    }

    public void setrDate(String rdate) {
        this.rdate = rdate;
    }
}
