/*
 * Declares the binding type for activity_device_flow. It exposes the included normal title
 * binding, four TextView fields for the flow name and sizes, and a bindable title string. setTitle
 * is abstract. The implementing class stores the value and arranges for it to reach the included
 * title. Static inflate and bind methods create a binding for this layout or find one for a view
 * that is already inflated.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_device_flow, with the included bindings normal; variables title.
 */
public abstract class ActivityDeviceFlowBinding extends ViewDataBinding {
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final TextView tvFlowName;

  @NonNull
  public final TextView tvFlowTotalSize;

  @NonNull
  public final TextView tvFlowUnusedSize;

  @NonNull
  public final TextView tvFlowUsedSize;

  @Bindable
  protected String mTitle;

  protected ActivityDeviceFlowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NormaltitleBinding normal,
      TextView tvFlowName,
      TextView tvFlowTotalSize,
      TextView tvFlowUnusedSize,
      TextView tvFlowUsedSize) {
    // The local field count sizes the base class's observed-field table.
    // ActivityDeviceFlowBindingImpl passes 1, for the included normal binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    // Registering normal as contained means its rebind requests are passed up to this binding.
    setContainedBinding(this.normal);
    this.tvFlowName = tvFlowName;
    this.tvFlowTotalSize = tvFlowTotalSize;
    this.tvFlowUnusedSize = tvFlowUnusedSize;
    this.tvFlowUsedSize = tvFlowUsedSize;
  }

  /**
   * The implementation must flag the title dirty and request a rebind. Otherwise the included
   * title would keep showing the old text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last title given to setTitle, or null.
    return mTitle;
  }

  @NonNull
  public static ActivityDeviceFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views under root. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeviceFlowBinding>inflate(inflater, R.layout.activity_device_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching. The caller must install getRoot() itself.
    return DataBindingUtil.<ActivityDeviceFlowBinding>inflate(inflater, R.layout.activity_device_flow, null, false, component);
  }

  public static ActivityDeviceFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view inflated from activity_device_flow. The cast relies on that
    // layout id.
    return (ActivityDeviceFlowBinding) bind(component, view, R.layout.activity_device_flow);
  }
}
