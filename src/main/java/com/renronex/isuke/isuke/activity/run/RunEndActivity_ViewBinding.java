/*
 * Binds RunEndActivity's view fields to views in a layout and later releases them. A constructor
 * looks up each field's id in the given view tree and stores the view in the activity's field,
 * casting it to the stated class where one is given. unbind sets all of those fields to null, and
 * the stored target too. The fields can be used only after construction, and unbind may run only
 * once per instance.
 */
package com.renronex.isuke.isuke.activity.run;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.CircleImageView;

public class RunEndActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private RunEndActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every lookup fails.
   */
  @UiThread
  public RunEndActivity_ViewBinding(RunEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view instead of the window, for example a layout that was just
   * inflated.
   */
  @UiThread
  public RunEndActivity_ViewBinding(RunEndActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the source
    // tree or the view is not of the given class, so the ids and classes here must stay in step
    // with the layout and the fields.
    target.mapLl = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'mapLl'", ImageView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBackImg'", ImageView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'mShareImg'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserNameTv'", TextView.class);
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mIconImg'", CircleImageView.class);
    target.macTv = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'macTv'", TextView.class);
    target.mRuntimeTv = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'mRuntimeTv'", TextView.class);
    target.mRunkimTv = Utils.findRequiredViewAsType(source, R.id.tv_run_kim, "field 'mRunkimTv'", TextView.class);
    target.mRunkariTv = Utils.findRequiredViewAsType(source, R.id.tv_run_kari, "field 'mRunkariTv'", TextView.class);
    target.mRunNameTv = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mRunNameTv'", TextView.class);
    target.mOneTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'mOneTitleTv'", TextView.class);
    target.mTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'mTwoTitleTv'", TextView.class);
    target.mThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'mThreeTitleTv'", TextView.class);
    target.mOneValueTv = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'mOneValueTv'", TextView.class);
    target.mTwoValueTv = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'mTwoValueTv'", TextView.class);
    target.mThreeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'mThreeValueTv'", TextView.class);
    target.mChartTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'mChartTitleTv'", TextView.class);
    target.mChartLine = Utils.findRequiredViewAsType(source, R.id.lc_run, "field 'mChartLine'", LineChart.class);
    // findRequiredView does no cast, so mLeftView, mRightView, mLineVe, midView and mPlaceholder
    // take the view as found.
    target.mLeftView = Utils.findRequiredView(source, R.id.ll_rate_chart, "field 'mLeftView'");
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_rate_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'mLeftValue'", TextView.class);
    target.mRightView = Utils.findRequiredView(source, R.id.ll_speed_chart, "field 'mRightView'");
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_speed_title, "field 'mRightTitle'", TextView.class);
    target.mRightValue = Utils.findRequiredViewAsType(source, R.id.tv_speed_unit, "field 'mRightValue'", TextView.class);
    target.mRateMaxTv = Utils.findRequiredViewAsType(source, R.id.tv_rate_max, "field 'mRateMaxTv'", TextView.class);
    target.mRateMinTv = Utils.findRequiredViewAsType(source, R.id.tv_rate_min, "field 'mRateMinTv'", TextView.class);
    target.mRateMaxLl = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'mRateMaxLl'", LinearLayout.class);
    target.mRateMaxTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_rate_max_title, "field 'mRateMaxTitleTv'", TextView.class);
    target.mRateMinTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_rate_min_title, "field 'mRateMinTitleTv'", TextView.class);
    target.mRateMaxTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_rate_title, "field 'mRateMaxTitleLl'", LinearLayout.class);
    target.mLineVe = Utils.findRequiredView(source, R.id.ve_line, "field 'mLineVe'");
    target.mStepMaxTv = Utils.findRequiredViewAsType(source, R.id.tv_step_max, "field 'mStepMaxTv'", TextView.class);
    target.mStepMinTv = Utils.findRequiredViewAsType(source, R.id.tv_step_min, "field 'mStepMinTv'", TextView.class);
    target.mStepLl = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'mStepLl'", LinearLayout.class);
    target.mStepMaxTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_step_max_title, "field 'mStepMaxTitleTv'", TextView.class);
    target.mStepMinTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_step_min_title, "field 'mStepMinTitleTv'", TextView.class);
    target.mIconRateImg = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'mIconRateImg'", ImageView.class);
    target.mRunTypeimg = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mRunTypeimg'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.sv_more, "field 'mScroll'", ScrollView.class);
    target.moreDataLl = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'moreDataLl'", LinearLayout.class);
    target.midView = Utils.findRequiredView(source, R.id.fl_mid, "field 'midView'");
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mTopLl'", LinearLayout.class);
    target.mPlaceholder = Utils.findRequiredView(source, R.id.vw_view, "field 'mPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RunEndActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first, so from here on this binding no longer refers to the activity.
    this.target = null;

    // Each field set in the constructor is set to null here, so a field added to one place has to
    // be added to the other as well.
    target.mapLl = null;
    target.mBackImg = null;
    target.mShareImg = null;
    target.mUserNameTv = null;
    target.mIconImg = null;
    target.macTv = null;
    target.mRuntimeTv = null;
    target.mRunkimTv = null;
    target.mRunkariTv = null;
    target.mRunNameTv = null;
    target.mOneTitleTv = null;
    target.mTwoTitleTv = null;
    target.mThreeTitleTv = null;
    target.mOneValueTv = null;
    target.mTwoValueTv = null;
    target.mThreeValueTv = null;
    target.mChartTitleTv = null;
    target.mChartLine = null;
    target.mLeftView = null;
    target.mLeftTitle = null;
    target.mLeftValue = null;
    target.mRightView = null;
    target.mRightTitle = null;
    target.mRightValue = null;
    target.mRateMaxTv = null;
    target.mRateMinTv = null;
    target.mRateMaxLl = null;
    target.mRateMaxTitleTv = null;
    target.mRateMinTitleTv = null;
    target.mRateMaxTitleLl = null;
    target.mLineVe = null;
    target.mStepMaxTv = null;
    target.mStepMinTv = null;
    target.mStepLl = null;
    target.mStepMaxTitleTv = null;
    target.mStepMinTitleTv = null;
    target.mIconRateImg = null;
    target.mRunTypeimg = null;
    target.mScroll = null;
    target.moreDataLl = null;
    target.midView = null;
    target.mTopLl = null;
    target.mPlaceholder = null;
  }
}
