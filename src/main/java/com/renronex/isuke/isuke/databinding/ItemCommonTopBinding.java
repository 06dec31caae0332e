/*
 * Holds the four id'd views of item_common_top, two ImageViews and two TextViews, as public final
 * fields, and offers static inflate and bind entry points that return this type. The entry points
 * resolve through DataBindingUtil with R.layout.item_common_top, whose concrete subclass fills the
 * fields via the protected constructor. Callers then reach the views directly rather than through
 * findViewById.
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
 * Binding for R.layout.item_common_top: its views with ids, as the data binding compiler generates
 * it.
 */
public abstract class ItemCommonTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommonBack;

  @NonNull
  public final ImageView imgCommonRight;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Fields are assigned in parameter order, which follows the field names alphabetically; the
   * subclass must pass views in that order.
   */
  protected ItemCommonTopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCommonBack, ImageView imgCommonRight,
      TextView tvCommonRight, TextView tvCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommonBack = imgCommonBack;
    this.imgCommonRight = imgCommonRight;
    this.tvCommonRight = tvCommonRight;
    this.tvCommonTitle = tvCommonTitle;
  }

  @NonNull
  public static ItemCommonTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, the same one the no-parent overload uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casts the library result, which is valid only while item_common_top maps to this binding.
    return (ItemCommonTopBinding)DataBindingUtil.inflate(inflater, R.layout.item_common_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false: the root is returned unattached.
    return (ItemCommonTopBinding)DataBindingUtil.inflate(inflater, R.layout.item_common_top, null, false, component);
  }

  public static ItemCommonTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonTopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view tree from item_common_top instead of inflating a new one.
    return (ItemCommonTopBinding)bind(component, view, R.layout.item_common_top);
  }
}
