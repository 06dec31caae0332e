/*
 * Declares the typed view fields of the fragment_monthbloodpressure layout: a chart, a
 * LinearLayout and seven text views, which split into max and min groups of average, range and
 * rate plus an advice text. Static inflate overloads create the view tree, optionally inside a
 * parent, and bind overloads wrap a tree that already exists. Every path goes through
 * DataBindingUtil or ViewDataBinding with R.layout.fragment_monthbloodpressure, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The returned concrete binding
 * fills all nine fields once through this constructor.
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

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.chart.ComboChart;

/**
 * Binding for R.layout.fragment_monthbloodpressure: its views with ids, as the data binding
 * compiler generates it.
 */
public abstract class FragmentMonthbloodpressureBinding extends ViewDataBinding {
  /**
   * Like the other eight fields, this is final and set only in the constructor, so each view
   * reference stays fixed.
   */
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdvice;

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

  /**
   * Parameters are alphabetical by field name, from chart to tvMinRate. The subclass must pass its
   * views in that order, or a view reaches the wrong field, for example a min text landing in a
   * max field.
   */
  protected FragmentMonthbloodpressureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComboChart chart, LinearLayout llContent, TextView tvAdvice,
      TextView tvMaxAvg, TextView tvMaxRange, TextView tvMaxRate, TextView tvMinAvg,
      TextView tvMinRange, TextView tvMinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llContent = llContent;
    this.tvAdvice = tvAdvice;
    this.tvMaxAvg = tvMaxAvg;
    this.tvMaxRange = tvMaxRange;
    this.tvMaxRate = tvMaxRate;
    this.tvMinAvg = tvMinAvg;
    this.tvMinRange = tvMinRange;
    this.tvMinRate = tvMinRate;
  }

  @NonNull
  public static FragmentMonthbloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthbloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The view is added to root only when attachToRoot is true. The cast holds because this layout
    // id yields this binding type.
    return (FragmentMonthbloodpressureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_monthbloodpressure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthbloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthbloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the returned root belongs to no parent, and the caller attaches
    // it.
    return (FragmentMonthbloodpressureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_monthbloodpressure, null, false, component);
  }

  public static FragmentMonthbloodpressureBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMonthbloodpressureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for an existing view tree inflated from fragment_monthbloodpressure,
    // cast to this type.
    return (FragmentMonthbloodpressureBinding)bind(component, view, R.layout.fragment_monthbloodpressure);
  }
}
