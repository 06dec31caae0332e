/*
 * Serves as the base for the chart builders. It picks Y and X axis value formatters from a report
 * type and a day period, and declares the five build steps each subclass implements. It also acts
 * as the library's selection listener, so a subclass can register itself with its chart. The build
 * steps are package-private, so only classes in this package can implement them, and each
 * subclass's doBuild decides the order they run in.
 */
package com.renronex.isuke.isuke.view.chart.factory;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renronex.isuke.isuke.view.chart.formatter.HeartYFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.HourFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.HourYearFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.MonthXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.PressureYFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.SleepYFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.StatusYFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.StatusYSecondFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.StatusYYSecondFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.TimeFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.WeekXFormatter;
import com.renronex.isuke.isuke.view.chart.formatter.YearXFormatter;

public abstract class ChartFactory implements OnChartValueSelectedListener {

    /**
     * reportType 0 and 3 choose a formatter by dayType, and under 3 the dayTypes 1 and 2 share
     * one. reportType 1, 2 and 7 share the heart formatter whatever the dayType, and 4 uses the
     * pressure formatter. Any other pair returns null, for example reportType 6, or reportType 0
     * or 3 with a dayType outside 0 to 3.
     */
    public ValueFormatter getYFormatter(int reportType, int dayType) {
        ValueFormatter valueFormatter = null;
        if (reportType == 0) {
            switch (dayType) {
                case 0:
                    valueFormatter = new SleepYFormatter();
                    break;
                case 1:
                    valueFormatter = new TimeFormatter();
                    break;
                case 2:
                    valueFormatter = new HourFormatter();
                    break;
                case 3:
                    valueFormatter = new HourYearFormatter();
                    break;
            }
        } else if (reportType == 2 || reportType == 1 || reportType == 7) {
            //心率格式化
            valueFormatter = new HeartYFormatter();
        } else if (reportType == 3) {
            switch (dayType) {
                case 0:
                    valueFormatter = new StatusYFormatter();
                    break;
                case 1:
                case 2:
                    valueFormatter = new StatusYSecondFormatter();
                    break;
                case 3:
                    valueFormatter = new StatusYYSecondFormatter();
                    break;
            }
        } else if (reportType == 4) {
            valueFormatter = new PressureYFormatter();
        }
        return valueFormatter;
    }

    /**
     * The formatter depends on dayType alone, since reportType is never read; a dayType outside 0
     * to 3 returns null.
     */
    public ValueFormatter getXFormatter(int reportType, int dayType) {
        ValueFormatter valueFormatter = null;
        switch (dayType) {
            case 0:
                //当前dayType为天
                Log.e("ForMatter", "当前dayType为天");
                valueFormatter = new TimeFormatter();
                break;
            case 1:
                //当前dayType为周
                Log.e("ForMatter", "当前dayType为周");
                valueFormatter = new WeekXFormatter();
                break;
            case 2:
                //当前dayType为月
                valueFormatter = new MonthXFormatter();
                break;
            case 3:
                //当前dayType为年
                valueFormatter = new YearXFormatter();
                break;
        }
        return valueFormatter;
    }

    /**
     * Both subclasses here call these from doBuild in the order chart, X axis, Y axis, legend,
     * data.
     */
    abstract void buildChart();

    abstract void buildXAxis();

    abstract void buildYAxis();

    abstract void buildLegend();

    abstract void buildData();


}
