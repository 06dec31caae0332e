/*
 * Butter Knife binding for OxygenAlarmSettingsActivity. It looks up each required view under a
 * root view and stores it in the activity's fields. It routes clicks on rightWord, back and
 * layoutHeartDown to onViewClicked through DebouncingOnClickListener, which drops clicks that
 * arrive too close together. unbind reverses all of this, after which the activity's view fields
 * are null.
 */
package com.renronex.isuke.isuke.activity.other;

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

public class OxygenAlarmSettingsActivity_ViewBinding implements Unbinder {
  private OxygenAlarmSettingsActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f110706;

  private View view7f11018f;

  private View view7f110326;

  @UiThread
  public OxygenAlarmSettingsActivity_ViewBinding(OxygenAlarmSettingsActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OxygenAlarmSettingsActivity_ViewBinding(final OxygenAlarmSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.rightWord, "field 'rightWord' and method 'onViewClicked'");
    target.rightWord = Utils.castView(view, R.id.rightWord, "field 'rightWord'", TextView.class);
    view7f110706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    target.layoutHeart = Utils.findRequiredViewAsType(source, R.id.layoutHeart, "field 'layoutHeart'", LinearLayout.class);
    target.tv_heart_down = Utils.findRequiredViewAsType(source, R.id.tv_heart_down, "field 'tv_heart_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f11018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHeartDown, "method 'onViewClicked'");
    view7f110326 = view;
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
    OxygenAlarmSettingsActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, so any later use of them by the activity sees null.
    target.mTitle = null;
    target.rightWord = null;
    target.mSwitchView = null;
    target.layoutHeart = null;
    target.tv_heart_down = null;

    view7f110706.setOnClickListener(null);
    view7f110706 = null;
    view7f11018f.setOnClickListener(null);
    view7f11018f = null;
    view7f110326.setOnClickListener(null);
    view7f110326 = null;
  }
}
