/*
 * Loads one month of body-movement and leave-bed statistics on a pool thread, then draws them on
 * the main thread as a stacked bar chart and a set of summary text views. initView builds the
 * chart and its selection callback, and initData creates mDates and starts the request. getBarData
 * fills mDates while it builds the bars, so the callback can turn a selected bar's x value back
 * into a day. A DataMsg is posted through EventBus when each request ends, whether it succeeded,
 * found no device or threw.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.RealStatusAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.MonthStatus;
import com.renronex.isuke.isuke.databinding.FragmentMonthbodymoveBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.MonthStatusRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.MyUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.BarChartFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MonthBodyMoveFragment extends BaseFragment {

    /**
     * Month to request; the constructor copies DataFragment.curDay into it, and requestData
     * formats it into the request string.
     */
    public Date date;

    public MonthBodyMoveFragment() {
        this.date = DataFragment.curDay;
    }

    private FragmentMonthbodymoveBinding mBinding;
    BarChart barChart;
    TextView label;
    private BarData barData;
    private BarChartFactory barChartFactory;

    /**
     * Day values taken from the fourth element of each status row, stored by row position; bar x
     * values are position + 1, so readers subtract one.
     */
    private List<Integer> mDates;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthbodymove, container, false);
        barChart = (BarChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        barChartFactory = new BarChartFactory(barChart, 3, 2) {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("HighLight", "dddddddddddddddddddd");
                if (e != null) {

                    BarEntry barEntry = (BarEntry) e;
                    // The stacked values come back in the order getBarData stored them: move,
                    // leave, then exception.
                    float[] yVals = barEntry.getYVals();

                    if (yVals != null && yVals.length > 0) {

                        String text1 = DateUtils.getShowText((int) yVals[0]); //体动
                        String text2 = DateUtils.getShowText((int) yVals[1]);
                        String text3 = DateUtils.getShowText((int) yVals[2]);
                        int x = (int) barEntry.getX();

                        // getBarData numbers bars from 1, so x - 1 is the row index; a bar at x =
                        // 3 reads mDates.get(2).
                        String dateTmp = DateUtils.getDateMonthDay(mDates.get(x - 1));

                        String labelText = UIUtils.getResources().getString(R.string.data_month_status, dateTmp, text1, text2, text3);
                        // When all three stacked values are zero the label shows the no-data text
                        // instead of the formatted summary.
                        if (yVals[0] == 0 && yVals[1] == 0 && yVals[2] == 0)             //没有数据
                            mBinding.chart.getLabel().setText(UIUtils.getString(R.string.no_data));
                        else
                            mBinding.chart.getLabel().setText(labelText);
                    }

                } else Log.e("HighLight", "无数据");
            }

            @Override
            public void onSeekBarSlide(BarDataSet barDataSet) {
            }
        };
        barChartFactory.doBuild();
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list must exist before requestData, because getBarData clears and refills it when
        // the response arrives.
        mDates = new ArrayList<>();
        requestData();
    }

    //请求数据
    private void requestData() {
        UIUtils.print("--请求状态月报数据---");

        // The request runs off the main thread; any view change goes through updataUI, which posts
        // back to the main thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateStr = "";
                if (date == null) {
                } else dateStr = DateUtils.getRequestString(date);
                try {
                    MonthStatus monthStatus = null;
                    try {
                        // The history device is used first and the current device second; with
                        // neither, no request is made, monthStatus stays null and the views are
                        // left as they were.
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            monthStatus = new MonthStatusRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            monthStatus = new MonthStatusRequest(dateStr, BaseApplication
                                    .getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        }
                        if (monthStatus != null)
                            updataUI(monthStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } finally {
                    // In the finally block, so DataMsg is posted even when the request throws or
                    // returns nothing.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    //显示信息
    private void updataUI(final MonthStatus monthStatus) {
        UIUtils.print("--updataUI---");
        // Views are touched only inside this posted Runnable, because updataUI is called from the
        // pool thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                //体动离床柱状图
                BarData barData = getBarData(monthStatus.getStatusList());
                barChart.setData(barData);
                barChart.invalidate();

                mBinding.bodyMoveNumber.setText(MyUtil.formatValue(monthStatus.getMoveTimes()));
                mBinding.liveTimes.setText(MyUtil.formatValue(monthStatus.getLeaveTimes()));
                mBinding.overtimeNum.setText(MyUtil.formatValue(monthStatus.getLeaveExceptionTime()));

                mBinding.mbMax.setText(RealStatusAty.getShowText(monthStatus.getMoveMaxDura()));
                mBinding.mbMin.setText(RealStatusAty.getShowText(monthStatus.getMoveMinDura()));
                mBinding.mbAvg.setText(RealStatusAty.getShowText(monthStatus.getMoveDuraAvg()));

                mBinding.leaveTimesMax.setText(RealStatusAty.getShowText(monthStatus.getLeaveMaxDura()));
                mBinding.leaveTimesMin.setText(RealStatusAty.getShowText(monthStatus.getLeaveMinDura()));

                // Looks up the highlight at the horizontal middle of the screen with y = 1 and
                // passes its x to correctHighLighter.
                Highlight highlight = barChart.getHighlighter().getHighlight(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2, 1);
                if (highlight != null)
                    mBinding.chart.correctHighLighter(highlight.getX());

                // The advice block is shown only when both the move count and the leave count are
                // zero or more.
                if (monthStatus.getMoveTimes() >= 0 && monthStatus.getLeaveTimes() >= 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getMonthStatusText(monthStatus));
                }
            }
        });
    }

    /**
     * Each inner list is read as [move, leave, exception, day]; row i with values [2, 1, 0, d]
     * becomes a bar at x = i + 1 with stack {2, 1, 0}, and d goes into mDates. Rows whose three
     * values add up to less than 1 get no bar, but their day is still added so mDates stays
     * aligned with x - 1.
     */
    public BarData getBarData(List<List<Integer>> list) {
        BarData barData = new BarData();
        mDates.clear();
        // A null list is treated as empty, which leads to the early return of an empty BarData.
        if (list == null) {
            list = new ArrayList<>();
        }
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            List<Integer> tempList = list.get(i);
            int moveTime = tempList.get(0);
            int leaveTime = tempList.get(1);
            int exTime = tempList.get(2);

            float[] flaotDta = new float[]{moveTime, leaveTime, exTime};

            mDates.add(tempList.get(3));

            //有一项数据, 就可以认为是有值的
            if (moveTime + leaveTime + exTime >= 1) {
                BarEntry barEntry = new BarEntry(i + 1, flaotDta);
                yVals1.add(barEntry);
            }
        }

        // With no bar to show, an empty BarData with no data set is returned.
        if (yVals1.size() < 1) {                      //1组数据都没有
            return barData;
        }

        BarDataSet set = new BarDataSet(yVals1, "");

        // The three colors apply, in order, to the move, leave and exception segments of each
        // stack.
        set.setColors(Color.parseColor("#44c27f"), Color.parseColor("#ce0000"), Color.parseColor("#c9d2db"));
        set.setDrawValues(false);

        barData.addDataSet(set);
        barData.setBarWidth(0.6f);

        return barData;
    }
}
