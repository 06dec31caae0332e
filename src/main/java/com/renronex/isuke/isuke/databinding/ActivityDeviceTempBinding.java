/*
 * Declares the views of the activity_device_temp layout, one EditText and an included title
 * binding, plus the static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component and end in a DataBindingUtil call with this
 * layout's resource id, which returns the concrete subclass.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_device_temp, with the included bindings ilTitle.
 */
public abstract class ActivityDeviceTempBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBloodMax;

  @NonNull
  public final NormaltitleBinding ilTitle;

  /**
   * _localFieldCount sizes the table of observed fields that the subclass's onFieldChange ids
   * index into.
   */
  protected ActivityDeviceTempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etBloodMax,
      NormaltitleBinding ilTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBloodMax = etBloodMax;
    this.ilTitle = ilTitle;
    // Marks the include as contained by this binding, so its rebind requests are routed through
    // the parent.
    setContainedBinding(this.ilTitle);
  }

  @NonNull
  public static ActivityDeviceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return DataBindingUtil.<ActivityDeviceTempBinding>inflate(inflater, R.layout.activity_device_temp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return DataBindingUtil.<ActivityDeviceTempBinding>inflate(inflater, R.layout.activity_device_temp, null, false, component);
  }

  public static ActivityDeviceTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceTempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an already inflated view instead of creating one; the cast assumes the view came from
    // activity_device_temp.
    return (ActivityDeviceTempBinding) bind(component, view, R.layout.activity_device_temp);
  }
}
