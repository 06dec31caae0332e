/*
 * Shows sub-users as a list grouped by initial letter. Each row has a nickname, a sex icon, a
 * round avatar and a horizontal strip of bound devices, and the first row of each letter also
 * shows that letter as a header. convert fills one row and uses getSectionForPosition and
 * getPositionForSection to decide whether that header appears. Tapping a row opens
 * UserInfoActivity for that sub-user. Every entry needs a non-empty letters value, since both
 * helpers read its first character.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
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

public class SortAdapter extends BaseQuickAdapter<SubUserInfo.DataBean.SubUserListBean, BaseViewHolder> {

    private List<SubUserInfo.DataBean.SubUserListBean> list;


    public SortAdapter(@LayoutRes int layoutResId, @Nullable List<SubUserInfo.DataBean.SubUserListBean> data) {
        super(layoutResId, data);
        openLoadAnimation(ALPHAIN);
        this.list = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubUserInfo.DataBean.SubUserListBean item) {
        // Nickname, sex icon and avatar are written only when present, so a row without them keeps
        // what its view already held.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getNickname());
        }

        if (item.getSex() != null && !item.getSex().isEmpty()) {

            // Only the exact value "M" selects the male icon. Any other non-empty value gets the
            // female icon, placed to the right of the name.
            if (item.getSex().equals("M")) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_male);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_user_name)).setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_user_name)).setCompoundDrawables(null, null, drawable, null);

            }
        }
        // A non-empty list shows a new horizontal image adapter on every bind and an empty list
        // hides the strip. A null list leaves the strip's visibility as it was.
        if (item.getBindDeviceList() != null) {
            if (item.getBindDeviceList().size() > 0) {
                helper.getView(R.id.rv_image).setVisibility(View.VISIBLE);
                SubUserInfoImageAdapter adapter = new SubUserInfoImageAdapter(R.layout.item_image, item.getBindDeviceList());
                LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
                RecyclerView recyclerView = helper.getView(R.id.rv_image);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            } else {
                helper.getView(R.id.rv_image).setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext())
                    .load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.img_avatar));
        }


        //获取position
        int position = helper.getLayoutPosition();
        //获取tag
        int tag = getSectionForPosition(position);

        // 只有该首字母第一次出现的位置才显示字母标签
        if (position == getPositionForSection(tag)) {
            // Example: with letters A, A, B at positions 0 to 2, position 1 has section 65 but the
            // first 'A' is at 0, so its header is hidden. Position 2 finds itself first and shows
            // B.
            helper.setVisible(R.id.tag, true);
            helper.setText(R.id.tag, item.getLetters());
        } else {
            helper.setVisible(R.id.tag, false);
        }


        // The handler replaces the one from any earlier bind and captures this row's item, so the
        // id sent matches the user shown.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(helper.itemView.getContext(), UserInfoActivity.class);
            intent.putExtra("subUserId", item.getId());
            helper.itemView.getContext().startActivity(intent);
        });
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose upper-cased initial equals section,
        // or -1 if none does. The scan runs once for each bound row.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the first character of letters as its char code, for example 'B' gives 66. An
        // empty letters string throws here.
        return mData.get(position).getLetters().charAt(0);

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for that same position.
        return position;
    }
}
