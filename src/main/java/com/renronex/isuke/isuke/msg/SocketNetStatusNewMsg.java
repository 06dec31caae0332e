/*
 * Stores one int code as given; no range check is made, so any int value is accepted.
 */
package com.renronex.isuke.isuke.msg;

/**
 * socket 连接状态消息, connectType 为状态码
 * */
public class SocketNetStatusNewMsg {
    private int connectType;

    public SocketNetStatusNewMsg(int connectType) {
        this.connectType = connectType;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }
}
