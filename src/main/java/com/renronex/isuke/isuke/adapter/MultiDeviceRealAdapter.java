/*
 * Binds one row of a multi-device live-data list: a status label with its colour and leading
 * drawable, heart and breath readings, a device-type icon, a display name and the MAC.
 * BaseQuickAdapter calls convert for each bound item. The first if/else chain handles online items
 * by status, and a later block handles offline ones, so each row gets exactly one of four status
 * looks.
 */
package com.renronex.isuke.isuke.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.MultiRealDataBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

/**
 * 类描述 ： 多设备实时数据列表适配器
 */

public class MultiDeviceRealAdapter extends BaseQuickAdapter<MultiRealDataBean, BaseViewHolder> {
    private List<MultiRealDataBean> list;

    /**
     * The list is passed to BaseQuickAdapter, which uses it as the adapter's data. The annotation
     * allows null.
     */
    public MultiDeviceRealAdapter(@LayoutRes int layoutResId, @Nullable List<MultiRealDataBean> data) {
        super(layoutResId, data);
        this.list = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiRealDataBean item) {
        // Keeps this holder out of RecyclerView's reuse pool, so view state set for one item is
        // not carried into another row. That state includes an INVISIBLE status label or a
        // drawable. Only the general online branch and the offline block set the status label's
        // visibility.
        helper.setIsRecyclable(false);
        // Status 0 while online shows the status_title3 label and dashes for both readings,
        // whatever hr and rr hold.
        if (item.getStatus() == 0 && item.isOnline()) {
            TextView tv_status = helper.getView(R.id.tv_device_status);
            tv_status.setText(UIUtils.getString(R.string.status_title3));
            tv_status.setCompoundDrawablePadding(5);
            tv_status.setTextColor(UIUtils.getColor(R.color.real_out_color));
            tv_status.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.drawable.status_out_shape_4), null, null, null);
            helper.setText(R.id.tv_heart, "--");
            helper.setText(R.id.tv_breath, "--");
        } else if (item.getStatus() == 2 && item.isOnline()) {
            // Status 2 while online shows the moving label. Readings are still shown when they
            // pass their checks.
            TextView tv_status = helper.getView(R.id.tv_device_status);
            tv_status.setText(UIUtils.getString(R.string.home_device_moving));
            tv_status.setCompoundDrawablePadding(5);
            tv_status.setTextColor(UIUtils.getColor(R.color.real_move_color));
            tv_status.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.drawable.status_move_shape_4), null, null, null);
            // Heart rate is shown only when positive, so 0 shows "--". Breath uses > -1, so a
            // breath rate of 0 shows "0" and only negatives show "--".
            if (item.getHr() > 0) {
                helper.setText(R.id.tv_heart, String.valueOf(item.getHr()));
            } else {
                helper.setText(R.id.tv_heart, "--");
            }
            if (item.getRr() > -1) {
                helper.setText(R.id.tv_breath, String.valueOf(item.getRr()));
            } else {
                helper.setText(R.id.tv_breath, "--");
            }
        } else if (item.isOnline()) {
            // Any other status while online; this branch is reached only when neither status 0 nor
            // status 2 matched.
            TextView tv_status = helper.getView(R.id.tv_device_status);

            // Big type 5 hides the label with INVISIBLE, which keeps its layout space. Other types
            // get the online label and VISIBLE again.
            if (item.getBigType()==5){
                tv_status.setVisibility(View.INVISIBLE);
            }else {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(UIUtils.getString(R.string.deviceOnline));
                tv_status.setCompoundDrawablePadding(5);
                tv_status.setTextColor(UIUtils.getColor(R.color.heart));
                tv_status.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.drawable.status_monitor_shape_4), null, null, null);
            }


            if (item.getHr() > 0) {
                helper.setText(R.id.tv_heart, String.valueOf(item.getHr()));
            } else {
                helper.setText(R.id.tv_heart, "--");
            }
            if (item.getRr() > -1) {
                helper.setText(R.id.tv_breath, String.valueOf(item.getRr()));
            } else {
                helper.setText(R.id.tv_breath, "--");
            }
        }

        //未联网
        if (!item.isOnline()) {
            // Offline items skip all three branches above, since each one requires isOnline, and
            // land here. Readings are always dashes here, and big type 5 again hides the label.
            TextView tv_status = helper.getView(R.id.tv_device_status);
            tv_status.setText(UIUtils.getString(R.string.nonenetworked));
            tv_status.setCompoundDrawablePadding(5);
            tv_status.setTextColor(UIUtils.getColor(R.color.real_out_color));
            tv_status.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.drawable.status_out_shape_4), null, null, null);
            helper.setText(R.id.tv_heart, "--");
            helper.setText(R.id.tv_breath, "--");
            if (item.getBigType()==5){
                tv_status.setVisibility(View.INVISIBLE);
            }else {
                tv_status.setVisibility(View.VISIBLE);
            }
        }

        // The first matching substring wins, so a type containing both 枕头 and 监测带 gets
        // equip_pillow. Any type matching none of the three gets icon_device_dianzi. getDeviceType
        // must not return null, since contains would then throw.
        if(item.getDeviceType().contains("枕头")){
            helper.setImageResource(R.id.img_device_type,R.mipmap.equip_pillow);
        }else if(item.getDeviceType().contains("监测带")){
            helper.setImageResource(R.id.img_device_type,R.mipmap.icon_device_daizi);
        }else if(item.getDeviceType().contains("蓝牙床垫")){
            helper.setImageResource(R.id.img_device_type,R.mipmap.pic_mang_bed);
        } else{
            helper.setImageResource(R.id.img_device_type,R.mipmap.icon_device_dianzi);
        }
        // TextUtils.isEmpty covers both null and "", so a row with no user name shows the MAC as
        // its title, and the MAC appears in both text views.
        if (TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.tv_user_name, item.getMac());
        } else {
            helper.setText(R.id.tv_user_name, item.getUserName());
        }


        helper.setText(R.id.tv_device_mac, item.getMac());

        // Registers ll_root as a child click target. BaseQuickAdapter forwards taps on it to the
        // adapter's item-child click listener with the row position.
        helper.addOnClickListener(R.id.ll_root);

    }


}
