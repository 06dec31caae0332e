/*
 * Abstract binding for fragment_date_day, which exposes no views and declares no variables, so it
 * carries only the constructor and the static factories. Each factory reaches
 * R.layout.fragment_date_day through DataBindingUtil or ViewDataBinding.bind, which select the
 * concrete subclass. Overloads without a component use DataBindingUtil's default.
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

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.fragment_date_day: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentDateDayBinding extends ViewDataBinding {
  /**
   * Nothing is stored beyond what ViewDataBinding keeps: the component, the root and the local
   * field count.
   */
  protected FragmentDateDayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDateDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (FragmentDateDayBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_date_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDateDayBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_date_day, null, false, component);
  }

  public static FragmentDateDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDateDayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated fragment_date_day view instead of inflating a new tree.
    return (FragmentDateDayBinding)bind(component, view, R.layout.fragment_date_day);
  }
}
