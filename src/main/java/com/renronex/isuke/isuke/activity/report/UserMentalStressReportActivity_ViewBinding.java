/*
 * Binds UserMentalStressReportActivity to its layout. The two-argument constructor looks up each
 * required view by id under a root view, casts it and assigns it to the matching activity field.
 * Three views get debounced click listeners that all call the activity's onViewClicked(View). The
 * one-argument constructor takes the window's decor view as the root, so the content view must be
 * set first. unbind() reverses this once: it nulls the 19 fields, removes the three listeners and
 * then refuses any further call.
 */
package com.renronex.isuke.isuke.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class UserMentalStressReportActivity_ViewBinding implements Unbinder {
  private UserMentalStressReportActivity target;

  /**
   * Kept, with backView and fractionLayoutView, only so unbind() can remove their listeners later.
   */
  private View tvExpandView;

  private View backView;

  private View fractionLayoutView;

  @UiThread
  public UserMentalStressReportActivity_ViewBinding(UserMentalStressReportActivity target) {
    // getDecorView() contains the content view, so every id below must exist in the layout already
    // set on this activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMentalStressReportActivity_ViewBinding(final UserMentalStressReportActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws IllegalStateException naming the field. Lines
    // already run keep their assignments, and later listeners are not attached.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvMentalStressLevel = Utils.findRequiredViewAsType(source, R.id.tv_mentalStress_level, "field 'tvMentalStressLevel'", TextView.class);
    target.tvMentalStress = Utils.findRequiredViewAsType(source, R.id.tv_mentalStress, "field 'tvMentalStress'", TextView.class);
    target.tvMinLevel = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tvMinLevel'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvMaxLevel = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tvMaxLevel'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    // This view serves both as the tv_expand field and as a click target, so it is fetched
    // untyped, kept for unbind() and then cast.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The debouncing base class ignores a second click that lands before its posted re-enable
    // runs. All three listeners share onViewClicked, which must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_mentalStressTitle = Utils.findRequiredViewAsType(source, R.id.tv_mentalStressTitle, "field 'tv_mentalStressTitle'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // back and fractionLayout are only click targets, so they are not cast and no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fractionLayout, "method 'onViewClicked'");
    fractionLayoutView = view;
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
    UserMentalStressReportActivity target = this.target;
    // this.target is cleared before the fields are, so any second call reaches this check with
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind() these activity fields read null; code still running on the activity
    // afterwards must not use them.
    target.imageUser = null;
    target.tvName = null;
    target.tv_time = null;
    target.tvFraction = null;
    target.tvMentalStressLevel = null;
    target.tvMentalStress = null;
    target.tvMinLevel = null;
    target.tvMin = null;
    target.tvMaxLevel = null;
    target.tvMax = null;
    target.tv_hit = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.chart = null;
    target.chartOther = null;
    target.tvMac = null;
    target.tv_type = null;
    target.tv_mentalStressTitle = null;
    target.layoutMain = null;

    // Clearing listeners stops the views from keeping the anonymous listeners, and the activity
    // they capture, reachable.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
