/*
 * Holds typed references to the breathing report screen's views: an MPAndroidChart LineChart with
 * two TextViews for the chart's day number and time, an error LinearLayout with its count, a
 * RecyclerView of functions, an included title_report binding and TextViews for AHI, average,
 * expand and range. The layout declares no variables, so there are no setters; every field is
 * final and is set only through the protected constructor. The static inflate overloads resolve
 * activity_realbreath through DataBindingUtil, and the bind overloads go through
 * ViewDataBinding.bind. The overloads without a component fall back to DataBindingUtil's default
 * one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_realbreath, with the included bindings titleReport.
 */
public abstract class ActivityRealbreathBinding extends ViewDataBinding {
  /**
   * LineChart from the MPAndroidChart library; this binding keeps only the reference, and callers
   * configure and feed it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView chartDayNumber;

  @NonNull
  public final TextView chartDayTime;

  /**
   * Container for the error section, exposed so callers can reach it directly, for example to show
   * or hide it; tvErrorNumber is a separate field.
   */
  @NonNull
  public final LinearLayout llError;

  /**
   * List view exposed without an adapter; the caller must set a layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvFunctions;

  /**
   * Included title_report layout, exposed as its own binding.
   */
  @NonNull
  public final TitleReportBinding titleReport;

  @NonNull
  public final TextView tvAhi;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvRange;

  protected ActivityRealbreathBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart chart,
      TextView chartDayNumber,
      TextView chartDayTime,
      LinearLayout llError,
      RecyclerView rvFunctions,
      TitleReportBinding titleReport,
      TextView tvAhi,
      TextView tvAvg,
      TextView tvErrorNumber,
      TextView tvExpand,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartDayNumber = chartDayNumber;
    this.chartDayTime = chartDayTime;
    this.llError = llError;
    this.rvFunctions = rvFunctions;
    this.titleReport = titleReport;
    // Registers titleReport as contained, so its bindings are run from this binding's pass rather
    // than scheduled separately.
    setContainedBinding(this.titleReport);
    this.tvAhi = tvAhi;
    this.tvAvg = tvAvg;
    this.tvErrorNumber = tvErrorNumber;
    this.tvExpand = tvExpand;
    // All TextViews are bare references; no binding expression writes to them, so their text is
    // set by callers.
    this.tvRange = tvRange;
  }

  @NonNull
  public static ActivityRealbreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealbreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot false uses root only for layout parameters; with a null root the view is
    // returned detached.
    return DataBindingUtil.<ActivityRealbreathBinding>inflate(inflater, R.layout.activity_realbreath, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealbreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealbreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return DataBindingUtil.<ActivityRealbreathBinding>inflate(inflater, R.layout.activity_realbreath, null, false, component);
  }

  public static ActivityRealbreathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealbreathBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_realbreath, so the layout's mapping
    // yields this binding type.
    return (ActivityRealbreathBinding) bind(component, view, R.layout.activity_realbreath);
  }
}
