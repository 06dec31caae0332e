/*
 * Read-only daily blood pressure summary: max, min and average of both pressures, a flag, text
 * content and the readings as a nested list. Nothing here computes the summary from rrData, so the
 * two can disagree if the source data does. This RrDataBean is a separate class from
 * DayRr.RrDataBean despite the shared name.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class DayBlood {
    private int sbpMax;
    private int sbpMin;
    private int sbpAvg;
    private int dbpMax;
    private int dbpMin;
    private int dbpAvg;
    private int flag;
    private String content;
    private List<List<RrDataBean>> rrData;

    public int getSbpMax() {
        return sbpMax;
    }

    public int getSbpMin() {
        return sbpMin;
    }

    public int getSbpAvg() {
        return sbpAvg;
    }

    public int getDbpMax() {
        return dbpMax;
    }

    public int getDbpMin() {
        return dbpMin;
    }

    public int getDbpAvg() {
        return dbpAvg;
    }

    public int getFlag() {
        return flag;
    }

    public String getContent() {
        return content;
    }

    /**
     * Either list level can be null when absent from the source, since the class sets no defaults.
     */
    public List<List<RrDataBean>> getRrData() {
        return rrData;
    }

    public static class RrDataBean {
        private String time;
        private int sbp;
        private int dbp;

        public String getTime() {
            return time;
        }

        public int getSbp() {
            return sbp;
        }

        public int getDbp() {
            return dbp;
        }
    }
}
