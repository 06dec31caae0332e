package com.renronex.isuke.isuke.msg;

/**
 * The device's online state from the realtime feed (0 offline, 1 online).
 */
public class SocketMsgDeviceStatus {
    private int status;

    public SocketMsgDeviceStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
