/*
 * Lists the devices from AddAllDeviceBean, one row per Device, writing its getMac value into
 * tv_mac and its getMsg value into tv_msg.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.AddAllDeviceBean;

import java.util.List;

public class AddFailedDevicesAdapter extends BaseQuickAdapter<AddAllDeviceBean.Device, BaseViewHolder> {
    private List<AddAllDeviceBean.Device> list;

    public AddFailedDevicesAdapter(@LayoutRes int layoutResId, @Nullable List<AddAllDeviceBean.Device> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddAllDeviceBean.Device item) {
        helper.setText(R.id.tv_mac, item.getMac());
        helper.setText(R.id.tv_msg, item.getMsg());

    }

}
