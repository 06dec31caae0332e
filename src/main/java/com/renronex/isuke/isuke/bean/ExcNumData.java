/*
 * Read-only row of a date string d, counts s, q and t, and an exception max and min. Unlike
 * ErrorNumData, its counts default to 0, not -1.
 */
package com.renronex.isuke.isuke.bean;

public class ExcNumData {
    private String d;
    private int s;
    private int q;
    private int t;
    private int excMax;
    private int excMin;

    public String getD() {
        return d;
    }

    public int getS() {
        return s;
    }

    public int getQ() {
        return q;
    }

    public int getT() {
        return t;
    }

    public int getExcMax() {
        return excMax;
    }

    public int getExcMin() {
        return excMin;
    }
}
