/*
 * Shows a sleep-status report for the date passed in the launching intent. flag (intent extra
 * "type") picks either a day view drawn on a LineChart or a week, month or year view drawn on a
 * CombinedChart. initView shows the matching chart, and initData parses the date into curDay,
 * configures that chart and calls getStatus. A single request then fills the summary text views
 * and the charts from the GetStatusBean response. The day view turns each interval into its own
 * filled two-point line set, placed by seconds after timeStart plus a timeGap margin; the other
 * views stack per-day bed, move and out values as bars, with an invisible line on top for
 * highlighting.
 */
package com.renronex.isuke.isuke.activity.data;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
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
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.RealStatusAty;
import com.renronex.isuke.isuke.activity.report.ExpandStatusReportChartActivity;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.StatusBean;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.MyUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 实时状况
 */
public class MyRealStatusActivity extends BaseActivity {

    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.body_move_number)
    TextView bodyMoveNumber;
    @BindView(R.id.live_times)
    TextView liveTimes;
    @BindView(R.id.mb_max)
    TextView mbMax;
    @BindView(R.id.mb_min)
    TextView mbMin;
    @BindView(R.id.mb_avg)
    TextView mbAvg;
    @BindView(R.id.leave_times_max)
    TextView leaveTimesMax;
    @BindView(R.id.leave_times_min)
    TextView leaveTimesMin;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.chartDayTime2)
    TextView chartDayTime2;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.textView40)
    TextView textView40;
    @BindView(R.id.layoutWeekUnit)
    LinearLayout layoutWeekUnit;

    /**
     * Last response body, kept so the expand button can hand it to
     * ExpandStatusReportChartActivity; it stays null until a response carrying all three interval
     * lists arrives.
     */
    private GetStatusBean data;
    /**
     * Created once in initView; getStatus dereferences it, so initView must run before initData.
     */
    private ProgressDialog progressDialog;
    private int flag = 1;//当前报告的时间单位，0：日，1：周，2：月，3：年

    @Override
    public void init() {
        ImmersionBar.with( this )
                .statusBarColor( R.color.white )
                .fitsSystemWindows( true )
                .statusBarDarkFont( true )
                .init();
    }

    @Override
    public void initView() {
        // A missing extra falls back to 1 (week); 0 shows the day LineChart and hides the
        // week-unit row, and any other value shows the CombinedChart with its unit text.
        flag=getIntent().getIntExtra("type",1);
        if(progressDialog==null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        if(flag==0){
            chart.setVisibility(View.VISIBLE);
            layoutWeekUnit.setVisibility(View.GONE);
        }else {
            chartOther.setVisibility(View.VISIBLE);
            tv_unit.setVisibility(View.VISIBLE);
            layoutWeekUnit.setVisibility(View.VISIBLE);
        }
        // Multi-day views show averaged values, so their captions switch to the averaged wording.
        textView40.setText(flag==0?"体动":"平均体动");
        textView51.setText(flag==0?"睡眠脱离监护":"平均睡眠\n脱离监护");
    }

    @Override
    public void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            // The date string is read as yyyyMMdd; if parsing fails the exception is only printed
            // and curDay stays null, and the day chart's selection listener uses curDay as its
            // base.
            curDay = sdf.parse(getIntent().getStringExtra("data"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the chart matching flag is configured here, but getStatus later writes data to both
        // charts.
        if(flag==0) {
            initChart(chart);
        }else {
            initOtherChart(chartOther);
        }

        getStatus();
    }

    /**
     * Day chart setup: both y axes are hidden and fixed to 0..6, so the status bands at y 1.5, 1.8
     * and 2.1 sit low in the plot. Zoom is capped at 1x, and the custom LineRenderer and
     * LineHighLighter are installed together with a listener that turns a highlighted x back into
     * a clock time and a status word.
     */
    private void initChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(6f);
        chart.getAxisLeft().setLabelCount(6,true);

        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        this.chart.setRenderer(new LineRenderer(this.chart, this.chart.getAnimator(), this.chart.getViewPortHandler()));
        this.chart.setHighlighter(new LineHighLighter(this.chart));
        this.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // Only a highlight inside some interval gets text; a point between intervals,
                    // or on the noLineData placeholder, shows "--" in both fields.
                    boolean data = isData(h);
                    if(data){
                        int seconds0 = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                        // Entries were shifted right by timeGap in getLineDataSets, so subtracting
                        // it here removes that margin; seconds0 (from curDay and timeStart) and
                        // the fixed 43200 move the result onto the base that getXTimeNo8 formats
                        // from.
                        long diff = seconds0+3600*12-timeGap;
                        String xTime = DateUtils.getXTimeNo8((int)h.getX()+(int)diff );
                        LineDataSet nearDataSet = getNearDataSet(h);
                        // Every set from getLineDataSets stores the same y on both points, so its
                        // first entry identifies the status; the exact float comparisons hold
                        // because the same literals 1.8f, 2.1f and 1.5f are stored there.
                        Entry entry = nearDataSet.getEntryForIndex(0);
                        String txt = "";
                        if (entry.getY()==1.8f){
                            txt ="监护中";
                        }
                        if (entry.getY()==2.1f){
                            txt ="体动";
                        }
                        if (entry.getY()==1.5f){
                            txt ="脱离监护";
                        }
                        chartDayTime.setText(xTime);
                        chartDayNumber.setText(txt);
                    }else {
                        chartDayTime.setText("--");
                        chartDayNumber.setText("--");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        this.chart.setNoDataText("");

        // Placeholder labels for x positions 0..4, used before data arrives; onNext replaces the
        // formatter, minimum and maximum with seconds-based values once timeStart is known.
        IndexAxisValueFormatter indexAxisValueFormatter =new IndexAxisValueFormatter();
        indexAxisValueFormatter.setValues(new String[]{"12:00","18:00","00:00","06:00","12:00"});
        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);

        xAxis.setLabelCount(5,true);


        this.chart.setExtraOffsets(0, 0, 20, 5);
        // Gives the chart a dataset, so it draws its x axis instead of the blank no-data text
        // until the response arrives.
        this.chart.setData(noLineData());
    }

    private Date curDay;

    /**
     * Returns the first interval set whose x range contains the highlight, bounds included; each
     * set has two entries, so the inner loop checks just start to end. With no match it returns
     * the last set scanned, or null if there are none, so the listener calls isData first.
     */
    private LineDataSet getNearDataSet(Highlight h) {
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        LineDataSet shouldLineData=null;
        for (int j = 0; j <dataSets.size() ; j++) {
            shouldLineData =(LineDataSet) dataSets.get(j);
            int entryCount = shouldLineData.getEntryCount();
            for (int i = 0; i < entryCount - 1; i++) {
                Entry entryForIndex1 = shouldLineData.getEntryForIndex(i);
                Entry entryForIndex2 = shouldLineData.getEntryForIndex(i + 1);
                if ((h.getX() >= entryForIndex1.getX()) && (h.getX() <= entryForIndex2.getX())) {
                    return shouldLineData;
                }
            }
        }
        return shouldLineData;
    }


    /**
     * One point at y -1, below the axis minimum of 0, so nothing visible is drawn; with a single
     * entry, isData finds no segment and selection shows "--".
     */
    private LineData noLineData() {
        LineData lineData =new LineData();
        List<Entry> entrys=new ArrayList<>();
        Entry entry =new Entry(0,-1);
        entrys.add(entry);
        LineDataSet lineDataSet =new LineDataSet(entrys,"");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        lineDataSet.setHighlightLineWidth(1);
        lineDataSet.setLineWidth(1);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(lineDataSet);
        return lineData;
    }


    /**
     * Same scan as getNearDataSet, but it only answers whether the highlighted x lies inside any
     * interval.
     */
    private boolean isData(Highlight h){

        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int j = 0; j <dataSets.size() ; j++) {
            LineDataSet shouldLineData =(LineDataSet) dataSets.get(j);
            int entryCount = shouldLineData.getEntryCount();
            for (int i = 0; i < entryCount - 1; i++) {
                Entry entryForIndex1 = shouldLineData.getEntryForIndex(i);
                Entry entryForIndex2 = shouldLineData.getEntryForIndex(i + 1);
                if ((h.getX() >= entryForIndex1.getX()) && (h.getX() <= entryForIndex2.getX())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Multi-day chart setup: bars are centred on x 1..n, so the axis starts at 0.5 and onNext ends
     * it at n+0.5 (seven days give 0.5..7.5); granularity 1 keeps one label per bar.
     */
    private void initOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.removeAllLimitLines();
        // The limit line at 0 draws the baseline in the axis color, because the x axis line itself
        // is turned off below.
        LimitLine limitLine=new LimitLine(0);
        limitLine.setLineWidth(1);
        limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.addLimitLine(limitLine);
        // Labels show the value divided by 60 and truncated, so 150 reads "2"; values above 1440
        // (24 × 60) get no label.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if((value/60) > 24) {
                    return "";
                }
                return ((int) value) / 60 + "";
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.setRenderer(new CombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(),false));
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1);
        // mDates is still empty here, so week gets WeekXFormatter; onNext installs the date-based
        // formatter after loading.
        xAxis.setValueFormatter(getXFormatter(flag));

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setTextSize(12);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend l = chart.getLegend();
        // While the legend is disabled, the placement settings below have no visible effect.
        l.setEnabled(false);
        //限制图例的高度
        l.setWordWrapEnabled(true);
        //设置图例的位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only the invisible line set can be highlighted, and its x is the day index plus
                // 1, so e.getX()-1 picks that day's StatusBean. mDates keeps zero-total days too,
                // so the index stays aligned.
                String bed = DateUtils.getShowText(mDates.get((int) (e.getX()-1)).getBed());
                String move = DateUtils.getShowText(mDates.get((int) (e.getX()-1)).getMove());
                String out = DateUtils.getShowText(mDates.get((int) (e.getX()-1)).getOut());
                chartDayTime.setText(bed);
                chartDayNumber.setText(move);
                chartDayTime2.setText(out);
            }
            @Override
            public void onNothingSelected() {

            }
        });
    }

    //1,2,3周月年
    //x轴数据
    public ValueFormatter getXFormatter(int dayType) {
        // For week with loaded days, value x shows the time of mDates[x-1] through getDateMonth2;
        // x below 1 or above the day count gives an empty label (0.5 gives ""). Month and year use
        // fixed formatters, and 0 or any other value returns null.
        Log.d("ZJW_LOG", "dayType:" + dayType);
        ValueFormatter formatter=null;
        switch (dayType) {
            case 1:
                if(mDates.size()>0) {
                    formatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            float v1 = value - 1;
                            if (v1 < 0) {
                                return "";
                            }
                            if (value > mDates.size()) {
                                return "";
                            }
                            int time = mDates.get((int) v1).getTime();
                            return DateUtils.getDateMonth2(time);
                        }
                    };
                }else {
                    formatter=new WeekXFormatter();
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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_realstatus;
    }

    @OnClick({R.id.back, R.id.tv_expand})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_expand:
                Intent intent =new Intent(this, ExpandStatusReportChartActivity.class);
                // Passes the last response, which is null before a full load, together with the
                // raw date string from the launching intent.
                intent.putExtra("data",data);
                intent.putExtra("time",getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
        }
    }

    //开始时间
    private String timeStart="";
    //分片时间跨度
    private int timeGap;

    /**
     * Handle for the status request; onDestroy disposes it so the observer stops updating views
     * once the activity is gone.
     */
    private Disposable statusDisposable;

    @Override
    protected void onDestroy() {
        if (statusDisposable != null && !statusDisposable.isDisposed()) {
            statusDisposable.dispose();
        }
        // A dialog still showing when the activity is destroyed is dismissed, so its window does
        // not outlive the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void getStatus() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Uses the history device when one is set, otherwise the user's own device, for both the
        // id and the user id; flag+1 sends 1..4 for day..year.
        RequestClient.getInstance(BaseApplication.getmContext()).status((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), getIntent().getStringExtra("data"), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),flag+1)
                .subscribe(new Observer<HttpResult<GetStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        statusDisposable = d;
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult<GetStatusBean> result) {
                        // The dialog is dismissed before the null check, so an empty body still
                        // ends the loading state.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (result.getData() == null) {
                            return;
                        }

                        bodyMoveNumber.setText(MyUtil.formatValue(result.getData().getMoveTimes()));
                        liveTimes.setText(MyUtil.formatValue(result.getData().getLeaveTimes()));
                        mbMax.setText(RealStatusAty.getShowText(result.getData().getMoveMaxDura()));
                        mbMin.setText(RealStatusAty.getShowText(result.getData().getMoveMinDura()));
                        mbAvg.setText(RealStatusAty.getShowText(result.getData().getMoveDuraAvg()));
                        leaveTimesMax.setText(RealStatusAty.getShowText(result.getData().getLeaveMaxDura()));
                        leaveTimesMin.setText(RealStatusAty.getShowText(result.getData().getLeaveMinDura()));

                    // The day axis can only be built once a start time is present; without one,
                    // timeStart keeps its previous value and timeGap stays 0.
                    if(!TextUtils.isEmpty(result.getData().getStartTime())) {
                        timeStart = result.getData().getStartTime();

                        boolean isBigHalf = DateUtils.getBetweenTimeSeconds(timeStart, result.getData().getLastTime());

                        // The span defaults to twelve hours (43200 s); when getBetweenTimeSeconds
                        // returns true, it becomes the seconds from the start time to the last
                        // time instead.
                        int turnSeconds = 3600 * 12;

                        try {
                            if (isBigHalf) {
                                turnSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(result.getData().getLastTime()));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The axis length is the span plus three eighths of it, and timeGap is an
                        // eighth of that. For 43200 s, row = 43200 + 16200 = 59400 and timeGap =
                        // 7425, so the data runs from 7425 to 50625 and leaves 8775 on the right.
                        int row = turnSeconds + turnSeconds * 3 / 8;

                        //标记图外大留白
                        timeGap = row / 8;
                        chart.getXAxis().setEnabled(true);
                        chart.getXAxis().setLabelCount(7, false);
                        // HeartTimeFormatter receives the same timeStart and timeGap used to place
                        // entries, so the labels line up with the interval positions.
                        chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isBigHalf, timeGap));
                        chart.getXAxis().setAxisMinimum(0);
                        chart.getXAxis().setAxisMaximum(row);
                    }

                        // The day chart is rebuilt only when all three lists are non-null, and the
                        // expand button appears if any of them has entries; this runs for every
                        // flag, so a hidden day chart is filled too.
                        if ((result.getData().getMonitorData() != null) && (result.getData().getMoveData() != null) && (result.getData().getLeaveData() != null)) {
                        if ((result.getData().getMonitorData().size() > 0) || (result.getData().getMoveData().size() > 0) || (result.getData().getLeaveData().size()) > 0) {
                            tv_expand.setVisibility(View.VISIBLE);
                        }

                        //设置阴影区
                        LineData chartData = getChartData(result.getData().getMonitorData(), result.getData().getMoveData(),
                                result.getData().getLeaveData());
                        chart.setData(chartData);
                        chart.invalidate();
                        data = result.getData();

                        //附加选中
                        MPPointD position = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(chart.getLineData().getXMin(), 20);
                        Highlight h = chart.getHighlightByTouchPoint((int) position.x, 1);
                        chart.highlightValue(h, true);
                    }

                    if((result.getData().getStatusList()!=null)
                            && (result.getData().getStatusList().size()>0)){

                        // Each inner status list is read as bed, move, out and time; the axis then
                        // spans one slot per day, with a label count equal to the day count.
                        chartOther.setData(getOtherData(result.getData().getStatusList()));
                        chartOther.getXAxis().setAxisMaximum(result.getData().getStatusList().size()+0.5f);
                        chartOther.getXAxis().setLabelCount(result.getData().getStatusList().size());

                        //默认选中第一天
                        Highlight h = chartOther.getHighlightByTouchPoint(0, 0);
                        chartOther.highlightValue(h, true);

                        // getOtherData has just filled mDates, so for week this now returns the
                        // date-label formatter instead of WeekXFormatter.
                        ValueFormatter valueFormatter =getXFormatter(flag);
                        chartOther.getXAxis().setValueFormatter(valueFormatter);
                        chartOther.invalidate();
                    }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error message and ends the loading state; the charts keep
                        // whatever they showed before.
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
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
     * One StatusBean per day in response order, including zero-total days; both generate methods
     * clear and refill it, and chart x n corresponds to index n-1.
     */
    private List<StatusBean> mDates = new ArrayList<>();

    /**
     * 设置状态显示图 周 月 年
     */
    private CombinedData getOtherData(List<List<Integer>> statusData) {
        CombinedData combinedData = new CombinedData();
        // Bars are built first and the line second; both rebuild mDates from the same list, so its
        // final content is the same either way.
        combinedData.setData(generateBarData(statusData));
        combinedData.setData(generateLineData(statusData));
        return combinedData;
    }

    /**
     * 设置颜色 + 设定高亮
     */
    private LineData generateLineData(List<List<Integer>> statusData) {
        // Builds the invisible line whose points sit on top of each bar at x = day index + 1. Its
        // dark highlight line is the only selection marker, because the bar set has highlighting
        // disabled.
        mDates.clear();
        ArrayList<Entry> entries = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < statusData.size(); i++) {
            List<Integer> integers = statusData.get(i);
            int bed = integers.get(0);
            int move = integers.get(1);
            int out = integers.get(2);
            StatusBean statusBean = new StatusBean();
            statusBean.setBed(bed);
            statusBean.setMove(move);
            statusBean.setOut(out);
            statusBean.setTime(integers.get(3));
            mDates.add(statusBean);
            // This total uses the same per-part values as the bar stack, so the invisible line
            // point sits on top of the bar. The highlight line then marks that bar. For example,
            // bed 130 gives 130.
            int totel = bed + move + out;
            // A zero total adds no point, so that day cannot be selected, but index still advances
            // and later days keep their x.
            if (totel >= 1) {
                entries.add(new Entry(index + 1, totel));
            }
            index++;
        }
        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setDrawValues(false);
        set1.setCircleHoleColor(Color.TRANSPARENT);
        set1.setCircleColor(Color.TRANSPARENT);
        set1.setCircleRadius(0);
        set1.setColor(Color.TRANSPARENT);
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#232637"));
        set1.setHighlightLineWidth(1);
        return new LineData(set1);
    }

    /**
     * 设置显示数据
     *
     */
    private BarData generateBarData(List<List<Integer>> statusData) {
        // Each inner list must hold at least four values, with index 3 as the day's time. Bed,
        // move and out are stacked in that order, and the three colors follow the same order,
        // matching the day chart bands for y 1.8, 2.1 and 1.5.
        List<BarEntry> entries = new ArrayList<>();
        mDates.clear();
        if (statusData != null) {
            for (int i = 0; i < statusData.size(); i++) {
                List<Integer> integers = statusData.get(i);
                int bed = integers.get(0);
                int move = integers.get(1);
                int out = integers.get(2);
                StatusBean statusBean = new StatusBean();
                statusBean.setBed(bed);
                statusBean.setMove(move);
                statusBean.setOut(out);
                statusBean.setTime(integers.get(3));
                mDates.add(statusBean);
                int totel = bed + move + out;
                // Zero-total days get no bar, yet later days still use i+1, so bars stay aligned
                // with the line points and mDates.
                if (totel >= 1) {
                    entries.add(new BarEntry(i + 1, new float[]{bed, move, out}));
                }
            }
        }
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setHighlightEnabled(false);
        set1.setColors(Color.parseColor("#44C27F"),Color.parseColor("#CE0000"), Color.parseColor("#C9D2DB"));
        set1.setValueTextColor(Color.rgb(61, 165, 255));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        set1.setHighLightAlpha(0);
        BarData barData = new BarData(set1);
        // Week and year bars are narrowed to 0.5; month keeps the library's default width.
        if ((flag==1) || (flag==3)){
            barData.setBarWidth(0.5f);
        }
        return barData;
    }

    public LineData getChartData(List<GetStatusBean.MonitorDataBean> monitorData,
                                 List<GetStatusBean.MonitorDataBean> moveData, List<GetStatusBean.MonitorDataBean> leaveData) {

        // Concatenates the sets for the monitor, move and leave intervals; all three lists must be
        // non-null, which onNext checks before calling.
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.addAll(getLineDataSets(monitorData));
        iLineDataSets.addAll(getLineDataSets(moveData));
        iLineDataSets.addAll(getLineDataSets(leaveData));
        return new LineData(iLineDataSets);
    }

    private List<ILineDataSet> getLineDataSets(List<GetStatusBean.MonitorDataBean> monitorData) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        // Status 0 maps to y 1.5, 2 to 2.1 and anything else to 1.8, so each interval is placed by
        // its own status code rather than by the list it came from.
        for (int i = 0; i < monitorData.size(); i++) {
            GetStatusBean.MonitorDataBean o = monitorData.get(i);
            int status = o.getStatus();
            float yValue = 0;
            switch (status) {
                case 0:
                    yValue = 1.5f;
                    break;
                case 2:
                    yValue = 2.1f;
                    break;
                default:
                    yValue = 1.8f;
                    break;
            }
            try {
                // x is getSeconds0 from timeStart to the interval time plus timeGap; an offset of
                // 3600 with timeGap 7425 gives x 11025, matching the padding the axis reserves on
                // the left.
                Entry start = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(o.getS()))+timeGap, yValue);
                Entry end = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(o.getE()))+timeGap, yValue);
                List<Entry> yValues = new ArrayList<>();
                yValues.add(start);
                yValues.add(end);

                LineDataSet moveLineDataSet = new LineDataSet(yValues, null);
                // Solid fill below the line, with zero line width, draws each interval as a
                // colored block whose height encodes its status.
                moveLineDataSet.setDrawFilled(true);
                if(yValue==1.5f){
                    moveLineDataSet.setFillColor(Color.parseColor("#c9d2db"));
                    moveLineDataSet.setColor(Color.parseColor("#c9d2db"));
                }
                if(yValue==1.8f){
                    moveLineDataSet.setFillColor(Color.parseColor("#44c27f"));
                    moveLineDataSet.setColor(Color.parseColor("#44c27f"));
                }
                if(yValue==2.1f){
                    moveLineDataSet.setFillColor(Color.parseColor("#ce0000"));
                    moveLineDataSet.setColor(Color.parseColor("#ce0000"));
                }
                moveLineDataSet.setFillAlpha(255);
                moveLineDataSet.setDrawValues(false);
                moveLineDataSet.setDrawCircles(false);
                moveLineDataSet.setHighLightColor(Color.parseColor("#232637"));
                moveLineDataSet.setHighlightLineWidth(1);
                moveLineDataSet.setDrawHorizontalHighlightIndicator(false);
                moveLineDataSet.setLineWidth(0);

                iLineDataSets.add(moveLineDataSet);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return iLineDataSets;
    }
}
