/*
 * Gives typed access to the ten id'd views of item_run_nomap_data as public final fields: two
 * image views, two LinearLayouts, five text views and a MyChronometer. The constructor only stores
 * what the subclass passes in. The static inflate overloads create the layout through
 * DataBindingUtil, and bind wraps a view already inflated from it. The default component is filled
 * in wherever the caller gives none.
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
 * Binding for R.layout.item_run_nomap_data: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class ItemRunNomapDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgNoRate;

  @NonNull
  public final android.widget.ImageView imgRateNoLower;

  /**
   * llBg and llRoot are two separate inner LinearLayouts. The layout's root is a FrameLayout,
   * which the subclass keeps privately.
   */
  @NonNull
  public final android.widget.LinearLayout llBg;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvCommonNoAltitude;

  @NonNull
  public final android.widget.TextView tvCommonNoDistance;

  @NonNull
  public final android.widget.TextView tvCommonNoRate;

  @NonNull
  public final android.widget.TextView tvCommonNoStep;

  /**
   * Typed as MyChronometer rather than TextView, so callers reach that class's methods without
   * casting.
   */
  @NonNull
  public final com.renronex.isuke.isuke.view.MyChronometer tvCommonNoTime;

  @NonNull
  public final android.widget.TextView tvRateUnit;

  protected ItemRunNomapDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView imgNoRate,
      android.widget.ImageView imgRateNoLower,
      android.widget.LinearLayout llBg,
      android.widget.LinearLayout llRoot,
      android.widget.TextView tvCommonNoAltitude,
      android.widget.TextView tvCommonNoDistance,
      android.widget.TextView tvCommonNoRate,
      android.widget.TextView tvCommonNoStep,
      com.renronex.isuke.isuke.view.MyChronometer tvCommonNoTime,
      android.widget.TextView tvRateUnit) {
    // Passes the observable-field count up; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoRate = imgNoRate;
    this.imgRateNoLower = imgRateNoLower;
    this.llBg = llBg;
    this.llRoot = llRoot;
    this.tvCommonNoAltitude = tvCommonNoAltitude;
    this.tvCommonNoDistance = tvCommonNoDistance;
    this.tvCommonNoRate = tvCommonNoRate;
    this.tvCommonNoStep = tvCommonNoStep;
    this.tvCommonNoTime = tvCommonNoTime;
    this.tvRateUnit = tvRateUnit;
  }

  @NonNull
  public static ItemRunNomapDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. If root is null, the view is returned unattached even
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunNomapDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemRunNomapDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_run_nomap_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunNomapDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunNomapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root is detached, and its layout_ attributes get no
    // LayoutParams until it is added to a container.
    return (ItemRunNomapDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_run_nomap_data, null, false, component);
  }

  public static ItemRunNomapDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRunNomapDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view, which must be the root of an item_run_nomap_data inflation.
    return (ItemRunNomapDataBinding)bind(component, view, R.layout.item_run_nomap_data);
  }
}
