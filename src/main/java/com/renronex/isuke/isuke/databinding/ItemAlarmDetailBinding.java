/*
 * Gives typed access to the single id'd TextView of item_alarm_detail and provides static
 * factories that inflate or bind that layout. Each factory passes R.layout.item_alarm_detail to
 * DataBindingUtil or the inherited bind, which creates the concrete subclass that sets tvContent
 * through the protected constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_alarm_detail: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class ItemAlarmDetailBinding extends ViewDataBinding {
  /**
   * Text view of the row; never reassigned after construction.
   */
  @NonNull
  public final TextView tvContent;

  protected ItemAlarmDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemAlarmDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_alarm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, so the caller adds the root to a container itself.
    return (ItemAlarmDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_alarm_detail, null, false, component);
  }

  public static ItemAlarmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlarmDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from item_alarm_detail.
    return (ItemAlarmDetailBinding)bind(component, view, R.layout.item_alarm_detail);
  }
}
