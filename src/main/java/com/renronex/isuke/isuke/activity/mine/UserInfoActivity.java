/*
 * Shows one sub-user's profile, the body-sign readings of each of their devices as selectable
 * tabs, and their bound devices, all loaded from the server using the "subUserId" intent extra.
 * initData and onRestart both call getSubUserDesc, whose reply fills the profile views, refills
 * the tab list and selects its first entry through setTabData, and rebuilds mDeviceList and
 * bigTypeList from the bound devices. The toolbar popup opens the edit screen or runs
 * deleteSubUser, which may ask for confirmation and then repeat the request with type 2. Removing
 * a device runs removeSubDevice, which reloads the user and, when the removed pairing is the
 * stored current device, refreshes and saves that device through the two-argument getDeviceDetail.
 * The requests share one progress dialog, shown on subscribe and dismissed on completion or error.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.adapter.OtherDevicesAdapter;
import com.renronex.isuke.isuke.adapter.UserDeviceInfoAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.ChooseUserToDeviceBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.rv_functions)
    RecyclerView rvFunctions;
    @BindView(R.id.layoutUserInfo)
    LinearLayout layoutUserInfo;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.backname)
    TextView backname;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.tv_user_height)
    TextView tvUserHeight;
    @BindView(R.id.tv_user_weight)
    TextView tvUserWeight;
    @BindView(R.id.tv_sleep_time)
    TextView tvSleepTime;
    @BindView(R.id.tv_user_snore)
    TextView tvUserSnore;
    @BindView(R.id.tv_user_temperature)
    TextView tvUserTemperature;
    @BindView(R.id.tv_user_bloodPressure)
    TextView tvUserBloodPressure;
    @BindView(R.id.tv_functions_hint)
    TextView tv_functions_hint;
    @BindView(R.id.rv_device_info)
    RecyclerView rv_device_info;
    @BindView(R.id.tv_monitorH)
    TextView tvMonitorH;
    @BindView(R.id.tv_monitorM)
    TextView tvMonitorM;
    @BindView(R.id.tv_sleepH)
    TextView tvSleepH;
    @BindView(R.id.tv_sleepM)
    TextView tvSleepM;
    @BindView(R.id.tv_hr)
    TextView tvHr;
    @BindView(R.id.tv_rr)
    TextView tvRr;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_daySleep)
    TextView tvDaySleep;
    @BindView(R.id.tv_dayHr)
    TextView tvDayHr;
    @BindView(R.id.tv_dayRr)
    TextView tvDayRr;
    @BindView(R.id.tv_dayMonitor)
    TextView tvDayMonitor;
    @BindView(R.id.tv_dayTemp)
    TextView tvDayTemp;
    @BindView(R.id.image_head)
    ImageView image_head;
    @BindView(R.id.tv_number_op)
    TextView tv_number_op;
    @BindView(R.id.tv_add_op)
    TextView tv_add_op;
    @BindView(R.id.layoutScrollView)
    LinearLayout layoutScrollView;
    @BindView(R.id.oxygenLayout)
    LinearLayout oxygenLayout;

    /**
     * Adapter over mDeviceList, whose rows are bound devices copied into NoBindDeviceListBean with
     * bind set to true; its delete callback passes the row's layout position to removeSubDevice.
     */
    private OtherDevicesAdapter mDeviceAdapter;
    /**
     * Latest sub-user reply. It stays null until the first successful load, which is why the
     * delete item and the layoutOther click both check it before use.
     */
    private GetSubUserDescBean bean;
    private List<GetSubUserDescBean.NoBindDeviceListBean> mDeviceList;
    private UserDeviceInfoAdapter mUserDeviceInfoAdapter;
    /**
     * Backing list of mUserDeviceInfoAdapter. It is cleared and refilled in place on each load, so
     * the adapter keeps holding the same list object.
     */
    private List<GetSubUserDescBean.BodySignListBean> bodySignListBeans;
    private ProgressDialog progressDialog;
    private MessageDialog messageDialog;
    /**
     * Distinct bigType values of the currently bound devices, rebuilt on each load; layoutOther
     * uses it to mark unbound devices whose type is already bound.
     */
    private List<Integer> bigTypeList = new ArrayList<>();
    /**
     * Position of the tab last shown by setTabData.
     */
    private int index;

    @Override
    public void init() {
        // White status bar with dark icons; fitsSystemWindows keeps the layout from drawing under
        // the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, for example after editing the user, so changes
        // show up; a missing extra yields the -1 default and no request is made.
        if (getIntent().getIntExtra("subUserId", -1) == -1) {
            return;
        }
        getSubUserDesc(getIntent().getIntExtra("subUserId", -1));
    }

    @Override
    public void initView() {
        mTitle.setText(UIUtils.getString(R.string.UserDetails));
        righticon.setVisibility(View.VISIBLE);
        righticon.setImageResource(R.mipmap.ic_more);
        // Created once here and shared by every request through showDialog and dismissDialog, so
        // it must exist before any request starts.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.history_data_loaded));
        mDeviceList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The callback receives the clicked holder, and its layout position indexes
        // mDeviceAdapter's data inside removeSubDevice.
        mDeviceAdapter = new OtherDevicesAdapter(R.layout.item_other_device2, mDeviceList, 1, holder -> {
            removeSubDevice(holder.getLayoutPosition());
        });
        rvFunctions.setLayoutManager(linearLayoutManager);
        rvFunctions.setAdapter(mDeviceAdapter);
        bodySignListBeans = new ArrayList<>();
        // Body-sign tabs scroll horizontally; setTabData scrolls this list to the chosen tab.
        rv_device_info.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false));
        // On a tab click the readings are shown first, then only the clicked entry keeps its
        // select flag, and a full refresh redraws every highlight.
        mUserDeviceInfoAdapter = new UserDeviceInfoAdapter(R.layout.item_user_device_info, bodySignListBeans, position -> {
            setTabData(position);
            for (int i = 0; i < bodySignListBeans.size(); i++) {
                if (i == position) {
                    bodySignListBeans.get(i).setSelect(true);
                } else {
                    bodySignListBeans.get(i).setSelect(false);
                }
            }
            mUserDeviceInfoAdapter.notifyDataSetChanged();
        });
        rv_device_info.setNestedScrollingEnabled(false);
        rv_device_info.setAdapter(mUserDeviceInfoAdapter);
        // International builds hide the profile block (height, weight, sleep time and the other
        // fields filled in getSubUserDesc).
        if (BaseApplication.IS_INTERNATIONAL) {
            layoutUserInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Relies on mDeviceAdapter having been created in initView. Tapping a row's image opens
        // its detail screen; bigType 4 maps to request type 2 and any other bigType to 1, so a
        // bigType 4 device with id 7 calls getDeviceDetail(7, 2, 1).
        mDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UIUtils.buttonClick(view);
            if (view.getId() == R.id.image_type) {
                getDeviceDetail(mDeviceAdapter.getData().get(position).getDeviceId(), mDeviceAdapter.getData().get(position).getBigType() == 4 ? 2 : 1, 1);
            }
        });
    }

    /**
     * On code "0000" with data, replaces the static DeviceManager.deviceInfo with a new DeviceInfo
     * copied field by field, with deviceType set to the requested type, then starts
     * DeviceDetailBindAty. Any other code shows the server message as a toast. Errors are ignored,
     * and this variant shows no progress dialog.
     */
    private void getDeviceDetail(int deviceId, int type, int status) {
        RequestClient.getInstance(this).getDeviceDetail(deviceId, type, status).subscribe(new Observer<HttpResult<GetDeviceDetailBean>>() {
            @SuppressLint({"CheckResult", "SetTextI18n"})
            @Override
            public void onNext(HttpResult<GetDeviceDetailBean> getDeviceDetailBeanHttpResult) {
                if (getDeviceDetailBeanHttpResult.getCode().equals("0000")) {
                    if (getDeviceDetailBeanHttpResult.getData() != null) {
                        DeviceManager.deviceInfo = new DeviceInfo();
                        DeviceManager.deviceInfo.setDeviceType(type);
                        DeviceManager.deviceInfo.setId(getDeviceDetailBeanHttpResult.getData().getId());
                        DeviceManager.deviceInfo.setMac(getDeviceDetailBeanHttpResult.getData().getMac());
                        DeviceManager.deviceInfo.setImei(getDeviceDetailBeanHttpResult.getData().getImei());
                        DeviceManager.deviceInfo.setType(getDeviceDetailBeanHttpResult.getData().getType());
                        DeviceManager.deviceInfo.setTypeName(getDeviceDetailBeanHttpResult.getData().getTypeName());
                        DeviceManager.deviceInfo.setTypeId(getDeviceDetailBeanHttpResult.getData().getTypeId());
                        DeviceManager.deviceInfo.setRemark(getDeviceDetailBeanHttpResult.getData().getRemark());
                        DeviceManager.deviceInfo.setModel(getDeviceDetailBeanHttpResult.getData().getModel());
                        DeviceManager.deviceInfo.setBigType(getDeviceDetailBeanHttpResult.getData().getBigType());
                        Intent intent = new Intent(UserInfoActivity.this, DeviceDetailBindAty.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show(getDeviceDetailBeanHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    public void initData() {
        // First load; the same -1 check as onRestart skips the request when no sub-user id was
        // passed.
        if (getIntent().getIntExtra("subUserId", -1) == -1) {
            return;
        }
        getSubUserDesc(getIntent().getIntExtra("subUserId", -1));
    }

    @OnClick({R.id.back, R.id.layoutOther, R.id.righticon})
    public void onViewClicked(View view) {
        // Handles the back button, the "other devices" tile and the toolbar icon.
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.righticon:
                // The popup reuses the unbind-device layout: its first text is relabelled as edit
                // and its second is made visible and relabelled as delete.
                EasyPopup easyPopup = EasyPopup.create().setContentView(UserInfoActivity.this, R.layout.popup_unbind_device).setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true).setDimValue(0.4f).setDimColor(Color.BLACK).apply();
                easyPopup.showAtAnchorView(view, 2, 4, 25, 30);
                TextView tv_unbind = (TextView) easyPopup.findViewById(R.id.tv_unbind);
                TextView tv_unbind2 = (TextView) easyPopup.findViewById(R.id.tv_unbind2);
                tv_unbind.setText(UIUtils.getString(R.string.EditUser));
                tv_unbind.setOnClickListener(view1 -> {
                    UIUtils.buttonClick(view1);
                    Intent intent = new Intent(UserInfoActivity.this, AddDeviceUserInfoAty.class);
                    // The edit screen receives the current reply under the "Data" key.
                    intent.putExtra("Data", bean);
                    startActivity(intent);
                    easyPopup.dismiss();
                });
                tv_unbind2.setVisibility(View.VISIBLE);
                tv_unbind2.setText(UIUtils.getString(R.string.DeleteUser));
                tv_unbind2.setOnClickListener(view12 -> {
                    UIUtils.buttonClick(view12);
                    if (bean != null) {
                        // Delete starts with type 1; deleteSubUser decides from the reply whether
                        // a confirmed second call with type 2 is needed.
                        deleteSubUser(bean.getId(), 1);
                    }
                    easyPopup.dismiss();
                });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.layoutOther:
                // Opens only after a load and when the user has at least one bound or unbound
                // device. With bound devices only, the other screen still opens, with an empty
                // unbound list.
                if (bean != null && (bean.getNoBindDeviceList().size() > 0 || bean.getBindDeviceList().size() > 0)) {

                    List<GetSubUserDescBean.NoBindDeviceListBean> noBindDeviceListBeans = new ArrayList<>();
                    for (int i = 0; i < bean.getNoBindDeviceList().size(); i++) {
                        GetSubUserDescBean.NoBindDeviceListBean bean1 = new GetSubUserDescBean.NoBindDeviceListBean();
                        bean1.setBigType(bean.getNoBindDeviceList().get(i).getBigType());
                        bean1.setMac(bean.getNoBindDeviceList().get(i).getMac());
                        bean1.setAlias(bean.getNoBindDeviceList().get(i).getAlias());
                        bean1.setDeviceId(bean.getNoBindDeviceList().get(i).getDeviceId());
                        // Each unbound device is marked bound when its bigType already appears
                        // among the bound devices. With bigTypeList [1, 4], a bigType 4 device
                        // gets bind true, while a bigType 2 device keeps the bean's default. With
                        // an empty list, bind is set to false explicitly.
                        if (bigTypeList.size() > 0) {
                            for (Integer integer : bigTypeList) {
                                if (bean.getNoBindDeviceList().get(i).getBigType() == integer) {
                                    bean1.setBind(true);
                                }
                            }
                        } else {
                            bean1.setBind(false);
                        }
                        bean1.setUserId(getIntent().getIntExtra("subUserId", -1));
                        noBindDeviceListBeans.add(bean1);
                    }
                    // This local bean hides the field, so the field is reached through this.bean.
                    // The copy passed on carries only the avatar, nickname, id and the rebuilt
                    // unbound list.
                    GetSubUserDescBean bean = new GetSubUserDescBean();
                    bean.setAvatar(this.bean.getAvatar());
                    bean.setNickname(this.bean.getNickname());
                    bean.setId(this.bean.getId());
                    bean.setNoBindDeviceList(noBindDeviceListBeans);
                    Intent intent = new Intent(UserInfoActivity.this, OtherDeviceActivity.class);
                    intent.putExtra("Data", bean);
                    startActivity(intent);
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setTabData(int position) {
        index = position;
        // The oxygen block is shown only for typeId 2; INVISIBLE rather than GONE keeps its space,
        // so the panel layout does not shift between tabs.
        if (bodySignListBeans.get(position).getTypeId() == 2) {
            oxygenLayout.setVisibility(View.VISIBLE);
        } else {
            oxygenLayout.setVisibility(View.INVISIBLE);
        }
        rv_device_info.scrollToPosition(position);
        GetSubUserDescBean.BodySignListBean bodySignListBean = bodySignListBeans.get(position);
        // Daily summary values are strings and are shown as received.
        tvDayHr.setText(bodySignListBean.getDayHr());
        tvDayRr.setText(bodySignListBean.getDayRr());
        tvDaySleep.setText(bodySignListBean.getDaySleep());
        // -1 marks a missing reading and is shown as "--"; temperature instead treats any negative
        // value as missing.
        tvHr.setText(bodySignListBean.getHr() == -1 ? "--" : bodySignListBean.getHr() + "");
        tvRr.setText(bodySignListBean.getRr() == -1 ? "--" : bodySignListBean.getRr() + "");
        tvTemp.setText(bodySignListBean.getTemp() < 0 ? "--" : bodySignListBean.getTemp() + "");
        // Sleep and monitor values are split into a quotient and remainder of 60, so 135 shows as
        // 2 and 15.
        tvSleepH.setText(bodySignListBean.getSleep() == -1 ? "--" : bodySignListBean.getSleep() / 60 + "");
        tvSleepM.setText(bodySignListBean.getSleep() == -1 ? "--" : bodySignListBean.getSleep() % 60 + "");
        tvMonitorH.setText(bodySignListBean.getMonitor() == -1 ? "--" : bodySignListBean.getMonitor() / 60 + "");
        tvMonitorM.setText(bodySignListBean.getMonitor() == -1 ? "--" : bodySignListBean.getMonitor() % 60 + "");
        tvDayTemp.setText(bodySignListBean.getDayTemp());
        tvDayMonitor.setText(bodySignListBean.getDayMonitor());
        // Oxygen value uses the same -1 marker; its daily text is shown as received.
        tv_number_op.setText(bodySignListBean.getSpo() == -1 ? "--" : bodySignListBean.getSpo() + "");
        tv_add_op.setText(bodySignListBean.getDaySpo());
    }

    /**
     * Loads the sub-user. Only code "0000" with non-null data updates anything; other replies and
     * errors leave the screen as it was and only close the progress dialog.
     */
    private void getSubUserDesc(int subUserId) {
        RequestClient.getInstance(this).getSubUserDesc(subUserId).subscribe(new Observer<HttpResult<GetSubUserDescBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialog();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onNext(HttpResult<GetSubUserDescBean> getSubUserDescBeanHttpResult) {
                if (getSubUserDescBeanHttpResult.getCode().equals("0000")) {
                    bean = getSubUserDescBeanHttpResult.getData();
                    if (bean != null) {
                        // Only "M" gives the male icon, and any other value gives the female one.
                        // setBounds is needed because setCompoundDrawables draws with the
                        // drawable's own bounds.
                        if (bean.getSex().equals("M")) {
                            Drawable img = getResources().getDrawable(R.mipmap.ic_user_male);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            tvUserName.setCompoundDrawables(null, null, img, null);
                        } else {
                            Drawable img = getResources().getDrawable(R.mipmap.ic_user_female);
                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                            tvUserName.setCompoundDrawables(null, null, img, null);
                        }
                        // Loads the avatar with a circle crop, falling back to the default avatar
                        // image if loading fails.
                        Glide.with(UIUtils.getContext())
                                .load(bean.getAvatar())// 这个是图片路径
                                .dontAnimate()
                                .error(R.mipmap.ic_avatar1)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(image_head);
                        tvUserName.setText(bean.getNickname());
                        tvUserTime.setText(DateUtils.getBirthDay(bean.getBirth()));
                        tvUserHeight.setText(bean.getHeight() + "cm");
                        tvUserWeight.setText(bean.getWeight() + "kg");
                        // Integer division drops leftover minutes, so 450 shows as 7.
                        int sleepTimeHour = bean.getSleepTime() / 60;
                        tvSleepTime.setText(sleepTimeHour + "小时");
                        // The snore value is used directly as an index into Constant.SnoreString.
                        tvUserSnore.setText(Constant.SnoreString[bean.getSnore()]);
                        tvUserTemperature.setText(bean.getTemp() + "℃");
                        tvUserBloodPressure.setText(bean.getBlood() + "mmHg");
                        bodySignListBeans.clear();
                        // The tab adapter shares this list, so it sees the new entries after the
                        // notify.
                        bodySignListBeans.addAll(bean.getBodySignList());
                        mUserDeviceInfoAdapter.notifyDataSetChanged();
                        if (bean.getBodySignList().size() > 0) {
                            // The entries were added by reference, so flagging the reply's first
                            // entry also selects the first tab in bodySignListBeans.
                            bean.getBodySignList().get(0).setSelect(true);
                            setTabData(0);
                        }
                        // The device list and bigTypeList are cleared on each load and refilled
                        // when bound devices exist. Otherwise the list is hidden and the hint shown.
                        mDeviceList.clear();
                        bigTypeList.clear();
                        if (bean.getBindDeviceList().size() > 0) {
                            for (int i = 0; i < bean.getBindDeviceList().size(); i++) {
                                if (!bigTypeList.contains(bean.getBindDeviceList().get(i).getBigType())) {
                                    bigTypeList.add(bean.getBindDeviceList().get(i).getBigType());
                                }
                                // Bound devices are copied into the unbound-device bean type so
                                // one adapter can list both kinds. Each copy is flagged bound and
                                // tagged with the sub-user id from the intent, which
                                // removeSubDevice later sends.
                                GetSubUserDescBean.NoBindDeviceListBean bean1 = new GetSubUserDescBean.NoBindDeviceListBean();
                                bean1.setBigType(bean.getBindDeviceList().get(i).getBigType());
                                bean1.setMac(bean.getBindDeviceList().get(i).getMac());
                                bean1.setAlias(bean.getBindDeviceList().get(i).getAlias());
                                bean1.setDeviceId(bean.getBindDeviceList().get(i).getDeviceId());
                                bean1.setBind(true);
                                bean1.setUserId(getIntent().getIntExtra("subUserId", -1));
                                mDeviceList.add(bean1);
                            }
                            mDeviceAdapter.notifyDataSetChanged();
                            rvFunctions.setVisibility(View.VISIBLE);
                            tv_functions_hint.setVisibility(View.GONE);
                        } else {
                            // Notified in this branch too, so a list just cleared above is redrawn
                            // empty.
                            mDeviceAdapter.notifyDataSetChanged();
                            rvFunctions.setVisibility(View.GONE);
                            tv_functions_hint.setVisibility(View.VISIBLE);
                        }
                    }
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
     * The isShowing check avoids stacking a show when requests overlap.
     */
    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so the several onError and onComplete calls may all run it.
     */
    private void dismissDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Type 1 is the first attempt. If the reply carries data with flag 1, the server message is
     * shown with cancel and confirm, and confirm repeats the call with type 2 for the loaded user;
     * data with any other flag closes the screen. Without data, code "0000" closes the screen, and
     * the server message is shown with one button whatever the code.
     */
    private void deleteSubUser(int userId, int type) {
        RequestClient.getInstance(this).deleteSubUser(userId, type).subscribe(new Observer<HttpResult<ChooseUserToDeviceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult<ChooseUserToDeviceBean> httpResult) {
                if (httpResult.getData() != null) {
                    if (httpResult.getData().getFlag() == 1) {
                        messageDialog = new MessageDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("content", httpResult.getMessage());
                        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
                        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
                        messageDialog.setArguments(bundle);
                        messageDialog.show(getSupportFragmentManager(), "");
                        messageDialog.setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                // Uses the field bean, which was non-null when the first delete
                                // was sent.
                                deleteSubUser(bean.getId(), 2);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        finish();
                    }
                } else {
                    if (httpResult.getCode().equals("0000")) {
                        finish();
                    }
                    // Reached for every reply without data, success or not, so the server message
                    // is always shown.
                    messageDialog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("content", httpResult.getMessage());
                    bundle.putString("confirm", "好");
                    messageDialog.setArguments(bundle);
                    messageDialog.show(getSupportFragmentManager(), "");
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

    private void removeSubDevice(int position) {
        // Takes the user id and device id from the adapter row at the clicked position.
        RequestClient.getInstance(this).removeSubDevice(mDeviceAdapter.getData().get(position).getUserId(), mDeviceAdapter.getData().get(position).getDeviceId()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode().equals("0000")) {
                    // On success the sub-user is reloaded so the bound list and tabs drop the
                    // removed device.
                    getSubUserDesc(getIntent().getIntExtra("subUserId", -1));
                    // When the removed row is the same user and device pairing as the stored
                    // current device, that device's detail is fetched again, with bigType 4 mapped
                    // to type 2 and any other bigType to 1.
                    if (mDeviceAdapter.getData().get(position).getUserId() == BaseApplication.getUser_2().getDevice().getUserId() && mDeviceAdapter.getData().get(position).getDeviceId() == BaseApplication.getUser_2().getDevice().getId()) {
                        getDeviceDetail(mDeviceAdapter.getData().get(position).getDeviceId(), mDeviceAdapter.getData().get(position).getBigType() == 4 ? 2 : 1);
                    }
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

    private void getDeviceDetail(int deviceId, int type) {
        // Status is fixed at 1. The first sub-user listed on the device becomes the stored
        // device's nickname, avatar and user id, and the updated user is saved with
        // PreferenceUtil.saveUser.
        RequestClient.getInstance(this).getDeviceDetail(deviceId, type, 1).subscribe(new Observer<HttpResult<GetDeviceDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialog();
            }

            @SuppressLint({"CheckResult", "SetTextI18n"})
            @Override
            public void onNext(HttpResult<GetDeviceDetailBean> getDeviceDetailBeanHttpResult) {
                if (getDeviceDetailBeanHttpResult.getCode().equals("0000") && getDeviceDetailBeanHttpResult.getData() != null) {
                    GetDeviceDetailBean bean = getDeviceDetailBeanHttpResult.getData();
                    List<GetDeviceDetailBean.SubUserListBean> subUserList = bean.getSubUserList();
                    // A device with no sub-users leaves the stored device unchanged.
                    if (bean.getSubUserList().size() > 0) {
                        BaseApplication.getUser_2().getDevice().setNickname(subUserList.get(0).getNickname());
                        BaseApplication.getUser_2().getDevice().setAvatar(subUserList.get(0).getAvatar());
                        BaseApplication.getUser_2().getDevice().setUserId(subUserList.get(0).getId());
                        PreferenceUtil.saveUser(UserInfoActivity.this, BaseApplication.getUser_2());
                    }
                }
                // Dismissed here because onComplete is empty in this variant.
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }
}
