/*
 * Exposes the three id'd views of item_alarm (a LinearLayout, a TextView and a plain View) as
 * public final fields and provides static inflate and bind factories for them. Every factory
 * routes to DataBindingUtil.inflate or the inherited bind with R.layout.item_alarm, which builds
 * the concrete subclass and fills the fields through the protected constructor.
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
 * Binding for R.layout.item_alarm: its views with ids, as the data binding compiler generates it.
 */
public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view11;

  /**
   * Stores each reference unchanged; the subclass decides which slot becomes which field.
   */
  protected ItemAlarmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayout, TextView tvContent, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.tvContent = tvContent;
    this.view11 = view11;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; the cast relies on item_alarm
    // resolving to this binding class.
    return (ItemAlarmBinding)DataBindingUtil.inflate(inflater, R.layout.item_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, returning a detached tree without parent layout params.
    return (ItemAlarmBinding)DataBindingUtil.inflate(inflater, R.layout.item_alarm, null, false, component);
  }

  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
  }
}
