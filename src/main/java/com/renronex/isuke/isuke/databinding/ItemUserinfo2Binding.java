/*
 * Holds the three id'd views of item_userinfo2 and the bindable variable mString. The subclass
 * writes mString through setString and shows it in the value EditText. Static factories inflate
 * the layout, with or without a parent, or bind a view already inflated from it. Each overload
 * that lacks a component uses DataBindingUtil.getDefaultComponent().
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_userinfo2: its views with ids and its variables, as the data binding
 * compiler generates it.
 */
public abstract class ItemUserinfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView userinfoType;

  @NonNull
  public final EditText value;

  @Bindable
  protected String mString;

  protected ItemUserinfo2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, TextView userinfoType, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.userinfoType = userinfoType;
    this.value = value;
  }

  /**
   * Abstract here. The subclass stores the value, marks it dirty and schedules the text update.
   */
  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    // Returns the last value set, which may be null. It reads the field, not the EditText, so text
    // the user types is not reflected here.
    return mString;
  }

  @NonNull
  public static ItemUserinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemUserinfo2Binding)DataBindingUtil.inflate(inflater, R.layout.item_userinfo2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates a detached row; the caller must attach it.
    return (ItemUserinfo2Binding)DataBindingUtil.inflate(inflater, R.layout.item_userinfo2, null, false, component);
  }

  public static ItemUserinfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserinfo2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemUserinfo2Binding)bind(component, view, R.layout.item_userinfo2);
  }
}
