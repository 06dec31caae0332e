/*
 * Groups slow and quick categories of DayRr.SlowListBean records, each with a count and a list
 * filled through setters after the default constructor. Counts are not derived from the lists, so
 * a caller setting a list must also set its count, and lists stay null until set.
 */
package com.renronex.isuke.isuke.msg;

import com.renronex.isuke.isuke.bean.DayRr;

import java.util.List;

public class HeartErrorDataMsg {
    private int slowNum;
    private int quickNum;
    private List<DayRr.SlowListBean> slowList;
    private List<DayRr.SlowListBean> quickList;

    public int getSlowNum() {
        return slowNum;
    }

    public void setSlowNum(int slowNum) {
        this.slowNum = slowNum;
    }

    public int getQuickNum() {
        return quickNum;
    }

    public void setQuickNum(int quickNum) {
        this.quickNum = quickNum;
    }

    public List<DayRr.SlowListBean> getSlowList() {
        return slowList;
    }

    public void setSlowList(List<DayRr.SlowListBean> slowList) {
        this.slowList = slowList;
    }

    public List<DayRr.SlowListBean> getQuickList() {
        return quickList;
    }

    public void setQuickList(List<DayRr.SlowListBean> quickList) {
        this.quickList = quickList;
    }

    /**
     * Shows both counts and both lists; a list not yet set prints as null.
     */
    @Override
    public String toString() {
        return "HeartErrorDataMsg{" +
                "slowNum=" + slowNum +
                ", quickNum=" + quickNum +
                ", slowList=" + slowList +
                ", quickList=" + quickList +
                '}';
    }
}
