/*
 * Exposes five id'd views of item_setting as public final fields: an icon, three text views and
 * the RelativeLayout setItem. Static factories inflate the layout or bind a view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent(), and each one
 * casts the binding DataBindingUtil returns for the layout to this type.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_setting: its views with ids, as the data binding compiler generates
 * it.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemWord;

  /**
   * setItem is the layout's root (slot 0 in the subclass), so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout setItem;

  @NonNull
  public final TextView tvVersionTips;

  protected ItemSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemIcon, TextView itemStatus, TextView itemWord,
      RelativeLayout setItem, TextView tvVersionTips) {
    // The subclass passes zero observable fields up.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemStatus = itemStatus;
    this.itemWord = itemWord;
    this.setItem = setItem;
    this.tvVersionTips = tvVersionTips;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root. false only uses root to build layout parameters.
    return (ItemSettingBinding)DataBindingUtil.inflate(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemSettingBinding)DataBindingUtil.inflate(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_setting inflation, which is the setItem RelativeLayout.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
