/*
 * Connects the retrieve-password activity's fields to its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id in the source view, assigns it to the
 * matching field and routes clicks on the back view to onViewClicked. unbind reverses this: it
 * clears the fields and detaches that listener, and it may run only once.
 */
package com.renronex.isuke.isuke.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view7f0802ae;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or has the wrong type; the string names the field in
    // that error.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", EditText.class);
    target.acountLine = Utils.findRequiredView(source, R.id.acountLine, "field 'acountLine'");
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.tv_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tv_code_hint'", TextView.class);
    target.verficode = Utils.findRequiredViewAsType(source, R.id.verficode, "field 'verficode'", TextView.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layoutHint, "field 'layoutHint'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0802ae = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onViewClicked is not called
    // several times by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acount = null;
    target.acountLine = null;
    target.next = null;
    target.tv_code_hint = null;
    target.verficode = null;
    target.layoutHint = null;
    target.title = null;
    target.tv_hint = null;

    view7f0802ae.setOnClickListener(null);
    view7f0802ae = null;
  }
}
