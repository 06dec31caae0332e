/*
 * Declares the binding type for activity_device_control. It holds final references to two included
 * bindings, a radio group and its three buttons, two layouts, two text views, and a bindable title
 * string. setTitle is abstract. The implementing class stores the value in mTitle and schedules a
 * rebind, and getTitle reads it back. Static inflate and bind methods create or attach a binding
 * for this layout through DataBindingUtil.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_device_control, with the included bindings icAhi, ilNormal;
 * variables title.
 */
public abstract class ActivityDeviceControlBinding extends ViewDataBinding {
  @NonNull
  public final WarnSwitchItemBinding icAhi;

  @NonNull
  public final NormaltitleBinding ilNormal;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final RadioButton rbControlOne;

  @NonNull
  public final RadioButton rbControlThree;

  @NonNull
  public final RadioButton rbControlTwo;

  @NonNull
  public final RadioGroup rgControl;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected String mTitle;

  protected ActivityDeviceControlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WarnSwitchItemBinding icAhi,
      NormaltitleBinding ilNormal,
      LinearLayout layoutControl,
      RelativeLayout layoutType,
      RadioButton rbControlOne,
      RadioButton rbControlThree,
      RadioButton rbControlTwo,
      RadioGroup rgControl,
      TextView tvHint,
      TextView tvType) {
    // The local field count passed here sizes the observed-field table.
    // ActivityDeviceControlBindingImpl passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAhi = icAhi;
    // Each included binding is marked as contained right after being stored, so its rebind
    // requests are passed up to this binding.
    setContainedBinding(this.icAhi);
    this.ilNormal = ilNormal;
    setContainedBinding(this.ilNormal);
    this.layoutControl = layoutControl;
    this.layoutType = layoutType;
    this.rbControlOne = rbControlOne;
    this.rbControlThree = rbControlThree;
    this.rbControlTwo = rbControlTwo;
    this.rgControl = rgControl;
    this.tvHint = tvHint;
    this.tvType = tvType;
  }

  /**
   * The implementation must also flag the title dirty and request a rebind. Assigning mTitle alone
   * would not reach the included title view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, or null if setTitle was never called.
    return mTitle;
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout under root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeviceControlBinding>inflate(inflater, R.layout.activity_device_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Nothing is attached. The caller decides where getRoot() goes.
    return DataBindingUtil.<ActivityDeviceControlBinding>inflate(inflater, R.layout.activity_device_control, null, false, component);
  }

  public static ActivityDeviceControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceControlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds or creates the binding for a view already inflated from activity_device_control. The
    // cast assumes that layout id.
    return (ActivityDeviceControlBinding) bind(component, view, R.layout.activity_device_control);
  }
}
