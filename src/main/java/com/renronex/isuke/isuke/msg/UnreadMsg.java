/*
 * Holds four unread counts, fixed at construction and exposed through getters only, and answers
 * whether any of them is positive.
 */
package com.renronex.isuke.isuke.msg;

/**
 * 各类未读消息数量
 */
public class UnreadMsg {

    private int systemC;
    private int alarmC;
    private int deviceC;
    private int friendC;

    public UnreadMsg(int systemC, int alarmC, int deviceC, int friendC) {
        this.systemC = systemC;
        this.alarmC = alarmC;
        this.deviceC = deviceC;
        this.friendC = friendC;
    }


    @Override
    public String toString() {
        return "UnreadMsg{" +
                "systemC=" + systemC +
                ", alarmC=" + alarmC +
                ", deviceC=" + deviceC +
                ", friendC=" + friendC +
                '}';
    }

    /**
     * True if any count is above zero; with counts 0, 0, 3, 0 it returns true, while all zeros or
     * all negatives give false.
     */
    public boolean hasUnread() {
        return systemC > 0 || alarmC > 0 || deviceC > 0 || friendC > 0;
    }

    public int getSystemC() {
        return systemC;
    }

    public int getAlarmC() {
        return alarmC;
    }

    public int getDeviceC() {
        return deviceC;
    }

    public int getFriendC() {
        return friendC;
    }
}
