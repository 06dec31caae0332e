/*
 * Holds an int value and a long time; the one-argument constructor leaves time at its default of
 * zero.
 */
package com.renronex.isuke.isuke.msg;

public class BluetoothBMPMsg {
    private int vlaue;

    public BluetoothBMPMsg(int vlaue) {
        this.vlaue = vlaue;
    }

    /**
     * Sets both fields at once, unlike the single-argument form.
     */
    public BluetoothBMPMsg(int vlaue, long time) {
        this.vlaue = vlaue;
        this.time = time;
    }

    private long time;

    public int getVlaue() {
        return vlaue;
    }

    public void setVlaue(int vlaue) {
        this.vlaue = vlaue;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
