/*
 * Shows one day's body-movement and out-of-bed report. A pool thread fetches the day's status for
 * the user's device, then hands it to the main thread, which fills the counters, the duration
 * texts, the list of leave exceptions and a chart of filled colored blocks. Chart x values are
 * seconds from the data's start time shifted right by timeGap. The seek-bar label and the axis
 * formatter map x back to clock times with the same timeStart and timeGap, so both need updataUI
 * to have run first. requestData posts a DataMsg on the event bus when it finishes, whether or not
 * data arrived.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.RealStatusAty;
import com.renronex.isuke.isuke.adapter.TextStatusAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.databinding.FragmentDaybodymoveBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.DayStatusRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.MyUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DayBodyMoveFragment extends BaseReportFragment {
    /**
     * Taken from DataFragment.curDay when the fragment is constructed; when it is null,
     * requestData sends an empty date string.
     */
    public Date date = DataFragment.curDay; // 哪天的数据
    private FragmentDaybodymoveBinding mBinding;
    LineChart lineChart;
    TextView label;
    private LineChartFactory lineChartFactory;
    private List<DayStatus.LeaveExDataBean> leaveList;
    private TextStatusAdapter textAdapter;
    /**
     * Stays empty until a report with a start time arrives; until then parsing it fails, and every
     * chart entry and label that depends on it is skipped inside its catch.
     */
    private String timeStart = "";
    /**
     * Left-side padding of the x axis in seconds, one eighth of the scaled range; it is 0 until
     * updataUI sets it.
     */
    private int timeGap;
    /**
     * Whether the leave-exception list rvQuick is expanded; each click on clMore flips it and
     * plays the matching arrow rotation.
     */
    boolean isQuickOpen = false;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daybodymove, container, false);
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // The override rebuilds the label text whenever the seek bar moves to a new highlighted x
        // position.
        lineChartFactory = new LineChartFactory(lineChart, 3, 0) {
            @Override
            public void onSeekBarSlide(LineDataSet l1, Highlight highlight) {
                // A null result means no block lies near the highlight, so the label falls back to
                // the no_data text.
                LineDataSet lineDataSet1 = DayBodyMoveFragment.this.lineChartFactory.getNearDataSet(highlight);
                try {
                    if (lineDataSet1 == null) {
                        DayBodyMoveFragment.this.label.setText(UIUtils.getString(R.string.no_data));
                    } else {//有数据的情况
                        int base = 12 * 60 * 60;//基础补全值
                        // This undoes the shift applied in getLineDataSets: the 12 h base plus
                        // timeStart's offset from date as computed by getSeconds0, minus
                        // timeGap. It relies on timeStart and timeGap having been set by updataUI.
                        base += DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(DayBodyMoveFragment.this.timeStart));//基准时间+数据初始时间,纠正数据起点
                        base -= DayBodyMoveFragment.this.timeGap;//减去补位的间距
                        // Worked example with a 12 h range: timeGap is 7425, so x = 3600 gives
                        // 3600 + 43200 + offset − 7425, where offset is what getSeconds0 returns
                        // for timeStart against date.
                        String key = DateUtils.getXTimeNo8((int) highlight.getX() + base);
                        Entry entry1 = lineDataSet1.getEntryForIndex(0);
                        // Entry y holds the state 1, 2 or 3 set in getLineDataSets, so y − 1
                        // indexes statusList; any failure here is caught below and leaves the
                        // label unchanged.
                        String sleep_status = statusList.get((int) entry1.getY() - 1);
                        DayBodyMoveFragment.this.label.setText(key + "  " + sleep_status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        lineChartFactory.doBuild();
        return mBinding.getRoot();
    }

    @Override
    protected void initEvent() {
        mBinding.clMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there are no leave exceptions, the click does nothing and the list stays
                // closed.
                if (leaveList.size() <= 0)
                    return;
                if (!isQuickOpen) {
                    isQuickOpen = true;
                    Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
                    // setFillAfter keeps the arrow in its rotated pose after the animation ends
                    // instead of snapping back.
                    rotateAnimation.setFillAfter(true);
                    mBinding.imgMore.startAnimation(rotateAnimation);
                    mBinding.rvQuick.setVisibility(View.VISIBLE);
                } else {
                    isQuickOpen = false;
                    Animation rotateBackAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim_back);
                    rotateBackAnimation.setFillAfter(true);
                    mBinding.imgMore.startAnimation(rotateBackAnimation);
                    mBinding.rvQuick.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is created here, before the request, so updataUI can clear and refill it and
        // the adapter can always be given the same instance.
        leaveList = new ArrayList<>();
        requestData();
    }


    /**
     * 请求状态日报数据
     */
    private void requestData() {

        UIUtils.print("--请求状态日报数据---");
        // The network load runs off the main thread; all view changes are posted back through
        // updataUI.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String dateStr = date == null ? "" : DateUtils.getRequestString(date);
                try {
                    DayStatus dayStatus = null;
                    // The device in getHisDevice takes precedence over getDevice; when both are
                    // null, dayStatus stays null and the screen is left as it was.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        dayStatus = new DayStatusRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if (BaseApplication.getUser_2().getDevice() != null) {
                        dayStatus = new DayStatusRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    if (dayStatus != null) {
                        updataUI(dayStatus);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posted in finally, so listeners hear about completion even after an
                    // exception or when no device exists.
                    EventBus.getDefault().post(new DataMsg());

                }
            }
        });
    }

    private void updataUI(final DayStatus dayStatus) {
        UIUtils.print("--updataUI---");
        // Views and the chart are only touched on the main thread, so the whole update is posted
        // to its handler.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // The x axis is configured only when a start time is present; otherwise the axis
                // keeps its earlier settings and timeStart keeps its old value.
                if (!TextUtils.isEmpty(dayStatus.getStartTime())) {
                    timeStart = dayStatus.getStartTime();
                    // When isOverTwo is true, the range becomes the real span from start to last
                    // time instead of the 12 h default.
                    boolean isOverTwo = DateUtils.getBetweenTimeSeconds(timeStart, dayStatus.getLastTime());
                    int base = 12 * 60 * 60;//基础补全值
                    try {
                        int difference = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(dayStatus.getLastTime()));
                        if (isOverTwo) {
                            base = difference;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Example: 43200 becomes 43200 + 16200 = 59400, and timeGap becomes 7425. Data
                    // that spans 12 h then runs from x 7425 to 50625, which leaves 8775 s of space
                    // on the right.
                    base = base + base * 3 / 8;//增加3/8的缩放量
                    timeGap = base / 8;//1/8设为间隔时间
                    lineChart.getXAxis().setEnabled(true);
                    lineChart.getXAxis().setLabelCount(7, false);
                    // The formatter receives the same timeStart and timeGap, so tick labels undo
                    // the right shift applied to the entries.
                    lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, isOverTwo, timeGap));
                    lineChart.getXAxis().setAxisMinimum(0);
                    lineChart.getXAxis().setAxisMaximum(base);
                }

                mBinding.bodyMoveNumber.setText(MyUtil.formatValue(dayStatus.getMoveTimes()));//体动次数
                mBinding.liveTimes.setText(MyUtil.formatValue(dayStatus.getLeaveTimes()));//离床次数
                mBinding.overtimeNum.setText(MyUtil.formatValue(dayStatus.getLeaveExceptionTime()));//离床异常次数
                // The arrow is only ever made visible here; a later report with no exceptions does
                // not hide it again.
                if (dayStatus.getLeaveExceptionTime() > 0) {
                    mBinding.imgMore.setVisibility(View.VISIBLE);
                }
                mBinding.mbMax.setText(RealStatusAty.getShowText(dayStatus.getMoveMaxDura()));
                mBinding.mbMin.setText(RealStatusAty.getShowText(dayStatus.getMoveMinDura()));
                mBinding.mbAvg.setText(RealStatusAty.getShowText(dayStatus.getMoveDuraAvg()));
                mBinding.leaveTimesMax.setText(RealStatusAty.getShowText(dayStatus.getLeaveMaxDura()));
                mBinding.leaveTimesMin.setText(RealStatusAty.getShowText(dayStatus.getLeaveMinDura()));//离床最短
                // Built after timeStart and timeGap are updated above, so the entries use the
                // current offset.
                LineData lineData = getChartData(dayStatus.getMonitorData(), dayStatus.getMoveData(), dayStatus.getLeaveData());
                lineChart.setData(lineData);
                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2);//更新参考线
                // When the report has no exception list, leaveList keeps its previous contents.
                if (dayStatus.getLeaveExData() != null) {
                    leaveList.clear();
                    leaveList.addAll(dayStatus.getLeaveExData());
                }
                // A new adapter is created on every update, but it always wraps the same leaveList
                // instance.
                textAdapter = new TextStatusAdapter(R.layout.item_advice, leaveList);

                Recycler.setNoScrollLinearRecycler(getActivity(), mBinding.rvQuick, textAdapter);

                // The tip and its advice text appear only when monitor data is present; they are
                // never hidden again here.
                if (dayStatus.getMonitorData() != null && dayStatus.getMonitorData().size() > 0) {
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayStatusText(dayStatus));//提示语
                }

            }
        });

    }


    /**
     * Sets are added in the order monitor, move, leave, so later sets draw on top of earlier ones.
     * A null list adds no sets.
     */
    public LineData getChartData(List<DayStatus.MonitorDataBean> monitorData, List<DayStatus.MonitorDataBean> moveData, List<DayStatus.MonitorDataBean> leaveData) {
        List<ILineDataSet> lineDataSetsList = new ArrayList<>();
        List<ILineDataSet> lineDataSets;

        lineDataSets = getLineDataSets(monitorData);
        lineDataSetsList.addAll(lineDataSets);
        lineDataSets = getLineDataSets(moveData);
        lineDataSetsList.addAll(lineDataSets);
        lineDataSets = getLineDataSets(leaveData);
        lineDataSetsList.addAll(lineDataSets);
        return new LineData(lineDataSetsList);
    }

    private List<ILineDataSet> getLineDataSets(List<DayStatus.MonitorDataBean> monitorData) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        if (monitorData == null)
            return lineDataSets;
        for (int i = 0; i < monitorData.size(); i++) {
            DayStatus.MonitorDataBean monitorBean = monitorData.get(i);
            // Status 0 maps to state 1 (grey) and status 2 maps to state 3 (red); any other status
            // keeps the green state 2.
            int state = 2;//默认 绿
            switch (monitorBean.getStatus()) {
                case 0:
                    state = 1;//无人 灰
                    break;
                case 2:
                    state = 3;//离床异常
                    break;
            }
            try {
                // Each segment becomes a flat two-point set at height state, running from s to e
                // and shifted by timeGap. With timeGap 7425, a segment 30 to 45 min after
                // timeStart spans x 9225 to 10125.
                Entry start = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorBean.getS())) + timeGap, state);
                Entry end = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(monitorBean.getE())) + timeGap, state);

                List<Entry> values = new ArrayList<>();
                values.add(start);
                values.add(end);
                LineDataSet set = new LineDataSet(values, null);
                //填充线条下方区域
                set.setDrawFilled(true);
                if (state == 1) {
                    set.setFillColor(Color.parseColor("#c9d2db"));
                } else if (state == 2) {
                    set.setFillColor(Color.parseColor("#44c27f"));
                } else if (state == 3) {
                    set.setFillColor(Color.parseColor("#ce0000"));
                } else {
                    set.setFillColor(UIUtils.getColor(R.color.transparent));
                }
                set.setFillAlpha(255);
                set.setDrawValues(false);
                set.setDrawCircles(false);
                // A zero-width transparent line means only the filled area under the set is
                // visible, which forms the colored block.
                set.setLineWidth(0f);
                set.setColor(UIUtils.getColor(R.color.transparent));
                lineDataSets.add(set);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return lineDataSets;
    }
}
