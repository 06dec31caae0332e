/*
 * Exposes the two id'd views of the multi_top_title layout, a MagicIndicator and an ImageView, as
 * final fields. Static factories inflate that layout or wrap a view already built from it, each
 * through DataBindingUtil, which returns the concrete subclass. No variables are declared, so the
 * binding only holds these typed views, filled by the subclass through the protected constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.multi_top_title: its views with ids, as the data binding compiler generates
 * it.
 */
public abstract class MultiTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView righticon;

  /**
   * Called only from the concrete subclass with both views already found and cast.
   */
  protected MultiTopTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ImageView righticon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.righticon = righticon;
  }

  @NonNull
  public static MultiTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the view to root, false only
    // takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MultiTopTitleBinding)DataBindingUtil.inflate(inflater, R.layout.multi_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static MultiTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached.
    return (MultiTopTitleBinding)DataBindingUtil.inflate(inflater, R.layout.multi_top_title, null, false, component);
  }

  public static MultiTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MultiTopTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already built from multi_top_title instead of inflating a new one.
    return (MultiTopTitleBinding)bind(component, view, R.layout.multi_top_title);
  }
}
