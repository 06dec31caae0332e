/*
 * Mutable row for BaseRecyclerViewAdapterHelper's multi-type adapter. It carries type codes, a
 * date, start and end strings, max, min, a flag and three counts q, s and t.
 */
package com.renronex.isuke.isuke.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ErrorNumData implements MultiItemEntity {
    private int itemType;
    private int type;
    private int dataType;
    private int errorType;
    private String date;
    private String start;
    private String end;
    private int max;
    private int min;
    private int flag;
    // -1 means absent, as in ExcNumData: a count row sets only its own count.
    private int q = -1;
    private int s = -1;
    private int t = -1;

    /**
     * Returns type, so setType decides which layout the adapter uses; a row whose type was never
     * set reports 0.
     */
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns -1 until setQ is called, so callers can tell an unset count from a real 0. getS and
     * getT behave the same way.
     */
    public int getQ() {
        return q;
    }

    public void setQ(int q) {
        this.q = q;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }
}
