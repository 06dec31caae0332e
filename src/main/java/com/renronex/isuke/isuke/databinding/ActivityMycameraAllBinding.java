/*
 * Declares the view handles and the string variable of R.layout.activity_mycamera_all, plus static
 * inflate and bind entry points that resolve the concrete binding through DataBindingUtil. The
 * layout has no included bindings, so the constructor only stores the five views. The string is
 * stored by the subclass's setString and read back by getString.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_mycamera_all; variables string.
 */
public abstract class ActivityMycameraAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final TextView rightword;

  @NonNull
  public final RecyclerView rvScanned;

  @NonNull
  public final TextView tvScanned;

  /**
   * Written by the subclass's setString, which also marks it dirty. The subclass shows its value
   * in a text view that has no field here.
   */
  @Bindable
  protected String mString;

  protected ActivityMycameraAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flZxingContainer,
      TextView rightword,
      RecyclerView rvScanned,
      TextView tvScanned) {
    // The subclass passes the local field count; for this layout it is 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flZxingContainer = flZxingContainer;
    this.rightword = rightword;
    this.rvScanned = rvScanned;
    this.tvScanned = tvScanned;
  }

  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static ActivityMycameraAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycameraAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMycameraAllBinding>inflate(inflater, R.layout.activity_mycamera_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycameraAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycameraAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller is free to add the returned
    // root.
    return DataBindingUtil.<ActivityMycameraAllBinding>inflate(inflater, R.layout.activity_mycamera_all, null, false, component);
  }

  public static ActivityMycameraAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMycameraAllBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_mycamera_all.
    return (ActivityMycameraAllBinding) bind(component, view, R.layout.activity_mycamera_all);
  }
}
