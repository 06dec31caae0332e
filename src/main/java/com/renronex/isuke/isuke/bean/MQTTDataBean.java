/*
 * Carries three strings, client, mac and data, which can only be written through setters; no
 * accessor reads them back.
 */
package com.renronex.isuke.isuke.bean;

public class MQTTDataBean {
    private String client;
    private String mac;
    private String data;

    public void setClient(String client) {
        this.client = client;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setData(String data) {
        this.data = data;
    }
}
