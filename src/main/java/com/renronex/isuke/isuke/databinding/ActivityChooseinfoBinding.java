/*
 * Exposes typed view references and two bindable values, a title string and an integer position,
 * for the activity_chooseinfo layout. The layout holds a custom view pager, a selector block with
 * seven image views and an included normaltitle bar. The static inflate and bind overloads all
 * resolve to DataBindingUtil with this layout id. The concrete subclass supplies setTitle and
 * setPosition, which decide how changes reach the views.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.view.CustomViewPager;

@SuppressWarnings("unchecked")
public abstract class ActivityChooseinfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgBirth;

  @NonNull
  public final ImageView imgHeight;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final ImageView imgWeight;

  /**
   * Written only through setTitle and returned as set by getTitle; it may be null.
   */
  @Bindable
  protected String mTitle;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final ConstraintLayout selectorLayout;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Stays 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each view is stored unchanged. The seven ImageView parameters are matched only by position, so
   * their order must follow the subclass's slot casts.
   */
  protected ActivityChooseinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imgBirth, ImageView imgHeight, ImageView imgNext,
                                      ImageView imgSex, ImageView imgSleep, ImageView imgTemp,
                                      ImageView imgWeight, NormaltitleBinding normal,
                                      ConstraintLayout selectorLayout, CustomViewPager viewpager) {
		super(_bindingComponent, _root, _localFieldCount);
    this.imgBirth = imgBirth;
    this.imgHeight = imgHeight;
    this.imgNext = imgNext;
    this.imgSex = imgSex;
    this.imgSleep = imgSleep;
    this.imgTemp = imgTemp;
    this.imgWeight = imgWeight;
    this.normal = normal;
    // Registers the title bar binding as contained, so its rebinds go through this binding.
    setContainedBinding(this.normal);
    this.selectorLayout = selectorLayout;
    this.viewpager = viewpager;
  }

  /**
   * Left abstract so the subclass decides whether a new position marks anything dirty.
   */
  public abstract void setPosition(int POSITION);

  /**
   * Left abstract so the subclass can record the change and schedule a rebind along with storing
   * the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable public String getTitle() {
    return mTitle;
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityChooseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityChooseinfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChooseinfoBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_chooseinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityChooseinfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the caller must attach
   * the root view itself.
   */
  @NonNull
  public static ActivityChooseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChooseinfoBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_chooseinfo, null, false, bindingComponent);
  }

  public static ActivityChooseinfoBinding bind(@NonNull View view) {
    return ActivityChooseinfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_chooseinfo layout; the result is cast to
   * this type.
   */
  public static ActivityChooseinfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChooseinfoBinding)bind(bindingComponent, view, com.renronex.isuke.isuke.R.layout.activity_chooseinfo);
  }
}
