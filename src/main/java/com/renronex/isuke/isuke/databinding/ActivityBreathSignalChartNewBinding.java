/*
 * Gives typed access to the chart screen's views, two of which are chart widgets. It offers static
 * factories that inflate R.layout.activity_breath_signal_chart_new or bind an already inflated
 * view. There are no variables or included bindings, so the constructor only stores the views its
 * subclass located. The parameter order is fixed and must match the subclass's super call.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.chart.ComboChart;

/**
 * Binding for R.layout.activity_breath_signal_chart_new.
 */
public abstract class ActivityBreathSignalChartNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ComboChart chart;

  /**
   * Unlike the icTitle fields of other bindings here, this one is a plain RelativeLayout found by
   * its ID, not a nested binding, so nothing is registered with setContainedBinding.
   */
  @NonNull
  public final RelativeLayout icTitle;

  @NonNull
  public final LineChart lcSignalChart;

  @NonNull
  public final LinearLayout llChart;

  protected ActivityBreathSignalChartNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ComboChart chart,
      RelativeLayout icTitle,
      LineChart lcSignalChart,
      LinearLayout llChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chart = chart;
    this.icTitle = icTitle;
    this.lcSignalChart = lcSignalChart;
    this.llChart = llChart;
  }

  @NonNull
  public static ActivityBreathSignalChartNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathSignalChartNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBreathSignalChartNewBinding>inflate(inflater, R.layout.activity_breath_signal_chart_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathSignalChartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathSignalChartNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attach false returns a detached tree that the caller adds to a container
    // itself.
    return DataBindingUtil.<ActivityBreathSignalChartNewBinding>inflate(inflater, R.layout.activity_breath_signal_chart_new, null, false, component);
  }

  public static ActivityBreathSignalChartNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBreathSignalChartNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's bind with this layout id; the cast holds only for views
    // inflated from activity_breath_signal_chart_new.
    return (ActivityBreathSignalChartNewBinding) bind(component, view, R.layout.activity_breath_signal_chart_new);
  }
}
