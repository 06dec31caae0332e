/*
 * Carries one month's running summary: aggregate figures (avgPace, kilometres, num, totalTime,
 * consume), datelist rows of Double values, and runList, which groups RunRecord entries under a
 * date string through the nested RunList class. The class computes nothing, so each getter returns
 * exactly what its setter stored, and reference fields stay null until set. Lists are kept by
 * reference, so a caller that changes a list after setting it also changes what the bean returns.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as do the nested RunList and RunRecord classes. The Double lists in
 * datelist serialize as long as their List implementation does.
 */
public class RunRecordMonthBean implements Serializable {

    private double avgPace;
    private double kilometres;
    private int num;
    private int totalTime;
    private int consume;
    /**
     * Each inner list is one row of Double values. The bean fixes neither the row length nor what
     * each position holds, so the code that fills it and the code that reads it must agree on the
     * layout.
     */
    private List<List<Double>> datelist;
    private List<RunList> runList;

    public List<List<Double>> getDatelist() {
        return datelist;
    }

    public double getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(double avgPace) {
        this.avgPace = avgPace;
    }

    public void setDatelist(List<List<Double>> datelist) {
        this.datelist = datelist;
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

    public List<RunList> getRunList() {
        return runList;
    }

    public void setRunList(List<RunList> runList) {
        this.runList = runList;
    }

    /**
     * One day's group: date labels it and bdLocationList holds the RunRecord entries for it.
     * Nothing checks that each entry's own date matches the group's date.
     */
    public static class RunList implements Serializable {

        private String date;
        private List<RunRecord> bdLocationList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<RunRecord> getBdLocationList() {
            return bdLocationList;
        }

        public void setBdLocationList(List<RunRecord> bdLocationList) {
            this.bdLocationList = bdLocationList;
        }
    }

    /**
     * A single run's figures, all stored without range checks. An int or double field that was
     * never set reads as 0, which callers cannot tell apart from a real zero.
     */
    public static class RunRecord implements Serializable {
        private String id;
        private double kilometres;
        private String date;
        private int totalTime;
        private int runType;
        private double avgPace;
        private int hasDevice;
        private int maxHr;
        private double rate;

        public int getHasDevice() {
            return hasDevice;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getKilometres() {
            return kilometres;
        }

        public void setKilometres(double kilometres) {
            this.kilometres = kilometres;
        }

        public int getMaxHr() {
            return maxHr;
        }

        public void setMaxHr(int maxHr) {
            this.maxHr = maxHr;
        }

        public int getRunType() {
            return runType;
        }

        public void setRunType(int runType) {
            this.runType = runType;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public double getAvgPace() {
            return avgPace;
        }

        public void setAvgPace(double avgPace) {
            this.avgPace = avgPace;
        }

        /**
         * Returns the same hasDevice field as getHasDevice, so either accessor gives the same int.
         */
        public int isHasDevice() {
            return hasDevice;
        }

        public void setHasDevice(int hasDevice) {
            this.hasDevice = hasDevice;
        }

    }
}
