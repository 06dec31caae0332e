/*
 * Shows the device held in DeviceManager.deviceInfo and lets the user act on it, in one of three
 * layouts chosen by the "operation" intent extra. initData picks which rows and labels each layout
 * shows. onResume calls setData each time the screen comes back, so values changed in child
 * screens appear again. Click handlers open child screens for QR code, remark, warning,
 * configuration, temperature control, flow card and firmware update. btnCommit opens a confirm
 * dialog, and the button's current text decides whether triggerLoading gets "cancelConcerDevice"
 * or "deleteDevice", the same names loadingData branches on. The screen is registered on EventBus
 * from init until onDestroy, so a posted ConfigSuccessMsg closes it.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.RealDataActivity;
import com.renronex.isuke.isuke.activity.home.SetWarningAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.bean.ZtTemData;
import com.renronex.isuke.isuke.databinding.ActivityDeviceDetailBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.ConfigSuccessMsg;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.CancelConcerDeviceSRequest;
import com.renronex.isuke.isuke.request.DelDeviceSRequest;
import com.renronex.isuke.isuke.request.ZtTempDataRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备详情界面（也就是设备管理）
 * （当然也有可能是历史登录设备）
 *
 */
public class DeviceDetailAty extends BaseAty {

    /**
     * Display modes passed in through the "operation" extra. Any value other than MyDevice or
     * FocusDevice, including a missing extra, takes the history layout in initData.
     */
    public enum DeviceOperaion{

        MyDevice,FocusDevice,HistoryDevice
    }

    private ActivityDeviceDetailBinding mBinding;
    /**
     * Read once in initData. It also picks the "flag" sent to SetRemarkAty and decides whether a
     * temperature device fetches its control data in setData.
     */
    DeviceOperaion operaion;//监听不同情况下获得的不同设备操作情况
    /**
     * Written on a pool thread by requestZtTemp and read on the main thread by the status text and
     * the control row. If it is still null when that row is tapped, a default object is built
     * instead.
     */
    private ZtTemData mData;//接口的操作对象
    /**
     * Created once and reused, so requestZtTemp shows and closes the same loading dialog on every
     * resume.
     */
    private PromptDialog mDialog;

    @Override
    protected void init() {
        super.init();
        // Pairs with the unregister in onDestroy; without this registration onEvent is never
        // delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread whichever thread
     * posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigSuccessMsg msg) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Every other method reaches its views through mBinding, so they need this binding in
        // place first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail);
        // Delete is the default label; FocusDevice mode replaces it in initData. showConfirmDialog
        // compares this exact text to choose both the prompt and the request.
        mBinding.btnCommit.setText(UIUtils.getString(R.string.del_device));

