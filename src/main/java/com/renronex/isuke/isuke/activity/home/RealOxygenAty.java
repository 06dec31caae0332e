/*
 * Shows one night's blood-oxygen curve and summary cards for the user's device. initView binds the
 * layout and sets up the chart with fixed reference lines and a one-point placeholder. initData
 * picks the day in curDay, shows five empty cards and requests that day's data. A response with
 * code "0000" goes to toUpdateUI, which draws the curve through getChartData, highlights the first
 * sample and refills the cards. getChartData sets timeStart and timeGap, which the chart's
 * selection listener reads to turn a tapped x value back into a clock time and to rebuild the data
 * so the marker moves to the tapped sample.
 */
package com.renronex.isuke.isuke.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.Gson;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.other.OxygenEventActivity;
import com.renronex.isuke.isuke.activity.report.ExpandOxygenEventChartActivity;
import com.renronex.isuke.isuke.adapter.wheelview.RealOxygenAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityRealoxygenBindingImpl;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.MyTimeFormatter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Chart state is kept in fields so that getChartData, which lays out the x axis, and the selection
 * listener, which reads it back, use the same time origin and offset.
 */
public class RealOxygenAty extends BaseAty {
    /**
     * Midnight of the day being shown, set by initDate. It is the request date, the base for the
     * tapped-time label and the date passed to OxygenEventActivity.
     */
    private Date curDay;
    /**
     * Backing list of the five summary cards. toUpdateUI clears and refills this same instance, so
     * notifyDataSetChanged on the existing adapter shows the new items.
     */
    List<GetSpoBean.DataBean> list;
    /**
     * Cached in initChart. getChartData reads its minimum and adds a limit line to it, so
     * initChart must run before any data is drawn.
     */
    private YAxis leftYAxis;
    /**
     * Time string of the first sample, written by getChartData. While it is still empty, the parse
     * in the selection listener throws and is caught, so no time label is shown.
     */
    private String timeStart = "";
    /**
     * Offset added to every entry's x value, one eighth of the padded span computed in
     * getChartData. The listener subtracts it again.
     */
    private int timeGap = 0;


    private RealOxygenAdapter adapter;
    private ActivityRealoxygenBindingImpl mBinding;

