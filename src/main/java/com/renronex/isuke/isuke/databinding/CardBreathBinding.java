/*
 * Exposes the five views of the card_breath layout: a root LinearLayout with text views for an
 * average and three values. It also provides static helpers to inflate or bind the layout. The
 * constructor just stores what the subclass finds. All inflate overloads reach
 * DataBindingUtil.inflate with R.layout.card_breath and cast the result, and the bind overloads go
 * through ViewDataBinding.bind with the same id.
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
 * Binding for R.layout.card_breath: its views with ids, as the data binding compiler generates it.
 */
public abstract class CardBreathBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * Arguments come in field order, so tvValueThree precedes tvValueTwo; the subclass passes 0 for
   * _localFieldCount.
   */
  protected CardBreathBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView tvAvg, TextView tvValueOne,
      TextView tvValueThree, TextView tvValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvAvg = tvAvg;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static CardBreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CardBreathBinding)DataBindingUtil.inflate(inflater, R.layout.card_breath, root, attachToRoot, component);
  }

  @NonNull
  public static CardBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static CardBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CardBreathBinding)DataBindingUtil.inflate(inflater, R.layout.card_breath, null, false, component);
  }

  public static CardBreathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated card_breath layout, since the lookup is keyed by that
   * layout id.
   */
  public static CardBreathBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CardBreathBinding)bind(component, view, R.layout.card_breath);
  }
}
