/*
 * Holds typed references to the chart, tip container and advice text of the fragment_yearmental
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_yearmental, and the shorter overloads supply the default DataBindingComponent
 * or a null parent. The three fields are final and set once by the protected constructor, which a
 * concrete subclass calls after locating the views.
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

public abstract class FragmentYearmentalBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final TextView tvAdvice;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch; the
   * views arrive already cast and located.
   */
  protected FragmentYearmentalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComboChart chart, ConstraintLayout consTip, TextView tvAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.consTip = consTip;
    this.tvAdvice = tvAdvice;
  }

  @NonNull
  public static FragmentYearmentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearmentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentYearmentalBinding>inflate(inflater, R.layout.fragment_yearmental, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearmentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearmentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the returned root is detached, so the caller must add it to a container
    // itself, for example by returning it from onCreateView.
    return DataBindingUtil.<FragmentYearmentalBinding>inflate(inflater, R.layout.fragment_yearmental, null, false, component);
  }

  public static FragmentYearmentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYearmentalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects which binding class the library builds, so the view must be the root
    // of a fragment_yearmental layout.
    return (FragmentYearmentalBinding)bind(component, view, R.layout.fragment_yearmental);
  }
}
