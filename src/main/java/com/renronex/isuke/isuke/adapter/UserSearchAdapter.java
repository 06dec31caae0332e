/*
 * Binds user search results in a drag-capable list: each row shows a display name, the phone
 * number and a circular avatar.
 */
package com.renronex.isuke.isuke.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.SearchUserBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class UserSearchAdapter extends BaseItemDraggableAdapter<SearchUserBean.DataBean,BaseViewHolder> {
    public UserSearchAdapter(@LayoutRes int layoutResId, @Nullable List<SearchUserBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean.DataBean item) {
        // Only a null nickname falls back to the phone number; an empty nickname is shown as
        // empty.
        if (item.getNickname()==null){
            helper.setText(R.id.user_name,item.getPhone());
        }else {
            helper.setText(R.id.user_name,item.getNickname());
        }


        helper.setText(R.id.user_phone,item.getPhone());
        // Glide loads the avatar without a fade, cropped to a circle, and shows ic_avatar1 if
        // loading fails.
        Glide.with(UIUtils.getContext()).load(item.getAvatar()).dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.image_head));

    }
}
