/*
 * Declares the views of the activity_error_num layout and its bindable title variable. The views
 * are a LinearLayout, two TextViews, a SmartRefreshLayout, a RecyclerView and an included title
 * binding. The concrete subclass implements setTitle; getTitle returns the stored field directly.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given and always use this layout's resource id.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_error_num, with the included bindings normal; variables title.
 */
public abstract class ActivityErrorNumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvError;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvThree;

  /**
   * Written by the subclass's setTitle; views see it only after the next binding pass.
   */
  @Bindable
  protected String mTitle;

  /**
   * The view parameters arrive in the field order declared here, which the subclass must match
   * with its casts.
   */
  protected ActivityErrorNumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDay,
      NormaltitleBinding normal,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvError,
      TextView tvFour,
      TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDay = llDay;
    this.normal = normal;
    // Marks the include as contained so its rebind requests are handled through this binding.
    setContainedBinding(this.normal);
    this.refreshLayout = refreshLayout;
    this.rvError = rvError;
    this.tvFour = tvFour;
    this.tvThree = tvThree;
  }

  /**
   * Implemented to store the value, flag it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // May be ahead of what is on screen if a rebind is still pending, and is null until a title is
    // set.
    return mTitle;
  }

  @NonNull
  public static ActivityErrorNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root contributes layout parameters only.
    return DataBindingUtil.<ActivityErrorNumBinding>inflate(inflater, R.layout.activity_error_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the view is detached and has no parent layout parameters.
    return DataBindingUtil.<ActivityErrorNumBinding>inflate(inflater, R.layout.activity_error_num, null, false, component);
  }

  public static ActivityErrorNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorNumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view; the cast holds only for a view inflated from activity_error_num.
    return (ActivityErrorNumBinding) bind(component, view, R.layout.activity_error_num);
  }
}
