/*
 * Shows a heart-rate report for one date, either as a single-day line chart when flag is 0 or as a
 * combined range-bar and average-line chart when flag is 1, 2 or 3; flag comes from the "type"
 * extra and the date from the "data" extra. initView must run before initData, since it sets flag,
 * creates the progress dialog and builds the placeholder summary rows that initData and the
 * request rely on. initData sets up both charts with placeholder data and sends one request, whose
 * response goes through toUpdateUI into the summary rows and the visible chart. Fields shared
 * between steps: getChartData sets timeStart and timeGap for the day chart's tap listener,
 * getOtherData and noCombineData fill mDates for getXFormatter, and the last response is kept in
 * data for redraws and the expand screen.
 */
package com.renronex.isuke.isuke.activity.data;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.github.mikephil.charting.utils.Transformer;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.report.ExpandHeartReportChartActivity;
import com.renronex.isuke.isuke.adapter.BreathFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 心率报告页面
 */
public class MyRealHeartActivity extends BaseActivity {

    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;

    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;

    /**
     * One date value per slot of the combined chart, read by the flag-1 formatter in
     * getXFormatter; the slot at x = i + 1 uses mDates.get(i).
     */
    private List<Integer> mDates;
    private BreathFunctionAdapter adapter;

    /**
     * Summary rows shown by the adapter. The adapter holds this same instance, so toUpdateUI
     * clears and refills it in place and then calls notifyDataSetChanged.
     */
    private List<GetAllReportDataBean.DataBean> list;
    /**
     * Last response whose payload was non-null. The day chart's tap listener uses it to redraw the
     * marker, and the expand button passes it on.
     */
    private GetHrBean data;
    /**
     * View mode taken from the "type" extra, defaulting to 1. Mode 0 draws the line chart and the
     * other values draw the combined chart with 7, 31 or 12 slots; the request sends flag + 1.
     */
    private int flag = 1;
    /**
     * Midnight of the requested yyyyMMdd date in the default time zone, or null if parsing failed.
     * The day tap listener uses it to turn chart x values into clock times.
     */
    private Date curDay;
    private ProgressDialog progressDialog;

    /**
     * Left margin in seconds that getChartData adds to every day-chart x value; the tap listener
     * subtracts it again to recover the real time.
     */
    private int timeGap;
    /**
     * Subscription to the heart-rate request, kept so onDestroy can dispose it.
     */
    private Disposable hrDisposable;

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData() {
        // The extra must be in the yyyyMMdd form. On a ParseException only the stack trace is
        // printed and curDay keeps its old value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            curDay = sdf.parse(getIntent().getStringExtra("data"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both charts are configured even though initView makes only one of them visible. Each
        // starts with a one-point placeholder data set so it has data before the response arrives.
        initChart(chart);
        initOtherChart(chartOther);
        getHealthReport();
    }

