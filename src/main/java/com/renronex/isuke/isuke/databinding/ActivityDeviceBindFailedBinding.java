/*
 * Holds the views of the bind-failed layout as typed fields: a button, an error text view and the
 * included title binding. It also provides the static ways to get an instance. inflate builds new
 * views from R.layout.activity_device_bind_failed, while bind wraps views already inflated from
 * it; overloads without a component use DataBindingUtil's default.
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

import com.renronex.isuke.isuke.R;

public abstract class ActivityDeviceBindFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final NormaltitleBinding normaltitle;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * The concrete subclass passes views already cast from its bindings array, along with its count
   * of observed fields.
   */
  protected ActivityDeviceBindFailedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNew, NormaltitleBinding normaltitle, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.normaltitle = normaltitle;
    // Registers this binding as the container of the included title binding.
    setContainedBinding(this.normaltitle);
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static ActivityDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the views are not added to it.
    return (ActivityDeviceBindFailedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_bind_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent at all: the caller must add getRoot() to a view tree itself.
    return (ActivityDeviceBindFailedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_bind_failed, null, false, component);
  }

  public static ActivityDeviceBindFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceBindFailedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns a binding for existing views; the cast assumes they came from this layout.
    return (ActivityDeviceBindFailedBinding)bind(component, view, R.layout.activity_device_bind_failed);
  }
}
