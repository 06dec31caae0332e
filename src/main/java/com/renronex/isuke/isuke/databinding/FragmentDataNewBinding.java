/*
 * Exposes the views of the fragment_data_new layout as public final fields for the fragment that
 * inflates it. These include the app bar, tab menu, refresh layout, content frame, date and
 * calendar areas, and the included item_history_top binding. The inflate and bind overloads all
 * resolve through DataBindingUtil against R.layout.fragment_data_new, using the default component
 * when none is given. The subclass supplies every field through the constructor once it has mapped
 * the layout.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renronex.isuke.isuke.R;

public abstract class FragmentDataNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout consTop;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView imgHistoryType;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout leftArea;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llDateBg;

  @NonNull
  public final LinearLayout rightArea;

  @NonNull
  public final TextView spinnerTitle;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabMenu;

  /**
   * Binding of the included item_history_top layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final ItemHistoryTopBinding title;

  @NonNull
  public final TextView tvCurDay;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass must pass each
   * mapped view in exactly this sequence or a field receives the wrong view.
   */
  protected FragmentDataNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout consTop, ImageView imageView10, ImageView imageView11,
      ImageView imgDrop, ImageView imgHistoryType, ImageView imgLeft, ImageView imgReport,
      FrameLayout layoutContent, LinearLayout leftArea, LinearLayout llCalendar,
      LinearLayout llDateBg, LinearLayout rightArea, TextView spinnerTitle,
      SmartRefreshLayout swipeRefreshLayout, TabLayout tabMenu, ItemHistoryTopBinding title,
      TextView tvCurDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTop = consTop;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imgDrop = imgDrop;
    this.imgHistoryType = imgHistoryType;
    this.imgLeft = imgLeft;
    this.imgReport = imgReport;
    this.layoutContent = layoutContent;
    this.leftArea = leftArea;
    this.llCalendar = llCalendar;
    this.llDateBg = llDateBg;
    this.rightArea = rightArea;
    this.spinnerTitle = spinnerTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabMenu = tabMenu;
    this.title = title;
    // Registers title as contained in this binding. The subclass relies on this when it forwards
    // invalidation, pending checks, lifecycle owner and execution to it.
    setContainedBinding(this.title);
    this.tvCurDay = tvCurDay;
  }

  @NonNull
  public static FragmentDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true. Otherwise root is used only for layout
    // params.
    return (FragmentDataNewBinding)DataBindingUtil.<FragmentDataNewBinding>inflate(inflater, R.layout.fragment_data_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root is detached and container layout params are
    // not applied.
    return (FragmentDataNewBinding)DataBindingUtil.<FragmentDataNewBinding>inflate(inflater, R.layout.fragment_data_new, null, false, component);
  }

  public static FragmentDataNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view tree from fragment_data_new instead of inflating.
    return (FragmentDataNewBinding)bind(component, view, R.layout.fragment_data_new);
  }
}
