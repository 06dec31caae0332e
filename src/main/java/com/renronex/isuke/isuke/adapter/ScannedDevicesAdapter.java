/*
 * Lists scanned devices by MAC address and shows a delete icon on each row depending on the
 * device's state. BaseQuickAdapter calls convert for each row, and taps on the delete icon reach
 * the adapter's child click listener through addOnClickListener.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ScannedDeviceBean;

import java.util.List;

public class ScannedDevicesAdapter extends BaseQuickAdapter<ScannedDeviceBean, BaseViewHolder> {
    private List<ScannedDeviceBean> list;


    public ScannedDevicesAdapter(@LayoutRes int layoutResId, @Nullable List<ScannedDeviceBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScannedDeviceBean item) {
        helper.addOnClickListener(R.id.img_delete);
        // setGone takes a visibility flag: state 0 hides the delete icon, and any other state
        // shows it.
        if (item.getState() == 0) {
            helper.setGone(R.id.img_delete, false);
        } else {
            helper.setGone(R.id.img_delete, true);
        }
        helper.setText(R.id.tv_device_mac, item.getMac());
    }
}
