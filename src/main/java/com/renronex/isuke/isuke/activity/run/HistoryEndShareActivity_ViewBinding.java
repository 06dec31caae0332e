/*
 * Wires a HistoryEndShareActivity to its layout. Each view is looked up by id under a root view,
 * cast to the field's type and stored on the activity, and unbind later clears those same fields.
 * The binding keeps only the activity as state, so unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.renronex.isuke.isuke.activity.run;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class HistoryEndShareActivity_ViewBinding implements Unbinder {
  private HistoryEndShareActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public HistoryEndShareActivity_ViewBinding(HistoryEndShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A view that is missing or of the wrong class makes
   * the lookup throw, and the quoted string names the field in that error, so a broken layout id
   * can be traced to the field that needs it.
   */
  @UiThread
  public HistoryEndShareActivity_ViewBinding(HistoryEndShareActivity target, View source) {
    this.target = target;

    // Header views: the page title and the back button.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitleTv'", TextView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'mBackImg'", ImageView.class);
    // Share controls: the radio group and the image targets for sharing or saving.
    target.mShareRg = Utils.findRequiredViewAsType(source, R.id.rg_share, "field 'mShareRg'", RadioGroup.class);
    target.mShareChartImg = Utils.findRequiredViewAsType(source, R.id.img_wchart, "field 'mShareChartImg'", ImageView.class);
    target.mShareChartFriendImg = Utils.findRequiredViewAsType(source, R.id.img_wchart_friend, "field 'mShareChartFriendImg'", ImageView.class);
    target.mShareQqImg = Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'mShareQqImg'", ImageView.class);
    target.mShareBlogImg = Utils.findRequiredViewAsType(source, R.id.img_blog, "field 'mShareBlogImg'", ImageView.class);
    target.mShareSaveImg = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'mShareSaveImg'", ImageView.class);
    // User name and photo come first, then the text views of the run summary.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserNameTv'", TextView.class);
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mIconImg'", ImageView.class);
    target.mRuntimeTv = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'mRuntimeTv'", TextView.class);
    target.mRunkimTv = Utils.findRequiredViewAsType(source, R.id.tv_run_kim, "field 'mRunkimTv'", TextView.class);
    target.mRunkariTv = Utils.findRequiredViewAsType(source, R.id.tv_run_kari, "field 'mRunkariTv'", TextView.class);
    target.mRunNameTv = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mRunNameTv'", TextView.class);
    // Three title and value pairs; the number word in each field name matches the one in its id.
    target.mOneTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'mOneTitleTv'", TextView.class);
    target.mTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'mTwoTitleTv'", TextView.class);
    target.mThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'mThreeTitleTv'", TextView.class);
    target.mOneValueTv = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'mOneValueTv'", TextView.class);
    target.mTwoValueTv = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'mTwoValueTv'", TextView.class);
    target.mThreeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'mThreeValueTv'", TextView.class);
    target.mChartTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'mChartTitleTv'", TextView.class);
    // The line chart is bound as the chart library's LineChart type, so the activity can call
    // chart methods on it directly.
    target.mChartLine = Utils.findRequiredViewAsType(source, R.id.lc_run, "field 'mChartLine'", LineChart.class);
    // mLeftView, mRightView, mLineVe and mainBg use findRequiredView with no type, so they stay
    // plain View and only their presence is checked.
    target.mLeftView = Utils.findRequiredView(source, R.id.ll_rate_chart, "field 'mLeftView'");
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_rate_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'mLeftValue'", TextView.class);
    target.mRightView = Utils.findRequiredView(source, R.id.ll_speed_chart, "field 'mRightView'");
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_speed_title, "field 'mRightTitle'", TextView.class);
    target.mRightValue = Utils.findRequiredViewAsType(source, R.id.tv_speed_unit, "field 'mRightValue'", TextView.class);
    // The rate and step blocks each bind max and min values, their titles and the layouts that
    // contain them.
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
    // Icons, the device address text, the scroll container, the extra-data layout and the main
    // background.
    target.mIconRateImg = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'mIconRateImg'", ImageView.class);
    target.mRunTypeimg = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mRunTypeimg'", ImageView.class);
    target.macTv = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'macTv'", TextView.class);
    target.mScView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'mScView'", ScrollView.class);
    target.moreDataLl = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'moreDataLl'", LinearLayout.class);
    target.mainBg = Utils.findRequiredView(source, R.id.ll_mainbg, "field 'mainBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryEndShareActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind reaches this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds no reference to the activity.
    this.target = null;

    // Every field set in the constructor is cleared here in the same order, so a field added to
    // one list must be added to the other or it keeps its view after unbinding.
    target.mTitleTv = null;
    target.mBackImg = null;
    target.mShareRg = null;
    target.mShareChartImg = null;
    target.mShareChartFriendImg = null;
    target.mShareQqImg = null;
    target.mShareBlogImg = null;
    target.mShareSaveImg = null;
    target.mUserNameTv = null;
    target.mIconImg = null;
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
    target.macTv = null;
    target.mScView = null;
    target.moreDataLl = null;
    target.mainBg = null;
  }
}
