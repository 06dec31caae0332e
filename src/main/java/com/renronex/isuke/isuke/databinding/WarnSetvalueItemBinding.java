/*
 * Holds typed references to the name, unit and value TextViews of R.layout.warn_setvalue_item,
 * plus a bindable boolean named enabled. The inflate and bind overloads pass this layout id to
 * DataBindingUtil, which builds the concrete subclass; those without a component use the default
 * component. enabled is changed only through setEnabled, which a subclass implements, and is read
 * back through getEnabled.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.warn_setvalue_item: its views with ids and its variables, as the data
 * binding compiler generates it.
 */
public abstract class WarnSetvalueItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * False by the Java default until setEnabled is called; getEnabled returns it as stored.
   */
  @Bindable
  protected boolean mEnabled;

  protected WarnSetvalueItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView unit, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.unit = unit;
    this.value = value;
  }

  /**
   * Abstract, so each concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static WarnSetvalueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnSetvalueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return (WarnSetvalueItemBinding)DataBindingUtil.inflate(inflater, R.layout.warn_setvalue_item, root, attachToRoot, component);
  }

  @NonNull
  public static WarnSetvalueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnSetvalueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent; the caller attaches the returned root.
    return (WarnSetvalueItemBinding)DataBindingUtil.inflate(inflater, R.layout.warn_setvalue_item, null, false, component);
  }

  public static WarnSetvalueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view from R.layout.warn_setvalue_item.
   */
  public static WarnSetvalueItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WarnSetvalueItemBinding)bind(component, view, R.layout.warn_setvalue_item);
  }
}
