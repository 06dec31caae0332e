/*
 * Wires VerificationCodeDialog's annotated fields and click method to its views. The constructor
 * finds each view by id in the source view, and ButterKnife's Utils throws if one is missing. It
 * fills mVerificationCodeView and tvHintError, and it routes both buttons to onViewClicked through
 * debouncing listeners. The button views are kept so unbind can detach those listeners and clear
 * the fields.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.renronex.isuke.isuke.R;

public class VerificationCodeDialog_ViewBinding implements Unbinder {
  private VerificationCodeDialog target;

  private View view7f110502;

  private View view7f110504;

  @UiThread
  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target) {
    // Uses the dialog's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeDialog_ViewBinding(final VerificationCodeDialog target, View source) {
    this.target = target;

    View view;
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.mVerificationCodeView, "field 'mVerificationCodeView'", VerificationCodeView.class);
    target.tvHintError = Utils.findRequiredViewAsType(source, R.id.tv_hint_error, "field 'tvHintError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_message_cancel, "method 'onViewClicked'");
    view7f110502 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_message_confirm, "method 'onViewClicked'");
    view7f110504 = view;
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
    VerificationCodeDialog target = this.target;
    // target is nulled before anything else, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationCodeView = null;
    target.tvHintError = null;

    view7f110502.setOnClickListener(null);
    view7f110502 = null;
    view7f110504.setOnClickListener(null);
    view7f110504 = null;
  }
}
