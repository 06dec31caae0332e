/*
 * Connects an SmsAlertActivity's view fields and back-button handling to views in its layout, and
 * later disconnects them. The two-argument constructor looks up each view by resource id, stores
 * it in the activity's field, and attaches a debounced click listener to the back view that
 * forwards to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.renronex.isuke.isuke.R;

public class SmsAlertActivity_ViewBinding implements Unbinder {
  private SmsAlertActivity target;

  private View view2131296624;

  @UiThread
  public SmsAlertActivity_ViewBinding(SmsAlertActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsAlertActivity_ViewBinding(final SmsAlertActivity target, View source) {
    this.target = target;

    View view;
    target.smsSwitchView = Utils.findRequiredViewAsType(source, R.id.smsSwitchView, "field 'smsSwitchView'", SwitchView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_authCode = Utils.findRequiredViewAsType(source, R.id.tv_authCode, "field 'tv_authCode'", TextView.class);
    target.layout_hint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layout_hint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view2131296624 = view;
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
    SmsAlertActivity target = this.target;
    // Because target is nulled just below, a second unbind call throws here instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsSwitchView = null;
    target.mTitle = null;
    target.tv_authCode = null;
    target.layout_hint = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
  }
}
