/*
 * Builds a chart widget from a portrait or landscape layout and adds exactly one chart to it: a
 * line, bar or combined chart, chosen by the `type` attribute. The `name` attribute picks the unit
 * text, whether the breath-pause panel shows, and the thumb image of a CustomThumb slider. The
 * slider drives the chart: each progress change highlights the entry under that pixel x. On
 * release, bar and combined charts snap the thumb to the nearest bar through correctHighLighter
 * and getNearEntry, which post the final thumb move and redraw to the main thread. Every public
 * method branches on `type`, because only the chart for that type is ever created.
 */
package com.renronex.isuke.isuke.view.chart;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomThumb;

import java.util.List;

/**
 * 组合图表，柱状图、拆线图等统一
 */


public class ComboChart extends LinearLayout {

    /**
     * Only one of these three chart fields is created in initView; the other two stay null for the
     * life of the view.
     */
    private LineChart lineChart;
    private BarChart barChart;
    private CombinedChart combinedChart;
    private CustomThumb seekBar;
    private TextView label;
    private TextView unit;
    /**
     * Panel shown by default only for name 3, and toggled later by setBreathPauseVisible.
     */
    ConstraintLayout breathPause;
    /**
     * Full display size in pixels, captured once in initView.
     */
    private int width;
    private int height;

    //  1 lineChart  2 barChart  3 combinedChart 组合表，有线有柱子
    int type = 1;

    //SeekBar的样式
    int name = 1;

    /**
     * Hiding uses INVISIBLE, so the panel keeps its layout space, whereas initView uses GONE and
     * collapses it.
     */
    public void setBreathPauseVisible(boolean visible) {
        if (visible) {
            breathPause.setVisibility(VISIBLE);
        } else {
            breathPause.setVisibility(INVISIBLE);
        }
    }

    /**
     * Every constructor funnels into initView; with null attrs the styled attributes fall back to
     * their defaults, so type and name both stay 1.
     */
    public ComboChart(Context context) {
        super(context);
        initView(context, null);

    }

