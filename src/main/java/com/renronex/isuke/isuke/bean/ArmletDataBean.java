/*
 * One workout record plus its list of RunPoint samples. Most fields have both accessors, but
 * userId and url can only be written and global can only be read, so global stays 0 unless filled
 * by reflection. Numbers default to 0, and strings and runList default to null until set.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class ArmletDataBean {
    private int deviceId;
    private int userId;
    private String mac;
    private int type;
    private int runType;
    private String date;
    private String startTime;
    private String endTime;
    private int totalTime;
    private float kilometres;
    private float rate;
    private int global;
    private int hasDevice;
    private int hrError;
    private int consume;
    private String url;
    /**
     * Null until setRunList is called or a parser fills it; getRunList returns the held list
     * itself.
     */
    private List<RunPoint> runList;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Write-only here: nothing in this class reads userId back.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRunType() {
        return runType;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public float getKilometres() {
        return kilometres;
    }

    public void setKilometres(float kilometres) {
        this.kilometres = kilometres;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getGlobal() {
        return global;
    }

    public int getHasDevice() {
        return hasDevice;
    }

    public void setHasDevice(int hasDevice) {
        this.hasDevice = hasDevice;
    }

    public int getHrError() {
        return hrError;
    }

    public void setHrError(int hrError) {
        this.hrError = hrError;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<RunPoint> getRunList() {
        return runList;
    }

    public void setRunList(List<RunPoint> runList) {
        this.runList = runList;
    }

    /**
     * One sample holding time, heart rate, pace, and position as latitude and longitude strings.
     * Only time can be read back through a getter; the rest show only through toString.
     */
    public static class RunPoint {
        private String time;
        private int hr;
        private float pace;
        private String lat;
        private String lng;

        /**
         * Puts all five values into one string, with the string fields in single quotes.
         */
        @Override
        public String toString() {
            return "RunPoint{" +
                    "time='" + time + '\'' +
                    ", hr=" + hr +
                    ", pace=" + pace +
                    ", lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setHr(int hr) {
            this.hr = hr;
        }

        public void setPace(float pace) {
            this.pace = pace;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
