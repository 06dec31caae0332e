/*
 * Exposes the views of the fragment_yearsleep layout: a chart, an average sleep time widget, a
 * score, a tip area, lines and containers, along with five bindings for included layouts (one
 * vertical line and four report items). Static factories inflate the layout or attach to an
 * existing root, all ending in DataBindingUtil with R.layout.fragment_yearsleep and the default
 * component when none is given. The protected constructor stores every reference once and
 * registers each included binding as contained in this one, so work on those children is
 * coordinated through this parent binding.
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
import com.renronex.isuke.isuke.view.combo.TimeWidget;

public abstract class FragmentYearsleepBinding extends ViewDataBinding {
  @NonNull
  public final TimeWidget avgSleepTime;

  @NonNull
  public final TextView avgSleepTitle;

  @NonNull
  public final ComboChart chart;

  @NonNull
  public final ConstraintLayout cons6;

  @NonNull
  public final ConstraintLayout consInterval;

  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final View horline;

  /**
   * A nested binding for an included layout, not a plain view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final VerLineBinding include2;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  /**
   * Four separate bindings of the same included layout type, one per report entry; their order
   * here fixes which on-screen entry each one drives.
   */
  @NonNull
  public final SleepReportItemBinding sleepReportItem1;

  @NonNull
  public final SleepReportItemBinding sleepReportItem2;

  @NonNull
  public final SleepReportItemBinding sleepReportItem3;

  @NonNull
  public final SleepReportItemBinding sleepReportItem4;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View verline;

  /**
   * The argument order is alphabetical by field name, not the order of the views in the layout, so
   * a subclass must pass each located view to the matching position.
   */
  protected FragmentYearsleepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TimeWidget avgSleepTime, TextView avgSleepTitle, ComboChart chart, ConstraintLayout cons6,
      ConstraintLayout consInterval, ConstraintLayout consTip, ConstraintLayout constraintLayout5,
      View horline, VerLineBinding include2, TextView scoreTitle, TextView scoreValue,
      SleepReportItemBinding sleepReportItem1, SleepReportItemBinding sleepReportItem2,
      SleepReportItemBinding sleepReportItem3, SleepReportItemBinding sleepReportItem4,
      TextView textView55, TextView tvTip, View verline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgSleepTime = avgSleepTime;
    this.avgSleepTitle = avgSleepTitle;
    this.chart = chart;
    this.cons6 = cons6;
    this.consInterval = consInterval;
    this.consTip = consTip;
    this.constraintLayout5 = constraintLayout5;
    this.horline = horline;
    this.include2 = include2;
    // Linking the child right after assigning it, and before any other use, lets the child's
    // rebind requests route through this parent.
    setContainedBinding(this.include2);
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
    this.sleepReportItem1 = sleepReportItem1;
    // Each of the four report items is registered the same way, so all five included bindings
    // share this binding's rebind cycle.
    setContainedBinding(this.sleepReportItem1);
    this.sleepReportItem2 = sleepReportItem2;
    setContainedBinding(this.sleepReportItem2);
    this.sleepReportItem3 = sleepReportItem3;
    setContainedBinding(this.sleepReportItem3);
    this.sleepReportItem4 = sleepReportItem4;
    setContainedBinding(this.sleepReportItem4);
    this.textView55 = textView55;
    this.tvTip = tvTip;
    this.verline = verline;
  }

  @NonNull
  public static FragmentYearsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentYearsleepBinding>inflate(inflater, R.layout.fragment_yearsleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearsleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The caller must attach the detached root; with attachToRoot false, layout params come only
    // from the layout itself.
    return DataBindingUtil.<FragmentYearsleepBinding>inflate(inflater, R.layout.fragment_yearsleep, null, false, component);
  }

  public static FragmentYearsleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYearsleepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of fragment_yearsleep, since that layout id selects the binding
    // class and its include structure.
    return (FragmentYearsleepBinding)bind(component, view, R.layout.fragment_yearsleep);
  }
}
