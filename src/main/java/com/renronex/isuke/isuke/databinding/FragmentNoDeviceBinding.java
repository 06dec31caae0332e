/*
 * Exposes the one view with an id in R.layout.fragment_no_device, a Button, as a final field.
 * Static factories inflate that layout or bind an existing view of it. The overloads without a
 * component forward to the ones taking DataBindingUtil.getDefaultComponent(). Those overloads in
 * turn call DataBindingUtil or ViewDataBinding with R.layout.fragment_no_device and cast the
 * result back to this type.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.fragment_no_device: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentNoDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDevice;

  /**
   * A subclass supplies the button after finding it in the inflated tree; _localFieldCount goes to
   * the base class unchanged.
   */
  protected FragmentNoDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
  }

  @NonNull
  public static FragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; attachToRoot decides whether the new view is added to it or root only
    // lends layout parameters.
    return (FragmentNoDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_no_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached (no parent, no attach), so the caller must add the returned root to a
    // container.
    return (FragmentNoDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_no_device, null, false, component);
  }

  public static FragmentNoDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNoDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must already be the root of a fragment_no_device inflation for the cast to this
    // type to match.
    return (FragmentNoDeviceBinding)bind(component, view, R.layout.fragment_no_device);
  }
}
