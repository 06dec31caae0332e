/*
 * Shows one small icon per device bound to a sub-user. The icon is chosen from the device's
 * bigType and loaded with Glide, and items fade in through the alpha load animation.
 */
package com.renronex.isuke.isuke;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class SubUserInfoImageAdapter extends BaseQuickAdapter<SubUserInfo.DataBean.SubUserListBean.BindDeviceListBean, BaseViewHolder> {
    /**
     * The layout must contain an ImageView with id image, which convert casts and loads into.
     */
    public SubUserInfoImageAdapter(@LayoutRes int layoutResId, @Nullable List<SubUserInfo.DataBean.SubUserListBean.BindDeviceListBean> data) {
        super(layoutResId, data);
        openLoadAnimation(ALPHAIN);
    }

    /**
     * Every position gets its own view type, so a recycled holder is only rebound at the position
     * it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubUserInfo.DataBean.SubUserListBean.BindDeviceListBean bindDeviceListBean) {
        // bigType 1 to 5 selects the mat, pillow, band, sport or bed icon.
        // A reused holder may have been hidden by the default branch.
        baseViewHolder.getView(R.id.image).setVisibility(View.VISIBLE);
        switch (bindDeviceListBean.getBigType()) {
            case 1:
                // The resource id is boxed as Integer so Glide loads it as a drawable resource,
                // using the context from UIUtils.
                Glide.with(UIUtils.getContext()).load(Integer.valueOf(R.mipmap.ic_exc_mat_mini)).into((ImageView) baseViewHolder.getView(R.id.image));
                return;
            case 2:
                Glide.with(UIUtils.getContext()).load(Integer.valueOf(R.mipmap.ic_exc_pillow_mini)).into((ImageView) baseViewHolder.getView(R.id.image));
                return;
            case 3:
                Glide.with(UIUtils.getContext()).load(Integer.valueOf(R.mipmap.ic_exc_band_mini)).into((ImageView) baseViewHolder.getView(R.id.image));
                return;
            case 4:
                Glide.with(UIUtils.getContext()).load(Integer.valueOf(R.mipmap.ic_exc_sport_mini)).into((ImageView) baseViewHolder.getView(R.id.image));
                return;
            case 5:
                Glide.with(UIUtils.getContext()).load(Integer.valueOf(R.mipmap.ic_exc_bed_mini)).into((ImageView) baseViewHolder.getView(R.id.image));
                return;
            default:
                // Any other bigType hides the image.
                baseViewHolder.getView(R.id.image).setVisibility(View.GONE);
                return;
        }
    }
}
