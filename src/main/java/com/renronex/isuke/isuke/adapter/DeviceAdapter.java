/*
 * Draws one row per device with its MAC, nickname, round avatar, a type icon and a status label;
 * the layout varies with the mType display mode and the isReport flag. Mode 0 also flags devices
 * whose target and installed versions differ, and shows the live Bluetooth link state for big type
 * 5. Mode 2 switches to the second row layout. open, close and switchOpen expand or collapse the
 * whole list by swapping the adapter's data between the constructor's list and an empty one.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    private List<DeviceInfo> list = new ArrayList<>();
    /**
     * Starts false even though the constructor's list is already shown, so the first switchOpen
     * call runs open and the list stays visible.
     */
    private boolean isOpen = false;
    private int mType;
    private boolean isReport;

    public DeviceAdapter(@LayoutRes int layoutResId, @Nullable List<DeviceInfo> data, int type, boolean isReport) {
        super(layoutResId, data);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.list = data;
        this.mType = type;
        this.isReport = isReport;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        ImageView imageView = helper.getView(R.id.image_head);
        TextView nameView = helper.getView(R.id.device_name);
        helper.setText(R.id.device_mac, item.getMac());
        helper.setText(R.id.device_mac2, item.getMac());
        helper.setText(R.id.device_name, item.getNickname());
        // Taps on the user-number label are delivered to the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_user_number);

        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext()).load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) helper.getView(R.id.image_head)));
        }
        if (mType == 0) {
            // The version tip shows only when both versions exist and differ, for example target
            // 1.2 and installed 1.1; a missing version hides it. setGone(id, true) makes the view
            // visible, and false removes it from the layout.
            if (!TextUtils.isEmpty(item.getTargetVer()) && !TextUtils.isEmpty(item.getSoftVer())) {
                if (!item.getTargetVer().equals(item.getSoftVer())) {
                    helper.setGone(R.id.tv_version_tips, true);
                } else {
                    helper.setGone(R.id.tv_version_tips, false);
                }
            } else {
                helper.setGone(R.id.tv_version_tips, false);
            }

        }
        // Type 9 gets the sport icon and a hidden status, skipping the status text and big-type
        // icon logic below.
        if (item.getTypeId() == 9) {
            helper.setImageResource(R.id.img_icon, R.mipmap.ic_exc_sport);
            helper.setVisible(R.id.status, false);
        } else {
            if (mType == 2) {
                helper.setVisible(R.id.status, false);
            } else {
                helper.setVisible(R.id.status, true);
            }
            // Big type 5 shows the phone-to-device Bluetooth link state, checked live against the
            // MAC after fillMac, but only in mode 0; other modes leave the status blank. Other big
            // types use the server's online flag, where 1 means online.
            if (item.getBigType() == 5) {
                if (mType == 0) {
                    if (BleManager.getInstance().isConnected(DateUtils.fillMac(item.getMac()))) {
                        //手机与手环已连接
                        helper.setText(R.id.status, "已连接");
                        helper.setTextColor(R.id.status, UIUtils.getColor(R.color.buttomlightcolor));

                    } else {//手机与手环未连接
                        helper.setText(R.id.status, "未连接");
                        helper.setTextColor(R.id.status, UIUtils.getColor(R.color.threewordc));
                    }

                } else {
                    helper.setText(R.id.status, "");
                }
            } else {
                if (item.getOnline() == 1) {
                    helper.setText(R.id.status, UIUtils.getString(R.string.device_online));
                    helper.setTextColor(R.id.status, UIUtils.getColor(R.color.buttomlightcolor));
                } else {
                    helper.setText(R.id.status, UIUtils.getString(R.string.device_notonline));
                    helper.setTextColor(R.id.status, UIUtils.getColor(R.color.threewordc));
                }
            }
            // Both icon slots get the same picture, so whichever row layout is visible shows it;
            // unknown big types fall back to the health icon.
            switch (item.getBigType()) {
                case 1:
                    helper.setImageResource(R.id.img_icon, R.mipmap.ic_exc_mat_mini);
                    helper.setImageResource(R.id.img_icon2, R.mipmap.ic_exc_mat_mini);

                    break;
                case 2:
                    helper.setImageResource(R.id.img_icon, R.mipmap.ic_exc_pillow_mini);
                    helper.setImageResource(R.id.img_icon2, R.mipmap.ic_exc_pillow_mini);

                    break;
                case 3:
                    helper.setImageResource(R.id.img_icon, R.mipmap.ic_exc_band_mini);
                    helper.setImageResource(R.id.img_icon2, R.mipmap.ic_exc_band_mini);

                    break;
                case 5:
                    helper.setImageResource(R.id.img_icon, R.mipmap.ic_exc_bed_mini);
                    helper.setImageResource(R.id.img_icon2, R.mipmap.ic_exc_bed_mini);

                    break;
                default:
                    helper.setImageResource(R.id.img_icon, R.mipmap.ic_exc_health);
                    helper.setImageResource(R.id.img_icon2, R.mipmap.ic_exc_health);
                    break;
            }

        }

        // Runs after the status logic, so report mode hides the status whatever was set above;
        // report mode leaves both row layouts untouched.
        if (isReport) {
            helper.setVisible(R.id.status, false);
            helper.setVisible(R.id.tv_user_number, true);
        } else {
            helper.setVisible(R.id.tv_user_number, false);
            // Mode 2 hides the avatar and name and shows the second layout; every other mode shows
            // the first layout.
            if (mType == 2) {
                imageView.setVisibility(View.GONE);
                nameView.setVisibility(View.GONE);
                helper.setVisible(R.id.layoutDevice1, false);
                helper.setVisible(R.id.layoutDevice2, true);
            } else {
                imageView.setVisibility(View.VISIBLE);
                nameView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.layoutDevice1, true);
                helper.setVisible(R.id.layoutDevice2, false);
            }
        }

        // The label reads '历史用户', meaning history users, only when the device has past bindings;
        // otherwise it is blanked so a recycled row keeps no old text.
        if (item.getHistoryBindCnt() > 0) {
            helper.setText(R.id.tv_user_number, "历史用户");
        } else {
            helper.setText(R.id.tv_user_number, "");
        }

    }

    /**
     * Shows the list given at construction again.
     */
    public void open() {
        isOpen = true;
        this.setNewData(list);
    }

    /**
     * Collapses the list by giving the adapter a fresh empty list, which leaves the constructor's
     * list intact for the next open.
     */
    public void close() {
        isOpen = false;
        List<DeviceInfo> listTemp = new ArrayList<>();
        this.setNewData(listTemp);

    }

    public void switchOpen() {
        if (isOpen) {
            close();
        } else {
            open();
        }
    }

    /**
     * Each row gets its own view type equal to its position, so RecyclerView reuses a row's view
     * only for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
