/*
 * Creates bindings for the fragment_news layout and declares no view fields. Inflate overloads end
 * in DataBindingUtil.inflate and bind overloads in ViewDataBinding.bind, with
 * R.layout.fragment_news. Those given no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_news: its views with ids, as the data binding compiler generates
 * it.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on to ViewDataBinding; the class keeps no fields of its own.
   */
  protected FragmentNewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root; false with a root given only borrows root's layout
   * parameters.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentNewsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentNewsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * The view must be the root of a fragment_news tree.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
