/*
 * Maps RunCountBean headers and RunCountBean.RunRecord rows onto RunRecordListAdapter's hooks. The
 * list must hold only these two types, because any item that is not a RunRecord is cast to
 * RunCountBean as a header.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.RunCountBean;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

/**
 * All workouts of one sport: each RunCountBean (a period with its count and distance) followed by
 * its RunCountBean.RunRecord rows.
 */
public class RunDetailAdapter extends RunRecordListAdapter {

    public RunDetailAdapter(List<Object> items, Context context) {
        super(items, context);
    }

    @Override
    boolean isRecord(Object item) {
        return item instanceof RunCountBean.RunRecord;
    }

    @Override
    String headerText(Object item) {
        RunCountBean bean = (RunCountBean) item;
        // The header reads, joined by two spaces: the period's date; its count followed by the
        // run_detail_time text; and the total distance through RunUtils.getFloatTwo followed by
        // the kilometres text.
        return bean.getDate() + "  " + bean.getNum() + UIUtils.getString(R.string.run_detail_time)
                + "  " + RunUtils.getFloatTwo(bean.getAllAllKilometres()) + UIUtils.getString(R.string.kilometres);
    }

    @Override
    String date(Object record) {
        return ((RunCountBean.RunRecord) record).getDate();
    }

    @Override
    double kilometres(Object record) {
        return ((RunCountBean.RunRecord) record).getKilometres();
    }

    @Override
    int totalTime(Object record) {
        return ((RunCountBean.RunRecord) record).getTotalTime();
    }

    @Override
    double avgPace(Object record) {
        return ((RunCountBean.RunRecord) record).getAvgPace();
    }

    @Override
    double rate(Object record) {
        return ((RunCountBean.RunRecord) record).getRate();
    }
}
