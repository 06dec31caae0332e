/*
 * Holds typed, non-null references to the six id'd views of the fragment_yearbreath layout: a
 * chart, a linear layout and four text views. Static factories either inflate that layout or wrap
 * a view that is already inflated, passing the layout id to the data binding runtime and casting
 * the result to this type. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets up the base class first,
 * then copies each view reference.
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
 * Binding for R.layout.fragment_yearbreath: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentYearbreathBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  /**
   * Field names are the layout ids in camel case; for example, ll_error becomes llError.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvRange;

  protected FragmentYearbreathBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComboChart chart, LinearLayout llError, TextView tvAdvice,
      TextView tvAvg, TextView tvErrorNumber, TextView tvRange) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llError = llError;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvErrorNumber = tvErrorNumber;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentYearbreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearbreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentYearbreathBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_yearbreath, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearbreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearbreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false: the root comes back unattached, and the caller must add it
    // to a container.
    return (FragmentYearbreathBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_yearbreath, null, false, component);
  }

  public static FragmentYearbreathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYearbreathBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the runtime pick the binding for an existing view; the cast narrows it to
    // this type.
    return (FragmentYearbreathBinding)bind(component, view, R.layout.fragment_yearbreath);
  }
}
