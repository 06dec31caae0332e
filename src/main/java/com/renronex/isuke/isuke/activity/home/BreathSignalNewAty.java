/*
 * Shows a day's breathing-rate trend on one chart and, for a moment picked with the seek bar on
 * that chart, the breath signal on a second chart. onCreate sets up both charts, picks the day,
 * starts a timer that hides the title bar, and fetches the day's rate data on a pool thread.
 * updataUI then passes that data to getChartData on the main thread. Sliding the seek bar makes
 * the factory callback read the rate under the thumb and work out a second value; releasing it
 * calls requestSignalData, whose dealData builds line sets in the background. Results reach the
 * charts through MyHandler messages or main-thread posts, using the shared fields sets, minRate,
 * maxRate, minX, maxX, timeStart and timeGap.
 */
package com.renronex.isuke.isuke.activity.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.BreathSignal;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.databinding.ActivityBreathSignalChartNewBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.request.BreathSignalRequest;
import com.renronex.isuke.isuke.request.DayRrRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomThumb;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighterNew;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRendererNew;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 呼吸率趋势图与呼吸信号图
 */
public class BreathSignalNewAty extends Activity {
    /**
     * Handler created in initView on the main thread; UI changes requested by background work and
     * by the timer are applied through it.
     */
    private MyHandler myHandler;
    /**
     * 提示框
     */
    private PromptDialog promptDialog;

    /**
     * Message codes read by MyHandler.handleMessage: REFRE_DATA redraws the signal chart from
     * sets, the two dialog codes show and close the loading prompt, and SHOW_BACK and SHOW_CLOSE
     * show and hide the title bar.
     */
    private final static int REFRE_DATA = 0;
    private final static int SHOW_DAILOG = 1;
    private final static int CLOSE_DAILOG = 2;
    private final static int SHOW_BACK = 4;
    private final static int SHOW_CLOSE = 5;

    /**
     * The task polls every 100 ms and hides the title bar once more than 2000 ms have passed since
     * mTime, the moment SHOW_BACK last showed it; both timer and task are cancelled in onDestroy.
     */
    private Timer mTimer;
    private TimerTask mTask;
    private long mTime;
    private Animation anim;
    private LineChartFactory lineChartFactory;
    private XAxis xAxis;
    private XAxis rRAxis;
    private YAxis yLeftAxis;
    private YAxis rRLeftAxis;

    /**
     * Line sets for the signal chart. dealData replaces the list on the main thread, and it is
     * cleared when the thumb has no rate under it; REFRE_DATA reads it.
     */
    private List<ILineDataSet> sets;
    private TextView mLabel;
    /**
     * X bounds of the signal chart, taken from the signal's start and end time in dealData.
     */
    private float minX;
    private float maxX;
    /**
     * Y range of the signal samples; -1 and 0 mean nothing seen yet, so the first sample sets
     * both, and REFRE_DATA pads them by 5 on each side.
     */
    private int minRate = -1;
    private int maxRate = 0;
    /**
     * 松手后是否加载信号数据
     */
    private boolean isLoad = true;

    /**
     * 是否首次进入
     */
    private boolean isFirst = true;
    /**
     * 选择的时间
     */
    private int second;
    private LineChart mLineChart;
    private LineData mLineData;
    /**
     * Highest and lowest rate over the trend data, filled in getChartData, with -1 meaning
     * minValue is unset; maxValue also lets onSeekBarSlide tell a stop-interval point at y 1000
     * from a real rate.
     */
    private int maxValue = 0,minValue=-1;

    //加载数据的日期
    private Date curDay;
    //DataFragment跳转过来用
    int jumpFrom = 0;
    //睡眠开始时间
    private String timeStart = "";
    //timeStart在X轴上的偏移量
    private int timeGap;
    ActivityBreathSignalChartNewBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so the no-title and fullscreen
        // settings come ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_breath_signal_chart_new);

        // Order matters: initView creates myHandler and configures the charts before initData
        // starts the timer and the rate request, both of which send to the handler.
        initView();

        initData();

        initEvent();
        Log.d("SignalDebug", "RealDataActivity onCreate()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("SignalDebug", "RealDataActivity onResume()");
    }

