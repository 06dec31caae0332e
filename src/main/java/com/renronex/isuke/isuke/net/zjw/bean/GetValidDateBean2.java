/*
 * Maps a reply whose data is a list of date entries, each with a date string and an int flag and
 * risk.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.util.List;

public class GetValidDateBean2 {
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
        private int flag;
        private int risk;

        public String getDate() {
            return date;
        }

        /**
         * date and flag can be rewritten after parsing; risk has no setter and keeps its parsed
         * value.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getRisk() {
            return risk;
        }
    }
}
