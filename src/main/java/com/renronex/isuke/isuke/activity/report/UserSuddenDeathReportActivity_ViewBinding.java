/*
 * Wires the report activity's layout into its fields and its click handling. The constructor looks
 * up each required view by id under a root view and casts it into the matching activity field. It
 * also gives five views a debounced listener, and every one of those listeners forwards to the
 * activity's single onViewClicked(View). References to those five clickable views are kept so
 * unbind can later detach their listeners and clear each field it filled. The constructor runs
 * first; unbind may then be called once, and a second call throws.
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

public class UserSuddenDeathReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private UserSuddenDeathReportActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; back and fractionLayout have
   * no activity field, so these are the binding's only references to them.
   */
  private View layoutDcHrView;
  private View layout2View;
  private View tvExpandView;
  private View backView;
  private View fractionLayoutView;

  @UiThread
  public UserSuddenDeathReportActivity_ViewBinding(UserSuddenDeathReportActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the inflated
    // content; calling this before the content view is set makes the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSuddenDeathReportActivity_ViewBinding(final UserSuddenDeathReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent under source or the view is not of the given class, so a layout change that drops
    // or retypes a view fails here instead of leaving a null field.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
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
    target.tvDcHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_dcHr_level, "field 'tvDcHrLevel'", TextView.class);
    target.tvDcHr = Utils.findRequiredViewAsType(source, R.id.tv_dcHr, "field 'tvDcHr'", TextView.class);
    target.tvDcHrLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_dcHr_level2, "field 'tvDcHrLevel2'", TextView.class);
    target.tvDcHr2 = Utils.findRequiredViewAsType(source, R.id.tv_dcHr2, "field 'tvDcHr2'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast into
    // the field, and that same View is kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.layoutDcHr, "field 'layoutDcHr' and method 'onViewClicked'");
    target.layoutDcHr = Utils.castView(view, R.id.layoutDcHr, "field 'layoutDcHr'", LinearLayout.class);
    layoutDcHrView = view;
    // The listener is debounced so a quick double tap is handled once; the anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler, so onViewClicked must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // back is only a click target, with no field in the activity.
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
    UserSuddenDeathReportActivity target = this.target;
    // Fails on a second call rather than silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the activity; the remaining steps only use
    // the local copy.
    this.target = null;

    // Nulling these fields releases the views from the activity; any later use of them in the
    // activity sees null.
    target.imageUser = null;
    target.tvName = null;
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
    target.tvDcHrLevel = null;
    target.tvDcHr = null;
    target.tvDcHrLevel2 = null;
    target.tvDcHr2 = null;
    target.layoutDcHr = null;
    target.tv_hit = null;
    target.chart = null;
    target.chartOther = null;
    target.layout1 = null;
    target.layout2 = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.tv_type = null;
    target.tvMac = null;
    target.layoutMain = null;

    // Removing each listener drops the view's reference to its anonymous listener, and with it the
    // captured activity.
    layoutDcHrView.setOnClickListener(null);
    layoutDcHrView = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
