/*
 * Binds the views of MessageSettingActivity, in the form Butter Knife uses. The constructor looks
 * up the switch, title, confirm word and ringtone list and assigns them to the activity's fields.
 * It routes clicks on confirm and back to onViewClicked. unbind clears the fields and the two
 * listeners and throws if it is called again.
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

import ch.ielse.view.SwitchView;

import com.renronex.isuke.isuke.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MessageSettingActivity target;

  /**
   * The two view fields keep the clicked views so unbind can remove their listeners.
   */
  private View view1388;

  private View view1a67;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong view type.
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // rightWord is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.rightWord, "field 'rightWord' and method 'onViewClicked'");
    target.rightWord = Utils.castView(view, R.id.rightWord, "field 'rightWord'", TextView.class);
    view1388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    // Back is bound for clicks only and has no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view1a67 = view;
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
    MessageSettingActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchView = null;
    target.mTitle = null;
    target.rightWord = null;
    target.rv_info = null;

    // Removing the listeners drops the views' references to the activity.
    view1388.setOnClickListener(null);
    view1388 = null;
    view1a67.setOnClickListener(null);
    view1a67 = null;
  }
}
