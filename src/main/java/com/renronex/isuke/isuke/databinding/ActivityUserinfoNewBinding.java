/*
 * Declares the view fields for the activity_userinfo_new layout, which holds three included child
 * bindings (normal, itemNickname, submit) and five plain views, plus one bindable title string.
 * Subclasses must implement setTitle. The static inflate and bind methods create or attach an
 * instance through DataBindingUtil, using the default component when none is given.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserinfoNewBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ItemUserinfo2Binding itemNickname;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final View spaceArea;

  @NonNull
  public final CommitButtonBinding submit;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final ConstraintLayout userIcon;

  /**
   * Only the three included bindings are registered with setContainedBinding, which makes them
   * children of this binding; the plain views are just stored. _localFieldCount goes to the base
   * class unchanged.
   */
  protected ActivityUserinfoNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView19, ItemUserinfo2Binding itemNickname, CircleImageView ivHead,
      NormaltitleBinding normal, View spaceArea, CommitButtonBinding submit, TextView textView57,
      ConstraintLayout userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView19 = imageView19;
    this.itemNickname = itemNickname;
    setContainedBinding(this.itemNickname);
    this.ivHead = ivHead;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.spaceArea = spaceArea;
    this.submit = submit;
    setContainedBinding(this.submit);
    this.textView57 = textView57;
    this.userIcon = userIcon;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityUserinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityUserinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserinfoNewBinding>inflate(inflater, R.layout.activity_userinfo_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserinfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned binding's
   * root view to a parent itself.
   */
  @NonNull
  public static ActivityUserinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserinfoNewBinding>inflate(inflater, R.layout.activity_userinfo_new, null, false, bindingComponent);
  }

  public static ActivityUserinfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, expected to come from activity_userinfo_new, and casts
   * the result to this type.
   */
  public static ActivityUserinfoNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserinfoNewBinding)bind(bindingComponent, view, R.layout.activity_userinfo_new);
  }
}
