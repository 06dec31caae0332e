/*
 * Holds a final reference to each id'd view in the fragment_user_report layout, including a
 * RecyclerView, two ConstraintLayouts and a set of text and image views. There are two ways in.
 * The inflate overloads create the tree through DataBindingUtil, and the bind overloads wrap a
 * tree that is already inflated. Both end in a concrete subclass that finds the views and passes
 * them to the protected constructor, which stores each one exactly once. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public abstract class FragmentUserReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayout2;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ImageView righticon;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The binding only holds the reference. RecyclerView shows no items until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCurDay;

  @NonNull
  public final TextView tvFunctions;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores each view passed in by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected FragmentUserReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout contentLayout,
      ConstraintLayout contentLayout2, ImageView imageHint, ImageView imageUser,
      LinearLayout layoutMain, LinearLayout layoutTime, LinearLayout noDataLayout,
      ImageView righticon, RelativeLayout rlTitle, RecyclerView rvTime, LinearLayout titleLayout,
      TextView tvChange, TextView tvCurDay, TextView tvFunctions, TextView tvLeft, TextView tvMac,
      TextView tvName, TextView tvRight, TextView tvTime, TextView tvTimeValue, TextView tvTitle,
      TextView tvYear) {
    // The super call must come first, so the root and component are recorded before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentLayout = contentLayout;
    this.contentLayout2 = contentLayout2;
    this.imageHint = imageHint;
    this.imageUser = imageUser;
    this.layoutMain = layoutMain;
    this.layoutTime = layoutTime;
    this.noDataLayout = noDataLayout;
    this.righticon = righticon;
    this.rlTitle = rlTitle;
    this.rvTime = rvTime;
    this.titleLayout = titleLayout;
    this.tvChange = tvChange;
    this.tvCurDay = tvCurDay;
    this.tvFunctions = tvFunctions;
    this.tvLeft = tvLeft;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * Inflates into the optional root. The view is added only when attachToRoot is true, and
   * otherwise root just supplies layout parameters.
   */
  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.fragment_user_report is registered with this binding
    // type.
    return (FragmentUserReportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and no attachment, so the caller must place getRoot() into a container.
    return (FragmentUserReportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_report, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_user_report view tree, using the default component.
   */
  public static FragmentUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited ViewDataBinding.bind looks up the binding class for this layout id and
    // constructs it over the given view.
    return (FragmentUserReportBinding)bind(component, view, R.layout.fragment_user_report);
  }
}
