/*
 * Exposes six views of item_history_top as public final fields: three ImageViews, a TextView, a
 * LinearLayout and the RelativeLayout rlTitle. Static inflate and bind factories return this type.
 * Each factory hands R.layout.item_history_top to DataBindingUtil or the inherited bind, and the
 * concrete subclass stores the mapped views through the protected constructor in its fixed
 * parameter order.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_history_top: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class ItemHistoryTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView righticon;

  /**
   * Unlike the other fields, this one is the layout's root view, since the subclass passes slot 0
   * here.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Parameters run alphabetically by field name; the subclass passes slots in that order.
   */
  protected ItemHistoryTopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView deviceMac, ImageView imageUser,
      LinearLayout llBack, ImageView righticon, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.deviceMac = deviceMac;
    this.imageUser = imageUser;
    this.llBack = llBack;
    this.righticon = righticon;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only if attachToRoot is true; the cast depends on the layout id resolving
    // to this binding.
    return (ItemHistoryTopBinding)DataBindingUtil.inflate(inflater, R.layout.item_history_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return (ItemHistoryTopBinding)DataBindingUtil.inflate(inflater, R.layout.item_history_top, null, false, component);
  }

  public static ItemHistoryTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryTopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a tree already inflated from item_history_top.
    return (ItemHistoryTopBinding)bind(component, view, R.layout.item_history_top);
  }
}
