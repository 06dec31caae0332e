/*
 * Abstract binding for fragment_daybodymove that exposes fourteen views with ids as final fields,
 * all set once by the protected constructor. They are a ComboChart, a RecyclerView, a
 * ConstraintLayout, a LinearLayout, an ImageView and nine text views. Static factories inflate
 * R.layout.fragment_daybodymove or bind an existing view through the data binding library, which
 * returns the concrete subclass. Overloads lacking a component pass DataBindingUtil's default one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.chart.ComboChart;

/**
 * Binding for R.layout.fragment_daybodymove: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentDaybodymoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyMoveNumber;

  /**
   * The chart type belongs to this program's view package; the binding only holds it.
   */
  @NonNull
  public final ComboChart chart;

  @NonNull
  public final LinearLayout clMore;

  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final ImageView imgMore;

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

  /**
   * The binding only holds the RecyclerView; a RecyclerView shows nothing until its user sets a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvQuick;

  @NonNull
  public final TextView tvAdvice;

  /**
   * The fourteen views arrive in alphabetical field order after the local field count, so a
   * subclass must cast each slot into the matching position.
   */
  protected FragmentDaybodymoveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bodyMoveNumber, ComboChart chart, LinearLayout clMore,
      ConstraintLayout consTip, ImageView imgMore, TextView leaveTimesMax, TextView leaveTimesMin,
      TextView liveTimes, TextView mbAvg, TextView mbMax, TextView mbMin, TextView overtimeNum,
      RecyclerView rvQuick, TextView tvAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyMoveNumber = bodyMoveNumber;
    this.chart = chart;
    this.clMore = clMore;
    this.consTip = consTip;
    this.imgMore = imgMore;
    this.leaveTimesMax = leaveTimesMax;
    this.leaveTimesMin = leaveTimesMin;
    this.liveTimes = liveTimes;
    this.mbAvg = mbAvg;
    this.mbMax = mbMax;
    this.mbMin = mbMin;
    this.overtimeNum = overtimeNum;
    this.rvQuick = rvQuick;
    this.tvAdvice = tvAdvice;
  }

  @NonNull
  public static FragmentDaybodymoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaybodymoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDaybodymoveBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daybodymove, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaybodymoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaybodymoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout attributes stay unapplied until the caller attaches
    // the view.
    return (FragmentDaybodymoveBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daybodymove, null, false, component);
  }

  public static FragmentDaybodymoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDaybodymoveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_daybodymove rather than inflating another.
    return (FragmentDaybodymoveBinding)bind(component, view, R.layout.fragment_daybodymove);
  }
}
