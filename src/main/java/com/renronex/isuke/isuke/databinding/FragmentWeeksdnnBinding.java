/*
 * Holds typed, non-null references to four id'd views of the fragment_weeksdnn layout: one chart
 * and three text views. Static factories either inflate that layout or wrap a view that is already
 * inflated, and each passes the layout id to the data binding runtime and casts what it returns.
 * Each overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets up the base class and then
 * stores each view.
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
 * Binding for R.layout.fragment_weeksdnn: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentWeeksdnnBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 1 of its bindings array.
   */
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvRange;

  protected FragmentWeeksdnnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComboChart chart, TextView tvAdvice, TextView tvAvg, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentWeeksdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeksdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentWeeksdnnBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weeksdnn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeksdnnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeksdnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false: the root is returned unattached, so the caller adds it to
    // a container.
    return (FragmentWeeksdnnBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weeksdnn, null, false, component);
  }

  public static FragmentWeeksdnnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeeksdnnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the runtime choose the binding for an existing view; the cast narrows it
    // to this type.
    return (FragmentWeeksdnnBinding)bind(component, view, R.layout.fragment_weeksdnn);
  }
}
