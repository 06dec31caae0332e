/*
 * Holds typed references to the news list screen's views (an included title bar binding, a
 * RecyclerView and a SmartRefreshLayout) together with a bindable title string. The static inflate
 * and bind overloads hand the activity_news_list layout id to DataBindingUtil or
 * ViewDataBinding.bind, and the overloads without a component pass DataBindingUtil's default
 * component. setTitle is left abstract: ActivityNewsListBindingImpl stores the value and schedules
 * a rebind that pushes it into the included title binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_news_list, with the included bindings ilTitle; variables title.
 */
public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final NormaltitleBinding ilTitle;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Backing value for the title variable, null until setTitle is called; getTitle returns it as
   * stored, and the binding pass reads it when it refreshes the title bar.
   */
  @Bindable
  protected String mTitle;

  protected ActivityNewsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NormaltitleBinding ilTitle,
      RecyclerView rvNews,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilTitle = ilTitle;
    // Registers the included title binding as contained in this one, so its bindings run as part
    // of this binding's pass through executeBindingsOn.
    setContainedBinding(this.ilTitle);
    this.rvNews = rvNews;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Implementations must store the value in mTitle and mark it dirty; getTitle reads the field
   * directly and never goes through this method.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the root only supplies layout parameters and the new view is not
    // added to it; with a null root nothing is attached.
    return DataBindingUtil.<ActivityNewsListBinding>inflate(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned binding's root view is detached and the caller must
    // add it to a hierarchy.
    return DataBindingUtil.<ActivityNewsListBinding>inflate(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_news_list, so that the
    // layout's mapping yields this binding type.
    return (ActivityNewsListBinding) bind(component, view, R.layout.activity_news_list);
  }
}
