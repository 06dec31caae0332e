/*
 * Shows a breathing report for one day, week, month or year, chosen by the type passed to the
 * constructor and turned into flag (type plus one) in initView. initData starts two loads:
 * getBreathingReport asks RequestClient for the breathing data of the user's device and date,
 * keeps the response in data and hands it to toUpdateUI, which fills the score, AHI, rate bars,
 * event counts, advice texts and charts; requestZtTemp loads temperature-control data into mData
 * on a pool thread for the temperature shortcut. The day report draws samples, apnea spans and
 * heat periods on time-based line charts whose x values are seconds shifted by timeGap or
 * timeGap2, while the other reports draw one bar-and-line slot per entry of mDates on combined
 * charts. When bg is 0 a snapping card pager, filled by getAllTabData, is kept in step with a tab
 * strip through the listeners in initListener. Taps on bound views go through onViewClicked, which
 * opens history or device screens or shows an explanation dialog.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.github.mikephil.charting.components.Description;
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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumMonthAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumYearAty;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.mine.DeviceControlAty;
import com.renronex.isuke.isuke.activity.report.ExpandBreathingReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.adapter.HeartFunctionTabAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.ZtTemData;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.request.ZtTempDataRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineHighLighter;
import com.renronex.isuke.isuke.view.chart.highlighter.LineRenderer;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class NewUserReportBreathingFragment  extends com.renronex.isuke.isuke.base.BaseFragment{


    /**
     * toUpdateUI makes this visible when a day report has breathing samples; a tap sends the whole
     * response in data plus curDay formatted as yyyyMMdd to the expanded chart screen.
     */
    @BindView(R.id.tv_expand)
    TextView tv_expand;

    /**
     * Score text, or "--" when the response score is -1; tv_type gets a coloured band label from
     * the same score in toUpdateUI and keeps its previous text when the score is outside 0 to 100.
     */
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * tv_ahi shows the AHI or "--" for -1. tv_lastAhi starts with a per-period comparison
     * placeholder from initView, is emptied when the average rate is -1, and is replaced by a
     * DateUtils comparison text when the response carries a previous AHI other than -1.
     */
    @BindView(R.id.tv_ahi)
    TextView tv_ahi;
    @BindView(R.id.tv_lastAhi)
    TextView tv_lastAhi;

    /**
     * Shows getRrPulseRatio times 100 truncated to an int, so 0.456 becomes 45; the second view
     * holds the comparison against the previous period's ratio scaled the same way.
     */
    @BindView(R.id.tv_rrPulseRatio)
    TextView tv_rrPulseRatio;
    @BindView(R.id.tv_lastRrPulseRatioRRPulseRatio)
    TextView tv_lastRrPulseRatioRRPulseRatio;

    /**
     * The three count views show, in order, getStopNum, getSlowNum and getQuickNum, or "--" for
     * -1. onViewClicked reads their text back and ignores a tap on the matching layout while it is
     * "--".
     */
    @BindView(R.id.tv_slowNum)
    TextView tvSlowNum;
    @BindView(R.id.tv_quickNum)
    TextView tvQuickNum;
    @BindView(R.id.tv_quickNum3)
    TextView tv_quickNum3;

    /**
     * Average rate; tv_avg_level puts the getLevel band word in front of the reference range text.
     * Both keep their layout text when the response average is -1.
     */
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

    /**
     * Each bar starts with its own progress_bg2 drawable from initView and is switched to a band
     * drawable by toUpdateUI; every swap copies the old drawable's bounds onto the new one before
     * setting it.
     */
    @BindView(R.id.mProgressBarAhi)
    ProgressBar mProgressBarAhi;        // AHI指数
    @BindView(R.id.mProgressBarAvg)
    ProgressBar mProgressBarAvg;        // 静息呼吸
    @BindView(R.id.mProgressBarMin)
    ProgressBar mProgressBarMin;        // 最低呼吸
    @BindView(R.id.mProgressBarMax)
    ProgressBar mProgressBarMax;        // 最高呼吸
    @BindView(R.id.mProgressBarStop)
    ProgressBar mProgressBarStop;       // 呼吸暂停改善指数

    @BindView(R.id.tv_ahi_level)
    TextView tv_ahi_level;


    @BindView(R.id.tv_ahi2)
    TextView tv_ahi2;
    /**
     * Time-based chart used only for the day report (type 0); initView shows it together with
     * chartHeat and hides the combined pair.
     */
    @BindView(R.id.chart)
    LineChart chart;        // 正常呼吸
    /**
     * Combined bar-and-line chart used for the week, month and year reports; initView shows it and
     * chartHeatOther instead of the day charts.
     */
    @BindView(R.id.chartOther)
    CombinedChart chartOther;        // 呼吸报告
    @BindView(R.id.chartHeatOther)
    CombinedChart chartHeatOther;        // 热辐射报告

    @BindView(R.id.chartHeat)
    LineChart chartHeat;    // 热辐射报告
    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    private HeartFunctionAdapter mFunctionsAdapter;
    private HeartFunctionTabAdapter mTabAdapter;
    /**
     * Card data for the pager and the tab strip. Both lists hold sleep, heart rate and in-bed in
     * that order, and initListener relies on tab i and card i being the same item. Both exist only
     * when bg is 0.
     */
    private List<GetAllReportDataBean.DataBean> mFunctionsList;
    private List<GetAllReportDataBean.DataBean> mFunctionsTabList;

    /**
     * Day the report is for. Set by the constructor or restored from the arguments in onCreate,
     * and sent with every request as DateUtils.getRequestString(curDay).
     */
    private Date curDay;
    /**
     * 0, 1, 2 or 3 for a day, week, month or year report; initView maps it to flag and picks the
     * charts and texts from it.
     */
    private int type;
    /**
     * 0 turns on the card pager and tab strip and makes the score labels use health wording; any
     * other value leaves the pager out and uses risk wording.
     */
    private int bg;
    private String title;
    /**
     * Running extremes of the day samples, used by getChartData for the y-axis range; minValue -1
     * means no sample seen yet. As fields they carry over between the repeated getChartData calls
     * made when a point is selected.
     */
    private int maxValue = 0;
    private int minValue = -1;
    /**
     * Time string of the first day sample. getChartData sets it, and every sample, apnea span and
     * the selection listener measure their x values in seconds from it.
     */
    private String timeStart = "";
    /**
     * Left margin of the day chart in seconds, one eighth of its total length; every day-chart x
     * value has it added, and the selection listener subtracts it again.
     */
    private int timeGap;
    /**
     * Period code sent to the server and used to pick screens and formatters: 1 day, 2 week, 3
     * month, 4 year. The initial 1 is replaced in initView from type.
     */
    private int flag = 1;
    /**
     * Dates of the period chart slots, slot i+1 holding element i. noCombineData fills it with
     * yyyyMMdd values for a week or month or twelve yyyyMM values for a year; getOtherHeatData
     * later replaces it with the dates of the heat response.
     */
    private List<Integer> mDates = new ArrayList<>();
    /**
     * Event count per period slot built by getOtherData, with -1 for slots that had no matching
     * date; stays null until a period response arrives.
     */
    List<Integer> stopList;
    /**
     * Loading dialog, created once in getViews, shown by getBreathingReport, and dismissed when
     * the response or error arrives and in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * AHI of the last response truncated to an int, so 7.8 becomes 7; only the day history screen
     * receives it.
     */
    private int ahi = 0;
    /**
     * Last breathing response with non-null data, shared by the expand tap and the day chart
     * selection listener; null until then.
     */
    private GetRrBean data;
    /**
     * Temperature-control data loaded by requestZtTemp; while it is null the temperature tap
     * builds a default instead.
     */
    private ZtTemData mData;

    @BindView(R.id.tv_hit)
    TextView tv_hit;

    @BindView(R.id.tv_hit_title)
    TextView tv_hit_title;
    @BindView(R.id.tv_PulseRatioHint)
    TextView tv_PulseRatioHint;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.layoutStopTime)
    LinearLayout layoutStopTime;
    @BindView(R.id.layoutStopUnit)
    LinearLayout layoutStopUnit;
    @BindView(R.id.layoutHeat)
    LinearLayout layoutHeat;
    @BindView(R.id.stopLayout)
    CardView stopLayout;

    @BindView(R.id.tv_hint_ahi)
    TextView tv_hint_ahi;
    @BindView(R.id.tv_left_unit)
    TextView tv_left_unit;
    @BindView(R.id.tv_right_unit)
    TextView tv_right_unit;

    @BindView(R.id.chartDayTime)
    TextView chartDayTime;
    @BindView(R.id.chartDayNumber)
    TextView chartDayNumber;

    @BindView(R.id.layoutTemperature)
    TextView layoutTemperature;

    @BindView(R.id.tv_heat_chart_number)
    TextView tv_heat_chart_number;
    @BindView(R.id.tv_heat_chart_time)
    TextView tv_heat_chart_time;
    @BindView(R.id.tv_heat_number)
    TextView tv_heat_number;
    @BindView(R.id.tv_heat_start_time)
    TextView tv_heat_start_time;
    @BindView(R.id.tv_heat_start_time_unit)
    TextView tv_heat_start_time_unit;
    @BindView(R.id.tv_heat_start_time2)
    TextView tv_heat_start_time2;
    @BindView(R.id.tv_heat_start_time2_unit)
    TextView tv_heat_start_time2_unit;
    @BindView(R.id.tv_heat_end_time)
    TextView tv_heat_end_time;
    @BindView(R.id.tv_heat_time_hour)
    TextView tv_heat_time_hour;
    @BindView(R.id.tv_heat_time_hour_unit)
    TextView tv_heat_time_hour_unit;
    @BindView(R.id.tv_heat_time_minute)
    TextView tv_heat_time_minute;
    @BindView(R.id.tv_heat_time_minute_unit)
    TextView tv_heat_time_minute_unit;
    @BindView(R.id.tv_heat_time_second)
    TextView tv_heat_time_second;

    /**
     * Advice texts per AHI band: hint_A for 0 to 4.9, hint_B for 5 to 15, hint_C for 15.1 to 30
     * and hint_D above 30. toUpdateUI picks entry (n - 1) mod length, with n the day of month,
     * week of year, month or year, and n mod length == 0 mapping to the last entry. With hint_B's
     * four entries the 6th of a month gives 6 % 4 = 2, index 1.
     */
    private String[] hint_A = {"睡前饮酒、吃的太饱或者感冒可能会引起睡眠呼吸暂停。\n\n保持健康的生活习惯，睡前不饮酒，吃饭八分饱！\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "睡眠过程中，从浅睡进入深睡，交感神经活性下降，有可能出现短暂的呼吸暂停。\n\n继续保持健康的生活习惯，愿健康常相伴！\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};
    private String[] hint_B = {"鼻咽部口腔问题，例如扁桃体肥大，鼻炎等，引起上呼吸道狭窄或阻塞。\n\n鼻咽部口腔问题引起的睡眠呼吸暂停建议咨询专业的医生，并在日常生活中戒烟限酒，保持健康的生活方式。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "身材肥胖者脂肪组织在咽部堆积使咽腔狭窄而出现睡眠呼吸暂停。\n\n控制饮食，加强锻炼，减轻体重，避免长时间仰卧睡姿，并持续观察睡眠呼吸暂停是否有减轻。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "睡前大量饮酒，吸烟会引起呼吸道症状加重，加重夜间呼吸紊乱，引起睡眠呼吸暂停。\n\n保持健康的生活习惯，睡前不饮酒，戒烟，避免长时间仰卧睡姿。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "中老年人因肌肉松弛、塌陷，引起上呼吸道狭窄或阻塞，而出现睡眠呼吸暂停。\n\n避免长时间仰卧睡姿，尽量侧躺睡眠。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};
    private String[] hint_C = {"鼻咽部口腔问题，例如扁桃体肥大，鼻炎等，引起上呼吸道狭窄或阻塞。\n\n鼻咽部口腔问题引起的睡眠呼吸暂停建议咨询专业的医生，并在日常生活中戒烟限酒，保持健康的生活方式。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "身材肥胖者脂肪组织在咽部堆积使咽腔狭窄而出现睡眠呼吸暂停。\n\n控制饮食，加强锻炼，减轻体重，避免长时间仰卧睡姿，并持续观察睡眠呼吸暂停是否有减轻。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "睡前大量饮酒，吸烟会引起呼吸道症状加重，加重夜间呼吸紊乱，引起睡眠呼吸暂停。\n\n保持健康的生活习惯，睡前不饮酒，戒烟，避免长时间仰卧睡姿。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "中老年人因肌肉松弛、塌陷，引起上呼吸道狭窄或阻塞，而出现睡眠呼吸暂停。\n\n避免长时间仰卧睡姿，尽量侧躺，建议遵循医生建议配合呼吸机治疗。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};
    private String[] hint_D = {"身材过度肥胖，颈部脂肪组织堆积压迫咽部引起上呼吸道阻塞或塌陷，引起重度睡眠呼吸暂停。\n\n建议去专业医院做全面的检查和治疗，并在平常生活中控制饮食，加强锻炼，减轻体重，避免长时间仰卧睡姿，并持续观察睡眠呼吸暂停是否有减轻。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "鼻咽部口腔问题，例如扁桃体肥大，鼻炎等，引起上呼吸道狭窄或阻塞。\n\n鼻咽部口腔问题引起的睡眠呼吸暂停建议咨询专业的医生，并在日常生活中戒烟限酒，保持健康的生活方式。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。", "中老年人因肌肉松弛、塌陷，引起上呼吸道狭窄或阻塞，而出现睡眠呼吸暂停。\n\n避免长时间仰卧睡姿，尽量侧躺，建议遵循医生建议配合呼吸机治疗。\n\n注：以上结果是由此次睡眠期间呼吸数据得出，不能取代专业的医疗建议，不能用于任何医疗用途。如有身体不适，请及时咨询专业的医疗机构或医生。"};
    /**
     * Heat periods of the day report with their x range in chart units, rebuilt by getDataSets and
     * searched by the heat chart listener. Before the first heat response it is null, and the
     * listener's resulting exception is caught and logged.
     */
    private List<GetRrBean.DataBean.HeatGraphBean> heatGraphBeanList;



    /**
     * One handler for every tap bound here, with UIUtils.buttonClick run first for each. The count
     * layouts open a history screen, the info layouts show an explanation dialog and the
     * temperature view opens device control.
     */
    @OnClick({R.id.layoutA, R.id.tv_expand , R.id.layoutB, R.id.layoutC, R.id.avgLayout, R.id.minLayout, R.id.maxLayout, R.id.ahiLayout, R.id.tv_heat_title,R.id.layoutTemperature,R.id.stopLayout})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.tv_expand:
                // This variable is in scope for the whole switch, so the count branches below
                // assign to it. curDay is formatted as yyyyMMdd in the default locale and time
                // zone.
                Intent intent = new Intent(getContext(), ExpandBreathingReportChartActivity.class);
                intent.putExtra("data",data);
                intent.putExtra("time",new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;

            case R.id.layoutA:     // 呼吸暂停
                // A "--" count means the response had -1 for it, so there is nothing to open.
                if (tvSlowNum.getText().toString().equals("--")) {
                    return;
                }

                // Week and month share the month history screen, year has its own, and the day
                // code or any other value opens the day screen, the only one given the AHI.
                switch (flag) {
                    case 2:     // 周
                    case 3:     // 月
                        intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:     // 年
                        intent = new Intent(getContext(), HistoryExcNumYearAty.class);
                        break;
                    default:
                        intent = new Intent(getContext(), HistoryExcNumDataAty.class);
                        intent.putExtra("ahi", ahi);
                        break;
                }
                // Extras shared by all three count layouts; flag tells the history screen the
                // period and date carries curDay in request form.
                intent.putExtra("flag", flag);
                intent.putExtra("status", 2);
                intent.putExtra("from", 1);
                intent.putExtra("date", DateUtils.getRequestString(curDay));
                intent.putExtra("mJumpfrom", -1);
                startActivity(intent);
                break;
            case R.id.layoutB:

                // Gated on the text of the second count view, which shows getSlowNum; the routing
                // matches the first layout except that no AHI is passed.
                if (tvQuickNum.getText().toString().equals("--")) {
                    return;
                }

                switch (flag) {
                    case 2:     // 周
                    case 3:     // 月
                        intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:     // 年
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
            case R.id.layoutC:

                // Gated on the third count view, which shows getQuickNum.
                if (tv_quickNum3.getText().toString().equals("--")) {
                    return;
                }

                switch (flag) {
                    case 2:     // 周
                    case 3:     // 月
                        intent = new Intent(getContext(), HistoryExcNumMonthAty.class);
                        break;
                    case 4:     // 年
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
            // The info dialogs show fixed text only, so they work before any response has arrived.
            case R.id.avgLayout:    // 静息呼吸
                showDialog("静息呼吸", "      静息呼吸是指平静状态下每分钟的呼吸次数。是机体健康的基本依据和指标，是临床生命体征之一。成人呼吸参考范围为10~22次/分钟，5~9次/分钟属于偏低，小于5次属于低，22~30次/分钟属于偏高，大于30次/分钟属于高。");
                break;
            case R.id.minLayout:   // 最低呼吸
                showDialog("最低呼吸", "      最低呼吸主要是睡眠期间呼吸的最低值。睡眠状态下生命活动变缓，消耗的能量少，需要的氧气少，呼吸频率降低，有可能达到5~9次/分钟也无需过度担心。成人呼吸参考范围为10~22次/分钟，5~9次/分钟属于偏低，小于5次属于低，22~30次/分钟属于偏高，大于30次/分钟属于高。");
                break;
            case R.id.maxLayout:   // 最高呼吸
                showDialog("最高呼吸", "      最高呼吸主要是睡眠期间呼吸的最高值。睡眠状态的呼吸要比觉醒状态低，做梦或体动可能会引起呼吸升高，请勿过度担心。成人呼吸参考范围为10~22次/分钟，5~9次/分钟属于偏低，小于5次属于低，22~30次/分钟属于偏高，大于30次/分钟属于高。");
                break;
            case R.id.ahiLayout:   // AHI 指数
                showDialog("AHI指数", "      AHI是指每小时睡眠内呼吸暂停加上低通气的次数，是判断睡眠呼吸暂停程度的重要指标。AHI指数小于5属于正常，5~15属于轻度睡眠呼吸暂停，16~30属于中度，大于30属于重度。当AHI指数大于30时，建议您及时就医检查。");
                break;
            case R.id.tv_heat_title:   // 热辐射
                showDialog("热辐射图", "      开启自动控温模式后，睡眠期间发生呼吸暂停即开启热辐射功能。热辐射功能可促进颈部血液循环，活化水分子，能有效缓解颈椎疲劳，改善阻塞性呼吸暂停问题。");
                break;
            case R.id.stopLayout:
                showDialog("呼吸暂停改善指数", "      开启热辐射功能后对睡眠期间发生的阻塞性呼吸暂停问题改善的程度。");
                break;
            case R.id.layoutTemperature:
                // mData is still null when the background load has not finished or threw. The
                // default passed on is disabled with level 12 and uses the MAC of the history
                // device, falling back to the current device.
                if (mData == null) {
                    mData = new ZtTemData();
                    mData.setEnable(false);
                    mData.setLevel(12);
                    mData.setMac((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getMac());
                }
                Intent intent2 = new Intent(getContext(), DeviceControlAty.class);
                intent2.putExtra("temp", mData);
                startActivity(intent2);
                break;
        }
    }




    /**
     * Builds a MessageDialog2 from a Bundle with title, content and a fixed confirm label, shows
     * it in the child fragment manager, and makes both confirm and cancel simply dismiss it.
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



    /**
     * No presenter: both requests go straight through RequestClient and the temperature load
     * through ZtTempDataRequest.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Keeps the values in fields for immediate use and also in the arguments Bundle under day,
     * type, bg and title, which onCreate reads back when the fragment is rebuilt through the
     * no-argument constructor.
     */
    public NewUserReportBreathingFragment(Date day, int type, int bg, String title) {
        this.curDay = day;
        this.type = type;
        this.bg = bg;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("day", day);
        args.putInt("type", type);
        args.putInt("bg", bg);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment. The values are read back from the arguments in
     * onCreate, before the views are set up.
     */
    public NewUserReportBreathingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which runs initView and initData.
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("day");
            type = args.getInt("type");
            bg = args.getInt("bg");
            title = args.getString("title");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Dismisses a still-showing dialog and drops it; the null checks in getBreathingReport's
     * callbacks then skip the dialog for a response that arrives after destruction.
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
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void initView() {
        // A null title falls back to the default breathing report heading.
        tv_title.setText(title == null ? "呼吸报告" : title);
        if (title != null){
            if (title.equals("肺功能")){
                layoutHeat.setVisibility(View.GONE);
                stopLayout.setVisibility(View.GONE);
            }
        }
        // Here the current device wins and the history device is the fallback, the reverse of the
        // order used for the requests and the temperature default.
        int typeId = (BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice()).getTypeId();
        int deviceType = (BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice()).getType();
        // typeId 8 or 5 shows the heat section and the apnea improvement card, and for those a
        // deviceType of 0 also shows the temperature shortcut; every other typeId hides both
        // sections.
        if (typeId == 8 || typeId == 5) {
            stopLayout.setVisibility(View.VISIBLE);
            layoutHeat.setVisibility(View.VISIBLE);
            if (deviceType == 0){
                layoutTemperature.setVisibility(View.VISIBLE);
            }else {
                layoutTemperature.setVisibility(View.GONE);
            }
        } else {
            layoutHeat.setVisibility(View.GONE);
            stopLayout.setVisibility(View.GONE);
        }
        // Each of the five bars gets its own drawable instance. toUpdateUI later gives a bar a band
        // drawable when its value falls in a band.
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bg2);
        // The new drawable takes the bounds of the bar's current one before it is set, so it is
        // laid out in the same rectangle.
        Rect rect = mProgressBarAhi.getProgressDrawable().getBounds();
        drawable.setBounds(rect);
        mProgressBarAhi.setProgressDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarAvg.getProgressDrawable().getBounds());
        mProgressBarAvg.setProgressDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMin.getProgressDrawable().getBounds());
        mProgressBarMin.setProgressDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarMax.getProgressDrawable().getBounds());
        mProgressBarMax.setProgressDrawable(drawable);
        drawable = getResources().getDrawable(R.drawable.progress_bg2);
        drawable.setBounds(mProgressBarStop.getProgressDrawable().getBounds());
        mProgressBarStop.setProgressDrawable(drawable);
        // Each period sets flag, the header range, the visible chart pair and the comparison
        // placeholders. Day shows curDay to the next day as MM/dd, week the first and last day of
        // curDay's week, month yyyy/MM, and year uses the history_data_year_no pattern from
        // resources.
        switch (type) {
            case 0:
                flag = 1;
                tv_time.setText(new SimpleDateFormat("MM/dd").format(curDay) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                chart.setVisibility(View.VISIBLE);
                chartHeat.setVisibility(View.VISIBLE);
                chartOther.setVisibility(View.GONE);
                chartHeatOther.setVisibility(View.GONE);
                tv_heat_start_time_unit.setVisibility(View.GONE);
                tv_lastAhi.setText("与昨日相比--");
                tv_lastRrPulseRatioRRPulseRatio.setText("与昨日相比--");
                break;
            case 1:
                flag = 2;
                tv_time.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
                // Periods hide the apnea unit row; for the day report toUpdateUI shows it once the
                // stop list is non-empty.
                layoutStopUnit.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                chartHeat.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                chartHeatOther.setVisibility(View.VISIBLE);
                tv_heat_start_time_unit.setVisibility(View.VISIBLE);
                tv_lastAhi.setText("与上周相比--");
                tv_lastRrPulseRatioRRPulseRatio.setText("与上周相比--");
                break;
            case 2:
                flag = 3;
                tv_time.setText(new SimpleDateFormat("yyyy/MM").format(curDay));
                layoutStopUnit.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                chartHeat.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                chartHeatOther.setVisibility(View.VISIBLE);
                tv_heat_start_time_unit.setVisibility(View.VISIBLE);
                tv_lastAhi.setText("与上个月相比--");
                tv_lastRrPulseRatioRRPulseRatio.setText("与上个月相比--");
                break;
            case 3:
                flag = 4;
                tv_time.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                layoutStopUnit.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                chartHeat.setVisibility(View.GONE);
                chartOther.setVisibility(View.VISIBLE);
                chartHeatOther.setVisibility(View.VISIBLE);
                tv_heat_start_time_unit.setVisibility(View.VISIBLE);
                tv_lastAhi.setText("与上一年相比--");
                tv_lastRrPulseRatioRRPulseRatio.setText("与上一年相比--");
                break;
        }
        // The pager and tab strip exist only for bg 0; initListener repeats this guard because the
        // lists and adapters it uses are created only here.
        if (bg == 0) {
            initRecyclerViewFunction();
            initRecyclerViewFunctionTab();
        }

        // Day reports set up the line charts with fixed clock labels; other periods set up the
        // combined charts, whose setup also fills mDates through noCombineData.
        if (type == 0){
            tv_PulseRatioHint.setText("呼吸暂停改善指数");
            tv_ahi2.setText("每小时发生呼吸暂停次数 --次");
            tv_hint_ahi.setText("AHI指数");
            tv_start_time.setText("开始时间：");
            layoutStopTime.setVisibility(View.VISIBLE);
            initChart(chart);
            initHeatChart(chartHeat);
            tv_left_unit.setText("时间");
            tv_right_unit.setText("呼吸");
        }else {
            tv_PulseRatioHint.setText("平均呼吸暂停改善指数");
            tv_ahi2.setText("平均每小时发生呼吸暂停次数 --次");
            tv_hint_ahi.setText("平均AHI指数");
            if (type == 3){
                tv_start_time.setText("平均每月热辐射时长：");
            }else {
                tv_start_time.setText("平均每天热辐射时长：");
            }
            layoutStopTime.setVisibility(View.GONE);
            initOtherChart(chartOther);
            initHeatChart(chartHeatOther);
            tv_right_unit.setText("范围");
            tv_left_unit.setText("呼吸暂停");
        }
    }


    /**
     * Builds the card pager with three placeholder cards that carry only names, snaps one card per
     * fling with PagerSnapHelper, then asks the server for the card values.
     */
    private void initRecyclerViewFunction() {
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);
        mFunctionsList = new ArrayList<>();
        GetAllReportDataBean.DataBean heartRate = new GetAllReportDataBean.DataBean();
        heartRate.setName("心率");
        GetAllReportDataBean.DataBean sleepInfo = new GetAllReportDataBean.DataBean();
        sleepInfo.setName("睡眠");
        GetAllReportDataBean.DataBean OutOfBed = new GetAllReportDataBean.DataBean();
        OutOfBed.setName("在床");
        mFunctionsList.add(sleepInfo);
        mFunctionsList.add(heartRate);
        mFunctionsList.add(OutOfBed);
        // The adapter also receives the report type and the request date string.
        mFunctionsAdapter = new HeartFunctionAdapter(R.layout.item_heart_function, mFunctionsList, type, DateUtils.getRequestString(curDay));
        rvFunctions.setAdapter(mFunctionsAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);
        // Started after the adapter is set, because the response handler clears mFunctionsList and
        // notifies mFunctionsAdapter.
        getAllTabData();    // 获取各功能卡片的数据
    }

    /**
     * Registers the pager scroll listener and the tab click listener, only for bg 0 to match
     * initView.
     */
    @Override
    public void initListener() {
        if (bg == 0) {
            rvFunctions.setOnScrollListener(new RecyclerView.OnScrollListener() {

                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // When scrolling stops, the last fully visible card decides the selected tab,
                    // so tab i follows card i. If no card is fully visible the position is -1 and
                    // every tab is deselected.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();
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
                    if (dx > 0) {
                        //大于0表示，正在向右滚动
                        isSlidingToLast = true;
                    } else {
                        //小于等于0 表示停止或向左滚动
                        isSlidingToLast = false;
                    }
                }
            });

            // A tab tap selects only that tab and scrolls the pager to the card at the same index.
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


    //滑动到指定位置
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        RecyclerView.LayoutManager layoutManager = rvFunctions.getLayoutManager();
        // Only a LinearLayoutManager gives the visible range used here; with any other manager the
        // tap does not scroll.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // When the target is on screen, getChildAt takes n - firstItem because children are
            // indexed from the first visible item: with first 1 and n 2 that is child 1. Otherwise
            // smoothScrollToPosition brings the target into view.
            int firstItem = manager.findFirstVisibleItemPosition();
            int lastItem = manager.findLastVisibleItemPosition();
            //然后区分情况
            if (n >= firstItem && n <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int left = rvFunctions.getChildAt(n - firstItem).getLeft();
                // Scrolling by the child's left offset moves its left edge to the start of the
                // pager.
                rvFunctions.smoothScrollBy(left, 0);
            } else {
                //当要置顶的项不在屏幕上显示时
                rvFunctions.smoothScrollToPosition(n);
            }
        }
    }


    /**
     * Tab strip in the same order as the cards, with sleep preselected to match the first card the
     * pager shows.
     */
    private void initRecyclerViewFunctionTab() {
        rv_tab.setLayoutManager(new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setNestedScrollingEnabled(false);
        mFunctionsTabList = new ArrayList<>();
        GetAllReportDataBean.DataBean heartRate = new GetAllReportDataBean.DataBean();
        heartRate.setName("心率");
        GetAllReportDataBean.DataBean sleepInfo = new GetAllReportDataBean.DataBean();
        sleepInfo.setName("睡眠");
        sleepInfo.setSelect(true);
        GetAllReportDataBean.DataBean OutOfBed = new GetAllReportDataBean.DataBean();
        OutOfBed.setName("在床");
        mFunctionsTabList.add(sleepInfo);
        mFunctionsTabList.add(heartRate);
        mFunctionsTabList.add(OutOfBed);
        mTabAdapter = new HeartFunctionTabAdapter(R.layout.item_functions_tab, mFunctionsTabList);
        rv_tab.setAdapter(mTabAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_tab);
    }


    /**
     * 获取所有的数据
     */
    private void getAllTabData() {
        // Requests the card values for the history device, or the current one when there is none,
        // with curDay and flag. Errors are ignored, so the placeholder cards stay.
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData(
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                DateUtils.getRequestString(curDay),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean bean) {
                        // A response without data leaves the cards untouched. Otherwise the three
                        // cards are rebuilt in the fixed sleep, heart rate, in-bed order, each
                        // copying only its own fields, and the adapter is told the whole list
                        // changed.
                        if (bean.getData() != null) {
                            mFunctionsList.clear();

                            GetAllReportDataBean.DataBean sleepInfo = new GetAllReportDataBean.DataBean();
                            sleepInfo.setName("睡眠");
                            sleepInfo.setSleepScore(bean.getData().getSleepScore());
                            sleepInfo.setSleepTime(bean.getData().getSleepTime());

                            GetAllReportDataBean.DataBean heartRate = new GetAllReportDataBean.DataBean();
                            heartRate.setName("心率");
                            heartRate.setAvgHr(bean.getData().getAvgHr());
                            heartRate.setMaxHr(bean.getData().getMaxHr());
                            heartRate.setMinHr(bean.getData().getMinHr());
                            heartRate.setCurrentHr(bean.getData().getCurrentHr());

                            GetAllReportDataBean.DataBean OutOfBed = new GetAllReportDataBean.DataBean();
                            OutOfBed.setName("在床");
                            OutOfBed.setLeaveNum(bean.getData().getLeaveNum());
                            OutOfBed.setLeaveMaxDura(bean.getData().getLeaveMaxDura());

                            mFunctionsList.add(sleepInfo);
                            mFunctionsList.add(heartRate);
                            mFunctionsList.add(OutOfBed);
                            mFunctionsAdapter.notifyDataSetChanged();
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

    /**
     * The two loads are independent: the report drives the screen, the temperature data only the
     * temperature tap.
     */
    @Override
    public void initData() {
        getBreathingReport();
        requestZtTemp();
    }

    /**
     * Creates the loading dialog lazily, once, then returns the layout for this screen.
     */
    @Override
    protected int getViews() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        return R.layout.fragment_new_user_breathing_report;
    }

    /*
      正常呼吸图表
     */
    private void initChart(LineChart chart) {
        // Reference lines of the day rate chart at 22, 30, 10 and 5, with a base at 0. The value
        // 30 gets two lines: an orange dashed one labelled below and a transparent one that only
        // adds a second label above, so 30 shows the names of the bands on both sides.
        LimitLine limitLine5 = new LimitLine(22);
        limitLine5.setLineWidth(1f);
        limitLine5.setLineColor(Color.parseColor("#FF1CD495"));
        limitLine5.setTextColor(Color.parseColor("#FF1CD495"));
        limitLine5.setTextSize(8);
        limitLine5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine5.setLabel("正常");
        //    限制线虚线
        limitLine5.enableDashedLine(5f, 5f, 0f);
        //添加预警限制线
        LimitLine limitLine1 = new LimitLine(30);
        limitLine1.setLineWidth(1f);
        limitLine1.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine1.setTextSize(8);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine1.setLabel("偏高");        // 名称
        limitLine1.enableDashedLine(5f, 5f, 0f); //设置限制线为虚线  （线长度，间隔长度。偏移量）

        LimitLine limitLine6 = new LimitLine(30);
        limitLine6.setLineWidth(1f);
        limitLine6.setLineColor(Color.TRANSPARENT);
        limitLine6.setTextColor(Color.parseColor("#FFFF6E6E"));
        limitLine6.setTextSize(8);
        limitLine6.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine6.setLabel("高");        // 名称

        LimitLine limitLine2 = new LimitLine(10);
        limitLine2.setLineWidth(1f);
        limitLine2.setLineColor(Color.parseColor("#FFFE9307"));
        limitLine2.setTextColor(Color.parseColor("#FFFE9307"));
        limitLine2.setTextSize(8);
        limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine2.setLabel("偏低");        // 名称
        limitLine2.enableDashedLine(5f, 5f, 0f); //设置限制线为虚线  （线长度，间隔长度。偏移量）

        LimitLine limitLine3 = new LimitLine(5);
        limitLine3.setLineWidth(1f);
        limitLine3.setLineColor(Color.parseColor("#FFF95757"));
        limitLine3.setTextColor(Color.parseColor("#FFF95757"));
        limitLine3.setTextSize(8);
        limitLine3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine3.setLabel("低");        // 名称
        limitLine3.enableDashedLine(5f, 5f, 0f); //设置限制线为虚线  （线长度，间隔长度。偏移量）

        // 底部基线
        LimitLine limitLine4 = new LimitLine(0f);
        limitLine4.setLineWidth(1f);
        limitLine4.setLineColor(Color.parseColor("#FFC4C7DA"));


        //图表基础样式+交互配置
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);//拖拽
        chart.setTouchEnabled(true);//触控
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        // Limit lines are drawn behind the data, and all old ones are removed before these are
        // added.
        yAxis.setDrawLimitLinesBehindData(true);// 限制线绘制在数据后面
        // 清除数据
        yAxis.removeAllLimitLines();
        // 添加数据
        yAxis.addLimitLine(limitLine5);
        yAxis.addLimitLine(limitLine2);
        yAxis.addLimitLine(limitLine1);
        yAxis.addLimitLine(limitLine4);
        yAxis.addLimitLine(limitLine6);
        yAxis.addLimitLine(limitLine3);
        yAxis.setGridColor(Color.TRANSPARENT);
        // Starting range 0 to 50; getChartData later moves the top, and the bottom when the
        // samples allow, to fit the data.
        yAxis.setAxisMinimum(0);// start at zero
        yAxis.setAxisMaximum(50);

        //折线图在x轴时间分割处理，预留5个
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//是否显示坐标轴上的格子线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        //mChart显示样式设置
        Legend mLegend2 = chart.getLegend();//设置图例
        mLegend2.setEnabled(false);//不显示图例
        chart.setDrawBorders(false);//不显示表格边框
        YAxis rightAxis = chart.getAxisRight();//获取右边的轴线
        rightAxis.setEnabled(false);//不显示右边的Y轴
        // A maximum scale of 1 on both axes keeps the chart from being zoomed in.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        //设置描述文本
        Description m_description = chart.getDescription();
        m_description.setEnabled(false);
        //点击图表对象设置
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // getValue first looks for a sample within 60 x units; only a positive rate updates
            // the texts. The time is h.getX() plus the seconds DateUtils.getSeconds0 gives from
            // curDay to timeStart, plus 43200, minus timeGap, formatted by getXTimeNo8. A sample
            // 600 s after timeStart sits at x = timeGap + 600, so it yields getSeconds0(curDay,
            // timeStart) + 43200 + 600.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    if (getValue(h) > 0) {
                        int time = (int) h.getX() + DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        String timeStr = DateUtils.getXTimeNo8(time);
                        chartDayTime.setText(timeStr);
                        chartDayNumber.setText((int) e.getY() + " 次/分钟");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The data is rebuilt with the selected x so the marker sets hold the entry at
                // that exact x; a parse failure above is only logged and does not stop this
                // redraw.
                if (data != null && data.getData().getRrData().size() > 0) {
                    chart.setData(getChartData(data.getData().getRrData(), data.getData().getStopList(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // No empty-chart text; noLineData below gives the chart an entry so it draws its axes and
        // reference lines.
        chart.setNoDataText("");
        // 设置x轴刻度标签
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        // Fixed labels at x 0 to 4 until getChartData swaps in a HeartTimeFormatter and stretches
        // the axis to seconds.
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(formatter);

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        chart.setExtraOffsets(0, 0, 0, 5);
        //设置折线数据
        chart.setData(noLineData());
    }

    /*
     热辐射图表
    */
    private void initHeatChart(LineChart chart) {
        // The heat chart y axis runs 30 to 50 with a grey base at 30. Levels are drawn as bands 35
        // to 40, 40 to 45 and 45 to 50, and the formatter below relabels those edges as
        // temperatures.
        LimitLine limitLine6 = new LimitLine(30);
        limitLine6.setLineWidth(1f);
        limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));
        //图表基础样式+交互配置   //左Y轴数据初始化


        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);//拖拽
        chart.setTouchEnabled(true);//触控
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);// 限制线绘制在数据后面
        // 清除数据
        yAxis.removeAllLimitLines();
        // 添加数据
        yAxis.addLimitLine(limitLine6);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setAxisMinimum(30);
        yAxis.setAxisMaximum(50);
        yAxis.setLabelCount(4);

        chart.setRenderer(new LineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setHighlighter(new LineHighLighter(chart));

        //折线图在x轴时间分割处理，预留5个
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//是否显示坐标轴上的格子线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));


        // y轴刻度显示为温度
        yAxis.setValueFormatter(new ValueFormatter() {

            // Relabels y positions: 40 as 38, 45 as 42, 50 as 46, and hides 30. A level 2 period
            // drawn between 40 and 45 therefore sits between the labels 38 and 42, matching the
            // 38~42℃ text of the listener. Any other position prints as its integer.
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                Log.d("tanyi", "value:" + value);
                if (value == 30.0f) {
                    return "";
                } else if (value == 40.0f) {
                    return "38";
                } else if (value == 45.0f) {
                    return "42";
                } else if (value == 50.0f) {
                    return "46";
                }

                return (int) value + "";
            }

        });
        //mChart显示样式设置
        Legend mLegend2 = chart.getLegend();//设置图例
        mLegend2.setEnabled(false);//不显示图例
        chart.setDrawBorders(false);//不显示表格边框
        YAxis rightAxis = chart.getAxisRight();//获取右边的轴线
        rightAxis.setEnabled(false);//不显示右边的Y轴
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        //设置描述文本
        Description m_description = chart.getDescription();
        m_description.setEnabled(false);
        //点击图表对象设置
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Finds the heat period whose x range holds the selected x, shows its HH:mm start and
            // stop and its level's temperature range, then returns. Each period that misses writes
            // "--" first, so the texts stay "--" only when no period matches. Parse errors are
            // logged.
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    for (GetRrBean.DataBean.HeatGraphBean bean : heatGraphBeanList) {
                        // The range check is inclusive at both ends and uses the highlight x
                        // truncated to an int.
                        if ((int) h.getX() <= bean.getxEnd() && (int) h.getX() >= bean.getxStart()) {
                            tv_heat_chart_time.setText(new SimpleDateFormat("HH:mm").format(DateUtils.formatterLong.parse(bean.getStart())) + "~" + new SimpleDateFormat("HH:mm").format(DateUtils.formatterLong.parse(bean.getStop())));
                            switch (bean.getValue()) {
                                case 1:
                                    tv_heat_chart_number.setText("35~38℃");
                                    break;
                                case 2:
                                    tv_heat_chart_number.setText("38~42℃");
                                    break;
                                case 3:
                                    tv_heat_chart_number.setText("42~46℃");
                                    break;
                            }
                            return;
                        } else {
                            tv_heat_chart_number.setText("--");
                            tv_heat_chart_time.setText("--");
                        }
                    }
                } catch (Exception ex) {
                    LogUtils.d("ZJW_LOG", "热辐射图点异常：" + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setNoDataText("");
        // 设置x轴刻度标签
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"});
        xAxis.setValueFormatter(formatter);

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(4);
        xAxis.setLabelCount(5, true);
        //设置折线数据
        chart.setData(noLineData());
    }

    /*
    热辐射图表
   */
    private void initHeatChart(CombinedChart chart) {
        // Heat chart for the week, month and year reports. x starts at 0.5 with granularity 1, so
        // slots 1, 2, 3 and onward sit between half steps.
        LimitLine limitLine6 = new LimitLine(30);
        limitLine6.setLineWidth(1f);
        limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));
        //图表基础样式+交互配置   //左Y轴数据初始化


        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);//拖拽
        chart.setTouchEnabled(true);//触控
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setDrawLimitLinesBehindData(true);// 限制线绘制在数据后面
        // 清除数据
        yAxis.removeAllLimitLines();
        // 添加数据
        yAxis.addLimitLine(limitLine6);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setAxisMinimum(30);
        yAxis.setAxisMaximum(50);
        yAxis.setLabelCount(4);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        // flag - 1 gives 1, 2 or 3 for week, month or year, the codes getXFormatter expects.
        ValueFormatter formatter = getXFormatter(flag - 1);
        xAxis.setValueFormatter(formatter);

        xAxis.setDrawGridLines(false);//是否显示坐标轴上的格子线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        //mChart显示样式设置
        Legend mLegend2 = chart.getLegend();//设置图例
        mLegend2.setEnabled(false);//不显示图例
        chart.setDrawBorders(false);//不显示表格边框
        YAxis rightAxis = chart.getAxisRight();//获取右边的轴线
        rightAxis.setEnabled(false);//不显示右边的Y轴
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        //设置描述文本
        Description m_description = chart.getDescription();
        m_description.setEnabled(false);
        //点击图表对象设置
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // The selected line point and its bar share an index because getOtherHeatData adds
            // them in pairs. The bar stack is [start, end - start], so the sum gives the top; the
            // three single-level edge pairs map back to a temperature text, and a bar spanning
            // several levels leaves the text unchanged.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int index = chartHeatOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarEntry barEntry = chartHeatOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index);
                float start = barEntry.getYVals()[0];
                float end = barEntry.getYVals()[0] + barEntry.getYVals()[1];
                if (start == 35 && end == 40) {
                    tv_heat_chart_number.setText("35 - 38℃");
                }
                if (start == 40 && end == 45) {
                    tv_heat_chart_number.setText("38 - 42℃");
                }
                if (start == 45 && end == 50) {
                    tv_heat_chart_number.setText("42 - 46℃");
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        //设置折线数据
        chart.setData(noCombineData(chart));
    }

    /**
     * 得到点击点对应的点位
     *
     * @param h
     * @return
     */
    private int getValue(Highlight h) {
        // Scans the day chart's line sets in the order getChartData adds them (apnea spans, sample
        // lines, markers) and returns the y of the first entry whose x lies within 60 of the
        // highlight. -1 means nothing was near; the placeholder entry at y -1 from noLineData also
        // yields -1. It reads the chart field, not a parameter.
        if (chart.getLineData() != null) {
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet set = (LineDataSet) dataSets.get(i);
                int entryCount = set.getEntryCount();
                for (int j = 0; j < entryCount; j++) {
                    Entry entryForIndex = set.getEntryForIndex(j);
                    if (h.getX() >= entryForIndex.getX() - 60 && h.getX() <= entryForIndex.getX() + 60) {
                        return (int) entryForIndex.getY();
                    }
                }
            }
        }

        return -1;
    }


    /**
     * Placeholder data: one point at (0, -1), below the 0 axis minimum, so nothing visible is
     * drawn but the chart still has data. Highlighting is on with only the vertical indicator, as
     * for real samples.
     */
    private LineData noLineData() {
        // y轴的数据
        LineData data = new LineData();
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, -1));
        LineDataSet set1 = new LineDataSet(entries, "");//""是图例标签显示的文字内容
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线条的模式为贝塞尔的曲线
        set1.setDrawValues(false);//设置是否显示线的值
        set1.setDrawCircles(false);//设置是没有圈圈的，没有就是一条直线了
        set1.setDrawCircleHole(false);
        set1.setColor(Color.parseColor("#FFFF6E6E"));

        //设置自定义点击点数据
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        // 设置点击交点后显示高亮线宽
        set1.setHighlightLineWidth(1f);
        set1.setLineWidth(1f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        data.addDataSet(set1);
        return data;
    }

    /**
     * Sets up the x axis for the period: fills mDates, sets the maximum to size + 0.5 and one
     * label per slot, so a seven-day week has slots 1 to 7 between 0.5 and 7.5. The year case
     * builds twelve ints from curDay's year followed by 01 to 12. Returns one bar at (0, -1) as a
     * placeholder hidden below the axis and not highlightable.
     */
    private CombinedData noCombineData(CombinedChart chart) {
        if (flag - 1 == 1) {    // 周
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurWeekDateList(DateUtils.getRequestString(curDay)));
            chart.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mDates.size());
        }
        if (flag - 1 == 2) { // 月
            mDates = new ArrayList<>();
            mDates.addAll(DateUtils.getCurMonthDateList(DateUtils.getRequestString(curDay)));
            chart.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mDates.size());
        }
        if (flag - 1 == 3) {    // 年
            mDates = new ArrayList<>();
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "01"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "02"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "03"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "04"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "05"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "06"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "07"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "08"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "09"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "10"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "11"));
            mDates.add(Integer.parseInt(new SimpleDateFormat("yyyy").format(curDay) + "12"));
            chart.getXAxis().setAxisMaximum(mDates.size() + 0.5f);
            chart.getXAxis().setLabelCount(mDates.size());
        }

        // The formatter is rebuilt from the fresh mDates, since the week formatter copies the list
        // when it is made.
        ValueFormatter formatter = getXFormatter(flag - 1);
        chart.getXAxis().setValueFormatter(formatter);
        chart.invalidate();

        CombinedData combinedData = new CombinedData();
        // y轴的数据
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, -1));
        BarDataSet set1 = new BarDataSet(entries, "");//""是图例标签显示的文字内容
        set1.setHighlightEnabled(false);
        combinedData.setData(new BarData(set1));
        return combinedData;
    }

    /**
     * Builds the day chart data. Each inner list becomes its own line, so gaps between lists are
     * not joined. Apnea spans come first, then sample lines, then two marker sets; x is the
     * seconds from timeStart plus timeGap. x == -1 puts the marker on the first sample, any other
     * value on samples with exactly that x. Also sets the x formatter and both axis ranges on the
     * chart field.
     */
    private LineData getChartData(List<List<GetRrBean.DataBean.RrDataBean>> lists, List<GetRrBean.DataBean.SlowListBean> stopList, int x) {
        // A null list gives empty data and leaves timeStart, timeGap and the axes unchanged.
        if (lists == null) {
            return new LineData();
        }
        List<Entry> dwEntrys = new ArrayList<>();
        List<Entry> allEntrys = new ArrayList<>();
        String start;
        String end;
        int totalSeconds = 43200;
        boolean isToTay = false;
        // With no sample lists, timeStart and the formatter keep their old values and the 12-hour
        // default length is used.
        if (lists.size() > 0) {
            List<GetRrBean.DataBean.RrDataBean> listFirst = lists.get(0);
            List<GetRrBean.DataBean.RrDataBean> listLast = lists.get(lists.size() - 1);
            start = listFirst.get(0).getTime();
            end = listLast.get(listLast.size() - 1).getTime();
            // The first-to-last span sets the length only when DateUtils.getBetweenTimeSeconds
            // returns true for the pair; otherwise it stays 43200 seconds, twelve hours.
            isToTay = DateUtils.getBetweenTimeSeconds(start, end);
            try {
                totalSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(start), DateUtils.formatterLong.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!isToTay) {
            totalSeconds = 43200;
        }
        // The axis is 11/8 of the span and timeGap one eighth of that. An 8-hour span of 28800 s
        // gives 28800 + 10800 = 39600 and a gap of 4950, so the first sample sits at 4950 and the
        // last at 33750, leaving 5850 s after it. The default 43200 gives 59400 and a gap of 7425.
        totalSeconds = totalSeconds + totalSeconds * 3 / 8;     // 图表的总长度
        timeGap = totalSeconds / 8;
        if (lists.size() > 0) {
            // The formatter gets the same start, isToTay flag and gap, so its labels turn x back
            // into clock time.
            timeStart = lists.get(0).get(0).getTime();
            chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isToTay, timeGap));
        }

        List<ILineDataSet> stopLine = new ArrayList<>();
        for (int i = 0; i < stopList.size(); i++) {
            List<Entry> stopPower = new ArrayList<>();
            try {
                // Each apnea span is a two-point line at y 1000, far above the rate axis, with a
                // transparent stroke and a solid fill, so it shows as a filled block over the
                // span's x range. A span whose times fail to parse is skipped.
                Entry startEntry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopList.get(i).getS())) + timeGap, 1000);
                Entry endEntry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(stopList.get(i).getE())) + timeGap, 1000);
                stopPower.add(startEntry);
                stopPower.add(endEntry);
                LineDataSet set = new LineDataSet(stopPower, null);
                set.setDrawFilled(true);
                set.setFillColor(UIUtils.getColor(R.color.breath_stop));
                set.setFillAlpha(255);
                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setLineWidth(1f);
                set.setColor(UIUtils.getColor(R.color.transparent));
                set.setHighLightColor(Color.parseColor("#232637"));
                set.setDrawHorizontalHighlightIndicator(false);
                set.setDrawHighlightIndicators(true);
                set.setHighlightLineWidth(0.6f);
                stopLine.add(set);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The span sets are placed first so the sample lines and markers added after them are
        // drawn on top.
        LineData data = new LineData(stopLine);
        // 添加折线
        for (int i = 0; i < lists.size(); i++) {
            List<GetRrBean.DataBean.RrDataBean> list = lists.get(i);
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                Entry entry = null;
                GetRrBean.DataBean.RrDataBean rrDataBean = list.get(j);
                try {
                    entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrDataBean.getTime())) + timeGap, rrDataBean.getValue());
                    allEntrys.add(entry);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                maxValue = Math.max(maxValue, rrDataBean.getValue());
                if (minValue < 0) {
                    minValue = rrDataBean.getValue();
                } else {
                    minValue = Math.min(minValue, rrDataBean.getValue());
                }
                entries.add(entry);
            }
            LineDataSet set = new LineDataSet(entries, "");
            set.setLineWidth(1f);
            set.setColor(UIUtils.getColor(R.color.breath));
            set.setDrawValues(false); //隐藏数值
            set.setDrawCircles(false);//设置是没有圈圈的，没有就是一条直线了
            set.setHighLightColor(Color.parseColor("#232637"));
            set.setDrawHorizontalHighlightIndicator(false);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线条的模式为贝塞尔的曲线
            data.addDataSet(set);
        }
        // 设置 x 轴范围
        chart.getXAxis().setAxisMinimum(0 );
        // The x axis runs from 0 to exactly the computed length.
        chart.getXAxis().setAxisMaximum(totalSeconds);
        // allEntrys holds every parsed sample in list order, so index 0 is the earliest.
        if (x == -1) {
            dwEntrys.add(allEntrys.get(0));
        } else {
            for (Entry entry : allEntrys) {
                if (entry.getX() == x) {
                    dwEntrys.add(entry);
                }
            }
        }
        // set2 and set3 hold the same marker entries: set3, added first, is a larger pale circle
        // and set2 a smaller dark one drawn over it, forming a ringed dot.
        LineDataSet set2 = new LineDataSet(dwEntrys, "");//""是图例标签显示的文字内容
        set2.setDrawValues(false);//设置是否显示线的值
        set2.setDrawCircles(true);//显示圆点
        set2.setDrawCircleHole(false);
        set2.setHighlightEnabled(true);
        set2.setCircleRadius(3.0f);
        set2.setHighLightColor(Color.parseColor("#232637"));
        set2.setHighlightLineWidth(1f);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setCircleColor(Color.parseColor("#277EA5"));

        LineDataSet set3 = new LineDataSet(dwEntrys, "");//""是图例标签显示的文字内容
        set3.setDrawValues(false);//设置是否显示线的值
        set3.setDrawCircles(true);//显示圆点
        set3.setDrawCircleHole(false);
        set3.setHighlightEnabled(true);
        set3.setCircleRadius(5.0f);
        set3.setHighLightColor(Color.parseColor("#232637"));
        set3.setHighlightLineWidth(1f);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setCircleColor(Color.parseColor("#C9E8FF"));
        data.addDataSet(set3);
        data.addDataSet(set2);

        // The y range is the sample range widened by 20 on each side. Rates 25 to 40 give 5 to 60
        // with a grey base line at 5; a minimum of 20 or less keeps the 0 floor from initChart and
        // adds no line.
        if (minValue - 20 > 0) {
            LimitLine limitLine6 = new LimitLine(minValue - 20);
            limitLine6.setLineWidth(1f);
            limitLine6.setLineColor(Color.parseColor("#FFC4C7DA"));
            chart.getAxisLeft().setAxisMinimum(minValue - 20);
            // 添加数据
            chart.getAxisLeft().addLimitLine(limitLine6);
        }
        chart.getAxisLeft().setAxisMaximum(maxValue + 20);
        return data;
    }


    /**
     * Shows the loading dialog and requests the report for the history device, or the current one,
     * with curDay and flag. Only a response with non-null data is stored in data and shown; the
     * dialog is dismissed on every response and on error, and onError does nothing else.
     */
    private void getBreathingReport() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext()).rr(
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                DateUtils.getRequestString(curDay),
                (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(), flag)
                .subscribe(new Observer<GetRrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetRrBean bean) {

                        if (bean.getData() != null) {
                            data = bean;
                            toUpdateUI(bean);
                        }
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

    /**
     * Fills the whole report from one response. In the period branch the order matters:
     * getOtherData reads mDates as noCombineData left it, then getOtherHeatData replaces mDates
     * before the heat chart's formatter is made. Every value of -1 counts as missing and shows
     * "--" or leaves the view as it was.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetRrBean bean) {
        // Score bands 0 to 19, 20 to 49 and 50 to 100 pick label and colour; bg 0 uses health
        // wording and other values risk wording. A score outside these keeps the previous label.
        tv_fraction.setText(bean.getData().getRrScore() == -1 ? "--" : bean.getData().getRrScore() + "");
        if (bean.getData().getRrScore() >= 0 && bean.getData().getRrScore() <= 19) {
            tv_type.setText(bg == 0 ? "疾病风险":"高风险");
            tv_type.setTextColor(Color.parseColor("#F95757"));
        }
        if (bean.getData().getRrScore() >= 20 && bean.getData().getRrScore() <= 49) {
            tv_type.setText(bg == 0 ? "亚健康":"中风险");
            tv_type.setTextColor(Color.parseColor("#FE9307"));
        }
        if (bean.getData().getRrScore() >= 50 && bean.getData().getRrScore() <= 100) {
            tv_type.setText(bg == 0 ? "健康":"低风险");
            tv_type.setTextColor(Color.parseColor("#2DD364"));
        }
        // A missing average empties both comparison texts; the comparisons below can still refill
        // them.
        if (bean.getData().getAvg() == -1) {
            tv_lastAhi.setText("");
            tv_lastRrPulseRatioRRPulseRatio.setText("");
        }
        if (flag == 1) {
            // Marks the first sample (x -1), then highlights the entry nearest the pixel of value
            // (0, 0). Passing true to highlightValue runs the selection listener, which fills the
            // time and rate texts for that point.
            if (bean.getData().getRrData().size() > 0) {
                tv_expand.setVisibility(View.VISIBLE);
                chart.setData(getChartData(bean.getData().getRrData(), bean.getData().getStopList(), -1));
                chart.invalidate();
                // 默认选择第一个点
                MPPointD position = chart.getTransformer(chart.getLineData().getDataSetByIndex(0).getAxisDependency()).getPixelForValues(0, 0 * chart.getAnimator().getPhaseY());
                Highlight highlight = chart.getHighlightByTouchPoint((float) position.x, (float) position.y);
                chart.highlightValue(highlight, true);
            }
            if (bean.getData().getStopList().size() > 0) {
                layoutStopUnit.setVisibility(View.VISIBLE);
            }
            // Real heat periods replace the placeholder data; getDataSets also fills
            // heatGraphBeanList and the heat duration texts.
            if (bean.getData().getHeatGraph() != null && bean.getData().getHeatGraph().size() > 0) {
                chartHeat.setData(new LineData(getDataSets(bean.getData().getHeatGraph())));

                chartHeat.highlightValue(0, 0);

                chartHeat.invalidate();
            }
        } else {
            // Period charts need both rate summaries and date infos. The x maximum and label count
            // follow getRrList's size rather than mDates, and the first slot is selected through
            // the point nearest the chart's left edge.
            if (bean.getData().getRrList().size() > 0) {
                if (bean.getData().getDateInfos() != null && bean.getData().getDateInfos().size() > 0) {
                    chartOther.setData(getOtherData(bean.getData().getDateInfos()));
                    chartOther.getXAxis().setAxisMaximum(bean.getData().getRrList().size() + 0.5f);
                    chartOther.getXAxis().setLabelCount(bean.getData().getRrList().size());
                    Highlight highlight = chartOther.getHighlightByTouchPoint(0, 1);
                    chartOther.highlightValue(highlight, true);
                    ValueFormatter formatter = getXFormatter(flag - 1);
                    chartOther.getXAxis().setValueFormatter(formatter);
                    chartOther.invalidate();
                }
            }
            // Built after getOtherData, so the mDates it replaces has already been used; the
            // formatter made just below copies the heat dates instead.
            if (bean.getData().getHeatGraphInfo() != null && bean.getData().getHeatGraphInfo().size() > 0) {
                chartHeatOther.setData(getOtherHeatData(bean.getData().getHeatGraphInfo()));
                chartHeatOther.getXAxis().setAxisMaximum(bean.getData().getRrList().size() + 0.5f);
                chartHeatOther.getXAxis().setLabelCount(bean.getData().getRrList().size());
                Highlight highlight = chartHeatOther.getHighlightByTouchPoint(0, 1);
                chartHeatOther.highlightValue(highlight, true);
                ValueFormatter formatter = getXFormatter(flag - 1);
                chartHeatOther.getXAxis().setValueFormatter(formatter);
                chartHeatOther.invalidate();
            }
        }
        tv_ahi.setText(bean.getData().getAhi() == -1 ? "--" : bean.getData().getAhi() + "");
        ahi = (int) bean.getData().getAhi();
        if (flag == 1) {
            tv_ahi2.setText(bean.getData().getAhi() == -1 ? "每小时发生呼吸暂停次数 --次" : "每小时发生呼吸暂停次数 " + bean.getData().getAhi() + "次");
        } else {
            tv_ahi2.setText(bean.getData().getAhi() == -1 ? "平均每小时发生呼吸暂停次数 --次" : "平均每小时发生呼吸暂停次数 " + bean.getData().getAhi() + "次");
        }
        // getLastAhi is a boxed value; null or -1 leaves the placeholder from initView. flag picks
        // the day, week, month or year wording.
        if (bean.getData().getLastAhi() != null && bean.getData().getLastAhi() != -1) {
            switch (flag) {
                case 1:
                    tv_lastAhi.setText(DateUtils.getContrastContentDay(bean.getData().getAhi(), bean.getData().getLastAhi()));
                    break;
                case 2:
                    tv_lastAhi.setText(DateUtils.getContrastContentWeek(bean.getData().getAhi(), bean.getData().getLastAhi()));
                    break;
                case 3:
                    tv_lastAhi.setText(DateUtils.getContrastContentMonth(bean.getData().getAhi(), bean.getData().getLastAhi()));
                    break;
                case 4:
                    tv_lastAhi.setText(DateUtils.getContrastContentYear(bean.getData().getAhi(), bean.getData().getLastAhi()));
                    break;
            }
        }

        // The bar only switches drawable and takes a progress when the scaled ratio is above 0; -1
        // scales to -100 and is skipped while the text shows "--".
        tv_rrPulseRatio.setText(bean.getData().getRrPulseRatio() == -1 ? "--" : (int) (bean.getData().getRrPulseRatio() * 100) + "");
        if ((int) (bean.getData().getRrPulseRatio() * 100) > 0) {
            Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_8);
            Rect rect = mProgressBarStop.getProgressDrawable().getBounds();
            drawable.setBounds(rect);
            mProgressBarStop.setProgressDrawable(drawable);
            mProgressBarStop.setProgress((int) (bean.getData().getRrPulseRatio() * 100));
        }
        // A previous ratio of 0 or more is compared after both values are scaled by 100 and
        // truncated.
        if (bean.getData().getLastRrPulseRatio() >= 0) {
            switch (flag) {
                case 1:
                    tv_lastRrPulseRatioRRPulseRatio.setText(DateUtils.getContrastContentDay((int) (bean.getData().getRrPulseRatio() * 100), (int) (bean.getData().getLastRrPulseRatio() * 100)));
                    break;
                case 2:
                    tv_lastRrPulseRatioRRPulseRatio.setText(DateUtils.getContrastContentWeek((int) (bean.getData().getRrPulseRatio() * 100), (int) (bean.getData().getLastRrPulseRatio() * 100)));
                    break;
                case 3:
                    tv_lastRrPulseRatioRRPulseRatio.setText(DateUtils.getContrastContentMonth((int) (bean.getData().getRrPulseRatio() * 100), (int) (bean.getData().getLastRrPulseRatio() * 100)));
                    break;
                case 4:
                    tv_lastRrPulseRatioRRPulseRatio.setText(DateUtils.getContrastContentYear((int) (bean.getData().getRrPulseRatio() * 100), (int) (bean.getData().getLastRrPulseRatio() * 100)));
                    break;
            }
        }

        // AHI bands for the bar: above 0 to 4.9, 5 to 15, 15.1 to 30 and above 30, each with its
        // own drawable. An AHI of exactly 0 keeps progress_bg2. The progress is the truncated
        // value, so 12.7 gives 12.
        if (bean.getData().getAhi() != -1) {
            if (bean.getData().getAhi() > 0 && bean.getData().getAhi() <= 4.9) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                Rect rect = mProgressBarAhi.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAhi.setProgressDrawable(drawable);
            }
            if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarAhi.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAhi.setProgressDrawable(drawable);
            }
            if (bean.getData().getAhi() >= 15.1 && bean.getData().getAhi() <= 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarAhi.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAhi.setProgressDrawable(drawable);
            }
            if (bean.getData().getAhi() > 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg);
                Rect rect = mProgressBarAhi.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAhi.setProgressDrawable(drawable);
            }

            mProgressBarAhi.setProgress((int) bean.getData().getAhi());
        }
        tv_avg.setText(bean.getData().getAvg() == -1 ? "--" : bean.getData().getAvg() + "");
        if (bean.getData().getAvg() != -1) {
            // Same bands as getLevel: 10 to 22, 5 to 9, below 5, 23 to 30 and above 30. A value of
            // 0 keeps progress_bg2 because the below-5 drawable is applied only to non-zero
            // values; the minimum and maximum bars below follow the same rules.
            if (bean.getData().getAvg() >= 10 && bean.getData().getAvg() <= 22) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                Rect rect = mProgressBarAvg.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAvg.setProgressDrawable(drawable);
            }
            if (bean.getData().getAvg() >= 5 && bean.getData().getAvg() <= 9) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarAvg.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAvg.setProgressDrawable(drawable);
            }
            if (bean.getData().getAvg() < 5 && bean.getData().getAvg() != -1) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarAvg.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                if (bean.getData().getAvg() != 0) {
                    mProgressBarAvg.setProgressDrawable(drawable);
                }
            }
            if (bean.getData().getAvg() >= 23 && bean.getData().getAvg() <= 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarAvg.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAvg.setProgressDrawable(drawable);
            }
            if (bean.getData().getAvg() > 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarAvg.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarAvg.setProgressDrawable(drawable);
            }

            mProgressBarAvg.setProgress(bean.getData().getAvg());
        }

        if (bean.getData().getAvg() != -1) {
            tv_avg_level.setText(getLevel(bean.getData().getAvg()) + "参考范围10~22次/分钟");
        }

        tv_min.setText(bean.getData().getMin() == -1 ? "--" : bean.getData().getMin() + "");
        if (bean.getData().getMin() != -1) {
            if (bean.getData().getMin() >= 10 && bean.getData().getMin() <= 22) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                Rect rect = mProgressBarMin.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMin.setProgressDrawable(drawable);
            }
            if (bean.getData().getMin() >= 5 && bean.getData().getMin() <= 9) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarMin.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMin.setProgressDrawable(drawable);
            }
            if (bean.getData().getMin() < 5 && bean.getData().getMin() != -1) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarMin.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                if (bean.getData().getMin() != 0) {
                    mProgressBarMin.setProgressDrawable(drawable);
                }
            }
            if (bean.getData().getMin() >= 23 && bean.getData().getMin() <= 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarMin.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMin.setProgressDrawable(drawable);
            }
            if (bean.getData().getMin() > 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarMin.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMin.setProgressDrawable(drawable);
            }

            mProgressBarMin.setProgress(bean.getData().getMin());
        }

        if (bean.getData().getMin() != -1) {
            tv_min_level.setText(getLevel(bean.getData().getMin()) + "参考范围10~22次/分钟");
        }

        tv_max.setText(bean.getData().getMax() == -1 ? "--" : bean.getData().getMax() + "");
        if (bean.getData().getMax() != -1) {
            if (bean.getData().getMax() >= 10 && bean.getData().getMax() <= 22) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_3);
                Rect rect = mProgressBarMax.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMax.setProgressDrawable(drawable);
            }
            if (bean.getData().getMax() >= 5 && bean.getData().getMax() <= 9) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarMax.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMax.setProgressDrawable(drawable);
            }
            if (bean.getData().getMax() < 5 && bean.getData().getMax() != -1) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarMax.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                if (bean.getData().getMax() != 0) {
                    mProgressBarMax.setProgressDrawable(drawable);
                }
            }
            if (bean.getData().getMax() >= 23 && bean.getData().getMax() <= 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_4);
                Rect rect = mProgressBarMax.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMax.setProgressDrawable(drawable);
            }
            if (bean.getData().getMax() > 30) {
                Drawable drawable = BaseApplication.getmContext().getResources().getDrawable(R.drawable.progress_bg_7);
                Rect rect = mProgressBarMax.getProgressDrawable().getBounds();
                drawable.setBounds(rect);
                mProgressBarMax.setProgressDrawable(drawable);
            }

            mProgressBarMax.setProgress(bean.getData().getMax());
        }

        if (bean.getData().getMax() != -1) {
            tv_max_level.setText(getLevel(bean.getData().getMax()) + "参考范围10~22次/分钟");
        }

        // View names and sources differ here: tvSlowNum gets getStopNum, tvQuickNum getSlowNum and
        // tv_quickNum3 getQuickNum. -1 becomes "--", which onViewClicked uses to block navigation.
        tvSlowNum.setText(bean.getData().getStopNum() == -1 ? "--" : bean.getData().getStopNum() + "");
        tvQuickNum.setText(bean.getData().getSlowNum() == -1 ? "--" : bean.getData().getSlowNum() + "");
        tv_quickNum3.setText(bean.getData().getQuickNum() == -1 ? "--" : bean.getData().getQuickNum() + "");


        // content opens the headline with a period-specific phrase. Each period picks advice by a
        // calendar number n as (n - 1) mod length, with n mod length == 0 taking the last entry.
        String content = "";
        switch (flag) {
            case 1:
                content = "您的AHI指数是";
                // The day of month is read in the Asia/Shanghai zone, so the pick does not depend
                // on the device's zone. With hint_A's two entries the 15th gives index 0 and the
                // 14th index 1; with hint_D's three, the 9th gives index 2.
                SimpleDateFormat format = new SimpleDateFormat("dd");
                format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() <= 4.9) {
                    if (Integer.parseInt(format.format(curDay)) % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[Integer.parseInt(format.format(curDay)) % hint_A.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
                    if (Integer.parseInt(format.format(curDay)) % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[Integer.parseInt(format.format(curDay)) % hint_B.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 15.1 && bean.getData().getAhi() <= 30) {
                    if (Integer.parseInt(format.format(curDay)) % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[Integer.parseInt(format.format(curDay)) % hint_C.length - 1]);
                    }
                }
                if (bean.getData().getAhi() > 30) {
                    if (Integer.parseInt(format.format(curDay)) % hint_D.length == 0) {
                        tv_hit.setText(hint_D[hint_D.length - 1]);
                    } else {
                        tv_hit.setText(hint_D[Integer.parseInt(format.format(curDay)) % hint_D.length - 1]);
                    }
                }
                break;
            case 2:
                content = "您本周的AHI指数是";
                // The week of year comes from a Calendar in the device's default zone and locale,
                // so the week number, and with it the pick, can differ between devices for the
                // same day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(curDay);
                int week = calendar.get(Calendar.WEEK_OF_YEAR);

                if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() <= 4.9) {
                    if (week % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[week % hint_A.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
                    if (week % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[week % hint_B.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 15.1 && bean.getData().getAhi() <= 30) {
                    if (week % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[week % hint_C.length - 1]);
                    }
                }
                if (bean.getData().getAhi() > 30) {
                    if (week % hint_D.length == 0) {
                        tv_hit.setText(hint_D[hint_D.length - 1]);
                    } else {
                        tv_hit.setText(hint_D[week % hint_D.length - 1]);
                    }
                }
                break;
            case 3:
                content = "您本月的AHI指数是";
                // Month numbers run 1 to 12; with four entries, month 4 takes the last entry and
                // month 5 the first.
                SimpleDateFormat format2 = new SimpleDateFormat("MM");
                format2.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() <= 4.9) {
                    if (Integer.parseInt(format2.format(curDay)) % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[Integer.parseInt(format2.format(curDay)) % hint_A.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
                    if (Integer.parseInt(format2.format(curDay)) % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[Integer.parseInt(format2.format(curDay)) % hint_B.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 15.1 && bean.getData().getAhi() <= 30) {
                    if (Integer.parseInt(format2.format(curDay)) % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[Integer.parseInt(format2.format(curDay)) % hint_C.length - 1]);
                    }
                }
                if (bean.getData().getAhi() > 30) {
                    if (Integer.parseInt(format2.format(curDay)) % hint_D.length == 0) {
                        tv_hit.setText(hint_D[hint_D.length - 1]);
                    } else {
                        tv_hit.setText(hint_D[Integer.parseInt(format2.format(curDay)) % hint_D.length - 1]);
                    }
                }
                break;
            case 4:
                content = "您本年的AHI指数是";
                // The four-digit year is n; with hint_A an even year takes the second entry and an
                // odd year the first.
                SimpleDateFormat format3 = new SimpleDateFormat("yyyy");
                format3.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() <= 4.9) {
                    if (Integer.parseInt(format3.format(curDay)) % hint_A.length == 0) {
                        tv_hit.setText(hint_A[hint_A.length - 1]);
                    } else {
                        tv_hit.setText(hint_A[Integer.parseInt(format3.format(curDay)) % hint_A.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
                    if (Integer.parseInt(format3.format(curDay)) % hint_B.length == 0) {
                        tv_hit.setText(hint_B[hint_B.length - 1]);
                    } else {
                        tv_hit.setText(hint_B[Integer.parseInt(format3.format(curDay)) % hint_B.length - 1]);
                    }
                }
                if (bean.getData().getAhi() >= 15.1 && bean.getData().getAhi() <= 30) {
                    if (Integer.parseInt(format3.format(curDay)) % hint_C.length == 0) {
                        tv_hit.setText(hint_C[hint_C.length - 1]);
                    } else {
                        tv_hit.setText(hint_C[Integer.parseInt(format3.format(curDay)) % hint_C.length - 1]);
                    }
                }
                if (bean.getData().getAhi() > 30) {
                    if (Integer.parseInt(format3.format(curDay)) % hint_D.length == 0) {
                        tv_hit.setText(hint_D[hint_D.length - 1]);
                    } else {
                        tv_hit.setText(hint_D[Integer.parseInt(format3.format(curDay)) % hint_D.length - 1]);
                    }
                }
                break;
        }

        // Level word and headline use the advice bands, with 0 counting as normal here although
        // the AHI bar leaves 0 on its default drawable. An AHI of -1 leaves both texts as they
        // were.
        if (bean.getData().getAhi() >= 0 && bean.getData().getAhi() <= 4.9) {

            tv_ahi_level.setText("正常，");
            tv_hit_title.setText(content + bean.getData().getAhi() + "，属于正常现象");
        }
        if (bean.getData().getAhi() >= 5 && bean.getData().getAhi() <= 15) {
            tv_ahi_level.setText("轻度，");
            tv_hit_title.setText(content + bean.getData().getAhi() + "，属于轻度睡眠呼吸暂停。");
        }
        if (bean.getData().getAhi() >= 15.1 && bean.getData().getAhi() <= 30) {
            tv_ahi_level.setText("中度，");
            tv_hit_title.setText(content + bean.getData().getAhi() + "，属于中度睡眠呼吸暂停。");
        }
        if (bean.getData().getAhi() > 30) {
            tv_ahi_level.setText("重度，");
            tv_hit_title.setText(content + bean.getData().getAhi() + "，属于重度睡眠呼吸暂停。");
        }
    }

    /**
     * Rate chart for the week, month and year reports: y 0 to 100 with a grey base at 0 until
     * getOtherData sets the real range, and x slots from 0.5 in steps of 1.
     */
    private void initOtherChart(CombinedChart chart) {
        //图表基础样式+交互配置   //左Y轴数据初始化
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);//拖拽
        chart.setTouchEnabled(true);//触控
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        yAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setDrawLimitLinesBehindData(true);// 限制线绘制在数据后面
        // 清除数据
        yAxis.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(0f);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
        yAxis.addLimitLine(limitLine);
        yAxis.setAxisMinimum(0);// start at zero
        yAxis.setAxisMaximum(100);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        ValueFormatter formatter = getXFormatter(flag - 1);
        xAxis.setValueFormatter(formatter);

        xAxis.setDrawGridLines(false);//是否显示坐标轴上的格子线
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        //mChart显示样式设置
        Legend mLegend2 = chart.getLegend();//设置图例
        mLegend2.setEnabled(false);//不显示图例
        chart.setDrawBorders(false);//不显示表格边框
        YAxis rightAxis = chart.getAxisRight();//获取右边的轴线
        rightAxis.setEnabled(false);//不显示右边的Y轴
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        //设置描述文本
        Description m_description = chart.getDescription();
        m_description.setEnabled(false);
        //点击图表对象设置
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Line point and bar share the index because getOtherData adds them together. The
                // stack is [min, max - min], so start and start plus height give the range shown,
                // 12 and 12 + 14 for a slot of 12 to 26. The count comes from stopList at x - 1,
                // since slots start at 1, only when that index exists and holds other than -1.
                int index = chartOther.getLineData().getDataSets().get(0).getEntryIndex(e);
                BarEntry barEntry = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(index);
                float start = barEntry.getYVals()[0];
                float end = barEntry.getYVals()[0] + barEntry.getYVals()[1];
                String content = (int) start + " - " + (int) end + " 次/分钟";
                if (stopList != null && stopList.size() > 0 && e.getX() - 1 <= stopList.size() - 1) {
                    if (stopList.get((int) (e.getX() - 1)) != -1) {
                        chartDayTime.setText(stopList.get((int) (e.getX() - 1)) + " 次");
                    }
                }
                chartDayNumber.setText(content);

            }

            @Override
            public void onNothingSelected() {

            }
        });
        //设置折线数据
        chart.setData(noCombineData(chart));
    }


    /**
     * Returns the period label formatter for code 1 week, 2 month or 3 year, and null for any
     * other code. The parameter hides the flag field, and callers pass flag - 1.
     */
    private ValueFormatter getXFormatter(int flag) {
        ValueFormatter formatter = null;
        switch (flag) {
            case 1:
                if (mDates != null) {
                    // The anonymous formatter reads a copy of mDates taken here, so reassigning
                    // mDates later does not change the week labels of a chart using it.
                    final List<Integer> dates = new ArrayList<>(mDates);
                    formatter = dates.size() > 0 ? new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Slot value v shows dates[v - 1] through getDateMonth2; values below
                            // 1 or above the list size show nothing. With seven dates, 3 shows the
                            // third and 0 or 8 show blank.
                            float index = value - 1;
                            if (index < 0) {
                                return "";
                            }
                            if (value > dates.size()) {
                                return "";
                            }
                            return DateUtils.getDateMonth2(dates.get((int) index));
                        }
                    } : new WeekXFormatter();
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
     * Builds the rate bars and average line for the period chart. For each slot of mDates it
     * searches dateInfos for the same date parsed as an int, so the work grows with slots times
     * infos. A matched date with a zero maximum or average adds no bar but still sets its count; a
     * date listed twice adds two bars at the same x and the later count wins.
     */
    private CombinedData getOtherData(List<GetRrBean.DataBean.DateInfos> dateInfos) {
        // A new list each call, so counts from an earlier response never mix in; it gets one value
        // per slot.
        stopList = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        // y轴的数据
        List<BarEntry> entries = new ArrayList<>();
        List<Entry> lineEntrys = new ArrayList<>();
        int minValue = -1;
        int maxValue = 0;
        for (int i = 0; i < mDates.size(); i++) {
            stopList.add(-1);
            for (int j = 0; j < dateInfos.size(); j++) {
                GetRrBean.DataBean.DateInfos infos = dateInfos.get(j);
                if (Integer.parseInt(infos.getDate()) == mDates.get(i)) {
                    stopList.set(i, infos.getRrPulseCnt());
                    int max = infos.getRrMax();
                    int min = infos.getRrMin();
                    int avg = infos.getRrAvg();
                    // The first part of the bar stack is transparent, so only the min-to-max part
                    // shows; the line point sits at the average.
                    if (max != 0 && avg != 0) {
                        BarEntry barEntry = new BarEntry(i + 1, new float[]{min, (max - min)});
                        Entry lineEntry = new Entry(i + 1, avg);
                        entries.add(barEntry);
                        lineEntrys.add(lineEntry);
                        maxValue = Math.max(maxValue, max);
                        if (minValue < 0) {
                            minValue = min;
                        } else {
                            minValue = Math.min(minValue, min);
                        }
                    }
                }
            }
        }
        LineDataSet set1 = new LineDataSet(lineEntrys, "");
        BarDataSet set2 = new BarDataSet(entries, "");
        //折线Set处理
        set1.setColor(Color.parseColor("#2E97C5"));//折线颜色
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#2E97C5"));
        set1.setCircleRadius(4f);//设置重点的半径
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#FF232637"));
        set1.setHighlightLineWidth(0.5f);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);//曲线类型
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);//对应哪个轴

        //柱子Set处理
        set2.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        set2.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#29B6F4")});
        set2.setDrawValues(false);
        set2.setHighlightEnabled(false);
        LineData lineData = new LineData(set1);
        BarData barData = new BarData(set2);
        //设置柱图宽度
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // Sets the y range from the drawn bars only; with none the axis stays as it was. Minimum 8
        // and maximum 28 give 0 to 48; minimum 25 gives a floor of 5 with a grey base at 5, after
        // the old limit lines are removed.
        if (minValue >= 0) {
            int end = minValue - 20;
            if (end < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);// start at zero
            } else {
                chartOther.getAxisLeft().setAxisMinimum(end);
                chartOther.getAxisLeft().setDrawLimitLinesBehindData(true);// 限制线绘制在数据后面
                chartOther.getAxisLeft().removeAllLimitLines();// 清除数据
                LimitLine limitLine = new LimitLine(end);
                limitLine.setLineWidth(1f);
                limitLine.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(limitLine);
            }
            chartOther.getAxisLeft().setAxisMaximum(maxValue + 20);
        }
        return combinedData;
    }


    /**
     * Builds the heat bars for the period chart and the heat summary texts. It replaces mDates
     * with the response dates in list order, and slot i+1 is element i whatever its date. Level
     * codes 1, 2, 3 map to 35, 40, 45 for the lower edge from getMin and to 40, 45, 50 for the
     * upper edge from getMax; any other code makes that edge 0 and the item draws no bar.
     */
    private CombinedData getOtherHeatData(List<GetRrBean.DataBean.heatGraphInfo> heatGraphInfos) {
        mDates = new ArrayList<>();
        CombinedData combinedData = new CombinedData();
        // y轴的数据
        List<BarEntry> entries = new ArrayList<>();
        List<Entry> lineEntrys = new ArrayList<>();
        int count = 0;
        long record = 0;
        int minValue = -1;
        int maxValue = 0;
        for (int i = 0; i < heatGraphInfos.size(); i++) {
            // count sums getCount over all items, drawn or not; record sums stop minus start in
            // milliseconds for items whose two times are present and parse.
            count = heatGraphInfos.get(i).getCount() + count;
            if (heatGraphInfos.get(i).getStartTime() != null && heatGraphInfos.get(i).getStopTime() != null) {
                try {
                    record += DateUtils.formatterLong.parse(heatGraphInfos.get(i).getStopTime()).getTime() - DateUtils.formatterLong.parse(heatGraphInfos.get(i).getStartTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            mDates.add(Integer.parseInt(heatGraphInfos.get(i).getDate()));
            // 温度档位换算为图表中的区间
            int start = 0;
            if (heatGraphInfos.get(i).getMin() == 1) {
                start = 35;
            }
            if (heatGraphInfos.get(i).getMin() == 2) {
                start = 40;
            }
            if (heatGraphInfos.get(i).getMin() == 3) {
                start = 45;
            }
            int end = 0;
            if (heatGraphInfos.get(i).getMax() == 1) {
                end = 40;
            }
            if (heatGraphInfos.get(i).getMax() == 2) {
                end = 45;
            }
            if (heatGraphInfos.get(i).getMax() == 3) {
                end = 50;
            }
            if (start != 0 && end != 0) {
                BarEntry barEntry = new BarEntry(i + 1, new float[]{start, end - start});
                // The line point sits mid-bar by integer division: a bar from level 1 to level 3
                // gives (35 + 50) / 2 = 42.
                Entry lineEntry = new Entry(i + 1, (end + start) / 2);
                entries.add(barEntry);
                lineEntrys.add(lineEntry);
                maxValue = Math.max(maxValue, end);
                if (minValue < 0) {
                    minValue = start;
                } else {
                    minValue = Math.min(minValue, start);
                }
            }
        }
        // A total count of 0 leaves the count text as it was.
        if (count != 0) {
            tv_heat_number.setText(count + "");
        }
        // record is in milliseconds. 5,400,000 ms gives 1 hour and 30 minutes, and whole days are
        // added to the hours.
        long time = record;
        long day = time / (24 * 60 * 60 * 1000);
        time = time - (day * (24 * 60 * 60 * 1000));
        long hour = time / (60 * 60 * 1000);
        time = time - hour * 60 * 60 * 1000;
        long minute = time / (60 * 1000);
        hour += day * 24;
        if (hour > 0) {
            tv_heat_time_hour.setVisibility(View.VISIBLE);
            tv_heat_time_hour_unit.setVisibility(View.VISIBLE);
            tv_heat_time_hour.setText(hour + "");
        }
        if (minute != 0) {
            tv_heat_time_minute.setText(minute + "");
        }
        // 平均每个周期的热辐射时长（分钟）
        long avgMinutes = (hour * 60 + minute) / heatGraphInfos.size();
        // The average divides total minutes by the number of items, which toUpdateUI ensures is
        // above 0. 3 hours 30 minutes over 7 items gives 210 / 7 = 30 minutes: avgHour 0 and a
        // minute text of 30.
        long avgHour = avgMinutes / 60;
        if (avgHour > 0) {
            tv_heat_start_time2.setVisibility(View.VISIBLE);
            tv_heat_start_time2_unit.setVisibility(View.VISIBLE);
            tv_heat_start_time2.setText(avgHour + "");
        }
        if (avgMinutes != 0) {
            long avgMinute = avgMinutes % 60;
            tv_heat_start_time.setText(avgMinute + "");
            tv_heat_chart_time.setText(avgHour + "时" + avgMinute + "分钟");
        }
        LineDataSet set1 = new LineDataSet(lineEntrys, "");
        BarDataSet set2 = new BarDataSet(entries, "");
        //折线Set处理
        set1.setColor(Color.TRANSPARENT);
        // The line and its circles are transparent; the set exists only to give one highlightable
        // point per bar for the listener.
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.TRANSPARENT);
        set1.setDrawCircleHole(false);
        set1.setCircleRadius(5f);
        set1.setHighlightEnabled(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#232637"));
        set1.setHighlightLineWidth(0.5f);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);//曲线类型
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);//对应哪个轴

        //柱子Set处理
        set2.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        // Transparent lower part, orange visible part from the lower edge to the upper edge.
        set2.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#FE9307")});
        set2.setDrawValues(false);
        set2.setHighlightEnabled(false);
        LineData lineData = new LineData(set1);
        BarData barData = new BarData(set2);
        //设置柱图宽度
        barData.setBarWidth(0.5f);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        return combinedData;
    }


    /**
     * Builds the day heat chart from heat periods and, on the way, sets the start and end clock
     * texts, the x axis, heatGraphBeanList, the period count and the total duration. The list must
     * be non-empty, which toUpdateUI checks. x values use the same 11/8 length and one-eighth gap
     * as getChartData, measured from the first period's start into timeGap2.
     */
    @SuppressLint("SetTextI18n")
    private List<ILineDataSet> getDataSets(List<GetRrBean.DataBean.HeatGraphBean> lists) {
        heatGraphBeanList = new ArrayList<>();
        List<ILineDataSet> dataSets = new ArrayList<>();
        GetRrBean.DataBean.HeatGraphBean firstBean = lists.get(0);
        GetRrBean.DataBean.HeatGraphBean lastBean = lists.get(lists.size() - 1);
        String startTime = firstBean.getStart();
        String endTime = lastBean.getStop();
        // As in getChartData, a false getBetweenTimeSeconds result keeps the 12-hour default
        // before the 11/8 stretch.
        boolean isToTay = DateUtils.getBetweenTimeSeconds(startTime, endTime);
        int totalSeconds = 43200;
        try {
            tv_heat_start_time.setText(new SimpleDateFormat("HH:mm").format(DateUtils.formatterLong.parse(startTime)));
            tv_heat_end_time.setText(new SimpleDateFormat("HH:mm").format(DateUtils.formatterLong.parse(endTime)));
            totalSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!isToTay) {
            totalSeconds = 43200;
        }
        totalSeconds = totalSeconds + totalSeconds * 3 / 8;     // 图表的总长度
        timeGap2 = totalSeconds / 8;

        // The heat axis is switched on and forced to five evenly spaced labels from 0 to the
        // computed length.
        chartHeat.getXAxis().setEnabled(true);
        chartHeat.getXAxis().setLabelCount(5, true);
        chartHeat.getXAxis().setValueFormatter(new HeartTimeFormatter(startTime, isToTay, timeGap2));
        chartHeat.getXAxis().setAxisMinimum(0);
        chartHeat.getXAxis().setAxisMaximum(totalSeconds);

        int count = 0;
        int record = 0;
        try {
            for (int i = 0; i < lists.size(); i++) {
                count++;
                record += DateUtils.formatterLong.parse(lists.get(i).getStop()).getTime() - DateUtils.formatterLong.parse(lists.get(i).getStart()).getTime();
                List<Entry> upEntrys = new ArrayList<>();
                List<Entry> downEntrys = new ArrayList<>();
                GetRrBean.DataBean.HeatGraphBean graphBean = new GetRrBean.DataBean.HeatGraphBean();
                // The stored copy keeps each period's x range for the selection listener, plus its
                // level and raw times for the texts.
                graphBean.setxStart(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2);
                graphBean.setxEnd(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2);
                graphBean.setValue(lists.get(i).getValue());
                graphBean.setStart(lists.get(i).getStart());
                graphBean.setStop(lists.get(i).getStop());
                heatGraphBeanList.add(graphBean);
                // Each period draws two filled lines over its x range: an orange one at the upper
                // edge of its level band and a white one at the lower edge, added after it. The
                // white fill covers the orange below the lower edge, leaving an orange band, for
                // level 2 from 40 to 45. An unknown level gives two empty lines.
                switch (lists.get(i).getValue()) {
                    case 1:
                        upEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2, 40));
                        upEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2, 40));
                        downEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2, 35));
                        downEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2, 35));
                        break;
                    case 2:
                        upEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2, 45));
                        upEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2, 45));
                        downEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2, 40));
                        downEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2, 40));
                        break;
                    case 3:
                        upEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2, 50));
                        upEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2, 50));
                        downEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStart())) + timeGap2, 45));
                        downEntrys.add(new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(startTime), DateUtils.formatterLong.parse(lists.get(i).getStop())) + timeGap2, 45));
                        break;
                }
                LineDataSet upDataSet = new LineDataSet(upEntrys, null);
                upDataSet.setDrawFilled(true);
                upDataSet.setFillColor(Color.parseColor("#FE9307"));
                upDataSet.setColor(Color.parseColor("#FE9307"));
                upDataSet.setLineWidth(1f);
                upDataSet.setFillAlpha(255);
                upDataSet.setDrawValues(false);
                upDataSet.setDrawCircles(false);
                upDataSet.setHighlightEnabled(true);
                upDataSet.setHighLightColor(Color.parseColor("#232637"));

                upDataSet.setDrawHorizontalHighlightIndicator(false);

                LineDataSet downDataSet = new LineDataSet(downEntrys, null);
                downDataSet.setDrawFilled(true);
                downDataSet.setFillColor(Color.WHITE);
                downDataSet.setColor(Color.WHITE);
                downDataSet.setLineWidth(1f);
                downDataSet.setFillAlpha(255);
                downDataSet.setDrawValues(false);
                downDataSet.setDrawCircles(false);
                // Only the orange set can be highlighted, so taps resolve to periods through the
                // upper line.
                downDataSet.setHighlightEnabled(false);

                downDataSet.setDrawHorizontalHighlightIndicator(false);

                dataSets.add(upDataSet);
                dataSets.add(downDataSet);

            }
            tv_heat_number.setText(count + "");
            // A grey line at y 30 across the whole axis. A parse failure jumps to the catch, which
            // skips this line and the count text but still returns the sets built so far.
            List<Entry> baseEntrys = new ArrayList<>();
            baseEntrys.add(new Entry(chartHeat.getXAxis().getAxisMinimum(), 30));
            baseEntrys.add(new Entry(chartHeat.getXAxis().getAxisMaximum(), 30));
            LineDataSet baseDataSet = new LineDataSet(baseEntrys, null);
            baseDataSet.setColor(Color.parseColor("#FFC4C7DA"));
            baseDataSet.setLineWidth(1f);
            baseDataSet.setFillAlpha(255);
            baseDataSet.setDrawValues(false);
            baseDataSet.setDrawCircles(false);
            baseDataSet.setHighlightEnabled(false);

            baseDataSet.setDrawHorizontalHighlightIndicator(false);
            dataSets.add(baseDataSet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Splits record into hours, minutes and seconds within a day: 5,025,000 ms gives 1 hour
        // with 1,425,000 left, then 23 minutes with 45,000 left, then 45 seconds.
        long time = record;
        long day = time / (24 * 60 * 60 * 1000);
        time = time - (day * (24 * 60 * 60 * 1000));
        long hour = time / (60 * 60 * 1000);
        time = time - hour * 60 * 60 * 1000;
        long minute = time / (60 * 1000);
        time = time % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000);
        long second = time / 1000;
        if (hour > 0) {
            tv_heat_time_hour.setVisibility(View.VISIBLE);
            tv_heat_time_hour_unit.setVisibility(View.VISIBLE);
            tv_heat_time_hour.setText(hour + "");
        }
        if (minute > 0) {
            tv_heat_time_minute.setVisibility(View.VISIBLE);
            tv_heat_time_minute_unit.setVisibility(View.VISIBLE);
            tv_heat_time_minute.setText(minute + "");
        }
        // Hours and minutes are shown only when above 0; seconds are always written.
        tv_heat_time_second.setText(second + "");
        return dataSets;
    }

    /**
     * Left margin of the heat day chart, kept apart from timeGap because the heat periods start at
     * their own time and get their own chart length.
     */
    private int timeGap2;


    /**
     * 获取温控数据
     */
    private void requestZtTemp() {
        // Runs the temperature load on a pool thread and assigns mData there, using the MAC of the
        // history device, else the current one. A failure leaves mData unchanged and posts the
        // error toast to the main thread handler, since a toast needs a looper thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    mData = new ZtTempDataRequest((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getMac()).loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                }
            }
        });
    }


    /**
     * Band word for a rate in breaths per minute, matching the ranges in the info dialogs. The
     * five checks cover every int, so the empty result is not reached; -1 would give the low word,
     * which is why callers skip -1 first.
     */
    private String getLevel(int level){
        if (level >= 10 && level <= 22) {
            return "正常，";
        }
        if (level >= 5 && level <= 9) {
            return "偏低，";
        }
        if (level < 5) {
            return "低，";
        }
        if (level >= 23 && level <= 30) {
            return "偏高，";
        }
        if (level > 30) {
            return "高，";
        }
        return "";
    }
}
