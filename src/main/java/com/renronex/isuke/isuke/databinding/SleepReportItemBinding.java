/*
 * Holds typed references to the range and title TextViews and the TimeWidget of
 * R.layout.sleep_report_item, a layout that declares no variables. The inflate and bind overloads
 * pass this layout id to DataBindingUtil, which builds the concrete subclass; overloads without a
 * component use the default one. Because no binding pass writes to these views, callers set their
 * contents directly.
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
import com.renronex.isuke.isuke.view.combo.TimeWidget;

/**
 * Binding for R.layout.sleep_report_item: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class SleepReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView range;

  @NonNull
  public final TimeWidget timeWidget;

  @NonNull
  public final TextView title;

  /**
   * The subclass fills these from fixed slots: range from 3, timeWidget from 2 and title from 1.
   */
  protected SleepReportItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView range, TimeWidget timeWidget, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.range = range;
    this.timeWidget = timeWidget;
    this.title = title;
  }

  @NonNull
  public static SleepReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return (SleepReportItemBinding)DataBindingUtil.inflate(inflater, R.layout.sleep_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static SleepReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent; the caller attaches the returned root.
    return (SleepReportItemBinding)DataBindingUtil.inflate(inflater, R.layout.sleep_report_item, null, false, component);
  }

  public static SleepReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view from R.layout.sleep_report_item; for any other view the cast fails.
   */
  public static SleepReportItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SleepReportItemBinding)bind(component, view, R.layout.sleep_report_item);
  }
}
