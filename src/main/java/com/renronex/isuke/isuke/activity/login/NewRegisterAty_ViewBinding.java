/*
 * Fills NewRegisterAty's view fields from a view tree and routes clicks on five views to
 * onViewClicked. It keeps each clicked view so that unbind can remove its listener. It must be
 * constructed on the UI thread after the layout is set, and unbind releases everything exactly
 * once.
 */
package com.renronex.isuke.isuke.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class NewRegisterAty_ViewBinding implements Unbinder {
  private NewRegisterAty target;

  /**
   * Kept only so that unbind can clear the click listeners on these views.
   */
  private View btnView;
  private View acountLayoutView;
  private View loginLayoutView;
  private View userXieyiView;
  private View backView;

  @UiThread
  public NewRegisterAty_ViewBinding(NewRegisterAty target) {
    // Uses the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegisterAty_ViewBinding(final NewRegisterAty target, View source) {
    this.target = target;

    // The findRequired helpers throw when the id is missing or has the wrong type, and the
    // description string names the failing field.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", EditText.class);
    target.acountLine = Utils.findRequiredView(source, R.id.acountLine, "field 'acountLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acountLayout, "method 'onViewClicked'");
    acountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLayout, "method 'onViewClicked'");
    loginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xieyi, "method 'onViewClicked'");
    userXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    NewRegisterAty target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.acount = null;
    target.acountLine = null;
    target.btn = null;

    // Removing the listeners stops these views from calling into an activity that has been
    // unbound.
    btnView.setOnClickListener(null);
    btnView = null;
    acountLayoutView.setOnClickListener(null);
    acountLayoutView = null;
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    userXieyiView.setOnClickListener(null);
    userXieyiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
