/*
 * Holds typed, non-null references to three id'd views of the fragment_weekmental layout: a chart,
 * a constraint layout and a text view. Static factories either inflate that layout or wrap a view
 * that is already inflated, and each hands the work to the data binding runtime before casting the
 * result to this type. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets up the base class first,
 * then copies the view references.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.chart.ComboChart;

/**
 * Binding for R.layout.fragment_weekmental: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentWeekmentalBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  /**
   * Typed as ConstraintLayout; the subclass casts slot 2 to this type.
   */
  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final TextView tvAdvice;

  protected FragmentWeekmentalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComboChart chart, ConstraintLayout consTip, TextView tvAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.consTip = consTip;
    this.tvAdvice = tvAdvice;
  }

  @NonNull
  public static FragmentWeekmentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekmentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentWeekmentalBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weekmental, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekmentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekmentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back unattached, and adding it to a
    // container is left to the caller.
    return (FragmentWeekmentalBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weekmental, null, false, component);
  }

  public static FragmentWeekmentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeekmentalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the runtime which binding to build for the given view; the cast narrows
    // the result.
    return (FragmentWeekmentalBinding)bind(component, view, R.layout.fragment_weekmental);
  }
}
