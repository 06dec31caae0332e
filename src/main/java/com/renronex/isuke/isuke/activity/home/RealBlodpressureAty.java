/*
 * Shows one report of blood-pressure readings. initData fills placeholders and the header,
 * requestData loads a DayBlood report on a pool thread, and updataUI passes it to the main thread.
 * There it fills the summary texts and, through getChartData, builds a chart with a systolic and a
 * diastolic line for each series. getChartData also sets timeStart and timeGap. The chart's slide
 * callback and getValue read these to turn a touched x position back into a time and a
 * systolic/diastolic label. mFlag, taken from the report, decides whether touches update the label
 * at all.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DayBlood;
import com.renronex.isuke.isuke.databinding.ActivityRealbloodpressureBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.DayBloodRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealBlodpressureAty extends BaseAty {


    private LineChart lineChart;
    private TextView label;

    private ActivityRealbloodpressureBinding mBinding;
    private LineChartFactory lineChartFactory;
    private LineData lineData;
    /**
     * Midnight of the day that touched times are counted from. initDate sets it before the request
     * is sent.
     */
    public Date curDay;
    /**
     * Time text of the first reading of the first series, in DateUtils.formatterLong's pattern;
     * every point's x is measured from it.
     */
    private String timeStart = "";
    /**
     * Right shift, in x units, added to every point. It is one eighth of the x axis length.
     */
    private int timeGap;
    /**
     * Copy of the report's flag. It starts at 1, so touches show values until a report with flag 0
     * arrives.
     */
    private int mFlag = 1;
    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realbloodpressure);
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();


        // The factory drives the chart's touch handling. Both overrides only refresh the label
        // text, and only while mFlag is 1.
        lineChartFactory = new LineChartFactory(lineChart, 1, 0) {
            @Override
            public void onSeekBarSlide(LineDataSet dataSet, Highlight h) {

                if (mFlag == 1) {
                    try {
                        String valueStr = getValue(h);
                        if (TextUtils.isEmpty(valueStr)) {
                            label.setText(UIUtils.getString(R.string.no_data));
                        } else {
                            // Reverses getChartData's x mapping: x minus timeGap is seconds after
                            // timeStart, and secondsNoDate is timeStart's offset from curDay. With
                            // secondsNoDate 3600, timeGap 7425 and a touch at x 10425, the
                            // formatter receives 3600 + 43200 - 7425 + 10425 = 49800.
                            int secondsNoDate = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                            int second = secondsNoDate + 43200 - timeGap;
                            String time = DateUtils.getXTimeNo8((int) h.getX() + second);
                            label.setText(UIUtils.getResources().getString(R.string.data_touch_chart_mmhg, time, valueStr));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                super.onNothingSelected();

                if (mFlag == 1) {
                    label.setText(UIUtils.getString(R.string.no_data));
                }
            }
        };
        lineChartFactory.doBuild();

    }

    @Override
    protected void initEvent() {
        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.titleReport.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RealBlodpressureAty.this, HelpDetailAty.class);
                intent.putExtra("flag", "heart");
                startActivity(intent);
            }
        });
    }

    /**
     * Picks the day start used by the slide label: today's 00:00:00, or yesterday's while the
     * current hour is before 12. At 09:30 curDay is the previous day's midnight; at 15:00 it is
     * today's.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {

            calendar.add(Calendar.DATE, -1);
        }
        curDay = calendar.getTime();
    }
    /**
     * Relies on getChartData adding sets in pairs, systolic at even index i and diastolic at i +
     * 1, with equal entry counts, so index j pairs the two readings. The first systolic entry
     * whose x lies within 300 of the touch wins, giving for example "120/80". With no chart data,
     * a single set or no nearby entry, it returns an empty string, which the caller shows as no
     * data.
     */
    public String getValue(Highlight h) {
        if (lineData != null && lineData.getDataSetCount() > 1) {
            for (int i = 0; i < lineData.getDataSetCount(); i++) {
                if (i % 2 == 0) {
                    LineDataSet dataSet = (LineDataSet) lineData.getDataSetByIndex(i);
                    for (int j = 0; j < dataSet.getEntryCount(); j++) {
                        Entry entry = dataSet.getEntryForIndex(j);
                        if (h.getX() >= entry.getX()-300 && h.getX() <= entry.getX()+300) {
                            LineDataSet dataSetDBP = (LineDataSet) lineData.getDataSetByIndex(i + 1);
                            Entry entryDBP = dataSetDBP.getEntryForIndex(j);
                            return (int) entry.getY() + "/" + (int) entryDBP.getY();
                        }
                    }
                }
            }
        }
        return "";
    }
    @Override
    protected void initData() {
        initDate();
        mBinding.titleReport.question.setVisibility(View.INVISIBLE);
        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));


        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.blood_detail));

        // The header shows the device's MAC, or a not-exist text when the user has no device.
        if (BaseApplication.getUser_2().getDevice() == null) {
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }

        // Runs after the placeholders are set, so they remain whenever the request fails or
        // returns null.
        requestData();
    }

    private void requestData() {
        UIUtils.print("--request report/hr---");

        // The request runs on a pool thread. Any exception, including one raised while reading the
        // user's device for the request arguments, is printed, and the screen keeps its
        // placeholders.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    DayBlood daybean = new DayBloodRequest("", BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId(), 1).loadData();
                    if (daybean != null) {

                        updataUI(daybean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void updataUI(DayBlood dayHr) {
        UIUtils.print("--updataUI---");

        // All view and chart changes, and the fields that getChartData writes, happen on the main
        // thread through this post, the same thread that runs the touch callbacks.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Flag 0 switches to a mode without y-axis labels or touch values. The range rows
                // show max minus min instead of a min-max pair: systolic 140 and 110 give "30
                // mmHg", and a difference of zero or less shows "--".
                mFlag = dayHr.getFlag();
                if (dayHr.getFlag() == 0) {
                    label.setText("");

                    mBinding.chart.getUnit().setText(UIUtils.getString(R.string.no_show));
                    lineChart.getAxisLeft().setDrawLabels(false);
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_no_set_max));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_no_set_min));
                    int diff = dayHr.getSbpMax() - dayHr.getSbpMin();
                    if (diff > 0) {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(diff + " mmHg"));
                    } else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }

                    int minDiff = dayHr.getDbpMax() - dayHr.getDbpMin();
                    if (minDiff > 0) {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(minDiff + " mmHg"));
                    } else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }
                } else {
                    lineChart.getAxisLeft().setDrawLabels(true);
                    mBinding.tvMaxRate.setText(UIUtils.getString(R.string.blood_pressure_max_range));
                    mBinding.tvMinRate.setText(UIUtils.getString(R.string.blood_pressure_min_range));

                    // Otherwise a range row shows its min and max only when both are positive.
                    if (dayHr.getSbpMax() > 0 && dayHr.getSbpMin() > 0) {
                        String maxText = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getSbpMin(), dayHr.getSbpMax());
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText(maxText));
                    } else {
                        mBinding.tvMaxRange.setText(DateUtils.getBigLText("--"));
                    }

                    if (dayHr.getDbpMax() > 0 && dayHr.getDbpMin() > 0) {
                        String maxText = UIUtils.getResources().getString(R.string.blood_min_max, dayHr.getDbpMin(), dayHr.getDbpMax());
                        mBinding.tvMinRange.setText(DateUtils.getBigLText(maxText));
                    } else {
                        mBinding.tvMinRange.setText(DateUtils.getBigLText("--"));
                    }

                }
                // Averages are shown the same way in both modes, with "--" unless positive.
                if (dayHr.getSbpAvg() > 0) {
                    String avgText = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getSbpAvg());
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText(avgText));
                } else {
                    mBinding.tvMaxAvg.setText(DateUtils.getBigLText("--"));
                }
                if (dayHr.getDbpAvg() > 0) {
                    String avgText = UIUtils.getResources().getString(R.string.blood_avg, dayHr.getDbpAvg());
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText(avgText));
                } else {
                    mBinding.tvMinAvg.setText(DateUtils.getBigLText("--"));
                }
                // A missing or empty series list leaves any earlier chart data in place, though
                // the chart line below is still updated.
                if (dayHr.getRrData() != null && dayHr.getRrData().size() > 0) {

                    lineData = getChartData(dayHr.getRrData());
                    lineChart.setData(lineData);
                    lineChart.invalidate();
                }


                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(RealBlodpressureAty.this) / 2);

            }
        });
    }


    /**
     * Builds the chart from a list of series, each a list of readings with time text, systolic and
     * diastolic values. The first reading of the first series and the last reading of the last
     * series decide the span. When DateUtils.getBetweenTimeSeconds returns true and both times
     * parse, the span is their difference; otherwise it is 43200.
     */
    public LineData getChartData(List<List<DayBlood.RrDataBean>> rrData) {
        LineData mLineData = new LineData();
        boolean isNoDate = false;
        int secondsReally = 43200;
        if (rrData.size() > 0) {
            List<DayBlood.RrDataBean> item = rrData.get(0);
            List<DayBlood.RrDataBean> item2 = rrData.get(rrData.size() - 1);
            String startDate = item.get(0).getTime();
            String endDate = item2.get(item2.size() - 1).getTime();
            isNoDate = DateUtils.getBetweenTimeSeconds(startDate, endDate);

            try {
                secondsReally = DateUtils.getSeconds0(DateUtils.formatterLong.parse(startDate), DateUtils.formatterLong.parse(endDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        } else {
            // An empty list hides the x axis, which still gets the default span below.
            lineChart.getXAxis().setEnabled(false);
        }


        if (!isNoDate) {
            secondsReally = 43200;
        }
        // x axis covers the data span plus 3/8 extra; points are shifted right by timeGap
        int xAxisInt = secondsReally + secondsReally * 3 / 8;

        // With the default span of 43200, xAxisInt = 43200 + 16200 = 59400 and timeGap = 7425. A
        // reading taken at timeStart sits at x 7425, and the axis ends at 59400.
        timeGap = xAxisInt / 8;

        // minValue starts at -1 to mean no diastolic reading seen yet, and maxValue starts at 0,
        // so with no usable readings the y axis runs from 0 to 5.
        int minValue = -1;
        int maxValue = 0;
        try {
            if (rrData.size() > 0) {
                timeStart = rrData.get(0).get(0).getTime();
                // The formatter receives the same start time, span flag and shift that place the
                // points.
                lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isNoDate, timeGap));
            }
            for (int type = 0; type < rrData.size(); type++) {
                List<DayBlood.RrDataBean> item = rrData.get(type);


                List<Entry> sbp = new ArrayList<>();
                List<Entry> dbp = new ArrayList<>();
                // A series with fewer than two readings adds no sets and does not affect the y
                // range, so sets stay in the systolic/diastolic pairs getValue expects. Null
                // readings inside a series are skipped.
                if (item.size() >= 2) {
                    for (int i = 0; i < item.size(); i++) {


                        DayBlood.RrDataBean bean = item.get(i);
                        if (bean != null) {
                            // Both entries of one reading share the same x: seconds from timeStart
                            // plus timeGap.
                            sbp.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime())) + timeGap, bean.getSbp()));
                            dbp.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime())) + timeGap, bean.getDbp()));

                            maxValue = Math.max(maxValue, bean.getSbp());
                            minValue = minValue < 0 ? bean.getDbp() : Math.min(minValue, bean.getDbp());
                        }
                    }

                    LineDataSet dataSet = new LineDataSet(sbp, "sbpLineDataSet");
                    dataSet.setLineWidth(1f);
                    dataSet.setColor(UIUtils.getColor(R.color.blood));
                    dataSet.setDrawValues(false);
                    dataSet.setDrawCircles(false);
                    dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


                    mLineData.addDataSet(dataSet);

                    LineDataSet dataSetDbp = new LineDataSet(dbp, "dbplineDataSet");
                    dataSetDbp.setLineWidth(1f);
                    dataSetDbp.setColor(UIUtils.getColor(R.color.breath));
                    dataSetDbp.setDrawValues(false);
                    dataSetDbp.setDrawCircles(false);
                    dataSetDbp.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    mLineData.addDataSet(dataSetDbp);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The y axis pads 5 around the data and never goes below 0: a diastolic minimum of 62 and
        // a systolic maximum of 140 give a range of 57 to 145.
        if (minValue - 5 < 0) {
            lineChart.getAxisLeft().setAxisMinimum(0);
        } else {
            lineChart.getAxisLeft().setAxisMinimum(minValue - 5);
        }
        lineChart.getAxisLeft().setAxisMaximum(maxValue + 5);
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setAxisMaximum(xAxisInt);


        return mLineData;
    }


    @Override
    protected void loadingData(String msg) {

    }

}
