/*
 * Gives typed access to the activity_userinfo layout: image and text views, a space view, two
 * ConstraintLayouts and nine included layouts, each exposed as its own binding. The includes are
 * six ItemUserinfoBinding rows, one ItemUserinfo2Binding row, a NormaltitleBinding title bar and a
 * CommitButtonBinding. The constructor stores each view and registers every included binding with
 * setContainedBinding, linking it to this binding. A bindable title string is read by getTitle and
 * written by an abstract setTitle. All inflate and bind overloads resolve to
 * R.layout.activity_userinfo through DataBindingUtil.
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

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView19;

  /**
   * Six row fields share the ItemUserinfoBinding type, each a separate instance from its own
   * include, so only the field name tells them apart.
   */
  @NonNull
  public final ItemUserinfoBinding itemAge;

  @NonNull
  public final ItemUserinfoBinding itemHight;

  /**
   * The only row using ItemUserinfo2Binding instead of ItemUserinfoBinding.
   */
  @NonNull
  public final ItemUserinfo2Binding itemNickname;

  @NonNull
  public final ItemUserinfoBinding itemSex;

  @NonNull
  public final ItemUserinfoBinding itemSleep;

  @NonNull
  public final ItemUserinfoBinding itemSnore;

  @NonNull
  public final ItemUserinfoBinding itemWeight;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Included title bar; subclasses are expected to feed it the title value during a rebind.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final ConstraintLayout rootConstrain;

  @NonNull
  public final View spaceArea;

  /**
   * Included button layout; like the rows, it is a child binding rather than a view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final CommitButtonBinding submit;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final ConstraintLayout userIcon;

  @Bindable
  protected String mTitle;

  /**
   * Arguments follow field-name order. A subclass must pass each view in its matching position,
   * because the six ItemUserinfoBinding rows share a type, as do the two ConstraintLayouts, so a
   * swapped argument would still compile.
   */
  protected ActivityUserinfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView19, ItemUserinfoBinding itemAge,
      ItemUserinfoBinding itemHight, ItemUserinfo2Binding itemNickname, ItemUserinfoBinding itemSex,
      ItemUserinfoBinding itemSleep, ItemUserinfoBinding itemSnore, ItemUserinfoBinding itemWeight,
      CircleImageView ivHead, NormaltitleBinding normal, ConstraintLayout rootConstrain,
      View spaceArea, CommitButtonBinding submit, TextView textView57,
      ConstraintLayout userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView19 = imageView19;
    this.itemAge = itemAge;
    // Each included binding is registered right after it is stored, so all nine become children of
    // this binding.
    setContainedBinding(this.itemAge);
    this.itemHight = itemHight;
    setContainedBinding(this.itemHight);
    this.itemNickname = itemNickname;
    setContainedBinding(this.itemNickname);
    this.itemSex = itemSex;
    setContainedBinding(this.itemSex);
    this.itemSleep = itemSleep;
    setContainedBinding(this.itemSleep);
    this.itemSnore = itemSnore;
    setContainedBinding(this.itemSnore);
    this.itemWeight = itemWeight;
    setContainedBinding(this.itemWeight);
    this.ivHead = ivHead;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.rootConstrain = rootConstrain;
    this.spaceArea = spaceArea;
    this.submit = submit;
    setContainedBinding(this.submit);
    this.textView57 = textView57;
    this.userIcon = userIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations keep the value in mTitle and schedule a rebind instead of updating the title
   * bar at once.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a different component changes how any binding adapters in this layout are resolved,
   * not which layout is inflated.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserinfoBinding>inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserinfoBinding>inflate(inflater, R.layout.activity_userinfo, null, false, bindingComponent);
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already attached to the view if there is one; otherwise one is built for
   * activity_userinfo.
   */
  public static ActivityUserinfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserinfoBinding)bind(bindingComponent, view, R.layout.activity_userinfo);
  }
}
