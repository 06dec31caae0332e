/*
 * Holds typed, final references to the views of R.layout.activity_realheart and to its included
 * title_report binding. The class also offers static entry points for inflating or binding that
 * layout. Each inflate overload ends in DataBindingUtil.inflate with the activity_realheart id,
 * and each bind overload ends in ViewDataBinding.bind. The library then returns an instance of a
 * concrete subclass, whose constructor passes the views in. Every field is assigned once in the
 * constructor, so the references stay fixed for the life of the binding.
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

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_realheart, with the included bindings titleReport.
 */
public abstract class ActivityRealheartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView chartDayNumber;

  @NonNull
  public final TextView chartDayTime;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout llError;

  /**
   * A binding object rather than a view; the title layout's own views are reached through it.
   */
  @NonNull
  public final TitleReportBinding titleReport;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvCurRate;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLongRate;

  @NonNull
  public final TextView tvRange;

  /**
   * Parameters come in alphabetical field order. _localFieldCount sizes ViewDataBinding's table of
   * observed local fields.
   */
  protected ActivityRealheartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart chart,
      TextView chartDayNumber,
      TextView chartDayTime,
      LinearLayout layoutA,
      LinearLayout layoutB,
      LinearLayout llError,
      TitleReportBinding titleReport,
      TextView tvAvg,
      TextView tvCurRate,
      TextView tvErrorNumber,
      TextView tvExpand,
      TextView tvLongRate,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartDayNumber = chartDayNumber;
    this.chartDayTime = chartDayTime;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.llError = llError;
    this.titleReport = titleReport;
    // Links the include to this binding, so the include's changes and rebinds are routed through
    // the parent.
    setContainedBinding(this.titleReport);
    this.tvAvg = tvAvg;
    this.tvCurRate = tvCurRate;
    this.tvErrorNumber = tvErrorNumber;
    this.tvExpand = tvExpand;
    this.tvLongRate = tvLongRate;
    this.tvRange = tvRange;
  }

  /**
   * Uses the application-wide default component, which is null unless one has been set.
   */
  @NonNull
  public static ActivityRealheartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityRealheartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRealheartBinding>inflate(inflater, R.layout.activity_realheart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealheartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityRealheartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRealheartBinding>inflate(inflater, R.layout.activity_realheart, null, false, component);
  }

  public static ActivityRealheartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_realheart. The cast fails if the view carries a
   * binding for another layout.
   */
  public static ActivityRealheartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRealheartBinding) bind(component, view, R.layout.activity_realheart);
  }
}
