/*
 * Exposes the id'd views of fragment_store (a SmartRefreshLayout, a WebView, a LinearLayout and a
 * TextView) together with the nested binding of the included normaltitle layout. The inflate
 * overloads create the layout through DataBindingUtil, and the bind overloads wrap an existing
 * tree. Both paths reach a subclass that passes the views to the constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renronex.isuke.isuke.R;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNetError;

  /**
   * This is a binding for the included layout, not a view. Its own views are reached through it.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final WebView webView;

  protected FragmentStoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNetError, NormaltitleBinding normal,
      SmartRefreshLayout refreshLayout, TextView tvRefresh, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNetError = llNetError;
    this.normal = normal;
    // Registers normal as a child of this binding so that parent and child rebind together. It
    // must follow the assignment, because it receives the stored reference.
    setContainedBinding(this.normal);
    this.refreshLayout = refreshLayout;
    this.tvRefresh = tvRefresh;
    this.webView = webView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on R.layout.fragment_store being registered with this binding type.
    return (FragmentStoreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return (FragmentStoreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding class for fragment_store and builds it over the given view.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
