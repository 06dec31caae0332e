/*
 * Groups run records under one summary with an id, a date string, a total distance and a count.
 * The nested RunRecord holds each run's values. No method here sums the distances or counts the
 * list, so allKilometres and num are kept right only by the code that fills this object.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class RunCountBean {

    private int id;
    private String date;
    /**
     * Reached only through getAllAllKilometres and setAllAllKilometres, so the bean property name
     * differs from the field name.
     */
    private double allKilometres;
    /**
     * Not tied to the list size; num can differ from the number of records in bdLocationList.
     */
    private int num;
    /**
     * Null until set, and the getter returns this same list object.
     */
    private List<RunRecord> bdLocationList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getAllAllKilometres() {
        return allKilometres;
    }

    public void setAllAllKilometres(double allKilometres) {
        this.allKilometres = allKilometres;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<RunRecord> getBdLocationList() {
        return bdLocationList;
    }

    public void setBdLocationList(List<RunRecord> bdLocationList) {
        this.bdLocationList = bdLocationList;
    }

    /**
     * Static, so records can be built and filled without an outer RunCountBean.
     */
    public static class RunRecord {

        /**
         * A String here, while the outer id is an int, so the two ids cannot be compared directly.
         */
        private String id;
        private String date;
        private double kilometres;
        private int totalTime;
        private double avgPace;
        private int maxHr;
        private int runType;
        /**
         * An int rather than a boolean, so any value, not just 0 and 1, can be stored.
         */
        private int hasDevice;
        private double rate;


        /**
         * Both getHasDevice and isHasDevice return this same field.
         */
        public int getHasDevice() {
            return hasDevice;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int isHasDevice() {
            return hasDevice;
        }

        public void setHasDevice(int hasDevice) {
            this.hasDevice = hasDevice;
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
    }
}
