/*
 * Connects OtherUserActivity's mTitle and rvUserInfo fields to views under a root view, and routes
 * back-button taps to onViewClicked. unbind clears these links and throws if called a second time.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class OtherUserActivity_ViewBinding implements Unbinder {
  private OtherUserActivity target;

  private View backView;

  @UiThread
  public OtherUserActivity_ViewBinding(OtherUserActivity target) {
    // With no root given, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherUserActivity_ViewBinding(final OtherUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.rvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'rvUserInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Clicks go through a debouncing listener, so a quick second tap is ignored rather than
    // repeating the action.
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
    OtherUserActivity target = this.target;
    // target is nulled right after this check, which makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rvUserInfo = null;

    // Detaching the listener keeps the back view from holding a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
