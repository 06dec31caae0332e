/*
 * Declares the binding type for activity_device_in. It exposes two included bindings, commit and
 * normal, two TextView fields for device number and type, and a remark EditText. It also holds
 * three bindable strings: title, deviceType and deviceNumber. Each setter is abstract, and its
 * getter only reads back the field the implementing class writes. Static inflate and bind methods
 * create a binding for this layout or find one for an existing view.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_device_in, with the included bindings commit, normal; variables
 * title, deviceType, deviceNumber.
 */
public abstract class ActivityDeviceInBinding extends ViewDataBinding {
  @NonNull
  public final CommitButtonBinding commit;

  @NonNull
  public final TextView devicenum;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final EditText remark;

  /**
   * Backing field for the title variable. It is null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDeviceType;

  /**
   * Backing field for deviceNumber. It stays null until setDeviceNumber runs.
   */
  @Bindable
  protected String mDeviceNumber;

  protected ActivityDeviceInBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommitButtonBinding commit,
      TextView devicenum,
      TextView devicetype,
      NormaltitleBinding normal,
      EditText remark) {
    // The local field count sizes the base class's observed-field table for the included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    // Both included bindings are marked as contained right after assignment, so their rebind
    // requests are passed up to this binding.
    setContainedBinding(this.commit);
    this.devicenum = devicenum;
    this.devicetype = devicetype;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.remark = remark;
  }

  /**
   * The implementation must both store the value and schedule a rebind for the title to reach the
   * views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDeviceType(@Nullable String deviceType);

  @Nullable
  public String getDeviceType() {
    // Returns the last value passed to setDeviceType, or null.
    return mDeviceType;
  }

  public abstract void setDeviceNumber(@Nullable String deviceNumber);

  @Nullable
  public String getDeviceNumber() {
    // Returns the last value passed to setDeviceNumber, or null.
    return mDeviceNumber;
  }

  @NonNull
  public static ActivityDeviceInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeviceInBinding>inflate(inflater, R.layout.activity_device_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching. The caller must place getRoot() itself.
    return DataBindingUtil.<ActivityDeviceInBinding>inflate(inflater, R.layout.activity_device_in, null, false, component);
  }

  public static ActivityDeviceInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceInBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_device_in. The cast depends on
    // that layout id.
    return (ActivityDeviceInBinding) bind(component, view, R.layout.activity_device_in);
  }
}
