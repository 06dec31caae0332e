/*
 * Declares the typed view handles and the title variable for R.layout.activity_multi_search, plus
 * static entry points that inflate or attach that layout. Every inflate and bind overload ends in
 * DataBindingUtil, which builds the concrete binding for the layout ID. The constructor fills each
 * field once. The title is stored by the subclass's setTitle and read back by getTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_multi_search, with the included bindings title; variables title.
 */
public abstract class ActivityMultiSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  /**
   * Binding of the included layout. The constructor links it to this binding as its container.
   */
  @NonNull
  public final RuletitleBinding title;

  /**
   * Set through the subclass's setTitle, which also flags it for the next pass; assigning the
   * field directly requests no rebind.
   */
  @Bindable
  protected String mTitle;

  protected ActivityMultiSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancle,
      LinearLayout llEmpty,
      RecyclerView rvSearch,
      SearchView searchView,
      RuletitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.llEmpty = llEmpty;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
    this.title = title;
    // Makes this binding the child's container, so the child's rebind requests are routed through
    // this binding.
    setContainedBinding(this.title);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMultiSearchBinding>inflate(inflater, R.layout.activity_multi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return DataBindingUtil.<ActivityMultiSearchBinding>inflate(inflater, R.layout.activity_multi_search, null, false, component);
  }

  public static ActivityMultiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMultiSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_multi_search.
    return (ActivityMultiSearchBinding) bind(component, view, R.layout.activity_multi_search);
  }
}
