/*
 * Pairs a string with an Android BluetoothDevice so both travel together; both are set in the
 * constructor and either can be replaced later.
 */
package com.renronex.isuke.isuke.msg;

import android.bluetooth.BluetoothDevice;

public class BluetoothConnectdMsg {
    private String str;
    private BluetoothDevice bean;


    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }


    public BluetoothDevice getBean() {
        return bean;
    }

    public void setBean(BluetoothDevice bean) {
        this.bean = bean;
    }


    /**
     * Stores both references as given, with no null check.
     */
    public BluetoothConnectdMsg(String str, BluetoothDevice bean) {
        this.str = str;
        this.bean = bean;
    }
}
