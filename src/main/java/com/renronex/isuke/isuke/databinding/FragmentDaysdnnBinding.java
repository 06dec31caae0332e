/*
 * Declares the typed view fields of the fragment_daysdnn layout: a chart and three text views.
 * Static inflate and bind overloads return an instance. All of them route through DataBindingUtil
 * or ViewDataBinding with R.layout.fragment_daysdnn, and those without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The returned subclass assigns the fields once, in the
 * order this constructor declares.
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
 * Binding for R.layout.fragment_daysdnn: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentDaysdnnBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, as with every field here.
   */
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvRange;

  /**
   * Parameter order is chart, tvAdvice, tvAvg, tvRange. The subclass must supply its slots in this
   * exact order.
   */
  protected FragmentDaysdnnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComboChart chart, TextView tvAdvice, TextView tvAvg, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentDaysdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and calls the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaysdnnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on this layout id yielding this binding type. attachToRoot decides whether
    // root receives the view.
    return (FragmentDaysdnnBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daysdnn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaysdnnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaysdnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the inflated view detached.
    return (FragmentDaysdnnBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daysdnn, null, false, component);
  }

  public static FragmentDaysdnnBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDaysdnnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view tree already inflated from fragment_daysdnn, cast to this
    // type.
    return (FragmentDaysdnnBinding)bind(component, view, R.layout.fragment_daysdnn);
  }
}
