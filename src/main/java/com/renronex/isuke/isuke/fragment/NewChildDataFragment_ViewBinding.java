/*
 * Fills NewChildDataFragment's two view fields from the inflated layout by id, failing if either
 * view is missing or of the wrong type; unbind later clears them.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.renronex.isuke.isuke.R;

public class NewChildDataFragment_ViewBinding implements Unbinder {
  private NewChildDataFragment target;

  @UiThread
  public NewChildDataFragment_ViewBinding(NewChildDataFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.mBubbleLayout = Utils.findRequiredViewAsType(source, R.id.mBubbleLayout, "field 'mBubbleLayout'", BubbleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChildDataFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.mBubbleLayout = null;
  }
}
