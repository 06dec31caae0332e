/*
 * Read-only max, min and avg ints with a nested integer list. getSdnnList returns the stored list,
 * not a copy, and it is null until set.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class WeekSdnn {
    private int max;
    private int min;
    private int avg;
    private List<List<Integer>> sdnnList;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getAvg() {
        return avg;
    }

    public List<List<Integer>> getSdnnList() {
        return sdnnList;
    }
}
