/*
 * Maps a month's list onto RunRecordListAdapter: RunRecordMonthBean.RunList items become day
 * headers, RunRecordMonthBean.RunRecord items become workout rows, and each field is read through
 * the matching hook.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;

import com.renronex.isuke.isuke.bean.RunRecordMonthBean;

import java.util.List;

/**
 * The workouts of a month: each RunRecordMonthBean.RunList (a day) followed by its
 * RunRecordMonthBean.RunRecord rows.
 */
public class RunMonthRecordAdapter extends RunRecordListAdapter {

    public RunMonthRecordAdapter(List<Object> items, Context context) {
        super(items, context);
    }

    @Override
    boolean isRecord(Object item) {
        // Anything that is not a RunRecord counts as a header and is cast to RunList, so no other
        // type may appear in the list.
        return item instanceof RunRecordMonthBean.RunRecord;
    }

    @Override
    String headerText(Object item) {
        return ((RunRecordMonthBean.RunList) item).getDate();
    }

    @Override
    String date(Object record) {
        return ((RunRecordMonthBean.RunRecord) record).getDate();
    }

    @Override
    double kilometres(Object record) {
        return ((RunRecordMonthBean.RunRecord) record).getKilometres();
    }

    @Override
    int totalTime(Object record) {
        return ((RunRecordMonthBean.RunRecord) record).getTotalTime();
    }

    @Override
    double avgPace(Object record) {
        return ((RunRecordMonthBean.RunRecord) record).getAvgPace();
    }

    @Override
    double rate(Object record) {
        return ((RunRecordMonthBean.RunRecord) record).getRate();
    }
}
