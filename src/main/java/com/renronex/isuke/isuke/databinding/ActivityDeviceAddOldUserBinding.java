/*
 * Holds the views of the add-old-user layout as typed fields and offers the static entry points.
 * The inflate overloads build new views from R.layout.activity_device_add_old_user, and bind wraps
 * views already inflated from it. Overloads without a component fall back to DataBindingUtil's
 * default, and DataBindingUtil picks the concrete subclass returned for that layout.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public abstract class ActivityDeviceAddOldUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final NormaltitleBinding normaltitle;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Called by the concrete subclass with views already cast from its bindings array;
   * _localFieldCount is how many observed fields that subclass tracks.
   */
  protected ActivityDeviceAddOldUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, NormaltitleBinding normaltitle, RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.normaltitle = normaltitle;
    // Makes this binding the container of the included title binding, so the two are rebound
    // together.
    setContainedBinding(this.normaltitle);
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static ActivityDeviceAddOldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceAddOldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id makes DataBindingUtil create this class's subclass;
    // attachToRoot true also adds the new views to root.
    return (ActivityDeviceAddOldUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_add_old_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddOldUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceAddOldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout params from a parent are not applied, and the caller must add the
    // root view itself.
    return (ActivityDeviceAddOldUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_add_old_user, null, false, component);
  }

  public static ActivityDeviceAddOldUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceAddOldUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return (ActivityDeviceAddOldUserBinding)bind(component, view, R.layout.activity_device_add_old_user);
  }
}
