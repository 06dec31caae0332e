/*
 * Shows GetSubUserDescBean.BodySignListBean entries as compact labels with a device icon and
 * reports taps to the caller through the onItemClick callback with the row's layout position. A
 * selected entry gets the bg_device_style background and a label ending in the last four
 * characters of its MAC; an unselected one gets bg_device_style2 and no text.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class UserDeviceInfoAdapter extends BaseQuickAdapter<GetSubUserDescBean.BodySignListBean,BaseViewHolder> {
    private List<GetSubUserDescBean.BodySignListBean> list;
    /**
     * May be null; the click handler checks it before calling.
     */
    private onItemClick monItemClick;

    public UserDeviceInfoAdapter(@LayoutRes int layoutResId, @Nullable List<GetSubUserDescBean.BodySignListBean> data,onItemClick monItemClick) {
        super(layoutResId, data);
        this.list=data;
        this.monItemClick = monItemClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, GetSubUserDescBean.BodySignListBean item) {
        TextView viewById = helper.getView(R.id.tv_title);
        if (item.isSelect()){
            viewById.setBackgroundResource(R.drawable.bg_device_style);
            if (item.getMac()!=null)
                viewById.setText("| 尾号"+item.getMac().substring(item.getMac().length()-4));
            else viewById.setText("| ");

        }else {
            viewById.setBackgroundResource(R.drawable.bg_device_style2);
            viewById.setText("");
        }
        // setCompoundDrawables uses the drawable's current bounds, which is why getImageType sets
        // them; for an unknown bigType it receives null and the label shows no left icon.
        viewById.setCompoundDrawables(getImageType(item.getBigType()),null,null,null);
        // getLayoutPosition is read at tap time, not at bind time, so the reported index reflects
        // moves made since binding.
        helper.itemView.setOnClickListener(view -> {
            if(monItemClick!=null)
                monItemClick.Click(helper.getLayoutPosition());
        });
    }
    /**
     * Maps bigType 1, 2, 3 and 5 to mini icons sized to their minimum width and height; any other
     * value returns null.
     */
    private Drawable getImageType(int bigType){
        Drawable drawable;
        switch (bigType){
            case 1: //床垫
                drawable = UIUtils.getResources().getDrawable(R.mipmap.ic_exc_mat_mini);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                return drawable;
            case 2: //枕头
                drawable = UIUtils.getResources().getDrawable(R.mipmap.ic_exc_pillow_mini);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                return drawable;

            case 3: //手环
                drawable = UIUtils.getResources().getDrawable(R.mipmap.ic_exc_band_mini);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                return drawable;

            case 5:
                drawable = UIUtils.getResources().getDrawable(R.mipmap.ic_exc_bed_mini);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                return drawable;
        }
        return null;
    }


    public interface onItemClick{
        void Click(int position);
    }
}
