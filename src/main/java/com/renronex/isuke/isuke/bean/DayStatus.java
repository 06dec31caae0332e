/*
 * Read-only daily activity record: movement counts and durations, leave counts and durations, a
 * start and a last time string, and four interval lists. monitorData, leaveData and moveData all
 * use MonitorDataBean, which carries a status code. leaveExData uses LeaveExDataBean, which has
 * only the s and e strings. With no setters, every value comes from reflection-based filling and
 * otherwise stays zero or null.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class DayStatus implements Serializable {
    private int moveTimes;
    private int moveMaxDura;
    private int moveMinDura;
    private int moveDuraAvg;
    private int normalMoveDura;
    private int actualMoveDura;
    /**
     * moveAndSleepRatio is an int, so any ratio must arrive already scaled or rounded; the class
     * cannot hold a fraction.
     */
    private int moveAndSleepRatio;
    private int leaveTimes;
    private int leaveMaxDura;
    private int leaveMinDura;
    private int leaveExceptionTime;
    private String startTime;
    private String lastTime;
    private List<MonitorDataBean> monitorData;
    private List<MonitorDataBean> leaveData;
    private List<MonitorDataBean> moveData;
    private List<LeaveExDataBean> leaveExData;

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

    public String getStartTime() {
        return startTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public List<MonitorDataBean> getMonitorData() {
        return monitorData;
    }

    public List<MonitorDataBean> getLeaveData() {
        return leaveData;
    }

    public List<MonitorDataBean> getMoveData() {
        return moveData;
    }

    public List<LeaveExDataBean> getLeaveExData() {
        return leaveExData;
    }

    /**
     * One type serves three lists, so changing its fields changes the shape of monitorData,
     * leaveData and moveData together.
     */
    public static class MonitorDataBean implements Serializable {
        private String s;
        private String e;
        private int status;

        public String getS() {
            return s;
        }

        public String getE() {
            return e;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Holds the same s and e pair as MonitorDataBean, minus status. The two types are not related
     * by inheritance, so one cannot stand in for the other.
     */
    public static class LeaveExDataBean implements Serializable {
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
