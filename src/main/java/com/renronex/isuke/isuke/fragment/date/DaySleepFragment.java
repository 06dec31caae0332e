/*
 * Shows one day's sleep report. initView fills static titles and ranges, and initData builds the
 * line chart with a slider callback before calling requestData. requestData loads the day's record
 * on a worker thread, and updataUI applies it on the main thread. updataUI hands the segments to
 * getDataSets, which turns each one into its own filled data set and stores timeStart and timeGap.
 * The slider callback later reads those two fields to turn an x value back into a clock time, so
 * its labels depend on the chart having been populated first.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.databinding.FragmentDaysleepBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DaySleepRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.SleepFillFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaySleepFragment extends BaseReportFragment {
    LineChartFactory lineChartFactory;
    LineChart lineChart;
    TextView label;
    /**
     * Taken from DataFragment.curDay in initData; when null, the request is sent with an empty
     * date string.
     */
    public Date date;
    /**
     * Start string of the first segment, written only by getDataSets; while it is still empty, the
     * parse in the slider callback throws and is caught there.
     */
    private String timeStart = "";
    /**
     * Seconds of left padding added to every x value, always one eighth of the axis maximum
     * computed in getDataSets.
     */
    private int timeGap;
    private FragmentDaysleepBinding mBinding;

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daysleep, container, false);
        mBinding.sleepReportItem1.title.setText(UIUtils.getString(R.string.deepsleep_status));
        mBinding.sleepReportItem2.title.setText(UIUtils.getString(R.string.lightsleep_status));
        mBinding.sleepReportItem3.title.setText(getString(R.string.rem_long));
        mBinding.sleepReportItem4.title.setText(UIUtils.getString(R.string.wake_long));
        mBinding.avgSleepTitle.setText(getString(R.string.sleep_time));
        mBinding.scoreTitle.setText(getString(R.string.overall_ccore));
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // Range texts are read by index 0 to 3 in the same order as the item titles: deep, light,
        // REM, wake.
        mBinding.sleepReportItem1.range.setText(Constant.SleepRanges[0]);
        mBinding.sleepReportItem2.range.setText(Constant.SleepRanges[1]);
        mBinding.sleepReportItem3.range.setText(Constant.SleepRanges[2]);
        mBinding.sleepReportItem4.range.setText(Constant.SleepRanges[3]);
        return mBinding.getRoot();

    }


    @Override
    protected void initData() {
        date = DataFragment.curDay;

        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // The anonymous subclass supplies the slider and deselect callbacks, and doBuild is called
        // right after so the chart is configured before any data arrives.
        lineChartFactory = new LineChartFactory(lineChart, 0, 0) {
            @Override
            public void onSeekBarSlide(LineDataSet lineDataSet, Highlight highlight) {
                try {
                    // When no data set lies near the highlight, the label falls back to the
                    // no-data text instead of a time.
                    LineDataSet lineDataSet1 = lineChartFactory.getNearDataSet(highlight);
                    if (lineDataSet1 == null) {
                        Log.e("HighLight", "无符合要求的数据");
                        label.setText(UIUtils.getString(R.string.no_data));
                    } else {
                        String entryTimeStart;
                        Log.e("HighLight", "[lineDataSet]:" + lineDataSet1.toString());
                        // Both entries of a segment share one y value, so the first entry is
                        // enough to pick the stage text from sleepStringList.
                        Entry entry = lineDataSet1.getEntryForIndex(0);
                        //坐标起点对应的秒数：当天到数据开始的秒数 + 12 * 3600 - timeGap
                        int heraSeconds = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 12 * 3600 - timeGap;

                        // An x value is the offset from timeStart plus timeGap, so the sum is the
                        // seconds from date to the highlighted moment plus twelve hours. For
                        // example, with timeStart 3600 s after date, timeGap 2700 and x 6300,
                        // heraSeconds is 3600 + 43200 - 2700 = 44100, and the sum is 50400.
                        entryTimeStart = DateUtils.getXTimeNo8((int) highlight.getX() + heraSeconds);
                        String toStr = sleepStringList.get((int) entry.getY());
                        label.setText(entryTimeStart + "  " + toStr);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
                Log.e("HighLight", "onNothingSelected");
                label.setText(UIUtils.getString(R.string.no_data));
            }
        };
        lineChartFactory.doBuild();
        requestData();
    }

    private void requestData() {
        UIUtils.print("请求睡眠日报数据");
        // The network load runs off the main thread, and every view change is posted back through
        // updataUI.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                DaySleep DaySleep = null;
                String date_text = date == null ? "" : DateUtils.getRequestString(date);
                try {
                    // The history device takes priority over the current device; with neither,
                    // nothing is loaded and the UI keeps its values.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        DaySleep = new DaySleepRequest(date_text, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        DaySleep = new DaySleepRequest(date_text, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    if (DaySleep != null) {
                        final DaySleep finalDaySleep = DaySleep;
                        updataUI(finalDaySleep);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether the load succeeds, returns nothing or throws, so DataMsg
                    // listeners are always told that a load attempt ended.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    private void updataUI(final DaySleep daySleep) {
        UIUtils.print("--updataUI---");
        // Views may only be touched on the main thread, so all binding updates happen inside this
        // posted runnable.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.sleepReportItem1.timeWidget.setMinute(daySleep.getDeepDuraMin());
                mBinding.sleepReportItem2.timeWidget.setMinute(daySleep.getLightDuraMin());
                mBinding.sleepReportItem3.timeWidget.setMinute(daySleep.getRemDuraMin());
                mBinding.sleepReportItem4.timeWidget.setMinute(daySleep.getWakeDuraSec());
                // Total sleep is deep plus light plus REM; wake time is not counted.
                mBinding.avgSleepTime.setMinute(daySleep.getDeepDuraMin() + daySleep.getLightDuraMin() + daySleep.getRemDuraMin());
                // With no segments the chart keeps whatever data it already had.
                if (daySleep.getSleepData().size() > 0) {
                    lineChart.setData(new LineData(getDataSets(daySleep.getSleepData())));
                    lineChart.invalidate();
                }
                int width = ScreenUtils.getScreenWidth(UIUtils.getContext());
                mBinding.chart.updateChartLine(width / 2);
                // Scores below zero leave the previous score text unchanged, as do empty sleep and
                // wake times below.
                if (daySleep.getScore() > -1)
                    mBinding.scoreValue.setText("" + daySleep.getScore());
                if (daySleep.getSleepTime() != null && daySleep.getSleepTime().length() != 0)
                    mBinding.sleepTime.setText(DateUtils.secondToDate(daySleep.getSleepTime()));
                if (daySleep.getWakeTime() != null && daySleep.getWakeTime().length() != 0)
                    mBinding.wakeTime.setText(DateUtils.secondToDate(daySleep.getWakeTime()));
                // The tip is shown only when at least one sleep stage has a positive duration.
                if (daySleep.getDeepDuraMin() > 0 || daySleep.getLightDuraMin() > 0 || daySleep.getRemDuraMin() > 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setText(DocumentUtil.getDaySleepText(daySleep));
                }
            }
        });

    }

    /**
     * Derives the axis span from the first segment's start and the last segment's end, sets the
     * axis range and formatter, and returns one data set per segment.
     */
    public List<ILineDataSet> getDataSets(List<DaySleep.SleepDataBean> daySleep) {

        //计算数据跨度有多少秒
        int dataGap = 0;
        boolean dataGap12 = false;

        if (daySleep.size() > 0) {

            String s = daySleep.get(0).getS();
            String e = daySleep.get(daySleep.size() - 1).getE();
            // When getBetweenTimeSeconds returns false, the span is replaced by twelve hours
            // below, and the formatter is told so through its flag.
            dataGap12 = !DateUtils.getBetweenTimeSeconds(s, e);
            try {
                dataGap = DateUtils.getSeconds0(DateUtils.formatterLong.parse(s), DateUtils.formatterLong.parse(e));
            } catch (ParseException exception) {
                exception.printStackTrace();
                // An unparsable first or last time falls back to a twelve-hour span rather than
                // aborting the chart.
                dataGap = 12 * 3600;
            }

            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        } else {
            // An empty list hides the x axis but still sets a twelve-hour range and timeGap.
            dataGap12 = true;
            lineChart.getXAxis().setEnabled(false);
            dataGap = 12 * 3600;
        }


        // For an 8-hour span of 28800 s, axisMaximum is 28800 + 10800 = 39600 and timeGap is 4950.
        // Data then runs from 4950 to 33750, leaving 5850 s on the right.
        if (dataGap12)
            dataGap = 12 * 3600;
        //设置横坐标的范围为 dataGap + ( dataGap*3/8)s  数据左右分别站1/8
        int axisMaximum = dataGap + (dataGap * 3 / 8);

        //计算两侧留白的秒数
        timeGap = axisMaximum / 8;


        //*****************数据******************
        List<ILineDataSet> iLineDataSets = new ArrayList<>();

        if (daySleep.size() > 0) {
            // timeStart is replaced only when segments exist, and every x value below is measured
            // from it.
            timeStart = daySleep.get(0).getS();
            //折线配置
            lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, !dataGap12, timeGap));
        }

        // Each segment becomes two points at its start and end with the same y, so it draws as a
        // flat filled block whose height encodes the stage.
        for (int i = 0; i < daySleep.size(); i++) {
            //每一段睡眠设置成一根线
            List<Entry> yv = new ArrayList<>();
            try {
                Entry s = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(daySleep.get(i).getS())) + timeGap)
                        , value2y(daySleep.get(i).getValue()));
                Entry e = new Entry((DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(daySleep.get(i).getE())) + timeGap)
                        , value2y(daySleep.get(i).getValue()));
                yv.add(s);
                yv.add(e);

                LineDataSet set1 = new LineDataSet(yv, null);
                set1.setDrawFilled(true); //设置包含的范围区域填充颜色
                set1.setFillFormatter(new SleepFillFormatter()); //设置填充格式
                // The y here is already mapped by value2y, so 0 to 3 select the wake, REM, light
                // and deep colours.
                if (s.getY() == 0) {
                    //清醒
                    set1.setFillColor(UIUtils.getColor(R.color.sleep_wake));
                } else if (s.getY() == 1) {
                    //快速眼动
                    set1.setFillColor(UIUtils.getColor(R.color.sleep_rem));
                } else if (s.getY() == 2) {
                    //浅眠
                    set1.setFillColor(UIUtils.getColor(R.color.sleep_light));
                } else {
                    //深睡
                    set1.setFillColor(UIUtils.getColor(R.color.sleep_deep));
                }
                set1.setFillAlpha(255);//设置包含的范围区域填充颜色的透明度

                set1.setDrawValues(false);   //设置是否显示数据点的值 .

                set1.setDrawCircles(false);//是否绘制坐标点的圆圈 .

                // A zero-width line in a transparent colour leaves only the filled area visible,
                // while the highlight lines stay black.
                set1.setLineWidth(0f);//线的宽度 .

                set1.setColor(UIUtils.getColor(R.color.transparent)); //线的颜色 .

                set1.setHighLightColor(Color.BLACK); //高亮线的颜色 .
                set1.setDrawHighlightIndicators(true); //是否展示高亮线 (十字交叉高亮线) .
                set1.setHighlightLineWidth(0.6f); //设置高亮线的宽度 .

                iLineDataSets.add(set1);
            } catch (ParseException exception) {
                exception.printStackTrace();
            }

        }


        // The axis always spans 0 to axisMaximum, so the padding from timeGap stays visible on
        // both sides.
        lineChart.getXAxis().setAxisMinimum(0);

        //设置横坐标的最大值
        lineChart.getXAxis().setAxisMaximum(axisMaximum);

        return iLineDataSets;


    }

    /**
     * Maps a raw stage value to a chart height: 0 to 0, 1 and 2 to 2, 3 and 4 to 3, 5 to 1, and
     * anything else to 0.
     */
    public int value2y(int value) {

        switch (value) {
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 3;
            case 5:
                return 1;
        }
        return 0;
    }
}
