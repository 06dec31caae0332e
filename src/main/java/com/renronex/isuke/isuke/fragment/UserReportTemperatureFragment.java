/*
 * Shows one temperature report page for a chosen day, week, month or year, plus a swipeable row of
 * summary cards for heart rate, breathing, sleep and time in bed. initData maps type to the
 * request flag, labels the period, sets up both charts and starts two requests through
 * RequestClient for the device taken from BaseApplication's user. The temperature response goes
 * through toUpdateUI into the score, the min/avg/max tier labels, the hint text and one of two
 * charts: the day line chart built by getChartData or the period bar-and-line chart built by
 * getOtherData. Building chart data writes timeStart, timeGap and mDates, and markers and axis
 * formatters read them later, so chart data must be built before those readers run. EventBus
 * delivers date choices that close the date picker opened by requestData.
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
import com.renronex.isuke.isuke.activity.data.TempUpdateAty;
import com.renronex.isuke.isuke.activity.report.ExpandTemperatureReportChartActivity;
import com.renronex.isuke.isuke.adapter.HeartFunctionAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hands its layout to the app's BaseFragment through getViews and fills it through the initView,
 * initListener and initData hooks that the base class drives. createPresenter returns null, so
 * every request is made directly in this class.
 */
public class UserReportTemperatureFragment extends com.renronex.isuke.isuke.base.BaseFragment {

    /**
     * Request flag sent to both the temperature endpoint and the summary endpoint. initData sets
     * it to type + 1. Wherever a zero-based period index is needed, such as the x formatter and
     * the date dialog, the code passes flag - 1.
     */
    private int flag = 1;//1日，2周，3月，4年
    /**
     * Time string of the first sample in the first temperature segment. getChartData writes it and
     * the day chart's marker parses it with DateUtils.formatterLong. It stays empty until chart
     * data has been built, so a tap before then ends in the marker's catch block.
     */
    private String timeStart = "";
    /**
     * Created once in getViews and reused. It is shown for the temperature request and dismissed
     * in either callback.
     */
    private ProgressDialog progressDialog;
    /**
     * Date picker opened by requestData. It is kept so that onDateClickEvent can dismiss it once a
     * date is chosen.
     */
    private DialogFragment mDataTabDialog;
    /**
     * Last temperature response whose data was non-null; it is null until such a response arrives.
     * It is sent to the expand screen and reused to rebuild the day chart when a point is tapped.
     */
    private GetTemperatureBean data;
    /**
     * Report date. The three-argument constructor also stores it in the fragment arguments.
     */
    private Date curDay;
    /**
     * Supplied by the caller. Only the values 0 to 3 match a case in initData.
     */
    private int type;//0,1,2,3日周月年
    /**
     * Holds index 3 of every tempData row, in row order, including rows that are left out of the
     * chart. The week formatter maps x = k to the entry at k - 1.
     */
    private List<Double> mDates = new ArrayList<>();
    /**
     * Set to true in onDestroy and back to false in getViews. Callbacks check it so that late
     * responses neither touch the card adapter nor call getString for toasts.
     */
    private boolean isDestroy = false;
    /**
     * Left padding, in seconds, placed before the first sample of the day chart. getChartData sets
     * it to one eighth of the padded axis width, and the marker subtracts it again.
     */
    private int timeGap;

