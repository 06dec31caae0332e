/*
 * Shows a body-temperature report for one day, week, month or year of the current or historical
 * device. getViews restores the constructor arguments, initView sets the header and configures one
 * of two charts, and initData fetches the report; toUpdateUI then fills the score, the
 * average/minimum/maximum rows with coloured progress bars, the advice text and the chart data.
 * The day view uses a line chart whose x values are seconds offset by timeGap, and its selection
 * listener reverses that offset using timeStart and timeGap. The other periods use a combined
 * chart of floating range bars and an average line, labelled from the date values kept in mDates.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.data.TempUpdateAty;
import com.renronex.isuke.isuke.activity.report.ExpandTemperatureReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.adapter.HeartFunctionTabAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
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
 * Fragment state is kept both in fields and in the arguments bundle, so getViews can rebuild it
 * after the no-argument constructor has been used.
 */
public class NewUserReportTemperatureFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    private Date curDay;
    /**
     * type selects the period (0 day, 1 week, 2 month, 3 year); bg equal to 0 switches the score
     * wording and enables the function carousels and their scroll and tab listeners.
     */
    private int type, bg;
    private String title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_avg_level)
    TextView tv_avg_level;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_min_level)
    TextView tv_min_level;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_max_level)
    TextView tv_max_level;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_hit_title)
    TextView tv_hit_title;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.mProgressBarAvg)
    ProgressBar mProgressBarAvg;
    @BindView(R.id.mProgressBarMin)
    ProgressBar mProgressBarMin;
    @BindView(R.id.mProgressBarMax)
    ProgressBar mProgressBarMax;

    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    private HeartFunctionTabAdapter mTabAdapter;

    private HeartFunctionAdapter adapter;
    @BindView(R.id.layoutTemperature)
    LinearLayout layoutTemperature;
    private List<GetAllReportDataBean.DataBean> list, mFunctionsTabList;
    // 日、周、月、年
    private int flag = 1;
    /**
     * Last response that carried non-null data; the expand button passes it on, and the day
     * chart's selection listener rebuilds the line from it.
     */
    private GetTemperatureBean data;
    /**
     * Time string of the first sample in the first segment, written by getChartData and read back
     * by the day chart's selection listener to turn an x value into a clock time.
     */
    private String timeStart = "";
    /**
     * Blank margin in seconds that getChartData adds before the first sample; the selection
     * listener subtracts it again, so both must use the value from the same getChartData call.
     */
    private int timeGap;
    /**
     * Two alternative advice texts for the low-fever case where the minimum is not below 36;
     * toUpdateUI picks one from the parity of the day, week, month or year number.
     */
    private String[] hint_A = {"身体素质较差，免疫力低下，会引起低烧或者是生理性发热、季节性发热、环境性发热。\n\n合理饮食，避免油腻、辛辣、生冷食物，多喝温水；规律作息，保证充足睡眠，积极参加体育锻炼，提高自身免疫力。不明低烧不能滥用药，持续低烧应尽早就医检查。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "感染性低烧，一般可能伴有咳嗽、乏力、夜间或睡醒后出汗等现象；或者一些药物引起。\n\n感染性低烧应查明原因，不能滥用退烧药。建议多注意休息，多喝温水，清淡饮食。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};
    /**
     * Numeric date values, one per bar position, read by the week label formatter; position n on
     * the x axis maps to index n - 1.
     */
    private List<Double> mDates = new ArrayList<>();

    /**
     * Copies the arguments into the bundle as well as the fields, so a fragment recreated by the
     * system through the empty constructor gets the same date, period, style and title back in
     * getViews.
     */
    public NewUserReportTemperatureFragment(Date date, int type, int bg, String title) {
        this.curDay = date;
        this.type = type;
        this.bg = bg;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("curDay", date);
        args.putInt("type", type);
        args.putInt("bg", bg);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; the fields stay empty until getViews reads them
     * from the arguments.
     */
    public NewUserReportTemperatureFragment() {
    }

    /**
     * The dialog is dismissed here so that a request still running when the fragment is destroyed
     * does not leave the window showing; nulling it makes the later onNext or onError callbacks
     * skip the dismiss.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private ProgressDialog progressDialog;

    @Override

    protected int getViews() {
        // Only restores when curDay is still null, so values passed through the first constructor
        // are not overwritten; initView depends on type, curDay and title being set by this point.
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
            title = args.getString("title");
        }
        // The dialog is created once and reused for every temperature request, so
        // getTemperatureReport only has to show it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_new_user_temperature_report;
    }

    @Override
    public void initView() {
        tv_title.setText(title == null ? "体温报告" : title);

        Drawable drawabl3 = getResources().getDrawable(R.drawable.progress_bg2);
        // Each bar gets its own instance of this drawable. A branch in toUpdateUI that matches
        // loads a separate drawable for that bar.
        drawabl3.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
        mProgressBarAvg.setProgressDrawable(drawabl3);
        drawabl3 = getResources().getDrawable(R.drawable.progress_bg2);
        drawabl3.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
        mProgressBarMin.setProgressDrawable(drawabl3);
        drawabl3 = getResources().getDrawable(R.drawable.progress_bg2);
        drawabl3.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
        mProgressBarMax.setProgressDrawable(drawabl3);
        // Each period picks the request code, the header date text and which of the two charts is
        // visible. For a week the header shows the first and last day of curDay's week, for
        // example 03/04 - 03/10.
        switch (type) {
            case 0:
                flag = 1;
                tv_time.setText(new SimpleDateFormat("MM/dd").format(curDay) + " - " +
                        new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                chart.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.GONE);
                break;

            case 1:
                flag = 2;
                chart.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                tv_time.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) + " - " +
                        new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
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
        // Both carousels are built only for bg 0; initListener checks the same condition before
        // touching mFunctionsTabList and mTabAdapter, which would otherwise still be null.
        if (bg == 0) {
            //心率、呼吸、睡眠、在床
            initRecyclerViewFunction();
            initRecyclerViewFunctionTab();
        }

        // The day view labels its columns as time and temperature; the aggregate views label them
        // as average and range, matching the line and range bars that getOtherData draws.
        if (type == 0) {
            initChart(chart);
            tv_left_unit.setText("时间");
            tv_right_unit.setText("体温");
        } else {
            initOtherChart(chartOther);
            tv_left_unit.setText("平均");
            tv_right_unit.setText("范围");
        }

    }

    @Override
    public void initData() {
        getTemperatureReport();
    }

    /**
     * Shows the loading dialog, requests the report for curDay and flag, and hands any response
     * with data to toUpdateUI. The dialog is closed on onNext and onError but not on onComplete,
     * so a stream that completes without emitting leaves it open until onDestroy.
     */
    private void getTemperatureReport() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        // The historical device is used when present, otherwise the user's own device; the same
        // choice supplies both the device id and the user id, and getAllTabData repeats it.
        RequestClient.getInstance(BaseApplication.getmContext())
                .temperature(
                        (BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),
                        flag)
                .subscribe(new Observer<GetTemperatureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetTemperatureBean getTemperatureBean) {
                        // A response whose data is null leaves the screen and the data field
                        // unchanged, so the previous report (or the empty chart) stays visible.
                        if (getTemperatureBean.getData() != null) {
                            data = getTemperatureBean;
                            toUpdateUI(getTemperatureBean);
                        }
                        // Dismissal happens after toUpdateUI, so the dialog stays up while the
                        // charts and texts are filled.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetTemperatureBean getTemperatureBean) {
        // 分数
        tv_fraction.setText(getTemperatureBean.getData().getTempScore() == -1 ? "--" : getTemperatureBean.getData().getTempScore() + "");
        // Score bands are 0–19, 20–49 and 50–100, with different wording for bg 0; a score of -1
        // shows "--" and leaves tv_type as it was.
        if (getTemperatureBean.getData().getTempScore() >= 0 && getTemperatureBean.getData().getTempScore() <= 19) {
            tv_type.setText(bg == 0 ? "疾病风险" : "高风险");
            tv_type.setTextColor(Color.parseColor("#F95757"));
        }
        if (getTemperatureBean.getData().getTempScore() >= 20 && getTemperatureBean.getData().getTempScore() <= 49) {
            tv_type.setText(bg == 0 ? "亚健康" : "中风险");
            tv_type.setTextColor(Color.parseColor("#FE9307"));
        }
        if (getTemperatureBean.getData().getTempScore() >= 50 && getTemperatureBean.getData().getTempScore() <= 100) {
            tv_type.setText(bg == 0 ? "健康" : "低风险");
            tv_type.setTextColor(Color.parseColor("#2DD364"));
        }

        // 有体温数据、查看的是最近一晚且设备类型为0时，展示体温测量入口
        if (getTemperatureBean.getData().getAvg() != -1) {
            // Finds the "latest night": before 12:00 the night belongs to yesterday, so at 09:00
            // the calendar moves back one day, while at 15:00 it stays on today.
            Calendar calendar1 = Calendar.getInstance();
            // The hour is taken from a fresh Calendar rather than calendar1; both read the current
            // time, so the result is the same unless the call straddles an hour boundary.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
                calendar1.add(Calendar.DAY_OF_MONTH, -1);
            }
            // Both dates are formatted with the same resource pattern, so the comparison is at the
            // precision of that pattern, not of the full timestamp.
            if (new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay).equals(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(calendar1.getTime()))) {
                if ((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getType() == 0) {
                    layoutTemperature.setVisibility(View.VISIBLE);
                }
            }
        }

        // 图表
        if (flag == 1) {
            // Day view: the line chart is filled only when at least one segment exists, which also
            // guarantees getChartData finds a first sample for the default marker.
            if (getTemperatureBean.getData().getTemperatureList().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                chart.setData(getChartData(getTemperatureBean.getData().getTemperatureList(), -1));
                chart.invalidate();
                // Converts x = 0 to a pixel and asks for the highlight nearest that pixel, which
                // selects the leftmost sample. Passing true fires onValueSelected, so the time and
                // value labels are filled right after loading.
                MPPointD position = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(0, 20);
                int x = (int) position.x;
                Highlight highlight = chart.getHighlightByTouchPoint(x, 1);
                chart.highlightValue(highlight, true);
            }
        } else {
            // Week, month and year views share the combined chart; getOtherData refills mDates
            // before the formatter below is rebuilt from it.
            if (getTemperatureBean.getData().getTempData().size() > 0) {
                chartOther.setData(getOtherData(getTemperatureBean.getData().getTempData()));
                // Bars sit at x = 1..n, so an axis from 0.5 to n + 0.5 leaves half a bar width on
                // each side; with 7 days the maximum is 7.5.
                chartOther.getXAxis().setAxisMaximum(getTemperatureBean.getData().getTempData().size() + 0.5f);
                if ((flag - 1) == 3) {
                    chartOther.getXAxis().setLabelCount(12);
                } else {
                    chartOther.getXAxis().setLabelCount(7);
                }
                // Highlighting the point nearest the top-left corner selects the first average
                // point and triggers the combined chart's listener to fill the range labels.
                Highlight highlight = chartOther.getHighlightByTouchPoint(0, 0);
                chartOther.highlightValue(highlight, true);

                // A new formatter is created after getOtherData so the week labels read the dates
                // from this response rather than those from noCombineData.
                ValueFormatter value = getXFormatter(flag - 1);
                (chartOther).getXAxis().setValueFormatter(value);
                chartOther.invalidate();
            }
        }


        // 平均
        tv_avg.setText("" + (getTemperatureBean.getData().getAvg() == -1 ? "--" : getTemperatureBean.getData().getAvg() + ""));
        // Average bands: 36–37 normal, 37.1–38 low fever, 38.1–40 high, above 40 danger, below 36
        // low. Each band also swaps the bar drawable and copies the current bounds so the new
        // drawable is drawn at the bar's size.
        if (getTemperatureBean.getData().getAvg() >= 36 && getTemperatureBean.getData().getAvg() <= 37 && getTemperatureBean.getData().getAvg() > 0) {
            tv_avg_level.setText("正常，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getAvg() >= 37.1 && getTemperatureBean.getData().getAvg() <= 38 && getTemperatureBean.getData().getAvg() > 0) {
            tv_avg_level.setText("低烧，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getAvg() >= 38.1 && getTemperatureBean.getData().getAvg() <= 40 && getTemperatureBean.getData().getAvg() > 0) {
            tv_avg_level.setText("高，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getAvg() > 40) {
            tv_avg_level.setText("危险，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable);
        }
        // The -1 check keeps a missing reading out of the "low" band, since -1 is also below 36.
        if (getTemperatureBean.getData().getAvg() < 36 && getTemperatureBean.getData().getAvg() != -1) {
            tv_avg_level.setText("低，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            // At exactly 35 the label still reads "low" but the bar keeps its current drawable; 35
            // is also the value where the computed progress is 0.
            if (getTemperatureBean.getData().getAvg() != 35) {
                mProgressBarAvg.setProgressDrawable(drawable);
            }
        }

        // Progress is the distance above 35 divided by 7 (30 - 23), as a percentage. A reading of
        // 36.4 gives 1.4 / 7 * 100 = 20; a missing reading of -1 gives a negative value, which
        // ProgressBar clamps to its minimum.
        int avgProgess = (int) ((getTemperatureBean.getData().getAvg() - 35) / (30 - 23) * 100);
        mProgressBarAvg.setProgress(avgProgess);

        // 最低
        tv_min.setText("" + (getTemperatureBean.getData().getMin() == -1 ? "--" : getTemperatureBean.getData().getMin() + ""));
        if (getTemperatureBean.getData().getMin() >= 36 && getTemperatureBean.getData().getMin() <= 37 && getTemperatureBean.getData().getMin() != -1) {
            tv_min_level.setText("正常，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMin() >= 37.1 && getTemperatureBean.getData().getMin() <= 38 && getTemperatureBean.getData().getMin() != -1) {
            tv_min_level.setText("低烧，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMin() >= 38.1 && getTemperatureBean.getData().getMin() <= 40 && getTemperatureBean.getData().getMin() != -1) {
            tv_min_level.setText("高烧，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMin() > 40) {
            tv_min_level.setText("危险，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMin() < 36 && getTemperatureBean.getData().getMin() != -1) {
            tv_min_level.setText("低，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            if (getTemperatureBean.getData().getMin() != 35) {
                mProgressBarMin.setProgressDrawable(drawable);
            }
        }

        // Same scale as the average bar: a minimum of 35.7 gives 0.7 / 7 * 100 = 10.
        int minProgess = (int) ((getTemperatureBean.getData().getMin() - 35) / (30 - 23) * 100);
        mProgressBarMin.setProgress(minProgess);

        // 最高
        tv_max.setText("" + (getTemperatureBean.getData().getMax() == -1 ? "--" : getTemperatureBean.getData().getMax() + ""));
        if (getTemperatureBean.getData().getMax() >= 36 && getTemperatureBean.getData().getMax() <= 37 && getTemperatureBean.getData().getMax() != -1) {
            tv_max_level.setText("正常，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMax() >= 37.1 && getTemperatureBean.getData().getMax() <= 38 && getTemperatureBean.getData().getMax() != -1) {
            tv_max_level.setText("低烧，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMax() >= 38.1 && getTemperatureBean.getData().getMax() <= 40 && getTemperatureBean.getData().getMax() != -1) {
            tv_max_level.setText("高烧，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMax() > 40) {
            tv_max_level.setText("危险，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable);
        }
        if (getTemperatureBean.getData().getMax() < 36 && getTemperatureBean.getData().getMax() != -1) {
            tv_max_level.setText("低，参考范围36~37℃");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            if (getTemperatureBean.getData().getMax() != 35) {
                mProgressBarMax.setProgressDrawable(drawable);
            }
        }

        // Same scale again: a maximum of 37.8 gives 2.8 / 7 * 100 = 40.
        int maxProgess = (int) ((getTemperatureBean.getData().getMax() - 35) / (30 - 23) * 100);
        mProgressBarMax.setProgress(maxProgess);

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
        sdf2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // The advice block is skipped when there is no average; otherwise the first matching
        // branch sets the title and text, so the order of these conditions decides the outcome.
        if (getTemperatureBean.getData().getAvg() != -1) {
            // Normal needs both ends inside 36–37.2. A night from 35.6 to 37.0 fails here, matches
            // none of the fever branches and reaches the final "low" branch.
            if (getTemperatureBean.getData().getMin() >= 36 && getTemperatureBean.getData().getMax() <= 37.2) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于正常");
                tv_hit.setText("体温在一天中是有变化的，一般清晨2-5时体温最低，下午5-7时体温最高，变动范围在0.5-1℃之间。\n\n" +
                        "建议在生活中应多运动，根据气候变化随时增减衣物，继续保持科学的作息习惯。\n\n" +
                        "注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }
            else if (getTemperatureBean.getData().getMin() < 36 && getTemperatureBean.getData().getMax() >= 37.3 && getTemperatureBean.getData().getMax() <= 38) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于低烧状态");
                tv_hit.setText("引起低烧的原因很多，免疫力差、感染或者季节性发热等，一天中体温变化超过1℃，若无咳嗽、鼻塞、腹泻等症状则不必担心；" +
                        "若出现不适症状应及时就医检查\n\n" +
                        "建议生活中应多休息，避免熬夜劳累；多和温水，多吃果蔬均衡饮食，避免油腻、辛辣、生冷食物；放松心情，多运动。\n\n" +
                        "注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }
            else if (getTemperatureBean.getData().getMax() >= 37.3 && getTemperatureBean.getData().getMax() <= 38) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于低烧状态");

                // The low-fever branch without a low minimum rotates between the two hint_A texts
                // by the period number, so the advice differs between neighbouring days, weeks,
                // months or years.
                switch (flag) {
                    case 1:
                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
                        sdf3.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        // With two texts, an odd number gives index 0 and an even number gives the
                        // last index: day 15 gives 15 % 2 = 1, so index 0; day 14 gives 0, so
                        // index 1.
                        if (Integer.parseInt(sdf3.format(curDay)) % hint_A.length == 0)
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        else
                            tv_hit.setText(hint_A[Integer.parseInt(sdf3.format(curDay)) % hint_A.length - 1]);
                        break;

                    case 2:
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(curDay);
                        // The week number comes from a Calendar in the default time zone, while
                        // the day, month and year numbers are formatted in Asia/Shanghai.
                        int conWeek = calendar.get(Calendar.WEEK_OF_YEAR);
                        if (conWeek % hint_A.length == 0)
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        else
                            tv_hit.setText(hint_A[conWeek % hint_A.length - 1]);
                        break;

                    case 3:
                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat sdf4 = new SimpleDateFormat("MM");
                        sdf4.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        if (Integer.parseInt(sdf4.format(curDay)) % hint_A.length == 0)
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        else
                            tv_hit.setText(hint_A[Integer.parseInt(sdf4.format(curDay)) % hint_A.length - 1]);
                        break;

                    case 4:

                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy");
                        sdf5.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        if (Integer.parseInt(sdf5.format(curDay)) % hint_A.length == 0)
                            tv_hit.setText(hint_A[hint_A.length - 1]);
                        else
                            tv_hit.setText(hint_A[Integer.parseInt(sdf5.format(curDay)) % hint_A.length - 1]);
                        break;

                }

            } else if (getTemperatureBean.getData().getMin() < 36 && getTemperatureBean.getData().getMax() >= 38.1 && getTemperatureBean.getData().getMax() <= 39) {
                // Maxima of 38.1–39 share one advice text whether or not the minimum was below 36;
                // the earlier check only keeps the order of branches consistent with the 37.3–38
                // case.
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于低烧状态");
                tv_hit.setText("引起低烧的原因很多，大多是由于感染因素所引起，如细菌、病毒、支原体等，可能还会有疲乏无力，肌肉酸痛等现象。\n\n应查明原因，不能滥用退烧药。建议多注意休息，多喝温水，清淡饮食。体温持续升高应及时就医检查。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            } else if (getTemperatureBean.getData().getMax() >= 38.1 && getTemperatureBean.getData().getMax() <= 39) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于低烧状态");
                tv_hit.setText("引起低烧的原因很多，大多是由于感染因素所引起，如细菌、病毒、支原体等，可能还会有疲乏无力，肌肉酸痛等现象。\n\n应查明原因，不能滥用退烧药。建议多注意休息，多喝温水，清淡饮食。体温持续升高应及时就医检查。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            } else if (getTemperatureBean.getData().getMin() < 36 && getTemperatureBean.getData().getMax() >= 39.1) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于高烧状态");
                tv_hit.setText("流感病毒引起的单纯型流感，体温可达39-40℃，多伴头痛、全身肌肉关节酸痛、乏力等；或者感染性高热。\n\n应及时就医检查查明原因，不能滥用退烧药。建议多注意休息，多喝温水，清淡饮食。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }
            else if (getTemperatureBean.getData().getMax() >= 39.1) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于高烧状态");
                tv_hit.setText("流感病毒引起的单纯型流感，体温可达39-40℃，多伴头痛、全身肌肉关节酸痛、乏力等；或者感染性高热。\n\n应及时就医检查查明原因，不能滥用退烧药。建议多注意休息，多喝温水，清淡饮食。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }
            else if (getTemperatureBean.getData().getMin() < 36) {
                tv_hit_title.setText("您的体温范围是" + getTemperatureBean.getData().getMin() + "~" +
                        getTemperatureBean.getData().getMax() + "℃，平均体温是" + getTemperatureBean.getData().getAvg() +
                        "℃，属于体温偏低");
                tv_hit.setText("体质较差，免疫力较低；或者所处环境气温过低，机体由于散热过快，使体温降低。\n\n体温低于36℃，且无不适症状，无需过度担心，应在生活中饮食营养均衡，多喝温水，注意休息，根据气候变化及时增减衣物，适量参加体育锻炼，提高体温。\n\n注：以上结果是由此次睡眠期间的体温数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
            }
        }

    }


    /**
     * Builds the tab strip in the same order as the function cards (sleep, heart rate, breathing,
     * in bed), because the scroll listener and the tab click handler match tabs to cards by index.
     */
    private void initRecyclerViewFunctionTab() {
        rv_tab.setLayoutManager(new MyLinearLayoutManger(getContext(), RecyclerView.HORIZONTAL, false));
        rv_tab.setNestedScrollingEnabled(false);
        mFunctionsTabList = new ArrayList();

        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();

        dataBean.setName("心率");
        GetAllReportDataBean.DataBean dataBeanHx = new GetAllReportDataBean.DataBean();

        dataBeanHx.setName("呼吸");
        GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
        dataBean1.setName("睡眠");

        //初始默认为睡眠tab选中状态
        dataBean1.setSelect(true);

        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("在床");
        // Sleep is added first and pre-selected, so the first tab matches the first card shown.
        mFunctionsTabList.add(dataBean1);
        mFunctionsTabList.add(dataBean);
        mFunctionsTabList.add(dataBeanHx);
        mFunctionsTabList.add(dataBean2);
        mTabAdapter = new HeartFunctionTabAdapter(R.layout.item_functions_tab, mFunctionsTabList);
        rv_tab.setAdapter(mTabAdapter);
        PagerSnapHelper snapHelper2 = new PagerSnapHelper();
        snapHelper2.attachToRecyclerView(rv_tab);
    }

    /**
     * Creates placeholder cards with names only, so the strip has content before getAllTabData
     * fills in the values.
     */
    private void initRecyclerViewFunction() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), RecyclerView.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName("心率");
        GetAllReportDataBean.DataBean dataBeanHx = new GetAllReportDataBean.DataBean();
        dataBeanHx.setName("呼吸");
        GetAllReportDataBean.DataBean dataBean1 = new GetAllReportDataBean.DataBean();
        dataBean1.setName("睡眠");
        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("在床");
        list.add(dataBean1);
        list.add(dataBean);
        list.add(dataBeanHx);
        list.add(dataBean2);


        // The adapter receives the period type and the request date along with the list it will
        // display.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);

        // Called after the adapter exists, because the response handler refills list and notifies
        // this adapter.
        getAllTabData();
    }

    /**
     * 请求各项报告数据
     */
    private void getAllTabData() {
        // Requests the summary values for the other report types with the same device, date and
        // period as the temperature request. On error nothing happens and the placeholder cards
        // remain.
        RequestClient.getInstance(BaseApplication.getmContext())
                .getAllReportData(
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(curDay),
                        (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),
                        flag
                )
                .subscribe(new Observer<GetAllReportDataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    @SuppressLint("CheckResult")
                    public void onNext(GetAllReportDataBean bean) {
                        // Rebuilds the four cards in the fixed sleep, heart rate, breathing, in
                        // bed order and reuses the list instance, since the adapter was given that
                        // same list.
                        if (bean.getData() != null) {
                            // Clearing first keeps exactly four entries even if the response
                            // arrives more than once.
                            list.clear();

                            GetAllReportDataBean.DataBean dataBeanSleep = new GetAllReportDataBean.DataBean();
                            dataBeanSleep.setName("睡眠");
                            dataBeanSleep.setSleepScore(bean.getData().getSleepScore());
                            dataBeanSleep.setSleepTime(bean.getData().getSleepTime());

                            GetAllReportDataBean.DataBean dataBeanHx = new GetAllReportDataBean.DataBean();
                            dataBeanHx.setName("呼吸");
                            dataBeanHx.setAvgRr(bean.getData().getAvgRr());
                            dataBeanHx.setMaxRr(bean.getData().getMaxRr());
                            dataBeanHx.setMinRr(bean.getData().getMinRr());
                            dataBeanHx.setAhi(bean.getData().getAhi());

                            GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                            dataBean2.setName("在床");
                            dataBean2.setLeaveNum(bean.getData().getLeaveNum());
                            dataBean2.setLeaveMaxDura(bean.getData().getLeaveMaxDura());

                            GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
                            dataBean.setName("心率");
                            dataBean.setAvgHr(bean.getData().getAvgHr());
                            dataBean.setMaxHr(bean.getData().getMaxHr());
                            dataBean.setMinHr(bean.getData().getMinHr());
                            dataBean.setCurrentHr(bean.getData().getCurrentHr());

                            list.add(dataBeanSleep);
                            list.add(dataBean);
                            list.add(dataBeanHx);
                            list.add(dataBean2);
                            adapter.notifyDataSetChanged();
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

    // 折线图
    private void initChart(LineChart chart) {
        // Horizontal reference lines for the day chart: 36 low, 37 normal, 38 low fever, 40 high
        // fever; they stay when getChartData later changes the axis range.
        LimitLine limitLine1 = new LimitLine(37f);
        limitLine1.setLineWidth(1f);
        limitLine1.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine1.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine1.setTextSize(8f);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine1.setLabel("正常");
        limitLine1.enableDashedLine(5f, 5f, 0f);

        LimitLine limitLine2 = new LimitLine(38f);
        limitLine2.setLineWidth(1f);
        limitLine2.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine2.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine2.setTextSize(8f);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("低烧");
        limitLine2.enableDashedLine(5f, 5f, 0f);

        LimitLine limitLine3 = new LimitLine(40f);
        limitLine3.setLineWidth(1f);
        limitLine3.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLine3.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine3.setTextSize(8f);
        limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine3.setLabel("高烧");
        limitLine3.enableDashedLine(5f, 5f, 0f);

        // A second line at 40 with a transparent stroke only adds the "danger" label above the 40
        // line, since its label sits at the top right instead of the bottom right.
        LimitLine limitLine4 = new LimitLine(40f);
        limitLine4.setLineWidth(1f);
        limitLine4.setLineColor(Color.TRANSPARENT);
        limitLine4.setTextColor(Color.parseColor("#C11F1F"));
        limitLine4.setTextSize(8f);
        limitLine4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine4.setLabel("危险");

        LimitLine limitLine5 = new LimitLine(36f);
        limitLine5.setLineWidth(1f);
        limitLine5.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine5.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine5.setTextSize(8f);
        limitLine5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine5.setLabel("低");
        limitLine5.enableDashedLine(5f, 5f, 0f);

        // The line at 30 has no label and acts as a baseline at the initial axis minimum.
        LimitLine limitLine6 = new LimitLine(30f);
        limitLine6.setLineWidth(1f);
        limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));

        // 取消所有线条网格 但是留y轴
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // 缩放
        chart.setDragEnabled(true);// 是否能拖拽缩放
        chart.setTouchEnabled(true);// 时候响应操作
        XAxis xAxis = chart.getXAxis();
        //获取左边轴
        YAxis leftAxis = chart.getAxisLeft();
        //绘制限制线的范围在图表背后还是前面

        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(limitLine1);
        leftAxis.addLimitLine(limitLine4);
        leftAxis.addLimitLine(limitLine2);
        leftAxis.addLimitLine(limitLine6);
        leftAxis.addLimitLine(limitLine3);
        leftAxis.addLimitLine(limitLine5);
        leftAxis.setGridColor(Color.TRANSPARENT);

        // 左侧坐标轴 y轴
        leftAxis.setAxisMinimum(30f);
        // The initial range 30–43 leaves room above 40 for the "danger" label; getChartData
        // replaces this range once samples arrive.
        leftAxis.setAxisMaximum(43f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // Labels above 40 are blanked so the scale stops at 40 while the space above stays
                // free for the top limit-line label.
                if (value > 40f) return "";

                DecimalFormat mFormat = new DecimalFormat("##0");
                return mFormat.format(value);
            }
        });


        // x轴 起始为0
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        // 取消右下角 值标签letter
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        //去掉右测Y轴
        chart.getAxisRight().setEnabled(false);
        // A maximum scale of 1 on both axes prevents zooming in beyond the fitted view, even
        // though drag stays enabled.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);//不显示描述信息
        // On selection, shows the clock time and temperature of the chosen sample, then rebuilds
        // the data so the marker points move to that sample.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                try {
                    // getValue returns the y value of the first sample within 60 x-units of the
                    // highlight; values of 0 or below, including its -1 for no match, leave the
                    // labels as they were.
                    if (getValue(h) > 0) {
                        // The x value has timeGap added to the seconds since timeStart;
                        // subtracting timeGap, adding the seconds getSeconds0 reports between
                        // curDay and timeStart, and adding 12 hours gives the value passed to
                        // getXTimeNo8.
                        int select = DateUtils.getSeconds0(curDay,
                                DateUtils.formatterLong.parse(timeStart)) + 12 * 3600 - timeGap;
                        String timeNo8 = DateUtils.getXTimeNo8((int) h.getX() + select);
                        chartDayTime.setText(timeNo8);
                        chartDayNumber.setText(e.getY() + " ℃");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Rebuilding the chart data with the selected x as curValue moves both marker
                // datasets to the entries whose x equals that value.
                if (data != null) {
                    if (data.getData().getTemperatureList().size() > 0) {
                        chart.setData(getChartData(data.getData().getTemperatureList(), (int) e.getX()));
                        chart.invalidate();
                    }
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // 自定义布局，去除时间点，填充空数据
        chart.setNoDataText("");
        // Placeholder labels for the empty chart: five evenly spaced ticks on an axis from 0 to 4
        // show a 24-hour span; getChartData later swaps in HeartTimeFormatter and a range in
        // seconds.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        String[] values = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};
        formatter.setValues(values);
        xAxis.setValueFormatter(formatter);

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        // 去除下方留白
        chart.setExtraOffsets(0, 0, 0, 5);
        // The placeholder dataset makes the chart draw its axes and limit lines instead of its
        // no-data text.
        chart.setData(noLineData());
    }

    /**
     * Handles the expand link, the three info rows and the temperature measurement entry; the info
     * rows only open explanation dialogs.
     */
    @OnClick({R.id.tv_expand, R.id.avgLayout, R.id.maxLayout, R.id.minLayout, R.id.layoutTemperature})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            // 展开 主页面展示
            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandTemperatureReportChartActivity.class);
                // toUpdateUI makes tv_expand visible only after data has been assigned, so the
                // full chart screen receives the report and the date as yyyyMMdd.
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;

            // 体温弹框
            case R.id.avgLayout:
                showDialog("平均体温", "      此体温数据以腋下体温为参考运用算法得出，计算睡眠期间的平均体温。参考范围36~37℃，小于36℃属于体温偏低，37.1~38℃属于低烧，38.1~40℃属于高烧，大于40℃属于严重状态。");
                break;
            case R.id.maxLayout:
                showDialog("最高体温", "      此体温数据以腋下体温为参考运用算法得出，计算睡眠期间的出现的最高体温。参考范围36~37℃，小于36℃属于体温偏低，37.1~38℃属于低烧，38.1~40℃属于高烧，大于40℃属于严重状态。");
                break;
            case R.id.minLayout:
                showDialog("最低体温", "      此体温数据以腋下体温为参考运用算法得出，计算睡眠期间的出现的最低体温。参考范围36~37℃，小于36℃属于体温偏低，37.1~38℃属于低烧，38.1~40℃属于高烧，大于40℃属于严重状态。");
                break;

            // 体温测量页面跳转
            case R.id.layoutTemperature:
                Intent intent2 = new Intent(getContext(), TempUpdateAty.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * The confirm and cancel callbacks both just dismiss, so the dialog has one effective action.
     */
    private void showDialog(String title, String content) {
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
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

    @Override
    public void initListener() {
        // Both listeners keep the tab strip and the card strip in step by index; they are only set
        // when initView built the carousels.
        if (bg == 0) {
            rvFunctions.setOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //获取最后一个完全显示的item位置
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();
                        LogUtils.d("ZJW_LOG", "lastVisibleItem:" + lastVisibleItem);
                        // When scrolling stops, the tab at the index of the last fully visible
                        // card is selected and all others are cleared; if no card is fully visible
                        // the position is -1 and no tab stays selected.
                        for (int i = 0; i < mFunctionsTabList.size(); i++) {
                            if (i == lastVisibleItem) {
                                //设置选中
                                mFunctionsTabList.get(i).setSelect(true);
                            } else {
                                //设置未选中
                                mFunctionsTabList.get(i).setSelect(false);
                            }
                        }
                        mTabAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dx > 0) {
                        // 大于0表示正在向右滑动
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
                }
            });
            // A tab tap selects that tab and scrolls the card strip to the card with the same
            // index.
            mTabAdapter.setOnItemClickListener((adapter1, view, position) -> {
                for (int i = 0; i < mFunctionsTabList.size(); i++) {
                    if (i == position) {
                        //设置选中
                        mFunctionsTabList.get(i).setSelect(true);
                        //将对应下标的item滑动到首部
                        moveToPosition(position);
                    } else {
                        //设置未选中
                        mFunctionsTabList.get(i).setSelect(false);
                    }
                }
                mTabAdapter.notifyDataSetChanged();
            });
        }

    }

    /**
     * Brings the card at index into view: positions outside the visible range use
     * smoothScrollToPosition, visible ones are scrolled by their child's top offset.
     */
    private void moveToPosition(int index) {
        RecyclerView.LayoutManager layoutManager = rvFunctions.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //获取屏幕第一项第一个位置
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            //获取屏幕最后一项的最后一个位置
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();
            // Child views are indexed from the first visible position, so with firstItem 1 and
            // index 2 the view is getChildAt(1).
            if (index < firstItem) {
                //当要置顶的项在当前显示的第一个项的前面时
                rvFunctions.smoothScrollToPosition(index);
            } else if (index <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int top = rvFunctions.getChildAt(index - firstItem).getTop();
                rvFunctions.smoothScrollBy(0, top);
            } else {
                //当要置顶的项在当前显示的最后一项的后面时
                rvFunctions.smoothScrollToPosition(index);
            }

        }
    }


    // 无数据填充
    private LineData noLineData() {
        // A single dataset that gives the day chart axes before any samples arrive, styled like
        // the real line so the highlight line looks the same.
        LineData data = new LineData();
        List<Entry> entries = new ArrayList<>();
        // The point at y = -1 lies below the axis minimum of 30, so the line itself is not
        // visible.
        entries.add(new Entry(0, -1));
        LineDataSet set = new LineDataSet(entries, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false);
        // 得到的线 是否显示圆点
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setColor(Color.parseColor("#FFFF6E6E"));

        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false); // 不绘制水平高亮线
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1f);

        // 设置折线宽度
        set.setLineWidth(1f);
        // 折线 贝塞尔曲线
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        data.addDataSet(set);
        return data;
    }

    // 波动线相关
    private void initOtherChart(CombinedChart chart) {
        // 取消所有线条网格
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // 缩放
        chart.setDragEnabled(true);// 是否能拖拽缩放
        chart.setTouchEnabled(true);// 时候响应操作

        XAxis xAxis = chart.getXAxis();
        //获取左边轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();

        // The baseline at 30 matches the initial axis minimum; getOtherData adds another at min -
        // 5 when it moves the axis.
        LimitLine limitLine6 = new LimitLine(30f);
        limitLine6.setLineWidth(1f);
        limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(limitLine6);

        // The combined chart starts at 30–40; getOtherData narrows this around the returned
        // values.
        leftAxis.setAxisMinimum(30f);
        leftAxis.setAxisMaximum(40f);

        // 底部X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at 0.5 centres the first bar at x = 1, matching the i + 1 positions used by
        // getOtherData.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        // mDates may still be empty here, which gives the week view WeekXFormatter until
        // noCombineData sets a new formatter.
        xAxis.setValueFormatter(getXFormatter(flag - 1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        leftAxis.setTextSize(12);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        // 取消右下角 值标签letter
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        //去掉右测Y轴
        chart.getAxisRight().setEnabled(false);
        chartOther.getViewPortHandler().setMaximumScaleX(1f);
        chartOther.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);//不显示描述信息


        // Selection comes from the average line, because the bar dataset has highlighting
        // disabled; the matching bar supplies the range text.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // getOtherData adds a line entry and a bar entry together for each accepted day,
                // so the line index also locates that day's bar; -1 means the entry is not in the
                // line dataset.
                int index = (chartOther.getLineData().getDataSets().get(0)).getEntryIndex(e);
                LogUtils.d("ZJW_LOG", "index:" + index);
                if (index < 0) {
                    return;
                }
                // Bar stacks are {min, max - min}, so adding the two parts restores the maximum:
                // {36.1, 1.1} shows "36.1-37.2 ℃".
                float[] yVals = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index).getYVals();
                float data1 = yVals[0] + yVals[1];
                String sb = yVals[0] +
                        "-" + data1 +
                        " ℃";
                chartDayTime.setText(h.getY() + " ℃");
                chartDayNumber.setText(sb);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // 右侧留白
        chart.setExtraOffsets(0, 0, 40, 5);
        chart.setData(noCombineData(chart));
    }

    /**
     * Prepares the empty combined chart: axis width and label count per period, plus a fresh label
     * formatter built after the week dates are loaded.
     */
    private CombinedData noCombineData(CombinedChart chart) {
        // 周数据需要重新设置X轴数据
        if ((flag - 1) == 1) {
            // The week view loads the seven dates of curDay's week so the labels show dates before
            // the report arrives; the axis covers x = 1..7.
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList3(DateUtils.getRequestString(curDay)));
            chart.getXAxis().setAxisMaximum(7.5f);
            chart.getXAxis().setLabelCount(7);
        }

        if ((flag - 1) == 2) {
            chart.getXAxis().setAxisMaximum(31.5f);
            chart.getXAxis().setLabelCount(31);
        }
        if ((flag - 1) == 3) {
            chart.getXAxis().setAxisMaximum(12.5f);
            chart.getXAxis().setLabelCount(12);
        }

        ValueFormatter value = getXFormatter(flag - 1);
        (chart).getXAxis().setValueFormatter(value);
        chart.invalidate();
        CombinedData data = new CombinedData();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        // A single bar at y = -1 with highlighting off lies below the axis minimum, so nothing is
        // drawn while the chart still has data.
        values2.add(new BarEntry(0, -1));

        BarDataSet barDataSet = new BarDataSet(values2, "");
        barDataSet.setHighlightEnabled(false);


        data.setData(new BarData(barDataSet));
        return data;

    }


    // 根据触摸的点来判断此处折线图的坐标点数据
    private int getValue(Highlight highlight) {
        // Scans every line dataset in order, including the two marker datasets, and returns the
        // truncated y of the first entry within 60 x-units (seconds) of the highlight, or -1 when
        // none is close enough.
        List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
            int count = lineDataSet.getEntryCount();
            for (int j = 0; j < count; j++) {
                Entry entry = lineDataSet.getEntryForIndex(j);
                // With x in seconds the window is one minute wide on each side; a highlight at x =
                // 8000 matches an entry at 7950 but not at 7900.
                if (highlight.getX() >= entry.getX() - 60 && highlight.getX() <= entry.getX() + 60) {
                    return (int) entry.getY();
                }
            }
        }
        return -1;
    }


    // 波动线定义X轴文字格式化

    /**
     * flag 日、周、月、年
     */
    private ValueFormatter getXFormatter(int flag) {
        // The argument is flag - 1, so 1 is week, 2 month and 3 year; 0 (day) and any other value
        // return null.
        ValueFormatter valueFormatter = null;
        switch (flag) {
            case 1:
                // Uses the loaded date values when there are any, otherwise WeekXFormatter.
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        valueFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Bar position n reads mDates[n - 1]: x = 3 gives index 2.
                                // Positions below 1 or beyond the list give an empty label, which
                                // also covers the 0.5 and size + 0.5 axis ends.
                                float dex = value - 1;
                                if (dex < 0) return "";
                                if (value > mDates.size()) return "";
                                return DateUtils.getDateMonth2(mDates.get((int) dex).intValue());
                            }
                        };
                    } else {
                        valueFormatter = new WeekXFormatter();
                    }
                } else {
                    valueFormatter = new WeekXFormatter();
                }


                break;

            case 2:
                valueFormatter = new MonthXFormatter();
                break;

            case 3:
                valueFormatter = new YearXFormatter();
                break;
            default:
                break;
        }
        return valueFormatter;

    }


    // 初始化 折线数据位置
    private LineData getChartData(List<List<GetTemperatureBean.DataBean.TemperatureListBean>> list, int curValue) {

        // Turns segmented samples into one line dataset per segment plus two marker datasets, and
        // sets the x range, y range and time labels of the day chart. It writes timeStart and
        // timeGap, which the selection listener later reads.
        LineData lineData = new LineData();
        // 选中点
        List<Entry> valuesPoint = new ArrayList<>();
        List<Entry> values = new ArrayList<>();
        boolean timeJudge = false;
        // Default span is 12 hours (43200 s), used when getBetweenTimeSeconds returns false or
        // parsing fails before hourMax is assigned.
        int hourMax = 12 * 60 * 60;
        int finalMax;
        if (list.size() > 0) {
            List<GetTemperatureBean.DataBean.TemperatureListBean> dataBeans0 = list.get(0);
            List<GetTemperatureBean.DataBean.TemperatureListBean> dataBeans1 = list.get(list.size() - 1);
            timeStart = dataBeans0.get(0).getTime();
            String timeEnd = dataBeans1.get(dataBeans1.size() - 1).getTime();
            // The first sample of the first segment and the last sample of the last segment bound
            // the night; getBetweenTimeSeconds decides whether their actual difference replaces
            // the 12-hour default.
            timeJudge = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                hourMax = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                        DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            chart.getXAxis().setEnabled(true);
        } else {
            chart.getXAxis().setEnabled(false);
        }

        if (timeJudge)
            finalMax = hourMax;
        else
            finalMax = 12 * 60 * 60;
        // The axis is the span plus three eighths of it: 43200 + 16200 = 59400 seconds.
        int timeMax = finalMax * 3 / 8 + finalMax;
        // One eighth of the axis becomes the left margin: 59400 / 8 = 7425 seconds, which also
        // shifts every sample right by that amount.
        timeGap = timeMax / 8;
        int min = -1;
        int max = 0;
        try {
            if (list.size() > 0) {
                timeStart = list.get(0).get(0).getTime();
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, timeJudge, timeGap));
            }
            for (int i = 0; i < list.size(); i++) {
                List<Entry> values1 = new ArrayList<>();
                List<GetTemperatureBean.DataBean.TemperatureListBean> dataBeans = list.get(i);
                for (int j = 0; j < dataBeans.size(); j++) {
                    GetTemperatureBean.DataBean.TemperatureListBean dataBean = dataBeans.get(j);
                    if (dataBean != null) {
                        // x is the seconds from timeStart to the sample plus timeGap, so the first
                        // sample sits at 7425 on the 12-hour axis and samples share one time base
                        // across segments.
                        int select = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart),
                                DateUtils.formatterLong.parse(dataBean.getTime())) + timeGap;

                        Entry entry = new Entry(select, (float) dataBean.getValue());
                        values1.add(entry);
                        values.add(entry);
                        // Values are truncated to whole degrees: samples from 35.8 to 37.4 give
                        // min 35 and max 37, later widened by 5 on each side.
                        max = (int) Math.max(max, dataBean.getValue());
                        if (min < 0) {
                            min = (int) dataBean.getValue();
                        } else {
                            min = (int) Math.min(min, dataBean.getValue());
                        }
                    }
                }

                // Each segment gets its own dataset, so gaps between segments are not bridged by
                // the line.
                LineDataSet set1 = new LineDataSet(values1, "");
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setDrawValues(false);
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);

                set1.setColor(Color.parseColor("#F2BE12"));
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
        chart.getXAxis().setAxisMaximum(timeMax);
        chart.getXAxis().setLabelCount(5, true);

        // 设置选中的坐标位置
        if (curValue == -1) {
            // With curValue -1 the marker goes on the first sample, which needs at least one
            // sample in the list.
            valuesPoint.add(values.get(0));
        } else {
            // Exact float comparison works because every entry x is a whole number of seconds and
            // the caller passes the selected x truncated to int.
            for (Entry entry : values) {
                if (entry.getX() == curValue) valuesPoint.add(entry);
            }
        }


        // 黄色点
        LineDataSet select = new LineDataSet(valuesPoint, "");
        select.setDrawValues(false);
        select.setDrawCircles(true);
        select.setDrawCircleHole(false);
        select.setHighlightEnabled(true);

        select.setCircleRadius(2f);
        select.setHighLightColor(Color.parseColor("#232637"));
        select.setHighlightLineWidth(1f);
        select.setDrawHorizontalHighlightIndicator(false);

        select.setCircleColor(Color.parseColor("#F2BE12"));

        // 大黄点
        LineDataSet select3 = new LineDataSet(valuesPoint, "");
        // The large light circle and the small circle share the same points; the large one is
        // added first so the small one is drawn on top, forming a ringed marker.
        select3.setDrawValues(false);
        select3.setDrawCircles(true);
        select3.setDrawCircleHole(false);
        select3.setHighlightEnabled(true);

        select3.setCircleRadius(5f);
        select3.setHighLightColor(Color.parseColor("#232637"));
        select3.setHighlightLineWidth(1f);
        select3.setDrawHorizontalHighlightIndicator(false);
        select3.setCircleColor(Color.parseColor("#F9DB78"));
        // The marker datasets are added after the segment lines, so they are drawn above them and
        // are the last datasets that getValue scans.
        lineData.addDataSet(select3);

        lineData.addDataSet(select);

        // y轴
        if ((min - 5) < 0)
            chart.getAxisLeft().setAxisMinimum(0f);
        else
            chart.getAxisLeft().setAxisMinimum(min - 5f);
        // With the example above the axis runs from 30 to 42; a minimum below 5 would clamp the
        // axis start at 0.
        chart.getAxisLeft().setAxisMaximum(max + 5f);

        //x 轴
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(timeMax);

        // Y轴线
        LimitLine limitLine6 = new LimitLine(min - 5f);
        // Draws a baseline at the new axis start, replacing visually the one at 30 from initChart
        // when the axis moves.
        limitLine6.setLineWidth(1f);
        limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisLeft().addLimitLine(limitLine6);
        return lineData;
    }

    // 波动线数据
    private CombinedData getOtherData(List<List<Double>> list) {
        // Each inner list is read as [max, min, average, date], so it needs at least four values.
        // Dates are recorded for every day, but bars and points only for days that pass the check
        // below.
        mDates.clear();
        CombinedData data = new CombinedData();
        List<BarEntry> values2 = new ArrayList<>();
        List<Entry> values = new ArrayList<>();
        float max = 0;
        float min = -1f;

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                List<Double> lists = list.get(i);
                // Values are narrowed from Double to float for the chart entries; the date value
                // at index 3 is kept as a Double for the formatter.
                float maxs = (float) lists.get(0).doubleValue();
                float mins = (float) lists.get(1).doubleValue();
                float midd = (float) lists.get(2).doubleValue();
                mDates.add(lists.get(3));
                // A day needs a positive maximum and average and a non-negative minimum; skipped
                // days leave a gap because x stays i + 1.
                if (maxs > 0 && mins >= 0 && midd > 0) {
                    // The stack draws a transparent segment from 0 to the minimum and a coloured
                    // one from the minimum to the maximum, so only the day's range is visible: min
                    // 36.1 and max 37.2 give {36.1, 1.1}.
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{mins, maxs - mins});
                    Entry entry = new Entry(i + 1, midd);
                    values2.add(barEntry);
                    values.add(entry);
                    max = Math.max(max, maxs);
                    if (min < 0) {
                        min = mins;
                    } else {
                        min = Math.min(min, mins);
                    }
                }
            }
        }
        LineDataSet lineDataSet2 = new LineDataSet(values, "");
        BarDataSet barDataSet = new BarDataSet(values2, "");


        lineDataSet2.setColor(Color.parseColor("#E6B410"));
        lineDataSet2.setDrawValues(false);

        lineDataSet2.setDrawCircles(true);
        lineDataSet2.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet2.setCircleColor(Color.parseColor("#E6B410"));
        lineDataSet2.setCircleHoleColor(Color.WHITE);
        lineDataSet2.setLineWidth(2f);
        lineDataSet2.setHighlightEnabled(true);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false); // 不绘制水平高亮线
        lineDataSet2.setHighLightColor(Color.parseColor("#FF232637")); // 高亮线颜色
        lineDataSet2.setHighlightLineWidth(0.5f);

        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The first colour is transparent to hide the lower stack segment; the second colours the
        // range.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#F2BE12")});
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData(lineDataSet2);
        BarData barData = new BarData(barDataSet);
        // Half a unit wide, so bars centred on whole x positions leave equal gaps between days.
        barData.setBarWidth(0.5f);
        data.setData(lineData);
        data.setData(barData);
        // With no accepted day min stays -1 and the 30–40 range from initOtherChart is kept;
        // otherwise the axis runs from min - 5 (clamped at 0) to max + 5, for example 31.1 to
        // 42.2.
        if (min >= 0) {
            if ((min - 5) < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0f);
            } else {
                chartOther.getAxisLeft().setAxisMinimum(min - 5f);
                LimitLine limitLine6 = new LimitLine(min - 5f);
                limitLine6.setLineWidth(1f);
                limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(limitLine6);
            }
            chartOther.getAxisLeft().setAxisMaximum(max + 5f);
        }
        return data;
    }

}
