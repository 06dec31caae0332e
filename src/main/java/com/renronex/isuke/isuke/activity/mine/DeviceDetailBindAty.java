/*
 * Shows the detail page of one bound device and lets the user act on it. Most of the page reads
 * and writes the shared DeviceManager.deviceInfo. The page fills labels, a device image, a
 * horizontal function list and a masked or unmasked user-info list from it, and a server call
 * fills the sub-user list and the follow count. initView must run before initData and before any
 * server reply, because it creates the binding, the sub-user list and its adapter, and the
 * progress dialog. Clicks lead to other screens, remark editing (request 200), user switching
 * (request 300), a temperature load on a worker thread, and unbinding through BaseAty's
 * loadingData hook.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.home.MySetWarningAty;
import com.renronex.isuke.isuke.activity.home.RealDataActivity;
import com.renronex.isuke.isuke.activity.other.DeviceShareActivity;
import com.renronex.isuke.isuke.adapter.DeviceFunctionAdapter;
import com.renronex.isuke.isuke.adapter.DeviceUserInfoAdapter;
import com.renronex.isuke.isuke.adapter.NewDevicesUserAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceFuntionBean;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.DeviceUserInfoBean;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.bean.ZtTemData;
import com.renronex.isuke.isuke.databinding.ActivityBindDeviceDetailBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.request.DelDeviceSRequest;
import com.renronex.isuke.isuke.request.ZtTempDataRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.DeleteUserDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the BaseAty hooks initView, initData, initEvent and loadingData, and also onResume and
 * onRestart, to rebuild parts of the page when it comes back into view.
 */
public class DeviceDetailBindAty extends BaseAty {

    /**
     * When false, setUserInfo replaces nickname, height, weight and birth with asterisks, hides
     * the sex icon, and marks every info row with show=false. The imgShow click flips it.
     */
    private boolean mShow = true;
    /**
     * Rebuilt on every tap of the right icon; the unbind entry inside it dismisses it after
     * opening the confirmation dialog.
     */
    private EasyPopup mCirclePop;
    /**
     * Backing list of mInfoAdapter; setUserInfo clears it and refills exactly four rows.
     */
    private List<DeviceUserInfoBean> mDeviceUserInfos;
    /**
     * Backing list of mFuncitonAdapter; setData only appends to it, and initData calls setData
     * once right after creating the list.
     */
    private List<DeviceFuntionBean> mDeviceFunctions;
    private DeviceFunctionAdapter mFuncitonAdapter;
    private DeviceUserInfoAdapter mInfoAdapter;
    /**
     * Shown for the duration of requestZtTemp and closed from the main thread when the worker
     * finishes.
     */
    private PromptDialog mDialog;
    /**
     * Temperature data from ZtTempDataRequest, assigned on a worker thread. It stays null until a
     * load succeeds, and the temperature-control click builds a default when it is null.
     */
    private ZtTemData mData;
    private ActivityBindDeviceDetailBinding mBinding;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds whichever MessageDialog was shown last; both the unbind confirmation and the switch
     * message create a fresh instance here.
     */
    private MessageDialog messageDialog;
    /**
     * Created on the first qualifying request-300 result and reused after that; later results only
     * change its name.
     */
    private DeleteUserDialog deleteUserDialog;
    /**
     * Latest successful server detail. It is null until the first "0000" reply, and it is passed
     * to the follow screen and supplies the concern list for deleteUserDialog.
     */
    private GetDeviceDetailBean getSubUserDescBean;
    /**
     * Passed to the sub-user adapter and to every getDeviceDetail call; nothing in this class
     * changes it from 1.
     */
    private int status = 1;
    /**
     * Shown from getDeviceDetail's onSubscribe and dismissed on error or completion, through the
     * guarded showDialog and dismissDialog helpers.
     */
    private ProgressDialog progressDialog;



