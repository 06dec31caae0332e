/*
 * Shows one day's temperature readings as a line chart, with range, average and advice text.
 * initData sets placeholders and calls requestData, which loads a DayTemp on a pool thread and
 * hands it to updataUI on the main thread. updataUI fills the texts and calls getChartData.
 * getChartData turns each reading segment into a chart data set and stores timeStart, timeGap and
 * the resulting lineData in fields. The seek-bar callback built in initView reads those fields
 * through getValue to label the touched point with its time and value.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.content.Intent;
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
import com.renronex.isuke.isuke.activity.data.TempUpdateAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.databinding.FragmentDaytempBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DayTempRequest;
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

/**
 * 日温度曲线图
 */
public class DayTempFragment extends BaseReportFragment {

    /**
     * Captured from DataFragment.curDay when the fragment is created. Requests and the touch label
     * use this value, while the update button check reads curDay again at that moment.
     */
    public Date date = DataFragment.curDay;
    private FragmentDaytempBinding mBinding;
    private LineChart lineChart;
    private TextView label;
    /**
     * Last data built by getChartData and read by getValue; it stays null until a non-empty
     * segment list arrives.
     */
    private LineData lineData;
    /**
     * Left margin, in seconds, that getChartData adds to every x; it is one eighth of the x range.
     */
    private int timeGap;
    private LineChartFactory lineChartFactory;
    /**
     * Time string of the first sample, parsed with formatterLong by both getChartData and the
     * seek-bar label; it is empty until data is drawn.
     */
    private String timeStart = "";

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {


        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daytemp, container, false);

        lineChart = (LineChart) mBinding.chart.getChart();

        label = mBinding.chart.getLabel();

        // The anonymous subclass supplies the seek-bar handlers, and doBuild is called only after
        // it is created.
        lineChartFactory = new LineChartFactory(lineChart,7,0) {
            @Override
            public void onSeekBarSlide(LineDataSet lineDataSet, Highlight e) {
                // Any exception, such as a failure to parse timeStart, is only printed and leaves
                // the label as it was.
                try {

                    // A negative result means no entry lies near the touch; before any data is
                    // drawn, lineData is null, so this branch is taken without parsing the empty
                    // timeStart.
                    float value = getValue(e);
                    if (value < 0) {
                        label.setText(UIUtils.getString(R.string.no_data));

                    } else {
                        int pm12 = 12 * 60 * 60;
                        int timeZero = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart));

                        pm12 = pm12 + timeZero;
                        // Subtracting timeGap undoes the shift getChartData adds to every x,
                        // giving seconds after timeStart. Twelve hours and the getSeconds0 offset
                        // between date and timeStart are then added before formatting with
                        // getXTimeNo8.
                        int xSeconds = (int) e.getX() + pm12 - timeGap;
                        // With the 12-hour default, timeGap is 7425, so a touch at x = 11025
                        // becomes 3600 (one hour after timeStart) before the added offsets.
                        String time = DateUtils.getXTimeNo8(xSeconds);

                        label.setText(UIUtils.getResources().getString(R.string.data_touch_chart_c, time,
                                value + ""));
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                super.onNothingSelected();
                label.setText(UIUtils.getString(R.string.no_data));
            }
        };
        lineChartFactory.doBuild();


