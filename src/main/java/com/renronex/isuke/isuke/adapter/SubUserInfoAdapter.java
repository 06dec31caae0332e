/*
 * Shows sub-users as a single-choice list. Each row has a nickname, a round avatar, a device strip
 * and a check icon that marks the selected row. The selection is kept in mPosition: select stores
 * a position and posts a full refresh to the main thread, and convert then compares each row's
 * layout position with it to pick the chosen or unchosen icon. Taps on a row's root reach the
 * adapter's child click listener.
 */
package com.renronex.isuke.isuke.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class SubUserInfoAdapter extends BaseQuickAdapter<SubUserInfo.DataBean.SubUserListBean, BaseViewHolder> {
    /**
     * Layout position of the selected row. -1 means nothing is selected, because no row has that
     * position.
     */
    private int mPosition = -1;
    private List<SubUserInfo.DataBean.SubUserListBean> list;
    private int status; // 为5时隐藏设备区域

    public SubUserInfoAdapter(@LayoutRes int layoutResId, @Nullable List<SubUserInfo.DataBean.SubUserListBean> data, int status) {
        super(layoutResId, data);
        openLoadAnimation(ALPHAIN);
        this.list = data;
        this.status = status;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubUserInfo.DataBean.SubUserListBean item) {
        // Registers the root view so its taps go to the child click listener set on this adapter.
        helper.addOnClickListener(R.id.ll_root);
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getNickname());
        }

        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext())
                    .load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.img_avatar));
        }

        LinearLayout linearLayout = helper.getView(R.id.deviceLayout);
        if (status == 5) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        // A non-empty device list shows a new horizontal image adapter and the hint, and an empty
        // list hides the hint. A null list leaves both as they were.
        if (item.getBindDeviceList() != null) {
            if (item.getBindDeviceList().size() > 0) {
                SubUserInfoImageAdapter adapter = new SubUserInfoImageAdapter(R.layout.item_image, item.getBindDeviceList());
                LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
                RecyclerView recyclerView = helper.getView(R.id.rv_image);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                helper.setVisible(R.id.tv_hint, true);
            } else {
                helper.setVisible(R.id.tv_hint, false);
            }
        }

        // Example: after select(2) the row at layout position 2 shows ic_usermsg_chosed, and every
        // other row shows ic_usermsg_unchosed.
        if (mPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.img_selecet, R.mipmap.ic_usermsg_chosed);
        } else {
            helper.setImageResource(R.id.img_selecet, R.mipmap.ic_usermsg_unchosed);
        }

    }

    public void select(int position) {
        mPosition = position;
        // Posting to the main-thread handler lets select be called from any thread, since the
        // refresh has to run on the UI thread. mPosition is already set by the time the rebind
        // runs.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a row's holder is reused only for that same position.
        return position;
    }
}
