/*
 * Lists devices bound to a sub-user; tapping a row requests that device's detail from the server
 * and, on success, stores it in the static DeviceManager.deviceInfo before opening
 * DeviceDetailBindAty. Each row shows an image picked from bigType and the device alias, and rows
 * fade in through the library's ALPHAIN animation. Request errors and non-success codes are shown
 * as toasts.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailBindAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserInfoDeviceAdapter extends BaseQuickAdapter<GetSubUserDescBean.BindDeviceListBean,BaseViewHolder> {

    public UserInfoDeviceAdapter(@LayoutRes int layoutResId, @Nullable List<GetSubUserDescBean.BindDeviceListBean> data) {
        super(layoutResId, data);
        openLoadAnimation(ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSubUserDescBean.BindDeviceListBean item) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse its view for another
        // item.
        helper.setIsRecyclable(false);
        // ll_root goes to the base adapter's child click listener, while the whole-row listener
        // below starts the detail request.
        helper.addOnClickListener(R.id.ll_root);
        helper.setImageResource(R.id.img_attribute,getImageType(item.getBigType()));
        helper.setText(R.id.tv_value,item.getAlias());
        helper.itemView.setOnClickListener(view ->{
            // bigType 4 requests device type 2 and every other bigType requests 1; the last
            // argument is always 1.
            getDeviceDetail(item.getDeviceId(),item.getBigType()==4?2:1,1);
        });
    }

    /**
     * Loads the device detail and opens the device detail screen.
     */
    private void getDeviceDetail(int type,int type1,int flag){
        RequestClient.getInstance(mContext).getDeviceDetail(type,type1,flag)
                .subscribe(new Observer<HttpResult<GetDeviceDetailBean>>() {
                    @SuppressLint({"CheckResult", "SetTextI18n"})
                    @Override
                    public void onNext(HttpResult<GetDeviceDetailBean> result) {
                        // Only the code "0000" counts as success; a success with null data does
                        // nothing, and any other code shows the server message.
                        if (result.getCode().equals("0000")){
                            if (result.getData()!=null){

                                // A new DeviceInfo replaces the shared static one and is filled
                                // completely before the activity starts.
                                DeviceManager.deviceInfo = new DeviceInfo();
                                // The device type comes from the request argument, not from the
                                // response.
                                DeviceManager.deviceInfo.setDeviceType(type1);
                                DeviceManager.deviceInfo.setId(result.getData().getId());
                                DeviceManager.deviceInfo.setMac(result.getData().getMac());
                                DeviceManager.deviceInfo.setImei(result.getData().getImei());
                                DeviceManager.deviceInfo.setType(result.getData().getType());
                                DeviceManager.deviceInfo.setTypeName(result.getData().getTypeName());
                                DeviceManager.deviceInfo.setTypeId(result.getData().getTypeId());
                                DeviceManager.deviceInfo.setRemark(result.getData().getRemark());
                                DeviceManager.deviceInfo.setModel(result.getData().getModel());
                                DeviceManager.deviceInfo.setBigType(result.getData().getBigType());
                                Intent intent = new Intent(mContext, DeviceDetailBindAty.class);
                                mContext.startActivity(intent);
                            }
                        }else {
                            ToastUtil.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to toString() when the exception has no message, so the toast
                        // never gets null text.
                        ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps bigType 1 to 5 to row images and falls back to ic_launcher for any other value; this
     * mapping differs from the one in UserDeviceInfoAdapter.
     */
    private int getImageType(int bigType){
        int re=R.mipmap.ic_launcher;
        switch (bigType){
            case 1://枕头
                re=R.mipmap.ic_exc_pillow;
                break;
            case 2:
                re=R.mipmap.ic_exc_dz_slices;
                break;
            case 3:
                re=R.mipmap.ic_exc_dz;
                break;
            case 4://腕带
                re=R.mipmap.img_user_armband;
                break;
            case 5:
                re=R.mipmap.img_user_bed;
                break;
        }
        return re;
    }
}
