/*
 * Holds a code and a list of days, each a date with its own list of events made of start, dura and
 * value. Reading it takes two levels: loop over data, then over each day's event list.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.util.List;

public class GetOdEventDataInfoBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        /**
         * Null when a day was filled without events, so check it before the inner loop.
         */
        private List<EventBean> event;

        public String getDate() {
            return date;
        }

        public List<EventBean> getEvent() {
            return event;
        }

        public static class EventBean {
            private String start;
            private int dura;
            private int value;

            public String getStart() {
                return start;
            }

            public int getDura() {
                return dura;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
