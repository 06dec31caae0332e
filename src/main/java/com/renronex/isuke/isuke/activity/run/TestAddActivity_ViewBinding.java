/*
 * Connects the view fields of a TestAddActivity to the views in its layout, and later releases
 * them. A constructor looks up each field's view by resource id under a root view, casts it to the
 * field's widget type and assigns it straight into the activity, so those fields must be reachable
 * from this package. unbind reverses this by nulling the same fields and dropping the held
 * activity. Each binding can be released only once.
 */
package com.renronex.isuke.isuke.activity.run;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

/**
 * Holds the activity from binding until unbind, so a caller can release all the views through the
 * Unbinder interface without knowing the fields.
 */
public class TestAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it for null to detect a second call.
   */
  private TestAddActivity target;

  @UiThread
  public TestAddActivity_ViewBinding(TestAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id, so it can be any view that contains the layout.
   */
  @UiThread
  public TestAddActivity_ViewBinding(TestAddActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not under source or the view is not
    // the named class, and the quoted text names the field in that message. One missing view stops
    // the binding partway, and the fields assigned before it stay set.
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.sp_run_type, "field 'mTypeSp'", Spinner.class);
    target.mStartTimeTp = Utils.findRequiredViewAsType(source, R.id.tp_start, "field 'mStartTimeTp'", TimePicker.class);
    target.mStartTimeDp = Utils.findRequiredViewAsType(source, R.id.dp_start, "field 'mStartTimeDp'", DatePicker.class);
    target.mEmdTimeTp = Utils.findRequiredViewAsType(source, R.id.tp_end, "field 'mEmdTimeTp'", TimePicker.class);
    target.mEndTimeDp = Utils.findRequiredViewAsType(source, R.id.dp_end, "field 'mEndTimeDp'", DatePicker.class);
    target.mHasDeviceCb = Utils.findRequiredViewAsType(source, R.id.ck_device, "field 'mHasDeviceCb'", CheckBox.class);
    target.mRateRangEt = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRateRangEt'", EditText.class);
    target.mKimRangEt = Utils.findRequiredViewAsType(source, R.id.tv_kim, "field 'mKimRangEt'", EditText.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTv'", EditText.class);
    target.mAltTv = Utils.findRequiredViewAsType(source, R.id.tv_alt, "field 'mAltTv'", EditText.class);
    target.mListTv = Utils.findRequiredViewAsType(source, R.id.tv_record_list, "field 'mListTv'", TextView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'mBackImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitleTv'", TextView.class);
    target.mAvgRateEt = Utils.findRequiredViewAsType(source, R.id.tv_avg_rate, "field 'mAvgRateEt'", EditText.class);
    target.mHRateEt = Utils.findRequiredViewAsType(source, R.id.tv_high_rate, "field 'mHRateEt'", EditText.class);
    target.mLRateEt = Utils.findRequiredViewAsType(source, R.id.tv_low_rate, "field 'mLRateEt'", EditText.class);
    target.mHSpeedEt = Utils.findRequiredViewAsType(source, R.id.tv_high_speed, "field 'mHSpeedEt'", EditText.class);
    target.mLSpeedEt = Utils.findRequiredViewAsType(source, R.id.tv_low_speed, "field 'mLSpeedEt'", EditText.class);
    target.highTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_high_title, "field 'highTitleTv'", TextView.class);
    target.lowTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_low_title, "field 'lowTitleTv'", TextView.class);
    target.mRecordRateSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_record_rate, "field 'mRecordRateSaveBtn'", Button.class);
    target.mRecordSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_record_save, "field 'mRecordSaveBtn'", Button.class);
    target.mRecordClearBtn = Utils.findRequiredViewAsType(source, R.id.btn_record_clear, "field 'mRecordClearBtn'", Button.class);
    target.totalAlt = Utils.findRequiredViewAsType(source, R.id.tv_total_alt, "field 'totalAlt'", EditText.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'totalTime'", EditText.class);
    target.totalKim = Utils.findRequiredViewAsType(source, R.id.tv_total_kim, "field 'totalKim'", EditText.class);
    target.totalStep = Utils.findRequiredViewAsType(source, R.id.tv_total_step, "field 'totalStep'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched, so any later call finds null and
    // throws instead of nulling the fields again.
    TestAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding. A lookup added to the constructor needs a matching line here.
    target.mTypeSp = null;
    target.mStartTimeTp = null;
    target.mStartTimeDp = null;
    target.mEmdTimeTp = null;
    target.mEndTimeDp = null;
    target.mHasDeviceCb = null;
    target.mRateRangEt = null;
    target.mKimRangEt = null;
    target.mValueTv = null;
    target.mAltTv = null;
    target.mListTv = null;
    target.mBackImg = null;
    target.mTitleTv = null;
    target.mAvgRateEt = null;
    target.mHRateEt = null;
    target.mLRateEt = null;
    target.mHSpeedEt = null;
    target.mLSpeedEt = null;
    target.highTitleTv = null;
    target.lowTitleTv = null;
    target.mRecordRateSaveBtn = null;
    target.mRecordSaveBtn = null;
    target.mRecordClearBtn = null;
    target.totalAlt = null;
    target.totalTime = null;
    target.totalKim = null;
    target.totalStep = null;
  }
}
