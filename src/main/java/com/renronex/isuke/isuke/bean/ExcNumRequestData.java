/*
 * Mutable set of query parameters: user and device ids, a start and end date, a single date, and
 * flag, status and type codes. Every field has a getter and a setter, and nothing checks
 * consistency between them. A start date after the end date, or both a range and a single date,
 * are stored as given. Unset ints read 0 and unset strings read null.
 */
package com.renronex.isuke.isuke.bean;

public class ExcNumRequestData {
    private int userId;
    private int deviceId;
    private String startDate;
    private String endDate;
    private int flag;
    private String date;
    private int status;
    private int type;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
