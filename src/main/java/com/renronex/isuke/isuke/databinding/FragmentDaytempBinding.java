/*
 * Holds typed references to the six id-bearing views of the fragment_daytemp layout and provides
 * static inflate and bind entry points for it. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_daytemp. When arguments are omitted, they supply
 * the default DataBindingComponent or a null, unattached parent. Both bind overloads use the
 * inherited bind helper with the same layout id. The constructor only stores views and registers
 * no contained bindings.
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
import com.renronex.isuke.isuke.view.AutoTextView;
import com.renronex.isuke.isuke.view.chart.ComboChart;

public abstract class FragmentDaytempBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AutoTextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvBloodUpdate;

  @NonNull
  public final TextView tvRange;

  /**
   * The views arrive already located by the subclass and are stored unchanged, and
   * _localFieldCount goes to ViewDataBinding as given.
   */
  protected FragmentDaytempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComboChart chart, LinearLayout llContent, AutoTextView tvAdvice, TextView tvAvg,
      TextView tvBloodUpdate, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llContent = llContent;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvBloodUpdate = tvBloodUpdate;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentDaytempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which may be null, before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaytempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDaytempBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daytemp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaytempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaytempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // add.
    return (FragmentDaytempBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daytemp, null, false, component);
  }

  public static FragmentDaytempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDaytempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Calls the inherited bind helper with this layout id and casts its result.
    return (FragmentDaytempBinding)bind(component, view, R.layout.fragment_daytemp);
  }
}
