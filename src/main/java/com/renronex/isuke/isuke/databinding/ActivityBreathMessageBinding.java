/*
 * Entry point for the breath-message layout, which carries no views with IDs and no variables, so
 * the class only exposes factories. Overloads without a component fill in DataBindingUtil's
 * default, and every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_breath_message.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_breath_message.
 */
public abstract class ActivityBreathMessageBinding extends ViewDataBinding {
  protected ActivityBreathMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight through; the subclass supplies 0 because nothing here
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBreathMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return DataBindingUtil.<ActivityBreathMessageBinding>inflate(inflater, R.layout.activity_breath_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attach false yields a detached tree that the caller places itself.
    return DataBindingUtil.<ActivityBreathMessageBinding>inflate(inflater, R.layout.activity_breath_message, null, false, component);
  }

  public static ActivityBreathMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBreathMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from activity_breath_message.
    return (ActivityBreathMessageBinding) bind(component, view, R.layout.activity_breath_message);
  }
}
