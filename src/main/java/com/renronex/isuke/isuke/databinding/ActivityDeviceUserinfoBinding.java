/*
 * Gives typed access to the views of the activity_device_userinfo layout: a header binding, nine
 * item-row bindings, a save-button binding, an avatar image, and several lines and labels, plus a
 * bindable title string. Instances come only from the static inflate and bind methods, which pass
 * this layout id to DataBindingUtil. A subclass fills the fields from the mapped view array and
 * implements setTitle. The constructor registers each nested binding with this one, so rebind
 * requests from them are routed through this binding.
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

public abstract class ActivityDeviceUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final CommitButtonBinding btnSave;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ItemUserinfoBinding itemBirth;

  @NonNull
  public final ItemUserinfoBinding itemBlood;

  @NonNull
  public final ItemUserinfoBinding itemHight;

  /**
   * Unlike the other eight item rows, which share ItemUserinfoBinding, this row uses
   * ItemUserinfo2Binding, a different row layout.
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
  public final ItemUserinfoBinding itemTemp;

  @NonNull
  public final ItemUserinfoBinding itemWeight;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final ConstraintLayout rootConstrain;

  @NonNull
  public final View spaceArea;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ConstraintLayout userIcon;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vvLine;

  /**
   * Header title. This class never assigns it, so getTitle returns null until the subclass's
   * setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * Every view argument arrives already cast by the caller. _localFieldCount goes straight to the
   * base class, which sizes its table of field observers from it.
   */
  protected ActivityDeviceUserinfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommitButtonBinding btnSave, ImageView imageView19,
      ItemUserinfoBinding itemBirth, ItemUserinfoBinding itemBlood, ItemUserinfoBinding itemHight,
      ItemUserinfo2Binding itemNickname, ItemUserinfoBinding itemSex, ItemUserinfoBinding itemSleep,
      ItemUserinfoBinding itemSnore, ItemUserinfoBinding itemTemp, ItemUserinfoBinding itemWeight,
      CircleImageView ivHead, NormaltitleBinding normal, ConstraintLayout rootConstrain,
      View spaceArea, TextView textView57, TextView tvTips, ConstraintLayout userIcon, View vLine,
      View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    // Only the nested bindings are registered as contained, so their rebind requests go through
    // this binding; plain views such as imageView19 need no registration.
    setContainedBinding(this.btnSave);
    this.imageView19 = imageView19;
    this.itemBirth = itemBirth;
    setContainedBinding(this.itemBirth);
    this.itemBlood = itemBlood;
    setContainedBinding(this.itemBlood);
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
    this.itemTemp = itemTemp;
    setContainedBinding(this.itemTemp);
    this.itemWeight = itemWeight;
    setContainedBinding(this.itemWeight);
    this.ivHead = ivHead;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.rootConstrain = rootConstrain;
    this.spaceArea = spaceArea;
    this.textView57 = textView57;
    this.tvTips = tvTips;
    this.userIcon = userIcon;
    this.vLine = vLine;
    this.vvLine = vvLine;
  }

  /**
   * Left abstract so the implementation can mark the title dirty and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityDeviceUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent; use the four-argument overload
    // to supply another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return DataBindingUtil.<ActivityDeviceUserinfoBinding>inflate(inflater, R.layout.activity_device_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // to a parent itself.
    return DataBindingUtil.<ActivityDeviceUserinfoBinding>inflate(inflater, R.layout.activity_device_userinfo, null, false, component);
  }

  public static ActivityDeviceUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceUserinfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps an already-inflated view into a new binding; the cast relies on the view having come
    // from activity_device_userinfo.
    return (ActivityDeviceUserinfoBinding)bind(component, view, R.layout.activity_device_userinfo);
  }
}
