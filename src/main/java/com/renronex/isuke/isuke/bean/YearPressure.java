/*
 * Mirrors WeekPressure and MonthPressure: one string and a nested integer list, exposed only
 * through getters that return the stored references.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class YearPressure {
    private String greatTwentyFiveDays;
    private List<List<Integer>> pressureList;

    public String getGreatTwentyFiveDays() {
        return greatTwentyFiveDays;
    }

    public List<List<Integer>> getPressureList() {
        return pressureList;
    }
}
