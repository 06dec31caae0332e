/*
 * Wires the temperature report activity's layout into its fields. The constructor finds each
 * required view by id under a root view and casts it into the activity field. It gives four views
 * (tv_temp, tv_expand, back, fractionLayout) a debounced listener that calls the activity's
 * onViewClicked(View). unbind reverses this once, nulling each filled field and removing the
 * listeners from the views kept for that purpose; calling it again throws.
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

public class UserTemperatureReportActivity_ViewBinding implements Unbinder {
  private UserTemperatureReportActivity target;

  /**
   * Kept only for listener removal in unbind; back and fractionLayout are referenced nowhere else
   * in the binding.
   */
  private View tvTempView;
  private View tvExpandView;
  private View backView;
  private View fractionLayoutView;

  @UiThread
  public UserTemperatureReportActivity_ViewBinding(UserTemperatureReportActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTemperatureReportActivity_ViewBinding(final UserTemperatureReportActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException here, naming the field
    // given in the quoted text.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The tv_fraction id is bound into a field named tvFraction in this activity.
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvAvgLevel = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tvAvgLevel'", TextView.class);
    target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tvAvg'", TextView.class);
    target.tvMinLevel = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tvMinLevel'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvMaxLevel = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tvMaxLevel'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    // tv_temp is both a field and a click target: it is found once, cast into the field, and the
    // same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_temp, "field 'tv_temp' and method 'onViewClicked'");
    target.tv_temp = Utils.castView(view, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    tvTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click view here shares this handler, so it must branch on v's id.
        target.onViewClicked(v);
      }
    });
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // back and fractionLayout get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fractionLayout, "method 'onViewClicked'");
    fractionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTemperatureReportActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code using them must not run
    // after unbind.
    target.imageUser = null;
    target.tvName = null;
    target.tv_time = null;
    target.tvFraction = null;
    target.tvAvgLevel = null;
    target.tvAvg = null;
    target.tvMinLevel = null;
    target.tvMin = null;
    target.tvMaxLevel = null;
    target.tvMax = null;
    target.tv_temp = null;
    target.tv_hit = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.chart = null;
    target.chartOther = null;
    target.tvMac = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Removing the listeners ends the views' hold on them, and each listener captures target.
    tvTempView.setOnClickListener(null);
    tvTempView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
