/*
 * Lists a device user's attributes as name and value pairs, and masks the value when an item is
 * not marked to be shown.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.DeviceUserInfoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceUserInfoAdapter extends BaseQuickAdapter<DeviceUserInfoBean, BaseViewHolder> {
    private List<DeviceUserInfoBean> list = new ArrayList<>();

    public DeviceUserInfoAdapter(@LayoutRes int layoutResId, @Nullable List<DeviceUserInfoBean> data) {
        super(layoutResId, data);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceUserInfoBean item) {
        helper.setText(R.id.tv_attribute, item.getAttribute());
        // Hidden items whose label contains the snore or sex text show a fixed '**'. Other hidden
        // values go through DateUtils.getNoNumberText instead of being shown raw. Items marked to
        // be shown display the value unchanged.
        if (!item.isShow()) {
            // The match is a substring test against localized strings, so it depends on the
            // current language's wording.
            if (item.getAttribute().contains(UIUtils.getString(R.string.snore))) {
                helper.setText(R.id.tv_value, "**");

            } else if (item.getAttribute().contains(UIUtils.getString(R.string.sex))) {
                helper.setText(R.id.tv_value, "**");

            } else {
                helper.setText(R.id.tv_value, DateUtils.getNoNumberText(item.getValue()));
            }
        } else {
            helper.setText(R.id.tv_value, item.getValue());
        }

    }

}
