/*
 * Holds a report as one Serializable DataBean: int scores, max, min, avg, counts and current
 * values, three day strings, and two nested series. Nested types are Serializable too, so the
 * whole tree can be written out.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetHrBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int hrScore;
        private int deathScore;
        private int max;
        private int min;
        private int avg;
        private int slowNum;
        private int quickNum;
        private int currentHr;
        private int longHr;
        private int hrDc;
        /**
         * The spelling qucik is shared with getQucikTimesDays; if the field is filled by name,
         * renaming it stops it from being filled.
         */
        private String qucikTimesDays;
        private String slowTimesDays;
        private String quickAndslowDays;
        /**
         * A list of int rows; neither the row length nor the meaning of each position is fixed
         * here.
         */
        private List<List<Integer>> hrList;
        /**
         * The same list-of-lists shape as hrList, but each element is a time and value record
         * rather than a bare int.
         */
        private List<List<HrDataBean>> hrData;

        public int getHrScore() {
            return hrScore;
        }

        public int getDeathScore() {
            return deathScore;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public int getAvg() {
            return avg;
        }

        public int getSlowNum() {
            return slowNum;
        }

        public int getQuickNum() {
            return quickNum;
        }

        public int getCurrentHr() {
            return currentHr;
        }

        public int getLongHr() {
            return longHr;
        }

        public int getHrDc() {
            return hrDc;
        }

        public String getQucikTimesDays() {
            return qucikTimesDays;
        }

        public String getSlowTimesDays() {
            return slowTimesDays;
        }

        public String getQuickAndslowDays() {
            return quickAndslowDays;
        }

        public List<List<Integer>> getHrList() {
            return hrList;
        }

        public List<List<HrDataBean>> getHrData() {
            return hrData;
        }

        /**
         * One time string paired with an int value; the time is not parsed here.
         */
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
}