        if (mDialog==null){
            mDialog=new PromptDialog(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.devicedetail));
        // getSerializableExtra gives null when the extra is missing, and null matches neither
        // branch below, so that case shows the history layout.
        operaion= (DeviceOperaion) getIntent().getSerializableExtra("operation");
        //设置不同界面显示的情况
        if (operaion==DeviceOperaion.MyDevice) {
            mBinding.myDeviceDetail.setVisibility(View.VISIBLE);
            mBinding.itemQrcode.setVisibility(View.VISIBLE);
            mBinding.itemWarning.setVisibility(View.VISIBLE);
            mBinding.rlModel.setVisibility(View.VISIBLE);
            mBinding.rlImei.setVisibility(View.VISIBLE);
            mBinding.itemRemark.setVisibility(View.VISIBLE);
            mBinding.itemVersion.setVisibility(View.VISIBLE);
            mBinding.myDeviceFocus.setVisibility(View.GONE);
            mBinding.btnReal.setVisibility(View.VISIBLE);
        }
        else if (operaion==DeviceOperaion.FocusDevice) {
            // A followed device hides the mini and model rows and shows the follow remark row, and
            // the commit button becomes cancel-follow.
            mBinding.setTitle(UIUtils.getString(R.string.mine_focus_device_detail));
            mBinding.btnReal.setVisibility(View.VISIBLE);
            mBinding.btnCommit.setText(UIUtils.getString(R.string.cancel_focus));
            mBinding.itemRemark.setVisibility(View.VISIBLE);
            mBinding.rlDeviceMini.setVisibility(View.GONE);
            mBinding.itemFocusRemark.setVisibility(View.VISIBLE);
            mBinding.rlDeviceModel.setVisibility(View.GONE);
        }
        else{
            // History devices get no real-time button, so btnReal's handler cannot run in this
            // mode.
            mBinding.setTitle(UIUtils.getString(R.string.mine_history_device_detail));
            mBinding.btnReal.setVisibility(View.GONE);
            mBinding.rlDeviceMini.setVisibility(View.VISIBLE);
            mBinding.itemFocusRemark.setVisibility(View.GONE);
        }
    }

    /**
     * 获取体温设备的控制数据
     */
    private void requestZtTemp(){
        // The dialog is shown before the task starts, and the finally block below closes it on
        // every path: data, null result or exception.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    //请求控制数据
                    mData=new ZtTempDataRequest(DeviceManager.deviceInfo.getMac()).loadData();
                    // A null result leaves the status text unchanged and shows no error toast;
                    // only an exception produces the toast.
                    if (mData!=null){
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                //判断显示停用还是启动
                                if (mData.isEnable()){
                                    mBinding.tvControlStatus.setText(UIUtils.getString(R.string.home_device_stop_no));
                                }else{
                                    mBinding.tvControlStatus.setText(UIUtils.getString(R.string.home_device_stop_yes));
                                }
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                }finally {
                    // Posted through the same main handler after any status update, so the dialog
                    // closes after the text is set.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }

            }
        });
    }

    private void setData() {
        // With no current device nothing is filled in, and the views keep their layout defaults.
        if (DeviceManager.deviceInfo==null) return;
        int networkType=DeviceManager.deviceInfo.getNetworkType();
        // Network types 2 and 3 are the only ones that show the configuration row; the row's click
        // handler repeats the same test.
        if (networkType==2 || networkType==3){
            mBinding.itemConfig.setVisibility(View.VISIBLE);
        }else{
            mBinding.itemConfig.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getSoftVer())) {
            mBinding.tvVersion.setText(DeviceManager.deviceInfo.getSoftVer());
            // The update hint needs a non-empty target version that differs from the software
            // version. Soft "1.0" with target "1.1" shows it; an empty target or target "1.0"
            // hides it.
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getTargetVer()) && !DeviceManager.deviceInfo.getTargetVer().equals( DeviceManager.deviceInfo.getSoftVer())) {
                mBinding.tvVersionTips.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvVersionTips.setVisibility(View.GONE);
            }
        }else{
            mBinding.tvVersionTips.setVisibility(View.GONE);
        }

        String deviceName=DeviceManager.deviceInfo.getTypeName();
        if (deviceName!=null) {
            mBinding.deviceName.setText(deviceName);
            mBinding.tvDeviceType.setText(deviceName);
            //根据设备类型的不同，设置不同的UI界面
            if (deviceName.contains(UIUtils.getString(R.string.device_type_zt))){
                mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_zt);
                if (operaion==DeviceOperaion.MyDevice){
                    mBinding.itemControlVersion.setVisibility(View.VISIBLE);
                    requestZtTemp();
                }
            }
            else if (deviceName.contains("监测带")){
                mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_detail_daizi);
            }
            else{mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_detail);}
        }
        // Each field is written to two views because the different layouts display different
        // views. A null field leaves the earlier text in place.
        String mac=DeviceManager.deviceInfo.getMac();
        if (mac!=null) {
            mBinding.deviceNum.setText(mac);
            mBinding.tvDeviceNumber.setText(mac);
        }
        String remark=DeviceManager.deviceInfo.getRemark();
        if (remark!=null) {
            mBinding.deviceRemark.setText(remark);
            mBinding.deviceFocusRemark.setText(remark);
        }
        String model=DeviceManager.deviceInfo.getModel();
        if (model!=null){
            mBinding.tvDeviceModel.setText(model);
            mBinding.tvOtherDeviceModel.setText(model);
        }
        String imei=DeviceManager.deviceInfo.getImei();
        if (imei!=null){
            mBinding.deviceImei.setText(imei);
            mBinding.tvDeviceMini.setText(imei);
        }
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                finish();
            }
        });

        // This listener only gives click feedback. The second setOnClickListener on itemRemark
        // below replaces it, because a view keeps only its last listener.
        mBinding.itemRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
            }
        });

        //设备信息二维码
        mBinding.itemQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                if (DeviceManager.deviceInfo!=null) {
                    Intent intent = new Intent(DeviceDetailAty.this, QRCodeAty.class);
                    intent.putExtra(Constant.Mac, DeviceManager.deviceInfo.getMac());
                    startActivity(intent);
                }
            }
        });

        //设置设备别名
        mBinding.itemRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceManager.deviceInfo!=null) {
                    Intent intent = new Intent(DeviceDetailAty.this, SetRemarkAty.class);
                    intent.putExtra("remark", mBinding.deviceRemark.getText().toString());
                    intent.putExtra("mac", DeviceManager.deviceInfo.getMac());
                    if (operaion==DeviceOperaion.FocusDevice)
                        intent.putExtra("flag", 2);
                    else
                        intent.putExtra("flag", 1);
                    startActivityForResult(intent, 200);
                }
            }
        });

        // Same launch as the remark row, but the current text comes from the follow remark view
        // shown in FocusDevice mode.
        mBinding.itemFocusRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceManager.deviceInfo!=null) {
                    Intent intent = new Intent(DeviceDetailAty.this, SetRemarkAty.class);
                    intent.putExtra("remark", mBinding.deviceFocusRemark.getText().toString());
                    intent.putExtra("mac", DeviceManager.deviceInfo.getMac());
                    if (operaion==DeviceOperaion.FocusDevice)
                        intent.putExtra("flag", 2);
                    else
                        intent.putExtra("flag", 1);
                    startActivityForResult(intent, 200);
                }
            }
        });

        //预警设置
        mBinding.itemWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                    Intent intent = new Intent(DeviceDetailAty.this, SetWarningAty.class);
                    // The warning screen is keyed by the device id, while the other child screens
                    // are keyed by MAC.
                    intent.putExtra("deviceId", DeviceManager.deviceInfo.getId());
                    startActivity(intent);
            }
        });

        //设备配置
        mBinding.itemConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                    // The network type is checked again on the tap, so types other than 2 and 3
                    // get a toast instead of the configuration screen.
                    int networkType= DeviceManager.deviceInfo.getNetworkType();
                    Intent intent=new Intent(DeviceDetailAty.this,DeviceConfigAty.class);
                    intent.putExtra("mac",DeviceManager.deviceInfo.getMac());
                    intent.putExtra("net",networkType);
                    intent.putExtra("typeId",DeviceManager.deviceInfo.getTypeId());

                UIUtils.print("getNetworkType:"+networkType);
                    if (networkType==2 || networkType==3 ){
                        startActivity(intent);
                    }else{
                        UIUtils.toast(UIUtils.getString(R.string.mine_focus_device_noconfig));
                    }

            }
        });

        //体温设备控制设置
        mBinding.itemControlVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DeviceDetailAty.this,DeviceControlAty.class);
                // Fallback used when the fetch has not produced data: disabled, level 1, and the
                // current device's MAC, so DeviceControlAty always receives an object.
                if (mData==null){
                    mData=new ZtTemData();
                    mData.setEnable(false);
                    mData.setLevel(1);
                    mData.setMac(DeviceManager.deviceInfo.getMac());
                }
                intent.putExtra("temp",mData);
                startActivity(intent);
            }
        });

        //显示实时数据
        mBinding.btnReal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen device becomes the user's current device. The user is saved to
                // preferences and then reloaded into BaseApplication, so the in-memory copy
                // matches the stored one.
                LoginInfo user= PreferenceUtil.getUser(DeviceDetailAty.this);
                user.setDevice(DeviceManager.deviceInfo);//设置当前用户查看的设备
                PreferenceUtil.saveUser(DeviceDetailAty.this,user);
                BaseApplication.setUser(PreferenceUtil.getUser(DeviceDetailAty.this));//更新内存中的用户
                //通知实时数据界面更新
                EventBus.getDefault().post(new DeviceRealMsg(0));

                // User type 1 goes straight to RealDataActivity with MainActivity.from set; every
                // other type goes to MainActivity. This screen finishes in both cases.
                if(BaseApplication.getUser_2().getUserType() == 1) {
                    MainActivity.from = true;
                    Intent intent = new Intent(DeviceDetailAty.this, RealDataActivity.class);
                    startActivity(intent);
                } else {

                    startActivity(new Intent(DeviceDetailAty.this, MainActivity.class));
                }
                finish();
            }
        });

        //取消关注或者删除该设备
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                showConfirmDialog();
            }
        });

        //流量卡管理
        mBinding.itemFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an ICCID the tap does nothing, because the flow screen needs one to look
                // up the card.
                if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getIccid())){
                    Intent intent=new Intent(DeviceDetailAty.this,DeviceFlowActivity.class);
                    intent.putExtra("iccid",DeviceManager.deviceInfo.getIccid());
                    startActivity(intent);
                }
            }
        });

        //版本升级
        mBinding.itemVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这种情况代表为最新的版本
                if (TextUtils.isEmpty(DeviceManager.deviceInfo.getTargetVer()) && !TextUtils.isEmpty(DeviceManager.deviceInfo.getSoftVer())){
                    ToastUtil.show(UIUtils.getString(R.string.hardwear_latest_version));
                    return;
                }
                //代表目前没有硬件版本信息
                if (TextUtils.isEmpty(DeviceManager.deviceInfo.getSoftVer())){
                   return;
                }
                //可以更新
                if (!DeviceManager.deviceInfo.getTargetVer().equals(DeviceManager.deviceInfo.getSoftVer())){
                    Intent intent=new Intent(DeviceDetailAty.this,HardwearUpdateActivity.class);
                    startActivity(intent);
                }
                //最新版本
                else{
                    ToastUtil.show(UIUtils.getString(R.string.hardwear_latest_version));
                }
            }
        });
    }

    /**
     * 修改备注名返回后，更新界面以及已保存的用户设备
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 200 from the remark screen counts; cancelling it leaves everything
        // unchanged.
        if (requestCode==200 && resultCode==200){
            String remark=data.getStringExtra("remark");
            //修改备注名
            mBinding.deviceRemark.setText(remark);
            DeviceManager.deviceInfo.setRemark(remark);

            //看看更改的是不是当前用户的设备
            if (BaseApplication.getUser_2().getDevice()!=null && BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())){
                LoginInfo user=BaseApplication.getUser_2();
                DeviceInfo info=user.getDevice();
                info.setRemark(remark);
                user.setDevice(info);
                BaseApplication.setUser(user);
                PreferenceUtil.saveUser(getApplicationContext(),user);
            }
        }
    }

    private MessageDialog messageDialog;
    public void showConfirmDialog(){
        messageDialog=new MessageDialog();//通过bundle传入弹窗参数
        Bundle bundle=new Bundle();
        bundle.putString("title","");
        // The prompt follows the button text set in initData: cancel-follow text asks about
        // unfollowing, and any other text asks about deleting.
        if (mBinding.btnCommit.getText().toString().equals(UIUtils.getString(R.string.cancel_focus))){
            bundle.putString("content",UIUtils.getString(R.string.mine_focus_device_no_focus));
        }else{
            bundle.putString("content",UIUtils.getString(R.string.mine_focus_device_delete));
        }
        bundle.putString("cancel",UIUtils.getString(R.string.cancle));
        bundle.putString("confirm",UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        // The listener is attached after show(). On confirm the button text is checked again, and
        // text matching neither string starts no request.
        messageDialog.show(getSupportFragmentManager(),"");

        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                if (mBinding.btnCommit.getText().toString().equals(UIUtils.getString(R.string.cancel_focus))){
                    triggerLoading("cancelConcerDevice");
                }else if (mBinding.btnCommit.getText().toString().equals(UIUtils.getString(R.string.del_device))){
                    triggerLoading("deleteDevice");
                }
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled on every resume so that values edited in child screens, such as the remark,
        // show here when the user comes back.
        setData();
    }

    @Override
    protected void loadingData(String operatin) {
        // Nothing is sent without a current device, and the screen stays open.
        if (DeviceManager.deviceInfo==null) return;
        try {
            String data;
            // Any operation name other than "deleteDevice" sends the cancel-follow request.
            if (operatin.equals("deleteDevice")){
                DelDeviceSRequest request=new DelDeviceSRequest(DeviceManager.deviceInfo.getMac(),DeviceManager.deviceInfo.getType());
                data=request.toLoadData();
            }else{
                CancelConcerDeviceSRequest request=new CancelConcerDeviceSRequest(DeviceManager.deviceInfo.getMac());
                data=request.toLoadData();
            }
            // Only the RetrofitUtils.SUCCESS reply closes the screen. Any other reply, or an
            // exception, is logged or ignored, and the user stays here.
            if(data.equals(RetrofitUtils.SUCCESS)){
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {

                        // This clears the current device in the in-memory user and saves
                        // that user through PreferenceUtil.
                        if (BaseApplication.getUser_2().getDevice()!=null && BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())){
                            BaseApplication.getUser_2().setDevice(null);
                            PreferenceUtil.saveUser(getApplicationContext(),BaseApplication.getUser_2());
                        }
                            // Both delete and cancel-follow return "del_success" with the MAC and
                            // RESULT_OK, so the calling screen can drop that device from its list.
                            Intent intent=new Intent();
                            intent.putExtra("result","del_success");
                        intent.putExtra("mac", DeviceManager.deviceInfo.getMac());
                            setResult(RESULT_OK,intent);
                            finish();
                    }
                });

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
