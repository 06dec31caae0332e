/*
 * Butter Knife binding for OxygenEventActivity. It assigns the title, time label, hint and list
 * views to the activity's fields and routes taps on back to onViewClicked through a debouncing
 * listener. unbind nulls those fields and detaches the back listener.
 */
package com.renronex.isuke.isuke.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class OxygenEventActivity_ViewBinding implements Unbinder {
  private OxygenEventActivity target;

  private View view7f11018f;

  @UiThread
  public OxygenEventActivity_ViewBinding(OxygenEventActivity target) {
    // The decor view is used as the search root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OxygenEventActivity_ViewBinding(final OxygenEventActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f11018f = view;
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
    OxygenEventActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tv_time = null;
    target.tv_hint = null;
    target.rv_info = null;

    // Removing the listener stops later back taps from reaching an activity whose fields are now
    // null.
    view7f11018f.setOnClickListener(null);
    view7f11018f = null;
  }
}
