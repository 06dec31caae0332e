package com.renronex.isuke.isuke.bean;

import java.io.Serializable;

/**
 * Holds a summary of runs as plain fields: distances, times, heart-rate values, maximums and three
 * date strings. It implements Serializable, and every field is a primitive or a String, so Java
 * serialization can write the whole object. No value is computed here; each field holds whatever
 * its setter was given.
 */
public class RunRecordCountBean implements Serializable {

    /**
     * The double fields start at 0.0 and the int fields at 0, so unset and zero values look the
     * same.
     */
    private double avgRate;
    private double kilometres;
    private int num;
    private int totalTime;
    private int consume;
    private int hrError;
    private int maxHr;
    private int minHr;
    private int avgHr;
    /**
     * Stored as a double but set only through an int parameter, so this setter can store only
     * whole numbers.
     */
    private double maxKilometres;
    private int maxTotalTime;
    /**
     * Same as maxKilometres: a double field whose setter takes an int, so fractional values cannot
     * be passed in through it.
     */
    private double maxRate;
    /**
     * The three date strings are never parsed and are not linked to one another.
     */
    private String kdate;
    private String tdate;
    private String rdate;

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
     * With this casing, bean tools see the property as kDate rather than kdate.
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
