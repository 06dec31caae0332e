/*
 * Shows one day of heart-rate readings for the user's device, as summary figures in text views and
 * a line chart whose touch label reports the time and value under the finger. initView builds the
 * chart and its touch callbacks. initData resets the figures to "--" and starts requestData, which
 * loads a DayHr on a pool thread and hands it to updataUI on the main thread. updataUI calls
 * getChartData, which places readings at seconds after the first reading, shifted right by
 * timeGap, and stores timeStart and timeGap. The touch callback and getValue read those fields and
 * lineData back, so touches only resolve once a load with readings has finished.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.databinding.FragmentDayheartBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DayHrRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.DocumentUtil;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.chart.factory.LineChartFactory;
import com.renronex.isuke.isuke.view.chart.formatter.HeartTimeFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DayHeartFragment extends BaseReportFragment {


    private FragmentDayheartBinding mBinding;
    private LineChart lineChart;
    private TextView label;
    /**
     * Sum of the fast and slow counts from the last load. It stays 0 until updataUI runs, which
     * keeps the error row from opening the history screen.
     */
    private int errorNum;

    //第一个点的时间 ,求出与当前点相差的时间
    private String timeStart="";
    /**
     * Empty padding, in seconds, placed before the first reading on the x axis. It is one eighth
     * of the padded axis span set in getChartData, e.g. 59400 / 8 = 7425 for a fixed 12-hour day.
     */
    private int timeGap;
    /**
     * Taken from DataFragment.curDay when the fragment is created; reassigning curDay later does
     * not change it. The touch label reads this field too, so it matches the loaded readings.
     */
    public Date date=DataFragment.curDay;
    private LineChartFactory lineChartFactory;
    /**
     * Data last given to the chart, which getValue searches. It stays null until a load with
     * readings arrives, so touches before then show the no-data text.
     */
    private LineData lineData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dayheart, container, false);
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // The anonymous subclass only decides what the label says when the highlight moves or is
        // cleared.
        lineChartFactory = new LineChartFactory(lineChart,1,0) {
            //针对折线图数据类型，进行相关显示操作
            @Override
            public void onSeekBarSlide(final LineDataSet set, Highlight h) {
                try {
                    // -1 from getValue means no reading lies within a minute of the touched x.
                    int value = getValue(h);
                    if (value < 0) {
                        label.setText(UIUtils.getString(R.string.no_data));
                    } else {
                        //调整timeGap:把时间变回来，后面update里面=timeGap+盘子里单点缩放单位时间

                        int timeSeconds = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        // Every entry's x includes the timeGap offset added in getChartData, so
                        // subtracting timeGap in timeSeconds maps the touched x back to seconds
                        // after the first reading before getXTimeNo8 formats it. Before any load
                        // timeStart is empty, so the parse throws and the catch leaves the label
                        // as it was.
                        String xTimeNo8 = DateUtils.getXTimeNo8((int) h.getX() + timeSeconds);
                        label.setText(UIUtils.getResources().getString(R.string.data_touch_chart, xTimeNo8, value + ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //当捏合放大或者点击空白处，不显示聚焦数字
            @Override
            public void onNothingSelected() {
                // Keeps the factory's own handling of a cleared highlight before the label text is
                // replaced.
                super.onNothingSelected();
                label.setText(UIUtils.getString(R.string.no_data));
            }
        };

        lineChartFactory.doBuild();
        return mBinding.getRoot();
    }

    /**
     * 获取x轴对应的y值
     *
     * @param h
     * @return
     */
    public int getValue(Highlight h) {
        Log.d("chenxi", "---------h:" + h.toString());

        // Scans every segment in order and returns the first entry whose x lies within 60 seconds
        // either side of the touch, which is not always the closest one. For example, a touch at
        // x=8000 returns an entry at 7950 if it comes before one at 8010. The y value is truncated
        // to int.
        if (lineData != null) {
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (int j = 0; j < dataSets.size(); j++) {
                LineDataSet lineDataSet = (LineDataSet) dataSets.get(j);
                int x = lineDataSet.getEntryCount();
                for (int i = 0; i < x; i++) {
                    Entry e = lineDataSet.getEntryForIndex(i);
                    if (h.getX() >= (e.getX() - 60) && h.getX() <= (e.getX() + 60)) {
                        return (int) e.getY();
                    }
                }
            }
        }
        // Reached when no data is loaded or no entry is in range.
        return -1;
    }

    @Override
    protected void initData() {
        super.initData();
        // These placeholders stay on screen if the load returns nothing, because updataUI is then
        // never called.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        mBinding.tvCurRate.setText(DateUtils.getBigLText("--"));
        mBinding.tvLongRate.setText(DateUtils.getBigLText("--"));
        requestData();
    }

    @Override
    protected void initEvent() {
        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error row only opens the history screen when the last load reported
                // at least one fast or slow event.
                if (errorNum > 0) {
                    Intent intent = new Intent(getActivity(), HistoryExcNumDataAty.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("status", 1);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestData() {
        UIUtils.print("--request report/hr---");
        // The network load runs on a pool thread, and updataUI posts all view work back to the
        // main thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String request_str;
                // A null date sends an empty request string.
                if (date == null) {
                    request_str = "";
                } else {
                    request_str = DateUtils.getRequestString(date);
                }
                try {
                    DayHr dayHr = null;
                    try {
                        // The device from getHisDevice takes precedence over getDevice. With
                        // neither set, no request is made and dayHr stays null.
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            dayHr = new DayHrRequest(request_str, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            dayHr = new DayHrRequest(request_str, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        }
                        if (dayHr == null) {
                            // Returning here still runs the finally block, so a DataMsg is posted
                            // even when nothing was loaded.
                            return;
                        }
                        updataUI(dayHr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } finally {
                    // Posted on every way out of the task (success, empty result or exception), so
                    // subscribers hear about each finished attempt.
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    private void updataUI(final DayHr dayHr) {
        UIUtils.print("--updataUI---");
        // Views may only be changed on the main thread, so the result is applied in a posted
        // Runnable.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Each figure falls back to "--" when it is not positive. The range needs both min
                // and max above 0.
                if (dayHr.getMax() > 0 && dayHr.getMin() > 0) {
                    String s = UIUtils.getResources().getString(R.string.data_min_max, dayHr.getMin(), dayHr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(s));
                } else {
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }
                if (dayHr.getAvg() > 0) {
                    String s = UIUtils.getResources().getString(R.string.data_avg, dayHr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(s));
                } else {
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }
                if (dayHr.getLongHr() > 0) {
                    String s = UIUtils.getResources().getString(R.string.data_avg, dayHr.getLongHr());
                    mBinding.tvLongRate.setText(DateUtils.getBigLText(s));
                } else {
                    mBinding.tvLongRate.setText(DateUtils.getBigLText("--"));
                }
                if (dayHr.getCurrentHr() > 0) {
                    String s = UIUtils.getResources().getString(R.string.data_avg, dayHr.getCurrentHr());
                    mBinding.tvCurRate.setText(DateUtils.getBigLText(s));
                } else {
                    mBinding.tvCurRate.setText(DateUtils.getBigLText("--"));
                }
                // Stored for the click listener in initEvent as well as shown.
                errorNum = dayHr.getQuickNum() + dayHr.getSlowNum();
                if (errorNum > 0) {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, errorNum + ""));
                } else {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, "--"));
                }
                // The average line is built on every call but only attached when the average is
                // positive.
                LimitLine avgLimit = new LimitLine(dayHr.getAvg(), UIUtils.getString(R.string.avg));
                avgLimit.setLineColor(UIUtils.getColor(R.color.heart));
                avgLimit.setTextColor(UIUtils.getColor(R.color.heart));
                avgLimit.enableDashedLine(12, 6, 0);
                // With no readings, the previous chart data and lineData stay in place.
                if (dayHr.getHrData() != null && dayHr.getHrData().size() > 0) {
                    lineData = getChartData(dayHr.getHrData());
                    lineChart.setData(lineData);
                    lineChart.invalidate();
                }
                if (dayHr.getAvg() > 0) {
                    lineChart.getAxisLeft().addLimitLine(avgLimit);
                }

                // The Runnable can run after the fragment has been detached, when getContext
                // returns null, and the chart line update is skipped then.
                if (getContext() != null) {
                    mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(getContext()) / 2);
                }

                // Unlike the figures above, zero values still show the advice. Only a negative
                // max, avg or min hides it.
                if (dayHr.getMax() >= 0 && dayHr.getAvg() >= 0 && dayHr.getMin() >= 0) {
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayHeartText(dayHr));
                }
            }
        });
    }

    /**
     * Builds one line data set per segment of readings and sets both axis ranges and the x label
     * formatter as side effects. The first and last segments must each hold at least one reading,
     * since their end times are read directly. All segments share one x origin: seconds after the
     * first reading of the first segment, plus timeGap.
     */
    public LineData getChartData(List<List<DayHr.HrDataBean>> data) {

        LineData lineData = new LineData();
        int timeSeconds = 43200;
        boolean isAcross12H = false;

        if (data.size() > 0) {
            List<DayHr.HrDataBean> listFirst = data.get(0);   //数据段落开始
            List<DayHr.HrDataBean> listLast= data.get(data.size()-1);  //数据段落结束

            // This local shadows the field. The field itself is assigned further down, before the
            // entries are built.
            String timeStart = listFirst.get(0).getTime();
            String timeEnd = listLast.get(listLast.size() - 1).getTime();
            isAcross12H = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                // If either time fails to parse, timeSeconds keeps 43200.
                timeSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        } else {

            lineChart.getXAxis().setEnabled(false);
        }

        // Only a range that getBetweenTimeSeconds accepts keeps its measured length. Any other
        // day, including an empty one, uses a fixed 43200 seconds (12 hours).
        if (!isAcross12H){
            timeSeconds = 43200;
        }
        // Worked example: 43200 + (int)(43200 * 0.375) = 59400. That makes timeGap 7425, so a
        // reading 12 hours after the first lands at 7425 + 43200 = 50625, leaving 8775 seconds of
        // room on the right.
        timeSeconds = timeSeconds +(int)(timeSeconds * 0.375);  //timeSeconds*3/8

        //设定频率，为8个x轴数字位方便。（1/8 1/8*3=3/8）;
        timeGap=timeSeconds/8;

        //折线图Max值Min值
        int max = 0, min = -1,
                temp;
        try {

            if (data.size() > 0) {
                // Saved in the field so the touch callback can turn a highlight x back into clock
                // time. The formatter gets the same start, flag and gap, so axis labels and the
                // touch label agree.
                timeStart = data.get(0).get(0).getTime();
                HeartTimeFormatter heartTimeFormatter = new HeartTimeFormatter(timeStart, isAcross12H, timeGap);
                lineChart.getXAxis().setValueFormatter(heartTimeFormatter);
            }

            for (int j = 0; j < data.size(); j++) {
                List<DayHr.HrDataBean> listSub = data.get(j);

                List<Entry> entries = new ArrayList<Entry>();
                // Segments with fewer than two readings are dropped entirely and do not count
                // toward max or min.
                if (listSub.size() < 2) {
                    continue;
                }
                for (int i = 0; i < listSub.size(); i++) {
                    DayHr.HrDataBean bean = listSub.get(i);
                    if (bean == null) {
                        continue;
                    }
                    // Seconds from the very first reading, not from this segment's start, so gaps
                    // between segments stay visible.
                    int xValue = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(bean.getTime()));
                    //距离起始点的偏移时间再加上timeGap
                    entries.add(new Entry(xValue + timeGap, bean.getValue()));
                    max = Math.max(max, temp = bean.getValue());
                    // min starts at -1 to mean unset, so the first value replaces it. max starts
                    // at 0, so it never drops below 0.
                    min = min < 0 ? temp : Math.min(min, temp);
                }

                LineDataSet lineDataSet = new LineDataSet(entries, "");
                lineDataSet.setLineWidth(1f);
                lineDataSet.setColor(UIUtils.getColor(R.color.heart));
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑
                lineData.addDataSet(lineDataSet);
            }
        } catch (ParseException e) {
            // A parse failure stops all remaining segments, but data sets already added are kept.
            e.printStackTrace();
        }
        //model->设置最大最小值
        min-=5;
        // The y range gets 5 units of padding: readings from 58 to 112 give an axis of 53 to 117.
        // With no points, min becomes -6, so the axis runs from 0 to 5.
        if (min < 0) {
            lineChart.getAxisLeft().setAxisMinimum(0);
        } else {
            lineChart.getAxisLeft().setAxisMinimum(min);
        }
        lineChart.getAxisLeft().setAxisMaximum(max+5);
        lineChart.getXAxis().setAxisMinimum(0);// start at zero

        // Equals the padded span, e.g. 59400 for a fixed 12-hour day.
        lineChart.getXAxis().setAxisMaximum(timeSeconds);
        return lineData;
    }

}
