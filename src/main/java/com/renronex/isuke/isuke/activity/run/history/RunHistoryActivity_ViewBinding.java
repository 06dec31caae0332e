/*
 * Binds RunHistoryActivity's annotated view fields by looking up each ID in a view tree, and
 * clears them again in unbind. The constructor fills all eleven fields at once. unbind nulls the
 * same fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class RunHistoryActivity_ViewBinding implements Unbinder {
  private RunHistoryActivity target;

  @UiThread
  public RunHistoryActivity_ViewBinding(RunHistoryActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunHistoryActivity_ViewBinding(RunHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTitleTv'", TextView.class);
    target.imgDetialType = Utils.findRequiredViewAsType(source, R.id.img_detial_type, "field 'imgDetialType'", ImageView.class);
    target.mRunTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_run_type, "field 'mRunTypeLl'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.rg_history_run, "field 'magicIndicator'", RadioGroup.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.img_detail_back, "field 'mBackImg'", ImageView.class);
    // Bound as a plain View, so only presence is checked, not type.
    target.mDateLl = Utils.findRequiredView(source, R.id.ll_date, "field 'mDateLl'");
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTv'", TextView.class);
    target.mPreDateImg = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'mPreDateImg'", ImageView.class);
    target.mNextDateImg = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mNextDateImg'", ImageView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.img_run_share, "field 'mShareImg'", ImageView.class);
    target.mView = Utils.findRequiredView(source, R.id.bg_view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RunHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.mTitleTv = null;
    target.imgDetialType = null;
    target.mRunTypeLl = null;
    target.magicIndicator = null;
    target.mBackImg = null;
    target.mDateLl = null;
    target.mDateTv = null;
    target.mPreDateImg = null;
    target.mNextDateImg = null;
    target.mShareImg = null;
    target.mView = null;
  }
}
