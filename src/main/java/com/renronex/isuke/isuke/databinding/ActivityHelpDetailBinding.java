/*
 * Declares the typed view holder for R.layout.activity_help_detail. It holds the LinearLayout with
 * id content_layout, the nested NormaltitleBinding of the included title layout, and a bindable
 * title string. Instances come only from the static inflate and bind methods, which resolve the
 * layout through DataBindingUtil. ActivityHelpDetailBindingImpl supplies setTitle, storing mTitle
 * and forwarding it to normal on the next binding pass.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_help_detail, with the included bindings normal; variables title.
 */
public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NormaltitleBinding normal;

  @Bindable
  protected String mTitle;

  /**
   * Parameters come in field-name order, contentLayout before normal. setContainedBinding makes
   * this binding the parent of normal, so rebind requests from normal go through this one.
   */
  protected ActivityHelpDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      NormaltitleBinding normal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.normal = normal;
    setContainedBinding(this.normal);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHelpDetailBinding>inflate(inflater, R.layout.activity_help_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHelpDetailBinding>inflate(inflater, R.layout.activity_help_detail, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; view must be the root of an activity_help_detail
   * hierarchy.
   */
  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityHelpDetailBinding) bind(component, view, R.layout.activity_help_detail);
  }
}
