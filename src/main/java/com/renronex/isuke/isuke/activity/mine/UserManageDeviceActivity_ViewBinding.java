/*
 * Binds UserManageDeviceActivity to its layout with ButterKnife. The constructor finds the title
 * text view and the user RecyclerView under source and stores them in the activity's fields. It
 * also sends clicks on the back view to the activity's onViewClicked through a debouncing
 * listener. unbind may run only once after use: it clears those fields and detaches the listener,
 * so the views no longer call back into the activity.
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

public class UserManageDeviceActivity_ViewBinding implements Unbinder {
  private UserManageDeviceActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f0a0003;

  @UiThread
  public UserManageDeviceActivity_ViewBinding(UserManageDeviceActivity target) {
    // The window's decor view is the root searched for each id, so the views must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageDeviceActivity_ViewBinding(final UserManageDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.rvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'rvUserInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0a0003 = view;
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
    UserManageDeviceActivity target = this.target;
    // A second call throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rvUserInfo = null;

    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
  }
}
