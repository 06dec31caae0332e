package com.renronex.isuke.isuke.msg;

/**
 * Asks MainActivity to switch to the tab at index.
 */
public class DeviceRealMsg {
    private int index;

    public DeviceRealMsg(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
