/*
 * Shows a breathing-rate report for one day, week, month or year. A date and a period type come
 * in, two requests go out for the active device, and the answers fill score, count and range
 * views, a row of summary cards, and one of two charts. initData turns type into flag (1 day to 4
 * year); flag is sent with both requests and picks the chart, the summary text and the detail
 * activity a tap opens. For the day view, getChartData plots timed samples and stop intervals on
 * an x axis of seconds from the first sample plus a left padding kept in timeGap, and the tap
 * listener subtracts that padding to show a clock time. For longer periods, getOtherData turns
 * per-row max/min/avg lists into stacked bars and an average line, and records each row's date in
 * mDates for the week axis formatter. initData reads curDay, type and bg, which getViews restores
 * from the arguments, and it must set flag before initOtherChart reads it.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandBreathingReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseFragment;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.bean.YearRr;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.MyMarkerView;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.dialog.DataTabDialog2;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserReportBreathingFragment extends BaseFragment {

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Receives the slow count in toUpdateUI; layoutB tests this text for -- before opening
     * details.
     */
    @BindView(R.id.tv_quickNum)
    TextView tvQuickNum;
    /**
     * Receives the stop count in toUpdateUI; layoutA tests this text for -- before opening
     * details.
     */
    @BindView(R.id.tv_slowNum)
    TextView tvSlowNum;
    @BindView(R.id.dayHint)
    LinearLayout dayHint;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;

    /**
     * Receives the quick count in toUpdateUI; layoutC tests this text for -- before opening
     * details.
     */
    @BindView(R.id.tv_quickNum3)
    TextView tv_quickNum3;

    @BindView(R.id.v_line)
    View vLine;


    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_avgRr)
    TextView tvAvgRr;
    @BindView(R.id.tv_avgRr_level)
    TextView tvAvgRrLevel;
    @BindView(R.id.tv_minRr)
    TextView tvMinRr;
    @BindView(R.id.tv_minRr_level)
    TextView tvMinRrLevel;
    @BindView(R.id.tv_maxRr)
    TextView tvMaxRr;
    @BindView(R.id.tv_maxRr_level)
    TextView tvMaxRrLevel;
    /**
     * Receives the AHI value in toUpdateUI, with tvCurrentHrLevel holding its band label.
     */
    @BindView(R.id.tv_currentHr)
    TextView tvCurrentHr;
    @BindView(R.id.tv_currentHr_level)
    TextView tvCurrentHrLevel;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.layoutCurrentHr)
    LinearLayout layoutCurrentHr;
    @BindView(R.id.tv_ahi_hint)
    TextView tv_ahi_hint;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;



    /**
     * Period selector set from type in initData: 1 day, 2 week, 3 month, 4 year. It is sent with
     * both report requests and picks the chart and detail activity, while flag - 1 is what
     * getXFormatter and DataTabDialog2 receive.
     */
    private int flag = 1;
    /**
     * Left padding in seconds that getChartData adds to every x value; the day chart's tap
     * listener subtracts it again to turn a tapped x back into a time.
     */
    private int timeGap;
    private LineData lineData;
    /**
     * Running extremes of sample values, assigned only inside getChartData's loop, so they span
     * every day chart built by this instance; minValue of -1 marks that no sample has been seen
     * yet.
     */
    private int maxValue = 0;
    private int minValue = -1;
    /**
     * Time string of the first sample of the first segment; it is the zero point of the day
     * chart's x axis, the start handed to HeartTimeFormatter, and the base the tap listener
     * parses.
     */
    private String timeStart = "";
    /**
     * Per-row date values filled by getOtherData, index i holding row i, so bar position i + 1
     * maps back to mDates[i]. It is empty until the first period response, which makes
     * getXFormatter fall back to WeekXFormatter.
     */
    private List<Integer> mDates = new ArrayList<>();
    private Date curDay;
    /**
     * Period type from the caller, 0 to 3; initData maps it to flag = type + 1, and any other
     * value leaves flag at its starting 1.
     */
    private int type;
    /**
     * Only read in initData: 0 sets the page background colour for a user with a history device
     * and user type 0; other values tint the four value texts instead.
     */
    private int bg;
    /**
     * Adapter and list are shared: getAllReportData clears and refills this same list object, and
     * the adapter shows the new beans after notifyDataSetChanged.
     */
    private HeartFunctionAdapter adapter;
    private List<GetAllReportDataBean.DataBean> list;
    /**
     * Set in onDestroy and cleared in initView; network callbacks test it before showing toasts,
     * and getAllReportData also before touching the list.
     */
    private boolean isDestroy = false;

    /**
     * Keeps the values in fields for immediate use and also puts them into the argument bundle, so
     * an instance recreated through the no-argument constructor can recover them in getViews.
     */
    public UserReportBreathingFragment(Date curDay, int type,int bg) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        setArguments(args);
    }

    /**
     * Leaves curDay null; getViews uses that to detect that the fields must be read from the
     * arguments.
     */
    public UserReportBreathingFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag goes up before unregistering so any network callback that arrives afterwards
        // skips its toast.
        isDestroy = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initView() {
        // The horizontal layout manager together with the PagerSnapHelper below makes the summary
        // cards page one at a time; nested scrolling is off so the list does not take part in the
        // outer scroll.
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        // Three named placeholder beans (heart rate, sleep, in bed) give the cards something to
        // show before getAllReportData answers; that callback rebuilds them in the same order.
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName("心率");
        GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
        dataBean1.setName("睡眠");
        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("在床");
        list.add(dataBean);
        list.add(dataBean1);
        list.add(dataBean2);
        // Reset here because a fragment whose view is set up again must let its callbacks show
        // toasts and update the list once more.
        isDestroy = false;
        // The adapter receives the same type and request-format date string that this fragment's
        // requests use.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list,type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvFunctions);
    }

    /**
     * Sets up the day line chart: y from 0 to 50 with dashed reference lines at 5, 10, 22 and 30,
     * a placeholder x axis of five labels, and the tap listener that places a marker and moves the
     * highlight dot. getChartData later replaces the x formatter and range and resets the y
     * bounds.
     */
    private void initChart(LineChart chart) {

        LimitLine rightLine = new LimitLine(22);
        rightLine.setLineWidth(1f);
        rightLine.setLineColor(Color.parseColor("#FF1CD495"));
        rightLine.setTextColor(Color.parseColor("#FF1CD495"));
        rightLine.setTextSize(8f);
        rightLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        rightLine.setLabel("正常");
        rightLine.enableDashedLine(5, 5, 0);

        LimitLine limitRightLine = new LimitLine(30);
        limitRightLine.setLineWidth(1f);
        limitRightLine.setLineColor(Color.parseColor("#FFFE9307"));
        limitRightLine.setTextColor(Color.parseColor("#FFFE9307"));
        limitRightLine.setTextSize(8f);
        limitRightLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitRightLine.setLabel("偏高");
        limitRightLine.enableDashedLine(5, 5, 0);


        // A second line at 30, drawn transparent, only places the 高 label above the line while
        // limitRightLine puts 偏高 below it.
        LimitLine topRightLine = new LimitLine(30);
        topRightLine.setLineWidth(1f);
        topRightLine.setLineColor(Color.TRANSPARENT);
        topRightLine.setTextColor(Color.parseColor("#FFFF6E6E"));
        topRightLine.setTextSize(8f);
        topRightLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        topRightLine.setLabel("高");

        LimitLine leftLine = new LimitLine(10);
        leftLine.setLineWidth(1f);
        leftLine.setLineColor(Color.parseColor("#FFFE9307"));
        leftLine.setTextColor(Color.parseColor("#FFFE9307"));
        leftLine.setTextSize(8f);
        leftLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        leftLine.setLabel("偏低");
        leftLine.enableDashedLine(5, 5, 0);

        LimitLine bottomLeftLine = new LimitLine(5);
        bottomLeftLine.setLineWidth(1f);
        bottomLeftLine.setLineColor(Color.parseColor("#FFF95757"));
        bottomLeftLine.setTextColor(Color.parseColor("#FFF95757"));
        bottomLeftLine.setTextSize(8f);
        bottomLeftLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        bottomLeftLine.setLabel("低");
        bottomLeftLine.enableDashedLine(5, 5, 0);

        // Baseline at 0 in the axis colour, with no label.
        LimitLine limitLeft = new LimitLine(0);
        limitLeft.setLineWidth(1f);
        limitLeft.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis x = chart.getXAxis();
        YAxis y = chart.getAxisLeft();
        y.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        y.setAxisLineWidth(1f);
        y.setDrawLimitLinesBehindData(true);
        // Clearing first keeps a repeated initChart from stacking duplicate reference lines.
        y.removeAllLimitLines();
        y.addLimitLine(rightLine);
        y.addLimitLine(leftLine);
        y.addLimitLine(limitRightLine);
        y.addLimitLine(limitLeft);
        y.addLimitLine(topRightLine);
        y.addLimitLine(bottomLeftLine);
        y.setGridColor(Color.TRANSPARENT);
        // Starting bounds only; getChartData sets the maximum to maxValue + 20 and may raise the
        // minimum.
        y.setAxisMinimum(0f);
        y.setAxisMaximum(50);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);

        x.setTextSize(12f);
        x.setTextColor(Color.parseColor("#FFC4C7DA"));
        y.setTextSize(12f);
        y.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // Capping the scale factor at 1 on both axes keeps the chart from being zoomed in.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue returns the y of the first entry within 60 x units of the tap; -1
                    // means nothing is close enough, which is also what the placeholder entry from
                    // noLineData yields.
                    int value = getValue(h);
                    LogUtils.d("ZJW_LOG","Time:"+value);
                    if (value < 0) {
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 3);
                        mv.setChartView(chart);
                        chart.setMarker(mv);
                    } else {
                        // 43200 s = half a day
                        long time = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200;
                        int xValue = (int) h.getX()+(int)time - timeGap;
                        String value1 = DateUtils.getXTimeNo8(xValue);
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, value1, true, 3);
                        mv.setChartView(chart);
                        chart.setMarker(mv);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Redrawing needs the last response in data. During the first response data is
                // still null while toUpdateUI triggers this listener, because onNext assigns it
                // afterwards, so that first highlight only sets the marker.
                if (data==null|| data.getData().getRrData().size()<=0)return;
                // Rebuilds all line data with the tapped x as the selected position, moving the
                // dot to the sample at exactly that x; the int cast matches the whole-second x
                // values getChartData builds.
                chart.setData(getChartData(data.getData().getRrData(),data.getData().getStopList(),(int) e.getX()));
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // An empty no-data text hides the library's default message while the chart is empty.
        chart.setNoDataText("");

        // Placeholder axis: five labels over x 0 to 4, forced to exactly five so each sits on an
        // integer index. It stays until getChartData installs HeartTimeFormatter.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        String[] xValues = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        formatter.setValues(xValues);
        x.setValueFormatter(formatter);
        x.setAxisMinimum(0f);
        x.setAxisMaximum(xValues.length - 1);
        x.setLabelCount(xValues.length, true);
        // 设置间距，与偏移坐标轴
        chart.setExtraOffsets(0, 0, 0, 5f);
        // Starting with noLineData gives the chart a data object, so a tap finds the placeholder
        // and shows the no-data marker.
        chart.setData(noLineData());
    }

    /*线*/
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> mCurrenttempList = new ArrayList<>();
        mCurrenttempList.add(new Entry(0, -1));
        LineDataSet mCurrenttempLineDataSet = new LineDataSet(mCurrenttempList, "");
        mCurrenttempLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mCurrenttempLineDataSet.setDrawValues(false);//设置不画值
        mCurrenttempLineDataSet.setDrawCircles(false);
        mCurrenttempLineDataSet.setDrawCircleHole(false);
        mCurrenttempLineDataSet.setColor(Color.parseColor("#FFFF6E6E"));  //一条线的颜色
        mCurrenttempLineDataSet.setHighlightEnabled(true);
        mCurrenttempLineDataSet.setDrawHorizontalHighlightIndicator(false);
