/*
 * Groups three categories of DayRr.SlowListBean records (stop, slow and quick), each with its own
 * count and list, all filled through setters after the default constructor. The counts are stored
 * apart from the lists, so nothing keeps a count equal to its list's size, and a caller setting a
 * list must also set the matching count.
 */
package com.renronex.isuke.isuke.msg;

import com.renronex.isuke.isuke.bean.DayRr;

import java.util.List;

public class BreathErrorDataMsg {
    /**
     * Count for the stop category; stays zero until setStopNum is called.
     */
    private int stopNum;
    /**
     * Null until setStopList is called.
     */
    private List<DayRr.SlowListBean> stopList;

    public int getStopNum() {
        return stopNum;
    }

    public void setStopNum(int stopNum) {
        this.stopNum = stopNum;
    }

    public List<DayRr.SlowListBean> getStopList() {
        return stopList;
    }

    public void setStopList(List<DayRr.SlowListBean> stopList) {
        this.stopList = stopList;
    }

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
     * Builds a text of the slow and quick counts and lists; each list appears through its own
     * toString, and an unset list prints as null.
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
