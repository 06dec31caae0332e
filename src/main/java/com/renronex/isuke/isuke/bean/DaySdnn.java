/*
 * Read-only daily summary with max, min, average and a nested list of timed integer samples. It
 * and its nested HrDataBean implement Serializable, and this HrDataBean is a separate class from
 * DayHr.HrDataBean.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class DaySdnn implements Serializable {
    private int max;
    private int min;
    private int avg;
    private List<List<HrDataBean>> sdnnList;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getAvg() {
        return avg;
    }

    public List<List<HrDataBean>> getSdnnList() {
        return sdnnList;
    }

    public static class HrDataBean implements Serializable {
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
