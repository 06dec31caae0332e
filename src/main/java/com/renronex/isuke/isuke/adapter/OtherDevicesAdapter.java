/*
 * Binds device rows showing a MAC, an optional alias and an icon chosen by device kind, in a
 * draggable list. User choices go back through the ChooseDevice callback along with the tapped
 * holder. In mode type 0 the list is a picker: a label reads switch or add depending on whether
 * the device is bound, and tapping the row reports it. In any other mode the more icon reveals a
 * delete button in place of the device icon, tapping the row hides it again, and tapping delete
 * restores the row and then reports it.
 */
package com.renronex.isuke.isuke.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

/**
 * 其他设备
 */
public class OtherDevicesAdapter extends BaseItemDraggableAdapter<GetSubUserDescBean.NoBindDeviceListBean, BaseViewHolder> {

    /**
     * A value of 0 selects picker mode, and any other value selects the delete mode.
     */
    private int type;
    private ChooseDevice chooseDevice;

    public OtherDevicesAdapter(@LayoutRes int layoutResId, @Nullable List<GetSubUserDescBean.NoBindDeviceListBean> data, int type,ChooseDevice chooseDevice) {
        super(layoutResId, data);
        this.type=type;
        this.chooseDevice=chooseDevice;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSubUserDescBean.NoBindDeviceListBean item) {
        // Registers the device icon as a child click target; that tap goes to the base adapter's
        // child-click listener, not to ChooseDevice.
        helper.addOnClickListener(R.id.image_type);
        helper.setText(R.id.tv_mac,item.getMac());
        // A null alias leaves the reused view's previous remark text.
        if(item.getAlias()!=null){
            helper.setText(R.id.tv_Remarks,item.getAlias());
        }
        helper.setImageResource(R.id.image_type,getImageType(item.getBigType()));
        if(type==0){
            helper.setVisible(R.id.image_More,false);
            // Bound devices get the switch label with the exchange icon, and unbound ones get the
            // add label with the add icon, placed left of the text.
            if(item.isBind()){
                helper.setText(R.id.tv_type,UIUtils.getResources().getString(R.string.Switch));
                Drawable bg = mContext.getResources().getDrawable(R.mipmap.ic_detail_exchange);
                // Bounds must be set because setCompoundDrawables draws the drawable at its
                // current bounds.
                bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());
                TextView tvType = (TextView) helper.getView(R.id.tv_type);
                tvType.setCompoundDrawables(bg, null, null, null);
            }else{
                helper.setText(R.id.tv_type,UIUtils.getString(R.string.add));
                Drawable bg = mContext.getResources().getDrawable(R.mipmap.ic_detail_add);
                bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());
                TextView tvType = (TextView) helper.getView(R.id.tv_type);
                tvType.setCompoundDrawables(bg, null, null, null);
            }

            helper.itemView.setOnClickListener(v -> {
                // UIUtils.buttonClick runs on the tapped view before the callback is reported.
                UIUtils.buttonClick(v);
                if(chooseDevice!=null){
                    chooseDevice.onChooseDeviceBack(helper);
                }
            });
        }else{
            // Every view is reset on each bind, so a reused holder never shows a delete button
            // left open for another item.
            helper.setVisible(R.id.tv_type, false);
            helper.setVisible(R.id.image_More, true);
            helper.setVisible(R.id.tv_delete, false);
            ((ImageView) helper.getView(R.id.image_type)).setVisibility(View.VISIBLE);
            ImageView imgMore = helper.getView(R.id.image_More);
            imgMore.setOnClickListener(v -> {
                ((ImageView) helper.getView(R.id.image_type)).setVisibility(View.GONE);
                helper.setVisible(R.id.tv_delete, true);
                helper.setVisible(R.id.image_More, false);
            });
            helper.itemView.setOnClickListener(v -> {
                ((ImageView) helper.getView(R.id.image_type)).setVisibility(View.VISIBLE);
                helper.setVisible(R.id.tv_delete, false);
                helper.setVisible(R.id.image_More, true);
            });
            TextView tvDel = helper.getView(R.id.tv_delete);
            tvDel.setOnClickListener(v -> {
                // Delete closes the row's delete state first and then reports the holder; this
                // adapter does not remove the item itself.
                v.setVisibility(View.GONE);
                helper.setVisible(R.id.image_More, true);
                ((ImageView) helper.getView(R.id.image_type)).setVisibility(View.VISIBLE);
                if(chooseDevice!=null){
                    chooseDevice.onChooseDeviceBack(helper);
                }
            });

        }
    }

    /**
     * Maps device kind codes 1 to 5 to their icons; any other code falls back to the launcher
     * icon.
     */
    private int getImageType(int bigType) {
        int drawaleId = R.mipmap.ic_launcher;
        switch (bigType) {
            case 1:
                drawaleId = R.mipmap.ic_exc_pillow;
                break;
            case 2:
                drawaleId = R.mipmap.ic_exc_dz_slices;
                break;
            case 3:
                drawaleId = R.mipmap.ic_exc_dz;
                break;
            case 4:
                drawaleId = R.mipmap.img_user_armband;
                break;
            case 5:
                drawaleId = R.mipmap.img_user_bed;
                break;
        }
        return drawaleId;
    }

    /** 选择设备回调 */
    public interface ChooseDevice{
        /**
         * 选择完设备之后的回调
         * @param viewHolder 操作的item
         */
        void onChooseDeviceBack(BaseViewHolder viewHolder);
    }
}
