/*
 * Holds a report with a code and one Serializable DataBean: title and content text, int scores and
 * min, max and avg, od counts and durations, a list of percentages and two nested series. Some
 * fields have setters, so parts of a filled object can be overwritten in code before it is shown
 * or passed on.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetSpoBean implements Serializable {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The setters cover only title, max, min, avg, odi, odDura and odAvgDura; spoScore, odNum
         * and the lists stay as they were filled.
         */
        private String title;
        private int spoScore;
        private int max;
        private int min;
        private int avg;
        private int odi;
        private int odNum;
        private int odDura;
        private int odAvgDura;
        /**
         * Integer rather than int, so a missing previous value is null; unboxing it with no check
         * throws NullPointerException.
         */
        private Integer lastOdDura;
        private Integer lastOdAvgDura;
        private String content;
        /**
         * Elements are boxed Doubles, so any one can be null and throws NullPointerException when
         * unboxed to double.
         */
        private List<Double> percent;
        /**
         * A list of int rows; this class fixes neither the row length nor the meaning of each
         * position.
         */
        private List<List<Integer>> spoList;
        /**
         * The same outer shape as spoList, but each element is a time and value record.
         */
        private List<List<SpoDataBean>> spoData;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSpoScore() {
            return spoScore;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getAvg() {
            return avg;
        }

        public void setAvg(int avg) {
            this.avg = avg;
        }

        public int getOdi() {
            return odi;
        }

        public void setOdi(int odi) {
            this.odi = odi;
        }

        public int getOdNum() {
            return odNum;
        }

        public int getOdDura() {
            return odDura;
        }

        public void setOdDura(int odDura) {
            this.odDura = odDura;
        }

        public int getOdAvgDura() {
            return odAvgDura;
        }

        public void setOdAvgDura(int odAvgDura) {
            this.odAvgDura = odAvgDura;
        }

        public Integer getLastOdDura() {
            return lastOdDura;
        }

        public Integer getLastOdAvgDura() {
            return lastOdAvgDura;
        }

        public String getContent() {
            return content;
        }

        public List<Double> getPercent() {
            return percent;
        }

        public List<List<Integer>> getSpoList() {
            return spoList;
        }

        public List<List<SpoDataBean>> getSpoData() {
            return spoData;
        }

        /**
         * One time string paired with an int value; the time is not parsed here.
         */
        public static class SpoDataBean implements Serializable {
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
