/*
 * Gives typed access to R.layout.activity_add_all_device_result: a button, a RecyclerView, two
 * text views and the included title bar binding. The layout declares no variables, so callers work
 * only through these view fields. The static inflate and bind methods hand the layout id to
 * DataBindingUtil, which builds the concrete binding through the protected constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_add_all_device_result, with the included bindings title.
 */
public abstract class ActivityAddAllDeviceResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final RecyclerView rvFailedDevices;

  /**
   * The included title bar has its own binding, so its views are reached through this field.
   */
  @NonNull
  public final NormaltitleBinding title;

  @NonNull
  public final TextView tvContinueAdd;

  @NonNull
  public final TextView tvResult;

  protected ActivityAddAllDeviceResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnAddDevice,
      RecyclerView rvFailedDevices,
      NormaltitleBinding title,
      TextView tvContinueAdd,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.rvFailedDevices = rvFailedDevices;
    this.title = title;
    // Makes this binding the container of the included title bar, so the title bar's rebind
    // requests and pending work run through this binding.
    setContainedBinding(this.title);
    this.tvContinueAdd = tvContinueAdd;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityAddAllDeviceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAllDeviceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddAllDeviceResultBinding>inflate(inflater, R.layout.activity_add_all_device_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAllDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAllDeviceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return DataBindingUtil.<ActivityAddAllDeviceResultBinding>inflate(inflater, R.layout.activity_add_all_device_result, null, false, component);
  }

  public static ActivityAddAllDeviceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddAllDeviceResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a view inflated from R.layout.activity_add_all_device_result;
    // the binding found for that layout id is cast to this type.
    return (ActivityAddAllDeviceResultBinding) bind(component, view, R.layout.activity_add_all_device_result);
  }
}
