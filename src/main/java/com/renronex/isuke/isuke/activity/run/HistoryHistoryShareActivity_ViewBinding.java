/*
 * Binds the activity's @BindView fields to views in its layout, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given root. Each lookup throws, naming the field, if the id is missing or the view has another
 * type. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.renronex.isuke.isuke.activity.run;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class HistoryHistoryShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses its null state to detect a repeat
     * call.
     */
    private HistoryHistoryShareActivity target;

    @UiThread
    public HistoryHistoryShareActivity_ViewBinding(HistoryHistoryShareActivity target) {
        // Searches the decor view, so setContentView must already have run, as initView does
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryHistoryShareActivity_ViewBinding(HistoryHistoryShareActivity target, View source) {
        this.target = target;

        // Each field is looked up by the same id as its @BindView annotation; the quoted text
        // names the field in the error raised when the view cannot be bound.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitleTv'", TextView.class);
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'mBackImg'", ImageView.class);
        target.mShareRg = Utils.findRequiredViewAsType(source, R.id.rg_share, "field 'mShareRg'", RadioGroup.class);
        target.mShareChartImg = Utils.findRequiredViewAsType(source, R.id.img_wchart, "field 'mShareChartImg'", ImageView.class);
        target.mShareChartFriendImg = Utils.findRequiredViewAsType(source, R.id.img_wchart_friend, "field 'mShareChartFriendImg'", ImageView.class);
        target.mShareQqImg = Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'mShareQqImg'", ImageView.class);
        target.mShareBlogImg = Utils.findRequiredViewAsType(source, R.id.img_blog, "field 'mShareBlogImg'", ImageView.class);
        target.mShareSaveImg = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'mShareSaveImg'", ImageView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserNameTv'", TextView.class);
        target.macTv = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'macTv'", TextView.class);
        target.mUserPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mUserPhotoImg'", ImageView.class);
        target.mRunTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mRunTypeTv'", TextView.class);
        target.mKimTv = Utils.findRequiredViewAsType(source, R.id.tv_run_kim, "field 'mKimTv'", TextView.class);
        target.mRecordsRv = Utils.findRequiredViewAsType(source, R.id.rv_history_share_long, "field 'mRecordsRv'", RecyclerView.class);
        target.mScView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'mScView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryHistoryShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.mTitleTv = null;
        target.mBackImg = null;
        target.mShareRg = null;
        target.mShareChartImg = null;
        target.mShareChartFriendImg = null;
        target.mShareQqImg = null;
        target.mShareBlogImg = null;
        target.mShareSaveImg = null;
        target.mTimeTv = null;
        target.mUserNameTv = null;
        target.macTv = null;
        target.mUserPhotoImg = null;
        target.mRunTypeTv = null;
        target.mKimTv = null;
        target.mRecordsRv = null;
        target.mScView = null;
    }
}
