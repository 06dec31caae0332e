/*
 * Shows device functions, each as an icon and a label; taps on a row's root are reported through
 * the base adapter's child click listener.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.DeviceFuntionBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceFunctionAdapter extends BaseQuickAdapter<DeviceFuntionBean, BaseViewHolder> {
    private List<DeviceFuntionBean> list = new ArrayList<>();
    public DeviceFunctionAdapter(@LayoutRes int layoutResId, @Nullable List<DeviceFuntionBean> data) {
        super(layoutResId, data);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.list = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceFuntionBean item) {
        // Marks the holder non-recyclable, so RecyclerView won't reuse it for another item.
        helper.setIsRecyclable(false);
        helper.addOnClickListener(R.id.ll_root);
        helper.setImageResource(R.id.img_attribute, item.getImgId());
        helper.setText(R.id.tv_value, item.getAttribute());
    }

}
