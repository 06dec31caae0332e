/*
 * Holds typed references to the blood pressure report screen's views: a ComboChart, an included
 * title_report binding, and six TextViews for the range, average and rate of the max and min
 * values. The layout declares no variables, so there is no setter, and the fields are set once
 * through the protected constructor. The static inflate overloads resolve
 * activity_realbloodpressure through DataBindingUtil, and the bind overloads go through
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default one.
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

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.chart.ComboChart;

/**
 * Binding for R.layout.activity_realbloodpressure, with the included bindings titleReport.
 */
public abstract class ActivityRealbloodpressureBinding extends ViewDataBinding {
  /**
   * Chart view type from the app's own chart package; this binding only keeps the reference.
   */
  @NonNull
  public final ComboChart chart;

  /**
   * Included title_report layout, exposed as its own binding so its views can be reached as
   * titleReport.
   */
  @NonNull
  public final TitleReportBinding titleReport;

  @NonNull
  public final TextView tvMaxAvg;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMaxRate;

  @NonNull
  public final TextView tvMinAvg;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvMinRate;

  protected ActivityRealbloodpressureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComboChart chart,
      TitleReportBinding titleReport,
      TextView tvMaxAvg,
      TextView tvMaxRange,
      TextView tvMaxRate,
      TextView tvMinAvg,
      TextView tvMinRange,
      TextView tvMinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.titleReport = titleReport;
    // Registers the included binding as contained, so this binding's pass runs its bindings
    // through executeBindingsOn.
    setContainedBinding(this.titleReport);
    this.tvMaxAvg = tvMaxAvg;
    this.tvMaxRange = tvMaxRange;
    this.tvMaxRate = tvMaxRate;
    this.tvMinAvg = tvMinAvg;
    this.tvMinRange = tvMinRange;
    // The max and min TextViews are plain references; nothing in this binding writes to them, so
    // callers set their text directly.
    this.tvMinRate = tvMinRate;
  }

  @NonNull
  public static ActivityRealbloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealbloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot false uses root only for layout parameters; a null root returns the view
    // unattached.
    return DataBindingUtil.<ActivityRealbloodpressureBinding>inflate(inflater, R.layout.activity_realbloodpressure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealbloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealbloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is supplied, so the returned root view must be added to a hierarchy by the caller.
    return DataBindingUtil.<ActivityRealbloodpressureBinding>inflate(inflater, R.layout.activity_realbloodpressure, null, false, component);
  }

  public static ActivityRealbloodpressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealbloodpressureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from activity_realbloodpressure, so the layout's
    // mapping yields this type.
    return (ActivityRealbloodpressureBinding) bind(component, view, R.layout.activity_realbloodpressure);
  }
}
