/*
 * Shows one day's breathing report by loading a DayRr on a pool thread and then, on the main
 * thread, filling the range, average and abnormal-count texts and building a LineChart. In the
 * chart, each pause interval is a filled band at height 1000, and each run of two or more rate
 * samples is its own curve. Every x value is the number of seconds from the first sample plus
 * timeGap, and the touch callback reverses that offset to print a clock time. getChartData sets
 * timeStart, timeGap, lineData and the min/max fields, and the touch and click handlers read them,
 * so those handlers only show real data after a load has finished.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.content.Intent;
import android.graphics.Color;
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
import com.renronex.isuke.isuke.activity.home.BreathSignalNewAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.databinding.FragmentDaybreathBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DayRrRequest;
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

public class DayBreathFragment extends BaseReportFragment {
    private FragmentDaybreathBinding mBinding;
    private LineChart lineChart;
    private TextView label;//图表头部展示数据

    /**
     * Taken from DataFragment.curDay when the fragment is created; it is the request date and the
     * reference point for turning a touched x back into a time.
     */
    public Date date = DataFragment.curDay;
    /**
     * maxValue starts at 0 and minValue at -1 (meaning no sample seen yet); getChartData only ever
     * widens them and never resets them, so a later rebuild keeps earlier extremes.
     */
    private int maxValue = 0;//呼吸最大值
    private int minValue = -1;//呼吸最小值

    private LineChartFactory lineChartFactory;
    /**
     * Time string of the first sample; it is the origin for every x value, and it stays empty
     * until chart data has been built.
     */
    private String timeStart = "";
    private LineData lineData;

    /**
     * Sum of the quick, slow and stop counts; the abnormal-list click does nothing while this is
     * 0.
     */
    private int errorNum;

    /**
     * Seconds added to every x value so the data sits inside a left margin; set to xMax / 8 in
     * getChartData.
     */
    private int timeGap ;//左右边距

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daybreath, container, false);
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();
        // The anonymous subclass turns each slider highlight into a "time, value" text in the
        // label.
        lineChartFactory=new LineChartFactory(lineChart,2,0){

            @Override
            public void onSeekBarSlide(LineDataSet lineDataSet, Highlight h) {
                try {
                    // A negative value means no entry lies within 60 seconds of the highlight,
                    // including when no data has loaded yet.
                    int value = getValue(h);
                    if (value<0) {
                        label.setText(UIUtils.getString(R.string.no_data));
                    } else {
                        int startTime = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart));
                        // Subtracting timeGap undoes the offset added to every entry, so touching
                        // the first sample (x = timeGap) passes startTime + 43200 to getXTimeNo8.
                        int xValue=startTime+60*60*24/2-timeGap;
                        String time= DateUtils.getXTimeNo8(xValue+(int)h.getX());

                        // Pause-band points sit at y = 1000, so when maxValue is below 1000,
                        // touching near a band shows "--" instead of 1000.
                        if (maxValue>0&&value>maxValue){
                            label.setText(UIUtils.getResources().getString(R.string.data_touch_chart,time,"--"));
                        }else{
                            label.setText(UIUtils.getResources().getString(R.string.data_touch_chart,time,value+""));
                        }


                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {
                super.onNothingSelected();
                label.setText(UIUtils.getString(R.string.no_data));
            }
        };
        lineChartFactory.doBuild();

        return mBinding.getRoot();
    }

    /**
     * Scans every dataset in order, pause bands first and then rate curves, and returns the y of
     * the first entry whose x lies within ±60 s of the highlight. For example, a highlight at 1000
     * matches an entry at 1050. Returns -1 if lineData is null or nothing matches.
     */
    public int getValue(Highlight h) {
        if (lineData != null) {
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (int j = 0; j < dataSets.size(); j++) {
                LineDataSet lineDataSet = (LineDataSet) dataSets.get(j);
                int entryCount = lineDataSet.getEntryCount();
                for (int i = 0; i < entryCount; i++) {
                    Entry entry = lineDataSet.getEntryForIndex(i);
                    if (h.getX() >= entry.getX() - 60 && h.getX() <= entry.getX() + 60) {
                        return (int) entry.getY();
                    }
                }
            }

        }
        return -1;
    }


    @Override
    protected void initData() {
        super.initData();
        // These placeholders stay until the request returns a report with positive values.
        mBinding.tvRange.setText(DateUtils.getBigLText("--"));
        mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
        requestData();
    }

    @Override
    protected void initEvent() {
        mBinding.tvAhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);

                // timeStart is still empty if the chart has not been built.
                Intent intent = new Intent(getActivity(), BreathSignalNewAty.class);
                intent.putExtra("from",1);//在呼吸日报进入呼吸信号
                intent.putExtra("timestart", timeStart);
                startActivity(intent);
            }
        });

        mBinding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // errorNum stays 0 until a report arrives, so early taps are ignored.
                if (errorNum > 0) {
                    UIUtils.buttonClick(v);
                    Intent intent = new Intent(getActivity(), HistoryExcNumDataAty.class);
                    intent.putExtra("flag", 1);//呼吸
                    intent.putExtra("status", 2);
                    intent.putExtra("from",1);//日报
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 请求呼吸日报数据
     */
    private void requestData() {
        UIUtils.print("--请求呼吸日报数据---");


        // The request runs on a pool thread; updataUI posts the view changes back to the main
        // thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                // A null date is sent as an empty string.
                String dateStr=date==null?"":DateUtils.getRequestString(date);

                try {

                    DayRr dayRr = null;
                    // The history device takes precedence over the bound device; with neither,
                    // dayRr stays null and the views keep their placeholders.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        dayRr = new DayRrRequest(dateStr, BaseApplication.getUser_2().getHisDevice().getId(),
                                BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                    } else if ((BaseApplication.getUser_2().getDevice() != null)) {
                        dayRr = new DayRrRequest(dateStr, BaseApplication.getUser_2().getDevice().getId(),
                                BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }

                    if (dayRr != null) {
                        updataUI(dayRr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // A DataMsg is posted after every attempt, whether the load succeeded, failed
                    // or had no device.
                    EventBus.getDefault().post(new DataMsg());
                }

            }
        });
    }


    /**
     * Called from the worker thread, so all view work is posted to the main-thread handler.
     */
    private void updataUI(final DayRr dayRr) {
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                // The range is shown only when both bounds are positive; otherwise it shows "--".
                if(dayRr.getMax()>0&&dayRr.getMin()>0){
                    String minMax = UIUtils.getResources().getString(R.string.data_min_max, dayRr.getMin(), dayRr.getMax());
                    mBinding.tvRange.setText(DateUtils.getBigLText(minMax));
                }else{
                    mBinding.tvRange.setText(DateUtils.getBigLText("--"));
                }

                if(dayRr.getAvg()>0){
                    String avg = UIUtils.getResources().getString(R.string.data_avg, dayRr.getAvg());
                    mBinding.tvAvg.setText(DateUtils.getBigLText(avg));
                }else{
                    mBinding.tvAvg.setText(DateUtils.getBigLText("--"));
                }


                // The entry to the breathing-signal screen is hidden when getRrStopCheck returns
                // 0.
                if (dayRr.getRrStopCheck() == 0) {
                    mBinding.tvAhi.setVisibility(View.GONE);
                } else {
                    mBinding.tvAhi.setVisibility(View.VISIBLE);
                }

                errorNum = dayRr.getQuickNum() + dayRr.getSlowNum() + dayRr.getStopNum();
                if (errorNum > 0) {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error,errorNum+""));
                } else {
                    mBinding.tvErrorNumber.setText(UIUtils.getResources().getString(R.string.data_error, "--"));
                }


                // The average line is built every time but added to the axis only when the average
                // is positive.
                LimitLine avgLine = new LimitLine(dayRr.getAvg(), UIUtils.getString(R.string.avg));
                avgLine.setLineColor(UIUtils.getColor(R.color.breath));
                avgLine.setTextColor(UIUtils.getColor(R.color.breath));
                avgLine.enableDashedLine(12f, 6f, 0f);


                // The chart data is replaced only when there is at least one segment; otherwise
                // the previous lineData and chart contents stay.
                if (dayRr.getRrData() != null && dayRr.getRrData().size() > 0) {
                    lineData = getChartData(dayRr.getRrData(), dayRr.getRrStopList());
                    lineChart.setData(lineData);
                }

                if(dayRr.getAvg()>0){
                    lineChart.getAxisLeft().addLimitLine(avgLine);
                }
                lineChart.invalidate();

                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(UIUtils.getContext())/2);

                UIUtils.print("dayRr.toString()::"+dayRr.toString());
                // Advice text appears only when max, avg and min are all non-negative; otherwise
                // tvAdvice keeps its current visibility.
                if(dayRr.getMax()>=0&&dayRr.getAvg()>=0&&dayRr.getMin()>=0){
                    mBinding.tvAdvice.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayBreathText(dayRr));
                }


            }
        });

    }


    /**
     * Converts the rate segments and pause intervals into one LineData and sets both axis ranges.
     * As a side effect it sets timeStart, timeGap, maxValue and minValue, which the touch callback
     * depends on.
     */
    public LineData getChartData(List<List<DayRr.RrDataBean>> rrData, List<DayRr.SlowListBean> rrStopList) {

        // A null list yields an empty LineData and leaves the axes and fields untouched.
        if (rrData == null ) {
            return new LineData();
        }
        boolean moreThanOneDay = false;
        // Default x span of 43200 s (half a day).
        int secondsEveryDay = 60 * 60 * 24 / 2;//默认x轴范围
        if (rrData.size() > 0){
            List<DayRr.RrDataBean> rrDataBeans_First = rrData.get(0);//首条数据
            List<DayRr.RrDataBean> rrDataBeans_End = rrData.get(rrData.size() - 1);
            // Expects the first and last segments to hold at least one sample each. This local
            // timeStart hides the field, which is set further down.
            String timeStart = rrDataBeans_First.get(0).getTime();
            String timeEnd = rrDataBeans_End.get(rrDataBeans_End.size() - 1).getTime();
            moreThanOneDay = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);//日期是否跨日
            try {
                // The span becomes the seconds between the first and last sample; if parsing
                // fails, it stays 43200.
                secondsEveryDay = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));//上传有效数据时间段
            } catch (ParseException e) {
                e.printStackTrace();
            }
            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        }else {
            lineChart.getXAxis().setEnabled(false);
        }

        // The measured span is kept only when getBetweenTimeSeconds reported true; otherwise the
        // span is reset to 43200.
        secondsEveryDay=moreThanOneDay?secondsEveryDay:60 * 60 * 24 / 2;

        // Adds 3/8 of the span as margin. With 43200: xMax = 59400 and timeGap = 7425, so the data
        // runs from x = 7425 to 50625, leaving 8775 on the right.
        int xMax = secondsEveryDay + secondsEveryDay * 3 / 8;//x轴加边距
        timeGap = xMax / 8;//左右边距
        if (rrData.size()>0){
            // This sets the field, which later clicks and the touch callback read.
            timeStart = rrData.get(0).get(0).getTime();
            lineChart.getXAxis().setValueFormatter(new HeartTimeFormatter(timeStart, moreThanOneDay, timeGap));
        }

        List<ILineDataSet> dataSets=new ArrayList<>();

        // Each pause interval becomes a two-point dataset at y = 1000, filled in the breath_stop
        // color with a transparent line, so it draws as a band. The y-axis maximum of maxValue + 5
        // cuts off its top. If parsing fails, that interval is skipped.
        for (int j = 0; j < rrStopList.size(); j++) {
            List<Entry> entries_stop = new ArrayList<>();
            try {
                Entry entry_1 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrStopList.get(j).getS()))+timeGap,
                        1000);
                Entry entry_2 = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrStopList.get(j).getE()))+timeGap,
                        1000);
                entries_stop.add(entry_1);
                entries_stop.add(entry_2);

                LineDataSet stopDataSet = new LineDataSet(entries_stop, null);
                stopDataSet.setDrawFilled(true);
                stopDataSet.setFillColor(UIUtils.getColor(R.color.breath_stop));
                stopDataSet.setFillAlpha(255);
                stopDataSet.setDrawValues(false);
                stopDataSet.setDrawCircles(false);
                stopDataSet.setLineWidth(1f);
                stopDataSet.setColor(UIUtils.getColor(R.color.transparent));
                stopDataSet.setHighLightColor(Color.BLACK);
                stopDataSet.setDrawHighlightIndicators(true);
                stopDataSet.setHighlightLineWidth(0.6f);
                dataSets.add(stopDataSet);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The pause bands go in first, so getValue checks them before the rate curves.
        LineData data = new LineData(dataSets);

        for (int j = 0; j < rrData.size(); j++) {
            List<DayRr.RrDataBean> rrDataBeans = rrData.get(j);//一组数据
            List<Entry> entries_net = new ArrayList<>();//一组数据
            // Segments with fewer than two samples are dropped and do not affect min or max.
            if (rrDataBeans.size() >= 2) {
                for (int i = 0; i < rrDataBeans.size(); i++) {
                    DayRr.RrDataBean rrDataBean = rrDataBeans.get(i);
                    Entry entry = null;
                    try {
                        entry = new Entry(DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(rrDataBean.getTime()))+timeGap,
                                rrDataBean.getValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // min and max are collected across all kept segments and across earlier calls.
                    maxValue=Math.max(maxValue,rrDataBean.getValue());
                    if(minValue<0){
                        minValue=rrDataBean.getValue();
                    }else{
                        minValue=Math.min(minValue,rrDataBean.getValue());
                    }

                    entries_net.add(entry);
                }

                LineDataSet dataSetNet = new LineDataSet(entries_net, "");
                dataSetNet.setLineWidth(1f);
                dataSetNet.setColor(UIUtils.getColor(R.color.breath));
                dataSetNet.setDrawValues(false);
                dataSetNet.setDrawCircles(false);
                dataSetNet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                data.addDataSet(dataSetNet);

            }
        }


        // The y-axis runs from 5 below the smallest sample, but not below 0, to 5 above the
        // largest. For example, min 12 gives 7, min 3 gives 0, and max 20 gives 25.
        if(minValue-5<0){
            lineChart.getAxisLeft().setAxisMinimum(0);
        }else{
            lineChart.getAxisLeft().setAxisMinimum(minValue-5);
        }

        lineChart.getAxisLeft().setAxisMaximum(maxValue+5);

        // The x-axis always spans 0 to xMax, so both margins stay visible.
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setAxisMaximum(xMax);

        return data;
    }

}
