package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): draws a combined chart's
 * bars, then its lines over them; each highlight goes to the renderer of the part it names.
 */
public class CombinedChartRenderer extends DataRenderer {
    protected CombinedChart mChart;
    protected final BarChartRenderer mBarRenderer;
    protected final LineChartRenderer mLineRenderer;

    /**
     * The last argument is a switch of the library build that the app was made with; this plain
     * stand-in draws the same either way.
     */
    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                 boolean buildSwitch) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarRenderer = new BarChartRenderer(chart, animator, viewPortHandler);
        mLineRenderer = new LineChartRenderer(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        mBarRenderer.drawData(c);
        mLineRenderer.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        mBarRenderer.drawValues(c);
        mLineRenderer.drawValues(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        List<ChartData<?>> parts = mChart.getCombinedData().getAllData();
        for (Highlight high : indices) {
            int index = high.getDataIndex();
            if (index < 0 || index >= parts.size()) {
                continue;
            }
            DataRenderer renderer = parts.get(index) instanceof BarData ? mBarRenderer : mLineRenderer;
            renderer.drawHighlighted(c, new Highlight[]{high});
        }
    }
}
