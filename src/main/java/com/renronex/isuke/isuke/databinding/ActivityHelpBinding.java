/*
 * Declares the typed view holder for R.layout.activity_help. It holds the nested
 * NormaltitleBinding of the included title layout, the RecyclerView with id recycler_help, and a
 * bindable title string. Instances come only from the static inflate and bind methods, which
 * resolve the layout through DataBindingUtil. setTitle is abstract; ActivityHelpBindingImpl
 * implements it by storing mTitle and forwarding the value to normal on the next binding pass.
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

/**
 * Binding for R.layout.activity_help, with the included bindings normal; variables title.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final RecyclerView recyclerHelp;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views it has already located. setContainedBinding makes this binding the
   * parent of normal, so rebind requests from normal are routed through this one.
   */
  protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NormaltitleBinding normal,
      RecyclerView recyclerHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    setContainedBinding(this.normal);
    this.recyclerHelp = recyclerHelp;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached for the caller to attach,
   * e.g. through setContentView.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * view must be the root of an R.layout.activity_help hierarchy; the result is cast to this type.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityHelpBinding) bind(component, view, R.layout.activity_help);
  }
}
