/*
 * Holds typed, non-null references to the temperature screen's chart, day labels, average and
 * range text, expand toggle and included title_report binding. The constructor stores them and
 * registers the title report as a contained binding. The inflate and bind overloads default the
 * DataBindingComponent and call DataBindingUtil with the activity_realtemp layout id.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityRealtempBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chart;
    @NonNull
    public final TextView chartDayNumber;
    @NonNull
    public final TextView chartDayTime;
    @NonNull
    public final TitleReportBinding titleReport;
    @NonNull
    public final TextView tvAvg;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvRange;
    /**
     * The three parameters after chart and the three after titleReport are all TextViews, so a
     * subclass must pass them in exactly this order or the wrong views are wired without any
     * error.
     */
    protected ActivityRealtempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LineChart chart, TextView chartDayNumber, TextView chartDayTime, TitleReportBinding titleReport, TextView tvAvg, TextView tvExpand, TextView tvRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.chartDayNumber = chartDayNumber;
        this.chartDayTime = chartDayTime;
        this.titleReport = titleReport;
        // Registers title_report as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleReport);
        this.tvAvg = tvAvg;
        this.tvExpand = tvExpand;
        this.tvRange = tvRange;
    }
    @NonNull
    public static ActivityRealtempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealtempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the hierarchy is added to root. Otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivityRealtempBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_realtemp, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRealtempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealtempBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.<ActivityRealtempBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_realtemp, null, false, component);
    }
    public static ActivityRealtempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealtempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_realtemp hierarchy, since the result
        // is cast to this type.
        return (ActivityRealtempBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_realtemp);
    }
}
