/*
 * Holds one string, set at construction and replaceable; toString wraps the value in single
 * quotes, so a null value shows as 'null'.
 */
package com.renronex.isuke.isuke.msg;

public class CountMeg {
    private  String catchData;

    public CountMeg(String catchData) {
        this.catchData = catchData;
    }

    public String getCatchData() {
        return catchData;
    }

    public void setCatchData(String catchData) {
        this.catchData = catchData;
    }

    @Override
    public String toString() {
        return "CountMeg{" +
                "catchData='" + catchData + '\'' +
                '}';
    }
}
