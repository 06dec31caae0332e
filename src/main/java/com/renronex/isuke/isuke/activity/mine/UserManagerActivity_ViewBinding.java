/*
 * Binds UserManagerActivity to its layout with ButterKnife. The two-argument constructor finds
 * each required view under source, casts it to the field's type and assigns it to the activity. It
 * also sends clicks on the right icon, back, other and search views to onViewClicked through
 * debouncing listeners. The four click views are kept in their own fields so unbind, which may run
 * only once, can detach every listener and clear each reference it set.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.SideBar;

public class UserManagerActivity_ViewBinding implements Unbinder {
  private UserManagerActivity target;

  /**
   * The right icon is both a field and a click target. It is looked up once, cast into the
   * activity's field, and kept here for unbind.
   */
  private View righticonView;

  private View backView;

  private View layoutOtherView;

  private View layoutSearchView;

  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity target) {
    // Looks up the views from the window's decor view, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.rvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'rvUserInfo'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOther, "method 'onViewClicked'");
    layoutOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'onViewClicked'");
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagerActivity target = this.target;
    // A repeated call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.righticon = null;
    target.tvOther = null;
    target.rvUserInfo = null;
    target.dialog = null;
    target.sideBar = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    righticonView.setOnClickListener(null);
    righticonView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutOtherView.setOnClickListener(null);
    layoutOtherView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
