/*
 * Declares typed, non-null references to the views of the fragment_daysleep layout, along with
 * static entry points that inflate that layout or bind an existing view to it. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.fragment_daysleep. When the caller leaves
 * them out, the overloads fill in the default DataBindingComponent or use a null, unattached
 * parent. Both bind overloads go through the inherited bind helper with the same layout id. The
 * protected constructor receives views that a subclass has already located, and it registers the
 * five included-layout bindings as contained bindings of this one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentDaysleepBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds the binding object of an included layout rather than a plain view, and the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final VerLineBinding include2;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  /**
   * The four sleepReportItem fields are separate bindings of the same SleepReportItemBinding type,
   * and the constructor registers each one as contained.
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
  public final TextView sleepTime;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View verline;

  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView wakeTime;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its per-field observer slots
   * from it; each view argument is stored as is in the final field of the same name.
   */
  protected FragmentDaysleepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TimeWidget avgSleepTime, TextView avgSleepTitle, ComboChart chart, ConstraintLayout cons6,
      ConstraintLayout consInterval, ConstraintLayout consTip, ConstraintLayout constraintLayout5,
      View horline, ImageView imageView5, VerLineBinding include2, TextView scoreTitle,
      TextView scoreValue, SleepReportItemBinding sleepReportItem1,
      SleepReportItemBinding sleepReportItem2, SleepReportItemBinding sleepReportItem3,
      SleepReportItemBinding sleepReportItem4, TextView sleepTime, TextView textView55,
      TextView tvTip, View verline, View view1, View view4, TextView wakeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgSleepTime = avgSleepTime;
    this.avgSleepTitle = avgSleepTitle;
    this.chart = chart;
    this.cons6 = cons6;
    this.consInterval = consInterval;
    this.consTip = consTip;
    this.constraintLayout5 = constraintLayout5;
    this.horline = horline;
    this.imageView5 = imageView5;
    this.include2 = include2;
    // Links the included binding to this parent, so a rebind that the child requests is routed
    // through this binding instead of running on its own.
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
    this.sleepTime = sleepTime;
    this.textView55 = textView55;
    this.tvTip = tvTip;
    this.verline = verline;
    this.view1 = view1;
    this.view4 = view4;
    this.wakeTime = wakeTime;
  }

  @NonNull
  public static FragmentDaysleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, which may be null, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaysleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class that belongs to
    // R.layout.fragment_daysleep.
    return (FragmentDaysleepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daysleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaysleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaysleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and no
    // parent layout params are applied to it.
    return (FragmentDaysleepBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daysleep, null, false, component);
  }

  public static FragmentDaysleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited bind helper with this layout id and casts its result to this type.
   */
  public static FragmentDaysleepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentDaysleepBinding)bind(component, view, R.layout.fragment_daysleep);
  }
}
