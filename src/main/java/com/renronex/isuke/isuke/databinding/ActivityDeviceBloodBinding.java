/*
 * Declares the binding type for the activity_device_blood layout. It exposes the two EditText
 * fields and the included title binding as final references. Static factories either inflate the
 * layout or attach to a view tree that is already inflated. ActivityDeviceBloodBindingImpl finds
 * the views and passes them through the protected constructor.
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
 * Binding for R.layout.activity_device_blood, with the included bindings ilTitle.
 */
public abstract class ActivityDeviceBloodBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBloodMax;

  @NonNull
  public final EditText etBloodMin;

  @NonNull
  public final NormaltitleBinding ilTitle;

  protected ActivityDeviceBloodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etBloodMax,
      EditText etBloodMin,
      NormaltitleBinding ilTitle) {
    // _localFieldCount sizes the base class's table of observed fields.
    // ActivityDeviceBloodBindingImpl passes 1, for the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBloodMax = etBloodMax;
    this.etBloodMin = etBloodMin;
    this.ilTitle = ilTitle;
    // Makes this binding the container of ilTitle, so a rebind request from the title is passed up
    // to this binding instead of being scheduled on its own.
    setContainedBinding(this.ilTitle);
  }

  @NonNull
  public static ActivityDeviceBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityDeviceBloodBinding>inflate(inflater, R.layout.activity_device_blood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy, for example through setContentView.
    return DataBindingUtil.<ActivityDeviceBloodBinding>inflate(inflater, R.layout.activity_device_blood, null, false, component);
  }

  public static ActivityDeviceBloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceBloodBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view that was inflated from activity_device_blood. The cast relies
    // on that layout id mapping to this class.
    return (ActivityDeviceBloodBinding) bind(component, view, R.layout.activity_device_blood);
  }
}
