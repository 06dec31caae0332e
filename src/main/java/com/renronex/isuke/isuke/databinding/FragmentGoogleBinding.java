/*
 * Gives typed access to the fragment_google layout: its single map view is held in a final field,
 * and static inflate and bind overloads create an instance through DataBindingUtil. The shorter
 * overloads fill in the default component and delegate, so every path ends in a DataBindingUtil
 * call that names R.layout.fragment_google. That call returns the concrete binding, and the cast
 * narrows it to this type.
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

import com.google.android.gms.maps.MapView;
import com.renronex.isuke.isuke.R;

/**
 * Typed binding for R.layout.fragment_google. The layout exposes its map view and no variables.
 */
public abstract class FragmentGoogleBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view mapped for the mp_google id; the
   * binding itself makes no calls on it.
   */
  @NonNull
  public final MapView mpGoogle;

  /**
   * _localFieldCount is how many observer slots the base class reserves; the subclass passes 0
   * because nothing here is observed.
   */
  protected FragmentGoogleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView mpGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mpGoogle = mpGoogle;
  }

  @NonNull
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app sets one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((FragmentGoogleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_google, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached, and no container
    // applies its XML layout parameters.
    return ((FragmentGoogleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_google, null, false, component));
  }

  public static FragmentGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoogleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_google, such as a fragment's existing root,
    // instead of inflating a new tree.
    return (FragmentGoogleBinding)bind(component, view, R.layout.fragment_google);
  }
}
