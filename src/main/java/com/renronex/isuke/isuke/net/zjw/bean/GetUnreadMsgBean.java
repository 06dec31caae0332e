/*
 * Holds four unread counts, one int per kind: system, alarm, device and friend. Each count is set
 * and read as given. A count never set stays 0, so that kind reads as none unread.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class GetUnreadMsgBean {

    private int systemC;
    private int alarmC;
    private int deviceC;
    private int friendC;

    public int getSystemC() {
        return systemC;
    }

    public void setSystemC(int systemC) {
        this.systemC = systemC;
    }

    public int getAlarmC() {
        return alarmC;
    }

    public void setAlarmC(int alarmC) {
        this.alarmC = alarmC;
    }

    public int getDeviceC() {
        return deviceC;
    }

    public void setDeviceC(int deviceC) {
        this.deviceC = deviceC;
    }

    public int getFriendC() {
        return friendC;
    }

    public void setFriendC(int friendC) {
        this.friendC = friendC;
    }
}
