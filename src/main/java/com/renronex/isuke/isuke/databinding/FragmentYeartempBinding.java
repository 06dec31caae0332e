/*
 * Holds typed references to the chart, the auto-sizing advice text and the average and range text
 * views of the fragment_yeartemp layout, with static factories that inflate or attach to it. The
 * inflate overloads all reach DataBindingUtil.inflate with R.layout.fragment_yeartemp; the shorter
 * ones add the default DataBindingComponent or a null, unattached parent. The fields are final and
 * set once by the protected constructor from views a concrete subclass has already located and
 * cast.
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
import com.renronex.isuke.isuke.view.AutoTextView;
import com.renronex.isuke.isuke.view.chart.ComboChart;

public abstract class FragmentYeartempBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  /**
   * Typed as AutoTextView rather than TextView, so the layout must declare that custom class for
   * tv_advice or the cast in a subclass fails.
   */
  @NonNull
  public final AutoTextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvRange;

  /**
   * Positional parameters: chart, advice, avg, range; a subclass must pass each located view in
   * that order whatever its slot index.
   */
  protected FragmentYeartempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComboChart chart, AutoTextView tvAdvice, TextView tvAvg, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentYeartempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYeartempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentYeartempBinding>inflate(inflater, R.layout.fragment_yeartemp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYeartempBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYeartempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root is detached; the caller adds it to a container, such as returning it from
    // onCreateView.
    return DataBindingUtil.<FragmentYeartempBinding>inflate(inflater, R.layout.fragment_yeartemp, null, false, component);
  }

  public static FragmentYeartempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYeartempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaching only works on a view inflated from fragment_yeartemp, because the layout id
    // selects the binding class.
    return (FragmentYeartempBinding)bind(component, view, R.layout.fragment_yeartemp);
  }
}
