/*
 * Base binding for R.layout.picker_hour_minute, which has no views with ids and no variables, so
 * only the root is reachable, through ViewDataBinding. The static inflate overloads hand the
 * layout id to DataBindingUtil, which creates the concrete subclass. bind attaches to a view of
 * this layout that is already inflated. The overloads without a component pass the default one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.picker_hour_minute: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class PickerHourMinuteBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, so no observable fields are tracked.
   */
  protected PickerHourMinuteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PickerHourMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerHourMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params.
    return (PickerHourMinuteBinding)DataBindingUtil.inflate(inflater, R.layout.picker_hour_minute, root, attachToRoot, component);
  }

  @NonNull
  public static PickerHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the caller must attach the returned root view itself.
    return (PickerHourMinuteBinding)DataBindingUtil.inflate(inflater, R.layout.picker_hour_minute, null, false, component);
  }

  public static PickerHourMinuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.picker_hour_minute.
   */
  public static PickerHourMinuteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PickerHourMinuteBinding)bind(component, view, R.layout.picker_hour_minute);
  }
}
