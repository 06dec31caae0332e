/*
 * Plain carrier pairing a device MAC with an integer status and a string payload, all mutable; the
 * class gives the status codes no meaning and checks nothing.
 */
package com.renronex.isuke.isuke.bean;

public class BleConnectEvent {
    private String mac;
    private int status;
    private String data;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
