/*
 * Lists the people following a device, showing each person's nickname, phone and avatar in a row
 * that can be dragged or swiped. Each bind resets the row to its normal state: avatar and "more"
 * icon shown, delete button hidden. Tapping "more" swaps the avatar and icon for a delete button,
 * and tapping the row restores them. Tapping delete first restores the row through a performed row
 * click, then hands the view holder to the ChooseDevice callback. The callback can use the holder
 * to find which entry to remove.
 */
package com.renronex.isuke.isuke.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class FollowManageAdapter extends BaseItemDraggableAdapter<GetDeviceDetailBean.ConcernListBean, BaseViewHolder> {
    private ChooseDevice chooseDevice;

    public FollowManageAdapter(@LayoutRes int layoutResId, @Nullable List<GetDeviceDetailBean.ConcernListBean> data, ChooseDevice chooseDevice) {
        super(layoutResId, data);
        this.chooseDevice = chooseDevice;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeviceDetailBean.ConcernListBean item) {

        // tv_mac and tv_Remarks are reused here to carry the nickname and phone.
        helper.setText(R.id.tv_mac, item.getNickname());
        helper.setText(R.id.tv_Remarks, item.getPhone());
        // A non-empty avatar URL is loaded circle-cropped, with ic_avatar1 shown if the load
        // fails.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext())
                    .load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.image_type));
        } else {
            // Clearing cancels any earlier Glide request on this view, so a finished load for
            // another row cannot replace the default avatar set next.
            Glide.with(UIUtils.getContext()).clear((View) helper.getView(R.id.image_type));
            helper.setImageResource(R.id.image_type, R.mipmap.ic_avatar1);
        }
        // These visibility resets come before the listeners because a bound view may still be in
        // the delete state from an earlier tap.
        helper.setVisible(R.id.tv_type, false);
        (helper.getView(R.id.image_type)).setVisibility(View.VISIBLE);
        helper.setVisible(R.id.tv_delete, false);
        helper.setVisible(R.id.image_More, true);
        (helper.getView(R.id.image_More)).setOnClickListener(v -> {

            (helper.getView(R.id.image_type)).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_delete, true);
            helper.setVisible(R.id.image_More, false);

        });
        helper.itemView.setOnClickListener(v -> {
            (helper.getView(R.id.image_type)).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_delete, false);
            helper.setVisible(R.id.image_More, true);
        });
        TextView tv_delete = helper.getView(R.id.tv_delete);
        tv_delete.setOnClickListener(v -> {
            // Restores the normal row state before the callback, so the row does not stay in
            // delete mode if the entry is kept.
            helper.itemView.performClick();
            if (chooseDevice != null) {
                chooseDevice.onChooseDeviceBack(helper);
            }
        });
    }

    /**
     * The implementer receives the view holder rather than the item and must resolve the position
     * itself.
     */
    public interface ChooseDevice {
        void onChooseDeviceBack(BaseViewHolder helper);
    }
}
