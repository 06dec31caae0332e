/*
 * Exposes the five id'd views of item_message_detail as public final fields. Static factories
 * either inflate that layout or bind a view already inflated from it. Each overload that lacks a
 * component passes DataBindingUtil.getDefaultComponent(), and each path casts the binding that
 * DataBindingUtil returns for the layout to this type.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_message_detail: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class ItemMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHealth;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  protected ItemMessageDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHealth, ImageView imgSelected, LinearLayout llRoot,
      TextView tvContent, TextView tvCreateTime) {
    // Passes up the number of observable fields the subclass watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHealth = imgHealth;
    this.imgSelected = imgSelected;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemMessageDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (ItemMessageDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_detail, null, false, component);
  }

  public static ItemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_message_detail inflation. Its tagged children are
    // mapped into a binding of this type.
    return (ItemMessageDetailBinding)bind(component, view, R.layout.item_message_detail);
  }
}
