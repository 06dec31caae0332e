/*
 * Exposes the eight id'd views of item_message, five TextViews and three ImageViews, as public
 * final fields. It also provides static factories that inflate that layout or bind an existing
 * tree of it. Each factory passes R.layout.item_message to DataBindingUtil.inflate or the
 * inherited bind, which builds the concrete subclass. That subclass fills the fields through the
 * protected constructor, in the parameter order it declares.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_message: its views with ids, as the data binding compiler generates
 * it.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references in alphabetical field order, so a subclass must pass views in that order
   * or fields get the wrong views.
   */
  protected ItemMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView agree, ImageView imgMore, ImageView imgMsg,
      ImageView imgSelected, TextView tvContent, TextView tvCreateTime, TextView tvState,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgSelected = imgSelected;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree joins root; the cast holds only while item_message
    // maps to this binding.
    return (ItemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: returns a detached tree with no parent layout params.
    return (ItemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Relies on the library's tag lookup for a view already inflated from item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
