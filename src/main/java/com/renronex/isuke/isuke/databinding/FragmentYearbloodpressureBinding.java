/*
 * Holds typed references to the views of the fragment_yearbloodpressure layout and offers static
 * inflate and bind entry points through DataBindingUtil. The fields cover a chart, a LinearLayout
 * container, an advice text, and separate max and min text views for average, range and rate. The
 * subclass resolves the views and passes them to the protected constructor, which stores them in
 * final fields. The overloads without a component use the default component.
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

public abstract class FragmentYearbloodpressureBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AutoTextView tvAdvice;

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
   * _localFieldCount sizes the base class's observer slots; the subclass passes 0 because no child
   * binding or field is observed.
   */
  protected FragmentYearbloodpressureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComboChart chart, LinearLayout llContent, AutoTextView tvAdvice,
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
  public static FragmentYearbloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearbloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id
    // fragment_yearbloodpressure.
    return (FragmentYearbloodpressureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_yearbloodpressure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearbloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearbloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left unattached.
    return (FragmentYearbloodpressureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_yearbloodpressure, null, false, component);
  }

  public static FragmentYearbloodpressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYearbloodpressureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_yearbloodpressure inflation, because the lookup uses
    // that layout id.
    return (FragmentYearbloodpressureBinding)bind(component, view, R.layout.fragment_yearbloodpressure);
  }
}
