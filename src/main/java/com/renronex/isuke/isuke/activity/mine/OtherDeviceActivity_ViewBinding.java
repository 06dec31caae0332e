/*
 * Binds the title TextView and RecyclerView fields of OtherDeviceActivity to views found under a
 * root view, and sends back-button clicks to the activity's onViewClicked. unbind undoes all of
 * this and may run only once.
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

public class OtherDeviceActivity_ViewBinding implements Unbinder {
  private OtherDeviceActivity target;

  private View backView;

  @UiThread
  public OtherDeviceActivity_ViewBinding(OtherDeviceActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherDeviceActivity_ViewBinding(final OtherDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.rvUserInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'rvUserInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a click that arrives right after another click, so one tap
    // cannot trigger onViewClicked twice.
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
    OtherDeviceActivity target = this.target;
    // this.target is set to null on the next line, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rvUserInfo = null;

    // Removing the listener stops the back view from holding a reference to the activity after
    // unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
