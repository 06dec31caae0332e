/*
 * Gives typed access to the views of R.layout.activity_realsdnn: a LineChart, three TextViews and
 * the included title_report binding. The static inflate and bind methods pass that layout id to
 * DataBindingUtil or ViewDataBinding.bind, which return a concrete subclass that fills the final
 * fields.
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
import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_realsdnn, with the included bindings titleReport.
 */
public abstract class ActivityRealsdnnBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  /**
   * A nested binding, not a view; its views are reached through it.
   */
  @NonNull
  public final TitleReportBinding titleReport;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvRange;

  /**
   * Stores each view in the field of the same name and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected ActivityRealsdnnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart chart,
      TitleReportBinding titleReport,
      TextView tvAvg,
      TextView tvExpand,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.titleReport = titleReport;
    // Makes the title binding a child of this one, so its changes and rebinds pass through here.
    setContainedBinding(this.titleReport);
    this.tvAvg = tvAvg;
    this.tvExpand = tvExpand;
    this.tvRange = tvRange;
  }

  @NonNull
  public static ActivityRealsdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealsdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return DataBindingUtil.<ActivityRealsdnnBinding>inflate(inflater, R.layout.activity_realsdnn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealsdnnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealsdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivityRealsdnnBinding>inflate(inflater, R.layout.activity_realsdnn, null, false, component);
  }

  public static ActivityRealsdnnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealsdnnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_realsdnn for the cast to succeed.
    return (ActivityRealsdnnBinding) bind(component, view, R.layout.activity_realsdnn);
  }
}
