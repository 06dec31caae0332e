/*
 * Shows one day of pressure readings for the user's device as a chart of flat filled blocks, plus
 * advice text. initData starts requestData, which loads a DayPressure on a pool thread and, when
 * judgeData finds a positive value, hands it to updataUI on the main thread. A DataMsg is posted
 * on the event bus either way. getDataSets turns each reading into its own five-minute block and
 * stores timeStart and timeGap, which the touch callback reads to label the touched time and that
 * block's value. The x span is fixed at 12 hours or measured, then widened by 3/8, with timeGap of
 * padding on the left.
 */
package com.renronex.isuke.isuke.fragment.date;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayPressure;
import com.renronex.isuke.isuke.databinding.FragmentDaymentalBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.request.DayPressureRequest;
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

public class DayPressureFragment extends BaseReportFragment {


    private FragmentDaymentalBinding mBinding;
    LineChart lineChart;
    TextView label;
    /**
     * Read from DataFragment.curDay when the fragment is created. The request and the touch label
     * both use this value.
     */
    public Date date=DataFragment.curDay;

    //第一indexList的时间 ,求出与当前点相差的时间
    private String timeStart="";
    LineChartFactory lineChartFactory;
    /**
     * Left padding in seconds, one eighth of the padded axis span. Every entry's x and the touch
     * label's time conversion both depend on it.
     */
    private int timeGap;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daymental, container, false);
        lineChart = (LineChart) mBinding.chart.getChart();
        label = mBinding.chart.getLabel();

        lineChartFactory = new LineChartFactory(lineChart,4,0) {
            //针对折线图数据类型，进行相关显示操作
            @Override
            public void onSeekBarSlide(final LineDataSet set, Highlight h) {
                // getNearDataSet picks the block for the touch. A null result means none was
                // found, and the label shows the no-data text.
                LineDataSet lineDataSet= lineChartFactory.getNearDataSet(h);
                try {
                    if (lineDataSet == null) {
                        label.setText(UIUtils.getString(R.string.no_data));
                    } else {
                        Log.e("HighLight","[lineDataSet]:"+lineDataSet.toString());

                        // Both entries of a block carry the same value, so the first one gives the
                        // reading.
                        Entry entry = lineDataSet.getEntryForIndex(0);
                        // Subtracting timeGap removes the left padding that getDataSets added to
                        // every x. If timeStart is still empty, the parse throws and the label is
                        // left unchanged.
                        int timeSeconds = DateUtils.getSeconds0(date, DateUtils.formatterLong.parse(timeStart)) + 43200 - timeGap;
                        String xTimeNo8 = DateUtils.getXTimeNo8((int) h.getX() + timeSeconds);
                        String pressure=UIUtils.getString(R.string.data_metal)+(int)entry.getY();
                        label.setText(xTimeNo8 + "  " + pressure);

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
    protected void initData() {
        super.initData();
        requestData();
    }



    private void requestData() {
        //从网络更新数据---------------------------------

        UIUtils.print("请求精神日报数据");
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
                    DayPressure dayPressure = null;
                    try {
                        // The device from getHisDevice takes precedence over getDevice. With
                        // neither set, dayPressure stays null.
                        if (BaseApplication.getUser_2().getHisDevice() != null) {
                            dayPressure = new DayPressureRequest(request_str, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else if (BaseApplication.getUser_2().getDevice() != null) {
                            dayPressure = new DayPressureRequest(request_str, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                        }
                        if (dayPressure == null) {
                            // The finally block still posts a DataMsg after this return.
                            return;
                        }
                        // A result with no positive value leaves the chart and advice as they
                        // were.
                        if (judgeData(dayPressure.getData())) {
                            //更新图表和建议文字
                            updataUI(dayPressure);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } finally {
                    EventBus.getDefault().post(new DataMsg());
                }
            }
        });
    }

    /**
     * Returns true as soon as one reading is above 0. A null or empty list, or one holding only
     * zero and negative values, gives false.
     */
    public boolean judgeData(List<DayPressure.DataBean> dataBeans) {
        if (dataBeans != null) {
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getValue() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updataUI(final DayPressure dayPressure){
        UIUtils.print("--updataUI---");
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                // Each reading becomes its own data set, so the chart holds one set per reading.
                LineData lineData = new LineData(getDataSets(dayPressure.getData()));
                lineChart.setData(lineData);

                lineChart.invalidate();
                // Uses the application context rather than the fragment's, so the width lookup
                // does not depend on the fragment still being attached.
                mBinding.chart.updateChartLine(ScreenUtils.getScreenWidth(UIUtils.getContext()) / 2);
                //建议
                if (dayPressure.getData() != null && dayPressure.getData().size() > 0) {
                    // updataUI is only called after judgeData found a positive value in this list.
                    mBinding.consTip.setVisibility(View.VISIBLE);
                    mBinding.tvAdvice.setText(DocumentUtil.getDayPressureText(dayPressure));
                }
            }
        });
    }
    /**
     * Builds one filled two-point data set per reading and, as side effects, sets the x axis
     * range, the label formatter and, when any value is positive, the y axis maximum. The first
     * and last readings give the span, so the list is expected in time order.
     */
    public List<ILineDataSet> getDataSets(List<DayPressure.DataBean> list){
        List<ILineDataSet> lineDataSets=new ArrayList<>();
        //start  foe X_axis

        int timeSeconds = 43200;
        boolean isAcross12H = false;

        // With an empty list the x axis is hidden and the span falls back to 12 hours.
        if (list.size() > 0) {
            DayPressure.DataBean dataBean = list.get(0);   //数据段落开始
            DayPressure.DataBean tailBean = list.get(list.size() - 1);  //数据段落结束
            String timeStart = dataBean.getTime();
            String timeEnd = tailBean.getTime();
            isAcross12H = DateUtils.getBetweenTimeSeconds(timeStart, timeEnd);
            try {
                timeSeconds = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(timeEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            lineChart.getXAxis().setEnabled(true);
            lineChart.getXAxis().setLabelCount(7, false);
        } else {

            lineChart.getXAxis().setEnabled(false);
        }

        // Integer arithmetic: 43200 + 43200 * 3 / 8 = 59400, so timeGap becomes 7425.
        if (!isAcross12H) timeSeconds = 43200;
        timeSeconds = timeSeconds + timeSeconds * 3 / 8;
        //设定频率，为8个x轴数字位方便。
        timeGap = timeSeconds / 8;
        // start  for Y_axis
        int max = 0, temp;

        try {
            // Reset first so an empty list leaves timeStart empty rather than keeping the start of
            // an earlier load.
            timeStart="";
            if (list.size() > 0) {
                timeStart = list.get(0).getTime();
                HeartTimeFormatter heartTimeFormatter = new HeartTimeFormatter(timeStart, isAcross12H, timeGap);
                lineChart.getXAxis().setValueFormatter(heartTimeFormatter);
            }



            //持续时间
            int lenth = 60*5;
            // Each block runs 300 seconds from its reading. For example, a reading 3600 seconds
            // after the first, with timeGap 7425, spans x=11025 to x=11325.
            for (int i = 0; i < list.size(); i++) {
                //添加点
                List<Entry> entries = new ArrayList<Entry>();
                int x1;
                int x2;
                if (i == list.size() - 1) {
                    x1 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(list.get(i).getTime())) + timeGap;
                    x2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(list.get(i).getTime())) + timeGap + lenth;
                } else {
                    x1 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(list.get(i).getTime())) + timeGap;
                    x2 = DateUtils.getSeconds0(DateUtils.formatterLong.parse(timeStart), DateUtils.formatterLong.parse(list.get(i).getTime())) + timeGap + lenth;
                }

                max = Math.max(max, list.get(i).getValue());
                Entry entryStart = new Entry(x1, list.get(i).getValue());
                Entry entryEnd = new Entry(x2, list.get(i).getValue());
                entries.add(entryStart);
                entries.add(entryEnd);

                LineDataSet lineDataSet = new LineDataSet(entries, null);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(UIUtils.getColor(R.color.pressure));
                // Full fill opacity and a zero line width draw each block as a solid bar with no
                // outline.
                lineDataSet.setFillAlpha(255);
                lineDataSet.setDrawValues(false);

                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(0f);

                lineDataSet.setColor(UIUtils.getColor(R.color.pressure));
                lineDataSets.add(lineDataSet);
            }

        } catch (ParseException e) {
            // A parse failure drops this reading and all later ones, but earlier blocks are kept.
            e.printStackTrace();
        }

        // Adds 5 units above the peak, e.g. a peak of 70 gives an axis maximum of 75. With no
        // positive value the left axis maximum is not set here, and the y minimum is never set in
        // this method.
        if (max > 0) {
            max += 5;
            lineChart.getAxisLeft().setAxisMaximum(max);
        }
        lineChart.getXAxis().setAxisMinimum(0);// start at zero
        // Equals the padded span, e.g. 59400 for a fixed 12-hour day.
        lineChart.getXAxis().setAxisMaximum(timeSeconds);

        return lineDataSets;
    }
}