    /**
     * Sets up the data-binding layout and the sub-user list. mBinding is assigned here and used by
     * every later method.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        mBinding =
                (ActivityBindDeviceDetailBinding) DataBindingUtil.setContentView(
                        this, R.layout.activity_bind_device_detail);
        // The PromptDialog is only created if none exists yet, so a second initView keeps the old
        // instance.
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.history_data_loaded));
        // Starts empty; getDeviceDetail later replaces its contents in place, so the adapter keeps
        // the same list object.
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        DeviceDetailBindAty aty = this;
        // The adapter receives the device type as read at this moment. Its callback opens
        // DeviceAddOldUserAty with status 3 and waits for request code 300, which onActivityResult
        // handles.
        adapter = new NewDevicesUserAdapter(R.layout.item_device_user_info, list, status, DeviceManager.deviceInfo.getDeviceType(),
                () -> {
                    Intent intent = new Intent(aty, DeviceAddOldUserAty.class);
                    intent.putExtra("device", DeviceManager.deviceInfo);
                    intent.putExtra("status", 3);
                    aty.startActivityForResult(intent, 300);
                }
        );
        mBinding.rvNewUserInfo.setLayoutManager(manager);
        mBinding.rvNewUserInfo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvNewUserInfo.setAdapter(adapter);
    }

    /**
     * Starts the asynchronous sub-user fetch first, then builds the function and user-info lists
     * and fills the static fields from the shared device info.
     */
    @Override
    protected void initData() {
        // 获取多人接口
        getDeviceDetail(DeviceManager.deviceInfo.getId(),DeviceManager.deviceInfo.getDeviceType(),status);
        // Only deviceType 1 reveals the follow and share entries and their divider; every other
        // type keeps the layout's own visibility.
        if (DeviceManager.deviceInfo.getDeviceType() == 1) {
            mBinding.tvFollow.setVisibility(View.VISIBLE);
            mBinding.tvShare.setVisibility(View.VISIBLE);
            mBinding.line.setVisibility(View.VISIBLE);
        }
        // Both lists and their adapters are created here, before setData adds functions and before
        // onResume calls setUserInfo, which uses mInfoAdapter.
        mDeviceUserInfos = new ArrayList<>();
        mDeviceFunctions = new ArrayList<>();
        // rvFunctions scrolls horizontally; the scroll listener added in initEvent moves the vLine
        // indicator to match.
        mBinding.rvFunctions.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvFunctions.setNestedScrollingEnabled(false);
        mBinding.rvUserInfo.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvUserInfo.setNestedScrollingEnabled(false);
        mFuncitonAdapter = new DeviceFunctionAdapter(R.layout.item_device_functions_content, mDeviceFunctions);
        mBinding.rvFunctions.setAdapter(mFuncitonAdapter);
        mInfoAdapter = new DeviceUserInfoAdapter(R.layout.item_device_userinfo_content, mDeviceUserInfos);
        mBinding.rvUserInfo.setAdapter(mInfoAdapter);
        // The right icon shows the "more" image and, through initEvent, opens the unbind popup.
        mBinding.normal.righticon.setVisibility(View.VISIBLE);
        mBinding.normal.righticon.setImageResource(R.mipmap.ic_more);
        if (DeviceManager.deviceInfo != null) {

            // An empty type name leaves the text already in the layout.
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getTypeName())) {
                mBinding.tvType.setText(DeviceManager.deviceInfo.getTypeName());
            }
            // bigType selects the device image, and values outside 1–5 keep the layout's image.
            // bigType 2 with typeId 5 or 8 also starts the temperature load, and bigType 4 hides
            // the QR-code button.
            switch (DeviceManager.deviceInfo.getBigType()) {
                case 1:
                    mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_detail);
                    break;
                case 2:
                    // This is the same typeId test that onRestart uses to reload the temperature
                    // data.
                    if (DeviceManager.deviceInfo.getTypeId() == 5||DeviceManager.deviceInfo.getTypeId() == 8) {
                        requestZtTemp();
                    }
                    mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_zt);
                    break;
                case 3:
                    mBinding.imgDeviceType.setImageResource(R.mipmap.icon_device_detail_daizi);
                    break;
                case 4:
                    mBinding.imgDeviceType.setImageResource(R.mipmap.icon_bd);
                    mBinding.imgCode.setVisibility(View.GONE);
                    break;
                case 5:
                    mBinding.imgDeviceType.setImageResource(R.mipmap.img_bed);
                    break;
            }
            // setData receives typeId, so its parameter, although named deviceType, is compared
            // against typeId values.
            setData(DeviceManager.deviceInfo.getTypeId());
            // Each text field is only overwritten when the device value is non-empty; otherwise
            // the layout text stays.
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getModel()))
                mBinding.deviceModel.setText(DeviceManager.deviceInfo.getModel());
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getMac()))
                mBinding.deviceMac.setText(DeviceManager.deviceInfo.getMac());
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getImei()))
                mBinding.deviceImei.setText(DeviceManager.deviceInfo.getImei());
            // The remark text colour changes only when a remark exists, so an empty remark keeps
            // the layout's placeholder look.
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getRemark())) {
                mBinding.tvRemarks.setText(DeviceManager.deviceInfo.getRemark());
                mBinding.tvRemarks.setTextColor(getResources().getColor(R.color.onewordc));
            }
        }
    }

    /**
     * Rebuilds the user section from the shared device info on every onResume and every show/hide
     * toggle. A non-empty birth value decides whether the section appears at all; with mShow
     * false, height shows as "**cm" and birth as "**年**月**日".
     */
    private void setUserInfo() {
        if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getBirth())) {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.rvUserInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getAvatar())) {
                Glide.with(this).load(DeviceManager.deviceInfo.getAvatar())
                        .placeholder(R.mipmap.ic_bgpic)
                        .dontAnimate()
                        .error(R.mipmap.ic_avatar1)
                        .into(mBinding.imgAvtar);
            }
            // The nickname is masked either when it is empty or when hiding is on.
            if (TextUtils.isEmpty(DeviceManager.deviceInfo.getNickname()) || !mShow) {
                mBinding.tvNickname.setText("**");
            } else {
                mBinding.tvNickname.setText(DeviceManager.deviceInfo.getNickname());
            }
            if (mShow) {
                mBinding.tvUserHeight.setText(DeviceManager.deviceInfo.getHeight() + "cm");
            } else {
                mBinding.tvUserHeight.setText("**cm");
            }
            if (mShow) {
                mBinding.tvUserWeight.setText(DeviceManager.deviceInfo.getWeight() + "kg");
            } else {
                mBinding.tvUserWeight.setText("**kg");
            }
            if (mShow) {
                mBinding.imgUserSex.setVisibility(View.VISIBLE);
            } else {
                mBinding.imgUserSex.setVisibility(View.GONE);
            }

            // Only the exact value "M" picks the male icon; any other value picks the female icon.
            if (DeviceManager.deviceInfo.getSex().equals("M")) {
                mBinding.imgUserSex.setImageResource(R.mipmap.ic_user_male);
            } else {
                mBinding.imgUserSex.setImageResource(R.mipmap.ic_user_female);
            }
            if (mShow) {
                if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getBirth()))
                    mBinding.tvUserBirth.setText(DateUtils.getBirthDay(DeviceManager.deviceInfo.getBirth()));
            } else {
                mBinding.tvUserBirth.setText("**年**月**日");
            }
            // Clearing first keeps repeated onResume calls from stacking duplicate rows.
            mDeviceUserInfos.clear();
            // The device_info array must have at least four entries, since indexes 0 to 3 are read
            // below.
            String[] device_info = UIUtils.getStringArr(R.array.device_info);
            DeviceUserInfoBean deviceUserInfoBean = new DeviceUserInfoBean();
            deviceUserInfoBean.setAttribute(device_info[0]);
            deviceUserInfoBean.setShow(mShow);
            // The sleep time is divided by 60 before the sleep unit string is appended.
            deviceUserInfoBean.setValue(DeviceManager.deviceInfo.getSleepTime() / 60 + UIUtils.getString(R.string.sleep_unit));
            mDeviceUserInfos.add(deviceUserInfoBean);

            DeviceUserInfoBean deviceUserInfoBean1 = new DeviceUserInfoBean();
            deviceUserInfoBean1.setAttribute(device_info[1]);
            deviceUserInfoBean1.setShow(mShow);
            // getSnore() is used directly as an index into Constant.SnoreString, so it must lie
            // within that array's bounds or an ArrayIndexOutOfBoundsException is thrown.
            deviceUserInfoBean1.setValue(Constant.SnoreString[DeviceManager.deviceInfo.getSnore()]);
            mDeviceUserInfos.add(deviceUserInfoBean1);


            DeviceUserInfoBean deviceUserInfoBean2 = new DeviceUserInfoBean();
            deviceUserInfoBean2.setAttribute(device_info[2]);
            deviceUserInfoBean2.setShow(mShow);
            deviceUserInfoBean2.setValue(DeviceManager.deviceInfo.getTemp() + UIUtils.getString(R.string.unit_temp));
            mDeviceUserInfos.add(deviceUserInfoBean2);


            DeviceUserInfoBean deviceUserInfoBean3 = new DeviceUserInfoBean();
            deviceUserInfoBean3.setAttribute(device_info[3]);
            deviceUserInfoBean3.setShow(mShow);
            deviceUserInfoBean3.setValue(DeviceManager.deviceInfo.getBlood() + UIUtils.getString(R.string.unit_blood));
            mDeviceUserInfos.add(deviceUserInfoBean3);

            // A single refresh runs after all four rows are added.
            mInfoAdapter.notifyDataSetChanged();
        } else {
            // Without a birth value, both the edit entry and the info list are hidden.
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.rvUserInfo.setVisibility(View.GONE);

        }
    }


    /**
     * 设置功能列表
     *
     * @param deviceType 设备类型
     */
    private void setData(int deviceType) {
        // Each branch pairs a string array with an icon array by index, so a string array must not
        // have more entries than its icon array. For example, typeId 9 has one icon, so
        // bind_functions_bd_ble may hold at most one entry. A typeId matching no branch adds
        // nothing and leaves the list empty.
        if (deviceType == 3 || deviceType == 4 || deviceType == 6 || deviceType == 11) {
            // In this group, typeIds 4 and 11 get the wifi list with ic_detail_wl as the third
            // icon, while 3 and 6 get the 4g list with ic_detail_tc.
            if (deviceType == 4 || deviceType == 11) {
                String[] bind_function_dianzi = UIUtils.getStringArr(R.array.bind_function_daizi_wifi);
                int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_wl, R.mipmap.ic_detail_wh};
                for (int i = 0; i < bind_function_dianzi.length; i++) {
                    DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                    deviceFuntionBean.setAttribute(bind_function_dianzi[i]);
                    deviceFuntionBean.setImgId(img[i]);
                    mDeviceFunctions.add(deviceFuntionBean);
                }
            } else {
                String[] bind_function_dianzi = UIUtils.getStringArr(R.array.bind_function_daizi_4g);
                int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_tc, R.mipmap.ic_detail_wh};
                for (int i = 0; i < bind_function_dianzi.length; i++) {
                    DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                    deviceFuntionBean.setAttribute(bind_function_dianzi[i]);
                    deviceFuntionBean.setImgId(img[i]);
                    mDeviceFunctions.add(deviceFuntionBean);
                }
            }

        } else if (deviceType == 1) {

            String[] bind_function_dianzi = UIUtils.getStringArr(R.array.bind_function_dianzi_4g);
            int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_bb, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_tc, R.mipmap.ic_detail_wh};
            for (int i = 0; i < bind_function_dianzi.length; i++) {
                DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                deviceFuntionBean.setAttribute(bind_function_dianzi[i]);
                deviceFuntionBean.setImgId(img[i]);
                mDeviceFunctions.add(deviceFuntionBean);
            }
        } else if (deviceType == 51) {
            String[] bind_function_dianzi = UIUtils.getStringArr(R.array.bind_function_dianzi_ble);
            int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_bb, R.mipmap.ic_detail_ss};
            for (int i = 0; i < bind_function_dianzi.length; i++) {
                DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                deviceFuntionBean.setAttribute(bind_function_dianzi[i]);
                deviceFuntionBean.setImgId(img[i]);
                mDeviceFunctions.add(deviceFuntionBean);
            }
        } else if (deviceType == 2) {
            String[] bind_function_dianzi = UIUtils.getStringArr(R.array.bind_function_dianzi_4g);
            int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_bb, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_tc, R.mipmap.ic_detail_wh};
            for (int i = 0; i < bind_function_dianzi.length; i++) {
                DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                deviceFuntionBean.setAttribute(bind_function_dianzi[i]);
                deviceFuntionBean.setImgId(img[i]);
                mDeviceFunctions.add(deviceFuntionBean);
            }

        } else if (deviceType == 5||deviceType == 7||deviceType == 8) {

            if (deviceType == 5) {
                String[] bind_function_zt = UIUtils.getStringArr(R.array.bind_functions_zt_hot);
                int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_bb, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_tc, R.mipmap.ic_detail_wd, R.mipmap.ic_detail_wh};
                for (int i = 0; i < bind_function_zt.length; i++) {
                    DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                    deviceFuntionBean.setAttribute(bind_function_zt[i]);
                    deviceFuntionBean.setImgId(img[i]);
                    mDeviceFunctions.add(deviceFuntionBean);
                }
            }else if (deviceType == 7) { //非wifi
                String[] bind_function_zt = UIUtils.getStringArr(R.array.bind_functions_zt);
                int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_bb, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_tc, R.mipmap.ic_detail_wh};
                for (int i = 0; i < bind_function_zt.length; i++) {
                    DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                    deviceFuntionBean.setAttribute(bind_function_zt[i]);
                    deviceFuntionBean.setImgId(img[i]);
                    mDeviceFunctions.add(deviceFuntionBean);
                }
            }else {//wifi
                String[] bind_function_zt = UIUtils.getStringArr(R.array.bind_functions_zt_wifi);
                int[] img = {R.mipmap.ic_detail_tx, R.mipmap.ic_detail_bb, R.mipmap.ic_detail_ss, R.mipmap.ic_detail_wl,R.mipmap.ic_detail_wd, R.mipmap.ic_detail_wh};
                for (int i = 0; i < bind_function_zt.length; i++) {
                    DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                    deviceFuntionBean.setAttribute(bind_function_zt[i]);
                    deviceFuntionBean.setImgId(img[i]);
                    mDeviceFunctions.add(deviceFuntionBean);
                }
            }

        }else if (deviceType == 9) {

            String[] bind_function_bd = UIUtils.getStringArr(R.array.bind_functions_bd_ble);
            int[] img = {R.mipmap.ic_detail_bb};
            for (int i = 0; i < bind_function_bd.length; i++) {
                DeviceFuntionBean deviceFuntionBean = new DeviceFuntionBean();
                deviceFuntionBean.setAttribute(bind_function_bd[i]);
                deviceFuntionBean.setImgId(img[i]);
                mDeviceFunctions.add(deviceFuntionBean);
            }

        }
        // One refresh runs after whichever branch added items.
        mFuncitonAdapter.notifyDataSetChanged();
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
        mBinding.normal.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // A new popup is built on every tap rather than reused.
                mCirclePop = EasyPopup.create()
                        .setContentView(DeviceDetailBindAty.this, R.layout.popup_unbind_device)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.4f)
                        .setDimColor(Color.BLACK)
                        .apply();
                mCirclePop.showAtAnchorView(mBinding.normal.righticon,
                        2, 4, 25, 30);
                // Tapping unbind opens the confirmation dialog and then closes the popup.
                TextView tvUnbind = (TextView) mCirclePop.findViewById(R.id.tv_unbind);
                tvUnbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog();
                        mCirclePop.dismiss();
                    }
                });
            }
        });
        // Opens the user-info editor with from=1; the edit entry below opens the same screen
        // without that extra.
        mBinding.btnAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceDetailBindAty.this, DeviceUserInfoAty.class);
                DeviceManager.deviceInfo.setMac(DeviceManager.deviceInfo.getMac());
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceDetailBindAty.this, DeviceUserInfoAty.class));
            }
        });
        // Flips masking, swaps the eye icon, and rebuilds the user section with the new mode.
        mBinding.imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShow = !mShow;
                if (mShow) {
                    mBinding.imgShow.setImageResource(R.mipmap.ic_detail_show);
                } else {
                    mBinding.imgShow.setImageResource(R.mipmap.ic_detail_hide);
                }
                setUserInfo();
            }
        });
        // Passes the device MAC under the Constant.Mac key; nothing happens when no device info is
        // set.
        mBinding.imgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                if (DeviceManager.deviceInfo != null) {
                    Intent intent = new Intent(DeviceDetailBindAty.this, QRCodeAty.class);
                    intent.putExtra(Constant.Mac, DeviceManager.deviceInfo.getMac());
                    startActivity(intent);
                }
            }
        });
        mBinding.rvFunctions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Worked example: with range 1000, extent 400 and offset 300, the ratio is 300/600 =
            // 0.5. With rlView 100 px wide and vLine 40 px wide, maxDis is 60, so the line moves
            // 30 px.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 按横向滚动比例移动指示条
                float offset = mBinding.rvFunctions.computeHorizontalScrollOffset();
                float extent = mBinding.rvFunctions.computeHorizontalScrollExtent();
                float range = mBinding.rvFunctions.computeHorizontalScrollRange();
                // When the content fits (range <= extent) the ratio is 0, which avoids dividing by
                // zero and keeps the indicator at the left.
                float ratio = range > extent ? (float) (1.0 * offset / (range - extent)) : 0f;
                float maxDis = (float) (mBinding.rlView.getWidth() - mBinding.vLine.getWidth());
                mBinding.vLine.setTranslationX(maxDis * ratio);
            }
        });
        // The remark text and its title both open SetRemarkAty with flag 1 under request code 200;
        // onActivityResult applies the returned remark.
        mBinding.tvRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceManager.deviceInfo != null) {
                    Intent intent = new Intent(DeviceDetailBindAty.this, SetRemarkAty.class);
                    intent.putExtra("remark", DeviceManager.deviceInfo.getRemark());
                    intent.putExtra("mac", DeviceManager.deviceInfo.getMac());
                    intent.putExtra("flag", 1);
                    startActivityForResult(intent, 200);
                }
            }
        });
        mBinding.tvRemarksTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceManager.deviceInfo != null) {
                    Intent intent = new Intent(DeviceDetailBindAty.this, SetRemarkAty.class);
                    intent.putExtra("remark", DeviceManager.deviceInfo.getRemark());
                    intent.putExtra("mac", DeviceManager.deviceInfo.getMac());
                    intent.putExtra("flag", 1);
                    startActivityForResult(intent, 200);
                }
            }
        });
        // Each function item is matched by checking whether its label contains an entry of
        // bind_functions_all_for, testing indexes 0 to 6 in order. The first match wins, so if a
        // label contains two entries, the lower index decides.
        mFuncitonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceFuntionBean item = (DeviceFuntionBean) adapter.getItem(position);
                String[] bind_functions_all_for = UIUtils.getStringArr(R.array.bind_functions_all_for);
                // Only clicks on the ll_root child view trigger navigation.
                if (view.getId() == R.id.ll_root) {
                    if (item != null) {
                        if (item.getAttribute().contains(bind_functions_all_for[0])) { //报警信息
                            Intent intent = new Intent(DeviceDetailBindAty.this, MySetWarningAty.class);
                            intent.putExtra("deviceId", DeviceManager.deviceInfo.getId());
                            startActivity(intent);
                        } else if (item.getAttribute().contains(bind_functions_all_for[1])) { //硬件更新
                            Intent intent = new Intent(DeviceDetailBindAty.this, HardwearUpdateActivity.class);
                            if (TextUtils.isEmpty(DeviceManager.deviceInfo.getSoftVer()) || TextUtils.isEmpty(DeviceManager.deviceInfo.getTargetVer())) {
                                intent.putExtra("version", 0);
                            } else {
                                if (!DeviceManager.deviceInfo.getSoftVer().equals(DeviceManager.deviceInfo.getTargetVer())) {
                                    intent.putExtra("version", 1);
                                } else {
                                    intent.putExtra("version", 0);
                                }
                            }
                            startActivity(intent);
                        } else if (item.getAttribute().contains(bind_functions_all_for[2])) { //实时数据
                            LoginInfo user = PreferenceUtil.getUser(DeviceDetailBindAty.this);
                            DeviceManager.deviceInfo.setType(0);
                            user.setDevice(DeviceManager.deviceInfo);

                            // The user is saved and then read back, so BaseApplication holds the
                            // persisted copy.
                            PreferenceUtil.saveUser(DeviceDetailBindAty.this, user);
                            BaseApplication.setUser(PreferenceUtil.getUser(DeviceDetailBindAty.this));
                            // Clearing the cached fragments makes their factories build fresh ones
                            // for the new device.
                            FragmentFactory.fragmentMaps.clear();
                            NewsFragmentFactory.fragmentMaps.clear();
                            EventBus.getDefault().post(new DeviceRealMsg(0));
                            if (BaseApplication.getUser_2().getUserType() == 1) {
                                MainActivity.from = true;
                                Intent intent = new Intent(DeviceDetailBindAty.this, RealDataActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(DeviceDetailBindAty.this, MainActivity.class));
                            }
                            finish();
                        } else if (item.getAttribute().contains(bind_functions_all_for[3])) { //流量管理
                            if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getIccid())) {
                                Intent intent = new Intent(DeviceDetailBindAty.this, DeviceFlowActivity.class);
                                intent.putExtra("iccid", DeviceManager.deviceInfo.getIccid());
                                startActivity(intent);
                            } else {
                                UIUtils.toast(UIUtils.getString(R.string.none_flow));
                            }
                        } else if (item.getAttribute().contains(bind_functions_all_for[4])) { //温控
                            Intent intent = new Intent(DeviceDetailBindAty.this, DeviceControlAty.class);
                            if (mData == null) {
                                mData = new ZtTemData();
                                mData.setEnable(false);
                                mData.setLevel(12);
                                mData.setMac(DeviceManager.deviceInfo.getMac());
                            }
                            intent.putExtra("temp", mData);
                            startActivity(intent);
                        } else if (item.getAttribute().contains(bind_functions_all_for[5])) {  //网络配置
                            // Network configuration opens only for network types 2 and 3; any
                            // other value shows the "no config" toast.
                            int networkType = DeviceManager.deviceInfo.getNetworkType();
                            Intent intent = new Intent(DeviceDetailBindAty.this, DeviceConfigAty.class);
                            intent.putExtra("mac",DeviceManager.deviceInfo.getMac());
                            intent.putExtra("net", networkType);
                            intent.putExtra("typeId",DeviceManager.deviceInfo.getTypeId());
                            UIUtils.print("getNetworkType:"+networkType);
                            if(networkType ==2||networkType==3){
                                startActivity(intent);
                            }else{
                                UIUtils.toast(UIUtils.getString(R.string.mine_focus_device_noconfig));
                            }
                        } else if (item.getAttribute().contains(bind_functions_all_for[6])) {
                            Intent intent = new Intent(DeviceDetailBindAty.this, HelpDetailAty.class);
                            if (DeviceManager.deviceInfo.getBigType() == 1) {
                                intent.putExtra("index", 3);
                            }
                            if (DeviceManager.deviceInfo.getBigType() == 2) {
                                intent.putExtra("index", 4);
                            }
                            startActivity(intent);
                        }

                    }
                }
            }
        });
        // 已关注列表
        DeviceDetailBindAty aty = this;
        // Passes the last fetched server detail, which is still null if no successful reply has
        // arrived yet.
        mBinding.tvFollow.setOnClickListener(view -> {
            Intent intent = new Intent(aty,FollowUserManageActivity.class);
            intent.putExtra("Data",getSubUserDescBean);
            intent.putExtra("deviceId",DeviceManager.deviceInfo.getId());
            aty.startActivity(intent);
        });
        // Opens sharing for this device id.
        mBinding.tvShare.setOnClickListener(view -> {
            Intent intent = new Intent(aty,DeviceShareActivity.class);
            intent.putExtra("deviceId",DeviceManager.deviceInfo.getId());
            aty.startActivity(intent);
        });
    }

    /**
     * Shows mDialog, then loads the temperature data on a pooled worker thread. A failure posts a
     * toast to the main thread, and the finally block always posts closeDialog, so the dialog
     * closes on both success and failure.
     */
    private void requestZtTemp() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    ZtTempDataRequest ztTempDataRequest = new ZtTempDataRequest(DeviceManager.deviceInfo.getMac());
                    // mData is written here on the worker thread, and the temperature-control
                    // click reads it later on the main thread.
                    mData = ztTempDataRequest.loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                } finally {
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

    /**
     * Handles two results: the remark editor (200/200) and the user switcher (300/300). Other code
     * pairs are ignored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200) {
            // A result code of 200 is expected to come with an Intent, because data is used
            // without a null check.
            String remark = data.getStringExtra("remark");
            DeviceManager.deviceInfo.setRemark(remark);
            mBinding.tvRemarks.setText(DeviceManager.deviceInfo.getRemark());
            mBinding.tvRemarks.setTextColor(getResources().getColor(R.color.onewordc));
            // If the edited device is also the logged-in user's current device, the new remark is
            // copied into that copy and saved as well.
            if (BaseApplication.getUser_2().getDevice() != null) {
                if (BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
                    LoginInfo user = BaseApplication.getUser_2();
                    DeviceInfo device = user.getDevice();
                    device.setRemark(remark);
                    user.setDevice(device);
                    BaseApplication.setUser(user);
                    PreferenceUtil.saveUser(getApplicationContext(), user);
                }
            }
        }
        if (requestCode == 300 && resultCode == 300){
            // A returned "data" name is required; without it nothing is shown.
            if (data.getStringExtra("data") !=null){
                // This relies on the exact follow label built in getDeviceDetail with a count of
                // zero, including its five spaces. With no followers only a notice appears;
                // otherwise the delete-user dialog opens.
                if (mBinding.tvFollow.getText().toString().equals("关注     0")){
                    messageDialog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title","切换成功");
                    bundle.putString("content","已切换成"+data.getStringExtra("data"));
                    bundle.putString("confirm",UIUtils.getString(R.string.confirm));
                    messageDialog.setArguments(bundle);
                    messageDialog.show(getSupportFragmentManager(),"");
                    messageDialog.setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (deleteUserDialog == null) {
                        // Before the first successful server reply, no dialog can be built, so
                        // nothing is shown.
                        if (getSubUserDescBean == null) {
                            return;
                        }
                        // The dialog keeps the concern list it was given when first created. Its
                        // callback writes the new count back into the follow label in the same
                        // format.
                        deleteUserDialog = new DeleteUserDialog(DeviceDetailBindAty.this, data.getStringExtra("data"),
                                getSubUserDescBean.getConcernList(), DeviceManager.deviceInfo.getId() + "", i -> {
                            mBinding.tvFollow.setText("关注     " + i);
                        });
                    } else {
                        deleteUserDialog.setName(data.getStringExtra("data"));
                    }
                    deleteUserDialog.show();
                }
            }
        }

    }

    /**
     * Asks the user to confirm unbinding. Confirm passes "deleteDevice" to triggerLoading, the
     * same flag loadingData checks; cancel does nothing in this listener.
     */
    public void showConfirmDialog() {
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", getResources().getString(R.string.device_cancel_bind_tips));
        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                triggerLoading("deleteDevice");
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    /**
     * Rebuilds the user section on every return, so edits made through DeviceUserInfoAty to the
     * shared device info show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setUserInfo();
    }

    /**
     * Refetches the sub-user list and, under the same bigType/typeId test as initData, reloads the
     * temperature data. The function list and static fields are not rebuilt here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 获取多人接口
        getDeviceDetail(DeviceManager.deviceInfo.getId(),DeviceManager.deviceInfo.getDeviceType(),status);
        if (DeviceManager.deviceInfo.getBigType() == 2 && (DeviceManager.deviceInfo.getTypeId() == 5 || DeviceManager.deviceInfo.getTypeId() == 8)) {
            requestZtTemp();
        }
    }

    /**
     * Handles only the "deleteDevice" flag. It sends the delete request and, only on
     * RetrofitUtils.SUCCESS, moves to the main thread. Any other result does nothing, and
     * exceptions are only printed.
     */
    @Override
    protected void loadingData(String flag) {
        if (DeviceManager.deviceInfo != null) {
            try {
                if (flag.equals("deleteDevice")) {
                    String result = new DelDeviceSRequest(DeviceManager.deviceInfo.getMac(), DeviceManager.deviceInfo.getType()).toLoadData();
                    // The UI changes below run on the main thread through the shared handler.
                    if (result.equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // If the removed device is the logged-in user's current device, it
                                // is cleared from the user, and the user is saved.
                                if (BaseApplication.getUser_2().getDevice() != null) {
                                    if (BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
                                        BaseApplication.getUser_2().setDevice(null);
                                        PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                    }
                                }
                                // The caller receives result code 100 with "del_success" and the
                                // removed device's MAC, then this screen closes.
                                Intent intent = new Intent();
                                intent.putExtra("result", "del_success");
                                intent.putExtra("mac", DeviceManager.deviceInfo.getMac());
                                setResult(100, intent);
                                finish();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // 多人
    private List<GetDeviceDetailBean.SubUserListBean> list;
    private NewDevicesUserAdapter adapter;
    /**
     * Fetches the sub-users and followers for one device. The progress dialog shows on subscribe
     * and closes on error or completion. Errors only close the dialog, without a message.
     */
    private void getDeviceDetail(int deviceId, int deviceType, int status) {
        RequestClient.getInstance(this).getDeviceDetail(deviceId, deviceType, status).subscribe(new Observer<HttpResult<GetDeviceDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialog();
            }
            @SuppressLint({"CheckResult", "SetTextI18n"})
            @Override
            public void onNext(HttpResult<GetDeviceDetailBean> response) {
                // Only code "0000" counts as success; any other code shows the server's message
                // and leaves the page unchanged.
                if (response.getCode().equals("0000")) {
                    getSubUserDescBean = response.getData();
                    // A success without data returns early and keeps the previous list and follow
                    // count.
                    if (getSubUserDescBean == null){
                        return;
                    }
                    // A non-null alias is bound into the title bar through the binding's string
                    // variable.
                    if (getSubUserDescBean.getAlias() != null ){
                        mBinding.normal.setString(response.getData().getAlias());
                    }
                    // The follow label format built here is the one onActivityResult compares
                    // against for the zero case.
                    mBinding.tvFollow.setText("关注     "+getSubUserDescBean.getConcernList().size());
                    // An empty sub-user list clears the old rows and shows the empty view.
                    if (getSubUserDescBean.getSubUserList().size() <= 0){
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                        mBinding.rvNewUserInfo.setVisibility(View.GONE);
                        return;
                    }
                    // A non-empty reply hides the empty view and replaces the whole list, so
                    // earlier rows never stay behind.
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.rvNewUserInfo.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(getSubUserDescBean.getSubUserList());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * The guard stops a second show when a new fetch, for example from onRestart, starts while the
     * dialog is already visible.
     */
    private void showDialog(){
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    /**
     * Dismissing only when showing lets onError and onComplete both call this without side
     * effects.
     */
    private void dismissDialog(){
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
