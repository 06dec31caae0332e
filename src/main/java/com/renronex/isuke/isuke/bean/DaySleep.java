/*
 * Daily sleep record: a score, sleep and wake time strings, four stage durations and a list of
 * segments, each with s and e strings and an integer value. The four durations can be overwritten;
 * the rest are read-only. Three duration fields end in Min and one in Sec, and the class stores
 * each exactly as given with no conversion between them.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class DaySleep implements Serializable {
    private int score;
    private String sleepTime;
    private String wakeTime;
    private int deepDuraMin;
    private int lightDuraMin;
    private int remDuraMin;
    private int wakeDuraSec;
    private List<SleepDataBean> sleepData;

    public int getScore() {
        return score;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getWakeTime() {
        return wakeTime;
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

    public List<SleepDataBean> getSleepData() {
        return sleepData;
    }

    /**
     * Must be Serializable as well, since the outer class is serialized together with its
     * sleepData list.
     */
    public static class SleepDataBean implements Serializable {
        private String s;
        private String e;
        private int value;

        public String getS() {
            return s;
        }

        public String getE() {
            return e;
        }

        public int getValue() {
            return value;
        }
    }
}
