/*
 * Holds typed references to the views of the activity_bluetooth layout. These are the top bar
 * include, the empty-state and data panels, the refresh container with its header, and two device
 * lists with their headings. Instances come from the static inflate and bind methods, which all
 * resolve to DataBindingUtil with this layout id. The concrete subclass fills the fields from the
 * mapped view array. The fields are final and set once in the constructor, so they stay fixed for
 * the life of the binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

@SuppressWarnings("unchecked")
public abstract class ActivityBluetoothBinding extends ViewDataBinding {

  /**
   * This is the binding of the included top bar, not a raw view; the bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ItemCommonTopBinding itemTop;

  @NonNull
  public final LinearLayout llDeviceData;

  @NonNull
  public final LinearLayout llDeviceNo;

  @NonNull
  public final RecyclerView rvParedDevices;

  @NonNull
  public final RecyclerView rvUnparedDevices;

  @NonNull
  public final SmartRefreshLayout slData;

  @NonNull
  public final ClassicsHeader slHeader;

  @NonNull
  public final TextView tvParedHead;

  @NonNull
  public final TextView tvUnparedHead;

  /**
   * Each argument is stored unchanged; callers must pass the views in this parameter order,
   * because same-typed parameters such as the two lists are matched only by position.
   */
  protected ActivityBluetoothBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ItemCommonTopBinding itemTop, LinearLayout llDeviceData,
                                     LinearLayout llDeviceNo, RecyclerView rvParedDevices,
                                     RecyclerView rvUnparedDevices, SmartRefreshLayout slData,
                                     ClassicsHeader slHeader, TextView tvParedHead,
                                     TextView tvUnparedHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTop = itemTop;
    // Registers the top bar binding as contained in this one, so the bar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.itemTop);
    this.llDeviceData = llDeviceData;
    this.llDeviceNo = llDeviceNo;
    this.rvParedDevices = rvParedDevices;
    this.rvUnparedDevices = rvUnparedDevices;
    this.slData = slData;
    this.slHeader = slHeader;
    this.tvParedHead = tvParedHead;
    this.tvUnparedHead = tvUnparedHead;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityBluetoothBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant, and both pass the
   * activity_bluetooth layout id.
   */
  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBluetoothBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_bluetooth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityBluetoothBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied, and the
   * caller must attach the root view itself.
   */
  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBluetoothBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_bluetooth, null, false, bindingComponent);
  }

  public static ActivityBluetoothBinding bind(@NonNull View view) {
    return ActivityBluetoothBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_bluetooth layout; the result is cast to this
   * type.
   */
  public static ActivityBluetoothBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBluetoothBinding)bind(bindingComponent, view, com.renronex.isuke.isuke.R.layout.activity_bluetooth);
  }
}
