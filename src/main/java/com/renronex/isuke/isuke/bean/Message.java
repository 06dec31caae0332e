/*
 * Read-only record of five int fields and three string fields, each exposed through a getter only.
 */
package com.renronex.isuke.isuke.bean;

/**
 * There is no constructor or setter here. A fresh instance therefore reads 0 from every int getter
 * and null from getNickname, getMac and getDate until its private fields are written.
 */
public class Message {
    private int type;
    private int userId;
    private int deviceId;
    private String nickname;
    private String mac;
    private int function;
    private int bigType;
    private String date;

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMac() {
        return mac;
    }

    public int getFunction() {
        return function;
    }

    public int getBigType() {
        return bigType;
    }

    public String getDate() {
        return date;
    }
}
