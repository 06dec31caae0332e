/*
 * Holds a parsed status reply: counters and durations as ints, two time strings, a nested integer
 * grid and three lists of MonitorDataBean entries. The outer class exposes only getters, so its
 * fields are filled by reflection when a reply is parsed. A key missing from the reply leaves an
 * int at 0 and a String or List at null.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetStatusBean implements Serializable {
    private int leaveTimes;
    private int leaveMaxDura;
    private int leaveMinDura;
    private int moveTimes;
    private int moveMaxDura;
    private int moveMinDura;
    private int moveDuraAvg;
    private int leaveExceptionTime;
    private String startTime;
    private String lastTime;
    /**
     * A list of integer rows; nothing in this class fixes the row length, so readers must check
     * each row's size before indexing.
     */
    private List<List<Integer>> statusList;
    private List<MonitorDataBean> monitorData;
    private List<MonitorDataBean> leaveData;
    private List<MonitorDataBean> moveData;

    public int getLeaveTimes() {
        return leaveTimes;
    }

    public int getLeaveMaxDura() {
        return leaveMaxDura;
    }

    public int getLeaveMinDura() {
        return leaveMinDura;
    }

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

    public int getLeaveExceptionTime() {
        return leaveExceptionTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public List<List<Integer>> getStatusList() {
        return statusList;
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

    /**
     * Must stay Serializable: serializing a GetStatusBean with a non-empty monitorData, leaveData
     * or moveData list writes these entries too, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class MonitorDataBean implements Serializable {
        private String s;
        private String e;
        private int status;

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
