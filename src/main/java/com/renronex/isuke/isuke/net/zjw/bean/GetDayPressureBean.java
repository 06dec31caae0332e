/*
 * Holds a day report as a Serializable tree: one DataBeanX of int and double scores and averages,
 * a list of int rows, and two lists of small records. Each nested type is Serializable too,
 * because serializing the outer object throws NotSerializableException if any object it reaches is
 * not.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetDayPressureBean implements Serializable {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        private int mentalScore;
        private int max;
        private int min;
        private int avg;
        private double ans;
        /**
         * Boxed, so a missing value reads as null rather than 0.0; unboxing a null into a double
         * throws NullPointerException.
         */
        private Double lastAns;
        private double avgHf;
        private double avgLf;
        private double mood;
        private int avgHr;
        /**
         * An Integer for the same reason as lastAns: null marks a missing value, while the int
         * avgHr would read 0.
         */
        private Integer lastAvgHr;
        /**
         * Kept as raw text; nothing in this class parses it.
         */
        private String greatTwentyFiveDays;
        /**
         * Each inner list is one row of ints; this class fixes neither the row length nor the
         * order of its values.
         */
        private List<List<Integer>> pressureList;
        /**
         * The element type is the lowercase nested class lfHfs, whose only content is a mood
         * double.
         */
        private List<lfHfs> lfHfs;
        private List<DataBean> data;

        public int getMentalScore() {
            return mentalScore;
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

        public double getAns() {
            return ans;
        }

        public Double getLastAns() {
            return lastAns;
        }

        public double getAvgHf() {
            return avgHf;
        }

        public double getAvgLf() {
            return avgLf;
        }

        public double getMood() {
            return mood;
        }

        public int getAvgHr() {
            return avgHr;
        }

        public Integer getLastAvgHr() {
            return lastAvgHr;
        }

        public String getGreatTwentyFiveDays() {
            return greatTwentyFiveDays;
        }

        public List<List<Integer>> getPressureList() {
            return pressureList;
        }

        public List<lfHfs> getLfHfs() {
            return lfHfs;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One time string paired with an int value; the time is not parsed here.
         */
        public static class DataBean implements Serializable {
            private String time;
            private int value;

            public String getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }
        }

        public static class lfHfs implements Serializable {
            private double mood;

            public double getMood() {
                return mood;
            }
        }
    }
}
