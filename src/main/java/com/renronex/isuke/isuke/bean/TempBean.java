/*
 * Read-only pair of a double temp and a createTime string, defaulting to 0.0 and null.
 */
package com.renronex.isuke.isuke.bean;

public class TempBean {
    private double temp;
    private String createTime;

    public double getTemp() {
        return temp;
    }

    public String getCreateTime() {
        return createTime;
    }
}
