/*
 * Shows a list of help question strings, binding each string as-is to the problem text view of its
 * row.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HelpAdapter(int layoutResId,@Nullable List<String> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        helper.setText(R.id.problem,item);
    }
}
