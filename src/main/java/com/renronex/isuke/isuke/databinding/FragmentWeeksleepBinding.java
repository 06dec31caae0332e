/*
 * Holds typed references to the views of the fragment_weeksleep layout and offers static entry
 * points that inflate or bind that layout through DataBindingUtil. The concrete subclass finds
 * each view in a mapped array and passes it to the protected constructor, which stores it in a
 * final field. Five fields are not plain views but bindings of included layouts, and the
 * constructor registers each one with setContainedBinding so this binding tracks it. Callers use
 * inflate or bind, not the constructor. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class FragmentWeeksleepBinding extends ViewDataBinding {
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
   * Binding of an included layout rather than a view; the constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final VerLineBinding include2;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  /**
   * The four report items are separate bindings of the same included layout, one per inclusion,
   * and each is registered as contained in the constructor.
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
   * _localFieldCount sets how many observed child slots the base class allocates; the subclass
   * passes 5, one per included binding.
   */
  protected FragmentWeeksleepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
    // Must come after the field assignment, because the field is the argument; called earlier, it
    // would register null.
    setContainedBinding(this.include2);
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
    this.sleepReportItem1 = sleepReportItem1;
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
  public static FragmentWeeksleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeksleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id
    // fragment_weeksleep.
    return (FragmentWeeksleepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weeksleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeksleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeeksleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return (FragmentWeeksleepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weeksleep, null, false, component);
  }

  public static FragmentWeeksleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeeksleepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_weeksleep inflation, because the base bind looks it
    // up under that layout id.
    return (FragmentWeeksleepBinding)bind(component, view, R.layout.fragment_weeksleep);
  }
}
