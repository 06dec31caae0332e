/*
 * Holds four int counters, one for each message category named in the field comments. Each starts
 * at 0, and its setter stores any value, negatives included, with no bounds check.
 */
package com.renronex.isuke.isuke.bean;

public class UnreadMsgBean {
    //设备类型异常
    private int systemC;
    //警报类异常
    private int alarmC;
    //设备绑定异常
    private int deviceC;
    //添加好友异常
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
