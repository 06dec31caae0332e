/*
 * Gives typed access to R.layout.activity_add_all_device: two buttons, a text input, a
 * RecyclerView, a text view and the included title bar binding. The layout declares no variables,
 * so callers only reach views through these fields. The static inflate and bind methods pass the
 * layout id to DataBindingUtil, which builds the concrete binding through the protected
 * constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_add_all_device, with the included bindings title.
 */
public abstract class ActivityAddAllDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * The included title bar has its own binding, so its views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final NormaltitleBinding title;

  @NonNull
  public final TextView tvAddedDevice;

  protected ActivityAddAllDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd,
      Button btnAddDevice,
      EditText etInput,
      RecyclerView rvDevices,
      NormaltitleBinding title,
      TextView tvAddedDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddDevice = btnAddDevice;
    this.etInput = etInput;
    this.rvDevices = rvDevices;
    this.title = title;
    // Makes this binding the container of the included title bar, so the title bar's rebind
    // requests and pending work run through this binding's pass.
    setContainedBinding(this.title);
    this.tvAddedDevice = tvAddedDevice;
  }

  @NonNull
  public static ActivityAddAllDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAllDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddAllDeviceBinding>inflate(inflater, R.layout.activity_add_all_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAllDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return DataBindingUtil.<ActivityAddAllDeviceBinding>inflate(inflater, R.layout.activity_add_all_device, null, false, component);
  }

  public static ActivityAddAllDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddAllDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a view inflated from R.layout.activity_add_all_device; the
    // binding found for that layout id is cast to this type.
    return (ActivityAddAllDeviceBinding) bind(component, view, R.layout.activity_add_all_device);
  }
}
