/*
 * One alarm notice, which can be passed as an Intent extra because it is Serializable. User,
 * device, mac, nickname and date can be set in code. Type, binderId and content have only getters,
 * so they stay 0 or null unless filled by reflection.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;

public class AlarmNotify implements Serializable {
    private int type;
    private int userId;
    private int deviceId;
    private int binderId;
    private String mac;
    private String nickName;
    private String date;
    private String content;

    public int getType() {
        return type;
    }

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

    public int getBinderId() {
        return binderId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }
}
