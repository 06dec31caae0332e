/*
 * Holds the views of the bind-success layout as typed fields: two buttons and the included title
 * binding. It also offers the static factories. inflate creates views from
 * R.layout.activity_device_bind_success, and bind wraps existing ones. Overloads that take no
 * component use DataBindingUtil's default, and the layout id decides which subclass is returned.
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

public abstract class ActivityDeviceBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final Button btnAddOld;

  @NonNull
  public final NormaltitleBinding normaltitle;

  /**
   * Receives views already cast by the concrete subclass, plus its count of observed fields.
   */
  protected ActivityDeviceBindSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNew, Button btnAddOld, NormaltitleBinding normaltitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnAddOld = btnAddOld;
    this.normaltitle = normaltitle;
    // Becomes the container of the included title binding, so its rebind requests pass through
    // this one.
    setContainedBinding(this.normaltitle);
  }

  @NonNull
  public static ActivityDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new views to root; false uses root only for layout params.
    return (ActivityDeviceBindSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_bind_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the caller attaches getRoot() itself.
    return (ActivityDeviceBindSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_bind_success, null, false, component);
  }

  public static ActivityDeviceBindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceBindSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return (ActivityDeviceBindSuccessBinding)bind(component, view, R.layout.activity_device_bind_success);
  }
}
