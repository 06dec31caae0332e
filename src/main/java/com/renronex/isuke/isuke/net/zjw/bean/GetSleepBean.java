/*
 * Holds a sleep report as one Serializable DataBean: a score, several duration ints, two day
 * counts, a list of timed stage segments and a per-date breakdown. Nested types are Serializable
 * too, so the whole tree can be written out. Each list is null when not filled.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetSleepBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int score;
        /**
         * The duration fields use different suffixes: Min on three, Sec on wakeDuraSec and none on
         * avgDura; this class converts none of them.
         */
        private int avgDura;
        private int deepDuraMin;
        private int lightDuraMin;
        private int remDuraMin;
        private int wakeDuraSec;
        /**
         * Plain int counts, unlike the day fields in the other report beans, which are strings.
         */
        private int greatSixDays;
        private int lessSixDays;
        /**
         * Each segment has start and end strings, s and e, and an int value; this class parses
         * neither string.
         */
        private List<SleepDataBean> sleepData;
        /**
         * One row per date, with deep, light, rem and awake as ints.
         */
        private List<ListBean> list;

        public int getScore() {
            return score;
        }

        public int getAvgDura() {
            return avgDura;
        }

        public int getDeepDuraMin() {
            return deepDuraMin;
        }

        public int getLightDuraMin() {
            return lightDuraMin;
        }

        public int getRemDuraMin() {
            return remDuraMin;
        }

        public int getWakeDuraSec() {
            return wakeDuraSec;
        }

        public int getGreatSixDays() {
            return greatSixDays;
        }

        public int getLessSixDays() {
            return lessSixDays;
        }

        public List<SleepDataBean> getSleepData() {
            return sleepData;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class SleepDataBean implements Serializable {
            private String s;
            private String e;
            private int value;

            public String getS() {
                return s;
            }

            public String getE() {
                return e;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * All four amounts are ints and nothing here sums or checks them against a total.
         */
        public static class ListBean implements Serializable {
            private String date;
            private int deep;
            private int light;
            private int rem;
            private int awake;

            public String getDate() {
                return date;
            }

            public int getDeep() {
                return deep;
            }

            public int getLight() {
                return light;
            }

            public int getRem() {
                return rem;
            }

            public int getAwake() {
                return awake;
            }
        }
    }
}
