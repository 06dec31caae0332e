/*
 * Binds the views of BedAlarmSettingActivity's layout into that activity's fields and routes
 * clicks on five of them to its single onViewClicked handler. The constructor looks up every id in
 * the source view, stores the typed result on the target and keeps its own reference to each
 * clickable view. unbind must then be called once to null the target's fields and detach those
 * listeners.
 */
package com.renronex.isuke.isuke.activity.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.renronex.isuke.isuke.R;

public class BedAlarmSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BedAlarmSettingActivity target;

  /**
   * Each clickable view is also held here because two of them (back and tv_bed_time) have no
   * target field, and unbind needs all five to remove their listeners.
   */
  private View rightWordView;

  private View cons13View;

  private View cons15View;

  private View backView;

  private View tvBedTimeView;

  @UiThread
  public BedAlarmSettingActivity_ViewBinding(BedAlarmSettingActivity target) {
    // Convenience form that binds against the activity's whole window, so any id in its content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BedAlarmSettingActivity_ViewBinding(final BedAlarmSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the source hierarchy or the view is not
    // of the requested class, and the quoted text names the field or method in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Clickable views are looked up untyped first so the same View can both be cast into the
    // target field and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.rightWord, "field 'rightWord' and method 'onViewClicked'");
    target.rightWord = Utils.castView(view, R.id.rightWord, "field 'rightWord'", TextView.class);
    rightWordView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then passes the clicked view on. onViewClicked must tell the five sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bed_up = Utils.findRequiredViewAsType(source, R.id.tv_bed_up, "field 'tv_bed_up'", TextView.class);
    target.tv_sleepDayDuraStart = Utils.findRequiredViewAsType(source, R.id.tv_sleepDayDuraStart, "field 'tv_sleepDayDuraStart'", TextView.class);
    target.tv_sleepDayDuraStart2 = Utils.findRequiredViewAsType(source, R.id.tv_sleepDayDuraStart2, "field 'tv_sleepDayDuraStart2'", TextView.class);
    target.tv_sleepDayDuraStop = Utils.findRequiredViewAsType(source, R.id.tv_sleepDayDuraStop, "field 'tv_sleepDayDuraStop'", TextView.class);
    target.tv_sleepDayDuraStop2 = Utils.findRequiredViewAsType(source, R.id.tv_sleepDayDuraStop2, "field 'tv_sleepDayDuraStop2'", TextView.class);
    target.switchBtnBed = Utils.findRequiredViewAsType(source, R.id.switchBtnBed, "field 'switchBtnBed'", SwitchView.class);
    target.daySwitchBtn = Utils.findRequiredViewAsType(source, R.id.daySwitchBtn, "field 'daySwitchBtn'", SwitchView.class);
    target.NoonSwitchBtn = Utils.findRequiredViewAsType(source, R.id.NoonSwitchBtn, "field 'NoonSwitchBtn'", SwitchView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.hint6 = Utils.findRequiredViewAsType(source, R.id.hint6, "field 'hint6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cons13, "field 'cons13' and method 'onViewClicked'");
    target.cons13 = Utils.castView(view, R.id.cons13, "field 'cons13'", ConstraintLayout.class);
    cons13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons15, "field 'cons15' and method 'onViewClicked'");
    target.cons15 = Utils.castView(view, R.id.cons15, "field 'cons15'", ConstraintLayout.class);
    cons15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nightSwitchBtn = Utils.findRequiredViewAsType(source, R.id.nightSwitchBtn, "field 'nightSwitchBtn'", SwitchView.class);
    target.night_start_time = Utils.findRequiredViewAsType(source, R.id.night_start_time, "field 'night_start_time'", TextView.class);
    target.night_start_time2 = Utils.findRequiredViewAsType(source, R.id.night_start_time2, "field 'night_start_time2'", TextView.class);
    target.night_end_time = Utils.findRequiredViewAsType(source, R.id.night_end_time, "field 'night_end_time'", TextView.class);
    target.night_end_time2 = Utils.findRequiredViewAsType(source, R.id.night_end_time2, "field 'night_end_time2'", TextView.class);
    target.tv_day_hint = Utils.findRequiredViewAsType(source, R.id.tv_day_hint, "field 'tv_day_hint'", TextView.class);
    // back and tv_bed_time are only wired for clicks; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bed_time, "method 'onViewClicked'");
    tvBedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference taken by the constructor; a subclass overriding it must call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    BedAlarmSettingActivity target = this.target;
    // A second call throws, because the first one nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding, and any
    // code reading these fields afterwards sees null.
    target.mTitle = null;
    target.rightWord = null;
    target.tv_bed_up = null;
    target.tv_sleepDayDuraStart = null;
    target.tv_sleepDayDuraStart2 = null;
    target.tv_sleepDayDuraStop = null;
    target.tv_sleepDayDuraStop2 = null;
    target.switchBtnBed = null;
    target.daySwitchBtn = null;
    target.NoonSwitchBtn = null;
    target.layoutContent = null;
    target.hint6 = null;
    target.cons13 = null;
    target.cons15 = null;
    target.nightSwitchBtn = null;
    target.night_start_time = null;
    target.night_start_time2 = null;
    target.night_end_time = null;
    target.night_end_time2 = null;
    target.tv_day_hint = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    rightWordView.setOnClickListener(null);
    rightWordView = null;
    cons13View.setOnClickListener(null);
    cons13View = null;
    cons15View.setOnClickListener(null);
    cons15View = null;
    backView.setOnClickListener(null);
    backView = null;
    tvBedTimeView.setOnClickListener(null);
    tvBedTimeView = null;
  }
}
