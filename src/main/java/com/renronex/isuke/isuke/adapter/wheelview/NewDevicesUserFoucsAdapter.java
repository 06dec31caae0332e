/*
 * Binds the sub-users of a device detail, each with a nickname, one shared remark, a sex icon and
 * a round avatar. The remark given at construction applies to every row and picks the layout. With
 * no remark, only tv_user_name2 shows the plain nickname. With a remark, the layoutUser block
 * shows the labelled nickname and the remark. The data list is also kept in a field, but binding
 * uses only the item passed in.
 */
package com.renronex.isuke.isuke.adapter.wheelview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class NewDevicesUserFoucsAdapter extends BaseQuickAdapter<GetDeviceDetailBean.SubUserListBean, BaseViewHolder> {

    private List<GetDeviceDetailBean.SubUserListBean> data;
    private String remark;

    public NewDevicesUserFoucsAdapter(@LayoutRes int layoutResId, @Nullable List<GetDeviceDetailBean.SubUserListBean> data, String remark) {
        super(layoutResId, data);
        this.data = data;
        this.remark = remark;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeviceDetailBean.SubUserListBean item) {

        // A null remark and an empty remark are treated the same, so "" also hides layoutUser.
        if (remark == null || remark.isEmpty()) {
            helper.setVisible(R.id.layoutUser, false);
            helper.setVisible(R.id.tv_user_name2, true);
        } else {
            helper.setVisible(R.id.layoutUser, true);
            helper.setVisible(R.id.tv_user_name2, false);
        }

        // An empty nickname clears both name views.
        if (!TextUtils.isEmpty(item.getNickname())) {
            // tv_user_name carries the "昵称：" label prefix, while tv_user_name2 shows the bare
            // nickname.
            helper.setText(R.id.tv_user_name, "昵称：" + item.getNickname());
            helper.setText(R.id.tv_user_name2, item.getNickname());
        } else {
            helper.setText(R.id.tv_user_name, "");
            helper.setText(R.id.tv_user_name2, "");
        }
        helper.setText(R.id.tv_user_remark, remark);
        // Only "M" selects the male icon. Any other non-empty value selects the female icon, and a
        // null or empty sex leaves the drawables untouched.
        if (item.getSex() != null && !item.getSex().isEmpty()) {
            if (item.getSex().equals("M")) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_male);
                // setCompoundDrawables draws with the bounds the drawable already has, so they are
                // set to its minimum size first. The icon goes on the right of both the name view
                // and the remark view.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_user_name2)).setCompoundDrawables(null, null, drawable, null);
                ((TextView) helper.getView(R.id.tv_user_remark)).setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_user_name2)).setCompoundDrawables(null, null, drawable, null);
                ((TextView) helper.getView(R.id.tv_user_remark)).setCompoundDrawables(null, null, drawable, null);
            }
        }

        // Avatars are circle-cropped by Glide and fall back to the default avatar if loading
        // fails.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext())
                    .load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.img_avatar));
        } else {
            // Clearing first cancels any Glide request still bound to this recycled view, so a
            // late image from an earlier row cannot replace the default avatar.
            Glide.with(UIUtils.getContext()).clear((ImageView) helper.getView(R.id.img_avatar));
            helper.setImageResource(R.id.img_avatar, R.mipmap.ic_avatar1);
        }
    }

}