    public ComboChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ComboChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public ComboChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);

    }

    /**
     * The order matters: the chart has to be created before the updateChartLine call near the end,
     * because that call dereferences the chart for the current type.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void initView(Context context, AttributeSet attrs) {
        View rootView = null;
        // The layout is chosen from the current configuration, and only at construction time.
        int orientation = UIUtils.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView = inflate(context, R.layout.layout_combo_chart_land, this);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rootView = inflate(context, R.layout.layout_combo_chart, this);
        }
        Log.d("chenxi", "图表加载加载DayBreathFragment:" + orientation + "viewId:" + rootView.getId());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ComboChartStyle);
        if (ta != null) {
            // Indices 0 and 1 follow the attribute order of the ComboChartStyle styleable; when an
            // attribute is missing, the default of 1 applies.
            type = ta.getInteger(0, 1);
            name = ta.getInteger(1, 1);
            ta.recycle();
        }

        // The display size comes from the application context's window manager, not from this
        // view's own size.
        WindowManager wm = (WindowManager) BaseApplication.getmContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        width = metrics.widthPixels;
        height = metrics.heightPixels;
        RelativeLayout layoutChart = (RelativeLayout) rootView.findViewById(R.id.layout_chart);
        // Because this class extends LinearLayout, LayoutParams here is LinearLayout's nested
        // class; it asks the chart to fill the layout_chart container.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        if (type == 1) {
            lineChart = new LineChart(context);
            layoutChart.addView(lineChart, params);
        } else if (type == 2) {
            barChart = new BarChart(context);
            layoutChart.addView(barChart, params);
        } else {
            combinedChart = new CombinedChart(context);
            layoutChart.addView(combinedChart, params);
        }

        seekBar = (CustomThumb) rootView.findViewById(R.id.customThumb);
        label = (TextView) rootView.findViewById(R.id.tv_label);
        unit = (TextView) rootView.findViewById(R.id.tv_unit);
        breathPause = (ConstraintLayout) rootView.findViewById(R.id.clBreathPause);
        // Names 2 and 3 show the frequency unit string, 6 shows ms, 7 mmHg and 8 ℃; every other
        // name hides the unit view entirely.
        if (name == 2 || name == 3) {
            unit.setVisibility(VISIBLE);
            unit.setText(UIUtils.getString(R.string.unit_frequency_new));
        } else if (name == 6) {
            unit.setVisibility(VISIBLE);
            unit.setText("ms");
        } else if (name == 7) {
            unit.setVisibility(VISIBLE);
            unit.setText("mmHg");
        } else if (name == 8) {
            unit.setVisibility(VISIBLE);
            unit.setText("℃");
        } else {
            unit.setVisibility(GONE);
        }

        if (name == 3) {
            breathPause.setVisibility(VISIBLE);
        } else {
            breathPause.setVisibility(GONE);
        }

        // Names 1 to 8 each select their own thumb drawable; any other value leaves the thumb that
        // the layout defines.
        if (name == 1) {
            seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_sliding221));
        } else if (name == 2) {
            seekBar.setThumb((getResources().getDrawable(R.mipmap.ic_sliding222)));
        } else if (name == 3) {
            seekBar.setThumb((getResources().getDrawable(R.mipmap.ic_sliding223)));
        } else if (name == 4) {
            seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_sliding224));
        } else if (name == 5) {
            seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_sliding225));
        } else if (name == 6) {
            seekBar.setThumb(getResources().getDrawable(R.mipmap.sliding_pur));
        } else if (name == 7) {
            seekBar.setThumb(getResources().getDrawable(R.mipmap.sliding_org));
        } else if (name == 8) {
            seekBar.setThumb(getResources().getDrawable(R.mipmap.sliding_red));
        }

        // Starts the highlight at the horizontal middle of the screen, e.g. 540 on a screen 1080
        // px wide, treating that value as a pixel x inside the chart.
        updateChartLine(ScreenUtils.getScreenWidth(getContext()) / 2);

        this.initEvent();
    }

    public void initEvent() {

        // Progress values are passed straight through as pixel x positions, so the slider's
        // progress must be in the chart's own horizontal pixel space.
        seekBar.setOnSeekBarChangeListener(new CustomThumb.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress) {

                updateChartLine(progress);

            }

        });

        // A line chart (type 1) gets no snapping on release; it keeps whatever highlight the last
        // progress change set.
        seekBar.setOnReleaseListener(new CustomThumb.OnSeekBarReleaseListener() {
            @Override
            public void onRelease(int thumbCenterX) {
                //根据滑块中心坐标 获取highlighter 并矫正thumb的位置
                if (type == 2) {
                    // The highlighter maps the thumb's pixel x (with y 0) to an entry;
                    // highlight.getX() is in data units, which is the unit correctHighLighter
                    // expects.
                    Highlight highlight = barChart.getHighlighter().getHighlight(thumbCenterX, 0);
                    if (highlight != null) {
                        correctHighLighter(highlight.getX());
                    }
                } else if (type == 3) {
                    Highlight highlight = combinedChart.getHighlighter().getHighlight(thumbCenterX, 0);
                    if (highlight != null) {
                        correctHighLighter(highlight.getX());
                    }
                }
            }
        });

        //延迟后将滑块居中
        UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveSeekBarCenter();
            }
        }, (long) (1 * 50));

    }

    public CustomThumb getSeekBar() {
        return seekBar;
    }

    /**
     * Replaces only the stored reference; the listeners registered by initEvent stay on the
     * earlier slider unless initEvent runs again.
     */
    public void setSeekBar(CustomThumb seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * 澄清滑块的位置，使之只能停留在有柱子的地方
     * 获取靠近点的entry
     */
    public BarEntry getNearEntry(final float x, BarData data) {
        float barWidth = data.getBarWidth() / 2f;
        List<IBarDataSet> barDataSets = data.getDataSets();
        UIUtils.print("barDataSets.size():" + barDataSets.size());
        if (type == 2) {
            if (barDataSets.size() == 1) {
                BarDataSet barDataSet = (BarDataSet) barDataSets.get(0);
                int entryCount = barDataSet.getEntryCount();
                for (int i = 0; i < entryCount; i++) {
                    BarEntry barEntry = barDataSet.getEntryForIndex(i);
                    float left = barEntry.getX() - barWidth;
                    float right = barEntry.getX() + barWidth;
                    if (x >= left && x <= right) {
                        return barEntry;
                    }
                }
            } else if (barDataSets.size() == 3) {
                //三组数据时取中间一组
                BarDataSet barDataSet = (BarDataSet) barDataSets.get(1);
                int entryCount = barDataSet.getEntryCount();
                for (int i = 0; i < entryCount; i++) {
                    BarEntry barEntry = barDataSet.getEntryForIndex(i);
                    float left = barEntry.getX() - barWidth * 4f;
                    float right = barEntry.getX() + barWidth * 4f;
                    if (x >= left && x <= right) {
                        return barEntry;
                    }
                }

            } else if (barDataSets.size() > 1) {
                for (int i = 0; i < barDataSets.size(); i++) {
                    BarDataSet barDataSet = (BarDataSet) barDataSets.get(i);
                    if (barDataSet.getEntryCount() > 0) {
                        BarEntry barEntry = barDataSet.getEntryForIndex(0);
                        float left = barEntry.getX() - barWidth;
                        float right = barEntry.getX() + barWidth;
                        if (x >= left && x <= right) {
                            return barEntry;
                        }
                    }
                }
            }

            //当点位于最左或者最右时，返回最左或者最右
            if (barDataSets.size() == 1) {
                // The edge clamp runs only after the hit pass fails, so x is known to lie outside
                // every bar span tested.
                BarDataSet barDataSet = (BarDataSet) barDataSets.get(0);
                BarEntry e0 = barDataSet.getEntryForIndex(0);
                BarEntry e1 = barDataSet.getEntryForIndex(barDataSet.getEntryCount() - 1);
                float r0 = e0.getX() - barWidth;
                float r1 = e1.getX() + barWidth;
                if (x < r0) {
                    return e0;
                } else if (x > r1) {
                    return e1;
                }
            } else if (barDataSets.size() == 3) {
                BarDataSet barDataSet = (BarDataSet) barDataSets.get(1);
                BarEntry e0 = barDataSet.getEntryForIndex(0);
                BarEntry e1 = barDataSet.getEntryForIndex(barDataSet.getEntryCount() - 1);
                float r0 = e0.getX() - barWidth * 4f;
                float r1 = e1.getX() + barWidth * 4f;
                if (x < r0) {
                    return e0;
                } else if (x > r1) {
                    return e1;
                }
            } else if (barDataSets.size() > 1) {
                // For other multi-set counts the end check uses the outer sets and plain
                // half-width.
                BarDataSet e0 = (BarDataSet) barDataSets.get(0);
                BarDataSet e1 = (BarDataSet) barDataSets.get(barDataSets.size() - 1);
                float r0 = e0.getEntryForIndex(0).getX() - barWidth;
                float r1 = e1.getEntryForIndex(0).getX() + barWidth;
                if (x < r0) {
                    return e0.getEntryForIndex(0);
                } else if (x > r1) {
                    return e1.getEntryForIndex(0);
                }
            }
            //点落在两根柱子之间时，返回距离较近的柱子

            BarEntry nearEntry = null;
            // Example with half-width 0.25 and entries at 1 and 2: the gap runs from 1.25 to 1.75,
            // and x = 1.6 gives d0 0.35 and d1 0.15, so the entry at 2 wins; on a tie the left
            // entry is kept.
            if (barDataSets.size() == 1) {

                BarDataSet barDataSet = (BarDataSet) barDataSets.get(0);
                int entryCount = barDataSet.getEntryCount();
                for (int i = 0; i < entryCount - 1; i++) {
                    BarEntry barEntry0 = barDataSet.getEntryForIndex(i);
                    BarEntry barEntry1 = barDataSet.getEntryForIndex(i + 1);
                    float x0 = barEntry0.getX() + barWidth;
                    float x1 = barEntry1.getX() - barWidth;
                    if (x >= x0 && x <= x1) {
                        float d0 = Math.abs(x - x0);
                        float d1 = Math.abs(x - x1);
                        nearEntry = d0 > d1 ? barEntry1 : barEntry0;
                    }

                }
            } else if (barDataSets.size() == 3) {
                BarDataSet barDataSet = (BarDataSet) barDataSets.get(1);
                int entryCount = barDataSet.getEntryCount();
                for (int i = 0; i < entryCount - 1; i++) {
                    BarEntry barEntry0 = barDataSet.getEntryForIndex(i);
                    BarEntry barEntry1 = barDataSet.getEntryForIndex(i + 1);
                    float x0 = barEntry0.getX() + barWidth * 4;
                    float x1 = barEntry1.getX() - barWidth * 4;
                    if (x >= x0 && x <= x1) {
                        float d0 = Math.abs(x - x0);
                        float d1 = Math.abs(x - x1);
                        nearEntry = d0 > d1 ? barEntry1 : barEntry0;
                    }

                }
            } else if (barDataSets.size() > 1) {
                // Neighbouring sets are compared by their first entries, so the sets must be
                // ordered by x for the gaps to line up.
                for (int i = 0; i < barDataSets.size() - 1; i++) {
                    BarDataSet set0 = (BarDataSet) barDataSets.get(i);
                    BarDataSet set1 = (BarDataSet) barDataSets.get(i + 1);
                    int count0 = set0.getEntryCount();
                    int count1 = set1.getEntryCount();
                    if (count0 > 0 && count1 > 0) {
                        BarEntry barEntry0 = set0.getEntryForIndex(0);
                        BarEntry barEntry1 = set1.getEntryForIndex(0);
                        float x0 = barEntry0.getX() + barWidth;
                        float x1 = barEntry1.getX() - barWidth;
                        if (x >= x0 && x <= x1) {
                            float d0 = Math.abs(x - x0);
                            float d1 = Math.abs(x - x1);
                            nearEntry = d0 > d1 ? barEntry1 : barEntry0;
                        }
                    }
                }
            }
            return nearEntry;
        } else if (type == 3) {
            // For the combined chart only the bar data set at index 0 is searched, and a missing
            // or empty set gives null before any indexing.
            BarDataSet barDataSet = (BarDataSet) data.getDataSetByIndex(0);
            if (barDataSet == null || barDataSet.getEntryCount() == 0) {
                return null;
            }
            UIUtils.print("barDataSet.getEntryCount:" +barDataSet.getEntryCount());
            for (int i = 0; i < barDataSet.getEntryCount(); i++) {
                BarEntry barEntry = barDataSet.getEntryForIndex(i);
                float left = barEntry.getX() - barWidth;
                float right = barEntry.getX() + barWidth;
                if (x >= left && x <= right) {
                    return barEntry;
                }
            }

            // Same clamp as the single-set bar case: x left of the first bar returns that bar, and
            // x right of the last bar returns the last one.
            BarEntry e0 = barDataSet.getEntryForIndex(0);
            BarEntry e1 = barDataSet.getEntryForIndex(barDataSet.getEntryCount() - 1);
            float r0 = e0.getX() - barWidth;
            float r1 = e1.getX() + barWidth;
            if (x < r0) {
                return e0;
            } else if (x > r1) {
                return e1;
            }
            //点落在两根柱子之间时，返回距离较近的柱子
            BarEntry nearEntry = null;
            // Same gap rule as type 2: the nearer bar edge decides, and a tie keeps the left bar.
            for (int i = 0; i < barDataSet.getEntryCount() - 1; i++) {
                BarEntry barEntry0 = barDataSet.getEntryForIndex(i);
                BarEntry barEntry1 = barDataSet.getEntryForIndex(i + 1);
                float x0 = barEntry0.getX() + barWidth;
                float x1 = barEntry1.getX() - barWidth;
                if (x >= x0 && x <= x1) {

                    float d0 = Math.abs(x - x0);
                    float d1 = Math.abs(x - x1);
                    nearEntry = d0 > d1 ? barEntry1 : barEntry0;

                }

            }
            return nearEntry;
        }

        return null;

    }

    /**
     * 矫正滑块位置并更新数据
     */
    public void correctHighLighter(final float x) {
        UIUtils.print("纠正highlighter(x：" + x);
        if (type == 2) {
            BarEntry entry = getNearEntry(x, barChart.getBarData());
            if (entry != null) {
                float entryX = entry.getX();
                final MPPointD pointD = barChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entryX, 20);
                // The update runs 10 ms later on the main thread. It re-highlights at the snapped
                // pixel, moves the thumb to that same pixel, and then redraws.
                UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateChartLine((int) pointD.x);
                        seekBar.moveTo((int) pointD.x);
                        //最后需要重绘
                        barChart.invalidate();


                    }
                }, 10);
            } else {
                UIUtils.print("nearEntry为空");
            }
        } else if (type == 3) {
            BarEntry entry = getNearEntry(x, combinedChart.getBarData());
            if (entry != null) {
                float entryX = entry.getX();
                // Mirrors the bar-chart branch, but uses the combined chart's bar data and
                // transformer.
                final MPPointD pointD = combinedChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entryX, 20);
                UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateChartLine((int) pointD.x);
                        seekBar.moveTo((int) pointD.x);
                        //最后需要重绘
                        combinedChart.invalidate();
                    }
                }, 10);
            } else {
                UIUtils.print("nearEntry为空");
            }
        }
    }


    /**
     * 滑块居中
     */
    public void moveSeekBarCenter() {
        // getWidth() returns an int, so the halving truncates before widening to float (a width of
        // 301 gives 150).
        float offset = seekBar.getSlider().getWidth() / 2;
        // The tap lands at that x and y 10 in the slider's own coordinates and goes straight to
        // its touch handling.
        simulateClick(seekBar, offset, 10);
    }



    /**
     * progress is used as a pixel x, with y fixed at 1. Passing true to highlightValue also
     * notifies the chart's value-selected listener.
     */
    public void updateChartLine(int progress) {
        if (type == 1) {
            Highlight highlight = lineChart.getHighlightByTouchPoint(progress, 1);
            lineChart.highlightValue(highlight, true);
        } else if (type == 2) {
            Highlight highlight = barChart.getHighlightByTouchPoint(progress, 1);
            barChart.highlightValue(highlight, true);
        } else if (type == 3) {
            Highlight highlight = combinedChart.getHighlightByTouchPoint(progress, 1);
            combinedChart.highlightValue(highlight, true);
        }
    }

    /**
     * The cast is unchecked, so the caller must ask for the chart class that matches type, or it
     * fails at the call site. Any type other than 1 or 2 returns the combined chart.
     */
    public <T> T getChart() {
        if (type == 1) {
            return (T) lineChart;
        } else if (type == 2) {
            return (T) barChart;
        }
        return (T) combinedChart;
    }

    public TextView getLabel() {

        return label;
    }

    public TextView getUnit() {
        return unit;
    }


    /**
     * Sends down, move and up events at the same point, 10 ms apart, straight to the view's
     * onTouchEvent, bypassing normal dispatch. Each event is taken from the shared pool and
     * recycled after use.
     */
    private void simulateClick(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        MotionEvent motionEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent motionEvent1 = MotionEvent.obtain(downTime + 10, downTime + 10,
                MotionEvent.ACTION_MOVE, x, y, 0);
        MotionEvent motionEvent2 = MotionEvent.obtain(downTime + 10 + 10, downTime + 10 + 10,
                MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(motionEvent);
        view.onTouchEvent(motionEvent1);
        view.onTouchEvent(motionEvent2);
        motionEvent.recycle();
        motionEvent1.recycle();
        motionEvent2.recycle();


    }
}
