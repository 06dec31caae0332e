/*
 * Binds the views of HeartAlarmSettingsActivity and wires its click handlers, in the form Butter
 * Knife uses. The constructor looks up the title, the confirm word, both bound texts, the switch
 * and the bounds panel in the source view and assigns them to the activity's fields. It routes
 * clicks on confirm, back and both bound rows to onViewClicked. unbind clears those fields and
 * listeners and may be called only once.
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

public class HeartAlarmSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HeartAlarmSettingsActivity target;

  /**
   * The four view fields keep each view that received a click listener, so unbind can remove the
   * listener later.
   */
  private View view1388;

  private View view1a67;

  private View view1a6a;

  private View view1a6c;

  @UiThread
  public HeartAlarmSettingsActivity_ViewBinding(HeartAlarmSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartAlarmSettingsActivity_ViewBinding(final HeartAlarmSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout change shows up when the binding runs.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // rightWord is both a field and a click target, so a single lookup is cast into the field and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.rightWord, "field 'rightWord' and method 'onViewClicked'");
    target.rightWord = Utils.castView(view, R.id.rightWord, "field 'rightWord'", TextView.class);
    view1388 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_heart_up = Utils.findRequiredViewAsType(source, R.id.tv_heart_up, "field 'tv_heart_up'", TextView.class);
    target.tv_heart_down = Utils.findRequiredViewAsType(source, R.id.tv_heart_down, "field 'tv_heart_down'", TextView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    target.layoutHeart = Utils.findRequiredViewAsType(source, R.id.layoutHeart, "field 'layoutHeart'", LinearLayout.class);
    // Back and both bound rows are bound for clicks only and have no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view1a67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHeartUp, "method 'onViewClicked'");
    view1a6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHeartDown, "method 'onViewClicked'");
    view1a6c = view;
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
    HeartAlarmSettingsActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rightWord = null;
    target.tv_heart_up = null;
    target.tv_heart_down = null;
    target.mSwitchView = null;
    target.layoutHeart = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view1388.setOnClickListener(null);
    view1388 = null;
    view1a67.setOnClickListener(null);
    view1a67 = null;
    view1a6a.setOnClickListener(null);
    view1a6a = null;
    view1a6c.setOnClickListener(null);
    view1a6c = null;
  }
}
