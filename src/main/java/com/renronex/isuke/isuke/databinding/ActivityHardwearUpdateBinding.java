/*
 * Gives typed access to eleven views of the activity_hardwear_update layout, including a
 * RoundProgressView from the app's own view package. It does so by inflating that layout or by
 * wrapping an existing view tree. No variables are bound; the class only holds view references
 * that a concrete subclass supplies once through the protected constructor. Every inflate overload
 * passes R.layout.activity_hardwear_update to DataBindingUtil.inflate, and every bind overload
 * passes the same id to ViewDataBinding.bind.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.RoundProgressView;

/**
 * Binding for R.layout.activity_hardwear_update.
 */
public abstract class ActivityHardwearUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRocket;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Typed as the app's RoundProgressView rather than a plain View, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final RoundProgressView rpvProgress;

  @NonNull
  public final TextView tvBadwork;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurprogress;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the fields' alphabetical order, and each view must be passed in its own
   * slot. Two LinearLayouts and five TextViews share types, so a swapped argument would still
   * compile.
   */
  protected ActivityHardwearUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate,
      ImageView imgBack,
      ImageView imgRocket,
      LinearLayout llBg,
      LinearLayout llUpdate,
      RoundProgressView rpvProgress,
      TextView tvBadwork,
      TextView tvContent,
      TextView tvCurprogress,
      TextView tvMac,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.imgBack = imgBack;
    this.imgRocket = imgRocket;
    this.llBg = llBg;
    this.llUpdate = llUpdate;
    this.rpvProgress = rpvProgress;
    this.tvBadwork = tvBadwork;
    this.tvContent = tvContent;
    this.tvCurprogress = tvCurprogress;
    this.tvMac = tvMac;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityHardwearUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHardwearUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHardwearUpdateBinding>inflate(inflater, R.layout.activity_hardwear_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHardwearUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root view has no parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHardwearUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHardwearUpdateBinding>inflate(inflater, R.layout.activity_hardwear_update, null, false, component);
  }

  public static ActivityHardwearUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHardwearUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityHardwearUpdateBinding) bind(component, view, R.layout.activity_hardwear_update);
  }
}
