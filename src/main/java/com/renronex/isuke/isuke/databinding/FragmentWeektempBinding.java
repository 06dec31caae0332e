/*
 * Holds typed references to four views of the fragment_weektemp layout, namely a chart, an advice
 * text and two text fields, and offers static inflate and bind entry points through
 * DataBindingUtil. The subclass looks the views up and passes them to the protected constructor,
 * which stores them in final fields. The overloads without a component use the default component.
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

public abstract class FragmentWeektempBinding extends ViewDataBinding {
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final AutoTextView tvAdvice;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvRange;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 0 because nothing
   * here is observed.
   */
  protected FragmentWeektempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ComboChart chart, AutoTextView tvAdvice, TextView tvAvg, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvAdvice = tvAdvice;
    this.tvAvg = tvAvg;
    this.tvRange = tvRange;
  }

  @NonNull
  public static FragmentWeektempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeektempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id
    // fragment_weektemp.
    return (FragmentWeektempBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weektemp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeektempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeektempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached.
    return (FragmentWeektempBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weektemp, null, false, component);
  }

  public static FragmentWeektempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeektempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_weektemp inflation, because the lookup uses that
    // layout id.
    return (FragmentWeektempBinding)bind(component, view, R.layout.fragment_weektemp);
  }
}
