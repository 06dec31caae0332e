/*
 * Fills each row's tvContent with one string from the list, passing the item to setText as it is,
 * with no formatting or fallback text.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;

import java.util.List;

public class AlarmNotifyDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AlarmNotifyDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent,item);
    }

}
