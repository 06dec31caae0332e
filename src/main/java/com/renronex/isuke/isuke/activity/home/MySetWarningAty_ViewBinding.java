/*
 * Connects MySetWarningAty to its layout. The constructor looks up views by id and stores eight of
 * them in the activity's fields. It gives seven views a debounced click listener that passes the
 * clicked view to the activity's onViewClicked, which must tell them apart by id. The binding
 * keeps its own reference to the activity and to each clicked view, so unbind can null the
 * activity fields and detach every listener. Unbind may run only once.
 */
package com.renronex.isuke.isuke.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class MySetWarningAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MySetWarningAty target;

  /**
   * Click views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners even for views the activity never stores, such as the hint and back views.
   */
  private View viewLayoutOxygen;

  private View viewTvHint;

  private View viewBack;

  private View viewLayoutSleep;

  private View viewLayoutHeart;

  private View viewLayoutBreathing;

  private View viewLayoutBed;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below find nothing and throw.
   */
  @UiThread
  public MySetWarningAty_ViewBinding(MySetWarningAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetWarningAty_ViewBinding(final MySetWarningAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted description
    // names the field or method in the message. The typed variant also fails if the view is not a
    // TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_sleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    target.tv_heart = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'tv_heart'", TextView.class);
    target.tv_breathing = Utils.findRequiredViewAsType(source, R.id.tv_breathing, "field 'tv_breathing'", TextView.class);
    target.tv_bed = Utils.findRequiredViewAsType(source, R.id.tv_bed, "field 'tv_bed'", TextView.class);
    target.tv_oxygen = Utils.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'tv_oxygen'", TextView.class);
    // The oxygen row is looked up once and used twice: cast to a RelativeLayout for the activity's
    // field, and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.layoutOxygen, "field 'layoutOxygen' and method 'onViewClicked'");
    target.layoutOxygen = Utils.castView(view, R.id.layoutOxygen, "field 'layoutOxygen'", RelativeLayout.class);
    viewLayoutOxygen = view;
    // All seven click targets share one handler, so the clicked view is passed through for the
    // activity to branch on its id. The debouncing base class drops a further click that arrives
    // before its reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored without a listener, so it has no entry in unbind's listener cleanup.
    target.viewOxygen = Utils.findRequiredView(source, R.id.viewOxygen, "field 'viewOxygen'");
    view = Utils.findRequiredView(source, R.id.tvHint, "method 'onViewClicked'");
    viewTvHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSleep, "method 'onViewClicked'");
    viewLayoutSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHeart, "method 'onViewClicked'");
    viewLayoutHeart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBreathing, "method 'onViewClicked'");
    viewLayoutBreathing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBed, "method 'onViewClicked'");
    viewLayoutBed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it. Clearing target first makes any later call throw
   * instead of touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySetWarningAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tv_sleep = null;
    target.tv_heart = null;
    target.tv_breathing = null;
    target.tv_bed = null;
    target.tv_oxygen = null;
    target.layoutOxygen = null;
    target.viewOxygen = null;

    // Removing each listener drops an anonymous handler that holds the activity.
    viewLayoutOxygen.setOnClickListener(null);
    viewLayoutOxygen = null;
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutSleep.setOnClickListener(null);
    viewLayoutSleep = null;
    viewLayoutHeart.setOnClickListener(null);
    viewLayoutHeart = null;
    viewLayoutBreathing.setOnClickListener(null);
    viewLayoutBreathing = null;
    viewLayoutBed.setOnClickListener(null);
    viewLayoutBed = null;
  }
}
