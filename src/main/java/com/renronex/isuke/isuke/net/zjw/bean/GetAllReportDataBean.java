/*
 * Wraps one report response: a String code, a msg typed as Object, and a nested DataBean holding
 * the report's figures. DataBean starts its Integer and double figures at -1, so a figure never
 * assigned reads -1 rather than null or 0. sleepScore starts at 0 and name at null. DataBean also
 * carries a boolean select flag beside the figures.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class GetAllReportDataBean {

    private String code;
    /**
     * msg is typed Object, so a caller must check or cast the stored value before using it.
     */
    private Object msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created and filled without an outer
     * GetAllReportDataBean.
     */
    public static class DataBean {

        private java.lang.String name;
        private boolean isSelect;
        /**
         * These figures are Integer objects, so a setter given null stores null. Any caller that
         * unboxes that value to an int then gets a NullPointerException.
         */
        private Integer maxHr = -1;
        private Integer minHr = -1;
        private Integer avgHr = -1;
        private Integer currentHr = -1;
        private Integer sleepTime = -1;
        private Integer maxRr = -1;
        private Integer minRr = -1;
        private Integer avgRr = -1;
        /**
         * ahi is a primitive double, so unlike its Integer neighbours it can never hold null. -1
         * is likewise its unset value.
         */
        private double ahi = -1;
        private Integer leaveNum = -1;
        private Integer leaveMaxDura = -1;

        private Integer longHr = -1;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The boolean is exposed through isSelect and setSelect, so bean-style tools see it as a
         * property named select.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public Integer getLongHr() {
            return longHr;
        }

        public void setLongHr(Integer longHr) {
            this.longHr = longHr;
        }

        /**
         * sleepScore is declared mid-class and is a primitive int, so it starts at 0, not -1. An
         * unset score cannot be told apart from a real zero.
         */
        private int sleepScore;

        public int getSleepScore() {
            return sleepScore;
        }

        public void setSleepScore(int sleepScore) {
            this.sleepScore = sleepScore;
        }

        public java.lang.String getName() {
            return name;
        }

        public void setName(java.lang.String name) {
            this.name = name;
        }

        public Integer getMaxHr() {
            return maxHr;
        }

        public void setMaxHr(Integer maxHr) {
            this.maxHr = maxHr;
        }

        public Integer getMinHr() {
            return minHr;
        }

        public void setMinHr(Integer minHr) {
            this.minHr = minHr;
        }

        public Integer getAvgHr() {
            return avgHr;
        }

        public void setAvgHr(Integer avgHr) {
            this.avgHr = avgHr;
        }

        public Integer getCurrentHr() {
            return currentHr;
        }

        public void setCurrentHr(Integer currentHr) {
            this.currentHr = currentHr;
        }

        public Integer getSleepTime() {
            return sleepTime;
        }

        public void setSleepTime(Integer sleepTime) {
            this.sleepTime = sleepTime;
        }

        public Integer getMaxRr() {
            return maxRr;
        }

        public void setMaxRr(Integer maxRr) {
            this.maxRr = maxRr;
        }

        public Integer getMinRr() {
            return minRr;
        }

        public void setMinRr(Integer minRr) {
            this.minRr = minRr;
        }

        public Integer getAvgRr() {
            return avgRr;
        }

        public void setAvgRr(Integer avgRr) {
            this.avgRr = avgRr;
        }

        public double getAhi() {
            return ahi;
        }

        public void setAhi(double ahi) {
            this.ahi = ahi;
        }

        public Integer getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(Integer leaveNum) {
            this.leaveNum = leaveNum;
        }

        public Integer getLeaveMaxDura() {
            return leaveMaxDura;
        }

        public void setLeaveMaxDura(Integer leaveMaxDura) {
            this.leaveMaxDura = leaveMaxDura;
        }
    }
}
