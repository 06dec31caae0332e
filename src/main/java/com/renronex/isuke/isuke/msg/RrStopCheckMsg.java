/*
 * Carries one int status, set once at construction and read back through getStatus.
 */
package com.renronex.isuke.isuke.msg;

public class RrStopCheckMsg {
    private int status;

    public RrStopCheckMsg(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
