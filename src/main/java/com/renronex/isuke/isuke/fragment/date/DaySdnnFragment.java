/*
 * Shows one day of SDNN readings as a filled line chart with range, average and advice text, and a
 * label that reports the time and value under a movable highlight. initData sets placeholder text
 * and starts requestData, which loads the day on a pooled thread and hands the result to updataUI
 * on the main thread. updataUI fills the text views and calls getChartData, which builds the data
 * sets and fills the fields timeGap, timeStart and lineData. The slide callback set up in initView
 * reads those fields through getValue, so until data arrives it reports no data.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.databinding.FragmentDaysdnnBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DaySdnnRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaySdnnFragment extends BaseReportFragment {
    private LineChart lineChart;

    private TextView label;

    private FragmentDaysdnnBinding mBinding;
    /**
     * Kept so getValue can search the plotted entries; stays null until a day with a non-empty
     * SDNN list is drawn.
     */
    private LineData lineData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daysdnn, container, false);
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();

        // The callback turns a highlight into label text: the value comes from getValue, and the
        // time comes from the highlight x and the fields set by getChartData.
        lineChartFactory = new LineChartFactory(lineChart, 1, 0) {
            @Override
            public void onSeekBarSlide(LineDataSet d, Highlight h) {
                try {
                    int value = getValue(h);

                    // getValue returns -1 when no entry lies near the highlight or no data is
                    // loaded yet.
                    if (value < 0) {
                        label.setText(UIUtils.getString(R.string.no_data));
                    } else {
                        // Offset of the first sample from date plus 12 hours (43200 s); added to
                        // the highlight x it gives the time shown in the label.
                        int seconds = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 24 * 60 * 60 / 2;

                        // Subtracting timeGap undoes the shift that getChartData adds to every
                        // entry x, leaving the sample's offset from the first sample.
                        String xValue = DateUtils.getXTimeNo8((int) h.getX() + seconds - timeGap);
                        label.setText(UIUtils.getResources().getString(R.string.data_touch_chart_ms, xValue, value + ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onNothingSelected() {
                super.onNothingSelected();
                // Clears the label after the base handling whenever the highlight is dropped.
                label.setText(UIUtils.getString(R.string.no_data));
            }
        };

        lineChartFactory.doBuild();

        return mBinding.getRoot();
    }

    /**
     * Scans every data set in order and returns the y of the first entry whose x lies within 150
     * of the highlight x, truncated to int. For example, with entries at 7425 and 7725, a
     * highlight at 7500 matches the first. When lineData is null or nothing lies in the window it
     * returns -1.
     */
    public int getValue(Highlight h) {
        Log.d("chenxi", "---------h:" + h.toString());
        if (lineData != null) {
            List<ILineDataSet> iLineDataSets = lineData.getDataSets();
            for (int i = 0; i < iLineDataSets.size(); i++) {
                ILineDataSet iLineDataSet = iLineDataSets.get(i);
                LineDataSet dataSet = (LineDataSet) iLineDataSet;
                int entryCount = dataSet.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entryForIndex = dataSet.getEntryForIndex(j);
                    if (h.getX() >= entryForIndex.getX() - 150f &&
                            h.getX() <= entryForIndex.getX() + 150f) {
                        return (int) entryForIndex.getY();
                    }
                }
            }
        }
        return -1;
    }


    //日期
    public Date date = DataFragment.curDay;
    private LineChartFactory lineChartFactory;

    @Override
    protected void initData() {
        super.initData();
        // Placeholders stay until updataUI replaces them; they remain if the load fails or returns
        // nothing.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));

        //请求数据
        requestData();
    }

    @Override
    protected void initEvent() {
    }

    private void requestData() {
        UIUtils.print("--request report/hr---");
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String dtStr = "";
                // A null date leaves dtStr empty, and the request is sent with it.
                if (null == date) {

                } else {
                    dtStr = DateUtils.getRequestString(date);
                }

                try {
                    DaySdnn dayHr = null;

                    //优先使用hisDevice的设备id
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        DaySdnnRequest dayHrRequest = new DaySdnnRequest(
                                dtStr,
                                BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId(),
                                1
                        );
                        dayHr = dayHrRequest.loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        DaySdnnRequest dayHrRequest = new DaySdnnRequest(
                                dtStr,
                                BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId(),
                                1
                        );
                        dayHr = dayHrRequest.loadData();
                    }

                    // A null result skips the UI update entirely, so the placeholders remain.
                    if (dayHr != null) {
                        updataUI(dayHr);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so a DataMsg goes out whether the load succeeded,
                    // returned nothing or threw.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        };

        ThreadPoolFactory.getNormalThread().executeTask(runnable);
    }

    private void updataUI(final DaySdnn dayHr) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // The range is shown only when max is positive and min is non-negative; otherwise
                // it shows "--".
                if (dayHr.getMax() > 0 && dayHr.getMin() >= 0) {
                    String s = UIUtils.getResources().getString(R.string.data_min_max_ms, dayHr.getMin(), dayHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(s));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }

                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    String s = UIUtils.getResources().getString(R.string.data_avg_ms, dayHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(s));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }

                // The average line is built every time but only added to the axis when the same
                // max, avg and min check passes below.
                LimitLine ll1 = new LimitLine(dayHr.getAvg(), UIUtils.getString(R.string.avg));
                ll1.setLineColor(UIUtils.getColor(R.color.sdnn));
                ll1.setTextColor(UIUtils.getColor(R.color.sdnn));
                ll1.enableDashedLine(12f, 6f, 0f);

                // An empty or null list leaves the chart and the lineData field as they were.
                if (dayHr.getSdnnList() != null && dayHr.getSdnnList().size() > 0) {
                    lineData = getChartData(dayHr.getSdnnList());
                    lineChart.setData(lineData);
                    lineChart.invalidate();
                }

                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    lineChart.getAxisLeft().addLimitLine(ll1);
                }

                // Passes half the screen width to the chart view.
                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2);

                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    // The advice text depends on both the loaded day and the day type chosen in
                    // DataFragment.
                    mBinding.tvAdvice.setText(DocumentUtil.getDaySdnnText(dayHr, DataFragment.chooseDayType));
                }
            }
        });
    }


    /**
     * Both fields are written by getChartData and read by the slide callback to turn a highlight x
     * back into a time.
     */
    private int timeGap;
    private String timeStart = "";

    /**
     * Builds one data set per segment of samples and sets both axis ranges. Each segment's first
     * entry is read, so any segment reached here must be non-empty.
     */
    public LineData getChartData(List<List<DaySdnn.HrDataBean>> hrDataList) {
        // Default span of 12 hours, used when there is no data, when parsing fails or when isToady
        // is false.
        int seconds = 60 * 60 * 12;//数据长度
        boolean isToady = false;

        LineData lineData = new LineData();

        if (hrDataList.size() > 0) {
            //获取开始和结束的时间
            List<DaySdnn.HrDataBean> heartRateDaysBeen = hrDataList.get(0);
            List<DaySdnn.HrDataBean> heartRateDays = hrDataList.get(hrDataList.size() - 1);
            // The first sample of the first segment and the last sample of the last segment bound
            // the span. This local timeStart shadows the field, which is assigned further down.
            String timeStart = heartRateDaysBeen.get(0).getTime();
            String timeEnd = heartRateDays.get(heartRateDays.size() - 1).getTime();
            isToady = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);

            try {
                // The span in seconds from the first to the last sample replaces the default; a
                // parse failure keeps the 12-hour value.
                seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        } else {
            lineChart.getXAxis().setEnabled(false);
        }

        // When isToady is false the measured span is discarded and the fixed 12 hours is used.
        if (!isToady) {
            seconds = 60 * 60 * 12;
        }

        // 横轴多留出3/8的长度
        seconds = seconds + seconds * 3 / 8;

        final int countX = 8;
        // For a 12-hour span: 43200 plus 43200*3/8 = 59400, and 59400/8 gives a timeGap of 7425
        // seconds.
        timeGap = seconds / countX;

        // -1 marks that no sample has been seen yet, so the first value replaces it instead of
        // being compared.
        int minY = -1;
        int maxY = 0;

        try {
            if (hrDataList.size() > 0) {
                timeStart = hrDataList.get(0).get(0).getTime();
                lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isToady, timeGap));
            }

            for (int i = 0; i < hrDataList.size(); i++) {
                List<DaySdnn.HrDataBean> data = hrDataList.get(i);
                List<Entry> values = new ArrayList<>();

                // Segments with fewer than two samples are skipped, so their values are neither
                // drawn nor counted in the y bounds.
                if (data.size() < 2) {
                    continue;
                }

                for (int j = 0; j < data.size(); j++) {
                    DaySdnn.HrDataBean dataerBean = data.get(j);

                    if (dataerBean != null) {
                        // x is the seconds from the first sample plus timeGap, so the first sample
                        // sits one gap in from the left edge.
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dataerBean.getTime())) + timeGap, dataerBean.getValue());
                        values.add(entry);

                        maxY = Math.max(maxY, dataerBean.getValue());
                        minY = minY < 0 ? dataerBean.getValue() : Math.min(minY, dataerBean.getValue());
                    }
                }

                LineDataSet set1 = new LineDataSet(values, "");
                set1.setLineWidth(1f);
                set1.setColor(UIUtils.getColor(R.color.sdnn));
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setDrawFilled(true);
                set1.setFillAlpha(255);
                set1.setFillDrawable(UIUtils.getResources().getDrawable(R.drawable.fade_sdnn));
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(set1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        minY -= 5;//图形最小值往下减小五个单位
        // With no samples minY becomes -6, and readings under 5 also go negative; both cases clamp
        // the axis at 0. With no samples maxY stays 0, giving a 0 to 5 axis.
        if (minY < 0) {
            lineChart.getAxisLeft().setAxisMinimum(0);
        } else {
            lineChart.getAxisLeft().setAxisMinimum(minY);
        }
        lineChart.getAxisLeft().setAxisMaximum(maxY + 5);
        lineChart.getXAxis().setAxisMinimum(0);
        // The x axis runs from 0 to the padded span, which leaves room after the last sample.
        lineChart.getXAxis().setAxisMaximum(seconds);

        return lineData;
    }
}
