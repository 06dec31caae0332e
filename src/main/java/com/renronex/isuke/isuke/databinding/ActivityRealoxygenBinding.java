/*
 * Exposes typed handles to the views of R.layout.activity_realoxygen, including a RecyclerView and
 * a LineChart, plus the included title_report binding. The static inflate and bind overloads route
 * through DataBindingUtil and ViewDataBinding.bind with the activity_realoxygen id. The library
 * returns a subclass that fills these final fields through the protected constructor.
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
 * Binding for R.layout.activity_realoxygen, with the included bindings titleReport.
 */
public abstract class ActivityRealoxygenBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView chartDayNumber;

  @NonNull
  public final TextView chartDayTime;

  @NonNull
  public final LinearLayout llError;

  /**
   * The RecyclerView whose adapter and layout manager are supplied by the caller; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Included title binding; its own views are reached through this object.
   */
  @NonNull
  public final TitleReportBinding titleReport;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvExpand;

  /**
   * Each view parameter is stored in the same-named field. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityRealoxygenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart chart,
      TextView chartDayNumber,
      TextView chartDayTime,
      LinearLayout llError,
      RecyclerView rvInfo,
      TitleReportBinding titleReport,
      TextView tvErrorNumber,
      TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartDayNumber = chartDayNumber;
    this.chartDayTime = chartDayTime;
    this.llError = llError;
    this.rvInfo = rvInfo;
    this.titleReport = titleReport;
    // Registers the include with this binding, so notifications from the title layout reach the
    // parent.
    setContainedBinding(this.titleReport);
    this.tvErrorNumber = tvErrorNumber;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static ActivityRealoxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealoxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against its
    // layout parameters.
    return DataBindingUtil.<ActivityRealoxygenBinding>inflate(inflater, R.layout.activity_realoxygen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealoxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealoxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root view still has to be added to a container by the
    // caller.
    return DataBindingUtil.<ActivityRealoxygenBinding>inflate(inflater, R.layout.activity_realoxygen, null, false, component);
  }

  public static ActivityRealoxygenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealoxygenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was inflated from activity_realoxygen. The cast assumes the layout id
    // matches.
    return (ActivityRealoxygenBinding) bind(component, view, R.layout.activity_realoxygen);
  }
}
