/*
 * Connects a BreathAlarmSettingsActivity to its layout. The constructor looks up views by id and
 * fills the activity's fields: the title, the right-hand text, four value labels, two SwitchViews
 * and two LinearLayouts. It also sends clicks on six views to the activity's single onViewClicked
 * handler. References to the clicked views are kept here so unbind can remove their listeners
 * later. The constructor must run after the activity's content view is set, and unbind may be
 * called only once per instance.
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

public class BreathAlarmSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private BreathAlarmSettingsActivity target;

  /**
   * Kept only so unbind can remove this view's listener; none of the six View fields here is read
   * anywhere else.
   */
  private View rightWordView;

  private View backView;

  private View layoutBreathingUpView;

  private View layoutBreathingDownView;

  private View layoutPneumoniaUpView;

  private View layoutPneumoniaTimeView;

  @UiThread
  public BreathAlarmSettingsActivity_ViewBinding(BreathAlarmSettingsActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreathAlarmSettingsActivity_ViewBinding(final BreathAlarmSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // rightWord is both a field and a click source, so the plain view is fetched once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rightWord, "field 'rightWord' and method 'onViewClicked'");
    target.rightWord = Utils.castView(view, R.id.rightWord, "field 'rightWord'", TextView.class);
    rightWordView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_breathing_up = Utils.findRequiredViewAsType(source, R.id.tv_breathing_up, "field 'tv_breathing_up'", TextView.class);
    target.tv_breathing_down = Utils.findRequiredViewAsType(source, R.id.tv_breathing_down, "field 'tv_breathing_down'", TextView.class);
    target.tv_pneumonia_up = Utils.findRequiredViewAsType(source, R.id.tv_pneumonia_up, "field 'tv_pneumonia_up'", TextView.class);
    target.tv_pneumonia_time = Utils.findRequiredViewAsType(source, R.id.tv_pneumonia_time, "field 'tv_pneumonia_time'", TextView.class);
    target.mBreathingSwitchView = Utils.findRequiredViewAsType(source, R.id.mBreathingSwitchView, "field 'mBreathingSwitchView'", SwitchView.class);
    target.mPneumoniaSwitchView = Utils.findRequiredViewAsType(source, R.id.mPneumoniaSwitchView, "field 'mPneumoniaSwitchView'", SwitchView.class);
    target.layoutBreathing = Utils.findRequiredViewAsType(source, R.id.layoutBreathing, "field 'layoutBreathing'", LinearLayout.class);
    target.layoutPneumonia = Utils.findRequiredViewAsType(source, R.id.layoutPneumonia, "field 'layoutPneumonia'", LinearLayout.class);
    // back and the four layout rows only take clicks: they get no activity field, just a listener
    // to the same handler, which must tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBreathingUp, "method 'onViewClicked'");
    layoutBreathingUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBreathingDown, "method 'onViewClicked'");
    layoutBreathingDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPneumoniaUp, "method 'onViewClicked'");
    layoutPneumoniaUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPneumoniaTime, "method 'onViewClicked'");
    layoutPneumoniaTimeView = view;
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
    BreathAlarmSettingsActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the view references
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so the activity no
    // longer holds on to the layout.
    target.mTitle = null;
    target.rightWord = null;
    target.tv_breathing_up = null;
    target.tv_breathing_down = null;
    target.tv_pneumonia_up = null;
    target.tv_pneumonia_time = null;
    target.mBreathingSwitchView = null;
    target.mPneumoniaSwitchView = null;
    target.layoutBreathing = null;
    target.layoutPneumonia = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the released activity.
    rightWordView.setOnClickListener(null);
    rightWordView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutBreathingUpView.setOnClickListener(null);
    layoutBreathingUpView = null;
    layoutBreathingDownView.setOnClickListener(null);
    layoutBreathingDownView = null;
    layoutPneumoniaUpView.setOnClickListener(null);
    layoutPneumoniaUpView = null;
    layoutPneumoniaTimeView.setOnClickListener(null);
    layoutPneumoniaTimeView = null;
  }
}
