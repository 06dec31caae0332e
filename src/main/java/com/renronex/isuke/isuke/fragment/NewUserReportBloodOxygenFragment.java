/*
 * Shows a sleep blood-oxygen (SpO2) report for one day, week, month or year, picked by the `type`
 * given at construction. `initView` maps `type` to the request `flag`. It shows either the day
 * line chart plus the distribution bar chart, or the combined range chart for longer periods.
 * `initData` fetches the report, and `toUpdateUI` fills the score, the bands, the progress bars,
 * the charts and the advice text. The last response (`data`) and the chart offsets (`timeStart`,
 * `timeGap`, `mDates`) are shared with the chart selection listeners, so those listeners depend on
 * a response having arrived. When `bg` is 0, a pager of other metrics and a matching tab strip are
 * built, filled by a second request and kept in sync by `initListener`.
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
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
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
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.other.OxygenEventActivity;
import com.renronex.isuke.isuke.activity.report.ExpandOxygenEventChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.adapter.HeartFunctionTabAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MyTimeFormatter;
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

public class NewUserReportBloodOxygenFragment extends com.renronex.isuke.isuke.base.BaseFragment {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartBar)
    BarChart chartBar;
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.mProgressBarAvg)
    ProgressBar mProgressBarAvg;
    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_avg_level)
    TextView tv_avg_level;
    @BindView(R.id.mProgressBarMin)
    ProgressBar mProgressBarMin;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_min_level)
    TextView tv_min_level;
    @BindView(R.id.mProgressBarMax)
    ProgressBar mProgressBarMax;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_max_level)
    TextView tv_max_level;
    @BindView(R.id.mProgressBarNumber)
    ProgressBar mProgressBarNumber;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_number_level)
    TextView tv_number_level;
    @BindView(R.id.mProgressBarOxygenTime)
    ProgressBar mProgressBarOxygenTime;
    @BindView(R.id.tv_oxygen_hour)
    TextView tv_oxygen_hour;
    @BindView(R.id.tv_oxygen_hour_unit)
    TextView tv_oxygen_hour_unit;
    @BindView(R.id.tv_oxygen_minute)
    TextView tv_oxygen_minute;
    @BindView(R.id.tv_oxygen_level)
    TextView tv_oxygen_level;
    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    @BindView(R.id.mProgressBarOxygenTimeAvg)
    ProgressBar mProgressBarOxygenTimeAvg;
    @BindView(R.id.tv_oxygen_avg_hour)
    TextView tv_oxygen_avg_hour;
    @BindView(R.id.tv_oxygen_avg_hour_unit)
    TextView tv_oxygen_avg_hour_unit;
    @BindView(R.id.tv_oxygen_avg_minute)
    TextView tv_oxygen_avg_minute;
    @BindView(R.id.tv_oxygen_avg_level)
    TextView tv_oxygen_avg_level;
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Adapter for the horizontal metrics pager, created only when `bg` is 0 and backed by `list`.
     */
    private HeartFunctionAdapter adapter;
    /**
     * Pager items in the fixed order heart rate, breathing, sleep, in-bed. `getAllTabData` clears
     * and refills this same list object in that order, so positions keep matching
     * `mFunctionsTabList`.
     */
    private List<GetAllReportDataBean.DataBean> list;

    /**
     * Anchor date of the report. It feeds the request date, the header range, the hint rotation
     * and the day chart's time conversion. It is set by the constructor or restored from the
     * arguments in `getViews`.
     */
    private Date curDay;
    private int type; // 报表类型：0天；1周；2月；3年
    /**
     * `initView` always sets this to `type + 1`. Code elsewhere that writes `flag - 1` is
     * therefore testing against the `type` scale; for example, flag 4 gives 3, the year branch.
     * The default of 1 applies only until `initView` runs.
     */
    private int flag = 1; // 报表类型请求参数：1天；2周；3月；4年

    @BindView(R.id.chartOther)
    CombinedChart chartOther;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;
    @BindView(R.id.tv_slowNum)
    TextView tv_slowNum;

    @BindView(R.id.tv_expand)
    TextView tv_expand;

    /**
     * Time string of the first day sample. `getChartData` writes it, and the day chart's selection
     * listener parses it inside a try block to turn an x position back into a clock time.
     */
    private String timeStart = "";
    /**
     * `getChartData` sets it to one eighth of the x-axis length. The selection listener subtracts
     * it again, so the shift never reaches the displayed time.
     */
    private int timeGap; // 曲线在x轴上的起始偏移

    @BindView(R.id.layoutBarChat)
    CardView layoutBarChat;

    private String title;
    @BindView(R.id.tv_number_title)
    TextView tv_number_title;

    /**
     * A value of 0 turns on the metrics pager and tab strip, and makes the risk label use health
     * wording ("疾病风险/亚健康/健康"). Any other value uses risk-level wording.
     */
    private int bg;
    /**
     * Created once in `getViews` and shown for the duration of the SpO2 request. It is dismissed
     * on a response, on an error, or in `onDestroy`.
     */
    private ProgressDialog progressDialog;

    /**
     * Latest SpO2 response whose data was non-null. The day chart listener rebuilds its marker
     * from it, and the expand button passes it to the next screen; it stays null until such a
     * response arrives.
     */
    private GetSpoBean data;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_hit)
    TextView tv_hint;
    @BindView(R.id.tv_hit_title)
    TextView tv_hit_title;

    /**
     * Three advice texts for the mild-hypoxia cases. `toUpdateUI` picks one by rotating on the
     * day, week, month or year number of `curDay`.
     */
    private String[] hint_A = {
            "长期吸烟，睡眠过程中发生呼吸不畅或者因室内不通风，吸入氧气少，出现轻度缺氧。" +
                    "\n\n" +
                    "养成健康的生活方式，减少吸烟或者戒烟；睡眠过程中不要遮挡口鼻或者蒙头睡觉；睡前开窗，保持室内通风。" +
                    "若出现胸闷、气短、呼吸困难时需及时就医检查。" +
                    "\n\n" +
                    "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。" +
                    "如有身体不适，请及时咨询专业的医疗机构或医生。",
            "可能存在轻度贫血，在贫血状态下，血红蛋白含量减少，血液携带氧的能力就会减退。" +
                    "\n\n" +
                    "改善贫血状态后可减轻血氧饱和度降低缺氧的症状，平时生活中应注意合理饮食，" +
                    "多休息，保证充足睡眠时间，提高身体素质。" +
                    "若出现胸闷、气短、呼吸困难时需及时就医检查。" +
                    "\n\n" +
                    "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                    "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "长时间用脑过度也可能引起大脑缺氧，造成血氧饱和度降低。" +
                    "\n\n" +
                    "平衡工作和生活时间，劳逸结合，加强运动，合理饮食和作息习惯。" +
                    "若出现胸闷、气短、呼吸困难时需及时就医检查。" +
                    "\n\n" +
                    "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                    "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
    };

    /**
     * Three advice texts for an average below 90. They are chosen with the same date rotation as
     * `hint_A`.
     */
    private String[] hint_B = {
            "睡眠期间血氧饱和度明显降低可能存在睡眠呼吸暂停或者呼吸道功能障碍，" +
                    "如肺炎、心脏疾病等，血氧饱和度一旦低于80%就称为低氧，等同于重度低氧血症。" +
                    "\n\n" +
                    "改善睡眠呼吸暂停和呼吸道功能障碍后会改善血液饱和度低的状态，若出现胸闷、" +
                    "气短、呼吸困难、头晕以及全身无力等症状需及时就医检查。" +
                    "\n\n" +
                    "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                    "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "可能是贫血引起的，在贫血状态下，血红蛋白含量减少，血液携带氧的能力就会减退。" +
                    "\n\n" +
                    "改善贫血状态后可减轻血氧饱和度降低缺氧的症状，平时生活中应注意合理饮食，" +
                    "多休息，保证充足睡眠时间，提高身体素质。" +
                    "若出现胸闷、气短、呼吸困难、头晕以及全身无力等症状需及时就医检查。" +
                    "\n\n" +
                    "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                    "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
            "长时间用脑过度也可能引起大脑缺氧，造成血氧饱和度降低。" +
                    "\n\n" +
                    "平衡工作和生活时间，劳逸结合，加强运动，合理饮食和作息习惯。" +
                    "若出现胸闷、气短、呼吸困难时需及时就医检查。" +
                    "\n\n" +
                    "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                    "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。",
    };

    /**
     * Date values for the week x-axis labels, one per x slot. `noCombineData` fills it with the
     * current week's dates, and `getOtherData` replaces it with the fourth value of each response
     * item.
     */
    private List<Integer> mDates;

    /**
     * Tab strip items, kept in the same order as `list` so a tab index equals a pager position; at
     * most one is marked selected at a time.
     */
    private List<GetAllReportDataBean.DataBean> mFunctionsTabList;
    // Adapter
    private HeartFunctionTabAdapter mTabAdapter;

    /**
     * Keeps the values in fields for immediate use and also stores them in the arguments Bundle.
     * If the framework later re-creates the fragment through the no-argument constructor,
     * `getViews` can restore them from there.
     */
    public NewUserReportBloodOxygenFragment(Date curDay, int type, int bg, String title) {
        this.curDay = curDay;
        this.type = type;
        this.bg = bg;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("curDay", curDay);
        args.putInt("type", type);
        args.putInt("bg", bg);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used by the framework when re-creating the fragment. All fields then stay at their defaults
     * until `getViews` reads the arguments.
     */
    public NewUserReportBloodOxygenFragment() {
    }

    /**
     * Dismisses the progress dialog so it does not outlive the fragment. Nulling it means a later
     * `getViews` call builds a fresh dialog.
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
     * Runs before the views are used: it restores the constructor values and prepares the loading
     * dialog, then returns the layout to inflate.
     */
    @Override
    protected int getViews() {
        Bundle args = getArguments();
        // A null `curDay` means the no-argument constructor was used, so the fields are read back
        // from the arguments. A fragment built with the full constructor skips this and keeps its
        // fields.
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
            title = args.getString("title");
        }
        // Creates the dialog only once, because `onDestroy` is the only place that resets it to
        // null.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_new_user_blood_oxygen_report;
    }

    /**
     * Sets up the static parts of the screen before any data arrives: title, progress bar
     * drawables, header range, chart kind and the comparison placeholders.
     */
    @Override
    public void initView() {
        // Falls back to "血氧报告" (blood-oxygen report) when no title was supplied.
        tv_title.setText(title == null ? "血氧报告" : title);

        // Every bar starts on its own progress_bg2; toUpdateUI swaps in a band drawable only when a
        // value falls into a band.
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bg2);
        // Each replacement drawable takes the old drawable's bounds so it draws in the same area
        // straight away. The same pattern is used wherever `toUpdateUI` swaps a band drawable in.
        drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
        mProgressBarAvg.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
        mProgressBarMin.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
        mProgressBarMax.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
        mProgressBarNumber.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarOxygenTime.getProgressDrawable().getBounds());
        mProgressBarOxygenTime.setProgressDrawable(drawable);

        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarOxygenTimeAvg.getProgressDrawable().getBounds());
        mProgressBarOxygenTimeAvg.setProgressDrawable(drawable);

        // Maps `type` to the request `flag` (0→1, 1→2, 2→3, 3→4) and chooses the header range
        // text. Day shows the line chart and the bar card; every other period shows only the
        // combined chart. The "compared with …--" placeholders stay until `toUpdateUI` has
        // previous values to compare, or clears them.
        switch (type) {
            case 0:
                flag = 1;
                // The day header shows two dates: `curDay` and the date returned by
                // `DateUtils.getNextDay2`.
                tv_time.setText(new SimpleDateFormat("MM/dd").format(curDay)
                        + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                chart.setVisibility(View.VISIBLE);
                layoutBarChat.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.GONE);
                tv_oxygen_level.setText("与昨日相比--");
                tv_oxygen_avg_level.setText("与昨日相比--");
                break;
            case 1:
                flag = 2;
                tv_time.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) +
                        " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
                chart.setVisibility(View.GONE);
                layoutBarChat.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                tv_oxygen_level.setText("与上周相比--");
                tv_oxygen_avg_level.setText("与上周相比--");
                break;
            case 2:
                flag = 3;
                tv_time.setText(new SimpleDateFormat("yyyy/MM").format(curDay));
                chart.setVisibility(View.GONE);
                layoutBarChat.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                tv_oxygen_level.setText("与上个月相比--");
                tv_oxygen_avg_level.setText("与上个月相比--");
                break;
            case 3:
                flag = 4;
                // The year pattern comes from a string resource rather than a literal.
                tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                chart.setVisibility(View.GONE);
                layoutBarChat.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                tv_oxygen_level.setText("与上一年相比--");
                tv_oxygen_avg_level.setText("与上一年相比--");
                break;
        }

        // The metrics pager and tab strip are built only for `bg` 0. `initListener` uses the same
        // check before touching them.
        if (bg == 0) {
            initRecyclerViewFunction();

            initRecyclerViewFunctionTab();
        }

        // The day view configures both the line chart and the distribution bar chart. Other
        // periods configure only the combined range chart.
        if (type == 0) {
            initChart(chart);
            initChart(chartBar);

            tv_left_unit.setText("时间");
            tv_right_unit.setText("血氧");
        } else {
            initOtherChart(chartOther);

            tv_left_unit.setText("平均");
            tv_right_unit.setText("范围");
            // Prefixes "平均" (average) to whatever text the title view already holds, so each run
            // of this branch adds the prefix once more.
            tv_number_title.setText("平均" + tv_number_title.getText().toString());
        }
    }

    /**
     * Loading consists of the single SpO2 request; the pager request starts separately from
     * `initRecyclerViewFunction`.
     */
    @Override
    public void initData() {
        getOxygenReport();
    }

    /**
     * Requests the SpO2 report for `curDay` and the current `flag` period, then hands the result
     * to `toUpdateUI`.
     */
    private void getOxygenReport() {
        // Shows the loading dialog only if it exists and is not already visible, so repeated calls
        // do not stack dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // When a history device is set, its id and user id are used; otherwise the user's current
        // device supplies both.
        RequestClient.getInstance(BaseApplication.getmContext())
                .spo(BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getId() :
                                BaseApplication.getUser_2().getHisDevice().getId(),
                        DateUtils.getRequestString(curDay),
                        BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(),
                        flag)
                .subscribe(new Observer<GetSpoBean>() {
                    // The `Disposable` is not kept, so this request is never cancelled from the
                    // fragment.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetSpoBean bean) {
                        // The dialog is dismissed before the data check, so an empty response also
                        // ends the loading state.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // `data` is assigned before `toUpdateUI` runs. `toUpdateUI` highlights a
                        // chart value with listener callbacks enabled, and the day chart's
                        // listener reads `data` during that call.
                        if (bean.getData() != null) {
                            data = bean;
                            toUpdateUI(bean.getData());
                        }
                    }

                    // On failure the dialog is only dismissed; the views keep the placeholders set
                    // in `initView`.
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

    /**
     * Fills every report view from one response. Score bands: 0–19, 20–49 and 50–100, so 35 falls
     * in the middle band. A negative score shows "--" and leaves the risk label untouched. The
     * later blocks do the same for ODI, the average, minimum and maximum SpO2, the desaturation
     * durations and the advice text, where -1 generally marks a missing value.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetSpoBean.DataBean bean) {
        // 分数
        tv_fraction.setText(bean.getSpoScore() < 0 ? "--" : bean.getSpoScore() + "");

        // 风险
        if (bean.getSpoScore() >= 0 && bean.getSpoScore() <= 19) {
            tv_type.setText(bg == 0 ? "疾病风险" : "高风险");
            tv_type.setTextColor(Color.parseColor("#F95757"));
        }

        if (bean.getSpoScore() >= 20 && bean.getSpoScore() <= 49) {
            tv_type.setText(bg == 0 ? "亚健康" : "中风险");
            tv_type.setTextColor(Color.parseColor("#FE9307"));
        }

        if (bean.getSpoScore() >= 50 && bean.getSpoScore() <= 100) {
            tv_type.setText(bg == 0 ? "健康" : "低风险");
            tv_type.setTextColor(Color.parseColor("#2DD364"));
        }

        // An average of -1 clears both comparison texts. The duration blocks below can still
        // refill them when a previous value is present.
        if ((bean.getAvg() == -1)) {
            tv_oxygen_level.setText("");
            tv_oxygen_avg_level.setText("");
        }

        // 趋势图
        if (flag == 1) {
            // The line chart is filled only when samples exist. Passing -1 places the marker on
            // the first sample.
            if (bean.getSpoData().size() > 0) {
                chart.setData(getChartData(bean.getSpoData(), -1));
                chart.invalidate();
                tv_expand.setVisibility(View.VISIBLE);
            }
            // Touch point (0, 1) lies at the chart's left edge, so the highlight lands on the
            // earliest x. Passing true calls the selection listener, which fills the time and
            // value labels. This also runs when no samples arrived, acting on the placeholder
            // data.
            Highlight h = chart.getHighlightByTouchPoint(0, 1);
            chart.highlightValue(h, true);

            // The distribution bars are drawn only when the response has a non-empty percent list.
            if (bean.getPercent() != null && bean.getPercent().size() > 0) {
                setBarData(bean.getPercent());
            }
        } else {
            // Week, month and year use the range chart built by `getOtherData`, which also
            // rebuilds `mDates`.
            if (bean.getSpoList().size() > 0) {
                chartOther.setData(getOtherData(bean.getSpoList()));
                //设置x轴的范围
                float groupCount = bean.getSpoList().size();
                // Items sit at x = 1..n, so the extra 0.5 leaves half a slot after the last bar.
                // Seven items give an axis maximum of 7.5.
                float xMax = groupCount + 0.5F;
                chartOther.getXAxis().setAxisMaximum(xMax);

                // Year (flag 4) gets 12 labels; week and month both get 7 here. For a month this
                // replaces the 31 set by `noCombineData`.
                if (flag - 1 == 3) {
                    chartOther.getXAxis().setLabelCount(12);
                } else {
                    chartOther.getXAxis().setLabelCount(7);
                }

                // Highlighting the left edge with callbacks fires the range chart's listener, so
                // the range and average labels show the first item.
                Highlight h = chartOther.getHighlightByTouchPoint(0, 1);
                chartOther.highlightValue(h, true);

                // The formatter is built again after `getOtherData`, so week labels come from the
                // response's dates instead of the placeholder week.
                ValueFormatter formatter = getXFormatter(flag - 1);
                chartOther.getXAxis().setValueFormatter(formatter);
                chartOther.invalidate();
            }
        }

        // 慢
        tv_slowNum.setText(bean.getOdNum() == -1 ? "--" : bean.getOdNum() + "");

        // 氧减指数
        tv_number.setText(bean.getOdi() == -1 ? "--" : bean.getOdi() + "");

        // ODI bands: values above 0 up to 4.9 are normal, 5–14.9 mild, 15–29.9 moderate and 30 or
        // more severe. Each band shows its label and swaps in a band drawable. A value of -1
        // matches no band and keeps the layout's text.
        if ((bean.getOdi() > 0 && bean.getOdi() <= 4.9) && bean.getOdi() != -1) {
            tv_number_level.setText("正常，正常范围<5");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
            mProgressBarNumber.setProgressDrawable(drawable);
        }

        // Zero is labelled normal but keeps the default drawable from `initView`.
        if (bean.getOdi() == 0) {
            tv_number_level.setText("正常，正常范围<5");
        }

        if ((bean.getOdi() >= 5 && bean.getOdi() <= 14.9) && bean.getOdi() != -1) {
            tv_number_level.setText("轻度，正常范围<5");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
            mProgressBarNumber.setProgressDrawable(drawable);
        }

        if ((bean.getOdi() >= 15 && bean.getOdi() <= 29.9) && bean.getOdi() != -1) {
            tv_number_level.setText("中度，正常范围<5");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
            mProgressBarNumber.setProgressDrawable(drawable);
        }

        if (bean.getOdi() >= 30) {
            tv_number_level.setText("重度，正常范围<5");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg);
            drawable.setBounds(mProgressBarNumber.getProgressDrawable().getBounds());
            mProgressBarNumber.setProgressDrawable(drawable);
        }
        // The raw ODI is used as the progress value, and the ProgressBar clamps it to its own
        // range.
        mProgressBarNumber.setProgress(bean.getOdi());

        // 平均血氧
        tv_avg.setText(bean.getAvg() == -1 ? "--" : bean.getAvg() + "");

        // Average SpO2 bands: 95–100 normal, 90–94 mild, below 90 severe. A value of -1 is
        // excluded from every band.
        if ((bean.getAvg() >= 95 && bean.getAvg() <= 100) && bean.getAvg() != -1) {
            tv_avg_level.setText("正常，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable);
        }

        if ((bean.getAvg() >= 90 && bean.getAvg() <= 94) && bean.getAvg() != -1) {
            tv_avg_level.setText("轻度，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            mProgressBarAvg.setProgressDrawable(drawable);
        }

        // A value of 0 still gets the severe text, but the severe drawable is applied only to
        // non-zero values.
        if (bean.getAvg() < 90 && bean.getAvg() != -1) {
            tv_avg_level.setText("严重，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
            if (bean.getAvg() != 0) {
                mProgressBarAvg.setProgressDrawable(drawable);
            }
        }
        // Maps the 70–100 range onto 0–100 progress. For example, 97 gives (27 / 30) × 100 = 90,
        // while 70 or lower gives 0 or a negative number, which the ProgressBar clamps.
        int progressAvg = (int) (((bean.getAvg() - 70) / 30f) * 100);
        mProgressBarAvg.setProgress(progressAvg);

        // 最低血氧
        tv_min.setText(bean.getMin() == -1 ? "--" : bean.getMin() + "");

        // Minimum SpO2 uses the same three bands, the same -1 exclusion and the same zero rule as
        // the average.
        if ((bean.getMin() >= 95 && bean.getMin() <= 100) && bean.getMin() != -1) {
            tv_min_level.setText("正常，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable);
        }

        if ((bean.getMin() >= 90 && bean.getMin() <= 94) && bean.getMin() != -1) {
            tv_min_level.setText("轻度，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            mProgressBarMin.setProgressDrawable(drawable);
        }

        if (bean.getMin() < 90 && bean.getMin() != -1) {
            tv_min_level.setText("严重，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
            if (bean.getMin() != 0) {
                mProgressBarMin.setProgressDrawable(drawable);
            }
        }
        // Same 70–100 mapping as the average: a minimum of 88 gives (18 / 30) × 100 = 60.
        int progressMin = (int) (((bean.getMin() - 70) / 30f) * 100);
        mProgressBarMin.setProgress(progressMin);

        // 最高血氧
        tv_max.setText(bean.getMax() == -1 ? "--" : bean.getMax() + "");

        // Maximum SpO2 follows the identical band, zero and -1 rules.
        if ((bean.getMax() >= 95 && bean.getMax() <= 100) && bean.getMax() != -1) {
            tv_max_level.setText("正常，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable);
        }

        if ((bean.getMax() >= 90 && bean.getMax() <= 94) && bean.getMax() != -1) {
            tv_max_level.setText("轻度，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            mProgressBarMax.setProgressDrawable(drawable);
        }

        if (bean.getMax() < 90 && bean.getMax() != -1) {
            tv_max_level.setText("严重，参考范围95~100%");
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
            drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
            if (bean.getMax() != 0) {
                mProgressBarMax.setProgressDrawable(drawable);
            }
        }
        // Same mapping: a maximum of 99 gives (int) 96.67 = 96.
        int progressMax = (int) (((bean.getMax() - 70) / 30f) * 100);
        mProgressBarMax.setProgress(progressMax);

        // 氧减时长
        if (bean.getOdDura() >= 0) {
            // Splits the value by 60 into hour and minute parts; for example, 135 shows as 2 and
            // 15. The hour views are made visible only for a non-zero hour, otherwise they keep
            // the layout's visibility.
            int hour = bean.getOdDura() / 60;
            int minute = bean.getOdDura() % 60;

            if (hour != 0) {
                tv_oxygen_hour.setVisibility(View.VISIBLE);
                tv_oxygen_hour_unit.setVisibility(View.VISIBLE);
                tv_oxygen_hour.setText(hour + "");
            }
            tv_oxygen_minute.setText(minute + "");

            // The drawable and a progress of 1 are applied only for a non-zero duration, so zero
            // keeps the default bar.
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarOxygenTime.getProgressDrawable().getBounds());
            if (bean.getOdDura() != 0) {
                mProgressBarOxygenTime.setProgressDrawable(drawable);
                mProgressBarOxygenTime.setProgress(1);
            }
        }

        // The comparison text is written only when the previous period's value exists and is not
        // -1. The period word comes from `flag` through `getContrastContent`.
        if ((bean.getLastOdDura() != null && bean.getLastOdDura() != -1)) {
            tv_oxygen_level.setText(getContrastContent(bean.getOdDura(), bean.getLastOdDura(), flag));
        }

        // 平均氧减时长
        if (bean.getOdAvgDura() >= 0) {
            // Same hour and minute split as the total duration, applied to the average duration.
            int hour = bean.getOdAvgDura() / 60;
            int minute = bean.getOdAvgDura() % 60;

            if (hour != 0) {
                tv_oxygen_avg_hour.setVisibility(View.VISIBLE);
                tv_oxygen_avg_hour_unit.setVisibility(View.VISIBLE);
                tv_oxygen_avg_hour.setText(hour + "");
            }
            tv_oxygen_avg_minute.setText(minute + "");

            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
            drawable.setBounds(mProgressBarOxygenTimeAvg.getProgressDrawable().getBounds());
            if (bean.getOdAvgDura() != 0) {
                mProgressBarOxygenTimeAvg.setProgressDrawable(drawable);
                mProgressBarOxygenTimeAvg.setProgress(1);
            }
        }

        // Compares the average duration with the previous period under the same conditions as the
        // total duration.
        if ((bean.getLastOdAvgDura() != null && bean.getLastOdAvgDura() != -1)) {
            tv_oxygen_avg_level.setText(getContrastContent(bean.getOdAvgDura(), bean.getLastOdAvgDura(), flag));
        }

        // The advice title and text are set only when an average exists. The branches below test
        // the average band first, then the minimum or maximum.
        if (bean.getAvg() != -1) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

            if (bean.getAvg() >= 95 && bean.getAvg() <= 100) {
                // A minimum of exactly 95 matches this branch and the next one. The next branch
                // runs later, so its normal text is what remains.
                if (bean.getMin() >= 90 && bean.getMin() <= 95) {
                    tv_hit_title.setText("您的平均血氧饱和度是" + bean.getAvg() + "%，最低血氧饱和度是" + bean.getMin() + "%，" +
                            "最低血氧偶有偏低，属于正常现象。");
                    tv_hint.setText("室内不通风，可能导致吸入氧气少，出现血氧稍微偏低的情况。" +
                            "\n\n" +
                            "睡前开窗，保持室内通风；平时生活中适量运动，保证充足睡眠时间，提高身体素质。" +
                            "\n\n" +
                            "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。" +
                            "如有身体不适，请及时咨询专业的医疗机构或医生。");
                }

                if (bean.getMin() >= 95 && bean.getMin() <= 100) {
                    tv_hit_title.setText("您的平均血氧饱和度是" + bean.getAvg() + "%，最低血氧饱和度是" + bean.getMin() + "%，" +
                            "属于正常现象。");
                    tv_hint.setText("健康的生活习惯是保持健康的前提。" +
                            "\n\n" +
                            "睡前开窗，保持室内通风；经常进行有氧运动，避免环境中二手烟，充足的睡眠能减少血氧饱和度降低的风险。" +
                            "\n\n" +
                            "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                            "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                }

                // A normal average with a minimum below 90 is described as hypoxia ("属于缺氧"), with
                // fixed text about breathing pauses.
                if (bean.getMin() < 90) {
                    tv_hit_title.setText("您的平均血氧饱和度是" + bean.getAvg() + "%，最低血氧饱和度是" + bean.getMin() + "%，" +
                            "属于缺氧。");
                    tv_hint.setText("睡眠期间血氧饱和度明显降低后又恢复正常可能存在睡眠呼吸暂停的症状。" +
                            "呼吸暂停，导致吸入的氧含量减少，" +
                            "造成血氧饱和度明显降低。" +
                            "\n\n" +
                            "改善呼吸暂停可减轻血氧饱和度降低缺氧的症状。睡前开窗，保持室内通风；" +
                            "经常进行有氧运动，避免环境中二手烟，" +
                            "充足的睡眠能减少血氧饱和度降低的风险。" +
                            "\n\n" +
                            "注：以上结果是由此次睡眠期间的血氧饱和度数据得出，不能取代专业的医疗建议，" +
                            "不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。");
                }
            }

            // The title is set for every mild average. `tv_hint` changes only in the three
            // minimum/maximum cases below; any other combination keeps whatever text it already
            // had.
            if (bean.getAvg() >= 90 && bean.getAvg() <= 94) {
                tv_hit_title.setText("您的平均血氧饱和度是" + bean.getAvg() + "%，最低血氧饱和度是" + bean.getMin() + "%，" +
                        "属于轻度缺氧。");

                if (bean.getMin() >= 90 && bean.getMin() <= 94) {
                    // Each period picks a `hint_A` text by rotating on a number: index = n % 3,
                    // with 0 mapped to the last text and otherwise to index - 1. For day 14, 14 %
                    // 3 = 2, giving `hint_A[1]`; day 15 gives `hint_A[2]`; day 16 gives
                    // `hint_A[0]`.
                    switch (flag) {
                        case 1: {  // 当天
                            // The day of month is read in the Asia/Shanghai zone, so the rotation
                            // follows that zone's calendar date rather than the device zone.
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 2: {  // 周
                            Calendar calendar = Calendar.getInstance();//获取当前时间
                            calendar.setTime(curDay);
                            // `WEEK_OF_YEAR` comes from a `Calendar` in the device's default zone
                            // and locale. The week number, and so the chosen text, follows that
                            // locale's week rules.
                            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                            int index = weekOfYear % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 3: {  // 月
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 4: { // 年
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % this.hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                    }
                }

                // A minimum below 90 with a maximum of 90–94 uses the same `hint_A` rotation.
                if (bean.getMin() < 90 && bean.getMax() >= 90 && bean.getMax() <= 94) {
                    switch (flag) {
                        case 1: {  // 当天
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 2: {  // 周
                            Calendar calendar = Calendar.getInstance();//获取当前时间
                            calendar.setTime(curDay);
                            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                            int index = weekOfYear % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 3: {  // 月
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 4: { // 年
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % this.hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                    }
                }

                // A minimum below 90 with a maximum of 95–100 also uses the `hint_A` rotation.
                // Month 12, for example, gives 12 % 3 = 0, which selects the last text.
                if (bean.getMin() < 90 && bean.getMax() >= 95 && bean.getMax() <= 100) {
                    switch (flag) {
                        case 1: {  // 当天
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 2: {  // 周
                            Calendar calendar = Calendar.getInstance();//获取当前时间
                            calendar.setTime(curDay);
                            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                            int index = weekOfYear % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 3: {  // 月
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                        case 4: { // 年
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy");
                            dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            String day = dateFormat2.format(curDay);
                            int index = Integer.parseInt(day) % this.hint_A.length;
                            if (index == 0) {
                                tv_hint.setText(hint_A[hint_A.length - 1]);
                            } else {
                                tv_hint.setText(hint_A[index - 1]);
                            }
                            break;
                        }
                    }
                }
            }

            // An average below 90 is labelled severe ("属于严重缺氧") whatever the minimum is, and draws
            // its text from `hint_B`.
            if (bean.getAvg() < 90) {
                tv_hit_title.setText("您的平均血氧饱和度是" + bean.getAvg() + "%，最低血氧饱和度是" + bean.getMin() + "%，" +
                        "属于严重缺氧。");
                // Same rotation rule as above, over `hint_B`; week 7, for example, gives 7 % 3 =
                // 1, which selects `hint_B[0]`.
                switch (flag) {
                    case 1: {  // 当天
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");
                        dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        String day = dateFormat2.format(curDay);
                        int index = Integer.parseInt(day) % hint_B.length;
                        if (index == 0) {
                            tv_hint.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hint.setText(hint_B[index - 1]);
                        }
                        break;
                    }
                    case 2: {  // 周
                        Calendar calendar = Calendar.getInstance();//获取当前时间
                        calendar.setTime(curDay);
                        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                        int index = weekOfYear % hint_B.length;
                        if (index == 0) {
                            tv_hint.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hint.setText(hint_B[index - 1]);
                        }
                        break;
                    }
                    case 3: {  // 月
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM");
                        dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        String day = dateFormat2.format(curDay);
                        int index = Integer.parseInt(day) % hint_B.length;
                        if (index == 0) {
                            tv_hint.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hint.setText(hint_B[index - 1]);
                        }
                        break;
                    }
                    case 4: { // 年
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy");
                        dateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                        String day = dateFormat2.format(curDay);
                        int index = Integer.parseInt(day) % this.hint_B.length;
                        if (index == 0) {
                            tv_hint.setText(hint_B[hint_B.length - 1]);
                        } else {
                            tv_hint.setText(hint_B[index - 1]);
                        }
                        break;
                    }
                }
            }

        }
    }

    /**
     * 设置Bar数据
     */
    private void setBarData(List<Double> listOxygen) {
        // Each fraction becomes a bar at x = i + 1.5, so ten values fill slots 1.5 to 10.5 between
        // the ten vertical grid lines. The height is the fraction times 100; for example, 0.25
        // becomes 25.
        ArrayList<BarEntry> list = new ArrayList<>();

        for (int i = 0; i < listOxygen.size(); i++) {
            BarEntry entry = new BarEntry(i + 1.5f, (float) ((listOxygen.get(i)) * 100));
            list.add(entry);
        }

        BarDataSet dataSet = new BarDataSet(list, "血氧分布图");

        dataSet.setColor(Color.parseColor("#FF6E6E"));

        BarData data = new BarData(dataSet);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.parseColor("#FF9BA1C1"));
        // Bar labels are rounded to whole percent with a "%" sign, so 24.6 shows as "25%".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String i = new DecimalFormat("##0").format(value);
                return i + "%";
            }
        });
        chartBar.setData(data);
        chartBar.invalidate();
    }

    /**
     * Configures the week, month and year range chart. The y axis is fixed at 70–105, with labels
     * above 100 blanked so the top band is only headroom. A limit line marks the 70 baseline, and
     * x starts at 0.5 so the first slot at x = 1 is centred. The chart then receives placeholder
     * data from `noCombineData`.
     */
    private void initOtherChart(CombinedChart chart) {
        chart.setDrawGridBackground(false);

        chart.setDrawBorders(false);

        // enable scaling and dragging
        chart.setDragEnabled(true);

        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1.0f);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();

        LimitLine line = new LimitLine(70);
        line.setLineWidth(1);
        line.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(line);

        leftAxis.setAxisMinimum(70);
        leftAxis.setAxisMaximum(105);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                // 通过这里限制了血氧饱和度的范围值显示
                if (value > 100) {
                    return "";
                } else {
                    return new DecimalFormat("##0").format(value);
                }
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        ValueFormatter formatter1 = getXFormatter(flag - 1);
        xAxis.setValueFormatter(formatter1);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);

        // A maximum scale of 1 on both axes means pinch gestures cannot zoom in.
        chartOther.getViewPortHandler().setMaximumScaleX(1.0f);
        chartOther.getViewPortHandler().setMaximumScaleY(1.0f);

        chart.getDescription().setEnabled(false);

        // Turns a selected average point into label text: the average goes to `chartDayTime` and
        // the min–max range to `chartDayNumber`.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The bar at the same index is read because `getOtherData` adds a line entry and a
                // bar entry together for every kept item, so both lists stay index-aligned.
                ILineDataSet dataSet = chartOther.getLineData().getDataSets().get(0);
                int entryIndex = dataSet.getEntryIndex(e);
                BarEntry barEntry = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(entryIndex);
                float[] yVals = barEntry.getYVals();

                // The stacked values are [min, max - min]. For [88, 9], this gives "88-97%".
                String time = (int) yVals[0] + "-" + (int) (yVals[0] + yVals[1]) + "%";
                chartDayTime.setText((int) h.getY() + "%");
                chartDayNumber.setText(time);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The extra bottom offset of 5 keeps the x labels clear of the chart edge.
        chart.setExtraOffsets(0.f, 0.f, 0.f, 5f);

        CombinedData data = noCombineData(chart);
        chart.setData(data);
    }

    /**
     * `position` is on the `type` scale (`flag - 1`): 1 week, 2 month, 3 year. Day (0) matches no
     * case and gets null.
     */
    private ValueFormatter getXFormatter(int position) {
        ValueFormatter formatter = null;
        switch (position) {
            case 1:
                // A custom formatter is used when `mDates` has entries; otherwise `WeekXFormatter`
                // is the fallback.
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        LogUtils.d("ZJW_LOG", "mDates大小：" + mDates.size());
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // x 起点 0.5
                                float index = value - 1;
                                // Slot x = 1 maps to `mDates[0]`. The 0.5 start gives a negative
                                // index and a blank label. A value such as 1.5 truncates to index
                                // 0 when the list is read.
                                if (index < 0) {
                                    return "";
                                }
                                // Slots beyond the date count stay blank. With seven dates, x = 7
                                // is the last labelled slot.
                                if (value > mDates.size()) {
                                    return "";
                                }
                                // The `mDates` field is read at format time, so a list replaced
                                // after this formatter was built is still the one used.
                                int date = mDates.get((int) index);
                                LogUtils.d("ZJW_LOG", "date：" + date);
                                return DateUtils.getDateMonth2(date);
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
     * Sets up the day distribution bar chart as a non-interactive chart. The y axis spans 0–100
     * with five labels and a blank zero, the x axis shows grid lines but no text, and the right
     * axis repeats the 0–100 range.
     */
    private void initChart(BarChart chart) {
        chart.setDrawGridBackground(false);

        chart.setDrawBorders(false);

        chart.setDragEnabled(false);

        chart.setTouchEnabled(false);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1.0f);

        leftAxis.setGridColor(Color.parseColor("#FFC4C7DA"));

        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                return new DecimalFormat("##0").format(value);
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#FFC4C7DA"));
        // A text size of 0 together with ten empty labels keeps the vertical grid lines while
        // hiding any x text.
        xAxis.setTextSize(0);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        IndexAxisValueFormatter indexFormatter = new IndexAxisValueFormatter();
        // The ten empty strings match the label count of 10 set below.
        indexFormatter.setValues(new String[]{"", "", "", "", "", "", "", "", "", ""});
        xAxis.setValueFormatter(indexFormatter);


        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);

        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        // Bar heights are percentages, so the fixed 0–100 range fits any share from `setBarData`.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100);

        leftAxis.setLabelCount(5);
        // Replaces the formatter set earlier in this method, adding a blank label for zero.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                return new DecimalFormat("##0").format(value);
            }
        });

        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);

        chart.getAxisRight().setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisRight().setAxisLineWidth(0.5f);

        chart.getAxisRight().setGridColor(Color.TRANSPARENT);
        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisRight().setAxisMaximum(100);
        chart.getAxisRight().setTextColor(Color.WHITE);

        chart.setExtraOffsets(0.f, 0.f, 0.f, 5f);

        chart.setRenderer(new BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), true));

        chart.getDescription().setEnabled(false);
    }

    /**
     * Sets up the day trend chart. It adds dashed reference lines at 100, 95 and 90 labelled
     * normal, mild and severe, plus a 70 baseline, and a placeholder axis from 12:00 to 12:00 that
     * `getChartData` replaces once samples arrive. It also installs the selection listener that
     * shows a sample's clock time and value.
     */
    private void initChart(final LineChart chart) {
        LimitLine limitLine = new LimitLine(100f);
        limitLine.setLineWidth(1F);
        limitLine.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine.setTextSize(8);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setLabel("正常");
        limitLine.enableDashedLine(5f, 5f, 0.0f);


        LimitLine limitLine2 = new LimitLine(95f);
        limitLine2.setLineWidth(1F);
        limitLine2.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine2.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine2.setTextSize(8);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("轻度");
        limitLine2.enableDashedLine(5f, 5f, 0.0f);

        LimitLine limitLine3 = new LimitLine(90f);
        limitLine3.setLineWidth(1F);
        limitLine3.setLineColor(Color.parseColor("#FFFF6E6E"));
        limitLine3.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine3.setTextSize(8);
        limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine3.setLabel("严重");
        limitLine3.enableDashedLine(5f, 5f, 0.0f);

        LimitLine limitLine4 = new LimitLine(70f);
        limitLine4.setLineWidth(1);
        limitLine4.setLineColor(Color.parseColor("#FFC4C7DA"));

        chart.setDrawGridBackground(false);

        chart.setDrawBorders(false);

        // enable scaling and dragging
        chart.setDragEnabled(true);

        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1.0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(limitLine);
        leftAxis.addLimitLine(limitLine2);
        leftAxis.addLimitLine(limitLine3);
        leftAxis.addLimitLine(limitLine4);

        leftAxis.setGridColor(Color.TRANSPARENT);

        // A starting range of 70–105; `getChartData` moves the minimum to fit the data.
        leftAxis.setAxisMinimum(70);
        leftAxis.setAxisMaximum(105);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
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
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(false);
        chart.getAxisRight().setEnabled(false);

        chart.getViewPortHandler().setMaximumScaleX(1.f);
        chart.getViewPortHandler().setMaximumScaleY(1.f);

        chart.getDescription().setEnabled(false);

        // `toUpdateUI` triggers this through its left-edge highlight, and the user triggers it by
        // tapping. The listener fills the time and value labels, then rebuilds the data so the
        // marker follows the selected x.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                try {
                    // `getValue` returns 0 for the placeholder point and -1 when no sample is
                    // within 60 units. In both cases the labels are left unchanged.
                    if (getValue(highlight) > 0) {
                        // A point's x is its offset from the first sample plus `timeGap`, and this
                        // adds curDay→timeStart + 12 h - `timeGap`. The gap cancels, leaving the
                        // sample's offset from `curDay` plus 43200 seconds, which
                        // `DateUtils.getXTimeNo8` turns into a time string.
                        int sort = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 3600 * 12 - timeGap;
                        String result = DateUtils.getXTimeNo8((int) highlight.getX() + sort);
                        chartDayTime.setText(result);
                        chartDayNumber.setText((int) e.getY() + "%");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The marker is rebuilt only after a response has set `data`; before that, only
                // the labels change.
                if (data != null) {
                    if (data.getData().getSpoData().size() > 0) {
                        chart.setData(getChartData(data.getData().getSpoData(), (int) e.getX()));
                        chart.invalidate();
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // An empty no-data text means nothing is drawn before data is set.
        chart.setNoDataText("");

        // Five fixed labels at x = 0..4, marking six-hour steps across the placeholder range.
        // `getChartData` later replaces the formatter with `MyTimeFormatter` and the range with
        // seconds.
        IndexAxisValueFormatter indexFormatter = new IndexAxisValueFormatter();
        indexFormatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(indexFormatter);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0.f, 0.f, 0.f, 5f);

        // Starts from a single-point dataset so the chart has data before the response.
        LineData noLineData = noLineData();
        chart.setData(noLineData);
    }

    /**
     * Builds the placeholder data: one red curve with a single point at (0, 0) and highlighting
     * enabled.
     */
    private LineData noLineData() {
        LineData lineData = new LineData();

        List<Entry> lines = new ArrayList<>();

        // Because this point's y is 0, `getValue` returns 0 for it and the day listener skips the
        // label update.
        lines.add(new Entry(0, 0));

        LineDataSet d1 = new LineDataSet(lines, "");
        d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        d1.setDrawValues(false);
        d1.setDrawCircles(false);
        d1.setDrawCircleHole(false);
        d1.setColor(Color.parseColor("#FFFF6E6E"));
        d1.setHighlightEnabled(true);
        d1.setDrawHorizontalHighlightIndicator(false);
        d1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        d1.setHighlightLineWidth(1f);
        d1.setLineWidth(1f);
        d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineData.addDataSet(d1);

        return lineData;
    }

    /**
     * Builds the range chart from items laid out as [max, min, avg, date]. Each kept item i
     * becomes a stacked bar and an average point at x = i + 1. `mDates` is rebuilt in step, so the
     * week formatter labels slot i + 1 with date i.
     */
    private CombinedData getOtherData(List<List<Integer>> spoList) {
        mDates = new ArrayList<>();

        CombinedData data = new CombinedData();

        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lines = new ArrayList<>();

        int max = 0;
        int min = -1;

        if (spoList != null) {
            for (int i = 0; i < spoList.size(); i++) {
                List<Integer> list = spoList.get(i);

                int maxValue = list.get(0);  // 最高值
                int minValue = list.get(1);  // 最低值
                int avgValue = list.get(2);  // 平均值

                // The date is recorded even for skipped items, keeping `mDates` index-aligned with
                // the x slots.
                mDates.add(list.get(3));

                // Items whose max or average is 0 are left out of the chart, so their slot is
                // empty but still labelled.
                if (maxValue != 0 && avgValue != 0) {
                    // The first stack segment is drawn transparent, so only the max - min part
                    // shows. For [97, 88, 93, d], the bar runs from 88 up by 9 to 97, and the line
                    // point sits at 93.
                    BarEntry barEntry = new BarEntry(i + 1, new float[]{minValue, maxValue - minValue});
                    Entry entry = new Entry(i + 1, avgValue);
                    barEntries.add(barEntry);
                    lines.add(entry);

                    max = Math.max(max, maxValue);
                    if (min < 0) {
                        min = minValue;
                    } else {
                        min = Math.min(min, minValue);
                    }
                }
            }
        }

        LineDataSet lineDataSet = new LineDataSet(lines, "");
        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        lineDataSet.setColor(Color.parseColor("#EF6666"));
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setCircleColor(Color.parseColor("#EF6666"));
        lineDataSet.setCircleRadius(4.0f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.parseColor("#232637"));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawValues(false);

        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        barDataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // The first colour hides the base segment up to the minimum; the second colours the
        // visible range.
        barDataSet.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FF6E6E")});
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData(lineDataSet);
        BarData barData = new BarData(barDataSet);
        // A width of 0.6 leaves gaps between bars that sit one x unit apart.
        barData.setBarWidth(0.6f);

        data.setData(lineData);
        data.setData(barData);

        return data;
    }

    /**
     * Turns the day samples into line data. Each inner list becomes its own curve, so separate
     * segments are not joined. x is the seconds from the first sample plus `timeGap`. The method
     * also sets the x range and formatter, the y minimum and the limit lines on the `chart` field,
     * and adds a marker for the selected x (`onLongValue`, or the first sample when that is -1).
     */
    private LineData getChartData(List<List<GetSpoBean.DataBean.SpoDataBean>> list, int onLongValue) {
        LineData data = new LineData();
        List<Entry> onLongValueEntries = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        boolean isAfterNight = true;
        int autoLabel = 3600 * 12;
        int max = 0;
        int min = -1;
        // `timeStart` and the span come from the first sample of the first list and the last
        // sample of the last list.
        if (list.size() > 0) {
            List<GetSpoBean.DataBean.SpoDataBean> firstList = list.get(0);
            List<GetSpoBean.DataBean.SpoDataBean> lastList = list.get(list.size() - 1);
            timeStart = firstList.get(0).getTime(); // 起点时间
            String timeEnd = lastList.get(lastList.size() - 1).getTime();
            // When this check returns false, the span calculated next is replaced by a fixed 12
            // hours.
            isAfterNight = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                // `autoLabel` is the span in seconds between the first and last samples. It stays
                // at 12 hours if parsing fails.
                autoLabel = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // This is the `chart` field (the day line chart), not a parameter.
            chart.getXAxis().setEnabled(true);
            // 需要给血氧设置标签个数
            chart.getXAxis().setLabelCount(7, false);
        } else {
            chart.getXAxis().setEnabled(false);
        }

        autoLabel = isAfterNight ? autoLabel : 3600 * 12;
        // Adds three eighths of the span as padding. An 8-hour span of 28800 gives 28800 × 3 / 8 =
        // 10800, so `maxLabel` = 39600.
        int maxLabel = (autoLabel * 3 / 8) + autoLabel;
        // With `maxLabel` 39600, `timeGap` = 4950. The curve then starts at x 4950 and a span of
        // 28800 ends at 33750, leaving 5850 free on the right.
        timeGap = maxLabel / 8;
        try {

            if (list.size() > 0) {
                // The same first-sample time is passed to `MyTimeFormatter` with the gap, so axis
                // labels can map x back to clock times.
                timeStart = list.get(0).get(0).getTime(); // 起点时间
                chart.getXAxis().setValueFormatter(new MyTimeFormatter(timeStart, isAfterNight, timeGap));
            }
            for (int i = 0; i < list.size(); i++) {
                List<GetSpoBean.DataBean.SpoDataBean> spoDataBeanList = list.get(i);
                List<Entry> entryList = new ArrayList<>();
                for (int j = 0; j < spoDataBeanList.size(); j++) {
                    GetSpoBean.DataBean.SpoDataBean spoDataBean = spoDataBeanList.get(j);
                    if (spoDataBean != null) {
                        // A null sample is skipped. If parsing fails, the catch below ends the
                        // loop and keeps only the curves finished so far.
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(spoDataBean.getTime())) + timeGap, spoDataBean.getValue());
                        entryList.add(entry);
                        entries.add(entry);

                        max = Math.max(max, spoDataBean.getValue());
                        if (min < 0) {
                            min = spoDataBean.getValue();
                        } else {
                            min = Math.min(min, spoDataBean.getValue());
                        }
                    }
                }
                // Each segment gets the same styling, and all of them share the chart's single
                // highlight behaviour.
                LineDataSet d1 = new LineDataSet(entryList, "");
                d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                d1.setDrawValues(false);
                d1.setDrawCircles(false);
                d1.setDrawCircleHole(false);
                d1.setColor(Color.parseColor("#FFFF6E6E"));
                d1.setHighlightEnabled(true);
                d1.setDrawHorizontalHighlightIndicator(false);
                d1.setHighLightColor(Color.parseColor("#232637"));
                d1.setHighlightLineWidth(1f);
                d1.setLineWidth(1f);
                d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                data.addDataSet(d1);
            }
        } catch (ParseException e) {
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // The x range 0..`maxLabel` includes the leading gap and the trailing padding. The five
        // forced labels split it into quarters.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(maxLabel);
        chart.getXAxis().setLabelCount(5, true);


        // With -1 the marker goes on the first sample. Otherwise every sample whose x exactly
        // equals the selected x is marked; because x values are whole seconds plus an integer gap,
        // the `(int)` cast from the listener can match.
        if (onLongValue == -1) {
            onLongValueEntries.add(entries.get(0));
        } else {
            for (Entry entry : entries) {
                if (entry.getX() == onLongValue) {
                    onLongValueEntries.add(entry);
                }
            }
        }

        // Small marker circle, drawn on top because it is added last.
        LineDataSet d1 = new LineDataSet(onLongValueEntries, "");
        d1.setDrawValues(false);
        d1.setDrawCircles(true);
        d1.setDrawCircleHole(false);
        d1.setHighlightEnabled(true);
        d1.setCircleRadius(2f);
        d1.setHighLightColor(Color.parseColor("#232637"));
        d1.setHighlightLineWidth(1f);
        d1.setDrawHorizontalHighlightIndicator(false);
        d1.setCircleColor(Color.parseColor("#FF6E6E"));

        // Larger, lighter circle over the same entries, added first so it draws underneath and
        // frames the small one.
        LineDataSet d2 = new LineDataSet(onLongValueEntries, "");
        d2.setDrawValues(false);
        d2.setDrawCircles(true);
        d2.setDrawCircleHole(false);
        d2.setHighlightEnabled(true);
        d2.setCircleRadius(5f);
        d2.setHighLightColor(Color.parseColor("#232637"));
        d2.setHighlightLineWidth(1f);
        d2.setDrawHorizontalHighlightIndicator(false);
        d2.setCircleColor(Color.parseColor("#FCA2A2"));

        data.addDataSet(d2);
        data.addDataSet(d1);

        // The y axis starts 20 below the lowest sample: a low of 88 gives 68. When the result is
        // negative, including the no-sample case where min stays -1 and becomes -21, the axis
        // falls back to 70.
        min = min - 20;
        LimitLine nightLimit;
        if (min < 0) {
            chart.getAxisLeft().setAxisMinimum(70);
            nightLimit = new LimitLine(70);
            nightLimit.setLineWidth(1F);
            nightLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
        } else {
            nightLimit = new LimitLine(min);
            nightLimit.setLineWidth(1F);
            nightLimit.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(min);
        }

        LimitLine normalLimit = new LimitLine(100f);
        normalLimit.setLineWidth(1F);
        normalLimit.setLineColor(Color.parseColor("#FF1CD495"));
        normalLimit.setTextColor(Color.parseColor("#FF1CD495"));
        normalLimit.setTextSize(8);
        normalLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        normalLimit.setLabel("正常");
        normalLimit.enableDashedLine(5f, 5f, 0.0f);

        LimitLine lightLimit = new LimitLine(95f);
        lightLimit.setLineWidth(1F);
        lightLimit.setLineColor(Color.parseColor("#FFFE9307"));
        lightLimit.setTextColor(Color.parseColor("#FFFE9307"));
        lightLimit.setTextSize(8);
        lightLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lightLimit.setLabel("轻度");
        lightLimit.enableDashedLine(5f, 5f, 0.0f);

        LimitLine seriousLimit = new LimitLine(90f);
        seriousLimit.setLineWidth(1F);
        seriousLimit.setLineColor(Color.parseColor("#FFFF6E6E"));
        seriousLimit.setTextColor(Color.parseColor("#FFFF6E6E"));
        seriousLimit.setTextSize(8);
        seriousLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        seriousLimit.setLabel("严重");
        seriousLimit.enableDashedLine(5f, 5f, 0.0f);

        // `removeAllLimitLines` drops the lines from `initChart` before the reference lines are
        // added again. The baseline is re-added at the new axis minimum, so it follows the data.
        chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(normalLimit);
        chart.getAxisLeft().addLimitLine(lightLimit);
        chart.getAxisLeft().addLimitLine(seriousLimit);
        chart.getAxisLeft().addLimitLine(nightLimit);

        return data;

    }

    /**
     * 获取选中位置附近（x±60）第一个点的血氧值，没有则返回-1
     */
    private int getValue(Highlight h) {

        // Datasets are checked in order, including the marker sets, and the first entry within ±60
        // x units wins. A highlight at x 5000 matches an entry at 4950 and returns its value.
        if (chart.getLineData() != null) {
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet set = (LineDataSet) dataSets.get(i);
                int count = set.getEntryCount();
                for (int j = 0; j < count; j++) {
                    Entry e = set.getEntryForIndex(j);
                    if (h.getX() >= e.getX() - 60 && h.getX() <= e.getX() + 60) {
                        return (int) e.getY();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Wires the pager and tab strip, which exist only for `bg` 0. The check must match the one in
     * `initView`, or the adapters used here would be null.
     */
    @Override
    public void initListener() {
        if (bg == 0) {
            // When scrolling stops, the tab whose index equals the last fully visible pager item
            // becomes selected. If no item is fully visible, that position is -1 and every tab is
            // deselected.
            rvFunctions.setOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The cast works because `MyLinearLayoutManger` is used as a
                    // `LinearLayoutManager` here, as the tab code also assumes.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();

                        LogUtils.d("ZJW_LOG", "lastVisibleItem:" + lastVisibleItem);

                        // The loop runs over the tab list, so a pager index maps directly to a tab
                        // index. This depends on both lists having the same order.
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
                    //dx>0:向右滑动，dx<0:向左滑动
                    //dy>0:向下滑动，dy<0:向上滑动
                    if (dx > 0) {
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
                }
            });

            // A tap selects that tab alone and scrolls the pager to the matching item.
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
     * Scrolls the pager so the item at `position` lines up with the left edge.
     */
    private void moveToPosition(int position) {
        RecyclerView.LayoutManager mLayoutManager = rvFunctions.getLayoutManager();
        if (mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) mLayoutManager;
            // 第一个可见位置
            int firstItem = manager.findFirstVisibleItemPosition();
            // 最后一个可见位置
            int lastItem = manager.findLastVisibleItemPosition();
            // For a visible item, the child index is `position - firstItem`, because RecyclerView
            // children are laid out in adapter order from the first visible one.
            if (position >= firstItem && position <= lastItem) {
                //跳转位置显示在当前屏幕，smoothScrollBy来滑动到指定位置
                int left = rvFunctions.getChildAt(position - firstItem).getLeft();
                // Scrolling by the child's left offset brings its left edge to the list's left
                // edge.
                rvFunctions.smoothScrollBy(left, 0);
            } else {
                //跳转位置不在当前屏幕，直接smoothScrollToPosition
                rvFunctions.smoothScrollToPosition(position);
            }
        }
    }

    private void initRecyclerViewFunctionTab() {
        rv_tab.setLayoutManager(new MyLinearLayoutManger(getContext(),
                MyLinearLayoutManger.HORIZONTAL, false));
        rv_tab.setNestedScrollingEnabled(false);

        // Tab order must match the pager's `list` order (heart, breathing, sleep, in-bed) for the
        // index mapping in `initListener`.
        mFunctionsTabList = new ArrayList<>();
        GetAllReportDataBean.DataBean heart = new GetAllReportDataBean.DataBean();
        heart.setName("心率");
        // The first tab starts selected, matching the pager's first item.
        heart.setSelect(true);
        GetAllReportDataBean.DataBean breathe = new GetAllReportDataBean.DataBean();
        breathe.setName("呼吸");
        GetAllReportDataBean.DataBean sleep = new GetAllReportDataBean.DataBean();
        sleep.setName("睡眠");
        GetAllReportDataBean.DataBean leave = new GetAllReportDataBean.DataBean();
        leave.setName("在床");
        mFunctionsTabList.add(heart);
        mFunctionsTabList.add(breathe);
        mFunctionsTabList.add(sleep);
        mFunctionsTabList.add(leave);
        mTabAdapter = new HeartFunctionTabAdapter(R.layout.item_functions_tab, mFunctionsTabList);
        rv_tab.setAdapter(mTabAdapter);

        //实现自动贴近边界功能
        SnapHelper snapHelper = new PagerSnapHelper();
        // `PagerSnapHelper` makes the strip settle on one item after a fling.
        snapHelper.attachToRecyclerView(rv_tab);
    }

    private void initRecyclerViewFunction() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(),
                MyLinearLayoutManger.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);

        // Placeholder items carrying only names, so the pager has four pages before the data
        // request returns.
        list = new ArrayList<>();
        GetAllReportDataBean.DataBean heart = new GetAllReportDataBean.DataBean();
        heart.setName("心率");
        GetAllReportDataBean.DataBean breathe = new GetAllReportDataBean.DataBean();
        breathe.setName("呼吸");
        GetAllReportDataBean.DataBean sleep = new GetAllReportDataBean.DataBean();
        sleep.setName("睡眠");
        GetAllReportDataBean.DataBean leave = new GetAllReportDataBean.DataBean();
        leave.setName("在床");
        list.add(heart);
        list.add(breathe);
        list.add(sleep);
        list.add(leave);
        // The adapter receives the period type and the request date string along with the list it
        // shares with `getAllTabData`.
        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list,
                type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(adapter);

        //实现自动贴近边界功能
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);

        // Starts the pager's data request as soon as the list and adapter are set up.
        getAllTabData();
    }

    /**
     * Fetches the other metrics for the same device, user, date and period as the SpO2 request,
     * then replaces the pager items.
     */
    private void getAllTabData() {
        RequestClient.getInstance(BaseApplication.getmContext())
                .getAllReportData(BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getId() :
                                BaseApplication.getUser_2().getHisDevice().getId(),
                        DateUtils.getRequestString(curDay),
                        BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getUserId() :
                                BaseApplication.getUser_2().getHisDevice().getUserId(),
                        flag)
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean bean) {
                        if (bean.getData() != null) {
                            // Clearing and refilling the list keeps the adapter's list reference
                            // unchanged. The refill order heart, breathing, sleep, in-bed must
                            // match the tab strip.
                            list.clear();
                            GetAllReportDataBean.DataBean sleep = new GetAllReportDataBean.DataBean();
                            sleep.setName("睡眠");
                            sleep.setSleepScore(bean.getData().getSleepScore());
                            sleep.setSleepTime(bean.getData().getSleepTime());
                            GetAllReportDataBean.DataBean breathe = new GetAllReportDataBean.DataBean();
                            breathe.setName("呼吸");
                            breathe.setAvgRr(bean.getData().getAvgRr());
                            breathe.setMaxRr(bean.getData().getMaxRr());
                            breathe.setMinRr(bean.getData().getMinRr());
                            breathe.setAhi(bean.getData().getAhi());
                            GetAllReportDataBean.DataBean leave = new GetAllReportDataBean.DataBean();
                            leave.setName("在床");
                            leave.setLeaveNum(bean.getData().getLeaveNum());
                            leave.setLeaveMaxDura(bean.getData().getLeaveMaxDura());
                            GetAllReportDataBean.DataBean heart = new GetAllReportDataBean.DataBean();
                            heart.setName("心率");
                            heart.setAvgHr(bean.getData().getAvgHr());
                            heart.setMaxHr(bean.getData().getMaxHr());
                            heart.setMinHr(bean.getData().getMinHr());
                            heart.setCurrentHr(bean.getData().getCurrentHr());

                            list.add(heart);
                            list.add(breathe);
                            list.add(sleep);
                            list.add(leave);

                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Errors are ignored and the pager keeps its name-only placeholders.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_expand, R.id.layoutA, R.id.numberLayout, R.id.avgLayout, R.id.minLayout, R.id.maxLayout,
            R.id.timeLayout, R.id.avgTimeLayout})
    public void onViewClicked(View view) {
        // Dispatches taps on the expand button, the desaturation-count row and the metric rows.
        // The count row opens the event screen; each metric row opens a dialog explaining that
        // metric.
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandOxygenEventChartActivity.class);
                // `data` is null until a response with data arrives, so an early tap passes a null
                // extra.
                intent.putExtra("data", data);
                intent.putExtra("time", DateUtils.getRequestString(curDay));
                startActivity(intent);
                break;
            case R.id.layoutA:
                // A count shown as "--" means -1 came back (or nothing has loaded yet), and
                // navigation is skipped.
                if (tv_slowNum.getText().toString().equals("--")) {
                    return;
                } else {
                    // 跳转到事件界面
                    Intent intent1 = new Intent(getContext(), OxygenEventActivity.class);
                    intent1.putExtra("type", flag);
                    intent1.putExtra("date", DateUtils.getRequestString(curDay));
                    startActivity(intent1);

                }
                break;
            case R.id.numberLayout:
                showDialog("氧减指数", "      整个睡眠期间每小时平均发生的氧减次数。" +
                        "0~4属于正常，5~14.9，则为轻度睡眠呼吸暂停，15~ 29.9为中度，而大于等于30次时，则为重度。");
                break;
            case R.id.avgLayout:
                showDialog("平均血氧", "      主要是睡眠期间的平均血氧饱和度值。参考范围95%~100%，" +
                        "90%~94%属于轻度缺氧，小于90%属于严重缺氧。");
                break;
            case R.id.minLayout:
                showDialog("最低血氧", "      主要是睡眠期间的出现的最小的血氧饱和度。" +
                        "参考范围95%~100%，90%~94%属于轻度缺氧，小于90%属于严重缺氧。");
                break;
            case R.id.maxLayout:
                showDialog("最高血氧", "      主要是睡眠期间的出现的最大的血氧饱和度。" +
                        "参考范围95%~100%，90%~94%属于轻度缺氧，小于90%属于严重缺氧。");
                break;
            case R.id.timeLayout:
                showDialog("氧减时长", "      在睡眠期间的血氧值比睡前血氧平均值低4，且持续时间不小于10秒，" +
                        "则称为氧减事件。氧减时长是发生氧减事件的总时长。");
                break;
            case R.id.avgTimeLayout:
                showDialog("平均氧减时长", "" +
                        "      是指睡眠期间平均每次发生氧减事件的时长。可用来判断阻塞性睡眠呼吸暂停的。");
                break;
        }
    }

    /**
     * Shows a one-button explanation dialog with a title, body and "我知道了" (got it) confirm text.
     * Both confirm and cancel just dismiss it.
     */
    private void showDialog(String title, String content) {
        MessageDialog2 dialog = new MessageDialog2();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("confirm", "我知道了");
        dialog.setArguments(args);
        // The empty tag means several explanation dialogs can be shown without replacing one
        // another by tag.
        dialog.show(getChildFragmentManager(), "");
        // The listener is set after `show`; both callbacks close the dialog.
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
     * Placeholder setup for the range chart before data arrives. It sets the x range and label
     * count for the period and installs the period's formatter. It then returns a single-bar
     * dataset so the chart has non-null data and draws its axes instead of the no-data text.
     */
    private CombinedData noCombineData(CombinedChart mChart) {
        // 周的时候x轴使用本周的日期
        if (flag - 1 == 1) {
            // For a week, `mDates` is seeded with the current week's dates so the formatter labels
            // seven slots before any response.
            mDates = new ArrayList<>();
            List<Integer> list = DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay));
            mDates.addAll(list);

            // Seven slots at x = 1..7, with half a slot of margin on each side.
            mChart.getXAxis().setAxisMaximum(7.5f);
            mChart.getXAxis().setLabelCount(7);
        }

        // A month gets room for 31 slots; `toUpdateUI` later resets the label count to 7.
        if (flag - 1 == 2) {
            mChart.getXAxis().setAxisMaximum(31.5f);
            mChart.getXAxis().setLabelCount(31);
        }

        // A year gets 12 slots, one per month.
        if (flag - 1 == 3) {
            mChart.getXAxis().setAxisMaximum(12.5f);
            mChart.getXAxis().setLabelCount(12);
        }

        ValueFormatter formatter = getXFormatter(flag - 1);
        mChart.getXAxis().setValueFormatter(formatter);
        mChart.invalidate();

        CombinedData data = new CombinedData();

        List<BarEntry> barNoEntries = new ArrayList<>();

        // One bar at x 0 with a value of -1; highlighting is turned off so the placeholder cannot
        // be selected.
        barNoEntries.add(new BarEntry(0, -1));

        BarDataSet barNoDataSet = new BarDataSet(barNoEntries, "");
        barNoDataSet.setHighlightEnabled(false);

        BarData barNoData = new BarData(barNoDataSet);
        data.setData(barNoData);

        return data;
    }

    /**
     * Builds the "compared with the previous day/week/month/year" text from two values whose
     * difference is shown as minutes and seconds. `type` is on the `flag` scale (1 to 4), and any
     * other value gives "". For example, 200 against 75 gives a difference of 125, which is
     * "增加2分5秒" (up 2 min 5 s).
     */
    private String getContrastContent(int currentValue, int lastValue, int type) {


        int miniute = 0;
        switch (type) {
            case 1: // 天
                // Equal values give the "持平" (unchanged) wording.
                if (currentValue == lastValue) {
                    return "与昨天相比持平";
                }
                if (currentValue > lastValue) {
                    // The minute part is shown only when the difference reaches 60: a difference
                    // of 45 yields just "45秒".
                    miniute = (currentValue - lastValue) / 60;
                    if (miniute != 0) {
                        return "与昨天相比增加" + miniute + "分" + (currentValue - lastValue) % 60 + "秒";
                    }
                    return "与昨天相比增加" + (currentValue - lastValue) % 60 + "秒";
                }

                // A decrease is formatted from `last - current`, so the numbers shown are always
                // positive.
                miniute = (lastValue - currentValue) / 60;
                if (miniute != 0) {
                    return "与昨天相比下降" + miniute + "分" + (lastValue - currentValue) % 60 + "秒";
                }

                return "与昨天相比下降" + (lastValue - currentValue) % 60 + "秒";
            case 2: // 周
                if (currentValue == lastValue) {
                    return "与上周相比持平";
                }

                if (currentValue > lastValue) {
                    miniute = (currentValue - lastValue) / 60;
                    if (miniute != 0) {
                        return "与上周相比增加" + miniute + "分" + (currentValue - lastValue) % 60 + "秒";
                    }
                    return "与上周相比增加" + (currentValue - lastValue) % 60 + "秒";
                }

                miniute = (lastValue - currentValue) / 60;
                if (miniute != 0) {
                    return "与上周相比下降" + miniute + "分" + (lastValue - currentValue) % 60 + "秒";
                }
                return "与上周相比下降" + (lastValue - currentValue) % 60 + "秒";
            case 3: // 月
                if (currentValue == lastValue) {
                    return "与上个月相比持平";
                }

                if (currentValue > lastValue) {
                    miniute = (currentValue - lastValue) / 60;
                    if (miniute != 0) {
                        return "与上个月相比增加" + miniute + "分" + (currentValue - lastValue) % 60 + "秒";
                    }
                    return "与上个月相比增加" + (currentValue - lastValue) % 60 + "秒";
                }

                miniute = (lastValue - currentValue) / 60;
                if (miniute != 0) {
                    return "与上个月相比下降" + miniute + "分" + (lastValue - currentValue) % 60 + "秒";
                }
                return "与上个月相比下降" + (lastValue - currentValue) % 60 + "秒";
            case 4: // 年
                if (currentValue == lastValue) {
                    return "与上一年相比持平";
                }

                if (currentValue > lastValue) {
                    miniute = (currentValue - lastValue) / 60;
                    if (miniute != 0) {
                        return "与上一年相比增加" + miniute + "分" + (currentValue - lastValue) % 60 + "秒";
                    }
                    return "与上一年相比增加" + (currentValue - lastValue) % 60 + "秒";
                }

                miniute = (lastValue - currentValue) / 60;
                if (miniute != 0) {
                    return "与上一年相比下降" + miniute + "分" + (lastValue - currentValue) % 60 + "秒";
                }
                return "与上一年相比下降" + (lastValue - currentValue) % 60 + "秒";
            default:
                return "";
        }
    }

    /**
     * No presenter is used; this fragment calls `RequestClient` directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
