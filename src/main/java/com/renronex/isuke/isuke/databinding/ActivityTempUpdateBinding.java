/*
 * Declares the binding for the activity_temp_update layout as public final fields for a save
 * button, an edit field, an included title binding, a list and a tips text. It also offers inflate
 * and bind factories that return it. The factories defer to DataBindingUtil, which builds the
 * concrete subclass for the layout, so the casts hold only while that layout's binding class is
 * this one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.LastInputEditText;

public abstract class ActivityTempUpdateBinding extends ViewDataBinding {
  @NonNull
  
  public final Button btnSave;

  @NonNull
  
  public final LastInputEditText etBloodMax;

  @NonNull
  
  public final NormaltitleBinding ilTitle;

  @NonNull
  
  public final RecyclerView rvBloodHistory;

  @NonNull
  
  public final TextView tvMoreTips;

  /**
   * Registering ilTitle as a contained binding ties the included title to this binding, so it
   * takes part in its rebinding and lifecycle.
   */
  protected ActivityTempUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, LastInputEditText etBloodMax, NormaltitleBinding ilTitle,
      RecyclerView rvBloodHistory, TextView tvMoreTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBloodMax = etBloodMax;
    this.ilTitle = ilTitle;
    setContainedBinding(this.ilTitle);
    this.rvBloodHistory = rvBloodHistory;
    this.tvMoreTips = tvMoreTips;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityTempUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTempUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTempUpdateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_temp_update, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated detached: the parent is null and attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityTempUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTempUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTempUpdateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_temp_update, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityTempUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTempUpdateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTempUpdateBinding)bind(component, view, R.layout.activity_temp_update);
  }
}
