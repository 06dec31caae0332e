/*
 * Shows one user's heart-rate report, or a sudden-death-risk report built on heart-rate
 * deceleration capacity, for a day, week, month or year chosen by the constructor's type. The
 * constructor copies its values into the arguments bundle, and getViews restores them after
 * recreation. initView then sets titles, neutral progress bars and either the day line chart or
 * the period bar-plus-line chart with placeholder data, and initData starts getReport. When the
 * heart-rate response arrives, toUpdateUI fills the score, level texts, progress bars, chart and
 * hint texts, and keeps the response in data for later chart rebuilds. getChartData shares
 * timeStart and timeGap with the day chart's selection listener, while getOtherData fills mDates
 * for the week axis labels; when bg is 0, a second request fills a swipeable card list whose tab
 * strip initListener keeps in step.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.report.ExpandHeartReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.adapter.HeartFunctionTabAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Fragment that holds all report state in plain fields, so the chart builders, the two chart
 * selection listeners and toUpdateUI communicate through fields such as flag, curDay, timeStart,
 * timeGap, data and mDates rather than through parameters; a maintainer changing one of these must
 * check every reader listed in the field comments.
 */
public class NewUserReportSuddenDeathFragment extends com.renronex.isuke.isuke.base.BaseFragment {

    /**
     * The four cards below are shown or hidden by mode: initView hides layoutDcHr in heart mode
     * and for sudden-death reports dated on or before a fixed cut-off, shows layoutNumber in heart
     * mode, and hides the current and long-term sleep baseline cards for every period except the
     * day view.
     */
    @BindView(R.id.layoutDcHr)
    CardView layoutDcHr;
    @BindView(R.id.layoutNumber)
    CardView layoutNumber;
    @BindView(R.id.layoutCurrentHr)
    CardView layoutCurrentHr;
    @BindView(R.id.layoutLongHr)
    CardView layoutLongHr;
    /**
     * Chooses between two presentations: 0 builds the swipeable function cards and tab strip,
     * enables their listeners and uses the first wording set for the score label in toUpdateUI;
     * any other value skips the cards and uses the high, medium and low risk wording instead.
     */
    private int bg = 0;

    /**
     * Each value is written both to its field and to the arguments bundle under the same key that
     * getViews reads, so the fragment can be rebuilt through the no-argument constructor and still
     * find its date, type, background mode, heart flag and title; adding a new parameter needs a
     * matching put here and get there.
     */
    public NewUserReportSuddenDeathFragment(Date curDay, int type, int bg, boolean isHeart, String title) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        this.isHeart = isHeart;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        args.putBoolean("isHeart", isHeart);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; every field keeps its default (curDay is null)
     * until getViews copies the values back from the arguments bundle.
     */
    public NewUserReportSuddenDeathFragment() {
    }

