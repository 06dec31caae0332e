/*
 * Builds a heart-rate report for one day, week, month or year, showing a risk score, minimum,
 * average and maximum heart rate, instant and long-term heart rate, and deceleration capacity (DC)
 * with coloured level labels, plus a summary text, a chart and a swipeable row of breathing, sleep
 * and in-bed cards. The date, period type and background mode come from the constructor or the
 * arguments Bundle. initData maps the type to flag (1 to 4), prepares either the day line chart or
 * the combined bar-and-line chart, and starts two RxJava requests through RequestClient. The
 * heart-rate response goes through toUpdateUI, which fills the labels and builds chart data with
 * getChartData or getOtherData. Those two methods also write timeStart, timeGap and mDates, which
 * the marker listener and the week axis formatter read back later. isDestroy, set in onDestroy,
 * lets the error callbacks and the card callback skip UI work, and EventBus lets a chosen calendar
 * date close the date dialog.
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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandHeartReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  猝死报告
 */
public class UserReportSuddenDeathFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    /**
     * Line chart used only in the day view (flag 1); it starts with placeholder data from
     * noLineData and is refilled by getChartData when the day response arrives.
     */
    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Combined chart used for week, month and year: each bar spans one bucket's minimum to maximum
     * and the line joins the bucket averages, both built in getOtherData.
     */
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_time)
    TextView tvTime;//时间
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_hit)
    TextView tv_hit;//提示信息
    @BindView(R.id.layoutCurrentHr)
    LinearLayout layoutCurrentHr;//即时心率
    /**
     * Tapping it opens the DC explanation dialog; initData hides it for dates on or before a fixed
     * cutoff.
     */
    @BindView(R.id.layoutDcHr)
    LinearLayout layoutDcHr;//心率减速力弹框
    @BindView(R.id.tv_currentHr)
    TextView tvCurrentHr;//即时心率
    @BindView(R.id.tv_currentHr_level)
    TextView tvCurrentHrLevel;//即时心率级别
    @BindView(R.id.tv_longHr)
    TextView tvLongHr;//长时心率
    @BindView(R.id.tv_longHr_level)
    TextView tvLongHrLevel;//长时心率级别
    @BindView(R.id.tv_dcHr)
    TextView tvDcHr;//心率减速力
    @BindView(R.id.tv_dcHr_level)
    TextView tvDcHrLevel;//心率减速力级别
    @BindView(R.id.tv_dcHr2)
    TextView tvDcHr2;//心率减速力
    @BindView(R.id.tv_dcHr_level2)
    TextView tvDcHrLevel2;//心率减速力级别

    @BindView(R.id.tv_fraction)
    TextView tvFraction;//猝死风险分数
    @BindView(R.id.tv_type)
    TextView tv_type;//猝死风险等级
    @BindView(R.id.tv_minRr)
    TextView tvMinRr;//最低心率
    @BindView(R.id.tv_minRr_level)
    TextView tvMinRrLevel;//最低心率级别
    @BindView(R.id.tv_maxRr)
    TextView tvMaxRr;//最高心率
    @BindView(R.id.tv_maxRr_level)
    TextView tvMaxRrLevel;//最高心率级别
    @BindView(R.id.tv_avgRr)
    TextView tvAvgRr;//平均心率
    @BindView(R.id.tv_avgRr_level)
    TextView tvAvgRrLevel;//平均心率级别
    /**
     * Second DC block, hidden in the day view; tapping it opens the same explanation as
     * layoutDcHr.
     */
    @BindView(R.id.layout2)
    LinearLayout layout2;//心率减速力布局
    /**
     * Shown explicitly only in the day branch of initData.
     */
    @BindView(R.id.layout1)
    LinearLayout layout1;
    /**
     * Period code sent with each request and used for branching: 1 day, 2 week, 3 month, 4 year,
     * set from type in initData. It keeps its default of 1 if type is outside 0 to 3. Helpers that
     * take flag - 1 therefore receive 1 to 3 for week, month and year.
     */
    private int flag = 1;
    /**
     * Time string of the first heart-rate sample. getChartData writes it and the day chart's
     * marker listener parses it back to turn an x value into a clock time.
     */
    private String timeStart = "";
    /**
     * Same instance the adapter holds: getAllReportData clears and refills it, then calls
     * notifyDataSetChanged, so the list must never be reassigned after initView.
     */
    private List<GetAllReportDataBean.DataBean> list;//底部滑动数据
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    /**
     * Created in initView with the period type and the request date string for curDay.
     */
    private HeartFunctionAdapter adapter;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.v_line)
    View vLine;//底部滚动条
    /**
     * Calendar dialog opened from the requestData response; kept so onDateClickEvent can dismiss
     * it when a date is picked.
     */
    private DialogFragment mDataTabDialog;
    /**
     * Date value of each week, month or year bucket, where index i belongs to chart x = i + 1.
     * getOtherData replaces it and the week axis formatter reads it, so the formatter must be
     * rebuilt after each refill.
     */
    private List<Integer> mDates = new ArrayList<>();
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;//整个背景
    @BindView(R.id.tv_expand)
    TextView tv_expand;//展开↗
    /**
     * Last heart-rate response with non-null data, saved after toUpdateUI. The day chart listener
     * rebuilds the chart from it and the expand button passes it on.
     */
    private GetHrBean data;
    /**
     * Created once in getViews; getSnddReport shows it before the request and dismisses it in both
     * onNext and onError.
     */
    private ProgressDialog progressDialog;
    /**
     * Left padding in seconds added to every day-chart x value, one eighth of the axis length from
     * getChartData; the marker listener subtracts it again to recover the real time.
     */
    private int timeGap;

    /**
     * Set true in onDestroy and reset to false in getViews; several request callbacks check it
     * before touching views or showing toasts.
     */
    private boolean isDestroy = false;
    /**
     * Background mode from the caller: 0, together with a viewed device and user type 0, selects
     * the grey background in initData; any other case recolours the value labels green instead.
     */
    private int bg = 0;

    //时间和状态
    private Date curDay;
    /**
     * initData maps it to flag = type + 1.
     */
    private int type;//0：日 1：周  2：月 3：年

    /**
     * The framework re-creates fragments through this constructor; curDay stays null, so getViews
     * then restores date, type and bg from the arguments.
     */
    public UserReportSuddenDeathFragment() {
        super();
    }

    /**
     * The date, period type and background mode are kept in fields and also written to the
     * arguments Bundle, so a re-created fragment can read them back in getViews.
     */
    public UserReportSuddenDeathFragment(Date date, int type, int bg) {
        super();
        this.curDay = date;
        this.type = type;
        this.bg = bg;
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        args.putInt("type", type);
        args.putInt("bg", bg);
        setArguments(args);
    }

    /**
     * Marks the fragment as destroyed so late request callbacks can skip UI work. It unregisters
     * from EventBus only if registered, since registration happens in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Supplies the layout id. Fields are read from the arguments only when curDay is still null,
     * which is the no-argument constructor path. The progress dialog is built once, and isDestroy
     * is cleared in case this instance is shown again after onDestroy.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("date");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        isDestroy = false;
        return R.layout.fragment_user_sudden_death_report;
    }

    /**
     * Maps a highlight back to a heart-rate value by scanning every data set of the day chart,
     * including the one-point selection set, and returning the y of the first entry close enough
     * in x.
     */
    private int getValue(Highlight highlight) {
        int count;
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet set = (LineDataSet) dataSets.get(i);  //值
            count = set.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry entry = set.getEntryForIndex(j);
                // x values are seconds, so this accepts entries within 60 s either side: a
                // highlight at x 9030 matches an entry at 9000 and returns that entry's y.
                if (highlight.getX() >= entry.getX() - 60 && highlight.getX() <= entry.getX() + 60) {
                    return (int) entry.getY();
                }
            }
        }
        // -1 means no entry was near; the listener then shows the no-data marker. The placeholder
        // from noLineData sits at y -1, so it also leads there.
        return -1;
    }

    /**
     * 初始化chart
     *
     * @param chart
     */
    private void initChart(final LineChart chart) {
        LimitLine line25 = new LimitLine(100f);
        line25.setLineWidth(1f);  //宽度
        line25.setLineColor(Color.parseColor("#FF1CD495"));
        line25.setTextColor(Color.parseColor("#FF1CD495"));
        line25.setTextSize(8f);
        line25.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line25.setLabel("正常");
        line25.enableDashedLine(5f, 5f, 0f);
        // Line at 130 labelled slightly high, placed under the line.
        LimitLine line60 = new LimitLine(130f);
        line60.setLineWidth(1f);
        line60.setLineColor(Color.parseColor("#FFFE9307"));
        line60.setTextColor(Color.parseColor("#FFFE9307"));
        line60.setTextSize(8f);
        line60.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line60.setLabel("偏高");
        line60.enableDashedLine(5f, 5f, 0f);
        // Second line at 130 with a transparent stroke; it draws nothing itself and only adds the
        // high label above the value (RIGHT_TOP), while line60 carries its label below.
        LimitLine lineHign = new LimitLine(130f);
        lineHign.setLineWidth(1f);
        lineHign.setLineColor(Color.TRANSPARENT);
        lineHign.setTextColor(Color.parseColor("#FFFF6E6E"));
        lineHign.setTextSize(8f);
        lineHign.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        lineHign.setLabel("高");

        // Line at 50 labelled slightly low.
        LimitLine lineMin = new LimitLine(50f);
        lineMin.setLineWidth(1f);
        lineMin.setLineColor(Color.parseColor("#FFFE9307"));
        lineMin.setTextColor(Color.parseColor("#FFFE9307"));
        lineMin.setTextSize(8f);
        lineMin.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lineMin.setLabel("偏低");
        lineMin.enableDashedLine(5f, 5f, 0f);

        // Line at 0 with no label, used as the visible baseline of the plot.
        LimitLine xline = new LimitLine(0f);
        xline.setLineWidth(1f);
        xline.setLineColor(Color.parseColor("#FFC4C7DA"));  //x轴颜色

        chart.setDrawGridBackground(false); //是否显示边界
        chart.setDrawBorders(false);        //是否绘制边线

        chart.setDragEnabled(true);         //是否可以拖拽
        chart.setTouchEnabled(true);        //是否有触摸事件

        XAxis xAxis = chart.getXAxis();

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true); //是否显示在数据的后方，true则在数据下方，背景颜色较深，false背景为白色最上面
        // Clears lines first so that calling initChart again does not stack duplicate reference
        // lines.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(line25); //辅助线
        yAxis.addLimitLine(lineMin); //辅助线
        yAxis.addLimitLine(line60);
        yAxis.addLimitLine(xline);
        yAxis.addLimitLine(lineHign);
        yAxis.setGridColor(Color.TRANSPARENT);

        // Starting range 0 to 200; getChartData later overrides the maximum, and the minimum too
        // when data minus 20 is above 0.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(200);
        yAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Labels above 220 are blanked; the axis can exceed 200 once getChartData sets the
                // maximum to the data maximum plus 20.
                if (value > 220) {
                    return "";
                }
                DecimalFormat    df   = new DecimalFormat("##0");//格式化小数
                return df.format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);    //不显示图例
        chart.setDrawBorders(false);            //不显示边框
        chart.getAxisRight().setEnabled(false);
        // A maximum scale of 1 on both axes keeps the chart at its fitted size, so the later
        // setScaleEnabled call does not let the user zoom in.
        chart.getViewPortHandler().setMaximumScaleX(1f); //x轴最大比例
        chart.getViewPortHandler().setMaximumScaleY(1f);

        chart.getDescription().setEnabled(false); //是否展示描述
        // On tap, shows a marker with either a no-data text or the clock time of the tapped point,
        // then rebuilds the data so the black selection dot follows the tap.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    if (getValue(h) < 0) {
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 2);
                        mv.setChartView(chart); // For bounds control
                        chart.setMarker(mv);
                    } else {
                        // Converts chart x back to a time. Let S be the seconds count from curDay
                        // to timeStart. With timeGap 4950 and a point 3600 s after timeStart (x
                        // 8550), the value passed on is 8550 + S + 43200 - 4950 = S + 3600 +
                        // 43200.
                        int secondsCount = DateUtils.getSeconds0(curDay,
                                DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        String time = DateUtils.getXTimeNo8((int) h.getX() + secondsCount);
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, time, true, 2);
                        mv.setChartView(chart); // For bounds control
                        chart.setMarker(mv);
                    }
                } catch (Exception ex) {
                    // A parse failure only skips the marker update; the chart refresh below still
                    // runs.
                    ex.printStackTrace();
                }

                // Passes the tapped x as selectIndex so getChartData puts the single dot on the
                // entries with exactly that x.
                if (data != null && data.getData().getHrData().size() > 0) {
                    chart.setData(getChartData(data.getData().getHrData(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setNoDataText("");
        // Placeholder axis used until data arrives: five labels spread over 0 to 4 mark six-hour
        // steps from noon to noon. getChartData replaces both the formatter and the range, which
        // are in seconds.
        IndexAxisValueFormatter formatter1 = new IndexAxisValueFormatter();
        String[] dates = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        formatter1.setValues(dates);
        xAxis.setValueFormatter(formatter1);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 0, 5);
        // Gives the chart one invisible point before the request returns, so it has data to draw.
        chart.setData(noLineData());
    }


    /**
     * Registers for ChooseDateMsg each time the fragment resumes; the check is needed because
     * EventBus throws when the same subscriber registers twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Moves the vLine indicator across rlView in proportion to the cards' horizontal scroll
     * position.
     */
    @Override
    public void initListener() {
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取总长度
                int scrollRange = rvFunctions.computeHorizontalScrollRange();
                //一屏的长度
                int scrollExtent = rvFunctions.computeHorizontalScrollExtent();
                //拿到现在偏移Dx的长度
                float currentOffset = rvFunctions.computeHorizontalScrollOffset();
                // Fraction of the scrollable distance already covered: with range 3000, extent
                // 1000 and offset 1000 it is 1000 / 2000 = 0.5, and with rlView 200 px wide and
                // vLine 40 px the line moves to 160 * 0.5 = 80 px.
                float proportion = (float) (currentOffset * 1.0 / (scrollRange - scrollExtent));
                //计算竖线位置
                float position = (rlView.getWidth() - vLine.getWidth()) * proportion;
                vLine.setTranslationX(position);
            }
        });
    }

    /**
     * Posted when a date is chosen in the calendar; runs on the main thread and only closes the
     * dialog, and it does nothing if no dialog was opened yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        Log.d("ZJW_LOG", "收到了选中日历消息");
        if (mDataTabDialog != null) mDataTabDialog.dismiss();
    }

    /**
     * Sets up the card row with three placeholder cards (breathing, sleep, in bed) that
     * getAllReportData later refills in the same order with values.
     */
    @Override
    public void initView() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean bean = new GetAllReportDataBean.DataBean();
        bean.setName("呼吸");
        GetAllReportDataBean.DataBean bean1 = new GetAllReportDataBean.DataBean();
        bean1.setName("睡眠");
        GetAllReportDataBean.DataBean bean2 = new GetAllReportDataBean.DataBean();
        bean2.setName("在床");
        list.add(bean);
        list.add(bean1);
        list.add(bean2);

        // The adapter receives the period type and the request date string for curDay, fixed at
        // creation.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        // Snapping makes each swipe settle on exactly one card.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);
    }

    /**
     * Routes taps: the score opens the risk dialog, the date first asks the server for valid
     * dates, the expand label opens the full day chart, and either DC block opens the DC
     * explanation.
     */
    @OnClick({R.id.layoutDcHr, R.id.timeLayout, R.id.fractionLayout, R.id.tv_expand, R.id.layout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fractionLayout:
                showDialog();
                break;
            // The calendar dialog is not opened here; requestData opens it only after the
            // valid-date response arrives.
            case R.id.timeLayout:
                //日历选择
                requestData();
                break;
            case R.id.tv_expand:
                // tv_expand becomes visible only in toUpdateUI after day samples arrive, so data
                // is normally set by the time this runs.
                Intent intent = new Intent(getContext(), ExpandHeartReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.layoutDcHr:
            case R.id.layout2:
                //展示心率减速力信息
                showHintDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the colour scheme, sets the period caption and icon, prepares the matching chart,
     * then starts the heart-rate and card requests. initChart or initOtherChart must run before
     * the requests, because the responses write into the chart configured here.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        // Grey background only when a viewed device exists, the user type is 0 and bg is 0;
        // otherwise the background stays and the heart-rate numbers turn green until toUpdateUI
        // recolours them by level.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && bg == 0) {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvAvgRr.setTextColor(Color.parseColor("#1CD495"));
            tvMinRr.setTextColor(Color.parseColor("#1CD495"));
            tvMaxRr.setTextColor(Color.parseColor("#1CD495"));
            tvCurrentHr.setTextColor(Color.parseColor("#1CD495"));
            tvLongHr.setTextColor(Color.parseColor("#1CD495"));
            tvDcHr.setTextColor(Color.parseColor("#1CD495"));
            tvDcHr2.setTextColor(Color.parseColor("#1CD495"));
        }
        // Each branch sets flag, the caption text and the calendar icon. The icon needs explicit
        // bounds because setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing
        // without them.
        switch (type) {
            case 0:
                flag = 1;
                // The day caption spans curDay to the next day; when getNextDay returns a date
                // equal to curDay, only one date is shown.
                Date nextDay = DateUtils.getNextDay(curDay);
                if (!nextDay.equals(curDay)) {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(nextDay));
                } else {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay));
                }
                Drawable drawable_day = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                drawable_day.setBounds(0, 0, drawable_day.getMinimumWidth(), drawable_day.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable_day, null);
                chart.setVisibility(View.VISIBLE);
                layoutCurrentHr.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                layout1.setVisibility(View.VISIBLE);
                break;
            case 1:
                flag = 2;
                Date lastDay = DateUtils.getWeekLastDay(curDay);
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(lastDay));
                Drawable drawable_week = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                drawable_week.setBounds(0, 0, drawable_week.getMinimumWidth(), drawable_week.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable_week, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));
                Drawable drawable_month = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                drawable_month.setBounds(0, 0, drawable_month.getMinimumWidth(), drawable_month.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable_month, null);
                chartOther.setVisibility(View.VISIBLE);

                break;
            case 3:
                flag = 4;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                Drawable drawable_year = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                drawable_year.setBounds(0, 0, drawable_year.getMinimumWidth(), drawable_year.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable_year, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
        }
        // Only one chart is configured: the line chart for the day view, and the combined chart
        // for the other periods.
        if (flag == 1) {
            initChart(chart);
        } else {
            initOtherChart(chartOther);
        }
        // Both requests run at the same time and fill separate parts of the screen, so the order
        // they finish in does not matter.
        getSnddReport();
        getAllReportData();

        try {
            // For dates on or before the cutoff, the DC blocks are made invisible rather than
            // gone, so the layout keeps its space; layout2 is only touched outside the day view,
            // where it is shown.
            if (curDay.getTime() <= (new SimpleDateFormat("yyyyMMdd").parse("20200723").getTime())) {
                layoutDcHr.setVisibility(View.INVISIBLE);
                if (flag != 1) {
                    layout2.setVisibility(View.INVISIBLE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化chartOther（周、月、年图表）
     *
     * @param chart
     */
    private void initOtherChart(final CombinedChart chart) {
        // Sets up the combined chart for week, month and year: axis styling, a zero baseline, x
        // from 0.5 in steps of 1, and a tap listener that shows the bucket's range.
        chart.setDrawGridBackground(false);//是否显示边界
        chart.setDrawBorders(false);//是否绘制边线

        chart.setDragEnabled(true);//是否可以拖拽
        chart.setTouchEnabled(true);//是否有触摸事件

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setDrawLimitLinesBehindData(true); //是否显示在数据的后方，true则在数据下方，背景颜色较深，false背景为白色最上面
        // Clears earlier lines so that only the zero baseline remains until getOtherData adds its
        // lower bound.
        yAxis.removeAllLimitLines();

        LimitLine line30 = new LimitLine(0f);
        line30.setLineWidth(1f);
        line30.setLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.addLimitLine(line30);

        yAxis.setAxisMinimum(0f);
        // Starting range 0 to 225; getOtherData narrows it to the data minus and plus 20 once
        // values exist.
        yAxis.setAxisMaximum(225f);

        yAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Only labels between 40 and 220 are drawn, so ticks near 0 or the top margin stay
                // blank.
                if (value > 220 || value < 40) {
                    return "";
                }
                DecimalFormat    df   = new DecimalFormat("##0");//格式化小数
                return df.format(value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Buckets sit at integer x from 1 to n; a minimum of 0.5, with the maximum set to n + 0.5
        // in toUpdateUI, leaves half a slot on both sides.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1.0f);
        // mDates is still empty at this point, so week view gets the default WeekXFormatter;
        // toUpdateUI swaps in the date-based formatter once mDates is filled.
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setTextSize(12);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        chart.getLegend().setEnabled(false);//不显示图例
        chart.setDrawBorders(false);//不显示边框
        chart.getAxisRight().setEnabled(false);

        chartOther.getViewPortHandler().setMaximumScaleX(1f);//x轴最大比例
        chartOther.getViewPortHandler().setMaximumScaleY(1f);

        chart.getDescription().setEnabled(false);//不显示描述
        // Finds the tapped entry's index in the average line, then reads the bar with the same
        // index. This works because getOtherData adds a bar and an average point together for each
        // kept bucket.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                //取得这个点对应的dataIndex
                int xValIndex = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                //从BarData中取出对应的条形数据
                float[] vals = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(xValIndex).getYVals();
                // The bar is stacked as minimum plus range, so summing both segments restores the
                // maximum: a minimum of 60 and a range of 60 show as 60-120.
                float value2 = vals[0] + vals[1]; //真实数值最大值

                float value1 = vals[0]; //柱形图数值最小值
                String s = "";
                // The month view (flag 3) puts the range on its own line in the marker; other
                // periods keep it on one line.
                if (flag == 3) {
                    s = "心率范围:\n" + (int) value1 + "-" + (int) value2 + "次/分钟\n平均:\n";
                } else {
                    s = "心率范围:" + (int) value1 + "-" + (int) value2 + "次/分钟\n平均:";
                }
                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, s, true, -2);
                mv.setChartView(chartOther); // For bounds control
                chartOther.setMarker(mv);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");
    }

    /**
     * 所有报告数据
     */
    private void getAllReportData() {
        // Loads the breathing, sleep and in-bed figures for the same device, user, date and period
        // as the heart-rate request. The viewed device is used when present, otherwise the user's
        // own device.
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag).subscribe(new Observer<GetAllReportDataBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetAllReportDataBean bean) {
                // Responses without data, or arriving after destruction, leave the placeholder
                // cards untouched.
                if (bean.getData() != null && !isDestroy) {
                    list.clear();
                    GetAllReportDataBean.DataBean bean1 = new GetAllReportDataBean.DataBean();
                    bean1.setName("睡眠");
                    bean1.setSleepScore(bean.getData().getSleepScore());
                    bean1.setSleepTime(bean.getData().getSleepTime());
                    GetAllReportDataBean.DataBean bean2 = new GetAllReportDataBean.DataBean();
                    bean2.setName("呼吸");
                    bean2.setAvgRr(bean.getData().getAvgRr());
                    bean2.setMaxRr(bean.getData().getMaxRr());
                    bean2.setMinRr(bean.getData().getMinRr());
                    bean2.setAhi(bean.getData().getAhi());
                    GetAllReportDataBean.DataBean bean3 = new GetAllReportDataBean.DataBean();
                    bean3.setName("在床");
                    bean3.setLeaveNum(bean.getData().getLeaveNum());
                    bean3.setLeaveMaxDura(bean.getData().getLeaveMaxDura());

                    // Same order as the placeholders in initView: breathing, sleep, in bed.
                    list.add(bean2);
                    list.add(bean1);
                    list.add(bean3);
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

    /**
     * 日历数据
     */
    private void requestData() {
        // Builds a comma-separated list of the current year and the four before it, so for year Y
        // the string is Y,Y-1,Y-2,Y-3,Y-4.
        StringBuilder dates = new StringBuilder();
        int year = DateUtil.getYear();//获取年
        for (int i = 0; i < 5; i++) {
            dates.append(year - i);
            dates.append(",");
        }
        // Drops the trailing comma left by the loop.
        String times = dates.toString().substring(0, dates.toString().length() - 1);
        RequestClient.getInstance(BaseApplication.getmContext()).getValidDate((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), times, (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId())
                .subscribe(new Observer<GetValidDateBean2>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetValidDateBean2 bean) {

                        // Only code "0000" opens the calendar; any other code shows the load-error
                        // toast.
                        if (bean.getCode().equals("0000")) {
                            // The dialog receives the period as a 0-based tab index (0 day to 3
                            // year) and is shown under this fragment's tag.
                            mDataTabDialog = new DataTabDialog2(bean.getData(), flag - 1);
                            mDataTabDialog.show(getFragmentManager(), UserReportSuddenDeathFragment.this.getTag());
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
     * 猝死报告
     */
    private void getSnddReport() {
        // Loads the heart-rate report for the current period and hands it to toUpdateUI; the
        // progress dialog stays up until the callback arrives.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .hr((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() :
                        BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() :
                                BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetHrBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetHrBean bean) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        // A response without data leaves the previous values and charts in place,
                        // and data keeps its previous value too.
                        if (bean.getData() != null) {
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(bean);
                            data = bean;//当前未展开数据
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroy) {
                            ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                        }
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * UI更新
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetHrBean bean) {

        // The score text comes from deathScore while the risk word below comes from hrScore. -1 in
        // either means no value: the score shows "--" and the risk word is left unchanged.
        tvFraction.setText(bean.getData().getDeathScore() == -1 ? "--" : bean.getData().getDeathScore() + "");//猝死风险
        // Risk word bands: 50 to 100 low, 20 to 49 medium, 0 to 19 high. Scores outside 0 to 100
        // set no word.
        if (bean.getData().getHrScore() != -1) {
            if (bean.getData().getHrScore() >= 50 && bean.getData().getHrScore() <= 100) {
                tv_type.setText("低风险");
            }
            if (bean.getData().getHrScore() >= 20 && bean.getData().getHrScore() <= 49) {
                tv_type.setText("中风险");
            }
            if (bean.getData().getHrScore() >= 0 && bean.getData().getHrScore() <= 19) {
                tv_type.setText("高风险");
            }
        }
        // Average, minimum and maximum share the same bands: 50 to 100 normal (green), 40 to 49
        // slightly low (orange), below 40 low (red), 101 to 130 slightly high (orange), above 130
        // high (red). -1 prints "--" and leaves the level label unchanged.
        tvAvgRr.setText(bean.getData().getAvg() == -1 ? "--" : bean.getData().getAvg() + "");//平均心率
        if (bean.getData().getAvg() >= 50 && bean.getData().getAvg() <= 100) {
            tvAvgRrLevel.setText("正常");
            tvAvgRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getAvg() >= 40 && bean.getData().getAvg() <= 49) {
            tvAvgRrLevel.setText("偏低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() < 40 && bean.getData().getAvg() != -1) {
            tvAvgRrLevel.setText("低");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getAvg() >= 101 && bean.getData().getAvg() <= 130) {
            tvAvgRrLevel.setText("偏高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRr.setTextColor(Color.parseColor("#FE9307"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getAvg() > 130) {
            tvAvgRrLevel.setText("高");
            tvAvgRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvgRr.setTextColor(Color.parseColor("#F95757"));
            tvAvgRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Same bands as the average, applied to the minimum; for example, 45 becomes slightly low
        // in orange.
        tvMinRr.setText(bean.getData().getMin() == -1 ? "--" : bean.getData().getMin() + "");//最低心率
        if (bean.getData().getMin() >= 50 && bean.getData().getMin() <= 100) {
            tvMinRrLevel.setText("正常");//最低心率目标值
            tvMinRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMin() >= 40 && bean.getData().getMin() <= 49) {
            tvMinRrLevel.setText("偏低");//最低心率目标值
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }

        if (bean.getData().getMin() < 40 && bean.getData().getMin() != -1) {
            tvMinRrLevel.setText("低");//最低心率目标值
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        if (bean.getData().getMin() >= 101 && bean.getData().getMin() <= 130) {
            tvMinRrLevel.setText("偏高");//最低心率目标值
            tvMinRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMinRr.setTextColor(Color.parseColor("#FE9307"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }

        if (bean.getData().getMin() > 130) {
            tvMinRrLevel.setText("高");//最低心率目标值
            tvMinRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMinRr.setTextColor(Color.parseColor("#F95757"));
            tvMinRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Same bands again for the maximum; for example, 135 becomes high in red.
        tvMaxRr.setText(bean.getData().getMax() == -1 ? "--" : bean.getData().getMax() + "");//最高心率
        if (bean.getData().getMax() >= 50 && bean.getData().getMax() <= 100) {
            tvMaxRrLevel.setText("正常");//最高心率目标值
            tvMaxRrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getMax() >= 40 && bean.getData().getMax() <= 49) {
            tvMaxRrLevel.setText("偏低");//最高心率目标值
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() < 40 && bean.getData().getMax() != -1) {
            tvMaxRrLevel.setText("低");//最高心率目标值
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }
        if (bean.getData().getMax() >= 101 && bean.getData().getMax() <= 130) {
            tvMaxRrLevel.setText("偏高");//最高心率目标值
            tvMaxRrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRr.setTextColor(Color.parseColor("#FE9307"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getMax() > 130) {
            tvMaxRrLevel.setText("高");//最高心率目标值
            tvMaxRrLevel.setTextColor(Color.parseColor("#F95757"));
            tvMaxRr.setTextColor(Color.parseColor("#F95757"));
            tvMaxRrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Instant heart rate uses narrower bands: 55 to 65 normal, 66 to 70 slightly high, above
        // 70 high. Values below 55 set no level and leave the earlier label.
        tvCurrentHr.setText(bean.getData().getCurrentHr() == -1 ? "--" : bean.getData().getCurrentHr() + "");//即时心率
        if (bean.getData().getCurrentHr() >= 55 && bean.getData().getCurrentHr() <= 65) {
            tvCurrentHrLevel.setText("正常");//即时心率目标值
            tvCurrentHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getCurrentHr() >= 66 && bean.getData().getCurrentHr() <= 70) {
            tvCurrentHrLevel.setText("偏高");//即时心率目标值
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHr.setTextColor(Color.parseColor("#FE9307"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getCurrentHr() > 70) {
            tvCurrentHrLevel.setText("高");//即时心率目标值
            tvCurrentHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvCurrentHr.setTextColor(Color.parseColor("#FFF95757"));
            tvCurrentHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Long-term heart rate uses the same bands as the instant heart rate.
        tvLongHr.setText(bean.getData().getLongHr() == -1 ? "--" : bean.getData().getLongHr() + "");//长时心率
        if (bean.getData().getLongHr() >= 55 && bean.getData().getLongHr() <= 65) {
            tvLongHrLevel.setText("正常");//长时心率目标值
            tvLongHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvLongHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getLongHr() >= 66 && bean.getData().getLongHr() <= 70) {
            tvLongHrLevel.setText("偏高");//长时心率目标值
            tvLongHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvLongHr.setTextColor(Color.parseColor("#FE9307"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (bean.getData().getLongHr() > 70) {
            tvLongHrLevel.setText("高");//长时心率目标值
            tvLongHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvLongHr.setTextColor(Color.parseColor("#FFF95757"));
            tvLongHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // DC bands, matching the text in showHintDialog: above 4.5 low risk, 2.6 to 4.5 medium,
        // 2.5 or less high. The check against -1 keeps missing data out of the high band.
        tvDcHr.setText(bean.getData().getHrDc() == -1 ? "--" : bean.getData().getHrDc() + "");//心率减速力
        if (bean.getData().getHrDc() > 4.5) {
            tvDcHrLevel.setText("低风险");
            tvDcHrLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHr.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHrLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getHrDc() >= 2.6 && bean.getData().getHrDc() <= 4.5) {
            tvDcHrLevel.setText("中风险");
            tvDcHrLevel.setTextColor(Color.parseColor("#FE9307"));
            tvDcHr.setTextColor(Color.parseColor("#FE9307"));
            tvDcHrLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }

        if (bean.getData().getHrDc() <= 2.5 && bean.getData().getHrDc() != -1) {
            tvDcHrLevel.setText("高风险");
            tvDcHrLevel.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHr.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHrLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Mirror of the DC block for layout2, which is the one shown outside the day view;
        // showDialog reads its level.
        tvDcHr2.setText(bean.getData().getHrDc() == -1 ? "--" : bean.getData().getHrDc() + "");//心率减速力
        if (bean.getData().getHrDc() > 4.5) {
            tvDcHrLevel2.setText("低风险");
            tvDcHrLevel2.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHr2.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvDcHrLevel2.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (bean.getData().getHrDc() >= 2.6 && bean.getData().getHrDc() <= 4.5) {
            tvDcHrLevel2.setText("中风险");
            tvDcHrLevel2.setTextColor(Color.parseColor("#FE9307"));
            tvDcHr2.setTextColor(Color.parseColor("#FE9307"));
            tvDcHrLevel2.setBackgroundResource(R.drawable.shape_report_orange);
        }

        if (bean.getData().getHrDc() <= 2.5 && bean.getData().getHrDc() != -1) {
            tvDcHrLevel2.setText("高风险");
            tvDcHrLevel2.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHr2.setTextColor(Color.parseColor("#FFF95757"));
            tvDcHrLevel2.setBackgroundResource(R.drawable.shape_report_red);
        }

        // Copies the counts into the bean for the period and asks DocumentUtil for a summary. The
        // summary is hidden whenever the maximum, minimum or average is negative, which covers the
        // -1 no-data value.
        switch (flag) {
            case 1:
                DayHr dayHr = new DayHr();
                dayHr.setQuickNum(bean.getData().getQuickNum());//快心率次数
                dayHr.setSlowNum(bean.getData().getSlowNum());//慢心率次数
                dayHr.setMax(bean.getData().getMax());//最高心率
                dayHr.setMin(bean.getData().getMin());//最低心率
                dayHr.setAvg(bean.getData().getAvg());//平均心率
                if (dayHr.getMax() < 0 || dayHr.getAvg() < 0 || dayHr.getMin() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getDayHeartText(dayHr));
                    tv_hit.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                WeekHr weekHr = new WeekHr();
                weekHr.setHrQuickNum(bean.getData().getQuickNum());//快心率次数
                weekHr.setHrSlowNum(bean.getData().getSlowNum());//慢心率次数
                weekHr.setHrMax(bean.getData().getMax());//最大心率
                weekHr.setHrMin(bean.getData().getMin());//最小心率
                weekHr.setHrAvg(bean.getData().getAvg());//平均心率
                weekHr.setSlowTimesDays(bean.getData().getSlowTimesDays());//慢心率天数
                weekHr.setQucikTimesDays(bean.getData().getQucikTimesDays());//快心率天数
                weekHr.setQuickAndslowDays(bean.getData().getQuickAndslowDays());//快慢心率天数
                if (weekHr.getHrMax() < 0 || weekHr.getHrMin() < 0 || weekHr.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getWeekHeartText(weekHr));
                    tv_hit.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                MonthHr monthHr = new MonthHr();
                monthHr.setHrQuickNum(bean.getData().getQuickNum());//快心率次数
                monthHr.setHrSlowNum(bean.getData().getSlowNum());//慢心率次数
                monthHr.setHrMax(bean.getData().getMax());//最大心率
                monthHr.setHrMin(bean.getData().getMin());//最小心率
                monthHr.setHrAvg(bean.getData().getAvg());//平均心率
                monthHr.setSlowTimesDays(bean.getData().getSlowTimesDays());//慢心率天数
                monthHr.setQucikTimesDays(bean.getData().getQucikTimesDays());//快心率天数
                monthHr.setQuickAndslowDays(bean.getData().getQuickAndslowDays());//快慢心率天数
                if (monthHr.getHrMax() < 0 || monthHr.getHrMin() < 0 || monthHr.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getMonthHeartText(monthHr));
                    tv_hit.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                YearHr yearHr = new YearHr();
                yearHr.setHrQuickNum(bean.getData().getQuickNum());//快心率次数
                yearHr.setHrSlowNum(bean.getData().getSlowNum());//慢心率次数
                yearHr.setHrMax(bean.getData().getMax());//最大心率
                yearHr.setHrMin(bean.getData().getMin());//最小心率
                yearHr.setHrAvg(bean.getData().getAvg());//平均心率
                yearHr.setSlowTimesDays(bean.getData().getSlowTimesDays());//慢心率天数
                yearHr.setQucikTimesDays(bean.getData().getQucikTimesDays());//快心率天数
                yearHr.setQuickAndslowDays(bean.getData().getQuickAndslowDays());//快慢心率天数
                if (yearHr.getHrMax() < 0 || yearHr.getHrMin() < 0 || yearHr.getHrAvg() < 0) {
                    tv_hit.setVisibility(View.GONE);
                } else {
                    tv_hit.setText(DocumentUtil.getYearHeartText(yearHr));
                    tv_hit.setVisibility(View.VISIBLE);
                    // Only the year view also reveals the hint title above the summary.
                    tv_hint_title.setVisibility(View.VISIBLE);
                }
                break;
        }
        // The day chart is redrawn only when sample groups exist; otherwise it keeps whatever it
        // showed before.
        if (flag == 1) {
            if (bean.getData().getHrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                chart.setData(getChartData(bean.getData().getHrData(), -1)); //展示图表
                chart.invalidate();
                // Passing true fires the selection listener for the point nearest the left edge,
                // so a marker and the selection dot appear without a tap.
                Highlight highlight = chart.getHighlightByTouchPoint(0, 0);
                chart.highlightValue(highlight, true);
            }
        } else {
            // getOtherData must run first: it refills mDates, which the axis maximum and the
            // formatter below both read.
            chartOther.setData(getOtherData(bean.getData().getHrList()));

            // With 7 buckets the axis runs from 0.5 to 7.5, centring bars at 1 to 7.
            chartOther.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            // The year view shows 12 labels and the others show 7.
            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }
            Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1);
            chartOther.highlightValue(highlight, true);
            // Rebuilt after mDates changed, because the week formatter reads mDates at draw time
            // and is chosen by whether mDates is empty.
            ValueFormatter xFormatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(xFormatter);
            chartOther.invalidate();
        }
    }

    /**
     * 得到x轴坐标格式化
     *
     * @param t 1周 2月 3年
     */
    public ValueFormatter getXFormatter(int t) {
        // Week view maps x to the bucket's date when mDates has entries, and uses the fixed
        // WeekXFormatter otherwise; month and year always use their fixed formatters. Any t
        // outside 1 to 3 returns null.
        ValueFormatter xFormatter = null;
        switch (t) {
            case 1:
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        xFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // x is 1-based: value 3 reads mDates.get(2), while values below 1
                                // or above the bucket count get no label.
                                int vss = (int) value;
                                if (vss - 1 < 0) {
                                    return "";
                                }
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get(((int) value - 1)));
                            }
                        };
                    } else {
                        xFormatter = new WeekXFormatter();
                    }
                } else {
                    xFormatter = new WeekXFormatter();
                }
                break;
            case 2:
                xFormatter = new MonthXFormatter();
                break;
            case 3:
                xFormatter = new YearXFormatter();
                break;
        }
        return xFormatter;
    }

    /**
     * 日图表
     *
     * @param listList
     * @return
     */
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> listList, int selectIndex) {
        // Builds the day line chart: each inner list becomes its own line segment, and x is
        // seconds since the first sample plus timeGap. A second one-point set draws the selection
        // dot. It also sets the x range, the time formatter and the y range on the chart as side
        // effects.
        LineData lineData = new LineData();
        List<Entry> values;  //临时值
        List<Entry> values_1 = new ArrayList<>(); //选择显示（0位置）
        List<Entry> values_0 = new ArrayList<>(); //全部点
        boolean isMin = false;

        // max starts at 0 and min at -1, meaning unset. secondsCount defaults to 43200, twelve
        // hours in seconds.
        int max = 0, min = -1, secondsCount = 43200;
        if (listList.size() > 0) {
            List<GetHrBean.DataBean.HrDataBean> hrDataBeans0 = listList.get(0);  //第一次
            List<GetHrBean.DataBean.HrDataBean> data = listList.get(listList.size() - 1);  //最后
            // The first sample of the first group and the last sample of the last group bound the
            // time span.
            timeStart = hrDataBeans0.get(0).getTime();
            String timeEnd = data.get(data.size() - 1).getTime();
            // getBetweenTimeSeconds decides whether the real span is used; when it returns false,
            // the fixed twelve-hour length below replaces the parsed span.
            isMin = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                secondsCount = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }
        //x轴长度：时间跨度再加3/8留白，否则按12小时计算
        if (isMin) {
            secondsCount += secondsCount * 3 / 8;
        } else {
            secondsCount = 43200 + 43200 * 3 / 8;
        }
        // One eighth of the axis length: 39600 / 8 = 4950, or 59400 / 8 = 7425 in the fixed case.
        // It shifts all points right so that the first sample does not touch the y axis.
        timeGap = secondsCount / 8;
        try {
            if (listList.size() > 0) {
                timeStart = listList.get(0).get(0).getTime();
                // The formatter gets the same start, mode and gap so that its labels line up with
                // the shifted x values.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isMin, timeGap));
            }
            //根据listList数据添加图
            for (int i = 0; i < listList.size(); i++) {
                List<GetHrBean.DataBean.HrDataBean> hrDataBeans = listList.get(i); //当前组需要添加的数据
                values = new ArrayList<>();
                for (int j = 0; j < hrDataBeans.size(); j++) {
                    GetHrBean.DataBean.HrDataBean bean = hrDataBeans.get(j);
                    if (bean != null) {
                        Entry entry1 = null;
                        // A sample 3600 s after timeStart, with timeGap 4950, lands at x 8550;
                        // null samples are skipped.
                        int seconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime()));
                        entry1 = new Entry((seconds + timeGap), bean.getValue());
                        values.add(entry1);
                        values_0.add(entry1);

                        // Tracks the extremes over all groups for the y range below; min uses -1
                        // as unset so the first value always replaces it.
                        max = Math.max(max, bean.getValue());
                        if (min < 0) min = bean.getValue();
                        else min = Math.min(min, bean.getValue());
                    }
                }
                // A separate data set per group leaves a break in the line between groups instead
                // of joining across the gap.
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setDrawValues(false);
                set1.setDrawCircles(false); //默认true
                set1.setDrawCircleHole(false);
                set1.setColor(Color.parseColor("#FF1CD495"));
                //设置点击之后的点样式
                set1.setHighlightEnabled(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set1.setHighlightLineWidth(1f);
                set1.setLineWidth(1f);
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(set1);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }
        // Touch and drag stay on; scaling is enabled, but the maximum scale of 1 set in initChart
        // stops zooming past the fitted view.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);//设置最小值
        chart.getXAxis().setAxisMaximum(secondsCount);//设置最大值
        chart.getXAxis().setLabelCount(5, true);

        // -1 puts the dot on the very first sample; otherwise every entry whose x equals the
        // tapped x gets a dot. Entries have whole-number x, so an exact match with the cast value
        // is possible.
        if (selectIndex == -1) {
            values_1.add(values_0.get(0)); //添加第一个点
        } else {
            for (Entry entry : values_0) {
                if (entry.getX() == selectIndex) {
                    values_1.add(entry); //添加与选择相同的点
                }
            }
        }
        // Selection set: circles only, in black, with the same vertical highlight line as the data
        // lines.
        LineDataSet set2 = new LineDataSet(values_1, "");
        set2.setDrawValues(false);
        set2.setDrawCircles(true);
        set2.setDrawCircleHole(false);

        set2.setHighlightEnabled(true);
        set2.setCircleRadius(2);

        set2.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set2.setHighlightLineWidth(1f);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setCircleColor(Color.BLACK);
        lineData.addDataSet(set2);


        // The y range pads the data by 20 on each side: samples from 55 to 110 give an axis of 35
        // to 130 with a baseline line at 35. If the padded minimum is 0 or below, the existing
        // minimum is kept.
        max += 20;
        min = min - 20;
        if (min > 0) {
            final float mi = min * 1f;
            LimitLine line2 = new LimitLine(mi);
            line2.setLineWidth(1f);
            line2.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(mi);
            chart.getAxisLeft().addLimitLine(line2);
        }
        chart.getAxisLeft().setAxisMaximum(max * 1f);

        return lineData;
    }

    /**
     * 周月年展示图
     *
     * @param c1s
     * @return
     */
    private CombinedData getOtherData(List<List<Integer>> c1s) {
        // Each inner list holds maximum, minimum, average and date, in that order. mDates is
        // replaced first, then every bucket with a non-zero maximum and average adds a bar at x =
        // i + 1 and an average point at the same x.
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        List<BarEntry> vals = new ArrayList<>();
        List<Entry> vals2 = new ArrayList<>();
        int max = 0, min = -1;
        if (c1s != null) {
            for (int i = 0; i < c1s.size(); i++) {
                List<Integer> l = c1s.get(i);
                int max1 = l.get(0);
                int min1 = l.get(1);
                int avg = l.get(2);
                mDates.add(l.get(3));
                // Empty buckets are skipped for the chart, but their date was already added, so
                // mDates index i still matches x = i + 1.
                if (max1 != 0 && avg != 0) {
                    // Stacked bar: the first segment is the minimum and the second the range. For
                    // a minimum of 60 and a maximum of 120 that is {60, 60}.
                    BarEntry b = new BarEntry(i + 1, new float[]{min1, max1 - min1});
                    Entry e = new Entry(i + 1, avg);
                    vals.add(b);
                    vals2.add(e);
                    max = Math.max(max, max1);
                    if (min < 0) min = min1;
                    else min = Math.min(min, min1);
                }
            }
        }
        LineDataSet set2 = new LineDataSet(vals2, "");
        BarDataSet set = new BarDataSet(vals, "");
        set2.setColor(Color.parseColor("#FF1CD495"));
        set2.setLineWidth(1f);
        set2.setCircleColor(Color.parseColor("#FF1CD495"));
        set2.setCircleRadius(4f);
        //设置点击之后的点样式
        set2.setHighlightEnabled(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setHighLightColor(Color.parseColor("#FF232637"));
        set2.setHighlightLineWidth(0.5f);
        set2.setDrawValues(false);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);

        set.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // Colour 0 is fully transparent, so only the minimum-to-maximum part of each bar is
        // visible.
        set.setColors(new int[]{0, Color.parseColor("#FF1CD495")});
        set.setDrawValues(false);
        // Bars cannot be highlighted, so taps select the average line, whose listener then reads
        // the bar at the same index.
        set.setHighlightEnabled(false);
        LineData d = new LineData(set2);
        BarData dd = new BarData(set);
        float barWidth = 0.5f;
        dd.setBarWidth(barWidth);
        combinedData.setData(d);
        combinedData.setData(dd);
        // Runs only when at least one bucket was kept. For minimums down to 55 and maximums up to
        // 120, the axis becomes 35 to 140 with a baseline line at 35; if the padded minimum goes
        // below 0, the axis starts at 0 and the earlier limit lines stay.
        if (min >= 0) {
            min -= 20;
            if (min < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0f);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(min * 1f);

                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true); //是否显示在数据的后方，true则在数据下方，背景颜色较深，false背景为白色最上面
                chartOther.getAxisLeft().removeAllLimitLines();

                LimitLine line2 = new LimitLine(min * 1f);
                line2.setLineWidth(1f);
                line2.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(line2);
            }
            max += 20;
            chartOther.getAxisLeft().setAxisMaximum(max * 1f);
        }
        return combinedData;
    }

    /**
     * 显示猝死风险弹框
     */
    private void showDialog() {
        // Builds the risk explanation from the texts already on screen. Nothing opens when both
        // the maximum and the score read "--", and a usage-time-too-short message appears when
        // only the score does.
        if (tvMaxRr.getText().toString().equals("--") && tvFraction.getText().toString().equals("--")) {
            return;
        }
        if (tvFraction.getText().toString().equals("--")) {
            MessageDialog2 dialog2 = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "猝死风险");
            bundle.putString("content", "使用设备时间太短，无法计算评分");
            bundle.putString("confirm", "我知道了");
            dialog2.setArguments(bundle);
            dialog2.show(getChildFragmentManager(), "");
            dialog2.setListener(new MessageDialog2.OnListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            MessageDialog2 dialog2 = new MessageDialog2();
            Bundle bundle = new Bundle();
            bundle.putString("title", "猝死风险");
            String str = "", str2 = "", str3 = "";

            // Maps each level label to a comparison word. Since slightly high contains the
            // character for high and slightly low contains the one for low, both fall into the
            // same words as high and low, while normal matches neither.
            if (tvAvgRrLevel.getText().toString().contains("高")) {
                str = "高于";
            }
            if (tvAvgRrLevel.getText().toString().contains("低")) {
                str = "低于";
            }
            if (tvAvgRrLevel.getText().toString().contains("正常")) {
                str = "符合";
            }

            if (tvMinRrLevel.getText().toString().contains("高")) {
                str2 = "高于";
            }
            if (tvMinRrLevel.getText().toString().contains("低")) {
                str2 = "低于";
            }
            if (tvMinRrLevel.getText().toString().contains("正常")) {
                str2 = "符合";
            }

            if (tvMaxRrLevel.getText().toString().contains("高")) {
                str3 = "高于";
            }
            if (tvMaxRrLevel.getText().toString().contains("低")) {
                str3 = "低于";
            }
            if (tvMaxRrLevel.getText().toString().contains("正常")) {
                str3 = "符合";
            }
            // The content quotes the three comparison words, the DC level label and the score
            // shown on screen, so it reflects whatever toUpdateUI last wrote.
            bundle.putString("content", flag == 0 ? (tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中静息心率" + str + "正常心率参考范围，最低心率" + str2 + "正常心率参考范围，最高心率" + str3 + "正常心率参考范围，心率减速力属于" + tvDcHrLevel.getText().toString() + "，所以综合得分" + tvFraction.getText().toString() + "分") : (tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中静息心率" + str + "正常心率参考范围，最低心率" + str2 + "正常心率参考范围，最高心率" + str3 + "正常心率参考范围，心率减速力属于" + tvDcHrLevel2.getText().toString() + "，所以综合得分" + tvFraction.getText().toString() + "分"));
            bundle.putString("confirm", "我知道了");
            dialog2.setArguments(bundle);
            dialog2.show(getChildFragmentManager(), "");
            dialog2.setListener(new MessageDialog2.OnListener() {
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


    //为空时展示的图
    private LineData noLineData() {
        // Placeholder data of one point at x 0 and y -1, below the axis minimum of 0, so nothing
        // visible is drawn and a tap there leads getValue to the no-data marker.
        LineData lineData = new LineData();
        List<Entry> values = new ArrayList<>();
        Entry entry1 = new Entry(0, -1);
        values.add(entry1);
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawValues(false);
        set1.setDrawCircles(false); //默认true
        set1.setDrawCircleHole(false);
        set1.setColor(Color.parseColor("#FFFF6E6E"));
        //设置点击之后的点样式
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set1.setHighlightLineWidth(1f);

        set1.setLineWidth(1f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(set1);
        return lineData;
    }

    /**
     * 展示心率减速力信息
     */
    private void showHintDialog() {
        // Static explanation of DC whose thresholds (above 4.5, 2.6 to 4.5, 2.5 or less) match the
        // bands toUpdateUI uses for the DC labels.
        MessageDialog2 dialog2 = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", "心率减速力(DC)");
        bundle.putString("content", "      心率减速力(DC)是一种用来检测并评估受检者自主神经张力的新技术。DC>4.5ms表示自主神经调节心率减速能力强，为低危值；2.6ms≤DC≤4.5ms表示自主神经调节心率减速能力下降，为中危值；DC≤2.5ms表示自主神经调节心率减速能力显著下降，为高危值。");
        bundle.putString("confirm", "我知道了");
        dialog2.setArguments(bundle);
        dialog2.show(getChildFragmentManager(), "");
        dialog2.setListener(new MessageDialog2.OnListener() {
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

    /**
     * Returns no presenter; this fragment calls RequestClient directly for all its data.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