    /**
     * Uses the stored hisDevice if present and otherwise the current device, for both the device
     * id and the user id. It sends the raw date extra and flag + 1 as the period.
     */
    private void getHealthReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext()).hr((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                getIntent().getStringExtra("data"),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),
                flag + 1
        ).subscribe(new Observer<GetHrBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetHrBean bean) {
                // The dialog is dismissed on every response, but the UI and the cache change only
                // when the payload is non-null, so an empty payload leaves the placeholders on
                // screen.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (bean.getData() != null) {
                    toUpdateUI(bean);
                    // data is assigned after toUpdateUI. The highlight that toUpdateUI fires
                    // reaches the tap listener while data still holds the previous response, or
                    // null on the first load.
                    data = bean;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure message is shown to the user, and the dialog is closed so the screen
                // is usable again.
                ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                hrDisposable = d;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Rebuilds the summary rows from the response. In day mode it fills max/min, average, current
     * and long-term values into four rows; in other modes it fills range and average into two
     * rows. It then redraws whichever chart is visible for the mode.
     */
    private void toUpdateUI(GetHrBean bean) {
        list.clear();
        if (flag == 0) {
            GetAllReportDataBean.DataBean dataBean0 = new GetAllReportDataBean.DataBean();
            dataBean0.setName("心率范围");
            dataBean0.setMaxHr(bean.getData().getMax());
            dataBean0.setMinHr(bean.getData().getMin());
            GetAllReportDataBean.DataBean dataBean01 = new GetAllReportDataBean.DataBean();
            dataBean01.setName(flag == 0 ? "静息心率" : "平均静息心率");
            dataBean01.setAvgHr(bean.getData().getAvg());
            GetAllReportDataBean.DataBean dataBean02 = new GetAllReportDataBean.DataBean();
            dataBean02.setName(flag == 0 ? "当次睡眠基准心率" : "平均当次睡眠基准心率");
            dataBean02.setCurrentHr(bean.getData().getCurrentHr());
            GetAllReportDataBean.DataBean dataBean03 = new GetAllReportDataBean.DataBean();
            dataBean03.setName(flag == 0 ? "长期睡眠基准心率" : "平均长期睡眠基准心率");
            dataBean03.setLongHr(bean.getData().getLongHr());
            list.add(dataBean0);
            list.add(dataBean01);
            list.add(dataBean02);
            list.add(dataBean03);
        } else {
            GetAllReportDataBean.DataBean dataBean0 = new GetAllReportDataBean.DataBean();
            dataBean0.setName("心率范围");
            dataBean0.setMaxHr(bean.getData().getMax());
            dataBean0.setMinHr(bean.getData().getMin());
            GetAllReportDataBean.DataBean dataBean01 = new GetAllReportDataBean.DataBean();
            dataBean01.setName(flag == 0 ? "静息心率" : "平均静息心率");
            dataBean01.setAvgHr(bean.getData().getAvg());
            list.add(dataBean0);
            list.add(dataBean01);
        }
        adapter.notifyDataSetChanged();
        if (flag == 0) {
            // With no day samples the chart keeps its placeholder and the expand link stays
            // hidden. Once shown, the expand link can rely on data being set in the same callback.
            if (bean.getData().getHrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);

                chart.getXAxis().setLabelCount(7, true);
                // Passing -1 puts the marker dot on the first sample of the day.
                chart.setData(getChartData(bean.getData().getHrData(), -1));
                chart.invalidate();

                // Converts the value point (0, 0) to pixels and picks the nearest highlight at
                // that spot. Its sole purpose is to trigger the value-selected listener, which
                // fills the time and rate text views for the initial marker.
                Transformer trans = chart.getTransformer(chart.getLineData().getDataSetByIndex(0).getAxisDependency());
                MPPointD position = trans.getPixelForValues(0f, (0f * chart.getAnimator().getPhaseY()));
                Highlight h = chart.getHighlightByTouchPoint((float) position.x, (float) position.y);

                //highlight the marker on touch
                chart.highlightValue(h, true);
            }
        } else {
            chartOther.setData(getOtherData(bean.getData().getHrList()));
            // Slots sit at x = 1..n, so a maximum of n + 0.5 leaves half a slot after the last
            // bar; for example, 7 rows give 7.5.
            chartOther.getXAxis().setAxisMaximum(bean.getData().getHrList().size() + 0.5f);
            if (flag == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }

            // Selects the point nearest pixel (0, 1) so the listener fills the range and average
            // text views without a tap.
            Highlight h = chartOther.getHighlightByTouchPoint(0, 1f);
            chartOther.highlightValue(h, true);

            // The formatter is rebuilt after getOtherData because that method replaces mDates, and
            // the flag-1 formatter reads the list it was given at creation.
            ValueFormatter axisValueFormatter = getXFormatter(flag);
            chartOther.getXAxis().setValueFormatter(axisValueFormatter);
            chartOther.invalidate();
        }
    }

    /**
     * Returns the y value of the first entry, scanning data sets and then entries in order, whose
     * x lies within 60 of the highlight x; otherwise it returns -1. Day-chart x values are
     * seconds, so this is a ±60 s window. The placeholder point (0, -1) gives -1, which makes the
     * listener skip it.
     */
    private int getValue(Highlight highlight) {
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet manager1 = (LineDataSet) dataSets.get(i);
            int count = manager1.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry entry1 = manager1.getEntryForIndex(j);
                if (highlight.getX() >= entry1.getX() - 60 && highlight.getX() <= entry1.getX() + 60) {
                    return (int) entry1.getY();
                }
            }
        }
        return -1;
    }

    /**
     * Configures the day line chart with a fixed 0–200 y range and threshold lines at 50, 100 and
     * 130. It also installs the tap listener that converts a selected x back into a clock time and
     * moves the marker dot.
     */
    private void initChart(LineChart mLCspo) {
        LimitLine ll1 = new LimitLine(100f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FF1CD495"));
        ll1.setTextColor(Color.parseColor("#FF1CD495"));
        ll1.setTextSize(8f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setLabel("正常");
        ll1.enableDashedLine(5.0f, 5.0f, 0);

        LimitLine ll10 = new LimitLine(130f);
        ll10.setLineWidth(1f);
        ll10.setLineColor(Color.parseColor("#FFFE9307"));
        ll10.setTextColor(Color.parseColor("#FFFE9307"));
        ll10.setTextSize(8f);
        ll10.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll10.setLabel("偏高");
        ll10.enableDashedLine(5.0f, 5.0f, 0);

        // Same value as ll10 but drawn with a transparent line; it only adds a second label above
        // the 130 line.
        LimitLine ll11 = new LimitLine(130f);
        ll11.setLineWidth(1f);
        ll11.setLineColor(Color.TRANSPARENT);
        ll11.setTextColor(Color.parseColor("#FFFF6E6E"));
        ll11.setTextSize(8f);
        ll11.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll11.setLabel("高");

        LimitLine ll20 = new LimitLine(50f);
        ll20.setLineWidth(1f);
        ll20.setLineColor(Color.parseColor("#FFFE9307"));
        ll20.setTextColor(Color.parseColor("#FFFE9307"));
        ll20.setTextSize(8f);
        ll20.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll20.setLabel("偏低");
        ll20.enableDashedLine(5.0f, 5.0f, 0);

        // Draws a visible baseline at 0, since the axis grid is made transparent below.
        LimitLine ll21 = new LimitLine(0f);
        ll21.setLineWidth(1f);
        ll21.setLineColor(Color.parseColor("#FFC4C7DA"));

        mLCspo.setDrawGridBackground(false);
        mLCspo.setDrawBorders(false);
        mLCspo.setDragEnabled(true);
        mLCspo.setTouchEnabled(true);
        XAxis xAxis = mLCspo.getXAxis();
        YAxis ay1 = mLCspo.getAxisLeft();
        ay1.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        ay1.setAxisLineWidth(1f);
        ay1.setDrawLimitLinesBehindData(true);
        ay1.removeAllLimitLines();
        ay1.addLimitLine(ll1);
        ay1.addLimitLine(ll20);
        ay1.addLimitLine(ll10);
        ay1.addLimitLine(ll21);
        ay1.addLimitLine(ll11);
        ay1.setGridColor(Color.TRANSPARENT);
        ay1.setAxisMinimum(0f);
        ay1.setAxisMaximum(200f);
        ay1.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Labels above 220 are blank; with the 0–200 range set here, this only matters
                // once getChartData raises the maximum to the data maximum plus 20.
                if (value > 220f) return "";
                DecimalFormat mFormat = new DecimalFormat("##0");
                return mFormat.format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        ay1.setTextSize(12f);
        ay1.setTextColor(Color.parseColor("#FFC4C7DA"));

        mLCspo.getLegend().setEnabled(false);
        mLCspo.setDrawBorders(false);
        mLCspo.getAxisRight().setEnabled(false);

        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // Only points with a positive rate update the text. The placeholder's -1 and
                    // taps more than 60 s from any sample leave the previous text.
                    if (getValue(h) > 0) {
                        Date start = DateUtils.formatterLong.parse(timeStart);
                        int gap = DateUtils.getSeconds0(curDay, start);
                        int unitTime = 43200;
                        // An entry's x equals seconds since timeStart plus timeGap. Adding the
                        // offset from curDay to timeStart and subtracting timeGap gives a value
                        // from which getXTimeNo8 formats the label, with a fixed 43200 s added.
                        // For example, a tap at x = 4950 with timeGap 4950 yields exactly gap +
                        // 43200.
                        int totalSeconds = unitTime + gap - timeGap;
                        String chartDayTimeStr = DateUtils.getXTimeNo8((int) h.getX() + totalSeconds);
                        chartDayTime.setText(chartDayTimeStr);
                        chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }
                } catch (Exception exception) {
                    // A parse failure, for example timeStart still empty before any data arrived,
                    // is only logged and the text is left unchanged.
                    exception.printStackTrace();
                }
                // The whole data set is rebuilt so the marker sets in getChartData hold only the
                // entries whose x equals the tapped x.
                if (data != null && data.getData().getHrData().size() > 0) {
                    chart.setData(getChartData(data.getData().getHrData(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mLCspo.setNoDataText("");

        // Placeholder axis of five evenly spaced labels over 0–4, shown before data arrives.
        // getChartData replaces both the formatter and the range.
        IndexAxisValueFormatter iFormat = new IndexAxisValueFormatter();
        iFormat.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(iFormat);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0f, 0f, 0f, 16f);
        chart.setData(noLineData());
    }

    /**
     * Configures the combined chart with a 0–225 y range and one slot per integer x starting above
     * 0.5. Its listener shows the selected average and the matching min–max range.
     */
    private void initOtherChart(CombinedChart mLCspo) {
        LimitLine ll21 = new LimitLine(0f);
        ll21.setLineWidth(1f);
        ll21.setLineColor(Color.parseColor("#FFC4C7DA"));

        mLCspo.setDrawGridBackground(false);
        mLCspo.setDrawBorders(false);
        mLCspo.setDragEnabled(true);
        mLCspo.setTouchEnabled(true);
        XAxis xAxis = mLCspo.getXAxis();
        YAxis ay1 = mLCspo.getAxisLeft();
        ay1.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        ay1.setAxisLineWidth(1f);
        ay1.setGridColor(Color.TRANSPARENT);
        ay1.setDrawLimitLinesBehindData(true);
        ay1.removeAllLimitLines();
        ay1.addLimitLine(ll21);
        ay1.setAxisMinimum(0f);
        ay1.setAxisMaximum(225f);
        ay1.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Blanks labels outside 40–220, so axis ticks below 40 or above 220 show no text.
                if (value > 220f || value < 40f) return "";
                DecimalFormat mFormat = new DecimalFormat("##0");
                return mFormat.format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f + 0.5f);//如果混合图 y轴与x轴设置是 setAxisMinimum 大小方法不一样
        xAxis.setGranularity(1f);//控制区间
        xAxis.setValueFormatter(getXFormatter(flag));

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        ay1.setTextSize(12f);
        ay1.setTextColor(Color.parseColor("#FFC4C7DA"));

        mLCspo.getLegend().setEnabled(false);
        mLCspo.setDrawBorders(false);
        mLCspo.getAxisRight().setEnabled(false);

        mLCspo.getViewPortHandler().setMaximumScaleX(1f);
        mLCspo.getViewPortHandler().setMaximumScaleY(1f);
        mLCspo.getDescription().setEnabled(false);
        mLCspo.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Line and bar entries are added in pairs in getOtherData, with skipped slots left
                // out of both, so the line entry's index also finds its bar.
                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                float[] yVals = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                // The bar stack holds [min, max - min], so the two parts add up to max; for
                // example, [60, 60] prints "60-120 次/分钟".
                float a = yVals[0] + yVals[1];
                String str = (int) yVals[0] + "-" + (int) a + " 次/分钟";
                chartDayTime.setText((int) h.getY() + " 次/分钟");
                chartDayNumber.setText(str);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mLCspo.setExtraOffsets(0f, 0f, 0f, 16f);
        mLCspo.setData(noCombineData(mLCspo));
    }

    /**
     * Placeholder for the combined chart: it sets the slot count for the mode, 7, 31 or 12 with a
     * maximum half a slot beyond, and returns one bar at (0, -1) with highlighting off. Only mode
     * 1 fills mDates here, from the week list of curDay.
     */
    private CombinedData noCombineData(CombinedChart lineChart) {
        if (flag == 1) {
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay)));
            lineChart.getXAxis().setAxisMaximum(7.5f);
            lineChart.getXAxis().setLabelCount(7);
        }
        if (flag == 2) {
            lineChart.getXAxis().setAxisMaximum(31.5f);
            lineChart.getXAxis().setLabelCount(31);
        }
        if (flag == 3) {
            lineChart.getXAxis().setAxisMaximum(12.5f);
            lineChart.getXAxis().setLabelCount(12);
        }
        ValueFormatter axisValueFormatter = getXFormatter(flag);
        lineChart.getXAxis().setValueFormatter(axisValueFormatter);
        lineChart.invalidate();

        CombinedData cd = new CombinedData();

        List<BarEntry> mBarEntries = new ArrayList<>();
        mBarEntries.add(new BarEntry(0f, -1));
        BarDataSet barDataSet = new BarDataSet(mBarEntries, "");
        barDataSet.setHighlightEnabled(false);

        cd.setData(new BarData(barDataSet));
        return cd;
    }

    private String timeStart = "";

    /**
     * Each inner list is read as [max, min, average, date]. Every row adds its date to mDates, but
     * rows whose max or average is 0 get no bar or point; x stays i + 1, so such rows leave an
     * empty slot instead of shifting later rows.
     */
    private CombinedData getOtherData(List<List<Integer>> list) {
        mDates = new ArrayList<>();
        CombinedData mLineDatas = new CombinedData();

        List<BarEntry> mBarEntries = new ArrayList<>();
        List<Entry> mValues = new ArrayList<>();
        int mHighValues = 0;
        int mLowValues = -1;

        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                List<Integer> obj = list.get(i);
                int hMax = obj.get(0);
                int hMin = obj.get(1);
                int hAvg = obj.get(2);
                mDates.add(obj.get(3));
                if (hMax == 0 || hAvg == 0)
                    continue;

                float x = (float) (i + 1);
                // A stacked bar whose lower segment of height min is transparent, so the visible
                // segment runs from min to max; for example, max 120 and min 60 draw from 60 to
                // 120.
                BarEntry barEntry = new BarEntry(x, new float[]{hMin, hMax - hMin});
                Entry e = new Entry(x, hAvg);
                mBarEntries.add(barEntry);
                mValues.add(e);

                mHighValues = Math.max(mHighValues, hMax);
                mLowValues = mLowValues < 0 ? hMin : Math.min(mLowValues, hMin);
            }
        }

        //折线
        LineDataSet mLineDataSet = new LineDataSet(mValues, "");
        //柱状图
        BarDataSet mBarDataSet = new BarDataSet(mBarEntries, "");

        mLineDataSet.setColor(Color.parseColor("#13BF84"));
        mLineDataSet.setLineWidth(2f);
        mLineDataSet.setCircleColor(Color.parseColor("#13BF84"));
        mLineDataSet.setCircleRadius(4f);
        mLineDataSet.setHighlightEnabled(true);
        mLineDataSet.setDrawHorizontalHighlightIndicator(false);
        mLineDataSet.setHighLightColor(Color.parseColor("#FF232637"));
        mLineDataSet.setHighlightLineWidth(0.5f);

        mLineDataSet.setDrawValues(false);
        mLineDataSet.setMode(LineDataSet.Mode.LINEAR);
        mLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        mBarDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        mBarDataSet.setColors(Color.TRANSPARENT, Color.parseColor("#FF1CD495"));
        mBarDataSet.setDrawValues(false);
        mBarDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(mLineDataSet);
        BarData mBarData = new BarData(mBarDataSet);
        mBarData.setBarWidth(0.5f);

        mLineDatas.setData(lineData);
        mLineDatas.setData(mBarData);
        // mLowValues stays -1 when no row was drawn, and then the y range is left as it was.
        // Otherwise the range is padded by 20 on both sides; for example, min 60 and max 140 give
        // 40 to 160.
        if (mLowValues >= 0) {
            int mLowValuesTmp = mLowValues - 20;
            if (mLowValuesTmp < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(mLowValuesTmp);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);
                // Replaces the earlier baseline with one at the new minimum so the bottom line
                // follows the raised axis.
                chartOther.getAxisLeft().removeAllLimitLines();

                LimitLine ll21 = new LimitLine((float) mLowValuesTmp);
                ll21.setLineWidth(1f);
                ll21.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(ll21);
            }
            mHighValues += 20;
            chartOther.getAxisLeft().setAxisMaximum(mHighValues);
        }
        return mLineDatas;
    }

    /**
     * Takes the day's samples as a list of segments, each drawn as its own LineDataSet so gaps
     * between segments stay open. It adds two overlaid dot sets for the marker at x, or at the
     * first sample when x is -1. It also sets timeStart, timeGap, the x range and the y range as
     * side effects.
     */
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> list, int x) {
        LineData lineData = new LineData();
        boolean dis = false;
        int max = 0;
        int min = -1;
        int totalSeconds = 12 * 60 * 60;
        List<Entry> values = new ArrayList<>();
        List<Entry> valuesTrue = new ArrayList<>();
        String timeEnd = "";
        if (list.size() > 0) {
            List<GetHrBean.DataBean.HrDataBean> timeList = list.get(0);
            List<GetHrBean.DataBean.HrDataBean> timeListEnd = list.get(list.size() - 1);
            timeStart = timeList.get(0).getTime();
            timeEnd = timeListEnd.get(timeListEnd.size() - 1).getTime();
            // When dis is false, the span falls back to 12 hours below; when true, the span is the
            // gap between the first and last sample.
            dis = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                Date start = DateUtils.formatterLong.parse(timeStart);
                Date end = DateUtils.formatterLong.parse(timeEnd);
                int gap = DateUtils.getSeconds0(start, end);
                totalSeconds = gap;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        if (!dis) {
            totalSeconds = 12 * 60 * 60;
        }
        // Adds 3/8 of the span as margin and puts 1/8 of the total before the first sample. For
        // example, an 8 h span of 28800 s gives a 39600 s axis and a timeGap of 4950, so points
        // run from 4950 to 33750 with 5850 s to spare on the right.
        int surplus = totalSeconds * 3 / 8;
        totalSeconds += surplus;
        timeGap = totalSeconds / 8;
        try {
            if (list.size() > 0) {
                timeStart = list.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, dis, timeGap));
            }

            for (int i = 0; i < list.size(); i++) {
                List<GetHrBean.DataBean.HrDataBean> lists = list.get(i);
                List<Entry> valueList = new ArrayList<>();
                for (int j = 0; j < lists.size(); j++) {
                    GetHrBean.DataBean.HrDataBean t = lists.get(j);
                    if (t != null) {
                        Date start = DateUtils.formatterLong.parse(timeStart);
                        Date end = DateUtils.formatterLong.parse(t.getTime());
                        int gap = DateUtils.getSeconds0(start, end);
                        // x is whole seconds after the first sample plus timeGap. Because x values
                        // are whole numbers, the exact equality test with the int x below can
                        // match.
                        Entry entry = new Entry(gap + timeGap, t.getValue());
                        valueList.add(entry);
                        values.add(entry);
                        max = Math.max(max, t.getValue());
                        min = min < 0 ? t.getValue() : Math.min(min, t.getValue());
                    }
                }
                LineDataSet set1 = new LineDataSet(valueList, "");
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
                set1.setColor(Color.parseColor("#FF1CD495"));
                set1.setHighlightEnabled(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setHighLightColor(Color.parseColor("#232637"));
                set1.setHighlightLineWidth(1f);
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(set1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(totalSeconds);
        chart.getXAxis().setLabelCount(5, true);

        // With -1 the first collected point is used, so that path needs at least one non-null
        // sample.
        if (x == -1) {
            valuesTrue.add(values.get(0));
        } else {
            for (Entry entry : values) {
                if (entry.getX() == x) {
                    valuesTrue.add(entry);
                }
            }
        }
        LineDataSet set2 = new LineDataSet(valuesTrue, "");
        set2.setDrawValues(false);
        set2.setDrawCircles(true);
        set2.setDrawCircleHole(false);
        set2.setHighlightEnabled(true);
        set2.setCircleRadius(3f);
        set2.setHighLightColor(Color.parseColor("#232637"));
        set2.setHighlightLineWidth(1f);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setCircleColor(Color.parseColor("#17D292"));

        // Added before set2, so its larger, lighter dot sits under set2's smaller dot and forms a
        // ring around the marker.
        LineDataSet set3 = new LineDataSet(valuesTrue, "");
        set3.setDrawValues(false);
        set3.setDrawCircles(true);
        set3.setDrawCircleHole(false);
        set3.setHighlightEnabled(true);
        set3.setCircleRadius(5f);
        set3.setHighLightColor(Color.parseColor("#232637"));
        set3.setHighlightLineWidth(1f);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setCircleColor(Color.parseColor("#79E3BF"));
        lineData.addDataSet(set3);
        lineData.addDataSet(set2);
        int minTmp = min - 20;
        // The floor is lowered only when min - 20 is positive; for example, a minimum of 55 gives
        // an axis from 35. With no samples, min stays -1 and the floor is left alone.
        if (minTmp > 0) {
            LimitLine ll21 = new LimitLine((float) minTmp);
            ll21.setLineWidth(1f);
            ll21.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minTmp);
            chart.getAxisLeft().addLimitLine(ll21);
        }
        // The top is always the data maximum plus 20, and it is 20 when there are no samples.
        max += 20;
        chart.getAxisLeft().setAxisMaximum(max);
        return lineData;
    }

    /**
     * Returns the x formatter for mode h, and null for any other h, including 0. In mode 1 with
     * dates it maps slot x to mDates.get(x - 1); for example, x = 3 reads index 2. Values below 1
     * or beyond the list give an empty label.
     */
    public ValueFormatter getXFormatter(int h) {
        ValueFormatter formatter = null;
        switch (h) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                float temp = value - 1f;
                                if (temp < 0) {
                                    return "";
                                }
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) temp));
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

    /**
     * Single point at (0, -1), below the 0 axis floor, so the day chart has a data set but draws
     * nothing visible.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        //折线
        List<Entry> mValues = new ArrayList<>();
        mValues.add(new Entry(0, -1));
        //折线
        LineDataSet mLineDataSet = new LineDataSet(mValues, "");

        mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mLineDataSet.setDrawValues(false);
        mLineDataSet.setDrawCircles(false);
        mLineDataSet.setDrawCircleHole(false);
        mLineDataSet.setColor(Color.parseColor("#FFFF6E6E"));
        mLineDataSet.setHighlightEnabled(true);
        mLineDataSet.setDrawHorizontalHighlightIndicator(false);
        mLineDataSet.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        mLineDataSet.setHighlightLineWidth(1f);
        mLineDataSet.setLineWidth(1f);
        mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(mLineDataSet);
        return lineData;
    }

    @Override
    public void initView() {
        // Must run before initData and the request, which read flag and the progress dialog
        // created here.
        flag = getIntent().getIntExtra("type", 1);
        // The dialog is created only once, so repeated calls reuse it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        // Placeholder rows carry names only; toUpdateUI replaces them with filled rows. Only the
        // chart for the chosen mode is made visible here.
        if (flag == 0) {
            tv_left_unit.setText("时间");
            tv_right_unit.setText("心率");
            GetAllReportDataBean.DataBean dataBean0 = new GetAllReportDataBean.DataBean();
            dataBean0.setName("心率范围");
            GetAllReportDataBean.DataBean dataBean01 = new GetAllReportDataBean.DataBean();
            dataBean01.setName(flag == 0 ? "静息心率" : "平均静息心率");
            GetAllReportDataBean.DataBean dataBean02 = new GetAllReportDataBean.DataBean();
            dataBean02.setName(flag == 0 ? "当次睡眠基准心率" : "平均当次睡眠基准心率");
            GetAllReportDataBean.DataBean dataBean03 = new GetAllReportDataBean.DataBean();
            dataBean03.setName(flag == 0 ? "长期睡眠基准心率" : "平均长期睡眠基准心率");
            list.add(dataBean0);
            list.add(dataBean01);
            list.add(dataBean02);
            list.add(dataBean03);
            chart.setVisibility(View.VISIBLE);
        } else {
            tv_right_unit.setText("范围");
            tv_left_unit.setText("平均");
            GetAllReportDataBean.DataBean dataBean0 = new GetAllReportDataBean.DataBean();
            dataBean0.setName("心率范围");
            GetAllReportDataBean.DataBean dataBean01 = new GetAllReportDataBean.DataBean();
            dataBean01.setName(flag == 0 ? "静息心率" : "平均静息呼吸");
            list.add(dataBean0);
            list.add(dataBean01);
            chartOther.setVisibility(View.VISIBLE);
        }
        adapter = new BreathFunctionAdapter(R.layout.item_breath_function, list);
        rvFunctions.setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Disposing the request stops a late response from touching the views after the activity
        // is gone.
        if (hrDisposable != null && !hrDisposable.isDisposed()) {
            hrDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_realheart;
    }

    @OnClick({R.id.back, R.id.tv_expand})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_expand:
                // The expand screen receives the cached response and the raw date extra. The link
                // becomes visible only in toUpdateUI, after a day response has arrived.
                Intent intent = new Intent(this, ExpandHeartReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", getIntent().getStringExtra("data"));
                startActivity(intent);
                break;
        }
    }
}
