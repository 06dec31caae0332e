/*
 * Exposes eleven int figures and a nested integer list through getters only. Nothing in the class
 * writes them, so a new instance reports 0 everywhere and null for getStatusList until its private
 * fields are filled.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class MonthStatus {
    private int moveTimes;
    private int moveMaxDura;
    private int moveMinDura;
    private int moveDuraAvg;
    private int normalMoveDura;
    private int actualMoveDura;
    private int moveAndSleepRatio;
    private int leaveTimes;
    private int leaveMaxDura;
    private int leaveMinDura;
    private int leaveExceptionTime;
    /**
     * getStatusList returns this list as-is, so any change a caller makes to the outer or inner
     * lists alters this bean.
     */
    private List<List<Integer>> statusList;

    public int getMoveTimes() {
        return moveTimes;
    }

    public int getMoveMaxDura() {
        return moveMaxDura;
    }

    public int getMoveMinDura() {
        return moveMinDura;
    }

    public int getMoveDuraAvg() {
        return moveDuraAvg;
    }

    public int getNormalMoveDura() {
        return normalMoveDura;
    }

    public int getActualMoveDura() {
        return actualMoveDura;
    }

    public int getMoveAndSleepRatio() {
        return moveAndSleepRatio;
    }

    public int getLeaveTimes() {
        return leaveTimes;
    }

    public int getLeaveMaxDura() {
        return leaveMaxDura;
    }

    public int getLeaveMinDura() {
        return leaveMinDura;
    }

    public int getLeaveExceptionTime() {
        return leaveExceptionTime;
    }

    public List<List<Integer>> getStatusList() {
        return statusList;
    }
}
