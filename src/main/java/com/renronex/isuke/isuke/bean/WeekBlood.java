/*
 * Holds six int figures, a flag, a content string and a nested integer list. Every field has a
 * setter except content, which is read-only.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class WeekBlood {
    private int sbpMax;
    private int sbpMin;
    private int sbpAvg;
    private int dbpMax;
    private int dbpMin;
    private int dbpAvg;
    private int flag;
    /**
     * No setter writes content, so within this class it stays null until its private field is
     * assigned some other way.
     */
    private String content;
    private List<List<Integer>> hrList;

    public int getSbpMax() {
        return sbpMax;
    }

    public void setSbpMax(int sbpMax) {
        this.sbpMax = sbpMax;
    }

    public int getSbpMin() {
        return sbpMin;
    }

    public void setSbpMin(int sbpMin) {
        this.sbpMin = sbpMin;
    }

    public int getSbpAvg() {
        return sbpAvg;
    }

    public void setSbpAvg(int sbpAvg) {
        this.sbpAvg = sbpAvg;
    }

    public int getDbpMax() {
        return dbpMax;
    }

    public void setDbpMax(int dbpMax) {
        this.dbpMax = dbpMax;
    }

    public int getDbpMin() {
        return dbpMin;
    }

    public void setDbpMin(int dbpMin) {
        this.dbpMin = dbpMin;
    }

    public int getDbpAvg() {
        return dbpAvg;
    }

    public void setDbpAvg(int dbpAvg) {
        this.dbpAvg = dbpAvg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public List<List<Integer>> getHrList() {
        return hrList;
    }

    /**
     * Keeps the given list reference itself, so later changes the caller makes to that list show
     * through getHrList.
     */
    public void setHrList(List<List<Integer>> hrList) {
        this.hrList = hrList;
    }
}
