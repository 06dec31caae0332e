/*
 * Holds one int flag, which reads 0 until it is filled from outside.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class ChooseUserToDeviceBean {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