//十字线颜色
        mCurrenttempLineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        mCurrenttempLineDataSet.setHighlightLineWidth(1.0f);
        mCurrenttempLineDataSet.setLineWidth(1f);
        mCurrenttempLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(mCurrenttempLineDataSet);
        return lineData;
    }

    /**
     * Scans every line data set in order, stop bands first, then segments, then the selected-dot
     * set, and returns the y of the first entry whose x lies within 60 of the highlight's x,
     * truncated to int. With x in seconds that is a minute either side. Example: a tap at x 5030
     * matches an entry at x 5000. A tap within 60 of a stop band's edge returns that band's 1000.
     * Returns -1 when there is no line data or no entry is near.
     */
    public int getValue(Highlight h) {
        //曲线值
        if (chart.getLineData() != null) {
            List<ILineDataSet> sets = chart.getLineData().getDataSets();

            for (int j = 0; j < sets.size(); j++) {
                LineDataSet set = (LineDataSet) sets.get(j);
                int len = set.getEntryCount();

                for (int i = 0; i <len ; i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (h.getX()>=e.getX()-60&&h.getX()<=e.getX()+60)
                        return (int) e.getY();

                }

            }
        }
        return -1;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through RequestClient.
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {


        // The background colour is applied only for a user with a history device, user type 0 and
        // bg 0; every other case tints the avg, min, max and AHI value texts instead.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0) {
            if (bg == 0){
                layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
            }else {
                tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
                tvMinRr.setTextColor(Color.parseColor("#1CD495"));
                tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
                tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
            }

        }else {
            tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
            tvMinRr.setTextColor(Color.parseColor("#1CD495"));
            tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
            tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
        }

        Drawable drawable;
        // Each period sets flag, the date range text and its calendar icon, and reveals one chart;
        // week, month and year also hide the day-only legend dayHint.
        switch (type) {
            case 0:
                flag = 1;
                // Day reports span two dates: normally curDay to the next day. When getNextDay
                // yields a date equal to curDay, the previous day to curDay is shown instead with
                // a fixed MM.dd pattern.
                Date atNow = DateUtils.getNextDay(curDay);
                if (!atNow.equals(curDay)){
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(atNow));

                }else {
                    Date aDay = DateUtils.getLastDay(curDay);
                    tvTime.setText(new SimpleDateFormat("MM.dd").format(aDay)+"～"+new SimpleDateFormat("MM.dd").format(curDay));
                }
                drawable = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its minimum width and height first; the same step repeats in each case.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);
                chart.setVisibility(View.VISIBLE);
                break;
            case 1:
                flag = 2;
                Date lastDay = DateUtils.getWeekLastDay(curDay);
                // Week range: first day of curDay's week to DateUtils.getWeekLastDay(curDay).
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(lastDay));
                drawable = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);
                chartOther.setVisibility(View.VISIBLE);
                dayHint.setVisibility(View.GONE);
                break;
            case 2:
                flag = 3;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));
                drawable = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);
                chartOther.setVisibility(View.VISIBLE);
                dayHint.setVisibility(View.GONE);
                break;
            case 3:
                flag = 4;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                drawable = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);
                chartOther.setVisibility(View.VISIBLE);
                dayHint.setVisibility(View.GONE);
                break;
        }
        // Non-day reports relabel the AHI tile as the average AHI index and drop its icon;
        // showAhiDialog also ignores taps outside the day view.
        if (flag!=1){
            tv_ahi_hint.setText("平均AHI指数");
            tv_ahi_hint.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        // initOtherChart reads flag, so the switch above must run first; both requests start only
        // after the charts are set up, since their callbacks write into them.
        initChart(chart);
        initOtherChart(chartOther);
        getBreathingReport();
        getAllReportData();

    }

    /**
     * Sets up the period chart: y 0 to 100 with a baseline, whole-number x steps, the period
     * formatter and the tap listener. Bars start at x 1, so an axis beginning at 0.5 leaves half a
     * step before the first. getOtherData later narrows the y range and toUpdateUI sets the x
     * maximum.
     */
    private void initOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis x = chart.getXAxis();
        YAxis y = chart.getAxisLeft();
        y.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        y.setAxisLineWidth(1f);
        y.setGridColor(Color.TRANSPARENT);
        y.setDrawLimitLinesBehindData(true);
        y.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(0);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        y.addLimitLine(limitLine);
        y.setAxisMinimum(0f);
        y.setAxisMaximum(100);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setAxisMinimum(0.5f);
        x.setGranularity(1f);
        // mDates is still empty here, so week charts get WeekXFormatter and toUpdateUI installs
        // the date-based formatter later; the day value 0 gets null, which the library replaces
        // with its default formatter.
        x.setValueFormatter(getXFormatter(flag-1));
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);

        x.setTextColor(Color.parseColor("#FFC4C7DA"));
        y.setTextSize(12f);
        y.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // These two lines and the listener use the chartOther field rather than the parameter;
        // initData passes chartOther, so both name the same view.
        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // getOtherData adds line and bar entries in pairs, skipping the same rows for
                // both, so the tapped average point's index in the line set is also the index of
                // its bar.
                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarEntry entryForIndex = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index);
                // Bar stacks hold [min, max - min]; adding them back gives the max. Example: [12,
                // 8] shows a range of 12-20.
                float[] yVals = entryForIndex.getYVals();
                int max = (int) (yVals[0] + yVals[1]);
                int min = (int) yVals[0];
                String markerText = "";
                // Month markers put a line break after each label; the other periods keep the
                // range on one line.
                if (flag == 3)
                    markerText = "呼吸范围:\n" + min + "-" + max + "次/分钟\n平均:\n";
                else
                    markerText = "呼吸范围:" + min + "-" + max + "次/分钟\n平均:";
                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, markerText, true, -3);
                mv.setChartView(chartOther);
                chartOther.setMarker(mv);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chartOther.setExtraOffsets(0, 0, 40f, 5);
        chartOther.setNoDataText("");
    }

    @Override
    protected int getViews() {
        // Returns the layout id. Before that it restores curDay, type and bg from the arguments
        // when the fragment came from the no-argument constructor.
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        // The progress dialog is created once and reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_user_breathing_report;
    }


    public ValueFormatter getXFormatter(int flag) {
        ValueFormatter formatter = null;
        switch (flag) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Bars sit at x = index + 1, so value - 1 indexes mDates. With
                                // seven dates, 1 maps to mDates[0] and 7 to mDates[6], while 0.5
                                // (negative pos) and 8 (beyond the size) give empty labels;
                                // fractions are truncated by the cast, so 1.5 also maps to
                                // mDates[0].
                                float pos = value - 1;
                                if (pos < 0)
                                    return "";
                                if (value > mDates.size())
                                    return "";

                                return DateUtils.getDateMonth2(mDates.get((int) pos));
                            }
                        };
                    } else {
                        formatter = new WeekXFormatter();
                    }
                } else {
                    formatter = new WeekXFormatter();
                }
                break;
            case 2:
                formatter = new MonthXFormatter();
                break;
            case 3:
                formatter = new YearXFormatter();
                break;
        }
        return formatter;
    }

    @Override
    public void initListener() {
        // Keeps the indicator line vLine in step with the card list's horizontal scroll.
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int xRange = rvFunctions.computeHorizontalScrollRange();
                int xOffset = rvFunctions.computeHorizontalScrollOffset();
                int xExtent = rvFunctions.computeHorizontalScrollExtent();
                // Multiplying by 1.0 makes the division floating point; integer division would
                // give 0 until the very end. Example: range 3000, extent 1000 and offset 1000 give
                // 0.5, and with rlView 200 px and vLine 50 px wide the line moves 75 px.
                float pro = (float) (xOffset*1.0/(xRange-xExtent));
                float deltX = (rlView.getWidth() - vLine.getWidth()) * pro;
                vLine.setTranslationX(deltX);
            }
        });
    }

    /**
     * Receives the date-chosen message on the main thread and closes the dialog opened by
     * requestData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        Log.d("ZJW_LOG","收到了选中日历消息");
        if (mDataTabDialog != null) {
            mDataTabDialog.dismiss();
        }
    }


    /**
     * Handles the bound taps: expand opens ExpandBreathingReportChartActivity, the score tile
     * explains the score, the three count tiles open a per-period detail list, the AHI tile
     * explains AHI and the date row opens the date dialog.
     */
    @OnClick({R.id.fractionLayout, R.id.layoutA, R.id.layoutB, R.id.layoutC, R.id.timeLayout, R.id.tv_expand,R.id.layoutCurrentHr})
    public void onViewClicked(View view) {
        // UIUtils.buttonClick runs for every bound tap before the switch.
        UIUtils.buttonClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_expand:
                intent =new Intent(getContext(), ExpandBreathingReportChartActivity.class);
                // Passes the latest breathing response, which is null until the first one arrives,
                // and curDay as yyyyMMdd.
                intent.putExtra("data",data);
                intent.putExtra("time",new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.fractionLayout:
                showDialog();
                break;
            case R.id.layoutA:
                // A count shown as -- (server value -1) has no detail to open.
                if (tvSlowNum.getText().toString().equals("--")) {
                    return;
                }
                // Week and month share the month detail activity, year has its own, and day uses
                // HistoryExcNumDataAty. The extras carry flag, fixed status, from and mJumpfrom
                // values, and curDay in request format; layoutB and layoutC build the same intent.
                switch (flag) {
                    case 2:
                    case 3:
                        intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent = new Intent(getContext(), HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(getContext(), HistoryExcNumDataAty.class);
                        break;
                }
                intent.putExtra("flag", flag);
                intent.putExtra("status", 2);
                intent.putExtra("from", 1);
                intent.putExtra("date", DateUtils.getRequestString(curDay));
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.layoutB:
                if (tvQuickNum.getText().toString().equals("--")) {
                    return;
                }
                switch (flag) {
                    case 2:
                    case 3:
                        intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent = new Intent(getContext(), HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(getContext(), HistoryExcNumDataAty.class);
                        break;
                }
                intent.putExtra("flag", flag);
                intent.putExtra("status", 2);
                intent.putExtra("from", 1);
                intent.putExtra("date", DateUtils.getRequestString(curDay));
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.layoutCurrentHr:
                showAhiDialog();
                break;
            case R.id.layoutC:
                if (tv_quickNum3.getText().toString().equals("--")) {
                    return;
                }
                switch (flag) {
                    case 2:
                    case 3:
                        intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intent = new Intent(getContext(), HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(getContext(), HistoryExcNumDataAty.class);
                        break;
                }
                intent.putExtra("flag", flag);
                intent.putExtra("status", 2);
                intent.putExtra("from", 1);
                intent.putExtra("date", DateUtils.getRequestString(curDay));
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.timeLayout:
                // The date dialog opens only after the valid-date request answers.
                requestData();
                break;
        }
    }

    /**
     * progressDialog is created in getViews and only dismissed by the breathing callbacks;
     * mDataTabDialog holds the dialog from requestData so onDateClickEvent can close it.
     */
    private ProgressDialog progressDialog;
    private DialogFragment mDataTabDialog;

    /**
     * Builds a comma-separated list of the current year and the four before it, as
     * Y,Y-1,Y-2,Y-3,Y-4, asks getValidDate for those years on the active device, and opens
     * DataTabDialog2 for the period matching flag.
     */
    private void requestData() {
        StringBuilder builder = new StringBuilder();
        int y = DateUtil.getYear();
        for (int i = 0; i < 5; i++) {
            builder.append(y - i);
            builder.append(",");
        }
        // Cuts the trailing comma left by the loop.
        String year = builder.toString().substring(0, builder.toString().length() - 1);
        // The device is the history device when one is set, otherwise the user's own device; both
        // report requests make the same choice.
        RequestClient.getInstance(BaseApplication.getmContext()).getValidDate((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                year, (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId()).subscribe(new Observer<GetValidDateBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetValidDateBean2 getValidDateBean) {
                // Only the code "0000" opens the dialog; any other code shows the load-error
                // toast.
                if (getValidDateBean.getCode().equals("0000")) {
                    // flag - 1 gives the dialog's period index, 0 for day to 3 for year.
                    mDataTabDialog = new DataTabDialog2(getValidDateBean.getData(), flag-1);
                    mDataTabDialog.show(getFragmentManager(), getTag());
                } else {
                    ToastUtil.show(getString(R.string.history_data_loaded_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroy) {
                    ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Requests the breathing report for curDay and flag. A response with data is rendered by
     * toUpdateUI and then kept in data for the tap listener and the expand screen; a response
     * without data changes nothing but the progress dialog.
     */
    private void getBreathingReport() {
        RequestClient.getInstance(BaseApplication.getmContext()).rr((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag).subscribe(new Observer<GetRrBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetRrBean getActResultBean) {
                // The dialog is dismissed whether or not data came back.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (getActResultBean.getData() != null) {
                    // Made visible before toUpdateUI, which hides it again when max, avg or min is
                    // negative.
                    tv_hit.setVisibility(View.VISIBLE);
                    toUpdateUI(getActResultBean);
                    data = getActResultBean;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroy) {
                    ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the combined summary for the cards and rebuilds list as heart rate, sleep and in
     * bed, the order of the placeholders from initView, copying only the fields each card uses.
     */
    private void getAllReportData(){
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData(
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                DateUtils.getRequestString(curDay),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag).subscribe(new Observer<GetAllReportDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetAllReportDataBean getAllReportDataBean) {

                // Skipped after onDestroy, so a late response does not touch the adapter.
                if (getAllReportDataBean.getData() != null&&!isDestroy) {
                    list.clear();
                    //睡眠
                    GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
                    dataBean1.setName("睡眠");
                    dataBean1.setSleepScore(getAllReportDataBean.getData().getSleepScore());
                    dataBean1.setSleepTime(getAllReportDataBean.getData().getSleepTime());
                    GetAllReportDataBean.DataBean dataBean =new GetAllReportDataBean.DataBean();
                    dataBean.setName("心率");
                    dataBean.setAvgHr(getAllReportDataBean.getData().getAvgHr());
                    dataBean.setMaxHr(getAllReportDataBean.getData().getMaxHr());
                    dataBean.setMinHr(getAllReportDataBean.getData().getMinHr());
                    dataBean.setCurrentHr(getAllReportDataBean.getData().getCurrentHr());

                    GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                    dataBean2.setName("在床");
                    dataBean2.setLeaveNum(getAllReportDataBean.getData().getLeaveNum());
                    dataBean2.setLeaveMaxDura(getAllReportDataBean.getData().getLeaveMaxDura());

                    list.add(dataBean);
                    list.add(dataBean1);
                    list.add(dataBean2);
                    // A full refresh, because all three items are replaced.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDestroy) {
                    ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private GetRrBean data;

    /**
     * Writes every value view from the response, showing -- for -1, sets band labels and colours,
     * builds the period summary text, and finally fills whichever chart flag selects.
     */
    private void toUpdateUI(GetRrBean bean) {

        tv_fraction.setText(bean.getData().getRrScore() == -1 ? "--" : bean.getData().getRrScore() + "");
        // Score bands: 50-100 low risk, 20-49 medium, 0-19 high. Example: 35 gives 中风险. A score
        // outside these ranges leaves tv_type unchanged.
        if (bean.getData().getRrScore()!=-1){
            if (bean.getData().getRrScore()>=50&&bean.getData().getRrScore()<=100){
                tv_type.setText("低风险");
            }
            if (bean.getData().getRrScore()>=20&&bean.getData().getRrScore()<=49){
                tv_type.setText("中风险");
            }
            if (bean.getData().getRrScore()>=0&&bean.getData().getRrScore()<=19){
                tv_type.setText("高风险");
            }
        }
        tvSlowNum.setText(bean.getData().getStopNum() == -1 ? "--" : bean.getData().getStopNum() + "");
        tvQuickNum.setText(bean.getData().getSlowNum() == -1 ? "--" : bean.getData().getSlowNum() + "");
        tv_quickNum3.setText(bean.getData().getQuickNum() == -1 ? "--" : bean.getData().getQuickNum() + "");
        tvAvgRr.setText(bean.getData().getAvg() == -1 ? "--" : bean.getData().getAvg() + "");
        // Rate bands, repeated for avg, min and max: 10-22 normal, 5-9 somewhat low, under 5 low,
        // 23-30 somewhat high, above 30 high, matching the reference lines in initChart. -1
        // matches none, so the level label keeps its earlier text. Example: 26 gives 偏高 with the
        // orange report shape.
        if (bean.getData().getAvg() >= 10 && bean.getData().getAvg() <= 22) {
            tvAvgRrLevel.setText("正常");
            tvAvgRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getAvg() >= 5 && bean.getData().getAvg() <= 9) {
            tvAvgRrLevel.setText("偏低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() < 5&&bean.getData().getAvg()!=-1) {
            tvAvgRrLevel.setText("低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getAvg() >= 23 && bean.getData().getAvg() <= 30) {
            tvAvgRrLevel.setText("偏高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() > 30) {
            tvAvgRrLevel.setText("高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        // showDialog later reads these level label texts, so their wording decides its sentence.
        tvMinRr.setText(bean.getData().getMin() == -1 ? "--" : bean.getData().getMin() + "");
        if (bean.getData().getMin() >= 10 && bean.getData().getMin() <= 22) {
            tvMinRrLevel.setText("正常");
            tvMinRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMin() >= 5 && bean.getData().getMin() <= 9) {
            tvMinRrLevel.setText("偏低");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMin() < 5 &&bean.getData().getMin() !=-1) {
            tvMinRrLevel.setText("低");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMin() >= 23 && bean.getData().getMin() <= 30) {
            tvMinRrLevel.setText("偏高");
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMin() > 30) {
            tvMinRrLevel.setText("高");
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvMaxRr.setText(bean.getData().getMax() == -1 ? "--" : bean.getData().getMax() + "");
        if (bean.getData().getMax() >= 10 && bean.getData().getMax() <= 22) {
            tvMaxRrLevel.setText("正常");
            tvMaxRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMax() >= 5 && bean.getData().getMax() <= 9) {
            tvMaxRrLevel.setText("偏低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() < 5 &&bean.getData().getMax()!=-1) {
            tvMaxRrLevel.setText("低");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMax() >= 23 && bean.getData().getMax() <= 30) {
            tvMaxRrLevel.setText("偏高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() > 30) {
            tvMaxRrLevel.setText("高");
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        tvCurrentHr.setText(bean.getData().getAhi() == -1 ? "--" : bean.getData().getAhi() + "");
        // AHI bands are 0 to under 5, 5–15, above 15 to 30 and above 30. These match the text in
        // showAhiDialog. -1 matches no band.
        if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() < 5) {
            tvCurrentHrLevel.setText("正常");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
            tvCurrentHrLevel.setText("轻度");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHr.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAhi() > 15 && bean.getData().getAhi() <= 30) {
            tvCurrentHrLevel.setText("中度");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#F95757"));
            tvCurrentHr.setTextColor(Color.parseColor("#F95757"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getAhi() > 30) {
            tvCurrentHrLevel.setText("重度");
            tvCurrentHrLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvCurrentHr.setTextColor(Color.parseColor("#C11F1F"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_crimson);
        }
        // Copies the response into the period bean DocumentUtil expects and shows its text only
        // when max, avg and min are all at least 0; otherwise the hint is hidden. tv_hint_title is
        // only ever made visible in these cases.
        switch (flag) {
            case 1:
                DayRr dayRr = new DayRr();
                dayRr.setQuickNum(bean.getData().getQuickNum());
                dayRr.setSlowNum(bean.getData().getSlowNum());
                dayRr.setMax(bean.getData().getMax());
                dayRr.setMin(bean.getData().getMin());
                dayRr.setAvg(bean.getData().getAvg());
                if (dayRr.getMax() >= 0 && dayRr.getAvg() >= 0 && dayRr.getMin() >= 0) {
                    tv_hit.setText(DocumentUtil.getDayBreathText(dayRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
            case 2:
                WeekRr weekRr = new WeekRr();
                weekRr.setRrQuickNum(bean.getData().getQuickNum());
                weekRr.setRrStopNum(bean.getData().getStopNum());
                // The week, month and year beans take AHI cast to int.
                weekRr.setAhi((int) bean.getData().getAhi());
                weekRr.setRrSlowNum(bean.getData().getSlowNum());
                weekRr.setRrMax(bean.getData().getMax());
                weekRr.setRrMin(bean.getData().getMin());
                weekRr.setRrAvg(bean.getData().getAvg());

                weekRr.setSlowDays(bean.getData().getSlowDays()  );
                weekRr.setStopDays(bean.getData().getStopDays());
                weekRr.setQucikDays(bean.getData().getQucikDays());
                weekRr.setQuickAndSlowDays(bean.getData().getQuickAndSlowDays());
                weekRr.setQuickAndStopDays(bean.getData().getQuickAndStopDays());
                weekRr.setQuickAndSlowAndStopDays(bean.getData().getQuickAndSlowAndStopDays());
                weekRr.setSlowAndStopDays(bean.getData().getSlowAndStopDays());
                if (weekRr.getRrMax() >= 0 && weekRr.getRrAvg() >= 0 && weekRr.getRrMin() >= 0) {
                    tv_hit.setText(DocumentUtil.getWeekBreathText(weekRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
            case 3:
                MonthRr monthRr = new MonthRr();
                monthRr.setRrQuickNum(bean.getData().getQuickNum());
                monthRr.setRrSlowNum(bean.getData().getSlowNum());
                monthRr.setRrMax(bean.getData().getMax());
                monthRr.setRrStopNum(bean.getData().getStopNum());
                monthRr.setAhi((int)bean.getData().getAhi());
                monthRr.setRrMin(bean.getData().getMin());
                monthRr.setRrAvg(bean.getData().getAvg());
                monthRr.setSlowDays(bean.getData().getSlowDays());
                monthRr.setStopDays(bean.getData().getStopDays());
                monthRr.setQucikDays(bean.getData().getQucikDays());
                monthRr.setQuickAndSlowDays(bean.getData().getQuickAndSlowDays());
                monthRr.setQuickAndStopDays(bean.getData().getQuickAndStopDays());
                monthRr.setQuickAndSlowAndStopDays(bean.getData().getQuickAndSlowAndStopDays());
                monthRr.setSlowAndStopDays(bean.getData().getSlowAndStopDays());
                if (monthRr.getRrMax() >= 0 && monthRr.getRrAvg() >= 0 && monthRr.getRrMin() >= 0) {
                    tv_hit.setText(DocumentUtil.getMonthBreathText(monthRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
            case 4:
                YearRr yearRr = new YearRr();
                yearRr.setRrQuickNum(bean.getData().getQuickNum());
                yearRr.setRrSlowNum(bean.getData().getSlowNum());
                yearRr.setRrStopNum(bean.getData().getStopNum());
                yearRr.setAhi((int)bean.getData().getAhi());
                yearRr.setRrMax(bean.getData().getMax());
                yearRr.setRrMin(bean.getData().getMin());
                yearRr.setRrAvg(bean.getData().getAvg());
                yearRr.setSlowDays(bean.getData().getSlowDays());
                yearRr.setStopDays(bean.getData().getStopDays());
                yearRr.setQucikDays(bean.getData().getQucikDays());
                yearRr.setQuickAndSlowDays(bean.getData().getQuickAndSlowDays());
                yearRr.setQuickAndStopDays(bean.getData().getQuickAndStopDays());
                yearRr.setQuickAndSlowAndStopDays(bean.getData().getQuickAndSlowAndStopDays());
                yearRr.setSlowAndStopDays(bean.getData().getSlowAndStopDays());
                if (yearRr.getRrMax() >= 0 && yearRr.getRrAvg() >= 0 && yearRr.getRrMin() >= 0) {
                    tv_hit.setText(DocumentUtil.getYearBreathText(yearRr));
                    tv_hit.setVisibility(View.VISIBLE);
                    tv_hint_title.setVisibility(View.VISIBLE);
                } else {
                    tv_hit.setVisibility(View.GONE);
                }
                break;
        }

        if (flag == 1) {
            // Day view: the expand link, legend and chart data appear only with at least one
            // segment. Then value (0, 0) is turned into screen pixels, the highlight at that point
            // is looked up, and highlightValue with true calls the listener, which sets the first
            // marker.
            if (bean.getData().getRrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                dayHint.setVisibility(View.VISIBLE);
                chart.setData(getChartData(bean.getData().getRrData(),bean.getData().getStopList(),-1));
                chart.invalidate();
                MPPointD mpPointD = chart.getTransformer(chart.getLineData().getDataSetByIndex(0).getAxisDependency()).getPixelForValues(0,0*chart.getAnimator().getPhaseY());
                Highlight h = chart.getHighlightByTouchPoint((float) mpPointD.x,(float) mpPointD.y);
                chart.highlightValue(h,true);
            }

        } else {
            // Longer periods: bars at x 1 to n need the axis to end at n + 0.5; year charts get 12
            // labels, week and month 7. The formatter is set after getOtherData because it reads
            // the mDates that call has just filled.
            if (bean.getData().getRrList() != null && bean.getData().getRrList().size() > 0) {
                chartOther.setData(getOtherData(bean.getData().getRrList()));
                chartOther.getXAxis().setAxisMaximum( bean.getData().getRrList().size() + 0.5f);
                if (flag - 1 == 3) {
                    chartOther.getXAxis().setLabelCount(12);
                } else {
                    chartOther.getXAxis().setLabelCount(7);
                }
                // Pixel (0, 1) is the chart's top-left corner, so the highlight lands on the entry
                // nearest the left edge.
                Highlight h = chartOther.getHighlightByTouchPoint(0, 1);
                chartOther.highlightValue(h, true);   //设置第一条柱子显示value
                ValueFormatter formatter = getXFormatter(flag-1);
                chartOther.getXAxis().setValueFormatter(formatter);
                chartOther.invalidate();
            }
        }
    }

    /**
     * Each row is [max, min, avg, date]. Every row's date goes into mDates, but rows with max or
     * avg of 0 add no bar or point, so positions stay tied to row index. Example: rows
     * [20,12,16,d1], [0,0,0,d2], [24,14,18,d3] give bars at x 1 and 3 and mDates [d1, d2, d3].
     */
    private CombinedData getOtherData(List<List<Integer>> data) {
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> bar = new ArrayList<>();
        List<Entry> line = new ArrayList<>();
        // h is the lowest min over drawn rows (-1 until one is seen), l the highest max; together
        // they set the y range below.
        int h = -1;
        int l = 0;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {

                List<Integer> dayData = data.get(i);

                int max = dayData.get(0);
                int min = dayData.get(1);
                int avg = dayData.get(2);
                mDates.add(dayData.get(3));
                // 0 here means no measurement; the date is already recorded above, so mDates keeps
                // one entry per row.
                if (max == 0 || avg == 0) {
                    continue;

                }
                // Stacked bar: a transparent segment from 0 to min under a coloured segment of
                // height max - min, so only the range shows.
                BarEntry barEntry = new BarEntry(i + 1, new float[]{min, max - min});
                Entry lineEntry = new Entry(i + 1, avg);
                bar.add(barEntry);
                line.add(lineEntry);
                l = Math.max(l, max);
                if (h < 0) {
                    h = min;
                } else {
                    h = Math.min(h, min);
                }
            }

        }

        LineDataSet lineDataSet = new LineDataSet(line, "");
        BarDataSet barDataSet = new BarDataSet(bar, "");
        lineDataSet.setColor(Color.parseColor("#2E97C5"));
        lineDataSet.setLineWidth(1.0f);//线宽
        lineDataSet.setCircleColor(Color.parseColor("#2E97C5"));
        lineDataSet.setCircleRadius(4);//原点半径
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        //十字线颜色
        lineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);//设置不画值
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // The stack labels do not appear on screen, since initOtherChart disables the legend.
        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"
        });
            barDataSet.setColors(new int[]{Color.TRANSPARENT,Color.parseColor("#29B6F4")});
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        // Bar width 0.5 fills half of each 1-unit x step.
        barData.setBarWidth(0.5f);

        combinedData.setData(lineData);
        combinedData.setData(barData);

        // With at least one drawn row the axis runs from h - 20, not below 0, to l + 20. Example:
        // h 12 and l 24 give 0 to 44; h 30 gives a floor of 10 with a baseline there. With no
        // drawn rows the range from initOtherChart or an earlier call stays.
        if (h >= 0) {
            int min = h - 20;
            if (min < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {

                chartOther.getAxisLeft().setAxisMinimum(min);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                chartOther.getAxisLeft().removeAllLimitLines();
                LimitLine l1 = new LimitLine(min);
                l1.setLineWidth(1f);
                l1.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(l1);
            }
            chartOther.getAxisLeft().setAxisMaximum(l+20);
        }

        return combinedData;

    }


    /**
     * Builds the day line chart from segments of timed samples and stop intervals. x values are
     * seconds from timeStart plus a left padding; the axis length is the sample span, or 43200
     * when getBetweenTimeSeconds returns false, grown by three eighths. Side effects set timeGap,
     * timeStart, the x formatter and both axis ranges. A dot set marks the selected sample: the
     * first one for -1, otherwise those at exactly that x.
     */
    private LineData getChartData(List<List<GetRrBean.DataBean.RrDataBean>> rrData, List<GetRrBean.DataBean.SlowListBean> slowList,int selected) {

        // Null input gives empty data before any side effect.
        if (rrData ==null){
            return  new LineData();
        }

        List<Entry> selectedEntryList = new ArrayList<>();
        List<Entry> allEntryList = new ArrayList<>();
        int total_45min = 43200;
        boolean isO7 = false;
        if (rrData.size() > 0) {
            List<GetRrBean.DataBean.RrDataBean> arr0 = rrData.get(0);
            List<GetRrBean.DataBean.RrDataBean> arrLast = rrData.get(rrData.size() - 1);

            // Needs the first and last segments to be non-empty: start is the first sample of the
            // first segment, end the last sample of the last.
            String start = arr0.get(0).getTime();
            String end = arrLast.get(arrLast.size() - 1).getTime();
            isO7 = DateUtils.getBetweenTimeSeconds(start, end);
            try {
                total_45min = DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // When isO7 is false the measured span is ignored and 43200 is used.
        total_45min = isO7?total_45min:43200;
        // Example with 43200: adding 43200 * 3 / 8 = 16200 gives 59400, and the offset is 59400 /
        // 8 = 7425, so the data sits from 7425 to 50625 with 8775 s free on the right.
        total_45min+=total_45min*3/8;
        int offsetLeftAndRight = total_45min/8;
        // Stored for the tap listener, which subtracts it to recover the time.
        timeGap = offsetLeftAndRight;

        if (rrData.size() > 0) {
            // The tap listener also parses timeStart, so it must be set before any entry is built.
            timeStart = rrData.get(0).get(0).getTime();
            // HeartTimeFormatter gets the same start and offset, so its labels line up with the x
            // values built below.
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isO7,offsetLeftAndRight));
        }

        List<ILineDataSet> iLineDataSetList = new ArrayList<>();
        // Each stop interval becomes a two-point set at y 1000 from its start to its end time,
        // filled fully opaque under an invisible line, which draws a solid band behind the breath
        // line up to the top of the plot. An interval whose times fail to parse is skipped.
        for (int j = 0; j < slowList.size(); j++) {
            List<Entry> listEntry = new ArrayList<>();

            try {
                Entry entry0 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(slowList.get(j).getS())) + offsetLeftAndRight, 1000);
                Entry entry1 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(slowList.get(j).getE())) + offsetLeftAndRight, 1000);
                listEntry.add(entry0);
                listEntry.add(entry1);
                LineDataSet LineDataSet1 = new LineDataSet(listEntry, null);
                LineDataSet1.setDrawFilled(true);
                LineDataSet1.setFillColor(UIUtils.getColor(R.color.breath_stop));
                LineDataSet1.setFillAlpha(0xFF);
                LineDataSet1.setDrawValues(false);
                LineDataSet1.setDrawCircles(false);
                LineDataSet1.setLineWidth(1);
                LineDataSet1.setColor(UIUtils.getColor(R.color.transparent));
                LineDataSet1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                LineDataSet1.setDrawHorizontalHighlightIndicator(false);
                LineDataSet1.setDrawHighlightIndicators(true); //设置绘制加亮线
                LineDataSet1.setHighlightLineWidth(0.6f);
                iLineDataSetList.add(LineDataSet1);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        LineData lineData = new LineData(iLineDataSetList);
        // One line set per segment, so separate segments are not joined by a line.
        for (int i = 0; i < rrData.size(); i++) {
            List<GetRrBean.DataBean.RrDataBean> rr = rrData.get(i);

            List<Entry> listEntry = new ArrayList<>();
            for (int k = 0; k < rr.size(); k++) {
                GetRrBean.DataBean.RrDataBean data = rr.get(k);
                Entry entry = null;
                try {
                    // Same x rule as the stop bands: seconds from timeStart plus the left padding.
                    entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(data.getTime())) + offsetLeftAndRight, data.getValue());
                    allEntryList.add(entry);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Every sample value feeds maxValue and minValue, which set the y range at the
                // end.
                maxValue = Math.max(maxValue, data.getValue());
                if (minValue < 0) {
                    minValue = data.getValue();
                } else {
                    minValue = Math.min(minValue, data.getValue());
                }

                listEntry.add(entry);
            }

            LineDataSet mCurrenttempLineDataSet = new LineDataSet(listEntry, "");
            mCurrenttempLineDataSet.setLineWidth(1.0f);
            mCurrenttempLineDataSet.setColor(UIUtils.getColor(R.color.breath));
            mCurrenttempLineDataSet.setDrawValues(false);//设置不画值
            mCurrenttempLineDataSet.setDrawCircles(false);
            mCurrenttempLineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
            mCurrenttempLineDataSet.setDrawHorizontalHighlightIndicator(false);
            mCurrenttempLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineData.addDataSet(mCurrenttempLineDataSet);
        }
        // The axis covers 0 to the padded span computed above.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(total_45min);
        // selected -1, used for the first build, marks the first parsed sample and needs at least
        // one; otherwise every sample whose x equals selected is marked, and none when no x
        // matches exactly.
        if (selected == -1){
            selectedEntryList.add(allEntryList.get(0));
        }else {
            for (Entry entry:allEntryList){
                if (entry.getX()==selected)  selectedEntryList.add(entry);
            }
        }
        LineDataSet mCurrenttempLineDataSet = new LineDataSet(selectedEntryList, "");
        mCurrenttempLineDataSet.setDrawValues(false);//设置不画值
        // Only this set draws circles, so the selected sample shows as a dot of radius 2.
        mCurrenttempLineDataSet.setDrawCircles(true);
        mCurrenttempLineDataSet.setDrawCircleHole(false);
        mCurrenttempLineDataSet.setHighlightEnabled(true);
        mCurrenttempLineDataSet.setCircleRadius(2);
        //十字线颜色
        mCurrenttempLineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        mCurrenttempLineDataSet.setHighlightLineWidth(1.0f);
        mCurrenttempLineDataSet.setDrawHorizontalHighlightIndicator(false);
        mCurrenttempLineDataSet.setCircleColor(Color.BLACK);
        lineData.addDataSet(mCurrenttempLineDataSet);

        // The y floor moves up to minValue - 20 only when that is above 0, with a baseline there;
        // the ceiling is always maxValue + 20. Example: values 12 to 28 give a ceiling of 48 and
        // no new floor; values 25 to 40 give a floor of 5 and a ceiling of 60.
        if (minValue - 20 > 0) {
            LimitLine mViewYMinimumLimit = new LimitLine(minValue - 20);
            mViewYMinimumLimit.setLineWidth(1f);
            mViewYMinimumLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minValue - 20);
            chart.getAxisLeft().addLimitLine(mViewYMinimumLimit);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 20);

        return lineData;

    }

    /**
     * Explains the score. A shown minimum with no score opens a note that the device was used too
     * briefly to score; no score and no minimum does nothing. Otherwise it builds one sentence
     * from the three rate level labels, the AHI level label and the score.
     */
    private void showDialog() {

        if (!tvMinRr.getText().toString().equals("--")&&tv_fraction.getText().toString().equals("--")){
            MessageDialog2 dialog = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "呼吸");

            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");

            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "");
            dialog.setListener(new MessageDialog2.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // Both buttons only dismiss the dialog.
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            return;
        }
        // No score and no minimum: the score tile does nothing.
        if (tv_fraction.getText().toString().equals("--")){
            return;
        }

        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "呼吸");
        String minTextTp;
        String maxTextTip;
        String avgTextTip;
        // Each level label maps to 高于 when it contains 高, 低于 when it contains 低, 符合 when it
        // contains 正常, else empty; later checks win, and each of the five band labels contains
        // only one of these characters. Example: 偏低 gives 低于.
        if (tvAvgRrLevel.getText().toString().contains("高")){
            avgTextTip ="高于";
        }else {
            avgTextTip ="";
        }
        if (tvAvgRrLevel.getText().toString().contains("低")){
            avgTextTip ="低于";
        }
        if (tvAvgRrLevel.getText().toString().contains("正常")){
            avgTextTip ="符合";
        }
        if (tvMinRrLevel.getText().toString().contains("高")){
            minTextTp ="高于";
        }else {
            minTextTp ="";
        }
        if (tvMinRrLevel.getText().toString().contains("低")){
            minTextTp ="低于";
        }
        if (tvMinRrLevel.getText().toString().contains("正常")){
            minTextTp ="符合";
        }
        if (tvMaxRrLevel.getText().toString().contains("高")){
            maxTextTip ="高于";
        }else {
            maxTextTip ="";
        }
        if (tvMaxRrLevel.getText().toString().contains("低")){
            maxTextTip ="低于";
        }
        if (tvMaxRrLevel.getText().toString().contains("正常")){
            maxTextTip ="符合";
        }
        // The sentence names each rate's relation to the reference range, the AHI band label and
        // the score text.
        bundle.putString("content", tv_fraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中静息呼吸"+avgTextTip+"正常呼吸参考范围，最低呼吸"+minTextTp+"正常呼吸参考范围，最高呼吸"+maxTextTip+"正常呼吸参考范围，AHI指数属于"+tvCurrentHrLevel.getText().toString()+"，所以综合得分" + tv_fraction.getText().toString() + "分");
        bundle.putString("confirm", "我知道了");

        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "");
        dialog.setListener(new MessageDialog2.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void showAhiDialog() {
        // Only the day view explains AHI; on other periods the tap does nothing.
        if (flag!=1)return;
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "AHI指数");
        // Fixed text with six leading spaces as indentation; it does not depend on the value
        // shown.
        bundle.putString("content", "\u0020\u0020\u0020\u0020\u0020\u0020AHI是指每小时睡眠内呼吸暂停加上低通气的次数，是判断睡眠呼吸暂停程度的重要指标。AHI指数小于5属于正常，5~15属于轻度睡眠呼吸暂停，16~30属于中度，大于30属于重度。当AHI指数大于30时，建议您及时就医。");
        bundle.putString("confirm", "我知道了");

        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "");
        dialog.setListener(new MessageDialog2.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }
}
