/*
 * Binds a FollowUserManageActivity to its views with Butter Knife. It looks up the title and hint
 * text views and the user-info RecyclerView under a root view and stores them in the activity's
 * fields. It also wires the back view to the activity's onViewClicked through a debouncing click
 * listener. unbind reverses all of this and may run only once per binding.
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

public class FollowUserManageActivity_ViewBinding implements Unbinder {
  private FollowUserManageActivity target;

  private View view2131230763;

  @UiThread
  public FollowUserManageActivity_ViewBinding(FollowUserManageActivity target) {
    // With no root given, views are looked up under the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUserManageActivity_ViewBinding(final FollowUserManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'rvUserInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUserManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tv_hint = null;
    target.rvUserInfo = null;

    // The back view is kept only so its click listener can be cleared here, which drops the
    // listener's reference to the activity.
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
  }
}
