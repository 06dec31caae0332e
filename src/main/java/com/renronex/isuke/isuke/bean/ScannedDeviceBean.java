/*
 * Mutable pair of a mac string and an int state, both with a getter and a setter; state starts at
 * 0.
 */
package com.renronex.isuke.isuke.bean;

public class ScannedDeviceBean {
    private String mac;
    private int state;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
