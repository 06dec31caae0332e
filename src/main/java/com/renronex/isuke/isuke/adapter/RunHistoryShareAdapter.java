package com.renronex.isuke.isuke.adapter;

import com.renronex.isuke.isuke.bean.RunYearHistory;

import java.util.List;

/**
 * The summary cards of the share picture, laid out as the history page shows them.
 */
public class RunHistoryShareAdapter extends RunYearHistoryAdapter {

    public RunHistoryShareAdapter(List<RunYearHistory> histories) {
        super(histories);
    }
}
