/*
 * Holds typed, non-null references to the eleven id'd views of the fragment_yearbodymove layout:
 * one chart, one constraint layout and nine text views. Static factories either inflate that
 * layout or wrap a view that is already inflated. Every one of them reaches the data binding
 * runtime with the layout id and casts the returned binding to this type. Overloads without a
 * DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets up the base class with the root and local field count, then copies all eleven
 * references.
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

/**
 * Binding for R.layout.fragment_yearbodymove: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentYearbodymoveBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids in camel case; for example, body_move_number becomes
   * bodyMoveNumber.
   */
  @NonNull
  public final TextView bodyMoveNumber;

  @NonNull
  public final ComboChart chart;

  /**
   * The only ConstraintLayout here; the subclass casts slot 10 to it.
   */
  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final TextView leaveTimesMax;

  @NonNull
  public final TextView leaveTimesMin;

  @NonNull
  public final TextView liveTimes;

  @NonNull
  public final TextView mbAvg;

  @NonNull
  public final TextView mbMax;

  @NonNull
  public final TextView mbMin;

  @NonNull
  public final TextView overtimeNum;

  @NonNull
  public final TextView tvAdvice;

  /**
   * Parameters come in name order, which the subclass must match when it picks array slots.
   */
  protected FragmentYearbodymoveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bodyMoveNumber, ComboChart chart, ConstraintLayout consTip,
      TextView leaveTimesMax, TextView leaveTimesMin, TextView liveTimes, TextView mbAvg,
      TextView mbMax, TextView mbMin, TextView overtimeNum, TextView tvAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyMoveNumber = bodyMoveNumber;
    this.chart = chart;
    this.consTip = consTip;
    this.leaveTimesMax = leaveTimesMax;
    this.leaveTimesMin = leaveTimesMin;
    this.liveTimes = liveTimes;
    this.mbAvg = mbAvg;
    this.mbMax = mbMax;
    this.mbMin = mbMin;
    this.overtimeNum = overtimeNum;
    this.tvAdvice = tvAdvice;
  }

  @NonNull
  public static FragmentYearbodymoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearbodymoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentYearbodymoveBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_yearbodymove, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearbodymoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYearbodymoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root is returned detached, and attaching it is up
    // to the caller.
    return (FragmentYearbodymoveBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_yearbodymove, null, false, component);
  }

  public static FragmentYearbodymoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYearbodymoveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the runtime which binding to build for the view; the cast narrows the
    // result.
    return (FragmentYearbodymoveBinding)bind(component, view, R.layout.fragment_yearbodymove);
  }
}