    /**
     * Last response whose code was "0000", or null before one arrives. It is used to rebuild the
     * chart on a tap and is handed to the expand screen.
     */
    private GetSpoBean data;

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before initChart, because initChart reaches the chart through
        // mBinding as well as through its parameter.
        mBinding = DataBindingUtil.setContentView(RealOxygenAty.this, R.layout.activity_realoxygen);
        initChart(mBinding.chart);
        // The cards scroll horizontally. Nested scrolling is off so the strip does not take part
        // in the parent's nested scrolling.
        mBinding.rvInfo.setLayoutManager(new MyLinearLayoutManger(RealOxygenAty.this, RecyclerView.HORIZONTAL, false));
        mBinding.rvInfo.setNestedScrollingEnabled(false);
    }

    /**
     * Sets the fixed look of the chart: reference lines at 100, 95 and 90 with labels, an
     * unlabelled base line at 70, axis ranges, a tap listener and a placeholder data set.
     * getChartData later rebuilds the limit lines and axis ranges for real data.
     */
    private void initChart(LineChart mChart) {
        //正常线
        LimitLine limitLine = new LimitLine(100);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine.setTextSize(8f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setLabel("正常");
        limitLine.enableDashedLine(5f, 5f, 0f);

        //轻度
        LimitLine limitLine1 = new LimitLine(95);
        limitLine1.setLineWidth(1f);
        limitLine1.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextSize(8f);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine1.setLabel("轻度");
        limitLine1.enableDashedLine(5f, 5f, 0f);

        //重度
        LimitLine limitLine2 = new LimitLine(90);
        limitLine2.setLineWidth(1f);
        limitLine2.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextSize(8f);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("严重");
        limitLine2.enableDashedLine(5f, 5f, 0f);

        //基础线 默认为70
        LimitLine limitLine3 = new LimitLine(70);
        limitLine3.setLineWidth(1f);
        limitLine3.setLineColor(Color.parseColor("#FFC4C7DA"));

        // 是否绘制背景
        mChart.setDrawGridBackground(false);
        // 绘制图表边框线
        mChart.setDrawBorders(false);
        // 可以拖拽
        mChart.setDragEnabled(true);
        // 是否可以触摸
        mChart.setTouchEnabled(true);

        XAxis xAxis = mChart.getXAxis();
        leftYAxis = mChart.getAxisLeft();

        leftYAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setDrawLimitLinesBehindData(true);
        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(limitLine);
        leftYAxis.addLimitLine(limitLine1);
        leftYAxis.addLimitLine(limitLine2);
        leftYAxis.addLimitLine(limitLine3);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        // The range 70 to 105 leaves headroom above the 100 line. The formatter below blanks every
        // label above 100, so the top of the range carries no number.
        leftYAxis.setAxisMinimum(70f);
        leftYAxis.setAxisMaximum(105f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Example: 105 gives an empty label and 95.0 gives "95".
                if (value > 100) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        leftYAxis.setTextSize(12f);
        leftYAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        Legend l = mChart.getLegend();
        // 设置是否可以显示
        l.setEnabled(false);

        // 设置是否绘制边框
        mChart.setDrawBorders(false);
        // 获取右侧的y轴
        YAxis rightYAxis = mChart.getAxisRight();
        rightYAxis.setEnabled(false);

        // A maximum scale of 1 on both axes stops pinch-zoom from enlarging the chart past its
        // initial fit, even though getChartData later enables scaling.
        mBinding.chart.getViewPortHandler().setMaximumScaleY(1f);
        mBinding.chart.getViewPortHandler().setMaximumScaleX(1f);

        /**
         * 设置描述
         */
        Description description = mChart.getDescription();
        description.setEnabled(true);
        description.setText("%");
        description.setTextSize(12f);
        description.setTextColor(Color.parseColor("#FFC4C7DA"));
        // Places the "%" unit text at pixel position 0,0 of the chart view.
        description.setPosition(0, 0);

        mBinding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight hl) {
                try {
                    // getValue is greater than 0 only when some entry lies within 60 x units of
                    // the tap. The placeholder point has y 0, so taps on an empty chart leave the
                    // labels unchanged.
                    if (getValue(hl) > 0) {
                        // Entry x values are getSeconds0(timeStart, sample) + timeGap. Adding
                        // hl.getX() to this sum cancels timeGap, so getXTimeNo8 receives
                        // getSeconds0(curDay, timeStart) + 43200 + getSeconds0(timeStart, sample).
                        int totalSeconds = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        String timeX = DateUtils.getXTimeNo8(totalSeconds + (int) hl.getX());
                        mBinding.chartDayTime.setText(timeX);
                        mBinding.chartDayNumber.setText((int) e.getY() + "%");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Rebuilds all data sets with the marker placed at the tapped entry's x. The cast
                // to int matters because getChartData matches the marker entry by exact equality.
                if (data != null && data.getData().getSpoData().size() > 0) {
                    mBinding.chart.setData(getChartData(data.getData().getSpoData(), (int) e.getX()));
                    mBinding.chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // An empty no-data text keeps the chart blank instead of showing the library's message.
        mBinding.chart.setNoDataText("");

        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();

        // Five fixed labels spread over the placeholder axis from 0 to 4. When real data exists,
        // getChartData replaces this formatter with MyTimeFormatter.
        String[] arrNew = new String[5];
        arrNew[0] = "12:00";
        arrNew[1] = "18:00";
        arrNew[2] = "00:00";
        arrNew[3] = "06:00";
        arrNew[4] = "12:00";

        indexAxisValueFormatter.setValues(arrNew);
        xAxis.setValueFormatter(indexAxisValueFormatter);

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        mBinding.chart.setExtraOffsets(0, 0, 0, 5);
        // Starts with the one-point placeholder so axes and limit lines are drawn before any
        // response arrives.
        mBinding.chart.setData(noLineData());
    }

    /**
     * Scans every data set, including the two marker sets, and returns the y value, truncated to
     * int, of the first entry whose x is within 60 of the highlight. It returns -1 when nothing
     * matches or the chart has no data. Example: a highlight at x 7500 matches an entry at x 7440
     * and returns its y value.
     */
    private int getValue(Highlight highlight) {
        int value = -1;
        if (mBinding.chart.getLineData() != null) {
            List<ILineDataSet> lines = mBinding.chart.getLineData().getDataSets();
            for (int i = 0; i < lines.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lines.get(i);
                int count = lineDataSet.getEntryCount();
                for (int index = 0; index < count; index++) {
                    Entry entry = lineDataSet.getEntryForIndex(index);
                    if (highlight.getX() >= (entry.getX() - 60) && highlight.getX() <= (entry.getX() + 60)) {
                        return (int) entry.getY();
                    }
                }
            }
        }
        return value;
    }


    @Override
    protected void loadingData(String data) {

    }

    @Override
    protected void initData() {
        // curDay must be set first because requestData sends it as the request date.
        initDate();

        mBinding.titleReport.question.setVisibility(View.VISIBLE);

        mBinding.titleReport.reportName.setText("血氧详情");

        // The header shows the current device's MAC address, or a "device does not exist" string
        // when there is no current device.
        if (BaseApplication.getUser_2().getDevice() == null) {
            mBinding.titleReport.reportId.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            mBinding.titleReport.reportId.setText(BaseApplication.getUser_2().getDevice().getMac());
        }

        // Five cards with titles only, so the strip is filled before data arrives. The order must
        // match the one toUpdateUI rebuilds.
        list = new ArrayList<>();
        GetSpoBean.DataBean mOxygen1 = new GetSpoBean.DataBean();
        mOxygen1.setTitle("血氧范围");
        GetSpoBean.DataBean mOxygen2 = new GetSpoBean.DataBean();
        mOxygen2.setTitle("平均血氧");
        GetSpoBean.DataBean mOxygen3 = new GetSpoBean.DataBean();
        mOxygen3.setTitle("氧减指数");
        GetSpoBean.DataBean mOxygen4 = new GetSpoBean.DataBean();
        mOxygen4.setTitle("氧减时长");
        GetSpoBean.DataBean mOxygen5 = new GetSpoBean.DataBean();
        mOxygen5.setTitle("平均氧减时长");

        list.add(mOxygen1);
        list.add(mOxygen2);
        list.add(mOxygen3);
        list.add(mOxygen4);
        list.add(mOxygen5);
        adapter = new RealOxygenAdapter(R.layout.item_real_oxygen, list);

        mBinding.rvInfo.setAdapter(adapter);

        requestData();
    }

    /**
     * Reads the asset data.json line by line, joins the lines without separators and parses the
     * result with Gson into a GetSpoBean. An IOException leaves the empty instance created at the
     * start as the result.
     */
    private GetSpoBean getAsJsonArray() {
        GetSpoBean result = new GetSpoBean();

        try {
            AssetManager assetManager = getAssets();

            //open()方法打开file文件，返回输入流
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("data.json"), "UTF-8");

            BufferedReader reader = new BufferedReader(inputStreamReader);

            StringBuilder jsonStr = new StringBuilder();
            String str = null;

            while ((str = reader.readLine()) != null) {
                jsonStr.append(str);
            }
            reader.close();
            inputStreamReader.close();

            Gson gson = new Gson();
            result = gson.fromJson(jsonStr.toString(), GetSpoBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Sets curDay to midnight of today, or of yesterday before noon. Example: at 09:30 the
     * previous day's midnight is used, and at 14:00 today's.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are kept; hour, minute and second are set to zero.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        Calendar calendarTemp = Calendar.getInstance();
        int hour = calendarTemp.get(Calendar.HOUR_OF_DAY);

        //中午12点之前取前一天
        if (hour < 12)
            calendar.add(Calendar.DAY_OF_MONTH, -1);

        curDay = calendar.getTime();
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
            public void onClick(View v) {
                Intent intent = new Intent(RealOxygenAty.this, HelpDetailAty.class);
                intent.putExtra("flag", "oxygen");
                startActivity(intent);
            }
        });

        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "--" is what toUpdateUI writes when the event count is -1, so a tap with no
                // events opens nothing.
                if (mBinding.tvErrorNumber.getText().toString().equals("--")) {
                    return;
                } else {
                    Intent intent = new Intent(RealOxygenAty.this, OxygenEventActivity.class);
                    intent.putExtra("type", 1);
                    // Uses the same date string format as the request, so the event screen covers
                    // the same day.
                    intent.putExtra("date", DateUtils.getRequestString(curDay));
                    startActivity(intent);

                }
            }
        });

        mBinding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealOxygenAty.this, ExpandOxygenEventChartActivity.class);
                // Passes the whole last response as an extra. This putExtra overload compiles only
                // because GetSpoBean is Serializable or Parcelable.
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestData() {
        // With neither a history device nor a current device there is nothing to request, and the
        // chart keeps its placeholder.
        if (BaseApplication.getUser_2().getHisDevice() == null && BaseApplication.getUser_2().getDevice() == null) {
            return;
        }
        // The history device is preferred over the current device for both the device id and the
        // user id. The date comes from curDay.
        RequestClient.getInstance(BaseApplication.getmContext()).spo((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), 1)
                .subscribe(new Observer<GetSpoBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSpoBean getBean) {
                        // Only code "0000" changes the screen. Because data is assigned after
                        // toUpdateUI, the listener fired by the default highlight still sees the
                        // previous value (null on the first load) when it decides whether to
                        // rebuild the chart.
                        if (getBean.getCode().equals("0000")) {
                            toUpdateUI(getBean.getData());

                            data = getBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Draws the curve when there are segments, then rewrites the event count and the five cards.
     * Server fields equal to -1 mean that no value is available.
     */
    private void toUpdateUI(GetSpoBean.DataBean getBean) {

        // With no segments, the chart keeps whatever it showed before and the expand link stays in
        // its current state.
        if (getBean.getSpoData().size() > 0) {
            mBinding.chart.setData(getChartData(getBean.getSpoData(), -1));

            mBinding.chart.invalidate();

            //默认显示第一个
            MPPointD mpPointD = mBinding.chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);
            Highlight highlight = mBinding.chart.getHighlightByTouchPoint((int) mpPointD.x, 1);
            mBinding.chart.highlightValue(highlight, true);

            mBinding.tvExpand.setVisibility(View.VISIBLE);
        }

        // Example: 3 gives "3 次", and -1 gives "--", which also disables the event-list click.
        mBinding.tvErrorNumber.setText(getBean.getOdNum() == -1 ? "--" : getBean.getOdNum() + " 次");

        // Fresh beans are built rather than edited, so a field that is -1 on the server is simply
        // not copied and keeps the new bean's default.
        list.clear();

        GetSpoBean.DataBean mOxygen1 = new GetSpoBean.DataBean();
        mOxygen1.setTitle("血氧范围");
        // The range is filled only when both the maximum and the minimum are present.
        if (getBean.getMax() != -1 && getBean.getMin() != -1) {
            mOxygen1.setMax(getBean.getMax());
            mOxygen1.setMin(getBean.getMin());
        }

        GetSpoBean.DataBean mOxygen2 = new GetSpoBean.DataBean();
        mOxygen2.setTitle("平均血氧");
        if (getBean.getAvg() != -1) {
            mOxygen2.setAvg(getBean.getAvg());
        }

        GetSpoBean.DataBean mOxygen3 = new GetSpoBean.DataBean();
        mOxygen3.setTitle("氧减指数");
        if (getBean.getOdi() != -1) {
            mOxygen3.setOdi(getBean.getOdi());
        }

        GetSpoBean.DataBean mOxygen4 = new GetSpoBean.DataBean();
        mOxygen4.setTitle("氧减时长");
        if (getBean.getOdDura() != -1) {
            mOxygen4.setOdDura(getBean.getOdDura());
        }

        GetSpoBean.DataBean mOxygen5 = new GetSpoBean.DataBean();
        mOxygen5.setTitle("平均氧减时长");
        if (getBean.getOdAvgDura() != -1) {
            mOxygen5.setOdAvgDura(getBean.getOdAvgDura());
        }

        list.add(mOxygen1);
        list.add(mOxygen2);
        list.add(mOxygen3);
        list.add(mOxygen4);
        list.add(mOxygen5);

        adapter.notifyDataSetChanged();
    }

    /**
     * 构建血氧曲线数据，clickX 为 -1 时标记第一个点，否则标记 x 等于 clickX 的点
     */
    private LineData getChartData(List<List<GetSpoBean.DataBean.SpoDataBean>> dataBeans, int clickX) {
        // Each inner list of dataBeans is a segment drawn as its own LineDataSet, so the curve
        // does not join separate segments. yValue collects every entry in order so the marker can
        // be found across segments.
        LineData data = new LineData();

        // y轴的数据
        ArrayList<Entry> yValue = new ArrayList<>();


        // The default span, used when there is no data or when isDispose is false.
        int totalSeconds = 43200;

        boolean isDispose = false;

        // The span is measured from the first sample of the first segment to the last sample of
        // the last segment, so both of those segments need at least one sample.
        if (dataBeans.size() > 0) {
            List<GetSpoBean.DataBean.SpoDataBean> listStartTime = dataBeans.get(0);
            List<GetSpoBean.DataBean.SpoDataBean> listEndTime = dataBeans.get(dataBeans.size() - 1);

            timeStart = listStartTime.get(0).getTime();
            String endTime = listEndTime.get(listEndTime.size() - 1).getTime();

            // The result of getBetweenTimeSeconds decides whether the measured span replaces the
            // default of 43200 below.
            isDispose = DateUtils.getBetweenTimeSeconds(timeStart, endTime);
            try {
                totalSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mBinding.chart.getXAxis().setEnabled(true);
            mBinding.chart.getXAxis().setLabelCount(7, false);
        } else {
            mBinding.chart.getXAxis().setEnabled(false);
        }

        totalSeconds = isDispose ? totalSeconds : 43200;
        // Adds three eighths of padding, and timeGap shifts the samples right by one eighth of the
        // padded total. Example: 43200 becomes 59400 and timeGap 7425. A measured 28800 becomes
        // 39600 with a gap of 4950, so the last sample sits at 33750, leaving 5850 free on the
        // right.
        totalSeconds = totalSeconds + totalSeconds * 3 / 8;
        timeGap = totalSeconds / 8;
        // Both start at -1. max grows from there, and min takes the first real value because of
        // the min < 0 test.
        int max = -1;
        int min = -1;

        try {
            if (dataBeans.size() > 0) {
                timeStart = dataBeans.get(0).get(0).getTime();
                // The formatter receives the same origin, mode and offset as the entries, so its
                // labels line up with the entry x values.
                mBinding.chart.getXAxis().setValueFormatter(new MyTimeFormatter(timeStart, isDispose, timeGap));
            }
            for (int i = 0; i < dataBeans.size(); i++) {
                List<GetSpoBean.DataBean.SpoDataBean> list = dataBeans.get(i);
                // y轴的数据
                ArrayList<Entry> yValues = new ArrayList<>();

                for (int k = 0; k < list.size(); k++) {
                    GetSpoBean.DataBean.SpoDataBean sleepTiredData = list.get(k);

                    if (sleepTiredData != null) {
                        // x is the getSeconds0 offset of the sample from timeStart plus timeGap,
                        // and y is the reading. Null samples are skipped without breaking the
                        // segment.
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(sleepTiredData.getTime())) + timeGap, sleepTiredData.getValue());

                        yValues.add(entry);
                        yValue.add(entry);

                        max = Math.max(max, sleepTiredData.getValue());
                        min = min < 0 ? sleepTiredData.getValue() : Math.min(min, sleepTiredData.getValue());
                    }
                }

                // Highlighting stays on for the curve itself, so a tap anywhere on it produces a
                // highlight for the listener.
                LineDataSet chartLine = new LineDataSet(yValues, "");
                chartLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//平滑曲线
                chartLine.setDrawValues(false);
                chartLine.setDrawCircles(false);
                chartLine.setDrawCircleHole(false);
                chartLine.setColor(Color.parseColor("#FFFF6E6E"));
                chartLine.setHighlightEnabled(true);
                chartLine.setDrawHorizontalHighlightIndicator(false);
                chartLine.setHighLightColor(Color.parseColor("#232637"));
                chartLine.setHighlightLineWidth(1f);
                chartLine.setLineWidth(1f);
                // 设置折线的样式
                chartLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                data.addDataSet(chartLine);
            }

        } catch (ParseException e) {
            // A parse failure ends the loop. Segments added before it stay in the data, and later
            // ones are left out.
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }

        LimitLine limitLine4 = new LimitLine(leftYAxis.getAxisMinimum());
        limitLine4.setLineWidth(1f);
        limitLine4.setLineColor(Color.parseColor("#FFC4C7DA"));

        // Touch, drag and scaling are enabled, but the maximum scale of 1 set in initChart still
        // limits zoom.
        mBinding.chart.setTouchEnabled(true);
        mBinding.chart.setDragEnabled(true);//可拖动
        mBinding.chart.setScaleEnabled(true);
        leftYAxis.addLimitLine(limitLine4);

        mBinding.chart.getXAxis().setAxisMinimum(0);
        // The x axis runs from 0 to the padded span, with exactly five evenly spaced labels
        // forced.
        mBinding.chart.getXAxis().setAxisMaximum(totalSeconds);
        mBinding.chart.getXAxis().setLabelCount(5, true);

        ArrayList<Entry> value = new ArrayList<>();

        // With -1 the marker is the first sample of the first segment. Otherwise every entry whose
        // x equals clickX is marked; for example, a tap resolved to x 9000 marks the entry at
        // 9000.0.
        if (clickX == -1)
            value.add(yValue.get(0));
        else {
            for (Entry entry : yValue) {
                if (entry.getX() == clickX) {
                    value.add(entry);
                }
            }
        }

        // Both marker sets share the same entries. chartLine2 draws a larger, paler circle, and
        // chartLine1 is added after it so its small circle is drawn on top.
        LineDataSet chartLine1 = new LineDataSet(value, "");
        chartLine1.setDrawValues(false);
        chartLine1.setDrawCircles(true);
        chartLine1.setDrawCircleHole(false);
        chartLine1.setHighlightEnabled(true);
        chartLine1.setCircleRadius(2f);
        chartLine1.setHighLightColor(Color.parseColor("#232637"));
        chartLine1.setHighlightLineWidth(1f);
        chartLine1.setDrawHorizontalHighlightIndicator(false);
        chartLine1.setCircleColor(Color.parseColor("#FF6E6E"));

        LineDataSet chartLine2 = new LineDataSet(value, "");
        chartLine2.setDrawValues(false);
        chartLine2.setDrawCircles(true);
        chartLine2.setDrawCircleHole(false);
        chartLine2.setHighlightEnabled(true);
        chartLine2.setCircleRadius(5f);
        chartLine2.setHighLightColor(Color.parseColor("#232637"));
        chartLine2.setHighlightLineWidth(1f);
        chartLine2.setDrawHorizontalHighlightIndicator(false);
        chartLine2.setCircleColor(Color.parseColor("#FCA2A2"));

        data.addDataSet(chartLine2);
        data.addDataSet(chartLine1);

        // Example: a lowest reading of 85 gives an axis minimum and base line at 65. With no
        // samples, min stays -1 and becomes -21, so the fallback of 70 is used. Any reading below
        // 20 also leads to 70.
        min = min - 20;

        //血氧最小值-20小于0时默认70，否则使用血氧最小值-20
        LimitLine min_limit;
        if (min < 0) {
            mBinding.chart.getAxisLeft().setAxisMinimum(70f);

            min_limit = new LimitLine(70f);
            min_limit.setLineWidth(1f);
            min_limit.setLineColor(Color.parseColor("#FFC4C7DA"));
        } else {
            min_limit = new LimitLine(min);
            min_limit.setLineWidth(1f);
            min_limit.setLineColor(Color.parseColor("#FFC4C7DA"));

            mBinding.chart.getAxisLeft().setAxisMinimum(min);
        }

        // The reference lines are created again because removeAllLimitLines below clears
        // everything on the axis, including those added in initChart.
        LimitLine limitLine = new LimitLine(100);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine.setTextSize(8f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setLabel("正常");
        limitLine.enableDashedLine(5f, 5f, 0f);

        //轻度
        LimitLine limitLine1 = new LimitLine(95);
        limitLine1.setLineWidth(1f);
        limitLine1.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextSize(8f);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine1.setLabel("轻度");
        limitLine1.enableDashedLine(5f, 5f, 0f);

        //重度
        LimitLine limitLine2 = new LimitLine(90);
        limitLine2.setLineWidth(1f);
        limitLine2.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine2.setTextSize(8f);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("严重");
        limitLine2.enableDashedLine(5f, 5f, 0f);

        mBinding.chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        // Lines are removed before they are added, so repeated taps and reloads do not stack
        // duplicate lines.
        mBinding.chart.getAxisLeft().removeAllLimitLines();
        mBinding.chart.getAxisLeft().addLimitLine(limitLine);
        mBinding.chart.getAxisLeft().addLimitLine(limitLine1);
        mBinding.chart.getAxisLeft().addLimitLine(limitLine2);
        mBinding.chart.getAxisLeft().addLimitLine(min_limit);


        return data;
    }

    /**
     * A single point at (0, 0) gives the chart data, so axes and limit lines are drawn. It lies
     * below the axis minimum of 70, and its y of 0 makes getValue return 0, so the listener skips
     * the labels.
     */
    private LineData noLineData() {
        LineData data = new LineData();

        // y轴的数据
        ArrayList<Entry> yValue = new ArrayList<>();

        yValue.add(new Entry(0, 0));

        LineDataSet chartLine = new LineDataSet(yValue, "");
        chartLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//平滑曲线
        chartLine.setDrawValues(false);
        chartLine.setDrawCircles(false);
        chartLine.setDrawCircleHole(false);
        chartLine.setColor(Color.parseColor("#FFFF6E6E"));

        chartLine.setHighlightEnabled(true);
        chartLine.setDrawHorizontalHighlightIndicator(false);
        chartLine.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        chartLine.setHighlightLineWidth(1f);

        chartLine.setLineWidth(1f);

        // 设置折线的样式
        chartLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        data.addDataSet(chartLine);

        return data;
    }
}
