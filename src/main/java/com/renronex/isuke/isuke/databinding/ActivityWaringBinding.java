/*
 * Declares the view fields for the activity_waring layout, which holds one included
 * RuletitleBinding named normal and three TextViews, plus a bindable title that subclasses set.
 * The static inflate and bind methods create or attach an instance through DataBindingUtil,
 * falling back to the default component when none is given.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivityWaringBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setTitle stores a value; getTitle simply returns it.
   */
  @Bindable
  protected String mTitle;

  @NonNull
  public final RuletitleBinding normal;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only normal is registered as a contained binding. The parameters arrive in the order tvOne,
   * tvThree, tvTwo, and callers passing array slots must follow that order.
   */
  protected ActivityWaringBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RuletitleBinding normal, TextView tvOne, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    setContainedBinding(this.normal);
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWaringBinding>inflate(inflater, R.layout.activity_waring, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached (null parent, attachToRoot false), so the caller attaches the root view.
   */
  @NonNull
  public static ActivityWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWaringBinding>inflate(inflater, R.layout.activity_waring, null, false, bindingComponent);
  }

  public static ActivityWaringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view expected to come from activity_waring, and casts the result to
   * this type.
   */
  public static ActivityWaringBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWaringBinding)bind(bindingComponent, view, R.layout.activity_waring);
  }
}
