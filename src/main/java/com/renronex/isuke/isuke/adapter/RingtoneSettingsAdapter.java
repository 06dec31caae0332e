/*
 * Binds each ringtone bean to a row of the given layout: its name goes in tv_name, and a checkbox
 * image in img_selecet is visible only while the bean's check flag is true.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.RingtoneSettingBean;

import java.util.List;

/**
 * The alarm ringtones to choose from; the chosen one shows a tick.
 */
public class RingtoneSettingsAdapter extends BaseQuickAdapter<RingtoneSettingBean, BaseViewHolder> {

    public RingtoneSettingsAdapter(int layoutResId, @Nullable List<RingtoneSettingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RingtoneSettingBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.img_selecet, android.R.drawable.checkbox_on_background);
        // Set on every bind because rows are recycled; otherwise a row last used for the checked
        // item would keep the tick.
        helper.setVisible(R.id.img_selecet, item.isCheck());
    }
}
