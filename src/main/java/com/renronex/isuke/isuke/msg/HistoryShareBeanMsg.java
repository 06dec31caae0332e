package com.renronex.isuke.isuke.msg;

import com.renronex.isuke.isuke.bean.RunYearHistory;

import java.util.List;

/**
 * The rows of a workout history page, handed to the share screen.
 */
public class HistoryShareBeanMsg {
    private List<RunYearHistory> list;

    public HistoryShareBeanMsg(List<RunYearHistory> list) {
        this.list = list;
    }

    public List<RunYearHistory> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "HistoryShareBeanMsg{list=" + list + '}';
    }
}
