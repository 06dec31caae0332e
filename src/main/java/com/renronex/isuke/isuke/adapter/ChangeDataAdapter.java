/*
 * Lists devices to choose from, showing each device's remark as its nickname, with its getMac
 * value on the line below.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.DeviceInfo;

import java.util.List;

public class ChangeDataAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    public ChangeDataAdapter(int layoutResId, @Nullable List<DeviceInfo> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceInfo item) {
        // Only a null remark falls back to the mac value; an empty remark is still used, which
        // leaves the nickname line blank.
        if (item.getRemark() != null) {
            helper.setText(R.id.device_nickname, item.getRemark());
        } else {
            helper.setText(R.id.device_nickname, item.getMac());
        }
        helper.setText(R.id.device_mac, item.getMac());
    }
}