    /**
     * Day-view line chart, configured by initChart and filled by getChartData; it is visible only
     * when type is 0.
     */
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    /**
     * Horizontal tab strip whose entries sit at the same indices as the function cards in
     * rvFunctions, so a tab index and a card index can be used interchangeably.
     */
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_dcHr)
    TextView tvDcHr;
    @BindView(R.id.tv_dcHr_level)
    TextView tv_dcHr_level;
    @BindView(R.id.tv_quickNum)
    TextView tvQuickNum;
    @BindView(R.id.tv_slowNum)
    TextView tvSlowNum;

    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_avg_level)
    TextView tv_avg_level;
    @BindView(R.id.tv_avg_title)
    TextView tv_avg_title;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_min_level)
    TextView tv_min_level;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_max_level)
    TextView tv_max_level;

    @BindView(R.id.tvCurrentHrLevel)
    TextView tvCurrentHrLevel;
    @BindView(R.id.tv_currentHr)
    TextView tvCurrentHr;

    @BindView(R.id.tv_longHr)
    TextView tvLongHr;
    @BindView(R.id.tv_longHr_level)
    TextView tv_longHr_level;

    @BindView(R.id.mProgressBarDcHr)
    ProgressBar mProgressBarDcHr;
    @BindView(R.id.mProgressBarAvg)
    ProgressBar mProgressBarAvg;
    @BindView(R.id.mProgressBarMin)
    ProgressBar mProgressBarMin;
    @BindView(R.id.mProgressBarMax)
    ProgressBar mProgressBarMax;
    @BindView(R.id.mProgressBarSleepCurrent)
    ProgressBar mProgressBarSleepCurrent;
    @BindView(R.id.mProgressBarSleepLong)
    ProgressBar mProgressBarSleepLong;

    @BindView(R.id.tv_hit_title)
    TextView tv_hit_title;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    /**
     * Combined bar-and-line chart for week, month and year views, configured by initOtherChart and
     * filled by getOtherData; each bar position has a matching line point at the same index.
     */
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_dc_title)
    TextView tv_dc_title;
    @BindView(R.id.tv_expand)
    TextView tv_expand;


    /**
     * Tab models in the order sleep, breathing, in-bed, matching the card order in list; only the
     * select flag changes after creation, and the scroll and click listeners both rewrite it for
     * every entry.
     */
    private List<GetAllReportDataBean.DataBean> mFunctionsTabList;
    private HeartFunctionTabAdapter mTabAdapter;

    /** X轴日期 */
    private List<Integer> mDates = new ArrayList<>();

    //心跳数据
    private GetHrBean data;
    /**
     * 1:日,2:周 3:月,4:年
     */
    private int flag = 1;

    /**
     * Time string of the first heart sample, set by getChartData and read by the day chart's
     * selection listener to convert a chart x position back into a clock time; it stays empty
     * until the first day response has been drawn.
     */
    private String timeStart = "";
    /**
     * Left padding, in seconds, added to every day-chart x value, equal to one eighth of the axis
     * range; with the 12-hour default the range is 59400 and the padding 7425, and the selection
     * listener subtracts it again when building the time label.
     */
    private int timeGap;
    /**
     * Reference date of the report; it feeds the header text, the request date string, the cut-off
     * check in sudden-death mode, and the day, week, month or year number that rotates the hint
     * texts.
     */
    private Date curDay;
    /**
     * Period index 0 to 3 for day, week, month and year; initView maps it to flag as type + 1, and
     * several methods compare flag - 1 against the same values.
     */
    private int type;

    /**
     * Card models shown by adapter; getAllTabData clears and refills this same list instance so
     * that the adapter, which holds the reference, sees the new values on notifyDataSetChanged.
     */
    private List<GetAllReportDataBean.DataBean> list;
    private HeartFunctionAdapter adapter;

    /**
     * Loading dialog created once in getViews, shown by getReport and dismissed by the response,
     * the error callback or onDestroy; it is set to null on destroy so the later null checks in
     * the callbacks skip it.
     */
    private ProgressDialog progressDialog;
    /**
     * Selects heart-rate mode (true) or sudden-death-risk mode (false), which changes titles,
     * whether the score comes from getHrScore or getDeathScore, which cards are shown and which
     * hint texts are chosen.
     */
    private boolean isHeart;
    /**
     * Optional report title; when null, initView falls back to the default title of the current
     * mode.
     */
    private String title;

    /**
     * Arguments are read only when curDay is still null, which is the case after recreation
     * through the no-argument constructor; a fragment built with the parameter constructor already
     * has its fields set and skips the bundle. The dialog is created only once, so repeated calls
     * keep the same instance.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
            isHeart = args.getBoolean("isHeart");
            title = args.getString("title");
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_new_user_sudden_death_report;
    }

    /**
     * Dismissing a showing dialog here keeps it from outliving the fragment; clearing the
     * reference afterwards makes any late network callback find null and leave the dialog alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * No presenter is used; both network requests are issued directly from getReport and
     * getAllTabData.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sets up static texts and card visibility for the chosen mode, gives every progress bar a
     * neutral drawable, maps type to flag and the header date text, and configures exactly one of
     * the two charts with placeholder data; the network data arrives later through toUpdateUI and
     * getAllTabData.
     */
    @Override
    public void initView() {
        // Heart mode hides the deceleration card and shows the abnormal-count card, then replaces
        // the about text; a null title falls back to the default heart-rate report title.
        if (isHeart) {
            tv_title.setText(title == null ? "心率报告" : title);
            tv_hint_title.setText("心率分析");
            layoutDcHr.setVisibility(View.GONE);
            layoutNumber.setVisibility(View.VISIBLE);
            tv_hit_title.setText("关于心率");
            tv_hit.setText("人一生的总心跳次数约为25亿至30亿次，一天大概跳动10万次。正常人平静状态下每分钟心跳50~100次，运动状态下会加快。一般来说年龄越小，心率越快，老年人心跳比年轻人慢，女性的心率比同龄男性快。");
        } else {
            tv_title.setText(title == null ? "猝死风险报告" : title);
            tv_hint_title.setText("猝死风险分析");
            tv_hit_title.setText("关于猝死风险");
            tv_hit.setText("猝死风险是评估自主神经系统对心率减速力能力的一个指标。通过对睡眠期间心率的整体趋向性分析，判断心率减速能力，定量评估用户副交感神经张力的高低筛选和预警猝死风险。");

            // In sudden-death mode the deceleration card is hidden for report dates at or before a
            // fixed cut-off, compared as epoch milliseconds with the cut-off parsed in the
            // device's default time zone; if parsing fails the exception is only printed and the
            // card stays visible.
            try {
                Date dateStart = new SimpleDateFormat("yyyyMMdd").parse("20200723");
                if (curDay.getTime() <= dateStart.getTime()) {
                    layoutDcHr.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Each of the six bars receives its own neutral drawable, with bounds copied from its
        // current progress drawable so the replacement draws at the same size; toUpdateUI later
        // swaps in level drawables using the same bounds-copy pattern.
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarDcHr.getProgressDrawable().getBounds());
        mProgressBarDcHr.setProgressDrawable(drawable); // 为ProgressBar设置图片

        //平均心率
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
        mProgressBarAvg.setProgressDrawable(drawable); // 为ProgressBar设置图片

        //最低心率
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
        mProgressBarMin.setProgressDrawable(drawable); // 为ProgressBar设置图片

        //最高心率
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
        mProgressBarMax.setProgressDrawable(drawable); // 为ProgressBar设置图片

        //当次睡眠基准心率
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarSleepCurrent.getProgressDrawable().getBounds());
        mProgressBarSleepCurrent.setProgressDrawable(drawable); // 为ProgressBar设置图片

        //长期睡眠基准心率
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarSleepLong.getProgressDrawable().getBounds());
        mProgressBarSleepLong.setProgressDrawable(drawable); // 为ProgressBar设置图片

        // Maps type to flag and the header text: the day view shows the day and the following day,
        // the week view its first and last day, the month view year and month, and the year view a
        // pattern from a string resource. The day view uses the line chart and the others the
        // combined chart; a type outside 0 to 3 leaves flag at 1 and both charts as the layout
        // defines them.
        switch (type) {
            case 0:
                flag = 1;
                tv_time.setText(new SimpleDateFormat("MM/dd").format(curDay) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                chart.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.GONE);
                break;
            case 1:
                flag = 2;
                tv_time.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 2:
                flag = 3;
                tv_time.setText(new SimpleDateFormat("yyyy/MM").format(curDay));
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                break;
            case 3:
                flag = 4;
                tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                break;
        }
        // The card list and tab strip are built only when bg is 0; initRecyclerViewFunction also
        // starts getAllTabData, and initListener repeats the same bg check because its listeners
        // use the adapters created here.
        if (bg == 0) {
            initRecyclerViewFunction();
            initRecyclerViewFunctionTab();
        }
        // Period views show averages and ranges rather than times, so the unit labels and titles
        // change and the two per-night sleep baseline cards are hidden; the day view keeps the
        // time and heart-rate labels.
        if (type == 0) {
            initChart(chart);
            tv_left_unit.setText("时间");
            tv_right_unit.setText("心率");
        } else {
            initOtherChart(chartOther);
            tv_right_unit.setText("范围");
            tv_left_unit.setText("平均");
            tv_dc_title.setText("平均心率减速力");
            tv_avg_title.setText("平均静息心率");
            layoutCurrentHr.setVisibility(View.GONE);
            layoutLongHr.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every clickable card: the two abnormal-count cards open a history screen chosen by
     * flag, the expand link opens the full day chart with the last response, and the remaining
     * cards open explanatory dialogs with fixed text.
     */
    @OnClick({R.id.layoutA, R.id.tv_expand, R.id.layoutB, R.id.layoutCurrentHr, R.id.layoutLongHr,
            R.id.layoutDcHr, R.id.avgLayout, R.id.minLayout, R.id.maxLayout})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);

        switch (view.getId()) {
            case R.id.layoutA:
                // toUpdateUI writes a count of -1 as "--", so a missing slow-beat count opens
                // nothing.
                if (tvSlowNum.getText().toString().equals("--")) return;
                Intent intentA;
                // flag 1, or any unexpected value, opens the daily history, 2 and 3 open the month
                // history, and 4 the year history; flag 0 is never produced by initView and simply
                // shares the default branch.
                switch (flag) {
                    case 0:
                    case 1:
                    default:
                        intentA = new Intent(getContext(), HistoryExcNumDataAty.class);
                        break;
                    case 2:
                    case 3:
                        intentA = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intentA = new Intent(getContext(), HistoryExcNumYearAty.class);
                        break;
                }
                // The target screen receives flag, the request-format date from
                // DateUtils.getRequestString and fixed values for status, from and mJumpfrom; the
                // quick-beat card below sends the same extras.
                intentA.putExtra("flag", flag);
                intentA.putExtra("status", 1);
                intentA.putExtra("from", 1);
                intentA.putExtra("date", DateUtils.getRequestString(curDay));
                intentA.putExtra("mJumpfrom", -1);
                startActivity(intentA);
                break;

            // Passes the last stored response and the report date in yyyyMMdd form; data is only
            // assigned after a response with non-null data, and tv_expand becomes visible only
            // when a day response contains samples.
            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandHeartReportChartActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.layoutB:
                // Same guard as the slow-beat card, based on the quick-beat count text written by
                // toUpdateUI.
                if (tvQuickNum.getText().toString().equals("--")) return;
                Intent intentB;
                switch (flag) {
                    case 0:
                    case 1:
                    default:
                        intentB = new Intent(getContext(), HistoryExcNumDataAty.class);
                        break;
                    case 2:
                    case 3:
                        intentB = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:
                        intentB = new Intent(getContext(), HistoryExcNumYearAty.class);
                        break;
                }
                intentB.putExtra("flag", flag);
                intentB.putExtra("status", 1);
                intentB.putExtra("from", 1);
                intentB.putExtra("date", DateUtils.getRequestString(curDay));
                intentB.putExtra("mJumpfrom", -1);
                startActivity(intentB);
                break;
            // The remaining cases only show fixed explanatory text; they read no report data, so
            // they work before any response arrives.
            case R.id.layoutCurrentHr:
                showDialog("当次睡眠基准心率", "      是指当次睡眠过程中出现频率最多的心率，可反映当下心脏的健康水平。参考范围为55~65次/分钟，66~70次/分钟属于偏高，大于70次/属于高。");
                break;
            case R.id.layoutLongHr:
                showDialog("长期睡眠基准心率", "      是指近30日睡眠期间出现最多的心率，反映了近一段时间心脏的健康水平。参考范围为55~65次/分钟，66~70次/分钟属于偏高，大于70次/属于高。");
                break;

            case R.id.layoutDcHr:
                showDialog("心率减速力", "      是一种用来检测并评估受检者自主神经张力的新技术。DC>4.5ms表示自主神经调节心率减速能力强，为低危值；2.6ms≤DC≤4.5ms表示自主神经调节心率减速能力下降，为中危值；DC≤2.5ms表示自主神经调节心率减速能力显著下降，为高危值。");
                break;

            case R.id.avgLayout:
                showDialog("静息心率", "      静息心率是指平静状态下每分钟的心跳次数。是机体健康的基本依据和指标，是临床生命体征之一。成人的心率范围为50~100次/分钟，40~49次/分钟属于偏低，小于40次/分钟属于低，101~130次/分钟属于偏高，大于130次/分钟属于高。");
                break;
            case R.id.minLayout:
                showDialog("最低心率", "      最低心率主要是睡眠期间心率的最低值。睡眠状态下心率相对于觉醒状态下要低10~20次/分钟。成人的心率范围为50~100次/分钟，40~49次/分钟属于偏低，小于40次/分钟属于低，101~130次/分钟属于偏高，大于130次/分钟属于高。");
                break;
            case R.id.maxLayout:
                showDialog("最高心率", "      最高心率主要是睡眠期间心率的最高值。睡眠状态下心率相对于觉醒状态要低10~20次/分钟。做梦或体动可能会引起心率升高，请勿过度担心。成人的心率范围为50~100次/分钟，40~49次/分钟属于偏低，小于40次/分钟属于低，101~130次/分钟属于偏高，大于130次/分钟属于高。");
                break;
        }
    }

    /**
     * Builds a MessageDialog2 from bundle arguments with a fixed confirm label and shows it on the
     * child fragment manager; the listener is attached right after show, and both confirm and
     * cancel simply dismiss the dialog.
     */
    private void showDialog(String title, String content) {
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("confirm", "我知道了");
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "");
        //点击了解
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


    /**
     * Builds the tab strip with sleep first and preselected, then breathing and in-bed, matching
     * the card order so that index i names card i; the snap helper settles the strip on whole
     * entries after a swipe.
     */
    private void initRecyclerViewFunctionTab() {
        rv_tab.setLayoutManager(new MyLinearLayoutManger(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setNestedScrollingEnabled(false);//设置为false
        mFunctionsTabList = new ArrayList<>();
        GetAllReportDataBean.DataBean b1 = new GetAllReportDataBean.DataBean();
        b1.setName("呼吸");
        GetAllReportDataBean.DataBean b2 = new GetAllReportDataBean.DataBean();
        b2.setName("睡眠");
        b2.setSelect(true);
        GetAllReportDataBean.DataBean b3 = new GetAllReportDataBean.DataBean();
        b3.setName("在床");
        mFunctionsTabList.add(b2);
        mFunctionsTabList.add(b1);
        mFunctionsTabList.add(b3);
        mTabAdapter = new HeartFunctionTabAdapter(R.layout.item_functions_tab, mFunctionsTabList);
        rv_tab.setAdapter(mTabAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rv_tab);
    }

    /**
     * Placeholder cards go in first so the list has three pages before the network answers, in the
     * same sleep, breathing, in-bed order that getAllTabData later restores; the summary request
     * is started at the end, after the adapter exists, because its callback notifies that adapter.
     */
    private void initRecyclerViewFunction() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);//设置为false
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean b2 = new GetAllReportDataBean.DataBean();
        b2.setName("呼吸");
        GetAllReportDataBean.DataBean b1 = new GetAllReportDataBean.DataBean();
        b1.setName("睡眠");
        GetAllReportDataBean.DataBean b3 = new GetAllReportDataBean.DataBean();
        b3.setName("在床");

        list.add(b1);
        list.add(b2);
        list.add(b3);
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvFunctions);

        //获取各tab数据
        getAllTabData();
    }

    /**
     * The history device is used when one is set, otherwise the current device, and the same
     * device supplies both the id and the user id; the request carries the date string and flag. A
     * response with null data leaves the placeholder cards, and errors are ignored without
     * feedback.
     */
    private void getAllTabData() {

        RequestClient.getInstance(BaseApplication.getmContext())
                .getAllReportData((BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetAllReportDataBean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean account) {
                        // Each card copies only the fields its page shows: sleep score and time,
                        // breathing averages and AHI, and leave-bed count and longest duration.
                        if (account.getData() != null) {

                            // The list is cleared and refilled in place rather than replaced,
                            // because the adapter keeps a reference to this exact list instance.
                            list.clear();

                            GetAllReportDataBean.DataBean b2 = new GetAllReportDataBean.DataBean();
                            b2.setName("睡眠");
                            b2.setSleepScore(account.getData().getSleepScore());
                            b2.setSleepTime(account.getData().getSleepTime());

                            GetAllReportDataBean.DataBean b1 = new GetAllReportDataBean.DataBean();
                            b1.setName("呼吸");
                            b1.setAvgRr(account.getData().getAvgRr());
                            b1.setMaxRr(account.getData().getMaxRr());
                            b1.setMinRr(account.getData().getMinRr());
                            b1.setAhi(account.getData().getAhi());

                            GetAllReportDataBean.DataBean b3 = new GetAllReportDataBean.DataBean();
                            b3.setName("在床");
                            b3.setLeaveNum(account.getData().getLeaveNum());
                            b3.setLeaveMaxDura(account.getData().getLeaveMaxDura());

                            // Insertion order must stay sleep, breathing, in-bed to keep card
                            // indices aligned with the tab strip entries.
                            list.add(b2);
                            list.add(b1);
                            list.add(b3);
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * Starts the heart-rate request; the charts it fills are the ones configured in initView.
     */
    @Override
    public void initData() {
        getReport();
    }

    /**
     * 配置图表
     *
     * @param chart
     */
    private void initChart(LineChart chart) {
        // 绘制左侧轴限制线及提示文字
        LimitLine leftLineAxis100 = new LimitLine(100);
        // The left axis gets dashed reference lines at 50, 100 and 130 with labels drawn just
        // below each line, giving low, normal and elevated bands for the day chart.
        leftLineAxis100.setLineWidth(1f);
        leftLineAxis100.setLineColor(Color.parseColor("#FF1CD495"));
        leftLineAxis100.setTextColor(Color.parseColor("#FF1CD495"));
        leftLineAxis100.setTextSize(8f);
        leftLineAxis100.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        leftLineAxis100.setLabel("正常");
        leftLineAxis100.enableDashedLine(5, 5, 0);

        LimitLine leftLineAxis130 = new LimitLine(130);
        leftLineAxis130.setLineWidth(1f);
        leftLineAxis130.setLineColor(Color.parseColor("#FFFE9307"));
        leftLineAxis130.setTextColor(Color.parseColor("#FFFE9307"));
        leftLineAxis130.setTextSize(8f);
        leftLineAxis130.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        leftLineAxis130.setLabel("偏高");
        leftLineAxis130.enableDashedLine(5, 5, 0);

        // A second limit line at 130 has a transparent stroke, so only its label shows, drawn
        // above the line; together with the dashed line at 130 this puts the elevated label below
        // and the high label above the same value.
        LimitLine leftLineAxisRed130 = new LimitLine(130);
        leftLineAxisRed130.setLineWidth(1f);
        leftLineAxisRed130.setLineColor(Color.TRANSPARENT);
        leftLineAxisRed130.setTextColor(Color.parseColor("#FFFF6E6E"));
        leftLineAxisRed130.setTextSize(8f);
        leftLineAxisRed130.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        leftLineAxisRed130.setLabel("高");

        LimitLine leftLineAxis50 = new LimitLine(50);
        leftLineAxis50.setLineWidth(1f);
        leftLineAxis50.setLineColor(Color.parseColor("#FFFE9307"));
        leftLineAxis50.setTextColor(Color.parseColor("#FFFE9307"));
        leftLineAxis50.setTextSize(8f);
        leftLineAxis50.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        leftLineAxis50.setLabel("偏低");
        leftLineAxis50.enableDashedLine(5, 5, 0);

        // A solid line at 0 stands in for the bottom axis line, because the x axis line itself is
        // disabled further down.
        LimitLine leftLineAxis0 = new LimitLine(0);
        leftLineAxis0.setLineWidth(1f);
        leftLineAxis0.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        // 配置X轴
        XAxis xAxis = chart.getXAxis();

        // 配置左侧Y轴
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setDrawLimitLinesBehindData(true); // 设置限制线绘制在折线图的后面
        // Existing limit lines are removed first so that configuring the chart again does not
        // stack duplicate reference lines.
        axisLeft.removeAllLimitLines();
        axisLeft.addLimitLine(leftLineAxis100);
        axisLeft.addLimitLine(leftLineAxis50);
        axisLeft.addLimitLine(leftLineAxis130);
        axisLeft.addLimitLine(leftLineAxis0);
        axisLeft.addLimitLine(leftLineAxisRed130);
        axisLeft.setGridColor(Color.TRANSPARENT);
        // These bounds apply only until data arrives; getChartData replaces them with the sample
        // minimum minus 20 and maximum plus 20.
        axisLeft.setAxisMinimum(0f);//设置最小值
        axisLeft.setAxisMaximum(200f);//设置最大值
        // Labels above 220 are left blank; this only matters once getChartData raises the top, for
        // example a peak of 210 gives an axis top of 230.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            @SuppressLint("DefaultLocale")
            public String getFormattedValue(float value) {
                if (value > 220) return "";
                return new DecimalFormat("##0").format(value);
            }
        });

        // 配置X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setTextSize(12f);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        // Limiting both scale factors to 1 stops the user from zooming in beyond the full view.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        // On selection, the listener first updates the time and rate texts, then rebuilds the
        // chart so the marker datasets sit on the selected point.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue returns the y of a sample within 60 units of the highlighted x, or
                    // -1; only a positive rate updates the texts.
                    int tempData2 = getValue(h);
                    if (tempData2 > 0) {
                        // The label time equals the sample's offset from timeStart, plus the
                        // offset from curDay to timeStart, plus 12 hours, because timeGap is
                        // subtracted from x again; for example, x 11025 with timeGap 7425 and a
                        // curDay-to-start offset of 30000 gives 11025 + 43200 + 30000 - 7425 =
                        // 76800 seconds.
                        int time0_24 = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart));
                        int time = 12 * 60 * 60 + time0_24 - timeGap;
                        String timeStamp = DateUtils.getXTimeNo8((int) h.getX() + time);
                        chartDayTime.setText(timeStamp);
                        chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // Rebuilding passes the selected x as an integer, and getChartData matches it by
                // exact equality; this works because every sample x is an integer sum of an offset
                // and timeGap. On the first load, toUpdateUI triggers this listener before data is
                // assigned, so only the texts change then.
                if (null != data && data.getData().getHrData().size() > 0) {
                    chart.setData(getChartData(data.getData().getHrData(), (int) e.getX()));
                    chart.invalidate();
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // An empty no-data text keeps the chart blank instead of showing the library's default
        // message.
        this.chart.setNoDataText("");

        // 配置X轴：最小值
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(formatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        // The extra bottom offset of 16 leaves room below the axis labels.
        this.chart.setExtraOffsets(0, 0, 0, 16f);
        // The placeholder holds a single point at y = -1, below the axis minimum of 0, so the
        // chart has data to lay out axes and limit lines before the response arrives.
        chart.setData(noLineData());
    }

    /**
     * Configures the period chart: left axis from 0 to 225 with one baseline at 0, x positions one
     * unit apart starting at 0.5 so that bars at 1, 2, 3 and so on get half a unit of margin, and
     * an x formatter chosen from flag - 1.
     */
    private void initOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        // 配置X轴
        XAxis xAxis = chart.getXAxis();

        // 配置左侧Y轴
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setDrawLimitLinesBehindData(true); // 设置限制线绘制在折线图的后面
        axisLeft.removeAllLimitLines();
        LimitLine leftLineAxis0 = new LimitLine(0);
        leftLineAxis0.setLineWidth(1f);
        leftLineAxis0.setLineColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.addLimitLine(leftLineAxis0);

        axisLeft.setAxisMinimum(0);//设置最小值
        axisLeft.setAxisMaximum(225f);//设置最大值
        // Labels below 40 and above 220 are blank, which hides the bottom and top ticks of the
        // default 0 to 225 range and of any range later set by getOtherData.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            @SuppressLint("DefaultLocale")
            public String getFormattedValue(float value) {
                if (value > 220) return "";
                if (value < 40) return "";
                return new DecimalFormat("##0").format(value);
            }
        });

        // 配置X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        axisLeft.setTextSize(12f);
        axisLeft.setTextColor(Color.parseColor("#FFC4C7DA"));
        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);
        // The selection listener reads values from both chart parts for the selected position.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The bar is found through the line entry's index, which relies on getOtherData
                // adding each bar and its line point together, so index i refers to the same row
                // in both datasets.
                int i = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarEntry entry = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(i);
                float[] values = entry.getYVals();
                float hrMin = values[0];
                // The top of the visible segment is min1 + (avg - min1), which equals the row's
                // average. The headline shows that average, while the range runs from min to the
                // line point's Y.
                float hrAvg = hrMin + values[1];

                String range = (int) hrMin + "-" + (int) h.getY() + " 次/分钟";
                chartDayTime.setText((int) hrAvg + " 次/分钟");
                chartDayNumber.setText(range);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The same bottom offset as the day chart, then placeholder data so axes draw before the
        // response.
        chart.setExtraOffsets(0, 0, 0, 16f);
        chart.setData(noCombineData(chart));
    }

    /**
     * Sets the x range for the period placeholder: a week fills mDates with the current week's
     * dates and spans 7.5 with 7 labels, a month spans 31.5 with 31 labels, and a year spans 12.5
     * with 12 labels. flag - 1 equals type here, and the day view never reaches this method.
     */
    private CombinedData noCombineData(CombinedChart chart) {

        if (flag - 1 == 1) {
            mDates = new ArrayList<>();
            List<Integer> homeTabWeeks = DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay));
            mDates.addAll(homeTabWeeks);
            chart.getXAxis().setAxisMaximum(7.5f);
            chart.getXAxis().setLabelCount(7);
        }
        if (flag - 1 == 2) {
            chart.getXAxis().setAxisMaximum(31.5f);
            chart.getXAxis().setLabelCount(31);
        }
        if (flag - 1 == 3) {
            chart.getXAxis().setAxisMaximum(12.5f);
            chart.getXAxis().setLabelCount(12);
        }
        // The formatter is chosen after mDates is filled, so a week view gets date labels from the
        // list built above.
        ValueFormatter formatters = getXFormatter(flag - 1);
        chart.getXAxis().setValueFormatter(formatters);
        chart.invalidate();

        CombinedData combinedData = new CombinedData();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // A single bar at x 0 with y -1 gives the chart data without a visible bar, and disabling
        // highlight keeps taps on the placeholder from firing the selection listener.
        barEntries.add(new BarEntry(0, -1f));
        BarDataSet set = new BarDataSet(barEntries, "");
        set.setHighlightEnabled(false);
        BarData bardata = new BarData(set);
        combinedData.setData(bardata);
        return combinedData;
    }

    /**
     * The parameter hides the flag field and receives flag - 1, so 1, 2 and 3 mean week, month and
     * year; 0 or any other value returns null. A week uses date labels from mDates when the list
     * has entries, otherwise WeekXFormatter.
     */
    private ValueFormatter getXFormatter(int flag) {
        ValueFormatter formatter = null;
        switch (flag) {
            case 1:
                if (null != mDates) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Axis value v maps to mDates entry v - 1, for example 3 shows the
                                // third date; values below 1, such as the 0.5 axis start, and
                                // values above the list size, such as 7.5, get no label.
                                float index = value - 1;
                                if (index < 0) {
                                    return "";
                                }
                                if (value > mDates.size()) {
                                    return "";
                                }
                                return DateUtils.getDateMonth2(mDates.get((int) index));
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
     * Placeholder for the day chart: one point at y = -1 styled like the real heart line so the
     * chart can lay out before data arrives.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();
        List<Entry> entries2 = new ArrayList<>();
        entries2.add(new Entry(0, -1));
        LineDataSet heartLine = new LineDataSet(entries2, "");
        heartLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        heartLine.setDrawValues(false);
        heartLine.setDrawCircles(false);
        heartLine.setDrawCircleHole(false);
        heartLine.setColor(Color.parseColor("#FFFF6E6E"));
        heartLine.setHighlightEnabled(true);
        heartLine.setDrawHorizontalHighlightIndicator(false);
        heartLine.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        heartLine.setHighlightLineWidth(1);
        heartLine.setLineWidth(1f);
        heartLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.addDataSet(heartLine);
        return lineData;
    }

    /**
     * 根据值显示选中值
     *
     * @param h
     * @return
     */
    private int getValue(Highlight h) {
        // Scans every line dataset, marker sets included, and returns the rate of the first entry
        // whose x lies within 60 units, 30 * 2, of the highlighted x; -1 means nothing was close
        // enough, which the listener treats as no update.
        List<ILineDataSet> iLineDataSets = chart.getLineData().getDataSets();
        for (int i = 0; i < iLineDataSets.size(); i++) {
            LineDataSet lines = (LineDataSet) iLineDataSets.get(i);
            int count = lines.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry entryForIndex = lines.getEntryForIndex(j);
                float x = entryForIndex.getX();
                float y = entryForIndex.getY();
                if (h.getX() >= x - 30 * 2 && h.getX() <= x + 30 * 2) {
                    return (int) y;
                }
            }
        }
        return -1;
    }

    /**
     * Builds the day chart data from slots of samples: computes the axis range and timeGap from
     * the first and last sample, adds one line per slot with x as seconds since timeStart plus
     * timeGap, and adds two marker datasets at the initial or selected point. It also resets the x
     * range and formatter, and the left axis bounds, so calling it again rebuilds the whole view.
     */
    private LineData getChartData(List<List<GetHrBean.DataBean.HrDataBean>> dataE, int index) {
        LineData lineData = new LineData();

        // -1 marks that no minimum has been seen yet; the first sample replaces it, and afterwards
        // Math.min applies.
        int min = -1;//最小心率
        int max = 0;//最大心率
        List<Entry> allEntries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        int duration = 12 * 60 * 60;//单位秒
        boolean isXRanage0_24 = false;
        // The span runs from the first sample of the first slot to the last sample of the last
        // slot, and DateUtils.getBetweenTimeSeconds decides whether that real span or a fixed
        // 12-hour span is used; an empty slot list disables the x axis.
        if (dataE.size() > 0) {
            List<GetHrBean.DataBean.HrDataBean> firstSlot = dataE.get(0);
            List<GetHrBean.DataBean.HrDataBean> lastSlot = dataE.get(dataE.size() - 1);
            timeStart = firstSlot.get(0).getTime();
            String end = lastSlot.get(lastSlot.size() - 1).getTime();
            isXRanage0_24 = DateUtils.getBetweenTimeSeconds(timeStart, end);

            // If either time fails to parse, the span falls back to 12 hours, the same value used
            // when the real span is not chosen.
            try {
                duration = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
                duration = 12 * 60 * 60;
            }
            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }

        if (!isXRanage0_24) {
            duration = 12 * 60 * 60;
        }
        // The range adds three eighths of the span and timeGap is one eighth of that range; with
        // 12 hours, 43200 + 16200 = 59400 and timeGap 7425, so samples occupy 7425 to 50625 and
        // 8775 remain on the right.
        int xAxisRange = duration + duration * 3 / 8;

        this.timeGap = xAxisRange / 8;

        try {
            if (dataE.size() > 0) {
                timeStart = dataE.get(0).get(0).getTime();
                // The formatter gets the start time, the span choice and the padding, so it can
                // turn x positions back into clock labels.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isXRanage0_24, timeGap));
            }
            // Each slot becomes its own dataset, so the line is not drawn across the gap between
            // two slots; null samples are skipped but the rest of their slot is kept.
            for (int j = 0; j < dataE.size(); j++) {
                List<GetHrBean.DataBean.HrDataBean> dataBeans = dataE.get(j);

                List<Entry> mEntry = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    GetHrBean.DataBean.HrDataBean bean = dataBeans.get(i);
                    if (bean != null) {
                        // A sample whose time cannot be parsed ends the whole loop through the
                        // outer catch, so only the datasets finished before it are drawn.
                        int time0_24 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime()));
                        Entry entry = new Entry(time0_24 + timeGap, (float) bean.getValue());
                        mEntry.add(entry);
                        allEntries.add(entry);
                        max = Math.max(max, bean.getValue());
                        min = min < 0 ? bean.getValue() : Math.min(min, bean.getValue());
                    }
                }
                LineDataSet set1 = new LineDataSet(mEntry, "");
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
                set1.setColor(Color.parseColor("#FF1CD495"));
                set1.setHighlightEnabled(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setHighLightColor(Color.parseColor("#232637"));
                set1.setHighlightLineWidth(1);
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
        // The range starts at 0 so the padding before the first sample shows, and exactly five
        // labels are forced across it.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(xAxisRange);

        chart.getXAxis().setLabelCount(5, true);

        // The initial call passes -1 and marks the first sample; a selection marks every sample
        // whose x equals the selected value exactly, which can include samples from several slots.
        // Both callers pass only non-empty slot lists.
        if (index == -1) {
            entries2.add(allEntries.get(0));
        } else {
            for (Entry entry : allEntries) {
                if (entry.getX() == index) {
                    entries2.add(entry);
                }
            }
        }

        // Two marker sets share the same points: the larger radius-5 dot is added first and the
        // smaller radius-3 dot after it, so the smaller one is drawn on top of the larger.
        LineDataSet heartLine = new LineDataSet(entries2, "");
        heartLine.setDrawValues(false);
        heartLine.setDrawCircles(true);
        heartLine.setDrawCircleHole(false);
        heartLine.setHighlightEnabled(true);
        heartLine.setCircleRadius(3f);
        heartLine.setHighLightColor(Color.parseColor("#232637"));
        heartLine.setHighlightLineWidth(1);
        heartLine.setDrawHorizontalHighlightIndicator(false);
        heartLine.setCircleColor(Color.parseColor("#17D292"));

        LineDataSet heartLine2 = new LineDataSet(entries2, "");
        heartLine2.setDrawValues(false);
        heartLine2.setDrawCircles(true);
        heartLine2.setDrawCircleHole(false);
        heartLine2.setHighlightEnabled(true);
        heartLine2.setCircleRadius(5f);
        heartLine2.setHighLightColor(Color.parseColor("#232637"));
        heartLine2.setHighlightLineWidth(1);
        heartLine2.setDrawHorizontalHighlightIndicator(false);
        heartLine2.setCircleColor(Color.parseColor("#79E3BF"));

        lineData.addDataSet(heartLine2);
        lineData.addDataSet(heartLine);

        // The axis floor is 20 below the lowest sample, set only when positive, along with a
        // baseline there; for example 48 gives 28, while a minimum of 20 or less keeps the
        // previous floor. The top is 20 above the highest sample, so 110 gives 130.
        min = min - 20;
        if (min > 0) {
            LimitLine leftLineAxis0 = new LimitLine(min);
            leftLineAxis0.setLineWidth(1f);
            leftLineAxis0.setLineColor(Color.parseColor("#FFC4C7DA"));

            chart.getAxisLeft().setAxisMinimum(min);//设置最小值
            chart.getAxisLeft().addLimitLine(leftLineAxis0);
        }
        max = max + 20;
        chart.getAxisLeft().setAxisMaximum(max);//设置最大值

        return lineData;
    }

    /**
     * Each row is read as average, minimum, maximum and date, in that order, and placed at x = row
     * index + 1.
     */
    private CombinedData getOtherData(List<List<Integer>> list) {
        // mDates is rebuilt on every call and gets the date of every row, including rows skipped
        // below, so the label at position i + 1 always belongs to row i.
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();

        int min = -1;//最小心率
        int max = 0;//最大心率
        List<Entry> entries2 = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // A row must have at least four values; a row with an average or maximum of 0
                // keeps its position and date but gets no bar and no point.
                List<Integer> leaveList = list.get(i);
                int avg = leaveList.get(0);
                int min1 = leaveList.get(1);
                int max1 = leaveList.get(2);

                mDates.add(leaveList.get(3));
                if (avg != 0 && max1 != 0) {
                    // The stack's first segment is colored transparent by the dataset colors
                    // below, so only the part from the minimum up is visible; for example, a row
                    // of 62, 48 and 90 shows a bar from 48 to 62 and a point at 90.
                    BarEntry entry = new BarEntry((float) (i + 1), new float[]{min1, avg - min1});
                    // The line point carries the row's maximum, not its average. The selection
                    // listener uses this Y value as the top of the range text.
                    Entry entry2 = new Entry((float) (i + 1), (float) max1);
                    barEntries.add(entry);
                    entries2.add(entry2);

                    // The axis top comes from the highest maximum, so the line points stay
                    // inside the axis. For example, maxima up to 80 give a top of 100.
                    max = Math.max(max, max1);
                    // The smallest row minimum becomes the base of the axis floor below; -1
                    // remains when no row was used.
                    min = min < 0 ? min1 : Math.min(min, min1);
                }
            }
        }
        {
            LineDataSet heartLine = new LineDataSet(entries2, "");
            BarDataSet barLine = new BarDataSet(barEntries, "");
            heartLine.setColor(Color.parseColor("#13BF84"));
            heartLine.setLineWidth(2f);
            heartLine.setCircleColor(Color.parseColor("#13BF84"));
            heartLine.setCircleRadius(4f);
            heartLine.setHighlightEnabled(true);
            heartLine.setDrawHorizontalHighlightIndicator(false);
            heartLine.setHighLightColor(Color.parseColor("#FF232637"));
            heartLine.setHighlightLineWidth(0.5f);
            heartLine.setDrawValues(false);
            heartLine.setMode(LineDataSet.Mode.LINEAR);
            heartLine.setAxisDependency(YAxis.AxisDependency.LEFT);

            // The stack labels are not visible because the legend is disabled; the two colors map
            // in order to the transparent lower segment and the visible upper segment.
            barLine.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});//设置StackedBar文字
            barLine.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FF1CD495")});
            barLine.setDrawValues(false);
            barLine.setHighlightEnabled(false);

            LineData lineData = new LineData(heartLine);
            BarData barData = new BarData(barLine);
            // Bars take half of the one-unit spacing between positions.
            barData.setBarWidth(0.5f);
            combinedData.setData(lineData);
            combinedData.setData(barData);

            // Axis bounds change only when at least one row was used; otherwise the chart keeps
            // its earlier bounds. A minimum of 35 gives a floor of 15 with a baseline there, while
            // 15 gives -5 and the floor is clamped to 0 without a baseline.
            if (min >= 0) {
                min = min - 20;
                if (min < 0) {
                    chartOther.getAxisLeft().setAxisMinimum(0);//设置最小值
                } else {
                    chartOther.getAxisLeft().setAxisMinimum(min);//设置最小值

                    chartOther.getAxisLeft().setDrawLimitLinesBehindData(true); // 设置限制线绘制在折线图的后面
                    chartOther.getAxisLeft().removeAllLimitLines();
                    LimitLine leftLineAxis0 = new LimitLine(min);
                    leftLineAxis0.setLineWidth(1f);
                    leftLineAxis0.setLineColor(Color.parseColor("#FFC4C7DA"));
                    chartOther.getAxisLeft().addLimitLine(leftLineAxis0);
                }

                max = max + 20;
                chartOther.getAxisLeft().setAxisMaximum(max);//设置最大值
            }
        }

        return combinedData;
    }

    /**
     * 获取报告
     */
    private void getReport() {
        // Shows the loading dialog, then requests heart data for the same device choice as
        // getAllTabData: the history device if set, otherwise the current device, with its id and
        // user id, the request date string and flag.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext()).hr((BaseApplication.getUser_2().getHisDevice() == null ?
                        BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(), DateUtils.getRequestString(curDay),
                (BaseApplication.getUser_2().getHisDevice() == null ?
                        BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetHrBean>() {


                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetHrBean account) {
                        // The dialog is dismissed on every response, even one with null data,
                        // which then leaves the placeholder charts and texts unchanged.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (account.getData() != null) {
                            // toUpdateUI runs before data is assigned, so selection callbacks
                            // triggered during the update still see the previous response, or null
                            // on the first load.
                            toUpdateUI(account);
                            data = account;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; the placeholder charts and the layout's
                        // initial texts stay in place.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void toUpdateUI(GetHrBean account) {
        if (isHeart) {
            // -1 shows "--"; scores 0 to 19, 20 to 49 and 50 to 100 get the high, middle and low
            // risk wording in the set chosen by bg, so 35 falls in the middle band, while -1 or
            // values above 100 leave the type label as it was.
            tv_fraction.setText((account.getData().getHrScore() == -1 ? "--" : "" + account.getData().getHrScore()));
            if (account.getData().getHrScore() >= 0 && account.getData().getHrScore() <= 19) {
                tv_type.setText(bg == 0 ? "疾病风险" : "高风险");
                tv_type.setTextColor(Color.parseColor("#F95757"));
            }
            if (account.getData().getHrScore() >= 20 && account.getData().getHrScore() <= 49) {
                tv_type.setText(bg == 0 ? "亚健康" : "中风险");
                tv_type.setTextColor(Color.parseColor("#FE9307"));
            }
            if (account.getData().getHrScore() >= 50 && account.getData().getHrScore() <= 100) {
                tv_type.setText(bg == 0 ? "健康" : "低风险");
                tv_type.setTextColor(Color.parseColor("#2DD364"));
            }
        } else {
            tv_fraction.setText((account.getData().getDeathScore() == -1 ? "--" : "" + account.getData().getDeathScore()));
            if (account.getData().getDeathScore() >= 0 && account.getData().getDeathScore() <= 19) {
                tv_type.setText(bg == 0 ? "疾病风险" : "高风险");
                tv_type.setTextColor(Color.parseColor("#F95757"));
            }
            if (account.getData().getDeathScore() >= 20 && account.getData().getDeathScore() <= 49) {
                tv_type.setText(bg == 0 ? "亚健康" : "中风险");
                tv_type.setTextColor(Color.parseColor("#FE9307"));
            }
            if (account.getData().getDeathScore() >= 50 && account.getData().getDeathScore() <= 100) {
                tv_type.setText(bg == 0 ? "健康" : "低风险");
                tv_type.setTextColor(Color.parseColor("#2DD364"));
            }
        }

        // Both counts show "--" for -1, which is also the text the two count cards check before
        // opening a history screen.
        tvSlowNum.setText(account.getData().getSlowNum() == -1 ? "--" : "" + account.getData().getSlowNum());
        tvQuickNum.setText(account.getData().getQuickNum() == -1 ? "--" : "" + account.getData().getQuickNum());

        // The day view draws only when samples exist, shows the expand link, then highlights the
        // point nearest the pixel of value (0, 0); highlightValue with true calls the selection
        // listener, so the time and rate texts are filled for the earliest sample without a tap.
        if (flag == 1) {
            if (account.getData().getHrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                chart.setData(getChartData(account.getData().getHrData(), -1));
                chart.invalidate();
                Transformer trans = chart.getTransformer(chart.getLineData().getDataSetByIndex(0).getAxisDependency());
                MPPointD pts = trans.getPixelForValues(0, 0 * chart.getAnimator().getPhaseY());
                Highlight h = chart.getHighlightByTouchPoint((float) pts.x, (float) pts.y);
                chart.highlightValue(h, true);
            }
        } else {
            // Period views draw bars and points from the row list; getOtherData runs first because
            // it rebuilds mDates, which the formatter set below reads.
            chartOther.setData(getOtherData(account.getData().getHrList()));
            // The axis spans half a unit beyond the last position, for example 7 rows → 7.5. When
            // the list is present, this replaces the fixed week, month and year maxima set for
            // the placeholder.
            if (account.getData().getHrList() != null) {
                chartOther.getXAxis().setAxisMaximum(account.getData().getHrList().size() + 0.5f);
            }
            // A year gets 12 labels and every other period 7, which replaces the 31 labels set for
            // the month placeholder.
            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);
            } else {
                chartOther.getXAxis().setLabelCount(7);
            }
            // Requests the highlight nearest the top-left pixel and passes it with callListener
            // true, so the selection listener fills the average and range texts for the leftmost
            // entry when one is found.
            Highlight h = chartOther.getHighlightByTouchPoint(0.0f, 1.0f);
            chartOther.highlightValue(h, true);
            ValueFormatter formatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(formatter);
            chartOther.invalidate();
        }

        // Deceleration bands: above 4.5 low risk, 2.6 to 4.5 medium, 0 to 2.5 high, each with its
        // own drawable; 0 keeps the current drawable but still sets the high text, -1 matches no
        // band, and values strictly between 2.5 and 2.6 keep the previous drawable and text. The
        // bar takes the whole-number part, so 3.8 sets progress 3.
        tvDcHr.setText((account.getData().getHrDc() == -1 ? "--" : "" + account.getData().getHrDc()));
        //心率减速力
        if (account.getData().getHrDc() > 4.5) {
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarDcHr.getProgressDrawable().getBounds());
            mProgressBarDcHr.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_dcHr_level.setText("低风险，正常范围>4.5ms");
        }
        if (account.getData().getHrDc() >= 2.6 && account.getData().getHrDc() <= 4.5) {
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarDcHr.getProgressDrawable().getBounds());
            mProgressBarDcHr.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_dcHr_level.setText("中风险，正常范围>4.5ms");
        }
        if (account.getData().getHrDc() <= 2.5 && account.getData().getHrDc() >= 0) {
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarDcHr.getProgressDrawable().getBounds());
            if (account.getData().getHrDc() != 0)
                mProgressBarDcHr.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_dcHr_level.setText("高风险，正常范围>4.5ms");
        }
        mProgressBarDcHr.setProgress((int) account.getData().getHrDc());

        //平均心率=静息心率
        tv_avg.setText((account.getData().getAvg() == -1 ? "--" : "" + account.getData().getAvg()));
        // Resting-rate bands: 50 to 100 normal, 40 to 49 somewhat low, 0 to 39 low, 101 to 130
        // somewhat high, above 130 high; 0 sets the low text without changing the drawable, and -1
        // matches no band.
        if (account.getData().getAvg() >= 50 && account.getData().getAvg() <= 100) {
            //正常
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_avg_level.setText("正常，参考范围50~100次/分钟");
        }
        if (account.getData().getAvg() >= 40 && account.getData().getAvg() <= 49) {
            //偏低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_avg_level.setText("偏低，参考范围50~100次/分钟");
        }
        if (account.getData().getAvg() < 40 && account.getData().getAvg() >= 0) {
            //低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            if (account.getData().getAvg() != 0)
                mProgressBarAvg.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_avg_level.setText("低，参考范围50~100次/分钟");
        }

        if (account.getData().getAvg() >= 101 && account.getData().getAvg() <= 130) {
            //偏高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_avg_level.setText("偏高，参考范围50~100次/分钟");
        }
        if (account.getData().getAvg() > 130) {
            //高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_avg_level.setText("高，参考范围50~100次/分钟");
        }
        // The bar maps 30 to 130 onto 0 to 100, so 70 gives 40 and 130 gives 100; values below 30
        // give a negative progress.
        mProgressBarAvg.setProgress((int) ((account.getData().getAvg() - 30) / 100f * 100f));

        //最低心率
        tv_min.setText((account.getData().getMin() == -1 ? "--" : "" + account.getData().getMin()));
        // Lowest rate uses the same bands, drawables and 30-to-130 scaling as the resting rate.
        if (account.getData().getMin() >= 50 && account.getData().getMin() <= 100) {
            //正常
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_min_level.setText("正常，参考范围50~100次/分钟");
        }
        if (account.getData().getMin() >= 40 && account.getData().getMin() <= 49) {
            //偏低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_min_level.setText("偏低，参考范围50~100次/分钟");
        }
        if (account.getData().getMin() < 40 && account.getData().getMin() >= 0) {
            //低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            if (account.getData().getMin() != 0)
                mProgressBarMin.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_min_level.setText("低，参考范围50~100次/分钟");
        }

        if (account.getData().getMin() >= 101 && account.getData().getMin() <= 130) {
            //偏高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_min_level.setText("偏高，参考范围50~100次/分钟");
        }
        if (account.getData().getMin() > 130) {
            //高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_min_level.setText("高，参考范围50~100次/分钟");
        }
        mProgressBarMin.setProgress((int) ((account.getData().getMin() - 30) / 100f * 100f));

        //最高心率=睡眠心率峰值
        tv_max.setText((account.getData().getMax() == -1 ? "--" : "" + account.getData().getMax()));
        // Highest rate uses the same bands, drawables and 30-to-130 scaling as the resting rate.
        if (account.getData().getMax() >= 50 && account.getData().getMax() <= 100) {
            //正常
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_max_level.setText("正常，参考范围50~100次/分钟");
        }
        if (account.getData().getMax() >= 40 && account.getData().getMax() <= 49) {
            //偏低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_max_level.setText("偏低，参考范围50~100次/分钟");
        }
        if (account.getData().getMax() < 40 && account.getData().getMax() >= 0) {
            //低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            if (account.getData().getMax() != 0)
                mProgressBarMax.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_max_level.setText("低，参考范围50~100次/分钟");
        }

        if (account.getData().getMax() >= 101 && account.getData().getMax() <= 130) {
            //偏高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_max_level.setText("偏高，参考范围50~100次/分钟");
        }
        if (account.getData().getMax() > 130) {
            //高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_max_level.setText("高，参考范围50~100次/分钟");
        }
        mProgressBarMax.setProgress((int) ((account.getData().getMax() - 30) / 100f * 100f));

        //当次睡眠基准心率
        tvCurrentHr.setText((account.getData().getCurrentHr() == -1 ? "--" : "" + account.getData().getCurrentHr()));
        // Current sleep baseline bands: 55 to 65 normal, 66 to 70 somewhat high, above 70 high,
        // and below 55 low except -1; 0 sets the low text but keeps the drawable.
        if (account.getData().getCurrentHr() >= 55 && account.getData().getCurrentHr() <= 65) {
            //正常
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarSleepCurrent.getProgressDrawable().getBounds());
            mProgressBarSleepCurrent.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tvCurrentHrLevel.setText("正常，参考范围55~65次/分钟");
        }
        if (account.getData().getCurrentHr() >= 66 && account.getData().getCurrentHr() <= 70) {
            //偏高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarSleepCurrent.getProgressDrawable().getBounds());
            mProgressBarSleepCurrent.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tvCurrentHrLevel.setText("偏高，参考范围55~65次/分钟");
        }
        if (account.getData().getCurrentHr() > 70) {
            //高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarSleepCurrent.getProgressDrawable().getBounds());
            mProgressBarSleepCurrent.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tvCurrentHrLevel.setText("高，参考范围55~65次/分钟");
        }

        if (account.getData().getCurrentHr() < 55 && account.getData().getCurrentHr() != -1) {
            //低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarSleepCurrent.getProgressDrawable().getBounds());
            if (account.getData().getCurrentHr() != 0)
                mProgressBarSleepCurrent.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tvCurrentHrLevel.setText("低，参考范围55~65次/分钟");
        }
        // The bar maps 40 to 90 onto 0 to 100, so 60 gives 40 and 90 gives 100.
        mProgressBarSleepCurrent.setProgress((int) ((account.getData().getCurrentHr() - 40) / 50f * 100f));


        //长期睡眠基准心率
        tvLongHr.setText((account.getData().getLongHr() == -1 ? "--" : "" + account.getData().getLongHr()));
        // Long-term baseline uses the same bands, drawable rules and 40-to-90 scaling as the
        // current sleep baseline.
        if (account.getData().getLongHr() >= 55 && account.getData().getLongHr() <= 65) {
            //正常
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarSleepLong.getProgressDrawable().getBounds());
            mProgressBarSleepLong.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_longHr_level.setText("正常，参考范围55~65次/分钟");
        }
        if (account.getData().getLongHr() >= 66 && account.getData().getLongHr() <= 70) {
            //偏高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarSleepLong.getProgressDrawable().getBounds());
            mProgressBarSleepLong.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_longHr_level.setText("偏高，参考范围55~65次/分钟");
        }
        if (account.getData().getLongHr() > 70) {
            //高
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarSleepLong.getProgressDrawable().getBounds());
            mProgressBarSleepLong.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_longHr_level.setText("高，参考范围55~65次/分钟");
        }

        if (account.getData().getLongHr() < 55 && account.getData().getLongHr() != -1) {
            //低
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarSleepLong.getProgressDrawable().getBounds());
            if (account.getData().getLongHr() != 0)
                mProgressBarSleepLong.setProgressDrawable(drawable); // 为ProgressBar设置图片
            tv_longHr_level.setText("低，参考范围55~65次/分钟");
        }
        mProgressBarSleepLong.setProgress((int) ((account.getData().getLongHr() - 40) / 50f * 100f));


        // In heart mode the hint category comes from the lowest and highest rates: a low minimum
        // with a normal maximum picks hint_A, a high maximum with a normal minimum picks hint_B,
        // and both out of range pick hint_C. The tip inside a category rotates with a number taken
        // from curDay that depends on the period.
        if (isHeart) {
            String s2 = "";
            switch (flag) {
                case 1:
                    s2 = "您的";
                    // Day of month, month and year are formatted in a fixed time zone, while the
                    // week number below comes from a Calendar in the device's default zone.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd");
                    formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    if (account.getData().getMin() < 50 && (account.getData().getMax() >= 50 && account.getData().getMax() <= 100)) {
                        // A number n selects element n % length - 1, with remainder 0 wrapping to
                        // the last element; with the five hint_B tips, day 12 gives index 1 and
                        // day 10 gives index 4.
                        if (Integer.parseInt(formatter.format(curDay)) % hint_A.length == 0) {
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        } else {
                            tv_hit.setText(hint_A[Integer.parseInt(formatter.format(curDay)) % hint_A.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && (account.getData().getMin() >= 50 && account.getData().getMin() <= 100)) {
                        if (Integer.parseInt(formatter.format(curDay)) % hint_B.length == 0) {
                            tv_hit.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hit.setText(hint_B[Integer.parseInt(formatter.format(curDay)) % hint_B.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && account.getData().getMin() < 50) {
                        if (Integer.parseInt(formatter.format(curDay)) % hint_C.length == 0) {
                            tv_hit.setText(hint_C[hint_C.length - 1]);
                        } else {
                            tv_hit.setText(hint_C[Integer.parseInt(formatter.format(curDay)) % hint_C.length - 1]);
                        }
                    }
                    break;
                case 2:
                    s2 = "您本周";
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(curDay);
                    int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
                    if (account.getData().getMin() < 50 && (account.getData().getMax() >= 50 && account.getData().getMax() <= 100)) {
                        if (weekOfYear % hint_A.length == 0) {
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        } else {
                            tv_hit.setText(hint_A[weekOfYear % hint_A.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && (account.getData().getMin() >= 50 && account.getData().getMin() <= 100)) {
                        if (weekOfYear % hint_B.length == 0) {
                            tv_hit.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hit.setText(hint_B[weekOfYear % hint_B.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && account.getData().getMin() < 50) {
                        if (weekOfYear % hint_C.length == 0) {
                            tv_hit.setText(hint_C[hint_C.length - 1]);
                        } else {
                            tv_hit.setText(hint_C[weekOfYear % hint_C.length - 1]);
                        }
                    }
                    break;
                case 3:
                    s2 = "您本月";
                    SimpleDateFormat formatter2 = new SimpleDateFormat("MM");
                    formatter2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    if (account.getData().getMin() < 50 && (account.getData().getMax() >= 50 && account.getData().getMax() <= 100)) {
                        if (Integer.parseInt(formatter2.format(curDay)) % hint_A.length == 0) {
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        } else {
                            tv_hit.setText(hint_A[Integer.parseInt(formatter2.format(curDay)) % hint_A.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && (account.getData().getMin() >= 50 && account.getData().getMin() <= 100)) {
                        if (Integer.parseInt(formatter2.format(curDay)) % hint_B.length == 0) {
                            tv_hit.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hit.setText(hint_B[Integer.parseInt(formatter2.format(curDay)) % hint_B.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && account.getData().getMin() < 50) {
                        if (Integer.parseInt(formatter2.format(curDay)) % hint_C.length == 0) {
                            tv_hit.setText(hint_C[hint_C.length - 1]);
                        } else {
                            tv_hit.setText(hint_C[Integer.parseInt(formatter2.format(curDay)) % hint_C.length - 1]);
                        }
                    }
                    break;
                case 4:
                    s2 = "您本年";
                    SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy");
                    formatter3.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    if (account.getData().getMin() < 50 && (account.getData().getMax() >= 50 && account.getData().getMax() <= 100)) {
                        if (Integer.parseInt(formatter3.format(curDay)) % hint_A.length == 0) {
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        } else {
                            tv_hit.setText(hint_A[Integer.parseInt(formatter3.format(curDay)) % hint_A.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && (account.getData().getMin() >= 50 && account.getData().getMin() <= 100)) {
                        if (Integer.parseInt(formatter3.format(curDay)) % hint_B.length == 0) {
                            tv_hit.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hit.setText(hint_B[Integer.parseInt(formatter3.format(curDay)) % hint_B.length - 1]);
                        }
                    }
                    if (account.getData().getMax() > 100 && account.getData().getMin() < 50) {
                        if (Integer.parseInt(formatter3.format(curDay)) % hint_C.length == 0) {
                            tv_hit.setText(hint_C[hint_C.length - 1]);
                        } else {
                            tv_hit.setText(hint_C[Integer.parseInt(formatter3.format(curDay)) % hint_C.length - 1]);
                        }
                    }
                    break;
            }
            // The title repeats the category test and adds the period prefix from the switch
            // above; combinations outside all four tests, such as a maximum below 50, keep the
            // title and text set in initView.
            if (account.getData().getMin() < 50 && (account.getData().getMax() >= 50 && account.getData().getMax() <= 100)) {
                tv_hit_title.setText(s2 + "最低心率是" + account.getData().getMin() + "次/分钟，属于心动过缓");
            }
            if (account.getData().getMax() > 100 && (account.getData().getMin() >= 50 && account.getData().getMin() <= 100)) {
                tv_hit_title.setText(s2 + "最高心率是" + account.getData().getMax() + "次/分钟，属于心动过速");
            }
            if (account.getData().getMax() > 100 && account.getData().getMin() < 50) {
                tv_hit_title.setText(s2 + "最高心率是" + account.getData().getMax() + "次/分钟，最低心率是" +
                        account.getData().getMin() + "次/分钟,属于心率失常");
            }

            // When both rates lie within 50 to 100, a fixed title and advice text replace whatever
            // the switch chose.
            if (account.getData().getMin() >= 50 && account.getData().getMin() <= 100
                    && account.getData().getMax() >= 50 && account.getData().getMax() <= 100) {
                tv_hit_title.setText(s2 + "最高心率是" + account.getData().getMax() + "次/分钟，最低心率是" +
                        account.getData().getMin() + "次/分钟,属于正常现象");
                tv_hit.setText("健康的生活习惯，适量运动，睡眠充足，心态和平，是获得健康身体的前提。\n\n" +
                        "建议继续保持健康的生活方式，保证充足的睡眠，适量运动，合理膳食，预防心律失常的发生。\n\n" +
                        "注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }

        } else {
            // Sudden-death mode rotates hint_AA only for deceleration below 2.6 other than -1,
            // using the same day, week, month or year number and wrap rule as the heart tips; the
            // other bands get fixed texts below.
            String s3 = "";
            switch (flag) {
                case 1:
                    s3 = "您的心率减速力是";
                    SimpleDateFormat formatter = new SimpleDateFormat("dd");
                    formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    if (account.getData().getHrDc() < 2.6 && account.getData().getHrDc() != -1) {
                        if (Integer.parseInt(formatter.format(curDay)) % hint_AA.length == 0) {
                            tv_hit.setText(hint_AA[hint_AA.length - 1]);
                        } else {
                            tv_hit.setText(hint_AA[Integer.parseInt(formatter.format(curDay)) % hint_AA.length - 1]);
                        }
                    }
                    break;
                case 2:
                    s3 = "您本周的心率减速力是";
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(curDay);
                    int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
                    if (account.getData().getHrDc() < 2.6 && account.getData().getHrDc() != -1) {
                        if (weekOfYear % hint_AA.length == 0) {
                            tv_hit.setText(hint_AA[hint_AA.length - 1]);
                        } else {
                            tv_hit.setText(hint_AA[weekOfYear % hint_AA.length - 1]);
                        }
                    }
                    break;
                case 3:
                    s3 = "您本月的心率减速力是";
                    SimpleDateFormat formatter2 = new SimpleDateFormat("MM");
                    formatter2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    if (account.getData().getHrDc() < 2.6 && account.getData().getHrDc() != -1) {
                        if (Integer.parseInt(formatter2.format(curDay)) % hint_AA.length == 0) {
                            tv_hit.setText(hint_AA[hint_AA.length - 1]);
                        } else {
                            tv_hit.setText(hint_AA[Integer.parseInt(formatter2.format(curDay)) % hint_AA.length - 1]);
                        }
                    }
                    break;
                case 4:
                    s3 = "您本年的心率减速力是";
                    SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy");
                    formatter3.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    if (account.getData().getHrDc() < 2.6 && account.getData().getHrDc() != -1) {
                        if (Integer.parseInt(formatter3.format(curDay)) % hint_AA.length == 0) {
                            tv_hit.setText(hint_AA[hint_AA.length - 1]);
                        } else {
                            tv_hit.setText(hint_AA[Integer.parseInt(formatter3.format(curDay)) % hint_AA.length - 1]);
                        }
                    }
                    break;
            }
            // Each band's title embeds the raw value with the period prefix; -1 matches no band
            // and keeps the texts from initView, and the high band keeps the rotated tip chosen
            // above.
            if (account.getData().getHrDc() > 4.5) {
                tv_hit_title.setText(s3 + account.getData().getHrDc() + "ms，属于低风险。");
                tv_hit.setText("副交感神经使心率减速的能力强，对心脏的保护作用强。\n\n生活中继续保持多吃果蔬，合理饮食；少熬夜，保证充足规律睡眠；多运动，增强心脏功能。\n\n注：以上结果是由此次睡眠期间心率减速力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生");
            }
            if (account.getData().getHrDc() >= 2.6 && account.getData().getHrDc() <= 4.5) {
                tv_hit_title.setText(s3 + account.getData().getHrDc() + "ms，属于中风险。");
                tv_hit.setText("长期熬夜，过度疲劳，经常饮酒，高强度运动，睡眠呼吸障碍等会使血压、心率调节处于较高负荷的态势，心率减速能力会降低，增加猝死风险。\n\n" +
                        "保证充足的睡眠时间，不熬夜，适度休息，做到劳逸结合；运动时也应做到根据自身情况适量运动，减少使血压和心率高负荷的情况。\n\n注：以上结果是由此次睡眠期间心率减速力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }
            if (account.getData().getHrDc() < 2.6 && account.getData().getHrDc() != -1) {
                tv_hit_title.setText(s3 + account.getData().getHrDc() + "ms，属于高风险。");
            }
        }
    }

    /**
     * Listeners are wired only when bg is 0, because the card list and tab adapter exist only in
     * that case; the scroll listener moves the tab selection after a swipe, and the tab click
     * handler moves the cards.
     */
    @Override
    public void initListener() {
        if (bg == 0) {
            rvFunctions.setOnScrollListener(new RecyclerView.OnScrollListener() {

                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                            .getLayoutManager();
                    // The tab is updated only once scrolling stops, using the last completely
                    // visible card; if no card is completely visible the layout manager returns -1
                    // and every tab ends up unselected.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int lastVisibleItem = layoutManager
                                .findLastCompletelyVisibleItemPosition();
                        layoutManager.getItemCount();
                        LogUtils.d("ZJW_LOG", "lastVisibleItem:" + lastVisibleItem);

                        for (int i = 0; i < mFunctionsTabList.size(); i++) {
                            if (i == lastVisibleItem) {
                                mFunctionsTabList.get(i).setSelect(true);
                            } else {
                                mFunctionsTabList.get(i).setSelect(false);
                            }
                        }
                        mTabAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Tracks only whether the latest scroll step moved right.
                    if (dx > 0) {
                        //大于0表示，正在向右滚动
                        isSlidingToLast = true;
                    } else {
                        //小于等于0 表示停止或向左滚动
                        isSlidingToLast = false;
                    }
                }
            });
            // A tab click selects that tab and scrolls the card at the same index into view,
            // relying on tabs and cards sharing one order.
            mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < mFunctionsTabList.size(); i++) {
                    if (i == position) {
                        mFunctionsTabList.get(i).setSelect(true);
                        moveToPosition(position);
                    } else {
                        mFunctionsTabList.get(i).setSelect(false);
                    }
                }
                mTabAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * If the target card is already on screen, the list scrolls by the card's left offset so its
     * left edge meets the list's left edge, for example 900 pixels for a card starting at 900;
     * otherwise it scrolls smoothly to the position. When scrolling stops, the scroll listener
     * syncs the tab selection again.
     */
    private void moveToPosition(int position) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        RecyclerView.LayoutManager mLayoutManager = rvFunctions.getLayoutManager();
        if (mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llManager = (LinearLayoutManager) mLayoutManager;
            int firstItem = llManager.findFirstVisibleItemPosition();
            int lastItem = llManager.findLastVisibleItemPosition();
            //然后区分情况
            if (position >= firstItem && position <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int left = rvFunctions.getChildAt(position - firstItem).getLeft();
                rvFunctions.smoothScrollBy(left, 0);
            } else {
                //当要置顶的项不在屏幕上显示时
                rvFunctions.smoothScrollToPosition(position);//滑动到指定位置
            }
        }


    }

    /**
     * Three bradycardia tips, picked by the rotation rule in toUpdateUI when the minimum is below
     * 50 and the maximum is normal.
     */
    private String[] hint_A = new String[]{"睡眠期间出现心动过缓，可能是生理性心率过缓。有些人在做完剧烈运动后会出现窦性心动过缓，有些人会在睡眠期间出现心动过缓的现象。\n" +
            "\n" +
            "睡眠期间出现生理性心率过缓，无其他不适症状，无需治疗，也无需过度担心。如果出现头晕、乏力、胸闷、心悸、气短等不适症状应及时就医检查。\n" +
            "\n" +
            "注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "一些药物的使用也会造成心动过缓，如利多卡因、β-受体阻滞剂、乙胺碘呋酮、吗啡、奎尼丁等。\n" +
                    "\n" +
                    "若没有服用过药物也出现心动过缓，且无不适症状，无需过度担心；若在服用这些药物后出现心动过缓，应及时告知医生进行处理。\n" +
                    "\n" +
                    "注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "感冒、伤寒、阻塞性睡眠呼吸暂停综合征等也可能造成心动过缓。\n" +
                    "\n" +
                    "感冒、伤寒治愈后或者阻塞性睡眠呼吸暂停综合征缓解后心动过缓就会恢复正常。若出现头晕、乏力、胸闷、心悸、气短等不适症状时应及时就医检查。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};

    /**
     * Five tachycardia tips, picked by the rotation rule when the maximum exceeds 100 and the
     * minimum is normal.
     */
    private String[] hint_B = new String[]{"睡眠期间大幅度翻身，睡姿不正确导致心脏被压迫可能会造成心动过速。\n" +
            "\n" +
            "因翻身或者睡姿不当引起的心动过速不需要过度担心，属于正常现象。减小翻身幅度，调整睡姿就可恢复正常。\n" +
            "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "睡眠期间因做噩梦或者其他比较刺激的梦会造成心动过速。\n" +
                    "\n" +
                    "做梦引起的心动过速不需要过度担心，恢复平静后心率会回到正常状态，属于正常现象。\n" +
                    "\n" +
                    "注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "睡前进行跑步等激烈的运动，或者进行重体力劳动后会引起心动过速。\n" +
                    "\n" +
                    "睡前应保持平静的状态，睡前半小时不做剧烈运动，或根据自身情况进行体力劳动，适时休息，保证睡眠状态下的心率平稳。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "睡前饱餐，饮浓茶、咖啡，吸烟、饮酒等会引起心动过速。\n" +
                    "\n" +
                    "保持健康的生活习惯，睡前不饮酒，不饮浓茶、咖啡，吃饭八分饱，减少吸烟或者不吸烟。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "一些疾病如贫血、发热、感染等，或者肾上腺素类、阿托品类药物使用都会引起心动过速。\n" +
                    "\n" +
                    "疾病治愈后心率会恢复到正常状态，因药物引起应在医生指导下用药。若无疾病或者使用药物出现心动过速，且无心悸、胸痛、头昏、眩晕等不适症状则不用过度担心。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};

    /**
     * Four tips for a high maximum combined with a low minimum, picked by the rotation rule.
     */
    private String[] hint_C = new String[]{"因呼吸节律改变而心率也跟着改变，属于生理性心律失常。\n" +
            "\n" +
            "生理性心律失常，无需过度担心。建议注意休息，不熬夜，保证充足的睡眠。若出现心悸、胸痛、头昏、眩晕等症状时应及时就医检查。\n" +
            "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "不健康的生活方式会引起心律失常，如，饮用大量咖啡、浓茶，大量饮酒，吸烟等。\n" +
                    "\n" +
                    "保持健康的生活方式，少饮浓茶、咖啡等刺激性饮品，戒烟限酒。若出现心悸、胸痛、头昏、眩晕等症状时应及时就医检查。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "情绪不稳定、过度疲劳也可能出现心律失常，例如情绪低落或紧张。\n" +
                    "\n" +
                    "合理规划工作和生活，劳逸结合，保证充足睡眠。情绪不稳定时及时疏解，预防心律失常的发生。若出现心悸、胸痛、头昏、眩晕等症状时应及时就医检查。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "一些疾病如贫血、发热、感染；感冒、伤寒、阻塞性睡眠呼吸暂停综合征等，或者肾上腺素类、阿托品类药物使用都会引起心律失常。\n" +
                    "\n疾病治愈后心率会恢复到正常状态，因药物引起应在医生指导下用药。若无疾病或者使用药物出现心律失常，且无心悸、胸痛、头昏、眩晕等不适症状则不用过度担心。\n" +
                    "\n注：以上结果是由此次睡眠期间的心率数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};

    /**
     * Two tips for high sudden-death risk, used only when deceleration is below 2.6 and is not -1.
     */
    private String[] hint_AA = new String[]{"长期熬夜，过度疲劳，经常饮酒，高强度运动，睡眠呼吸障碍等会使血压、心率调节处于超高负荷的态势，心率减速能力会降低，增加猝死风险。\n" +
            "\n" +
            "保证充足睡眠时间，不熬夜，适度休息，做到劳逸结合；运动时也应做到根据自身情况适量运动，减少使血压和心率高负荷的情况。\n" +
            "\n注：以上结果是由此次睡眠期间心率减速力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "身体极度疲劳使血压、心率处于超高负荷状态，或者严重心律失常、心血管疾病也会导致猝死风险升高。\n" +
                    "\n" +
                    "当身体处于极度疲劳时不要硬撑，要注意调整和休息；心血管疾病患者也应在生活中做好预防，按时体检。\n" +
                    "\n注：以上结果是由此次睡眠期间心率减速力数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};
}
