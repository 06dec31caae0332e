/*
 * Holds a report as one Serializable DataBean: int counts and min, max and avg, double ratios,
 * seven day strings, and six lists of points, intervals, per-date summaries and heat-graph cells.
 * Every nested type is Serializable as well, so the outer object can be serialized whole; any list
 * field left unfilled stays null.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetRrBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int rrScore;
        private int max;
        private int min;
        private int avg;
        private int quickNum;
        private int slowNum;
        private int stopNum;
        private double ahi;
        /**
         * Boxed, so a missing previous value reads as null; the double ahi beside it reads 0.0
         * when absent.
         */
        private Double lastAhi;
        private double rrPulseRatio;
        /**
         * Primitive, unlike lastAhi, so a missing previous ratio reads 0.0 and cannot be told
         * apart from a real zero.
         */
        private double lastRrPulseRatio;
        /**
         * Spelled qucik here and in its getter; if the field is filled by name, renaming it stops
         * it from being filled.
         */
        private String qucikDays;
        private String slowDays;
        private String stopDays;
        /**
         * With qucikDays, slowDays and stopDays, these give seven strings, one for each non-empty
         * mix of quick, slow and stop: 3 single, 3 pairs and 1 triple.
         */
        private String quickAndSlowDays;
        private String quickAndStopDays;
        private String slowAndStopDays;
        private String quickAndSlowAndStopDays;
        /**
         * A list of int rows; this class fixes neither the row length nor the meaning of each
         * position.
         */
        private List<List<Integer>> rrList;
        /**
         * The same outer shape as rrList, but each element is a time and value record.
         */
        private List<List<RrDataBean>> rrData;
        /**
         * The element type is SlowListBean, the s and e string pair, even though the field is
         * stopList.
         */
        private List<SlowListBean> stopList;
        /**
         * One summary per date, holding avg, max, min and a count.
         */
        private List<DateInfos> dateInfos;
        /**
         * Each cell has int x bounds and string start and stop times; it is the only element type
         * here with setters.
         */
        private List<HeatGraphBean> heatGraph;
        /**
         * The element type is the lowercase nested class heatGraphInfo, which holds per-date times
         * with a count, max and min.
         */
        private List<heatGraphInfo> heatGraphInfo;

        public int getRrScore() {
            return rrScore;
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

        public int getQuickNum() {
            return quickNum;
        }

        public int getSlowNum() {
            return slowNum;
        }

        public int getStopNum() {
            return stopNum;
        }

        public double getAhi() {
            return ahi;
        }

        public Double getLastAhi() {
            return lastAhi;
        }

        public double getRrPulseRatio() {
            return rrPulseRatio;
        }

        public double getLastRrPulseRatio() {
            return lastRrPulseRatio;
        }

        public String getQucikDays() {
            return qucikDays;
        }

        public String getSlowDays() {
            return slowDays;
        }

        public String getStopDays() {
            return stopDays;
        }

        public String getQuickAndSlowDays() {
            return quickAndSlowDays;
        }

        public String getQuickAndStopDays() {
            return quickAndStopDays;
        }

        public String getSlowAndStopDays() {
            return slowAndStopDays;
        }

        public String getQuickAndSlowAndStopDays() {
            return quickAndSlowAndStopDays;
        }

        public List<List<Integer>> getRrList() {
            return rrList;
        }

        public List<List<RrDataBean>> getRrData() {
            return rrData;
        }

        public List<SlowListBean> getStopList() {
            return stopList;
        }

        public List<DateInfos> getDateInfos() {
            return dateInfos;
        }

        public List<HeatGraphBean> getHeatGraph() {
            return heatGraph;
        }

        public List<heatGraphInfo> getHeatGraphInfo() {
            return heatGraphInfo;
        }

        public static class RrDataBean implements Serializable {
            private String time;
            private int value;

            public String getTime() {
                return time;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * Only two strings, s and e; nothing here parses them or checks that one comes before the
         * other.
         */
        public static class SlowListBean implements Serializable {
            private String s;
            private String e;

            public String getS() {
                return s;
            }

            public String getE() {
                return e;
            }
        }

        /**
         * Each entry is one date with its int avg, max and min and an int count; the date stays a
         * string.
         */
        public static class DateInfos implements Serializable {
            private String date;
            private int rrAvg;
            private int rrMax;
            private int rrMin;
            private int rrPulseCnt;

            public String getDate() {
                return date;
            }

            public int getRrAvg() {
                return rrAvg;
            }

            public int getRrMax() {
                return rrMax;
            }

            public int getRrMin() {
                return rrMin;
            }

            public int getRrPulseCnt() {
                return rrPulseCnt;
            }
        }

        /**
         * Has setters, unlike the other nested types, so cells can be built or adjusted in code
         * after being filled.
         */
        public static class HeatGraphBean implements Serializable {
            private int xStart;
            private int xEnd;
            private String start;
            private String stop;
            private int value;

            /**
             * The lowercase x in getxStart and setxStart gives the JavaBeans property name xStart,
             * the same as the field's name.
             */
            public int getxStart() {
                return xStart;
            }

            public void setxStart(int xStart) {
                this.xStart = xStart;
            }

            public int getxEnd() {
                return xEnd;
            }

            public void setxEnd(int xEnd) {
                this.xEnd = xEnd;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getStop() {
                return stop;
            }

            public void setStop(String stop) {
                this.stop = stop;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * One entry per date, with start and stop time strings and an int count, max and min.
         */
        public static class heatGraphInfo implements Serializable {
            private String date;
            private String startTime;
            private String stopTime;
            private int count;
            private int max;
            private int min;

            public String getDate() {
                return date;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStopTime() {
                return stopTime;
            }

            public int getCount() {
                return count;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }
        }
    }
}
