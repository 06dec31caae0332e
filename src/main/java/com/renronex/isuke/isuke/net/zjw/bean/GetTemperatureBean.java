/*
 * Wraps one data object of temperature statistics: an int score, max, min and average as doubles,
 * a nested list of doubles and a nested list of time/value points. It has only getters, so it is
 * filled by reflection during parsing; it and both nested types are Serializable.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetTemperatureBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int tempScore;
        private double max;
        private double min;
        private double avg;
        private List<List<Double>> tempData;
        /**
         * Each inner list is a group of points; nothing here ties its length or order to tempData.
         */
        private List<List<TemperatureListBean>> temperatureList;

        public int getTempScore() {
            return tempScore;
        }

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public double getAvg() {
            return avg;
        }

        public List<List<Double>> getTempData() {
            return tempData;
        }

        public List<List<TemperatureListBean>> getTemperatureList() {
            return temperatureList;
        }

        public static class TemperatureListBean implements Serializable {
            private String time;
            private double value;

            public String getTime() {
                return time;
            }

            public double getValue() {
                return value;
            }
        }
    }
}
