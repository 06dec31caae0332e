/*
 * Base binding for R.layout.ver_line, a layout with no views with ids and no variables, so only
 * the root is reachable, through ViewDataBinding. The inflate overloads and bind hand the layout
 * id to DataBindingUtil, which builds the concrete subclass. Overloads without a component fall
 * back to the default one.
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
 * Binding for R.layout.ver_line: its views with ids, as the data binding compiler generates it.
 */
public abstract class VerLineBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0.
   */
  protected VerLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a root, params come from the root, but the view is not added to
    // it.
    return (VerLineBinding)DataBindingUtil.inflate(inflater, R.layout.ver_line, root, attachToRoot, component);
  }

  @NonNull
  public static VerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent; the caller must attach the returned view.
    return (VerLineBinding)DataBindingUtil.inflate(inflater, R.layout.ver_line, null, false, component);
  }

  public static VerLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from R.layout.ver_line makes the cast hold.
   */
  public static VerLineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (VerLineBinding)bind(component, view, R.layout.ver_line);
  }
}
