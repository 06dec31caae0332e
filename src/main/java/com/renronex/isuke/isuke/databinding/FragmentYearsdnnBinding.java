/*
 * Holds typed references to the chart and to the advice, average and range text views of the
 * fragment_yearsdnn layout, and offers static factories that inflate or attach to that layout. The
 * inflate overloads funnel into DataBindingUtil.inflate with R.layout.fragment_yearsdnn; the
 * shorter ones fill in the default DataBindingComponent or a null, unattached parent. The fields
 * are final and set once by the protected constructor, which a concrete subclass calls with views
 * it has already located and cast.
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

public abstract class FragmentYearsdnnBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvRange;

  /**
   * The parameter order here (chart, advice, avg, range) differs from the order in which a
   * subclass may find the views, so callers must match by position.
   */
  protected FragmentYearsdnnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComboChart chart, TextView tvAdvice, TextView tvAvg, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentYearsdnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearsdnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentYearsdnnBinding>inflate(inflater, R.layout.fragment_yearsdnn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearsdnnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearsdnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached, so the caller is responsible for adding its root to the view
    // hierarchy.
    return DataBindingUtil.<FragmentYearsdnnBinding>inflate(inflater, R.layout.fragment_yearsdnn, null, false, component);
  }

  public static FragmentYearsdnnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYearsdnnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from fragment_yearsdnn, because the layout id decides which binding class
    // is created.
    return (FragmentYearsdnnBinding)bind(component, view, R.layout.fragment_yearsdnn);
  }
}
