/*
 * Holds the map view of the fragment_amp layout and offers the standard ways to obtain it. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.fragment_amp, and each bind
 * overload checks an existing view against that layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.renronex.isuke.isuke.R;

public abstract class FragmentAmpBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView mpAmap;

  /**
   * The map view is supplied by the subclass once its views are mapped. The caller then owns the
   * map view's lifecycle calls.
   */
  protected FragmentAmpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextureMapView mpAmap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mpAmap = mpAmap;
  }

  @NonNull
  public static FragmentAmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentAmpBinding)DataBindingUtil.<FragmentAmpBinding>inflate(inflater, R.layout.fragment_amp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is never attached and layout params from a
    // container are not applied.
    return (FragmentAmpBinding)DataBindingUtil.<FragmentAmpBinding>inflate(inflater, R.layout.fragment_amp, null, false, component);
  }

  public static FragmentAmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAmpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view tree that must come from fragment_amp. The returned binding wraps the
    // given view instead of inflating a new one.
    return (FragmentAmpBinding)bind(component, view, R.layout.fragment_amp);
  }
}
