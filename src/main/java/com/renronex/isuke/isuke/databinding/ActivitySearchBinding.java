/*
 * Exposes the views of the activity_search layout as typed final fields and gives static factories
 * that inflate or attach that layout. The inflate overloads funnel into DataBindingUtil.inflate
 * with R.layout.activity_search and fill in the default DataBindingComponent when none is given,
 * while bind wraps a view tree that already exists. A concrete subclass hands the views to the
 * protected constructor and implements setTitle, and getTitle reads back whatever mTitle holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  
    @NonNull
    public final TextView cancle;
    @NonNull
    public final LinearLayout focus;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout mine;
    @NonNull
    public final TextView noResult;
    @NonNull
    public final RecyclerView recyclerviewFocus;
    @NonNull
    public final RecyclerView recyclerviewMine;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final View space;
    @NonNull
    public final View vHistory;
  /**
   * Holds the value last passed to setTitle and stays null until then; getTitle returns it
   * unchanged.
   */
  @Bindable
  protected String mTitle;
  /**
   * Only stores the view references supplied by the subclass; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observed fields this binding can track.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView cancle, LinearLayout focus, LinearLayout linearLayout, LinearLayout llHistory,
        LinearLayout mine, TextView noResult, RecyclerView recyclerviewFocus,
        RecyclerView recyclerviewMine, RecyclerView rvHistory, NestedScrollView scrollView,
        SearchView searchView, View space, View vHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.focus = focus;
    this.linearLayout = linearLayout;
    this.llHistory = llHistory;
    this.mine = mine;
    this.noResult = noResult;
    this.recyclerviewFocus = recyclerviewFocus;
    this.recyclerviewMine = recyclerviewMine;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.space = space;
    this.vHistory = vHistory;
  }
  /**
   * Abstract so each concrete binding decides whether setting the title marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
  }
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the view tree was inflated from activity_search, because bind looks up the
   * binding class by that layout id.
   */
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
