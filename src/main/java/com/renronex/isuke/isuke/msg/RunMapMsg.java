package com.renronex.isuke.isuke.msg;

/**
 * The route picture upload has ended: avator is its URL (or a local path, or empty), success tells
 * whether the upload went through.
 */
public class RunMapMsg {
    private String avator;
    private boolean success;

    public RunMapMsg(String avator, boolean success) {
        this.avator = avator;
        this.success = success;
    }

    public String getAvator() {
        return avator;
    }

    public boolean isSuccess() {
        return success;
    }
}
