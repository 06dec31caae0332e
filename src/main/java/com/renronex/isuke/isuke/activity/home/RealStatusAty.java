/*
 * Shows one monitoring day's status for the logged-in user's device. A pool-thread request loads a
 * DayStatus, and a task posted to the main thread fills counters, duration texts, a status chart
 * and an expandable list of leave exceptions. Chart x values are getSeconds0 offsets from
 * timeStart shifted right by timeGap. So updateUI must set timeStart and timeGap before
 * getChartData builds the sets, and the selection listener reverses that shift to show a time.
 * initView must run before initData, because initData, requestData and every listener work through
 * mBinding, which initView creates.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.report.ExpandStatusReportChartActivity;
import com.renronex.isuke.isuke.adapter.TextStatusAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.databinding.ActivityRealstatusBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.DayStatusRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.MyUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealStatusAty extends BaseAty{

    private ActivityRealstatusBinding mBinding;
    /**
     * Backing list for the leave-exception adapter. It is cleared and refilled in place, and the
     * clMore click checks its size before opening the list.
     */
    private List<DayStatus.LeaveExDataBean> leaveList;
    private TextStatusAdapter textAdapter;
    //x轴和当前时间的间隔差
    private int timeGap;
    /**
     * Stays empty until a response with a start time arrives. Both chart building and the
     * selection listener parse it.
     */
    private String timeStart = "";
    /**
     * Last loaded response. It is written on the pool thread and handed to the expanded chart
     * screen on tvExpand clicks.
     */
    private DayStatus dayStatus;
    /**
     * Midnight of the day the screen refers to, set by initDate. The selection listener measures
     * from it to timeStart.
     */
    public Date curDay;
    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realstatus);

        initChart(mBinding.chart);
    }

    @Override
    protected void initData() {
        leaveList = new ArrayList<>();
        initDate();
        mBinding.titleReport.reportName.setText(UIUtils.getString(R.string.status_detail));
        mBinding.titleReport.question.setVisibility(View.GONE);

        // requestData reads the device again without this check. With no device, its getId call
        // throws inside that method's try block, the exception is only printed, and the chart
        // keeps its placeholder.
        if (BaseApplication.getUser_2().getDevice() == null) {
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }
        requestData();
    }


    /**
     * Picks midnight of today, or of yesterday before noon. At 09:30 the hour 9 is under 12, so
     * curDay becomes the previous day at 00:00:00; at 14:00 it stays today at 00:00:00.
     */
    private void initDate() {
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.set(curCalendar.get(Calendar.YEAR),
                curCalendar.get(Calendar.MONTH), curCalendar.get(Calendar.DATE),
                0, 0, 0);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            curCalendar.add(Calendar.DATE, -1);
        }
        curDay = curCalendar.getTime();
    }

    private void requestData() {
        UIUtils.print("--request dayStatusData---");
        // The request runs on a pool thread, and updateUI only posts to the main thread, so no
        // view is touched in this task.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    DayStatusRequest dayStatusRequest = new DayStatusRequest("", BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId());
                    dayStatus = dayStatusRequest.loadData();
                    // A null result leaves the screen as initView set it up: placeholder chart and
                    // default texts.
                    if (dayStatus != null) {
                        updateUI(dayStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Splits a second count with integer division and drops leading zero units. 3725 gives 1 hour
     * 2 minutes 5 seconds, 125 gives 2 minutes 5 seconds, and 45 gives 45 seconds. Input under 1
     * shows dashes with the minute unit.
     */
    public static String getShowText(int seconds) {
        if (seconds < 1) {
            return "--" + UIUtils.getString(R.string.minute);
        }
        long hours = seconds / 3600;
        seconds = seconds % 3600;
        long mins = seconds / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return hours + UIUtils.getString(R.string.hour) + mins + UIUtils.getString(R.string.minute) + seconds + UIUtils.getString(R.string.second);
        } else {
            if (mins > 0) {
                return mins + UIUtils.getString(R.string.minute) + seconds + UIUtils.getString(R.string.second);
            } else {
                return seconds + UIUtils.getString(R.string.second);
            }

        }

    }

    /**
     * Divides by 60 once, labelling the quotient with the hour string and the remainder with the
     * minute string, padded with spaces. 135 gives "  2 hour 15 minute" (unit texts from
     * resources), and 45 gives "  45  minute". Input under 1 shows dashes.
     */
    public static String getShowTimeText(int seconds) {
        if (seconds < 1) {
            return "  --  " + UIUtils.getString(R.string.minute);
        }
        long mins = seconds / 60;
        seconds = seconds % 60;
        if (mins > 0) {
            return "  " + mins + " " + UIUtils.getString(R.string.hour) + " " + seconds + " " + UIUtils.getString(R.string.minute);
        } else {
            return "  " + seconds + "  " + UIUtils.getString(R.string.minute);
        }

    }

    /**
     * Same split as getShowText, but results under an hour are padded with spaces around numbers
     * and units, while the hour branch is not. For example, 65 gives "  1 minute 5  second".
     */
    public static String getShowTimeSecondText(int seconds) {
        if (seconds < 1) {
            return "  --  " + UIUtils.getString(R.string.minute);
        }
        long hours = seconds / 3600;
        seconds = seconds % 3600;
        long mins = seconds / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return hours + UIUtils.getString(R.string.hour) + mins + UIUtils.getString(R.string.minute) + seconds + UIUtils.getString(R.string.second);
        } else {
            if (mins > 0) {
                return "  " + mins + " " + UIUtils.getString(R.string.minute) + " " + seconds + "  " + UIUtils.getString(R.string.second);
            } else {
                return "  " + seconds + "  " + UIUtils.getString(R.string.second);
            }

        }

    }


    /**
     * Sets up the chart before any data arrives: no grid, legend, description or side axes, and a
     * bottom x axis. The hidden left axis still fixes y to 0–4, so status heights 1.5, 1.8 and 2.1
     * always sit at the same place.
     */
    private void initChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);


        //X轴设置显示位置在底部
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        //点击下方的说明
        chart.getLegend().setEnabled(false);


        //下方边界线是否显示
        chart.setDrawBorders(false);


        chart.getAxisRight().setEnabled(false);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(4f);
        chart.getAxisLeft().setLabelCount(4, true);


        // Maximum scale 1 on both axes blocks zooming in, so the chart can only be dragged.
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1f);
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1f);

        chart.getDescription().setEnabled(false);

        //自定义渲染器
        mBinding.chart.setRenderer(new LineRenderer(mBinding.chart, mBinding.chart.getAnimator(), mBinding.chart.getViewPortHandler()));
        mBinding.chart.setHighlighter(new LineHighLighter(mBinding.chart));
        // Shows the time and status under the touched x when it falls inside a drawn segment;
        // otherwise it shows dashes. Parse errors are only printed.
        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //十字点击的选中线必须在本身的数据上的X和未来一个点的X之间
                try {
                    // Rejects x values between segments and the placeholder set, whose single
                    // entry forms no pair.
                    if (isData(h)) {
                        // Removes the leading timeGap and re-bases onto curDay plus 12 hours. With
                        // timeGap 7425, a getSeconds0(curDay, timeStart) of 79200 and a touch at x
                        // 10000, timeGapTemp is 43200 + 79200 − 7425 = 114975, and getXTimeNo8
                        // receives 124975.
                        int timeGapTemp = 12 * 60 * 60 + DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) - timeGap;//减去没有值那一段
                        String xTime = DateUtils.getXTimeNo8((int) h.getX() + timeGapTemp);
                        // Both entries of a segment share one y, so index 0 is enough to read its
                        // status height.
                        Entry entry = getNearDataSet(h).getEntryForIndex(0);
                        String values = "";
                        // getLineDataSets stored the heights as (float) 1.8 and so on, which equal
                        // these float literals, so exact comparison matches. Any other y leaves
                        // the status text empty.
                        if (entry.getY() == 1.8f) {
                            values = "监护中";
                        }
                        if (entry.getY() == 2.1f) {
                            values = "体动";
                        }
                        if (entry.getY() == 1.5f) {
                            values = "脱离监护";
                        }
                        mBinding.chartDayTime.setText(xTime);
                        mBinding.chartDayNumber.setText(values);
                    } else {
                        mBinding.chartDayTime.setText("--");
                        mBinding.chartDayNumber.setText("--");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        //设置空数据文字
        mBinding.chart.setNoDataText("");
        // Placeholder axis before data: five forced labels over x 0–4, one per index. updateUI
        // replaces the formatter and range once a start time arrives.
        IndexAxisValueFormatter xAxisFormatter = new IndexAxisValueFormatter();
        xAxisFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5,true);

        //图表的偏移量
        mBinding.chart.setExtraOffsets(0, 0, 20, 5);
        //图表加载空数据
        mBinding.chart.setData(noLineData());

    }

    /**
     * True when the highlight x lies inclusively between two consecutive entries of any set. Sets
     * with fewer than two entries never match, and an empty set list returns false.
     */
    private boolean isData(Highlight highlight) {
        List<ILineDataSet> dataSets = mBinding.chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet dataSet = (LineDataSet) dataSets.get(i);
            int entryCount = dataSet.getEntryCount();
            for (int j = 0; j < entryCount - 1; j++) {
                Entry entry1 = dataSet.getEntryForIndex(j);
                Entry entry2 = dataSet.getEntryForIndex(j+1);
                if ((highlight.getX()>=entry1.getX()&&highlight.getX()<=entry2.getX())) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same scan as isData, but returns the first matching set. With no match it returns the last
     * set scanned, or null when there are none, which is why the listener calls isData first.
     */
    public LineDataSet getNearDataSet(Highlight highlight) {
        List<ILineDataSet> dataSets = mBinding.chart.getLineData().getDataSets();
        LineDataSet result = null;
        for (int i = 0; i < dataSets.size(); i++) {
            result = (LineDataSet) dataSets.get(i);
            int entryCount = result.getEntryCount();
            for (int j = 0; j < entryCount - 1; j++) {
                Entry entry1 = result.getEntryForIndex(j);
                Entry entry2 = result.getEntryForIndex(j+1);
                if ((highlight.getX()>=entry1.getX()&&highlight.getX()<=entry2.getX())) {
                    return result;
                }
            }
        }
        return result;
    }
    /**
     * One set with a single entry at y −1, under the left axis minimum of 0. The chart holds a
     * data object without a line inside the 0–4 range.
     */
    private LineData noLineData() {
        LineData defaultLineData = new LineData();
        List<Entry> sdf = new ArrayList<>();
        sdf.add(new Entry(0, -1));
        LineDataSet lineDataSet = new LineDataSet(sdf, "");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setLineWidth(1);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        defaultLineData.addDataSet(lineDataSet);
        return defaultLineData;
    }

    /**
     * The posted task does all view work on the main thread. Without a start time, the axis setup
     * is skipped and timeGap keeps its earlier value, 0 at first.
     */
    private void updateUI(DayStatus dayStatus) {
        UIUtils.print("--更新UI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(dayStatus.getStartTime())) {
                    timeStart = dayStatus.getStartTime();
                    boolean isLessTwelve = DateUtils.getBetweenTimeSeconds(timeStart, dayStatus.getLastTime());//小于12小时
                    int secondsT = 12 * 60 *60 ;
                    try {
                        // If parsing fails, secondsT keeps its 12-hour default.
                        secondsT =  DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dayStatus.getLastTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (!isLessTwelve) {
                        //大于12小时，按12小时显示
                        secondsT = 12 * 60 *60 ;
                    }
                   // The axis spans secondsT plus three eighths, and timeGap is one eighth of
                   // that, leaving room on both sides of the data. For 12 hours: 43200 + 16200 =
                   // 59400, timeGap is 7425, and data lies between x 7425 and 50625.
                   int xAxis = secondsT + (secondsT * 3 / 8);
                    timeGap = xAxis / 8;
                    mBinding.chart.getXAxis().setEnabled(true);
                    mBinding.chart.getXAxis().setLabelCount(7, false);
                    // The formatter gets the same start, flag and gap, so its labels line up with
                    // the entry x values.
                    mBinding.chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart,isLessTwelve,timeGap));
                    mBinding.chart.getXAxis().setAxisMinimum(0);
                    mBinding.chart.getXAxis().setAxisMaximum(xAxis);


                }


                mBinding.bodyMoveNumber.setText(MyUtil.formatValue(dayStatus.getMoveTimes()));
                mBinding.liveTimes.setText(MyUtil.formatValue(dayStatus.getLeaveTimes()));

                mBinding.overtimeNum.setText(MyUtil.formatValue((dayStatus.getLeaveExceptionTime())));
                if (dayStatus.getLeaveExceptionTime() > 0) {
                    mBinding.imgMore.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imgMore.setVisibility(View.INVISIBLE);
                }
                mBinding.mbMax.setText(getShowText(dayStatus.getMoveMaxDura()));
                mBinding.mbMin.setText(getShowText(dayStatus.getMoveMinDura()));
                mBinding.mbAvg.setText(getShowText(dayStatus.getMoveDuraAvg()));

                mBinding.leaveTimesMax.setText(getShowText(dayStatus.getLeaveMaxDura()));
                mBinding.leaveTimesMin.setText(getShowText(dayStatus.getLeaveMinDura()));
                //chart
                if (dayStatus.getMonitorData().size() > 0 || dayStatus.getMoveData().size() > 0 || dayStatus.getLeaveData().size() > 0) {
                    // The chart and tvExpand change only when one of the three lists has items.
                    // Otherwise the placeholder stays.
                    mBinding.tvExpand.setVisibility(View.VISIBLE);
                    //画图
                    LineData lineData = getChartData(dayStatus.getMonitorData(), dayStatus.getMoveData(), dayStatus.getLeaveData());
                    mBinding.chart.setData(lineData);
                    mBinding.chart.getXAxis().setLabelCount(7, true);

                    mBinding.chart.invalidate();
                    // Highlighting the entry nearest touch point (0,0) with the listener flag set
                    // runs onValueSelected. This fills the time and status texts at once, or sets
                    // them to dashes outside every segment.
                    Highlight highlight = mBinding.chart.getHighlightByTouchPoint(0, 0);
                    mBinding.chart.highlightValue(highlight, true);
                }

                //列表
                if (dayStatus.getLeaveExData() != null) {
                    // Only a non-null list replaces the rows; a null one keeps the previous
                    // contents.
                    leaveList.clear();
                    leaveList.addAll(dayStatus.getLeaveExData());
                }
                // A new adapter over the same leaveList is built and attached on each update.
                textAdapter = new TextStatusAdapter(R.layout.item_advice, leaveList);
                Recycler.setNoScrollLinearRecycler(RealStatusAty.this, mBinding.rvQuick, textAdapter);
            }
        });
    }







    /**
     * Whether rvQuick is expanded. It is toggled only by the clMore click.
     */
    boolean isQuickOpen = false;
    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.titleReport.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.clMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing while there are no rows.
                if(leaveList.size() <= 0){
                    return;
                }
                if(!isQuickOpen) {
                    isQuickOpen = true;
                    Animation animation = AnimationUtils.loadAnimation(RealStatusAty.this, R.anim.rotate_anim);
                    // Keeps the arrow at its end rotation, so it keeps showing the open or closed
                    // state.
                    animation.setFillAfter(true);
                    mBinding.imgMore.startAnimation(animation);
                    mBinding.rvQuick.setVisibility(View.VISIBLE);
                } else  {
                    isQuickOpen = false;
                    Animation animation = AnimationUtils.loadAnimation(RealStatusAty.this, R.anim.rotate_anim_back);
                    animation.setFillAfter(true);
                    mBinding.imgMore.startAnimation(animation);
                    mBinding.rvQuick.setVisibility(View.GONE);
                }

            }
        });

        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealStatusAty.this, ExpandStatusReportChartActivity.class);
                // Before any response arrives, dayStatus is still null when sent.
                intent.putExtra("data2", dayStatus);
                startActivity(intent);
            }
        });

    }

    /**
     * Concatenates sets in monitor, move, leave order. Where segments overlap, this order decides
     * which set getNearDataSet returns.
     */
    public LineData getChartData(List<DayStatus.MonitorDataBean> monitorDatas, List<DayStatus.MonitorDataBean> moveDatas, List<DayStatus.MonitorDataBean> leaveDatas) {
        List<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.addAll(getLineDataSets(monitorDatas));
        dataSetList.addAll(getLineDataSets(moveDatas));
        dataSetList.addAll(getLineDataSets(leaveDatas));
        return new LineData(dataSetList);
    }

    /**
     * Builds one two-point set per bean, from its s time to its e time, at its status height. Full
     * fill alpha and line width 0 make each interval a solid block. With timeGap 7425 and
     * getSeconds0 values 1800 and 2700, the entries sit at x 9225 and 10125.
     */
    public List<ILineDataSet> getLineDataSets(List<DayStatus.MonitorDataBean> datas) {
        List<ILineDataSet> dataSests = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            DayStatus.MonitorDataBean data = datas.get(i);

            //脱离监护“0”   监护中 1  体动 “2”
            float value = (float) 1.8;
            // Status 0 maps to 1.5, 1 to 1.8 and 2 to 2.1. Any other status keeps the default 1.8.
            switch (data.getStatus()) {
                case 0:
                    value = (float) 1.5;
                    break;
                case 1:
                    value = (float) 1.8;
                    break;
                case 2:
                    value = (float) 2.1;
                    break;
            }
            Entry entryStart = null;
            Entry entryEnd = null;
            try {
                // Uses the same timeGap shift as the axis set in updateUI, so the segments fall
                // inside its range.
                entryStart = new Entry(timeGap + DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getS())), value);
                entryEnd = new Entry(timeGap + DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getE())), value);
                List<Entry> listEntry = new ArrayList<>();
                listEntry.add(entryStart);
                listEntry.add(entryEnd);
                LineDataSet lineDataSet = new LineDataSet(listEntry, null);
                lineDataSet.setDrawFilled(true);
                if (value == (float) 1.5) {
                    lineDataSet.setFillColor(Color.parseColor("#c9d2db"));
                    lineDataSet.setColor(Color.parseColor("#c9d2db"));

                }
                if (value == (float) 1.8) {
                    lineDataSet.setFillColor(Color.parseColor("#44c27f"));
                    lineDataSet.setColor(Color.parseColor("#44c27f"));
                }
                if (value == (float) 2.1) {
                    lineDataSet.setFillColor(Color.parseColor("#ce0000"));
                    lineDataSet.setColor(Color.parseColor("#ce0000"));
                }
                lineDataSet.setFillAlpha(255);
                lineDataSet.setDrawValues(false);//不显示数值
                lineDataSet.setDrawCircles(false);
                lineDataSet.setHighLightColor(Color.parseColor("#232637"));
                lineDataSet.setHighlightLineWidth(1f);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setLineWidth(0);
                dataSests.add(lineDataSet);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dataSests;
    }

    /**
     * Left empty, so this screen shows no loading message.
     */
    @Override
    protected void loadingData(String msg) {

    }
}
