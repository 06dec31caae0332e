/*
 * Abstract binding for card_temp that exposes the root LinearLayout and three text views as final
 * fields, filled once through the protected constructor by the concrete subclass. Static factories
 * either inflate R.layout.card_temp or bind an already inflated view via the data binding library,
 * which picks the concrete class. Overloads without a component pass DataBindingUtil's default
 * one.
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
 * Binding for R.layout.card_temp: its views with ids, as the data binding compiler generates it.
 */
public abstract class CardTempBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * Views arrive in alphabetical field order after the local field count, and the subclass must
   * match that order when casting its slots.
   */
  protected CardTempBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView tvAvg, TextView tvValueOne,
      TextView tvValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvAvg = tvAvg;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
  }

  @NonNull
  public static CardTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the new tree to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CardTempBinding)DataBindingUtil.inflate(inflater, R.layout.card_temp, root, attachToRoot, component);
  }

  @NonNull
  public static CardTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CardTempBinding)DataBindingUtil.inflate(inflater, R.layout.card_temp, null, false, component);
  }

  public static CardTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardTempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from card_temp instead of inflating a new one.
    return (CardTempBinding)bind(component, view, R.layout.card_temp);
  }
}
