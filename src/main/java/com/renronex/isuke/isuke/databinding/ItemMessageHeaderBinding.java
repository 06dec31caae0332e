/*
 * Binding type for item_message_header, a layout with no id'd views, so it holds no view fields
 * and only wraps the root. Its static factories inflate the layout, with or without a parent, or
 * bind a root that is already inflated. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_message_header: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class ItemMessageHeaderBinding extends ViewDataBinding {
  protected ItemMessageHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the concrete binding from the layout id, and the result is cast to
    // this type.
    return (ItemMessageHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout_ attributes get no LayoutParams until the caller
    // adds the view to a container.
    return (ItemMessageHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_header, null, false, component);
  }

  public static ItemMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_message_header inflation.
    return (ItemMessageHeaderBinding)bind(component, view, R.layout.item_message_header);
  }
}
