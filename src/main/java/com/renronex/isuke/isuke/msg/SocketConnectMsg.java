/*
 * Holds one boolean fixed at construction; no setter exists to change it.
 */
package com.renronex.isuke.isuke.msg;

public class SocketConnectMsg {
    private boolean msg;

    public SocketConnectMsg(boolean msg) {
        this.msg = msg;
    }

    public boolean getMsg() {
        return msg;
    }
}