    /**
     * Keeps the values in fields for immediate use and in the arguments bundle so getViews can
     * restore them into an instance built with the empty constructor. initData reads bg to choose
     * the background.
     */
    public UserReportTemperatureFragment(Date curDay, int type, int bg) {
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
     * Used when the framework re-creates the fragment. The fields are filled later from the
     * arguments.
     */
    public UserReportTemperatureFragment() {
    }

    /**
     * Unregisters from EventBus, which onResume registered, and marks the fragment destroyed so
     * that pending network callbacks skip their UI work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isDestroy = true;
    }

    @Override
    protected int getViews() {
        // A fragment re-created by the system reads its values back from the arguments, before
        // BaseFragment.onCreate runs initData.
        Bundle args = getArguments();
        if (curDay == null && args != null) {
            curDay = (Date) args.getSerializable("curDay");
            type = args.getInt("type");
            bg = args.getInt("bg");
        }
        // Reused when getViews runs again, so at most one progress dialog exists per fragment
        // instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }
        // Each call of getViews clears the destroyed mark, so callbacks may update the UI again.
        isDestroy = false;
        return R.layout.fragment_user_temperature_report;
    }

    /**
     * The registration check is needed because EventBus throws when the same subscriber registers
     * twice. The fragment stays registered until onDestroy, so it also receives ChooseDateMsg
     * while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * No presenter is used.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
        // Slides the vLine indicator across rlView in proportion to how far the card row has been
        // scrolled horizontally.
        rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int range = rvFunctions.computeHorizontalScrollRange();
                int offset = rvFunctions.computeHorizontalScrollOffset();
                int extent = rvFunctions.computeHorizontalScrollExtent();

                // Example: a content range of 1000 px with a visible extent of 250 px leaves 750
                // px of travel, so an offset of 375 gives a ratio of 0.5.
                float maxViewRange = range - extent;//最大可移动长度
                float curRangeBili = (float) (offset * 1.0 / maxViewRange);//当前移动占总长度的比例


                int viewLayoutRange = rlView.getWidth();//可移动最大的view的宽度
                int moveViewWidth = vLine.getWidth();//被移动的view的宽度
                // If rlView is 100 px wide and vLine 40 px, the line can move 60 px, so a ratio of
                // 0.5 places it at 30 px. Ratios of 0 and 1 pin it to the left and right edges.
                int needMoveX = viewLayoutRange - moveViewWidth;

                vLine.setTranslationX(needMoveX * curRangeBili);
            }
        });
    }

    /**
     * 收到选中日历消息后关闭日期选择弹窗
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        Log.d("ZJW_LOG", "收到了选中日历消息");
        // Null until requestData has received a success code at least once. This handler only
        // closes the picker; it does not reload the report.
        if (mDataTabDialog != null) {
            mDataTabDialog.dismiss();
        }
    }

    @BindView(R.id.rl_view)
    RelativeLayout rlView;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    /**
     * Adapter for the four summary cards. It receives the period type and curDay's request string
     * when it is created.
     */
    private HeartFunctionAdapter adapter;
    /**
     * List handed to the adapter. It is cleared and refilled in place, so the adapter keeps
     * working on the same reference.
     */
    private List<GetAllReportDataBean.DataBean> list;

    @Override
    public void initView() {
        // Lays the cards out horizontally and takes the row out of nested scrolling with its
        // parent.
        rvFunctions.setLayoutManager(new MyLinearLayoutManger(getContext(), RecyclerView.HORIZONTAL, false));
        rvFunctions.setNestedScrollingEnabled(false);


        // Placeholder cards carrying names only, so the row shows four pages before
        // getAllReportData answers. This order must match the order in which onNext rebuilds the
        // list.
        list = new ArrayList<>();

        GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
        dataBean.setName("心率");

        GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
        dataBean2.setName("呼吸");

        GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
        dataBean3.setName("睡眠");

        GetAllReportDataBean.DataBean dataBean4 = new GetAllReportDataBean.DataBean();
        dataBean4.setName("在床");


        list.add(dataBean);
        list.add(dataBean2);
        list.add(dataBean3);
        list.add(dataBean4);


        adapter = new HeartFunctionAdapter(R.layout.item_heart_function, list, type, DateUtils.getRequestString(curDay));

        rvFunctions.setAdapter(adapter);


        // Snaps to one card per fling, which gives pager-like paging.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvFunctions);
    }


    /**
     * Fetches the summary figures for curDay and the current flag, then rebuilds all four cards
     * from that one response.
     */
    private void getAllReportData() {
        // Uses the user's hisDevice when one is set and the user's own device otherwise, for both
        // the device id and the user id. Every request in this class makes the same choice.
        RequestClient.getInstance(BaseApplication.getmContext()).getAllReportData(
                BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                DateUtils.getRequestString(curDay),
                BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(),
                flag
        )
                .subscribe(new Observer<GetAllReportDataBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetAllReportDataBean getHeartBean) {
                        // Ignores responses without data and responses that arrive after
                        // onDestroy.
                        if (getHeartBean.getData() != null && !isDestroy) {
                            // Refills the list in the order 心率, 呼吸, 睡眠, 在床, the same order as
                            // initView, so each card keeps its page position.
                            list.clear();
                            GetAllReportDataBean.DataBean dataBean3 = new GetAllReportDataBean.DataBean();
                            dataBean3.setName("睡眠");
                            dataBean3.setSleepScore(getHeartBean.getData().getSleepScore());
                            dataBean3.setSleepTime(getHeartBean.getData().getSleepTime());

                            GetAllReportDataBean.DataBean dataBean2 = new GetAllReportDataBean.DataBean();
                            dataBean2.setName("呼吸");
                            dataBean2.setAvgRr(getHeartBean.getData().getAvgRr());
                            dataBean2.setMaxRr(getHeartBean.getData().getMaxRr());
                            dataBean2.setMinRr(getHeartBean.getData().getMinRr());
                            dataBean2.setAhi(getHeartBean.getData().getAhi());

                            GetAllReportDataBean.DataBean dataBean4 = new GetAllReportDataBean.DataBean();
                            dataBean4.setName("在床");
                            dataBean4.setLeaveNum(getHeartBean.getData().getLeaveNum());
                            dataBean4.setLeaveMaxDura(getHeartBean.getData().getLeaveMaxDura());


                            GetAllReportDataBean.DataBean dataBean = new GetAllReportDataBean.DataBean();
                            dataBean.setName("心率");
                            dataBean.setAvgHr(getHeartBean.getData().getAvgHr());
                            dataBean.setMaxHr(getHeartBean.getData().getMaxHr());
                            dataBean.setMinHr(getHeartBean.getData().getMinHr());
                            dataBean.setCurrentHr(getHeartBean.getData().getCurrentHr());


                            list.add(dataBean);
                            list.add(dataBean2);
                            list.add(dataBean3);
                            list.add(dataBean4);

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the placeholder cards stay.
                        Log.d("ZJW_LOG", "请求异常：" + e.getMessage());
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
     * fractionLayout explains the score, tv_expand opens the full-screen chart, timeLayout loads
     * the valid dates for the picker, and tv_temp opens TempUpdateAty.
     */
    @OnClick({R.id.fractionLayout, R.id.tv_expand, R.id.timeLayout, R.id.tv_temp})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fractionLayout:
                showDialog();
                break;

            case R.id.tv_expand:
                Intent intent = new Intent(getContext(), ExpandTemperatureReportChartActivity.class);
                // data may still be null if no temperature response has arrived yet. curDay is
                // passed formatted as yyyyMMdd.
                intent.putExtra("data", data);
                intent.putExtra("time", new SimpleDateFormat("yyyyMMdd").format(curDay));
                startActivity(intent);
                break;
            case R.id.timeLayout:
                requestData();
                break;
            case R.id.tv_temp:
                UIUtils.buttonClick(v);
                startActivity(new Intent(getContext(), TempUpdateAty.class));
                break;
        }
    }

    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_avg)
    TextView tvAvg;
    @BindView(R.id.tv_avg_level)
    TextView tvAvgLevel;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_min_level)
    TextView tvMinLevel;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_max_level)
    TextView tvMaxLevel;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chartOther)
    CombinedChart chartOther;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.tv_hint_title)
    TextView tv_hint_title;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Background selector supplied by the caller. Only the value 0 is tested, in initData.
     */
    private int bg;

    /**
     * Runs after the views are bound. It picks colours, maps type to flag and the period label,
     * configures both charts and then starts the two requests. The charts must be configured first
     * because toUpdateUI and getChartData write into their axes.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {

        // The coloured background is used only when a hisDevice is set, the user type is 0 and bg
        // is 0. In every other case the min, avg and max values start out green instead.
        if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.getUser_2().getUserType() == 0 && bg == 0) {
            layoutMain.setBackgroundColor(Color.parseColor("#9BA1C1"));
        } else {
            tvAvg.setTextColor(Color.parseColor("#1CD495"));
            tvMin.setTextColor(Color.parseColor("#1CD495"));
            tvMax.setTextColor(Color.parseColor("#1CD495"));
        }

        // Types 0 to 3 become flags 1 to 4. The day view shows the line chart and the other
        // periods show the combined chart. Any other type leaves flag at 1 and makes no chart
        // visible here.
        switch (type) {
            case 0: {//日
                flag = 1;
                // If DateUtils.getNextDay returns a different date, the label shows curDay～nextD.
                // If the two dates are equal, only curDay is shown.
                Date nextD = DateUtils.getNextDay(curDay);
                if (!nextD.equals(curDay)) {
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(nextD));
                } else
                    tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay));

                // The calendar icon is drawn to the right of the label. setBounds is required
                // because setCompoundDrawables draws with the drawable's existing bounds.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_calendar_day_w);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);

                chart.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {//周
                flag = 2;
                // The week label runs from DateUtils.getFirstDayInWeek(curDay) to
                // DateUtils.getWeekLastDay(curDay).
                Date lastD = DateUtils.getWeekLastDay(curDay);
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(curDay)) + "～" + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(lastD));

                Drawable drawable = getResources().getDrawable(R.mipmap.ic_calendar_week_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);

                chartOther.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {//月
                flag = 3;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(curDay));

                Drawable drawable = getResources().getDrawable(R.mipmap.ic_calendar_month_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);

                chartOther.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {//年
                flag = 4;
                tvTime.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));

                Drawable drawable = getResources().getDrawable(R.mipmap.ic_calendar_year_w);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTime.setCompoundDrawablePadding(5);
                tvTime.setCompoundDrawables(null, null, drawable, null);
                chartOther.setVisibility(View.VISIBLE);
                break;
            }

        }
        // Both charts are configured for every period, even though only one of them is visible.
        initChart(chart);
        initOtherChart(chartOther);
        // The two requests are independent, so their responses may arrive in either order.
        getTemperatureReport();
        getAllReportData();
    }

    /**
     * Gives the day line chart its fixed look before any data arrives: reference lines at 36, 37,
     * 38 and 40, a y range of 30 to 43, quarter-day x labels and a placeholder series.
     */
    private void initChart(final LineChart chart) {
        // Each dashed reference line puts its label at the bottom right, just under the line: 37
        // carries 正常, 38 carries 低烧, 40 carries 高烧 and 36 carries 低.
        LimitLine ll1 = new LimitLine(37f);
        ll1.setLineWidth(1f);
        ll1.setLineColor(Color.parseColor("#FF1CD495"));
        ll1.setTextColor(Color.parseColor("#FF1CD495"));
        ll1.setTextSize(8f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setLabel("正常");
        ll1.enableDashedLine(5, 5, 0);

        LimitLine ll2 = new LimitLine(38f);
        ll2.setLineWidth(1f);
        ll2.setLineColor(Color.parseColor("#FFFE9307"));
        ll2.setTextColor(Color.parseColor("#FFFE9307"));
        ll2.setTextSize(8f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setLabel("低烧");
        ll2.enableDashedLine(5, 5, 0);

        LimitLine ll3 = new LimitLine(40f);
        ll3.setLineWidth(1f);
        ll3.setLineColor(Color.parseColor("#FFFF6E6E"));
        ll3.setTextColor(Color.parseColor("#FFFF6E6E"));
        ll3.setTextSize(8f);
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll3.setLabel("高烧");
        ll3.enableDashedLine(5, 5, 0);

        // Shares the value 40 with ll3 but draws a transparent line. Its label sits above the
        // line, so 危险 appears over the 高烧 label.
        LimitLine ll5 = new LimitLine(40f);
        ll5.setLineWidth(1f);
        ll5.setLineColor(Color.TRANSPARENT);
        ll5.setTextColor(Color.parseColor("#C11F1F"));
        ll5.setTextSize(8f);
        ll5.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll5.setLabel("危险");

        LimitLine ll4 = new LimitLine(36f);
        ll4.setLineWidth(1f);
        ll4.setLineColor(Color.parseColor("#FFFE9307"));
        ll4.setTextColor(Color.parseColor("#FFFE9307"));
        ll4.setTextSize(8f);
        ll4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll4.setLabel("低");
        ll4.enableDashedLine(5, 5, 0);

        // Solid grey line at 30, the axis minimum, drawn as the chart's floor.
        LimitLine ll6 = new LimitLine(30f);
        ll6.setLineWidth(1f);
        ll6.setLineColor(Color.parseColor("#FFC4C7DA"));


        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        XAxis xAxis = chart.getXAxis();

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        // Limit lines are drawn behind the data. Removing the old ones first stops repeated setup
        // from stacking copies.
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll5);
        leftAxis.addLimitLine(ll2);
        leftAxis.addLimitLine(ll6);
        leftAxis.addLimitLine(ll3);
        leftAxis.addLimitLine(ll4);
        leftAxis.setGridColor(Color.TRANSPARENT);
        // The range stops at 43 to leave room above the 40 line for the 危险 label. The formatter
        // blanks every tick above 40, so 41 to 43 show no numbers, and it rounds the remaining
        // ticks to whole degrees.
        leftAxis.setAxisMinimum(30f);
        leftAxis.setAxisMaximum(43f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                if (value > 40) {
                    return "";
                } else
                    return new DecimalFormat("##0").format(value);
            }
        });


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));


        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);   // Hide the legend

        chart.setDrawBorders(false);


        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // A maximum scale of 1 on both axes stops the user from zooming in.
        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);

        // On a tap, sets a marker showing either the tapped point's time or a no-data text, then
        // rebuilds the data so a dot sits on the tapped x.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    // getValue returns -1 in two cases: when no point lies within 60 x-units of
                    // the tap, and when the tapped point is the placeholder at y -1.
                    if (getValue(h) < 0) {
                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, UIUtils.getString(R.string.no_data), true, 5);
                        mv.setChartView(chart); // For bounds control

                        chart.setMarker(mv); // Set the marker to the chart
                    } else {
                        // Turns the tapped x into the second count passed to
                        // DateUtils.getXTimeNo8: x minus timeGap, plus the offset in seconds from
                        // curDay to timeStart, plus 12 hours. If parsing fails, the exception is
                        // caught and the previous marker stays.
                        int changeMiao = DateUtils.getSeconds0(curDay, DateUtils.formatterLong.parse(timeStart)) + 12 * 60 * 60 - timeGap;
                        String timeCur = DateUtils.getXTimeNo8(((int) h.getX()) + changeMiao);

                        MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, timeCur, true, 5);
                        mv.setChartView(chart); // For bounds control

                        chart.setMarker(mv); // Set the marker to the chart
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Rebuilds only when a response has been stored. The highlight made inside
                // toUpdateUI runs before data is assigned, so on the first response this block is
                // skipped.
                if (data != null && data.getData().getTemperatureList() != null && data.getData().getTemperatureList().size() > 0) {
                    // Passing the tapped x as index1 makes getChartData draw a dot on every sample
                    // whose x is exactly that value.
                    chart.setData(getChartData(data.getData().getTemperatureList(), (int) e.getX()));
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.setNoDataText("");

        // Placeholder labels for x 0 to 4, shown before real data arrives. getChartData replaces
        // both the formatter and the range.
        final String[] quarters = new String[]{"12:00", "18:00", "00:00", "06:00", "12:00"};


        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
        formatter.setValues(quarters);

        xAxis.setValueFormatter(formatter);

        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(4f);
        xAxis.setLabelCount(5, true);

        chart.setExtraOffsets(0, 0, 0, 5);

        // The placeholder series comes from noLineData.
        chart.setData(noLineData());
    }

    /**
     * Builds a one-point series at (0, -1). It lies below the 30 minimum, so nothing visible is
     * drawn, yet highlighting still has an entry to hit, and getValue reports its -1 as no data.
     */
    private LineData noLineData() {
        LineData d = new LineData();
        List<Entry> entries = new ArrayList<>();

        entries.add(new Entry(0, -1));

        LineDataSet set = new LineDataSet(entries, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setColor(Color.parseColor("#FFFF6E6E"));
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1);

        set.setLineWidth(1f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        d.addDataSet(set);
        return d;
    }

    /**
     * Sets up the week, month and year combined chart. The y range is 30 to 40 with a grey floor
     * line at 30. The x axis starts at 0.5 with one-unit steps, so bars centred on 1, 2 and so on
     * get half a unit of margin.
     */
    private void initOtherChart(final CombinedChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridColor(Color.TRANSPARENT);


        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        LimitLine ll6 = new LimitLine(30f);
        ll6.setLineWidth(1f);
        ll6.setLineColor(Color.parseColor("#FFC4C7DA"));
        leftAxis.addLimitLine(ll6);

        leftAxis.setAxisMinimum(30f);
        leftAxis.setAxisMaximum(40f);


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);

        // Runs before any data exists, so mDates is still empty and the week view gets
        // WeekXFormatter; toUpdateUI swaps in a date formatter later. In the day view flag - 1 is
        // 0, and getXFormatter returns null for it.
        xAxis.setValueFormatter(getXFormatter(flag - 1));


        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#FFC4C7DA"));


        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.parseColor("#FFC4C7DA"));

        chart.getLegend().setEnabled(false);   // Hide the legend

        chart.setDrawBorders(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        chart.getViewPortHandler().setMaximumScaleX(1f);
        chart.getViewPortHandler().setMaximumScaleY(1f);
        chart.getDescription().setEnabled(false);


        // Finds the tapped average point's index in the line set and reads the bar at the same
        // index. This works because getOtherData adds each bar and its line entry together, so
        // index k in both lists is the same row.
        chartOther.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int pos1 = chartOther.getLineData().getDataSets().get(0)
                        .getEntryIndex(e);

                LogUtils.d("ZJW_LOG", "index:" + pos1);
                // An index of -1 means the entry is not in the line set, so no marker is built.
                if (pos1 < 0) {
                    return;
                }
                // The stacked values are {min, max - min}, so adding them restores max. For
                // example, 36.4 and 0.8 make the marker read 36.4-37.2.
                float[] arrays = chartOther.getBarData().getDataSetByIndex(0).getEntryForIndex(pos1).getYVals();
                float max = arrays[0] + arrays[1];
                float min = arrays[0];

                String text = "体温范围:" + min + "-" + max + "℃" + "\n" + "平均:";
                // The month view puts each part of the text on its own line.
                if (flag == 3) {
                    text = "体温范围:" + "\n" + min + "-" + max + "℃" + "\n" + "平均:" + "\n";
                }

                MyMarkerView mv = new MyMarkerView(null, R.layout.custom_marker_view, text, true, -5);
                mv.setChartView(chartOther); // For bounds control

                chartOther.setMarker(mv); // Set the marker to the chart

            }

            @Override
            public void onNothingSelected() {

            }
        });

        chartOther.setExtraOffsets(0, 0, 40, 5);
        chartOther.setNoDataText("");
    }

    /**
     * Scans the data sets in order, and each set's entries in order, for the first entry whose x
     * lies within 60 of the highlight's x. It returns that entry's y truncated to int, or -1 if
     * none matches. Because day-chart x is in seconds, 60 means one minute either side: a tap at
     * 7500 matches a point at 7450.
     */
    public int getValue(Highlight h) {
        List<ILineDataSet> sets = chart.getLineData().getDataSets();

        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = (LineDataSet) sets.get(i);
            final int entryCount = set.getEntryCount();
            for (int j = 0; j < entryCount; j++) {
                Entry oldEntrie = set.getEntryForIndex(j);

                if (h.getX() >= oldEntrie.getX() - 60 && h.getX() <= oldEntrie.getX() + 60) {
                    return (int) oldEntrie.getY();
                }
            }
        }
        return -1;
    }

    public ValueFormatter getXFormatter(int i) {
        ValueFormatter formatter = null;
        switch (i) {
            //周
            case 1:
                // When dates are available, the labels come from mDates instead of WeekXFormatter.
                // The list is read each time a label is drawn, so later refills by getOtherData
                // show up.
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        formatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                // Bars sit at x = row + 1, so the label for x uses the entry at x
                                // - 1. x = 1 reads row 0, x = 0.5 gives a negative position and a
                                // blank, and any x past the list size is blank. Fractional x is
                                // truncated, so 2.5 reads row 1.
                                float pos = (value - 1);
                                if (pos < 0)
                                    return "";

                                if (value > mDates.size())
                                    return "";
                                int time = mDates.get((int) (pos)).intValue();
                                // The stored Double is truncated to int before
                                // DateUtils.getDateMonth2 formats it.
                                return DateUtils.getDateMonth2(time);
                            }
                        };
                    } else {
                        formatter = new WeekXFormatter();
                    }
                } else {
                    formatter = new WeekXFormatter();
                }
                break;
            //月
            case 2:
                formatter = new MonthXFormatter();
                break;
            //年
            case 3:
                formatter = new YearXFormatter();
                break;
        }
        return formatter;
    }

    /**
     * Requests temperature data for curDay and flag while the progress dialog is showing. A
     * response with data is drawn by toUpdateUI and then stored in data.
     */
    private void getTemperatureReport() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        RequestClient.getInstance(BaseApplication.getmContext())
                .temperature(
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                        DateUtils.getRequestString(curDay),
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(),
                        flag
                )
                .subscribe(new Observer<GetTemperatureBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetTemperatureBean getTemperatureBean) {
                        // The dialog is dismissed for every response, with or without data.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (getTemperatureBean.getData() != null) {
                            tv_hit.setVisibility(View.VISIBLE);
                            toUpdateUI(getTemperatureBean);
                            // Assigned after toUpdateUI, so while toUpdateUI runs, data still
                            // holds the previous response or null.
                            data = getTemperatureBean;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast calls getString, which needs an attached fragment, so it is
                        // skipped after onDestroy.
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Fills the score, the tier labels, the hint and the charts from one response, and shows any
     * score, avg, min or max equal to -1 as --. The tier checks are separate if statements, so a
     * value that matches none of them, such as 37.05, keeps the previous label text, colour and
     * background.
     */
    @SuppressLint("SetTextI18n")
    private void toUpdateUI(GetTemperatureBean getTemperatureBean) {
        // A score of 72 shows 低风险, 35 shows 中风险 and 10 shows 高风险. A score of -1 leaves the tier
        // text unchanged.
        tvFraction.setText(getTemperatureBean.getData().getTempScore() == -1 ? "--" : getTemperatureBean.getData().getTempScore() + "");
        if (getTemperatureBean.getData().getTempScore() != -1) {
            if (getTemperatureBean.getData().getTempScore() >= 50 && getTemperatureBean.getData().getTempScore() <= 100) {
                tv_type.setText("低风险");
            }
            if (getTemperatureBean.getData().getTempScore() >= 20 && getTemperatureBean.getData().getTempScore() <= 49) {
                tv_type.setText("中风险");
            }
            if (getTemperatureBean.getData().getTempScore() >= 0 && getTemperatureBean.getData().getTempScore() <= 19) {
                tv_type.setText("高风险");
            }
        }


        // The temperature-update button appears only when there is an average, curDay is the
        // current report day and the selected device's type is 0.
        if (getTemperatureBean.getData().getAvg() != -1) {
            Calendar nowCurCalendar = Calendar.getInstance();
            Calendar calendarYao = Calendar.getInstance();

            // Before noon the report day is yesterday, so at 09:00 the target is the previous date
            // and at 15:00 it is today. Dates are compared as strings in the same day format.
            if (nowCurCalendar.get(Calendar.HOUR_OF_DAY) < 12) {
                calendarYao.add(Calendar.DATE, -1);
            }
            if (new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(curDay).equals(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(calendarYao.getTime()))
                    && (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getType() : BaseApplication.getUser_2().getHisDevice().getType()) == 0)
                tv_temp.setVisibility(View.VISIBLE);
        }


        tvAvg.setText(getTemperatureBean.getData().getAvg() == -1 ? "--" : getTemperatureBean.getData().getAvg() + "");
        // Average tiers are: 36–37 normal (green), 37.1–38 低烧 (orange), 38.1–40 高烧 (red), above 40
        // 危险 (crimson) and below 36 低 (orange). The != -1 test keeps a missing value from being
        // labelled 低. For example, 37.5 gives 低烧.
        if (getTemperatureBean.getData().getAvg() >= 36 && getTemperatureBean.getData().getAvg() <= 37 && getTemperatureBean.getData().getAvg() != -1) {
            tvAvgLevel.setText("正常");

            tvAvgLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvAvg.setTextColor(Color.parseColor("#ff2fe3b7"));

            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (getTemperatureBean.getData().getAvg() >= 37.1 && getTemperatureBean.getData().getAvg() <= 38 && getTemperatureBean.getData().getAvg() != -1) {
            tvAvgLevel.setText("低烧");

            tvAvgLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvg.setTextColor(Color.parseColor("#FE9307"));

            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (getTemperatureBean.getData().getAvg() >= 38.1 && getTemperatureBean.getData().getAvg() <= 40 && getTemperatureBean.getData().getAvg() != -1) {
            tvAvgLevel.setText("高烧");

            tvAvgLevel.setTextColor(Color.parseColor("#F95757"));
            tvAvg.setTextColor(Color.parseColor("#F95757"));

            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        if (getTemperatureBean.getData().getAvg() > 40) {
            tvAvgLevel.setText("危险");

            tvAvgLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvAvg.setTextColor(Color.parseColor("#C11F1F"));

            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_crimson);
        }
        if (getTemperatureBean.getData().getAvg() < 36 && getTemperatureBean.getData().getAvg() != -1) {
            tvAvgLevel.setText("低");

            tvAvgLevel.setTextColor(Color.parseColor("#FE9307"));
            tvAvg.setTextColor(Color.parseColor("#FE9307"));

            tvAvgLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }

        tvMin.setText(getTemperatureBean.getData().getMin() == -1 ? "--" : getTemperatureBean.getData().getMin() + "");
        // The minimum uses the same five tiers and colours as the average.
        if (getTemperatureBean.getData().getMin() >= 36 && getTemperatureBean.getData().getMin() <= 37 && getTemperatureBean.getData().getMin() != -1) {
            tvMinLevel.setText("正常");

            tvMinLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMin.setTextColor(Color.parseColor("#ff2fe3b7"));

            tvMinLevel.setBackgroundResource(R.drawable.shape_report_green);
        }


        if (getTemperatureBean.getData().getMin() >= 37.1 && getTemperatureBean.getData().getMin() <= 38 && getTemperatureBean.getData().getMin() != -1) {
            tvMinLevel.setText("低烧");

            tvMinLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMin.setTextColor(Color.parseColor("#FE9307"));

            tvMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }

        if (getTemperatureBean.getData().getMin() >= 38.1 && getTemperatureBean.getData().getMin() <= 40 && getTemperatureBean.getData().getMin() != -1) {
            tvMinLevel.setText("高烧");

            tvMinLevel.setTextColor(Color.parseColor("#F95757"));
            tvMin.setTextColor(Color.parseColor("#F95757"));

            tvMinLevel.setBackgroundResource(R.drawable.shape_report_red);

        }

        if (getTemperatureBean.getData().getMin() > 40) {
            tvMinLevel.setText("危险");

            tvMinLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvMin.setTextColor(Color.parseColor("#C11F1F"));

            tvMinLevel.setBackgroundResource(R.drawable.shape_report_crimson);

        }


        if (getTemperatureBean.getData().getMin() < 36 && getTemperatureBean.getData().getMin() != -1) {
            tvMinLevel.setText("低");

            tvMinLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMin.setTextColor(Color.parseColor("#FE9307"));

            tvMinLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }


        tvMax.setText(getTemperatureBean.getData().getMax() == -1 ? "--" : getTemperatureBean.getData().getMax() + "");
        // The maximum uses the same five tiers and colours as the average.
        if (getTemperatureBean.getData().getMax() >= 36 && getTemperatureBean.getData().getMax() <= 37 && getTemperatureBean.getData().getMax() != -1) {
            tvMaxLevel.setText("正常");

            tvMaxLevel.setTextColor(Color.parseColor("#ff2fe3b7"));
            tvMax.setTextColor(Color.parseColor("#ff2fe3b7"));

            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_green);
        }
        if (getTemperatureBean.getData().getMax() >= 37.1 && getTemperatureBean.getData().getMax() <= 38 && getTemperatureBean.getData().getMax() != -1) {
            tvMaxLevel.setText("低烧");

            tvMaxLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMax.setTextColor(Color.parseColor("#FE9307"));

            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        if (getTemperatureBean.getData().getMax() >= 38.1 && getTemperatureBean.getData().getMax() <= 40 && getTemperatureBean.getData().getMax() != -1) {
            tvMaxLevel.setText("高烧");

            tvMaxLevel.setTextColor(Color.parseColor("#F95757"));
            tvMax.setTextColor(Color.parseColor("#F95757"));

            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_red);
        }

        if (getTemperatureBean.getData().getMax() > 40) {
            tvMaxLevel.setText("危险");

            tvMaxLevel.setTextColor(Color.parseColor("#C11F1F"));
            tvMax.setTextColor(Color.parseColor("#C11F1F"));

            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_crimson);

        }


        if (getTemperatureBean.getData().getMax() < 36 && getTemperatureBean.getData().getMax() != -1) {
            tvMaxLevel.setText("低");

            tvMaxLevel.setTextColor(Color.parseColor("#FE9307"));
            tvMax.setTextColor(Color.parseColor("#FE9307"));

            tvMaxLevel.setBackgroundResource(R.drawable.shape_report_orange);
        }
        // The advice text needs all three values, and any -1 hides it. tv_hint_title is only ever
        // made visible here.
        if (getTemperatureBean.getData().getMax() >= 0 && getTemperatureBean.getData().getAvg() >= 0 && getTemperatureBean.getData().getMin() >= 0) {//在为-1时移除整个内容
            tv_hit.setText(DocumentUtil.getNewTempText(getTemperatureBean.getData()));
            tv_hit.setVisibility(View.VISIBLE);
            tv_hint_title.setVisibility(View.VISIBLE);
        } else {
            tv_hit.setVisibility(View.GONE);
        }

        // Draws the day curves with a dot on the first sample, then highlights the entry under the
        // top-left corner so a marker appears at once. That highlight also calls the
        // value-selected listener.
        if (getTemperatureBean.getData().getTemperatureList() != null && getTemperatureBean.getData().getTemperatureList().size() > 0) {
            tv_expand.setVisibility(View.VISIBLE);
            chart.setData(getChartData(getTemperatureBean.getData().getTemperatureList(), -1));
            chart.invalidate();

            Highlight low = chart.getHighlightByTouchPoint(0, 0);
            chart.highlightValue(low, true);
        }


        // The x range ends half a unit past the last bar. The year view gets 12 labels and the
        // other periods get 7.
        if (getTemperatureBean.getData().getTempData() != null && getTemperatureBean.getData().getTempData().size() > 0) {
            chartOther.setData(getOtherData(getTemperatureBean.getData().getTempData()));
            chartOther.getXAxis().setAxisMaximum(getTemperatureBean.getData().getTempData().size() + 0.5f);


            if (flag - 1 == 3) {
                chartOther.getXAxis().setLabelCount(12);

            } else
                chartOther.getXAxis().setLabelCount(7);

            // Highlights the entry nearest the left edge so its range marker shows immediately.
            Highlight low = chartOther.getHighlightByTouchPoint(0, 0);
            chartOther.highlightValue(low, true);

            // Fetched again after getOtherData has filled mDates, so the week view now labels each
            // bar with its row's date.
            ValueFormatter xFormatter = getXFormatter(flag - 1);
            chartOther.getXAxis().setValueFormatter(xFormatter);
            chartOther.invalidate();
        }
    }

    /**
     * Turns rows of [max, min, avg, date] into floating bars and an average line for the combined
     * chart. It records every row's date in mDates and fits the y axis to the values drawn.
     */
    private CombinedData getOtherData(List<List<Double>> tempData) {
        // Cleared first so that mDates matches the current response row for row.
        mDates.clear();
        float min2 = -1;
        float max = 0;
        CombinedData d = new CombinedData();
        List<BarEntry> entries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        if (tempData != null) {
            for (int index = 0; index < tempData.size(); index++) {
                List<Double> data = tempData.get(index);

                // Each row must hold at least four values. Index 3 is stored even for rows that
                // are not drawn.
                float maxNum = data.get(0).floatValue();
                float minNum = data.get(1).floatValue();
                float avgNum = data.get(2).floatValue();

                mDates.add(data.get(3));
                // A row is drawn only when max and avg are positive and min is not negative. A
                // skipped row leaves a gap at its x, and every bar stays at row index + 1.
                if (maxNum > 0 && minNum >= 0 && avgNum > 0) {
                    // The first stack part is transparent and lifts the bar up to min; the second,
                    // in R.color.temp, spans max - min. Row 0 with max 37.2, min 36.4 and avg 36.8
                    // gives a bar at x 1 from 36.4 to 37.2 and an average dot at (1, 36.8).
                    BarEntry barEntry = new BarEntry(index + 1, new float[]{minNum, maxNum - minNum});
                    Entry entry = new Entry(index + 1, avgNum);

                    entries.add(barEntry);
                    entries2.add(entry);

                    max = Math.max(max, maxNum);
                    // min2 starts at -1 to mean unset, so the first drawn row sets it.
                    if (min2 < 0) {
                        min2 = minNum;
                    } else {
                        min2 = Math.min(min2, minNum);
                    }
                }
            }
        }

        LineDataSet set = new LineDataSet(entries2, "");
        BarDataSet dataSet = new BarDataSet(entries, "");

        set.setColor(Color.parseColor("#C49E21"));
        set.setDrawValues(false);
        set.setDrawCircles(true);
        set.setCircleColor(Color.parseColor("#C49E21"));
        set.setCircleHoleColor(Color.WHITE);
        set.setLineWidth(2f);
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(Color.parseColor("#FF232637"));
        set.setHighlightLineWidth(.5f);

        dataSet.setStackLabels(new String[]{"其他血氧波动区间柱形图 1", "其他血氧波动区间柱形图 2"});
        dataSet.setColors(new int[]{
                Color.TRANSPARENT,
                UIUtils.getColor(R.color.temp)
        });
        dataSet.setDrawValues(false);
        // Bar highlighting is off, so taps land on the average line, and that line's listener then
        // reads the bar.
        dataSet.setHighlightEnabled(false);


        LineData lineData = new LineData(set);
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(.5f);
        // CombinedData keeps its line data and bar data separately, so both setData calls take
        // effect.
        d.setData(lineData);
        d.setData(barData);

        // Applies only when at least one row was drawn. The y axis then runs from 5 below the
        // lowest min, but not below 0, to 5 above the highest max: 36.4 and 37.2 give 31.4 to
        // 42.2, with a floor line at 31.4. With no drawn rows, the 30 to 40 range from
        // initOtherChart stays.
        if (min2 >= 0) {
            min2 = min2 - 5f;
            if (min2 < 0) {
                chartOther.getAxisLeft().setAxisMinimum(0);

            } else {
                chartOther.getAxisLeft().setAxisMinimum(min2);
                LimitLine ll6 = new LimitLine(min2);
                ll6.setLineWidth(1f);
                ll6.setLineColor(Color.parseColor("#FFC4C7DA"));
                chartOther.getAxisLeft().addLimitLine(ll6);
            }
            chartOther.getAxisLeft().setAxisMaximum(max + 5);
        }


        return d;
    }

    /**
     * Builds the day chart with one curve per inner list, placing each sample at its seconds after
     * the first sample plus timeGap. A final set holds the marker dot: the first sample when
     * index1 is -1, otherwise every sample at x index1. It also resets timeStart, timeGap, the x
     * formatter and both axis ranges.
     */
    private LineData getChartData(List<List<GetTemperatureBean.DataBean.TemperatureListBean>> testData, int index1) {
        LineData d = new LineData();
        List<Entry> entries = new ArrayList<>();
        List<Entry> listEntry = new ArrayList<>();

        boolean no12;
        // Axis width in seconds before padding, 12 hours by default.
        int changeMiao = 12 * 60 * 60;
        if (testData.size() > 0) {
            // Writes the field; inside this block, the local timeStart declared below shadows it.
            timeStart = testData.get(0).get(0).getTime();
            chart.getXAxis().setEnabled(true);


            List<GetTemperatureBean.DataBean.TemperatureListBean> start = testData.get(0);
            List<GetTemperatureBean.DataBean.TemperatureListBean> end = testData.get(testData.size() - 1);
            String timeStart = start.get(0).getTime();
            String timeEnd = end.get(end.size() - 1).getTime();
            // If DateUtils.getBetweenTimeSeconds returns true, the width is the real span from the
            // first sample to the last. If it returns false, or parsing fails, the width stays at
            // 12 hours.
            no12 = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                changeMiao = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            chart.getXAxis().setEnabled(false);
            no12 = false;

        }
        if (!no12) {
            changeMiao = 12 * 60 * 60;
        }

        //坐标轴两端留白
        changeMiao = changeMiao * 3 / 8 + changeMiao;
        // Example: a 12-hour width of 43200 s becomes 43200 + 16200 = 59400 and timeGap becomes
        // 7425. The first sample then sits at 7425, and a sample 12 hours later at 50625, leaving
        // 8775 s free on the right.
        timeGap = changeMiao / 8;


        int max = 0;
        int min = -1;
        try {
            if (testData.size() > 0) {
                timeStart = testData.get(0).get(0).getTime();
                // HeartTimeFormatter receives the start time, the no12 result and timeGap, which
                // it uses to turn x back into clock labels.
                chart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, no12, timeGap));
            }
            for (int j = 0; j < testData.size(); j++) {
                List<GetTemperatureBean.DataBean.TemperatureListBean> testDataChild = testData.get(j);
                List<Entry> entries1 = new ArrayList<>();

                for (int i = 0; i < testDataChild.size(); i++) {
                    GetTemperatureBean.DataBean.TemperatureListBean oxygenBean = testDataChild.get(i);
                    // Null samples are skipped. Each kept entry goes into its segment's set and
                    // into the flat list used for the marker dot.
                    if (oxygenBean != null) {
                        Entry entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(oxygenBean.getTime())) + timeGap, (float) oxygenBean.getValue());
                        entries1.add(entry);
                        entries.add(entry);
                        // max and min are truncated to whole degrees, and min starts at -1 to mean
                        // unset. Samples from 36.2 to 37.8 give min 36 and max 37.
                        max = (int) Math.max(max, oxygenBean.getValue());
                        if (min < 0) {
                            min = (int) oxygenBean.getValue();
                        } else {
                            min = (int) Math.min(min, oxygenBean.getValue());
                        }
                    }
                }

                // Each inner list gets its own data set, so the curve breaks between segments
                // instead of joining across gaps.
                LineDataSet set = new LineDataSet(entries1, "");
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                set.setDrawValues(false);
                set.setDrawCircles(false);
                set.setDrawCircleHole(false);
                set.setColor(Color.parseColor("#F2BE12"));
                set.setHighlightEnabled(true);
                set.setDrawHorizontalHighlightIndicator(false);
                set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
                set.setHighlightLineWidth(1);

                set.setLineWidth(1f);
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


                d.addDataSet(set);
            }

        } catch (ParseException e) {
            // A parse failure stops the loop over segments, but the sets already added are kept.
            LogUtils.d("ZJW_LOG", "图表打点异常：" + e.getMessage());
            e.printStackTrace();
        }


        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(changeMiao);
        chart.getXAxis().setLabelCount(5, true);


        // With index1 = -1 the first sample overall gets the dot, which needs at least one sample.
        // With a tapped x, only samples whose x equals it exactly get a dot.
        if (index1 == -1) {
            listEntry.add(entries.get(0));
        } else {
            for (Entry entry : entries) {
                if (entry.getX() == index1) {
                    listEntry.add(entry);
                }
            }
        }
        // The dot set is added last, so getValue reaches the curves before it.
        LineDataSet set = new LineDataSet(listEntry, "");

        set.setDrawValues(false);
        set.setDrawCircles(true);
        set.setDrawCircleHole(false);
        set.setHighlightEnabled(true);
        set.setCircleRadius(2f);
        set.setHighLightColor(Color.parseColor("#FFC4C7DA"));
        set.setHighlightLineWidth(1);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setCircleColor(Color.BLACK);
        d.addDataSet(set);


        // The y range runs from min - 5, but not below 0, to max + 5: min 36 and max 37 give 31 to
        // 42. With no samples min stays -1 and max stays 0, which gives 0 to 5.
        if ((min - 5) < 0) {
            chart.getAxisLeft().setAxisMinimum(0);
        } else
            chart.getAxisLeft().setAxisMinimum(min - 5f);
        chart.getAxisLeft().setAxisMaximum(max + 5f);


        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setAxisMaximum(changeMiao);

        // Adds a grey floor line at min - 5 on every call, alongside the reference lines from
        // initChart.
        LimitLine ll6 = new LimitLine(min - 5f);
        ll6.setLineWidth(1f);
        ll6.setLineColor(Color.parseColor("#FFC4C7DA"));
        chart.getAxisLeft().addLimitLine(ll6);
        return d;
    }


    /**
     * Explains the temperature score in a MessageDialog2. If a max was measured but there is no
     * score, it shows a note that the usage time is too short to score. If there is neither a
     * score nor a max, nothing opens. Otherwise the text is built from the three tier labels.
     */
    private void showDialog() {
        // Both texts come from toUpdateUI, so this reads the last drawn state rather than data.
        if (!tvMax.getText().toString().equals("--") && tvFraction.getText().toString().equals("--")) {
            MessageDialog2 dialog = new MessageDialog2();
            Bundle args = new Bundle();
            args.putString("title", "体温");
            args.putString("content", "使用设备时间太短，无法计算评分");
            args.putString("confirm", "我知道了");
            dialog.setArguments(args);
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
            return;
        }
        if (tvFraction.getText().toString().equals("--")) {
            return;
        }

        MessageDialog2 dialog = new MessageDialog2();
        Bundle args = new Bundle();
        args.putString("title", "体温");


        // The checks run in order and a later match replaces an earlier one. A label containing 高
        // or 危险 gives 高于, one containing 低 gives 低于, and 正常 gives 符合, so 高烧 gives 高于. The blocks
        // for min and max below follow the same pattern.
        String avg = "低于";
        if (tvAvgLevel.getText().toString().contains("高"))
            avg = "高于";
        if (tvAvgLevel.getText().toString().contains("危险"))
            avg = "高于";
        if (tvAvgLevel.getText().toString().contains("低"))
            avg = "低于";
        if (tvAvgLevel.getText().toString().contains("正常"))
            avg = "符合";

        String min = "低于";
        if (tvMinLevel.getText().toString().contains("高"))
            min = "高于";
        if (tvAvgLevel.getText().toString().contains("危险"))
            min = "高于";
        if (tvMinLevel.getText().toString().contains("低"))
            min = "低于";
        if (tvMinLevel.getText().toString().contains("正常"))
            min = "符合";

        String max = "低于";
        if (tvMaxLevel.getText().toString().contains("高"))
            max = "高于";
        if (tvMaxLevel.getText().toString().contains("危险"))
            max = "高于";
        if (tvMaxLevel.getText().toString().contains("低"))
            max = "低于";
        if (tvMaxLevel.getText().toString().contains("正常"))
            max = "符合";

        args.putString("content", tvFraction.getText().toString().equals("--") ? "暂未评分" : "在本次睡眠中平均体温" + avg + "正常体温参考范围，最低体温" + min
                + "正常体温参考范围，" + " 最高体温" + max + "正常体温参考范围，所以综合得分" + tvFraction.getText().toString() + "分");
        args.putString("confirm", "我知道了");
        dialog.setArguments(args);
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
     * Asks the server which dates have data over the last five years. On code 0000 it opens
     * DataTabDialog2 on the period tab given by flag - 1.
     */
    private void requestData() {
        StringBuilder builder = new StringBuilder();
        int year = DateUtil.getYear();
        // Appends the current year from DateUtil.getYear() and the four years before it, each
        // followed by a comma. The substring then drops the trailing comma.
        for (int i = 0; i < 5; i++) {
            builder.append(year - i);
            builder.append(",");
        }
        String timeDate = builder.toString().substring(0, builder.toString().length() - 1);
        RequestClient.getInstance(BaseApplication.getmContext())
                .getValidDate(
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                        timeDate,
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()
                )
                .subscribe(new Observer<GetValidDateBean2>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetValidDateBean2 getValidDateBean) {
                        if (getValidDateBean.getCode().equals("0000")) {
                            // Stored in mDataTabDialog so onDateClickEvent can close it once a
                            // date is chosen. It is shown through getFragmentManager() under this
                            // fragment's tag.
                            mDataTabDialog = new DataTabDialog2(getValidDateBean.getData(), flag - 1);
                            mDataTabDialog.show(getFragmentManager(), getTag());
                        } else {
                            // Any other code shows the generic loading-error toast.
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
