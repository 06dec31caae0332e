/*
 * Binds UserHeartReportActivity to its layout. The two-argument constructor finds each required
 * view by resource id under a root view, casts it to the widget type the field expects and stores
 * it in a field of the activity. It also gives five views click listeners that all forward to the
 * activity's single onViewClicked(View). The one-argument constructor uses the window's decor view
 * as that root. unbind() undoes all of it exactly once: it nulls the 28 view fields on the
 * activity, removes the five listeners and drops its own references, and a second call throws.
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

public class UserHeartReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call detects that the bindings are
   * already gone.
   */
  private UserHeartReportActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the same view object is also stored in
   * the activity's tv_expand field.
   */
  private View tvExpandView;

  /**
   * Like layoutAView, layoutBView and fractionLayoutView, this is held only so unbind() can clear
   * its listener; no activity field is assigned for it here.
   */
  private View backView;

  private View layoutAView;

  private View layoutBView;

  private View fractionLayoutView;

  @UiThread
  public UserHeartReportActivity_ViewBinding(UserHeartReportActivity target) {
    // Searches from the decor view, which holds the content view, so setContentView must already
    // have run; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHeartReportActivity_ViewBinding(final UserHeartReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, using the description string, if the id
    // is absent or the view is another type. Fields bound before the failing line stay set, and
    // listeners after it are never attached.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tvAvgRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_avgRr_level, "field 'tvAvgRrLevel'", TextView.class);
    target.tvAvgRr = Utils.findRequiredViewAsType(source, R.id.tv_avgRr, "field 'tvAvgRr'", TextView.class);
    target.tvMinRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_minRr_level, "field 'tvMinRrLevel'", TextView.class);
    target.tvMinRr = Utils.findRequiredViewAsType(source, R.id.tv_minRr, "field 'tvMinRr'", TextView.class);
    target.tvMaxRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_maxRr_level, "field 'tvMaxRrLevel'", TextView.class);
    target.tvMaxRr = Utils.findRequiredViewAsType(source, R.id.tv_maxRr, "field 'tvMaxRr'", TextView.class);
    target.tvCurrentHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_currentHr_level, "field 'tvCurrentHrLevel'", TextView.class);
    target.tvCurrentHr = Utils.findRequiredViewAsType(source, R.id.tv_currentHr, "field 'tvCurrentHr'", TextView.class);
    target.layoutCurrentHr = Utils.findRequiredViewAsType(source, R.id.layoutCurrentHr, "field 'layoutCurrentHr'", LinearLayout.class);
    target.tvLongHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_longHr_level, "field 'tvLongHrLevel'", TextView.class);
    target.tvLongHr = Utils.findRequiredViewAsType(source, R.id.tv_longHr, "field 'tvLongHr'", TextView.class);
    target.layoutLongHr = Utils.findRequiredViewAsType(source, R.id.layoutLongHr, "field 'layoutLongHr'", LinearLayout.class);
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    // tv_expand is both a field and a click target, so it is found once and then cast, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run, so two very quick taps give one onViewClicked call. Because all five
    // listeners call the same method, onViewClicked has to tell views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // back only needs a listener, so it is found without a cast and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    layoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutB, "method 'onViewClicked'");
    layoutBView = view;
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
    UserHeartReportActivity target = this.target;
    // Reading target into a local and then clearing the field first makes the guard work: a
    // repeated call sees null and throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code that runs after unbind()
    // must not read them.
    target.imageUser = null;
    target.tvName = null;
    target.tvMac = null;
    target.tv_time = null;
    target.tv_fraction = null;
    target.tvAvgRrLevel = null;
    target.tvAvgRr = null;
    target.tvMinRrLevel = null;
    target.tvMinRr = null;
    target.tvMaxRrLevel = null;
    target.tvMaxRr = null;
    target.tvCurrentHrLevel = null;
    target.tvCurrentHr = null;
    target.layoutCurrentHr = null;
    target.tvLongHrLevel = null;
    target.tvLongHr = null;
    target.layoutLongHr = null;
    target.tvSlowNum = null;
    target.tvQuickNum = null;
    target.tv_hit = null;
    target.chart = null;
    target.chartOther = null;
    target.layout1 = null;
    target.layout2 = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Removing the listeners detaches the anonymous classes, which capture the activity, from
    // views that may outlive it.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    layoutBView.setOnClickListener(null);
    layoutBView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
