/*
 * Read-only bean of twelve fields, eight ints, three strings and one boolean, each exposed by a
 * getter and none assigned in the class.
 */
package com.renronex.isuke.isuke.bean;

public class MultiRealDataBean {
    private int deviceId;
    private int userId;
    private String mac;
    private String userName;
    private String deviceType;
    private int typeId;
    private int bigType;
    private int function;
    private int hr;
    private int rr;
    private int status;
    /**
     * Defaults to false, so isOnline reports false until the private field is set.
     */
    private boolean online;

    public int getDeviceId() {
        return deviceId;
    }

    public int getUserId() {
        return userId;
    }

    public String getMac() {
        return mac;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getBigType() {
        return bigType;
    }

    public int getFunction() {
        return function;
    }

    public int getHr() {
        return hr;
    }

    public int getRr() {
        return rr;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOnline() {
        return online;
    }
}
