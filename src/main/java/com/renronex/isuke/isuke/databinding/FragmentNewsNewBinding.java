/*
 * Exposes three views with ids from R.layout.fragment_news_new as final fields: a Banner, a
 * RecyclerView and a SmartRefreshLayout. Static factories inflate that layout or bind an existing
 * view of it. Each factory without a DataBindingComponent forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass the layout id to
 * DataBindingUtil or ViewDataBinding and cast the result to this type. The protected constructor
 * only stores the views a subclass hands it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_news_new: its views with ids, as the data binding compiler
 * generates it.
 */
public abstract class FragmentNewsNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner bnBanner;

  @NonNull
  public final RecyclerView recyclerviewNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already located in the inflated tree and are kept as given.
   */
  protected FragmentNewsNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner bnBanner, RecyclerView recyclerviewNews,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnBanner = bnBanner;
    this.recyclerviewNews = recyclerviewNews;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null component here means whatever DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters. A null root gives neither.
    return (FragmentNewsNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and must be added to
    // a container by the caller.
    return (FragmentNewsNewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news_new, null, false, component);
  }

  public static FragmentNewsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewsNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view that is already inflated from fragment_news_new; the layout id tells
    // ViewDataBinding which binding class to produce.
    return (FragmentNewsNewBinding)bind(component, view, R.layout.fragment_news_new);
  }
}
