/*
 * Holds a code and a flat list of rows, each a date, an odNum count, a start string and int dura
 * and value.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.util.List;

public class GetOdEventDataBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each row carries its own date, whereas GetOdEventDataInfoBean groups the same start, dura
     * and value under one date.
     */
    public static class DataBean {
        private String date;
        private int odNum;
        private String start;
        private int dura;
        private int value;

        public String getDate() {
            return date;
        }

        public int getOdNum() {
            return odNum;
        }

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
