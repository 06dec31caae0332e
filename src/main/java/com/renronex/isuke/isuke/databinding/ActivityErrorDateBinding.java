/*
 * Declares the views of the activity_error_date layout, an included title binding, a
 * SmartRefreshLayout and a RecyclerView, together with the bindable title variable. The setter is
 * left to the concrete subclass, and getTitle returns whatever was last stored. Static inflate and
 * bind overloads supply the default DataBindingComponent when none is given and all resolve
 * through DataBindingUtil with this layout's resource id.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binding for R.layout.activity_error_date, with the included bindings normal; variables title.
 */
public abstract class ActivityErrorDateBinding extends ViewDataBinding {
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvError;

  /**
   * Holds the last value given to setTitle; the concrete subclass pushes it to the include only
   * during its next binding pass.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks.
   */
  protected ActivityErrorDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NormaltitleBinding normal,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    // Registers the include as contained, so its rebind requests go through this binding.
    setContainedBinding(this.normal);
    this.refreshLayout = refreshLayout;
    this.rvError = rvError;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating views immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value even if the views have not yet been rebound with it; it is null
    // until a title is set.
    return mTitle;
  }

  @NonNull
  public static ActivityErrorDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<ActivityErrorDateBinding>inflate(inflater, R.layout.activity_error_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return DataBindingUtil.<ActivityErrorDateBinding>inflate(inflater, R.layout.activity_error_date, null, false, component);
  }

  public static ActivityErrorDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorDateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view tree; the cast assumes it was inflated from activity_error_date.
    return (ActivityErrorDateBinding) bind(component, view, R.layout.activity_error_date);
  }
}
