/*
 * Gives typed access to the ten views of the card_blood layout. These are three LinearLayouts plus
 * text views for an average, two titles and four values. The layout also gets static helpers to
 * inflate or bind it. The constructor only stores references and leaves finding the views to the
 * subclass that calls it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.card_blood and casts the result, and each bind overload goes through
 * ViewDataBinding.bind with the same layout id.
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

/**
 * Binding for R.layout.card_blood: its views with ids, as the data binding compiler generates it.
 */
public abstract class CardBloodBinding extends ViewDataBinding {
  /**
   * Root of the card; the subclass takes it from slot 0 of its mapped view array.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llNoOne;

  @NonNull
  public final LinearLayout llNoTwo;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvValueFour;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * Parameters arrive in field order, not layout order; the subclass passes 0 for _localFieldCount
   * because nothing observable is bound.
   */
  protected CardBloodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LinearLayout llNoOne, LinearLayout llNoTwo,
      TextView tvAvg, TextView tvTitleOne, TextView tvTitleThree, TextView tvValueFour,
      TextView tvValueOne, TextView tvValueThree, TextView tvValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llNoOne = llNoOne;
    this.llNoTwo = llNoTwo;
    this.tvAvg = tvAvg;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvValueFour = tvValueFour;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  /**
   * Uses the component last set as default on DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static CardBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class to create from the layout id.
    return (CardBloodBinding)DataBindingUtil.inflate(inflater, R.layout.card_blood, root, attachToRoot, component);
  }

  @NonNull
  public static CardBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout parameters are not applied until the caller adds it to a
   * parent.
   */
  @NonNull
  public static CardBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CardBloodBinding)DataBindingUtil.inflate(inflater, R.layout.card_blood, null, false, component);
  }

  /**
   * The view must be the root of an inflated card_blood layout, since the lookup is keyed by that
   * layout id.
   */
  public static CardBloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardBloodBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CardBloodBinding)bind(component, view, R.layout.card_blood);
  }
}
