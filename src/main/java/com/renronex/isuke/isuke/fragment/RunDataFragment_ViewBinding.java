/*
 * Binds and releases RunDataFragment's view fields. The constructor looks up each id in the source
 * view and assigns the view to the target's package-visible field. Utils.findRequiredViewAsType
 * fails with a message naming the field when a view is missing or has the wrong type. unbind nulls
 * the same fields, and it works once only.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renronex.isuke.isuke.R;

public class RunDataFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. A null value marks bindings already released.
     */
    private RunDataFragment target;

    /**
     * Must run on the UI thread. mDateLl and mView use findRequiredView without a cast because
     * their fields are plain View. Fields set in code, such as recyclerView and popView, are not
     * bound here.
     */
    @UiThread
    public RunDataFragment_ViewBinding(RunDataFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTitleTv'", TextView.class);
        target.imgDetialType = Utils.findRequiredViewAsType(source, R.id.img_detial_type, "field 'imgDetialType'", ImageView.class);
        target.image_user = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'image_user'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.mRunTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_run_type, "field 'mRunTypeLl'", LinearLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.rg_history_run, "field 'magicIndicator'", RadioGroup.class);
        target.righticon = Utils.findRequiredViewAsType(source, R.id.righticon, "field 'righticon'", ImageView.class);
        target.mDateLl = Utils.findRequiredView(source, R.id.ll_date, "field 'mDateLl'");
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTv'", TextView.class);
        target.mPreDateImg = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'mPreDateImg'", ImageView.class);
        target.mNextDateImg = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mNextDateImg'", ImageView.class);
        target.device_mac = Utils.findRequiredViewAsType(source, R.id.device_mac, "field 'device_mac'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.mView = Utils.findRequiredView(source, R.id.bg_view, "field 'mView'");
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvName=  Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RunDataFragment target = this.target;
        // A second call throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer reaches the fragment.
        this.target = null;

        target.mTitleTv = null;
        target.imgDetialType = null;
        target.image_user = null;
        target.back = null;
        target.mRunTypeLl = null;
        target.magicIndicator = null;
        target.righticon = null;
        target.mDateLl = null;
        target.mDateTv = null;
        target.mPreDateImg = null;
        target.mNextDateImg = null;
        target.device_mac = null;
        target.ll_back = null;
        target.mView = null;
        target.smartRefreshLayout = null;
        target.tvName=null;
    }
}