    private void initView() {
        myHandler = new MyHandler(this);
        mLineChart = (LineChart) mBinding.chart.getChart();
        mLabel = mBinding.chart.getLabel();

        // Starting value from the intent; getChartData later replaces it with the time of the
        // first rate point, which onSeekBarSlide parses.
        timeStart = getIntent().getStringExtra("timestart");

        mBinding.chart.getSeekBar().setThumb(getResources().getDrawable(R.mipmap.bt_ahi_point));

        // The factory drives the seek-bar highlight on the trend chart and calls back here as the
        // thumb moves or loses its point.
        lineChartFactory = new LineChartFactory(mLineChart, 2, 0) {
            @Override
            public void onSeekBarSlide(LineDataSet dataSet, Highlight h) {
                try {
                    // getValue gives -1 when no rate point lies within 60 of the thumb's x; the
                    // signal chart is then emptied and isLoad is cleared, so the next release
                    // fetches nothing.
                    int value = getValue(h);
                    if (value < 0) {
                        isLoad = false;
                        mLabel.setText(UIUtils.getString(R.string.no_data));
                        sets.clear();
                        myHandler.sendEmptyMessage(REFRE_DATA);
                        return;
                    }
                    // x minus timeGap undoes the left padding that getChartData adds to every
                    // point, giving seconds after timeStart; the getSeconds0 value for curDay and
                    // timeStart and a fixed 12 hours are added to it. For example, a thumb at x =
                    // timeGap + 600 gives sec0 + 43200 + 600.
                    int sec0 = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                    second = sec0 + 12*3600/*12小时*/ + (int)h.getX() - timeGap;
                    Log.d("SignalDebug", ".....................onSeekBarSlide" + isLoad + " h.getX():" + h.getX() + " second:" + second+" timeGap:"+timeGap);
                    String timeStr = DateUtils.getXTimeNo8(second);
                    // Stop-interval sets come first in mLineData and their points sit at y 1000,
                    // so a value above the day's highest rate means the thumb matched a stop
                    // point, and the label shows "--" instead of a rate.
                    if (maxValue > 0 && value > maxValue) {
                        mLabel.setText(timeStr + "  --" + UIUtils.getString(R.string.unit_frequency));
                    } else {
                        mLabel.setText(timeStr + "  " + value + UIUtils.getString(R.string.unit_frequency));
                    }
                    isLoad = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

                // Reached when the factory reports no highlight; the signal chart is cleared the
                // same way as a slide with no rate.
                mLabel.setText(UIUtils.getString(R.string.no_data));
                sets.clear();

                Log.d("SignalDebug", ".....................onNothingSelected" + isLoad);
                isLoad = false;
                myHandler.sendEmptyMessage(REFRE_DATA);
            }

        };
        // setLineChart, setX and setY run after the factory's build step, so their settings are
        // applied last.
        lineChartFactory.doBuild();

        setLineChart();
        setX();
        setY();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.llChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow stops repeated taps from restarting the title animation while the bar is
                // visible; the timer task sets it back to false when it hides the bar.
                if (!isShow) {
                    myHandler.sendEmptyMessage(SHOW_BACK);
                    isShow = true;
                }
            }
        });

        mBinding.chart.getSeekBar().setOnReleaseListener(new CustomThumb.OnSeekBarReleaseListener() {
            @Override
            public void onRelease(int process) {
                // The first release after opening is ignored. Later releases fetch a signal only
                // if the last slide landed on a rate, and clearing isLoad stops a second release
                // without a new slide from fetching again.
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                if (isLoad) {
                    // The second worked out by the last slide is turned into the request time
                    // relative to curDay.
                    String time = DateUtils.getSignalDate(curDay, second);
                    requestSignalData(time);
                    isLoad = false;
                }
            }
        });
    }

    //目的是是否从DataFragment跳转过来
    private void initDate() {
        Calendar curDate0 = Calendar.getInstance();
        curDate0.set(curDate0.get(Calendar.YEAR), curDate0.get(Calendar.MONTH), curDate0.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        //当前时间在12点前，则减去一天
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Before noon the previous night's report is wanted, so the date moves back a day: at
        // 09:00 the day before is loaded, at 13:00 today.
        if (hour < 12) {
            curDate0.add(Calendar.DATE, -1);
        }

        //判断跳转来源
        jumpFrom = getIntent().getIntExtra("from", 0);
        // A non-zero "from" extra together with a day already chosen in DataFragment overrides the
        // computed day.
        if (DataFragment.curDay != null && jumpFrom != 0) {
            curDay = DataFragment.curDay;
            Log.e("DataFrag", "OnResume isVisible(): DataFragment.curDay:" + DateUtils.getRequestString(DataFragment.curDay));
        } else {
            curDay = curDate0.getTime();
        }
    }


    private void initData() {
        initDate();
        anim = AnimationUtils.loadAnimation(this, R.anim.signal_back_in);

        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - mTime > 2000) {
                    myHandler.sendEmptyMessage(SHOW_CLOSE);
                    isShow = false;
                }
            }
        };
        // First run after 1 s, then every 100 ms. Because mTime starts at 0, the first run hides
        // the title bar, and SHOW_CLOSE keeps being sent while the bar stays hidden.
        mTimer.schedule(mTask, 1000, 100);

        sets = new ArrayList<>();
        // sets has to exist before requestRrData, whose no-report branch clears it.
        requestRrData();
    }

    private void setLineChart() {
        mBinding.lcSignalChart.setNoDataText(UIUtils.getString(R.string.home_chart_nodata));
        mBinding.lcSignalChart.getDescription().setEnabled(false);
        mBinding.lcSignalChart.setNoDataTextColor(UIUtils.getColor(R.color.onewordc));
        mBinding.lcSignalChart.setDoubleTapToZoomEnabled(true);
        mBinding.lcSignalChart.setScaleEnabled(true);
        mBinding.lcSignalChart.setScaleXEnabled(true);
        mBinding.lcSignalChart.setScaleYEnabled(false);
        // The signal chart zooms horizontally only, up to 10 times, and highlighting on tap and
        // drag is off, so touches only pan and zoom.
        mBinding.lcSignalChart.getViewPortHandler().setMaximumScaleX((float) 10);
        mBinding.lcSignalChart.setPinchZoom(true);
        Legend l = mBinding.lcSignalChart.getLegend();
        l.setEnabled(false);
        mBinding.lcSignalChart.setDrawGridBackground(false);
        mBinding.lcSignalChart.setDrawBorders(false);
        //设置拖动与点击
        mBinding.lcSignalChart.setDragEnabled(true);
        mBinding.lcSignalChart.setTouchEnabled(true);
        mBinding.lcSignalChart.setHighlightPerTapEnabled(false);
        mBinding.lcSignalChart.setHighlightPerDragEnabled(false);


        //设置呼吸率折线图属性
        mLineChart.setNoDataText(UIUtils.getString(R.string.home_chart_nodata));
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setNoDataTextColor(UIUtils.getColor(R.color.onewordc));
        mLineChart.setPinchZoom(false);
        Legend rRL = mLineChart.getLegend();
        rRL.setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        // Offsets of 50 at top and bottom and none at the sides let the trend line run edge to
        // edge.
        mLineChart.setViewPortOffsets(0, 50, 0, 50);
        mLineChart.getXAxis().setLabelCount(8, true);
        //设置渲染
        mLineChart.setRenderer(new LineRendererNew(mLineChart, mLineChart.getAnimator(), mLineChart.getViewPortHandler()));
        //设置高亮
        mLineChart.setHighlighter(new LineHighLighterNew(mLineChart));
    }
    //设置X轴
    private void setX() {
        xAxis = mBinding.lcSignalChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        // Signal x values are in the units dateToMilSecond returns, so labels are at least 6000
        // apart; the two forced labels mark the start and the end.
        xAxis.setGranularity(6000);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatterX());

        //设置呼吸率折线图X轴属性
        rRAxis = mLineChart.getXAxis();
        rRAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        rRAxis.setGranularity(60);//60秒单位
        rRAxis.setDrawGridLines(false);
        rRAxis.setDrawAxisLine(false);
        rRAxis.setAvoidFirstLastClipping(true);
        rRAxis.setValueFormatter(new ValueFormatterX());
        rRAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
    }
    //设置Y轴
    private void setY() {
        yLeftAxis = mBinding.lcSignalChart.getAxisLeft();
        YAxis rightAxis = mBinding.lcSignalChart.getAxisRight();
        rightAxis.setEnabled(false);
        yLeftAxis.setDrawLabels(false);
        yLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLeftAxis.setDrawGridLines(false);//绘制坐标系里面的横线
        yLeftAxis.setDrawAxisLine(false);

        //设置呼吸率折线图Y轴属性
        mLineChart.getAxisRight().setEnabled(false);
        rRLeftAxis = mLineChart.getAxisLeft();
        rRLeftAxis.setDrawAxisLine(false);
        rRLeftAxis.setDrawGridLines(true);
        rRLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rRLeftAxis.setGridColor(UIUtils.getColor(R.color.threewordc));
        rRLeftAxis.setTextColor(UIUtils.getColor(R.color.threewordc));
        rRLeftAxis.setGridColor(UIUtils.getColor(R.color.threewordc));
        rRLeftAxis.setYOffset(-5);
        rRLeftAxis.setAxisMinimum(0);
        // 0 to 50 is only the starting range; getChartData replaces it with the data's range.
        rRLeftAxis.setAxisMaximum(50);
        rRLeftAxis.setLabelCount(4, true);
    }


    private void requestSignalData(final String time) {
        // The fetch happens only when a current device exists, although the request itself prefers
        // the history device when one is set.
        if (BaseApplication.getUser_2().getDevice() != null) {

            myHandler.sendEmptyMessage(SHOW_DAILOG);
            ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            // 获取历史设备的呼吸信号数据
                            BreathSignal breathSignal = new BreathSignalRequest(BaseApplication.getUser_2().getHisDevice().getId(), time, BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                            dealData(breathSignal);
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            BreathSignal breathSignal = new BreathSignalRequest(BaseApplication.getUser_2().getDevice().getId(), time, BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                            dealData(breathSignal);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing the dialog in finally removes it even if the request or dealData
                        // throws.
                        myHandler.sendEmptyMessage(CLOSE_DAILOG);
                    }
                }
            });
        }
    }

    /**
     * 睡眠日报获取呼吸率趋势图数据
     */
    private void requestRrData() {
        UIUtils.print("BreathSignalAty请求睡眠日报数据");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String date = DateUtils.getRequestString(curDay);
                // The history device, when present, takes priority over the current device, as in
                // requestSignalData.
                if (BaseApplication.getUser_2().getHisDevice() != null) {
                    try {
                        DayRr heartRate = new DayRrRequest(date, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        if (heartRate != null) {
                            updataUI(heartRate);
                        } else {
                            // With no report, the trend x axis is hidden on the main thread, while
                            // sets is cleared here on the pool thread.
                            UIUtils.getMainThreadHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mLineChart.getXAxis().setEnabled(false);
                                    mLineChart.getXAxis().setDrawLabels(false);
                                }
                            });
                            sets.clear();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (BaseApplication.getUser_2().getDevice() != null) {
                    try {
                        DayRr heartRate = new DayRrRequest(date, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        if (heartRate != null) {
                            updataUI(heartRate);
                        } else {
                            UIUtils.getMainThreadHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    mLineChart.getXAxis().setEnabled(false);
                                    mLineChart.getXAxis().setDrawLabels(false);
                                }
                            });
                            sets.clear();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Scans every trend data set in order and returns the y of the first entry whose x is within
     * 60 of the highlight, or -1 if none matches or no data has been set yet. For example, a
     * highlight at 1000 matches an entry at 1050 but not one at 1070; because stop-interval sets
     * come first, one of their y-1000 points can match before a rate point does.
     */
    public int getValue(Highlight h) {
        if (mLineData != null) {
            List<ILineDataSet> dateSets = mLineData.getDataSets();
            for (int i = 0; i < dateSets.size(); i++) {
                LineDataSet set = (LineDataSet) dateSets.get(i);
                int count = set.getEntryCount();
                for (int index = 0; index < count; index++) {
                    Entry entry = set.getEntryForIndex(index);
                    if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return -1;
    }

    // 根据网络请求更新呼吸率UI
    private void updataUI(final DayRr heartRate) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Dashed average line, added to the axis only when the average is positive.
                LimitLine limitLine = new LimitLine(heartRate.getAvg(), UIUtils.getString(R.string.home_chart_avg));
                limitLine.setLineColor(UIUtils.getColor(R.color.breath));
                limitLine.setTextColor(UIUtils.getColor(R.color.breath));
                limitLine.enableDashedLine(12, 6, 0);
                if (heartRate.getRrData() != null && heartRate.getRrData().size() > 0) {
                    // mLineData is kept so getValue can look up the rate under the thumb.
                    mLineData = getChartData(heartRate.getRrData(), heartRate.getRrStopList());
                    mLineChart.setData(mLineData);
                    mLineChart.getXAxis().setEnabled(true);
                    mLineChart.getXAxis().setDrawLabels(true);
                } else {
                    mLineChart.getXAxis().setEnabled(false);
                    mLineChart.getXAxis().setDrawLabels(false);
                }
                if (heartRate.getAvg() > 0) {
                    mLineChart.getAxisLeft().addLimitLine(limitLine);
                }
                // Half the screen width is passed to the chart widget once the data is set.
                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(BreathSignalNewAty.this) / 2);
                mLineChart.invalidate();
            }
        });
    }

    /**
     * 处理数据
     */
    private void dealData(BreathSignal heartSignal) {
        // Each list item is a segment: element 0 is its start in seconds, and from index 2 on each
        // even index is a sample whose preceding odd index is the time in milliseconds since the
        // previous sample. The sets are built here on the pool thread and handed over on the main
        // thread at the end.
        final List<ILineDataSet> dataSets = new ArrayList<>();
        // Reset so the range reflects only this signal.
        minRate = -1;
        maxRate = 0;
        // Start and end come in seconds and are turned into milliseconds before conversion.
        long startTime = Long.valueOf(heartSignal.getStartTime()) * 1000;
        long endTime = Long.valueOf(heartSignal.getEndTime()) * 1000;
        minX = DateUtils.dateToMilSecond(String.valueOf(startTime));
        maxX = DateUtils.dateToMilSecond(String.valueOf(endTime));
        List<Entry> values = new ArrayList<>();

        for (int i = 0; i < heartSignal.getList().size(); i++) {
            ArrayList<Long> temp = (ArrayList<Long>) heartSignal.getList().get(i);
            int index = i + 1;
            // The next segment's start bounds this one; the last segment is compared with itself,
            // so the overlap cut below never applies to it.
            if (index < heartSignal.getList().size()) {
            } else {
                index = i;
            }
            ArrayList<Long> nextTempp = (ArrayList<Long>) heartSignal.getList().get(index);
            // time runs in milliseconds and advances by each sample's interval.
            long time = temp.get(0) * 1000;

            float x2 = DateUtils.dateToMilSecond(String.valueOf(nextTempp.get(0) * 1000));
            int y;
            float x;
            // 偶数位是数值，前一位是与上一点的时间间隔
            for (int j = 2; j < temp.size(); j++) {
                if (j % 2 == 0) {
                    y = temp.get(j).intValue();
                    long time2 = time + temp.get(j - 1).intValue();
                    time = time2;
                    x = DateUtils.dateToMilSecond(String.valueOf(time2));
                    // Samples past the next segment's start are dropped, so overlapping segments
                    // do not draw backwards.
                    if (index != i && x - x2 > 0) {
                        break;
                    } else {
                        // Only the first sample, the last index and every third sample (j = 2, 8,
                        // 14, ...) are plotted; samples at j = 2 to 12 keep j 2, 8 and 12, the
                        // last being the final index. The min and max below still see every sample
                        // read.
                        if (j == 2) {
                            values.add(new Entry(x, y));
                        } else if (j == temp.size() - 1) {
                            values.add(new Entry(x, y));
                        } else if (j % 6 == 2) {
                            values.add(new Entry(x, y));
                        }
                        if (minRate < 0) {
                            minRate = y;
                        } else {
                            minRate = Math.min(minRate, y);
                        }
                        if (maxRate == 0) {
                            maxRate = y;
                        }
                        maxRate = Math.max(maxRate, y);
                    }
                }
            }

            // 与下一段间隔超过2秒则断开曲线
            if (x2 - DateUtils.dateToMilSecond(String.valueOf(time)) > 2000) {
                // values is restarted so the points after the gap begin a new line.
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setColor(UIUtils.getColor(R.color.breath));
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set1.setLineWidth(1f);
                set1.setDrawCircles(false);
                set1.setDrawFilled(false);
                set1.setFormLineWidth(1f);
                dataSets.add(set1);
                values = new ArrayList<>();
            }
        }
        // The points left after the loop form the final set, which is empty when the list has no
        // segments.
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setColor(UIUtils.getColor(R.color.breath));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setLineWidth(1f);
        set1.setDrawCircles(false);
        set1.setDrawFilled(false);
        set1.setFormLineWidth(1f);
        dataSets.add(set1);
        // sets is replaced on the main thread, the thread on which REFRE_DATA reads it.
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                sets = dataSets;
                myHandler.sendEmptyMessage(REFRE_DATA);
            }
        });
    }

    /**
     * 返回值为LineData对象
     */
    public LineData getChartData(List<List<DayRr.RrDataBean>> pAllRr, List<DayRr.SlowListBean> pStopRr) {
        // Every x is seconds after the first rate point plus timeGap. Apart from building the
        // data, this sets timeStart, timeGap, the x formatter and the axis ranges, and it runs
        // inside updataUI's main-thread post; a null list returns empty data and leaves them
        // untouched.
        if(pAllRr == null){
            return new LineData();
        }
        int maxCount = 43200;//12小时的秒数
        boolean isEnd = false;
        // The first and last segments must be non-empty. The getSeconds0 span between the first
        // and last point is used only when getBetweenTimeSeconds returns true; otherwise 43200
        // seconds (12 hours) is used.
        if (pAllRr.size() > 0) {
            List<DayRr.RrDataBean> temp = pAllRr.get(0);
            List<DayRr.RrDataBean> temp1 = pAllRr.get(pAllRr.size() - 1);
            String start = temp.get(0).getTime();
            String end = temp1.get(temp1.size() - 1).getTime();
            isEnd = DateUtils.getBetweenTimeSeconds(start, end);
            try {
                int sec0 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(end));
                maxCount = sec0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!isEnd) {
            maxCount = 86400 / 2;
        }
        // The span is stretched by 3/8, and an eighth of the result is the left padding: for 43200
        // the axis runs to 59400 and timeGap is 7425, so a 12-hour day fills 7425 to 50625 and the
        // last 8775 stays empty.
        maxCount = maxCount * 3 / 8 + maxCount;
        timeGap = maxCount / 8;
        if (pAllRr.size() > 0) {
            timeStart = pAllRr.get(0).get(0).getTime();
            // The formatter gets timeStart and timeGap, so labels show times rather than the
            // padded x values.
            mLineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isEnd, timeGap));
        }
        ArrayList<ILineDataSet> chartDataSets = new ArrayList<>();
        // Each stop interval becomes a two-point set at y 1000 with a transparent line and a
        // filled background, drawn as a band. These sets come before the rate sets, and their
        // points are what getValue can match near a band edge.
        for (int j = 0; j < pStopRr.size(); j++) {
            List<Entry> values = new ArrayList<>();
            try {
                // 计算停止区间的起止位置
                int xStart = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(pStopRr.get(j).getS())) + timeGap;
                int xEnd = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(pStopRr.get(j).getE())) + timeGap;
                Entry startEntry = new Entry((float) xStart, (float) 1000);
                Entry endEntry = new Entry((float) xEnd, (float) 1000);
                values.add(startEntry);
                values.add(endEntry);
                LineDataSet set = new LineDataSet(values, null);
                set.setDrawFilled(true);//绘制背景
                set.setFillColor(UIUtils.getColor(R.color.breath_stop)); //填充颜色
                set.setFillAlpha(255);
                set.setDrawValues(false);//不绘制数据值
                set.setDrawCircles(false);
                set.setLineWidth(1f);
                set.setColor(UIUtils.getColor(R.color.transparent)); //线条颜色设置透明
                set.setHighLightColor(Color.BLACK);
                set.setDrawHighlightIndicators(true); //绘制点击十字线
                set.setHighlightLineWidth(0.6f);
                chartDataSets.add(set);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        LineData lineData = new LineData(chartDataSets);
        // 图表绘图
        for (int j = 0; j < pAllRr.size(); j++) {
            List<DayRr.RrDataBean> rrData = pAllRr.get(j);
            List<Entry> values = new ArrayList<Entry>();
            for (int i = 0; i < rrData.size(); i++) {
                DayRr.RrDataBean bean = rrData.get(i);
                int x = 0;
                Entry data = null;
                try {
                    x = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime())) + timeGap;
                    data = new Entry((float) x, bean.getValue());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //获取最大最小值
                maxValue = Math.max(maxValue, bean.getValue());
                if(minValue < 0){
                    minValue = bean.getValue();
                }else{
                    minValue = Math.min(minValue, bean.getValue());
                }
                values.add(data);
            }

            LineDataSet d = new LineDataSet(values, "");
            d.setLineWidth(1f);
            d.setColor(UIUtils.getColor(R.color.breath));
            d.setDrawValues(false);
            d.setDrawCircles(false);
            d.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineData.addDataSet(d);
        }
        //y轴最小值为minValue-5（不小于0），最大值为maxValue+5
        if (minValue - 5 < 0) {
            // For example, rates from 12 to 20 give an axis of 7 to 25, and a lowest rate of 3
            // gives 0 to the highest plus 5.
            mLineChart.getAxisLeft().setAxisMinimum(0);
        } else {
            mLineChart.getAxisLeft().setAxisMinimum(minValue - 5);
        }
        mLineChart.getAxisLeft().setAxisMaximum(maxValue + 5);
        // X runs from 0 to the stretched maxCount, so the padding on both sides stays inside the
        // view.
        mLineChart.getXAxis().setAxisMinimum(0);
        //设置x轴的最大值
        mLineChart.getXAxis().setAxisMaximum(maxCount);
        return lineData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the polling task, so it no longer sends SHOW_CLOSE once the activity is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    /**
     * True while a tap has shown the title bar; set by the click listener and cleared by the timer
     * task.
     */
    private boolean isShow = false;

    /**
     * Static, so it holds no implicit reference to the activity; the weak reference lets a
     * destroyed activity be collected while messages are pending, and those messages are then
     * dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BreathSignalNewAty> reference;

        public MyHandler(BreathSignalNewAty aty) {
            this.reference = new WeakReference<BreathSignalNewAty>(aty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BreathSignalNewAty activity = reference.get();
            if (activity == null) {
                return;
            }
            // 更新界面
            if (msg.what == SHOW_DAILOG) {
                // The prompt dialog is created on first use and reused afterwards.
                if (activity.promptDialog == null) {
                    activity.promptDialog = new PromptDialog(activity);
                }
                activity.promptDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
            } else if (msg.what == CLOSE_DAILOG) {
                if (activity.promptDialog != null) {
                    activity.promptDialog.closeDialog();
                }
            } else if (msg.what == REFRE_DATA) {
                // Ranges come from dealData's fields: minRate 100 and maxRate 300 give a y axis of
                // 95 to 305 and a dashed middle line at 200.
                activity.yLeftAxis.setAxisMinimum((float) (activity.minRate - 5));
                activity.yLeftAxis.setAxisMaximum((float) (activity.maxRate + 5));

                activity.xAxis.setAxisMinimum(activity.minX);
                activity.xAxis.setAxisMaximum(activity.maxX);
                // The old middle line is removed first, so repeated refreshes do not stack lines.
                activity.mBinding.lcSignalChart.getAxisLeft().removeAllLimitLines();

                // Only the first set is checked for entries; if it is empty or there are no sets,
                // the chart's data is cleared and its x axis hidden.
                if (activity.sets.size() > 0) {
                    ILineDataSet entries = activity.sets.get(0);
                    if (entries.getEntryCount() > 0) {
                        LimitLine limitLine = new LimitLine((float) (activity.maxRate + activity.minRate) / (float) 2, "");
                        limitLine.setLabel("");
                        limitLine.setTextColor(Color.parseColor("#c2c2c2"));
                        limitLine.setLineWidth(1f);
                        limitLine.setEnabled(true);
                        limitLine.setLineColor(Color.parseColor("#c2c2c2"));
                        limitLine.enableDashedLine(12, 6, 0);
                        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                        limitLine.setTextSize(10f);
                        activity.mBinding.lcSignalChart.getAxisLeft().addLimitLine(limitLine);
                        LineData lineData = new LineData(activity.sets);
                        lineData.setDrawValues(false);
                        activity.xAxis.setEnabled(true);
                        activity.xAxis.setDrawLabels(true);
                        activity.mBinding.lcSignalChart.setData(lineData);
                    } else {
                        activity.xAxis.setEnabled(false);
                        activity.xAxis.setDrawLabels(false);
                        activity.mBinding.lcSignalChart.setData(null);
                    }

                } else {
                    activity.xAxis.setEnabled(false);
                    activity.xAxis.setDrawLabels(false);
                    activity.mBinding.lcSignalChart.setData(null);
                }
                activity.mBinding.lcSignalChart.invalidate();

            } else if (msg.what == SHOW_BACK) {
                activity.mBinding.icTitle.setVisibility(View.VISIBLE);
                activity.mBinding.icTitle.startAnimation(activity.anim);

                // Stamping mTime starts the 2000 ms countdown that the timer task checks.
                activity.mTime = System.currentTimeMillis();
            } else if (msg.what == SHOW_CLOSE) {
                activity.mBinding.icTitle.setVisibility(View.GONE);
            }
        }

    }

}