        return mBinding.getRoot();
    }

    /**
     * Scans the data sets in order and returns the y of the first entry near the highlight,
     * checking every entry rather than searching by index; returns -1 when lineData is null or
     * nothing is close enough.
     */
    public float getValue(Highlight e) {

        Log.d("chenxi", "---------h:" + e.toString());
        if (lineData != null) {

            List<ILineDataSet> dataSets = lineData.getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                // The cast holds because getChartData adds only LineDataSet instances.
                LineDataSet set = (LineDataSet) dataSets.get(i);
                int entryCount = set.getEntryCount();

                // an entry matches when the highlighted x lies within 300 seconds of it
                for (int j = 0; j < entryCount; j++) {
                    Entry entryForIndex = set.getEntryForIndex(j);
                    if (e.getX() >= entryForIndex.getX() - 300 && e.getX() <= entryForIndex.getX() + 300) {
                        return entryForIndex.getY();
                    }

                }

            }
        }
        return -1;
    }


    @Override
    protected void initData() {
        super.initData();

        // These placeholders stay if the request fails or returns nothing.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        requestData();
    }

    @Override
    protected void initEvent() {
        mBinding.tvBloodUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TempUpdateAty.class));
            }
        });
    }

    private void requestData() {

        UIUtils.print("--request report/hr---");

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                // A null date is sent as an empty string.
                String datePar = date == null ? "" : DateUtils.getRequestString(date);

                try {
                    DayTemp dayHr = null;
                    // A history device takes precedence over the current device; with neither,
                    // dayHr stays null and the UI is not touched.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {

                        dayHr = new DayTempRequest(datePar, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId(), 1).loadData();

                    } else if (BaseApplication.getUser_2().getDevice() != null) {

                        dayHr = new DayTempRequest(datePar, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 1).loadData();

                    }

                    if (dayHr != null) {

                        updataUI(dayHr);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so the message goes out whether loading succeeded,
                    // returned null or threw.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final DayTemp dayHr) {
        UIUtils.print("--updataUI---");


        // Views are changed only on the main thread, so the update is posted there.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                // Skips the update when the fragment is no longer attached.
                if (getContext() == null) {
                    return;
                }
                Date nextDay = DateUtils.getNextDay(DataFragment.curDay);
                // With a history device the update button is hidden. For a type 0 current device,
                // its visibility changes only when the nextDay comparison holds and otherwise
                // keeps its previous state.
                if (BaseApplication.getUser_2().getHisDevice() != null) {

                    mBinding.tvBloodUpdate.setVisibility(View.GONE);

                } else if (BaseApplication.getUser_2().getDevice() != null && BaseApplication.getUser_2().getDevice().getType() == 0) {
                    if (nextDay.equals(DataFragment.curDay)) {
                        mBinding.tvBloodUpdate.setVisibility(View.VISIBLE);
                    }

                } else {
                    mBinding.tvBloodUpdate.setVisibility(View.GONE);
                }

                // A max of 0 or a negative min shows "--" instead of the range.
                if (dayHr.getMax() > 0 && dayHr.getMin() >= 0) {
                    String desc = UIUtils.getResources().getString(R.string.data_min_max_c, dayHr.getMin() + "", dayHr.getMax() + "");
                    mBinding.tvRange.setText(DateUtils.getBigLText(desc));
                } else {

                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));

                }
                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    String desc = UIUtils.getResources().getString(R.string.data_avg_c, dayHr.getAvg() + "");
                    mBinding.tvAvg.setText(DateUtils.getBigLText(desc));
                } else {

                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));

                }


                // The average line is always built, but it is added to the axis only when the same
                // validity check passes below.
                LimitLine line = new LimitLine((float) dayHr.getAvg(), UIUtils.getString(R.string.avg));
                line.setLineColor(UIUtils.getColor(R.color.temp));
                line.setTextColor(UIUtils.getColor(R.color.temp));
                line.enableDashedLine(12f, 6f, 0f);

                // With an empty or null segment list, the chart and lineData keep whatever they
                // held before.
                if (dayHr.getSdnnList() != null && dayHr.getSdnnList().size() > 0) {
                    lineData = getChartData(dayHr.getSdnnList());
                    lineChart.setData(lineData);
                    lineChart.invalidate();
                }
                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    lineChart.getAxisLeft().addLimitLine(line);
                }


                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(getContext()) / 2);
                if (dayHr.getMax() > 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {

                    // The advice block is shown under the same check and is never hidden here.
                    mBinding.llContent.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayTempText(dayHr));
                }


            }
        });

    }


    /**
     * Each inner list is one segment. Every x is the number of seconds from the first sample plus
     * timeGap. It also sets axis ranges and the x formatter on lineChart as a side effect.
     */
    public LineData getChartData(List<List<DayTemp.HrDataBean>> dataList) {

        LineData lineData = new LineData();

        // Default span of 12 hours, kept when parsing fails or the span is not used.
        int seconds = 12 * 60 * 60;


        boolean isBetweenTimeSeconds = false;
        if (dataList.size() > 0) {

            List<DayTemp.HrDataBean> firstListData = dataList.get(0);
            List<DayTemp.HrDataBean> endListData = dataList.get(dataList.size() - 1);

            // These locals live only in this block; the timeStart used further down is the field.
            // The first and last segments must be non-empty, because only ParseException is
            // caught.
            String timeStart = firstListData.get(0).getTime();
            String timeEnd = endListData.get(endListData.size() - 1).getTime();

            // DateUtils decides whether the measured span or the fixed 12 hours sets the x range.
            isBetweenTimeSeconds = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);

            try {
                seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);

        } else {
            lineChart.getXAxis().setEnabled(false);
        }


        // x range is the data span (or 12 hours) plus 3/8 of it as margin
        int oneDay = isBetweenTimeSeconds ? seconds : 12 * 60 * 60;
        // For example, 43200 seconds becomes 43200 + 16200 = 59400, giving timeGap = 7425.
        oneDay = oneDay + 3 * oneDay / 8;

        double max = 0;
        // A min of -1 marks it as unset until the first value replaces it.
        double min = -1;

        timeGap = oneDay / 8;

        try {
            if (dataList.size() > 0) {

                // Stored in the field so that the seek-bar label measures from the same start.
                timeStart = dataList.get(0).get(0).getTime();

                lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isBetweenTimeSeconds, timeGap));
            }

            for (int i = 0; i < dataList.size(); i++) {

                List<DayTemp.HrDataBean> dataBeanList = dataList.get(i);
                List<Entry> ENTRY_LIST = new ArrayList<Entry>();

                // Segments with fewer than two points are dropped, and their values do not affect
                // min or max.
                if (dataBeanList.size() >= 2) {


                    for (int j = 0; j < dataBeanList.size(); j++) {

                        DayTemp.HrDataBean data = dataBeanList.get(j);

                        // Null samples are skipped.
                        if (data != null) {

                            Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getTime())) + timeGap, (float) data.getValue());
                            ENTRY_LIST.add(entry);

                            max = Math.max(max, data.getValue());

                            min = min < 0 ? data.getValue() : Math.min(min, data.getValue());
                        }

                    }

                    LineDataSet lineDataSet = new LineDataSet(ENTRY_LIST, ""); // add entries to dataset
                    lineDataSet.setLineWidth(1.0f);// 线宽
                    lineDataSet.setColor(UIUtils.getColor(R.color.temp));
                    lineDataSet.setDrawValues(false);
                    lineDataSet.setDrawCircles(false);
                    lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                    lineData.addDataSet(lineDataSet);
                }

            }
        } catch (ParseException e) {
            // A parse failure stops the loop, and segments added before it remain in the result.
            e.printStackTrace();
        }


        // The y axis gets a margin of 5 on each side, floored at 0; for example, readings from
        // 36.2 to 37.5 give an axis of 31.2 to 42.5. With no entries, min stays -1, so the axis
        // runs from 0 to 5.
        if (min - 5 < 0) {
            lineChart.getAxisLeft().setAxisMinimum((float) 0);

        } else {
            lineChart.getAxisLeft().setAxisMinimum((float) min - 5);

        }
        lineChart.getAxisLeft().setAxisMaximum((float) max + 5);
        // The x axis spans 0 to oneDay, leaving timeGap on the left and the remaining margin on
        // the right.
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setAxisMaximum(oneDay);

        return lineData;

    }

}
