/*
 * Declares the typed view handle for the device detail screen, exposing its labels, images,
 * containers, a list and a divider, with the title bar as the only nested binding. The layout
 * declares no bindable variables, so callers fill these views directly through the public fields.
 * Static inflate and bind helpers go through DataBindingUtil with the activity_foucs_device_detail
 * layout id, and the concrete subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_foucs_device_detail, with the included bindings normal.
 */
public abstract class ActivityFoucsDeviceDetailBinding extends ViewDataBinding {
  /**
   * None of the text views here are bound to a variable; their text is set by the code that holds
   * this binding.
   */
  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceMacRemark;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgDeviceType;

  /**
   * Container views that callers can use for clicks or visibility; the binding itself never
   * changes them.
   */
  @NonNull
  public final LinearLayout layoutBtn1;

  @NonNull
  public final LinearLayout layoutBtn2;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Binding of the included title bar layout, the only nested binding on this screen.
   */
  @NonNull
  public final NormaltitleBinding normal;

  /**
   * List view whose adapter and layout manager must be set by the caller; the binding does not
   * configure it.
   */
  @NonNull
  public final RecyclerView rvNewUserInfo;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOperation2;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View, so no widget-specific calls are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores every view handed over by the subclass. Only the title bar binding goes to
   * setContainedBinding, because it is the one view here that carries its own binding.
   */
  protected ActivityFoucsDeviceDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView deviceMac,
      TextView deviceMacRemark,
      TextView deviceModel,
      ImageView imgCode,
      ImageView imgDeviceType,
      LinearLayout layoutBtn1,
      LinearLayout layoutBtn2,
      LinearLayout layoutUserInfo,
      LinearLayout llFunction,
      LinearLayout llReal,
      LinearLayout llRemark,
      NormaltitleBinding normal,
      RecyclerView rvNewUserInfo,
      TextView tvOperation,
      TextView tvOperation2,
      TextView tvRemark,
      TextView tvShare,
      TextView tvType,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMac = deviceMac;
    this.deviceMacRemark = deviceMacRemark;
    this.deviceModel = deviceModel;
    this.imgCode = imgCode;
    this.imgDeviceType = imgDeviceType;
    this.layoutBtn1 = layoutBtn1;
    this.layoutBtn2 = layoutBtn2;
    this.layoutUserInfo = layoutUserInfo;
    this.llFunction = llFunction;
    this.llReal = llReal;
    this.llRemark = llRemark;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.rvNewUserInfo = rvNewUserInfo;
    this.tvOperation = tvOperation;
    this.tvOperation2 = tvOperation2;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityFoucsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFoucsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFoucsDeviceDetailBinding>inflate(inflater, R.layout.activity_foucs_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoucsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFoucsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<ActivityFoucsDeviceDetailBinding>inflate(inflater, R.layout.activity_foucs_device_detail, null, false, component);
  }

  public static ActivityFoucsDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFoucsDeviceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated activity_foucs_device_detail layout.
    return (ActivityFoucsDeviceDetailBinding) bind(component, view, R.layout.activity_foucs_device_detail);
  }
}
