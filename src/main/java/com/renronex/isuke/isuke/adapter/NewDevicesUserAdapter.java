/*
 * Binds a device's sub-user list into rows that show a nickname, a gender icon beside the name and
 * a circular avatar. When status is 1, each row becomes interactive: tapping the more icon swaps
 * the avatar for a switch button, and tapping the row swaps it back. The button then either asks
 * the server to remove that sub-user or hands off to the OnClickListenerChange callback. The
 * adapter keeps the same list it passes to the base class, so a successful removal deletes from
 * the list the rows are drawn from, and the whole list is then redrawn.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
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
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.UserInfoActivity;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 新的子设备用户
 */
public class NewDevicesUserAdapter extends BaseQuickAdapter<GetDeviceDetailBean.SubUserListBean, BaseViewHolder> {
    /**
     * Same list instance handed to the base adapter; removeSubDevice indexes into it and removes
     * from it, and the row click reads its size.
     */
    private List<GetDeviceDetailBean.SubUserListBean> data;
    /**
     * A status of 1 turns on the row actions; a deviceType of 1 lets the avatar be restored even
     * when only one sub-user remains.
     */
    private int deviceType, status;
    private OnClickListenerChange onClickListenerChange;

    public NewDevicesUserAdapter(@LayoutRes int layoutResId, @Nullable List<GetDeviceDetailBean.SubUserListBean> data, int status, int deviceType, OnClickListenerChange onClickListenerChange) {
        super(layoutResId, data);
        this.data = data;
        this.status = status;
        this.deviceType = deviceType;
        this.onClickListenerChange = onClickListenerChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeviceDetailBean.SubUserListBean item) {

        // A null or empty nickname clears the name view.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getNickname());
        } else {
            helper.setText(R.id.tv_user_name, "");
        }

        // Any non-empty sex other than "M" gets the female icon, while null or empty leaves
        // whatever icon the reused view already had.
        if (item.getSex() != null && !item.getSex().isEmpty()) {
            if (item.getSex().equals("M")) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_male);
                // Bounds must be set by hand because setCompoundDrawables draws a drawable at its
                // existing bounds, unlike the WithIntrinsicBounds variant.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView tvUserName = (TextView) helper.getView(R.id.tv_user_name);
                // The argument order is left, top, right, bottom, so the icon sits to the right of
                // the name.
                tvUserName.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_user_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView tvUserName = (TextView) helper.getView(R.id.tv_user_name);
                tvUserName.setCompoundDrawables(null, null, drawable, null);
            }
        }


        // An empty avatar starts no load and shows the default image instead, which is also used when a started load fails.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext()).load(item.getAvatar()).dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.img_avatar));
        } else {
            // Clearing cancels any load still pending for the reused view, so it cannot overwrite
            // the default image set next.
            Glide.with(UIUtils.getContext()).clear((View) helper.getView(R.id.img_avatar));
            helper.setImageResource(R.id.img_avatar, R.mipmap.ic_avatar1);
        }

        // Listeners are set again on every bind because a holder is reused for other items and
        // would otherwise keep handlers bound to an earlier item.
        if (status == 1) {
            helper.getView(R.id.img_avatar).setOnClickListener(view -> {
                Intent intent = new Intent(helper.itemView.getContext(), UserInfoActivity.class);
                // The profile screen receives the sub-user id under the key "subUserId".
                intent.putExtra("subUserId", item.getId());
                helper.itemView.getContext().startActivity(intent);
            });
            // The more icon hides itself and the avatar and shows the switch button in their
            // place.
            helper.setOnClickListener(R.id.image_More, view -> {
                view.setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.img_avatar)).setVisibility(View.GONE);
                helper.setVisible(R.id.tv_switch, true);
            });
            helper.itemView.setOnClickListener(v -> {
                // Unless deviceType is 1, a row tap is ignored while the list holds exactly one
                // sub-user, leaving the row as it is.
                if (deviceType != 1) {
                    if (data.size() == 1)
                        return;
                }
                ((ImageView) helper.getView(R.id.img_avatar)).setVisibility(View.VISIBLE);
                helper.setVisible(R.id.tv_switch, false);
                helper.setVisible(R.id.image_More, true);
            });
            // Label and background are reset on each bind, so a reused holder starts with the
            // switch text.
            helper.setText(R.id.tv_switch, UIUtils.getString(R.string.Switch));
            helper.setBackgroundRes(R.id.tv_switch, R.drawable.bg_user_switch);
            TextView textView = (TextView) helper.getView(R.id.tv_switch);
            textView.setOnClickListener(v -> {
                // Only a label reading "移除" triggers the server removal; any other text restores
                // the avatar and more icon and fires the callback.
                if (textView.getText().toString().equals("移除")) {
                    // getLayoutPosition is read at click time, so it reflects the row's place when
                    // tapped rather than when it was bound.
                    removeSubDevice(helper.getLayoutPosition(), helper);
                } else {
                    helper.setVisible(R.id.tv_switch, false);
                    helper.setVisible(R.id.image_More, true);
                    ((ImageView) helper.getView(R.id.img_avatar)).setVisibility(View.VISIBLE);
                    if (onClickListenerChange != null)
                        onClickListenerChange.onClick();
                }
            });
        } else {
            helper.setVisible(R.id.image_More, false);
        }
    }

    /**
     * Sends the id of the sub-user at that position together with the current device id from
     * DeviceManager.deviceInfo; the list must not change between the tap and the reply, or
     * position may name another entry.
     */
    private void removeSubDevice(int position, BaseViewHolder viewHolder) {
        RequestClient.getInstance(mContext).removeSubDevice(data.get(position).getId(), DeviceManager.deviceInfo.getId())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult result) {
                        // Only a result code of "0000" removes the row locally; any other code
                        // shows the server's message.
                        if (result.getCode().equals("0000")) {
                            // Removing by index and then notifyDataSetChanged redraws every row,
                            // so the remaining entries shift up by one.
                            data.remove(position);
                            NewDevicesUserAdapter.this.notifyDataSetChanged();
                            // The holder's avatar and more icon are restored because the holder
                            // will be reused for another item.
                            viewHolder.setVisible(R.id.tv_switch, false);
                            viewHolder.setVisible(R.id.image_More, true);
                            ((ImageView) viewHolder.getView(R.id.img_avatar)).setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A request or stream failure only shows the throwable's message; the list
                        // is left unchanged.
                        ToastUtil.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fired when the switch button is tapped while its label is anything other than "移除".
     */
    public interface OnClickListenerChange {
        void onClick();
    }
}
