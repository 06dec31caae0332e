/*
 * Pairs two strings, MAC and DATA, in one mutable holder with plain accessors and no checks.
 */
package com.renronex.isuke.isuke.bean;

public class MqttReceiveBean {

    private String MAC;
    private String DATA;

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }
}
