/*
 * Holds the three views of the warn_switch_item layout: its LinearLayout root, the name label and
 * a CustomSwitchView. Static factories either inflate that layout or bind an already inflated
 * view. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to the overload that takes one, which casts the result to this type.
 * WarnSwitchItemBindingImpl fills the view fields through the protected constructor.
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
import com.renronex.isuke.isuke.view.CustomSwitchView;

/**
 * Binding for R.layout.warn_switch_item: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class WarnSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CustomSwitchView switchBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * WarnSwitchItemBindingImpl passes 0.
   */
  protected WarnSwitchItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView name, CustomSwitchView switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.name = name;
    this.switchBtn = switchBtn;
  }

  @NonNull
  public static WarnSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
    // layout params, and the row is returned detached.
    return (WarnSwitchItemBinding)DataBindingUtil.inflate(inflater, R.layout.warn_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static WarnSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row's root gets no layout params from a container and is not
    // attached anywhere.
    return (WarnSwitchItemBinding)DataBindingUtil.inflate(inflater, R.layout.warn_switch_item, null, false, component);
  }

  public static WarnSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WarnSwitchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated from warn_switch_item rather than creating a new one,
    // such as a recycled row.
    return (WarnSwitchItemBinding)bind(component, view, R.layout.warn_switch_item);
  }
}
