/*
 * Gives typed access to the two views of the activity_guide layout, a Button and a ViewPager,
 * either by inflating that layout or by wrapping a view tree that was already inflated. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_guide. Each bind
 * overload ends in the inherited ViewDataBinding.bind with the same layout id. Both routes
 * therefore return a concrete subclass instance whose constructor fills the final view fields.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_guide.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button firstGuideBtn;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Because the
   * fields are final, the views stay fixed for the life of the binding.
   */
  protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button firstGuideBtn,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGuideBtn = firstGuideBtn;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and gets
    // no layout params from a parent.
    return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a tree inflated from activity_guide; the layout id
    // tells the lookup which binding class to build.
    return (ActivityGuideBinding) bind(component, view, R.layout.activity_guide);
  }
}
