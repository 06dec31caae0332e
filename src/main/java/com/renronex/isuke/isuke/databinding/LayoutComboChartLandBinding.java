/*
 * Exposes five id'd views of the layout_combo_chart_land layout, among them a CustomThumb, as
 * final fields, with the same names and types as the portrait combo chart binding. Static
 * factories inflate that layout or wrap a view already inflated from it, and DataBindingUtil
 * returns one of the concrete subclasses. Without variables the binding is a typed holder of
 * views, filled by the subclass through the protected constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.CustomThumb;

/**
 * Binding for R.layout.layout_combo_chart_land: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class LayoutComboChartLandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBreathPause;

  @NonNull
  public final CustomThumb customThumb;

  @NonNull
  public final RelativeLayout layoutChart;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from a concrete subclass with views already found and cast in this parameter
   * order.
   */
  protected LayoutComboChartLandBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBreathPause, CustomThumb customThumb,
      RelativeLayout layoutChart, TextView tvLabel, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBreathPause = clBreathPause;
    this.customThumb = customThumb;
    this.layoutChart = layoutChart;
    this.tvLabel = tvLabel;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static LayoutComboChartLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the view to root, false only
    // takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComboChartLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutComboChartLandBinding)DataBindingUtil.inflate(inflater, R.layout.layout_combo_chart_land, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComboChartLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComboChartLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached.
    return (LayoutComboChartLandBinding)DataBindingUtil.inflate(inflater, R.layout.layout_combo_chart_land, null, false, component);
  }

  public static LayoutComboChartLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutComboChartLandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already built from layout_combo_chart_land instead of inflating, casting the
    // result to this type.
    return (LayoutComboChartLandBinding)bind(component, view, R.layout.layout_combo_chart_land);
  }
}
