/*
 * Read-only signal segment bounded by start and end time strings, with samples held as a nested
 * list of Long values that callers must walk at both levels.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class BreathSignal {
    private String startTime;
    private String endTime;
    private List<List<Long>> list;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<List<Long>> getList() {
        return list;
    }
}
