/*
 * Read-only list of timed integer values; getData returns the stored list itself, so changes made
 * through it alter this object.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class DayPressure {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        private int value;

        public String getTime() {
            return time;
        }

        public int getValue() {
            return value;
        }
    }
}
