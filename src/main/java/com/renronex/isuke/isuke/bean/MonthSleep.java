/*
 * Holds eight int figures and a nested string list. Seven of the ints have setters. score and
 * sleepList have only getters, so they keep 0 and null unless their private fields are written
 * some other way.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class MonthSleep {
    private int avgDura;
    /**
     * Read-only: unlike the int fields around it, no setter assigns score.
     */
    private int score;
    private int deepDuraMin;
    private int lightDuraMin;
    private int remDuraMin;
    private int wakeDuraSec;
    private int greatSixDays;
    private int lessSixDays;
    /**
     * The inner lists hold strings rather than the Integer lists used by the status and pressure
     * beans. getSleepList hands out this same list, not a copy, so edits through it alter the
     * bean.
     */
    private List<List<String>> sleepList;

    public int getAvgDura() {
        return avgDura;
    }

    public void setAvgDura(int avgDura) {
        this.avgDura = avgDura;
    }

    public int getScore() {
        return score;
    }

    public int getDeepDuraMin() {
        return deepDuraMin;
    }

    public void setDeepDuraMin(int deepDuraMin) {
        this.deepDuraMin = deepDuraMin;
    }

    public int getLightDuraMin() {
        return lightDuraMin;
    }

    public void setLightDuraMin(int lightDuraMin) {
        this.lightDuraMin = lightDuraMin;
    }

    public int getRemDuraMin() {
        return remDuraMin;
    }

    public void setRemDuraMin(int remDuraMin) {
        this.remDuraMin = remDuraMin;
    }

    public int getWakeDuraSec() {
        return wakeDuraSec;
    }

    public void setWakeDuraSec(int wakeDuraSec) {
        this.wakeDuraSec = wakeDuraSec;
    }

    public int getGreatSixDays() {
        return greatSixDays;
    }

    public void setGreatSixDays(int greatSixDays) {
        this.greatSixDays = greatSixDays;
    }

    public int getLessSixDays() {
        return lessSixDays;
    }

    public void setLessSixDays(int lessSixDays) {
        this.lessSixDays = lessSixDays;
    }

    public List<List<String>> getSleepList() {
        return sleepList;
    }
}
