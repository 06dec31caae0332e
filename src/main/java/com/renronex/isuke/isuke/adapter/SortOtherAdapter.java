/*
 * Shows sub-users as a plain list with no letter headers. Each row has a nickname, a sex icon with
 * 5dp padding, a round avatar and a horizontal strip of bound devices. convert fills one row per
 * entry, and tapping a row opens UserInfoActivity with that sub-user's id.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.SubUserInfoImageAdapter;
import com.renronex.isuke.isuke.activity.mine.UserInfoActivity;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class SortOtherAdapter extends BaseQuickAdapter<SubUserInfo.DataBean.SubUserListBean, BaseViewHolder> {

    private List<SubUserInfo.DataBean.SubUserListBean> list;


    public SortOtherAdapter(@LayoutRes int layoutResId, @Nullable List<SubUserInfo.DataBean.SubUserListBean> data) {
        super(layoutResId, data);
        openLoadAnimation(ALPHAIN);
        this.list = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubUserInfo.DataBean.SubUserListBean item) {
        // Name, sex icon and avatar are set only when present; otherwise the view keeps its
        // previous content.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getNickname());
        }
        if (item.getSex() != null && !item.getSex().isEmpty()) {

            // Only "M" maps to the male icon. Any other non-empty value maps to the female icon,
            // placed to the right of the name.
            if (item.getSex().equals("M")) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_male);
                // Bounds must be set for setCompoundDrawables to draw the icon. The padding is 5dp
                // converted to pixels for the current screen.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_user_name)).setCompoundDrawables(null, null, drawable, null);
                ((TextView) helper.getView(R.id.tv_user_name)).setCompoundDrawablePadding(UIUtils.dp2px(helper.itemView.getContext(), 5));
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_user_name)).setCompoundDrawables(null, null, drawable, null);
                ((TextView) helper.getView(R.id.tv_user_name)).setCompoundDrawablePadding(UIUtils.dp2px(helper.itemView.getContext(), 5));
            }
        }

        // The device strip gets a new adapter only when the list is non-empty. Its visibility is
        // never changed here, so an empty or null list leaves the strip as it was.
        if (item.getBindDeviceList() != null && item.getBindDeviceList().size() > 0) {
            SubUserInfoImageAdapter adapter = new SubUserInfoImageAdapter(R.layout.item_image, item.getBindDeviceList());
            LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
            RecyclerView recyclerView = helper.getView(R.id.rv_image);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

        }


        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext())
                    .load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.img_avatar));
        }

        // Replaces any earlier handler on this row and captures the current item, so the id sent
        // matches the shown user.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(helper.itemView.getContext(), UserInfoActivity.class);
            intent.putExtra("subUserId", item.getId());
            helper.itemView.getContext().startActivity(intent);
        });
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never shared between different positions.
        return position;
    }
}
