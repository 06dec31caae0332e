/*
 * Holds one string fixed at construction, with no setter to replace it.
 */
package com.renronex.isuke.isuke.msg;

public class SocketReadMsg {
    private String msg;

    public SocketReadMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

}
