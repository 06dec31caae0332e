/*
 * Shows alarm notices with one content line per row, and routes clicks on btnLayout to the
 * adapter's child click listener.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.AlarmNotify;

import java.util.List;

public class AlarmNotifyAdapter extends BaseQuickAdapter<AlarmNotify, BaseViewHolder> {
    public AlarmNotifyAdapter(int layoutResId, @Nullable List<AlarmNotify> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AlarmNotify item) {
        // Holders are never reused, so hiding views for a type 2 notice cannot carry over to
        // another row, since nothing here shows them again.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tvContent, item.getContent());
        helper.addOnClickListener(R.id.btnLayout);
        if (item.getType() ==2) {
            helper.setGone(R.id.btnLayout,false);
            helper.setGone(R.id.view11,false);
        }

    }

}
