/*
 * Shows a year of run records as a twelve-month bar chart with a list of summary cards below it.
 * initData sets up the list, chart and axes, then starts getData. getData loads the year summary
 * on a pool thread into mYearBean and sends REFRE_DATA, and MyHandler then redraws the bars and
 * rebuilds up to three cards on the thread that created it. Tapping a bar above zero stores its
 * month in x, sets mFirstBar and loads that month through getMonthData. Clearing the selection
 * reloads the whole year. A HistoryShareMsg republishes the current card list as a sticky
 * HistoryShareBeanMsg.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.RunYearHistoryAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.RunRecordYearBean;
import com.renronex.isuke.isuke.bean.RunYearHistory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.msg.HistoryShareBeanMsg;
import com.renronex.isuke.isuke.msg.HistoryShareMsg;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.RunYearClickRequest;
import com.renronex.isuke.isuke.request.RunYearRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//历史中的年步数
public class HistoryStepYearFragment extends BaseFragment {

    /**
     * Has one bar per month, with x values 1 to 12 as set up in setX.
     */
    BarChart mRunMonthBr ;
    RecyclerView mRunYearRv ;
    private RunYearHistoryAdapter mAdapter;
    /**
     * The adapter renders this same list, so MyHandler clears and refills it in place instead of
     * replacing it, and then notifies the adapter.
     */
    private List<RunYearHistory> mDayDatas;
    private PromptDialog mDialog ;
    /**
     * Written on a pool thread by getData or getMonthData and read on the handler's thread, so the
     * cards reflect whichever load finished last.
     */
    private RunRecordYearBean mYearBean ;
    private static final int REFRE_DATA = 0 ;
    private MyHandler myHandler ;
    private float maxMonth ;
    private BarData data;
    private XAxis xAxis;
    /**
     * Kept as a field because getBarData rescales this axis whenever new bars arrive.
     */
    private YAxis yAxis;
    /**
     * The 1-based month of the last tapped bar, taken from the entry's x value. It goes into the
     * month request date and the month card titles.
     */
    private int x ;
    private int month ;
    private ArrayList<BarEntry> dataList = new ArrayList<>();

    /**
     * True while the cards show one month and false while they show the whole year. It only picks
     * which title string MyHandler uses.
     */
    private boolean mFirstBar = false ;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_year ,container ,false);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData and initEvent dereference the chart and the list, so both must be bound here
        // first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRunMonthBr = (BarChart)view.findViewById(R.id.bc_year);
        mRunYearRv = (RecyclerView)view.findViewById(R.id.rv_history_year);
        return view ;
    }

    @Override
    protected void initData() {
        // Uses the default Handler constructor, so messages run on the thread calling initData,
        // which needs a Looper.
        myHandler = new MyHandler(this );
        mDayDatas = new ArrayList<>() ;
        mDialog = new PromptDialog(getActivity());
        mRunYearRv.addItemDecoration(new RecycleViewDivider(getActivity() ,LinearLayoutManager.HORIZONTAL ,20 ,UIUtils.getColor(R.color.bg_line)));
        mAdapter = new RunYearHistoryAdapter(mDayDatas);
        mRunYearRv.setLayoutManager(new LinearLayoutManager(getActivity() ,LinearLayoutManager.VERTICAL ,false));
        mRunYearRv.setAdapter(mAdapter);
        mRunYearRv.setNestedScrollingEnabled(false);
        // The chart and axes are set up before getData because getBarData writes to yAxis. If setY
        // had not run, the handler would hit a null yAxis.
        setBarchart();
        setX();
        setY();
        getData();
    }

    @Override
    protected void initEvent() {
        mRunMonthBr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bars are created at i + 1, so this value is already the month number, 1 to 12.
                x = (int) e.getX() ;
                // A zero-height bar only updates x and triggers no load, so the cards keep their
                // current data.
                if(e.getY() > 0 ){
                    mFirstBar = true ;
                    getMonthData();
                }
            }
            @Override
            public void onNothingSelected() {
                // Deselecting switches the titles back to year mode and reloads the year summary.
                mFirstBar = false ;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealData(HistoryShareMsg historyShareMsg){
        Log.d("chenxi","HistoryRunCountFragment dealData():");
        // Posting sticky lets a subscriber that registers later still receive the current cards.
        EventBus.getDefault().postSticky(new HistoryShareBeanMsg(mDayDatas));
    }

    private void getData(){
        // Shown on the caller's thread. The finally block closes it on the main thread whether the
        // load succeeds or throws.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // 向线程池获取线程并添加任务
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The date comes from the shared RunDataFragment.curDay and the device from
                    // the current user. The report type is sent as chooseReportType plus one.
                    RunYearRequest request = new RunYearRequest(DateUtils.getRequestString(RunDataFragment.curDay) ,
                            BaseApplication.getUser_2().getDevice().getId() ,RunDataFragment.chooseReportType + 1);
                    mYearBean = request.loadData() ;
                    // The message is sent only after a successful load. On an exception the chart
                    // and cards stay as they were and a toast reports the error.
                    myHandler.sendEmptyMessage(REFRE_DATA);
                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }finally {
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });
    }

    private void getMonthData(){
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // 向线程池获取线程并添加任务
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Builds the request date from the year of curDay, then the tapped month x
                    // passed through fillNum, then the literal "01".
                    RunYearClickRequest request = new RunYearClickRequest(
                            DateUtils.getRequestYear(RunDataFragment.curDay) + DateUtils.fillNum(x) + "01",
                            BaseApplication.getUser_2().getDevice().getId() ,RunDataFragment.chooseReportType + 1);
                    mYearBean = request.loadData() ;
                    myHandler.sendEmptyMessage(REFRE_DATA);
                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BaseApplication.getmContext(), UIUtils.getString(R.string.history_data_loaded_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }finally {
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * Static, and it holds the fragment weakly, so a queued message does not keep a destroyed
     * fragment alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HistoryStepYearFragment> reference ;
        public MyHandler(HistoryStepYearFragment fragment){
            reference = new WeakReference<HistoryStepYearFragment>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryStepYearFragment fragment = reference.get();
            // The fragment has already been collected, so the result is dropped.
            if(fragment == null )
                return ;
            if(msg.what == REFRE_DATA && fragment.mYearBean != null){
                // The chart is replaced only when the month list has entries. An empty or null
                // list leaves the previous bars on screen.
                if(fragment.mYearBean.getDatelist() != null && fragment.mYearBean.getDatelist().size() > 0){
                    fragment.mRunMonthBr.setData(fragment.getBarData(fragment.mYearBean.getDatelist()));
                    fragment.mRunMonthBr.invalidate();
                }

                // The cards are rebuilt from scratch on every load, so old year and month cards
                // never mix.
                fragment.mDayDatas.clear();
                // Without rDate, curDay is used instead, so the titles and the third value of the
                // best card still have a year and date.
                if(TextUtils.isEmpty(fragment.mYearBean.getrDate()))
                    fragment.mYearBean.setrDate(RunUtils.getDateRequestParm(RunDataFragment.curDay.getTime()));

                RunYearHistory yearHistory = new RunYearHistory();

                // The title is the year title, or the year-and-month title when a bar is selected,
                // then a comma and the statistic's name. The same pattern repeats for the
                // heart-rate and best-run cards.
                if(!fragment.mFirstBar)
                    yearHistory.setDay(BaseApplication.getmContext().getString(R.string.year_run_title ,RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_step));
                else
                    yearHistory.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title ,RunUtils.getYear(fragment.mYearBean.getrDate()) ,fragment.x + "") + "," + UIUtils.getString(R.string.count_step));
                yearHistory.setKim(RunUtils.getFloatTwo(fragment.mYearBean.getKilometres()) + UIUtils.getString(R.string.kilometres));
                yearHistory.setAttrOne(UIUtils.getString(R.string.count_finish_times));
                yearHistory.setValueOne(fragment.mYearBean.getNum() + "");
                yearHistory.setAttrTwo(UIUtils.getString(R.string.count_time));
                yearHistory.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getTotalTime()));
                yearHistory.setAttrThree(UIUtils.getString(R.string.count_finish_kari));
                yearHistory.setValueThree(RunUtils.getStrInt(fragment.mYearBean.getConsume()));

                // Less than 0.01 km counts as no running, so time and calories show as zero
                // whatever the summary holds.
                if(fragment.mYearBean.getKilometres() < 0.01){
                    yearHistory.setValueTwo("00:00:00");
                    yearHistory.setValueThree("0");
                }
                fragment.mDayDatas.add(yearHistory);

                RunYearHistory heartHistory = new RunYearHistory();

                if(!fragment.mFirstBar )
                    heartHistory.setDay(BaseApplication.getmContext().getString(R.string.year_run_title ,RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_rate_error));
                else
                    heartHistory.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title ,RunUtils.getYear(fragment.mYearBean.getrDate()) ,fragment.x + "") + "," + UIUtils.getString(R.string.count_rate_error));
                heartHistory.setKim(fragment.mYearBean.getHrError() + UIUtils.getString(R.string.count_rate_unit));
                heartHistory.setValueOne(fragment.mYearBean.getMaxHr() + "");
                heartHistory.setValueTwo(fragment.mYearBean.getMinHr() + "");
                heartHistory.setAttrOne(UIUtils.getString(R.string.run_record_h_rate));
                heartHistory.setAttrTwo(UIUtils.getString(R.string.run_record_l_rate));
                heartHistory.setValueThree(fragment.mYearBean.getAvgHr() + "");
                heartHistory.setAttrThree(UIUtils.getString(R.string.run_record_a_rate));

                // A maximum heart rate below 1 means no heart data, so every heart value shows
                // "--".
                if(fragment.mYearBean.getMaxHr() < 1 ){
                    heartHistory.setKim("--" + UIUtils.getString(R.string.count_rate_unit));
                    heartHistory.setValueOne("--");
                    heartHistory.setValueTwo("--");
                    heartHistory.setValueThree("--");
                }
                fragment.mDayDatas.add(heartHistory);

                RunYearHistory bestHistory = new RunYearHistory();

                if(!fragment.mFirstBar)
                    bestHistory.setDay(BaseApplication.getmContext().getString(R.string.year_run_title ,RunUtils.getYear(fragment.mYearBean.getrDate())) + "," + UIUtils.getString(R.string.count_run_best));
                else
                    bestHistory.setDay(BaseApplication.getmContext().getString(R.string.year_month_run_title ,RunUtils.getYear(fragment.mYearBean.getrDate()) ,fragment.x + "") + "," + UIUtils.getString(R.string.count_run_best));
                bestHistory.setValueOne(RunUtils.getFloatTwo(fragment.mYearBean.getMaxKilometres()));
                bestHistory.setAttrOne(UIUtils.getString(R.string.count_run_long_km));
                bestHistory.setTimeOne(RunUtils.getYearMonthDay(fragment.mYearBean.getkDate()));
                bestHistory.setValueTwo(RunUtils.getGapTime(fragment.mYearBean.getMaxTotalTime()));
                bestHistory.setAttrTwo(UIUtils.getString(R.string.count_run_long_time));
                bestHistory.setTimeTwo(RunUtils.getYearMonthDay(fragment.mYearBean.gettDate()));
                bestHistory.setTimeThree(RunUtils.getYearMonthDay(fragment.mYearBean.getrDate()));
                bestHistory.setAttrThree(UIUtils.getString(R.string.count_step_high));
                bestHistory.setValueThree((int) fragment.mYearBean.getMaxRate() + "");

                // The best-run card is added only above 0.1 km, so the list holds either two or
                // three cards.
                if(fragment.mYearBean.getMaxKilometres() > 0.1)
                    fragment.mDayDatas.add(bestHistory);
                fragment.mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Makes one bar per inner list, using its first element as the height at x = i + 1. It tracks
     * the smallest and largest heights to set the y range.
     */
    private BarData getBarData(List<List<Double>> datelist) {
        BarData mBarData = new BarData();
        List<BarEntry> mEntryList = new ArrayList<>();
        float maxY = 0;
        // -1 marks "no minimum yet", so the first height is taken as the minimum directly.
        float minY = -1;
        for (int i = 0; i < datelist.size(); i++) {
            List<Double> list = datelist.get(i);
            float y = list.get(0).floatValue();
            mEntryList.add(new BarEntry(i + 1, y));
            maxY = Math.max(maxY,y);
            // Example: heights 3, 8 and 12 give min 3 and max 12. Since 3 - 5 = -2 is below zero,
            // the axis runs from 0 to 17.
            if(minY < 0)
                minY  = y ;
            else
                minY = Math.min(minY ,y);

        }
        BarDataSet mBarDataSet = new BarDataSet(mEntryList, "");
        mBarDataSet.setColor(UIUtils.getColor(R.color.buttomlightcolor));
        mBarDataSet.setDrawValues(false);
        mBarData.addDataSet(mBarDataSet);
        // A width of 0.6 of one x unit leaves a gap between neighbouring months.
        mBarData.setBarWidth(0.6f);
        // With an empty list, minY stays -1 and the y range from earlier calls is left unchanged.
        if(minY >= 0 ){
            float min = minY - 5 ;
            if(min < 0){
                yAxis.setAxisMinimum(0); ;
            }else
                yAxis.setAxisMinimum(minY - 5); ;
            yAxis.setAxisMaximum( maxY  + 5);
        }
        return mBarData;
    }

    private void setBarchart() {
        // An empty string keeps the chart blank rather than showing a message before data arrives.
        mRunMonthBr.setNoDataText("");
        mRunMonthBr.setDrawBarShadow(false);
        mRunMonthBr.getDescription().setEnabled(false);
        mRunMonthBr.setDrawGridBackground(false);
        // Scaling and pinch zoom are off, so the twelve-month view always stays whole.
        mRunMonthBr.setScaleEnabled(false);
        mRunMonthBr.setPinchZoom(false);
        Legend l = mRunMonthBr.getLegend();
        l.setEnabled(false);
        // Fitting the bars keeps the month 1 and month 12 bars fully inside the chart.
        mRunMonthBr.setFitBars(true);
    }

    private void setX() {
        Log.d("chenxi","HistoryRunYearFragment---绘制X轴");
        xAxis = mRunMonthBr.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 with exactly 12 forced labels across 1 to 12 places one label on each
        // month.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12, true);
        xAxis.setAxisMinimum(1);
        xAxis.setAxisMaximum(12f);
        xAxis.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        // Months below 10 get a leading zero.
        xAxis.setValueFormatter(new HistoryValueFormatterX());
    }

    private void setY() {
        Log.d("chenxi","HistoryRunYearFragment---绘制Y轴");
        yAxis = mRunMonthBr.getAxisLeft();
        yAxis.setLabelCount(8, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        // The y axis is only for scaling: its line, labels and grid are hidden.
        yAxis.setDrawLabels(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The range starts at 0 to 0 until getBarData sets real bounds from the loaded values.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(0);
        // With the right axis off, only the left axis, rescaled by getBarData, governs bar height.
        mRunMonthBr.getAxisRight().setEnabled(false);

        // An empty data object is set so the chart has data to redraw before the first load
        // finishes.
        mRunMonthBr.setData(new BarData());
    }
}
