/*
 * Implements Butter Knife's Unbinder for DayReportFragment. The constructor finds each required
 * view by id inside source, checks its type and stores it in the matching field of the fragment.
 * unbind later clears those same fields, which releases the view references, and it can be called
 * only once. Each field set in the constructor has a matching null assignment in unbind, so any
 * new binding needs both lines.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.WaveView;

public class DayReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private DayReportFragment target;

  @UiThread
  public DayReportFragment_ViewBinding(DayReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.wvHealth = Utils.findRequiredViewAsType(source, R.id.wv_health, "field 'wvHealth'", WaveView.class);
    target.imgHealth = Utils.findRequiredViewAsType(source, R.id.img_health, "field 'imgHealth'", ImageView.class);
    target.imgPressure = Utils.findRequiredViewAsType(source, R.id.img_pressure, "field 'imgPressure'", ImageView.class);
    target.imgSleep = Utils.findRequiredViewAsType(source, R.id.img_sleep, "field 'imgSleep'", ImageView.class);
    target.imgTemp = Utils.findRequiredViewAsType(source, R.id.img_temp, "field 'imgTemp'", ImageView.class);
    target.imgBreath = Utils.findRequiredViewAsType(source, R.id.img_breath, "field 'imgBreath'", ImageView.class);
    target.imgLung = Utils.findRequiredViewAsType(source, R.id.img_lung, "field 'imgLung'", ImageView.class);
    target.imgHeart = Utils.findRequiredViewAsType(source, R.id.img_heart, "field 'imgHeart'", ImageView.class);
    target.img_cusi = Utils.findRequiredViewAsType(source, R.id.img_cusi, "field 'img_cusi'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.flDayHealth = Utils.findRequiredViewAsType(source, R.id.fl_day_health, "field 'flDayHealth'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayReportFragment target = this.target;
    // A second unbind fails fast here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binder no longer holds the fragment either.
    this.target = null;

    target.noData = null;
    target.tvDay = null;
    target.wvHealth = null;
    target.imgHealth = null;
    target.imgPressure = null;
    target.imgSleep = null;
    target.imgTemp = null;
    target.imgBreath = null;
    target.imgLung = null;
    target.imgHeart = null;
    target.img_cusi = null;
    target.rvData = null;
    target.tvPoint = null;
    target.tvType = null;
    target.tv_hint = null;
    target.flDayHealth = null;
  }
}
