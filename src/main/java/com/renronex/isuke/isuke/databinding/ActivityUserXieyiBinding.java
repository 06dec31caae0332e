/*
 * Gives typed access to the activity_user_xieyi layout: a LinearLayout named contentLayout and an
 * included title bar exposed as a NormaltitleBinding. It declares one bindable String, title, read
 * through getTitle and written through an abstract setTitle that subclasses route into a rebind.
 * The inflate and bind overloads all go through DataBindingUtil with R.layout.activity_user_xieyi.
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

public abstract class ActivityUserXieyiBinding extends ViewDataBinding {
  /**
   * The binding sets no content on this layout, so any children come from the layout file or from
   * callers.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NormaltitleBinding normal;

  @Bindable
  protected String mTitle;

  protected ActivityUserXieyiBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, NormaltitleBinding normal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.normal = normal;
    // Links the included title binding to this one, so it is handled as this binding's child.
    setContainedBinding(this.normal);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Subclasses store the value and schedule a rebind; the title bar is updated later, not inside
   * this call.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityUserXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is given, the inflated tree is added to root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityUserXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserXieyiBinding>inflate(inflater, R.layout.activity_user_xieyi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserXieyiBinding>inflate(inflater, R.layout.activity_user_xieyi, null, false, bindingComponent);
  }

  public static ActivityUserXieyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserXieyiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserXieyiBinding)bind(bindingComponent, view, R.layout.activity_user_xieyi);
  }
}
