/*
 * Hosts the signed-in user's main screen: a four-tab bottom bar swaps cached fragments into one
 * container, and EventBus subscriptions react to network changes, forced re-login and requests to
 * jump to a tab. On resume, worker-thread requests check the firmware version and fetch unread
 * counts. Their results return to the main thread through the main-thread handler or sticky
 * events. Locally stored exercise records are uploaded in two steps, image first and then the
 * record, and each local row is deleted only after the server confirms it. An app-update check can
 * lead to a storage-permission request and an APK download, whose progress, dialog closing and
 * install go through MyHandler in that order. Broadcast receivers and the EventBus registration
 * are set up in init and released in onDestroy.
 */
package com.renronex.isuke.isuke;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.activity.health.HealthReportActivity;
import com.renronex.isuke.isuke.activity.home.MySetWarningAty;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.other.AlarmNotifyActivity;
import com.renronex.isuke.isuke.activity.run.RunActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmNotify;
import com.renronex.isuke.isuke.bean.AppVersion;
import com.renronex.isuke.isuke.bean.ArmletDataBean;
import com.renronex.isuke.isuke.bean.BleConnectEvent;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.HardwearInfo;
import com.renronex.isuke.isuke.bean.SaveArmletDataOK;
import com.renronex.isuke.isuke.bean.UnreadMsgBean;
import com.renronex.isuke.isuke.databinding.ActivityMainBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.greendao.ArmletDataGao;
import com.renronex.isuke.isuke.greendao.ArmletDataGaoDao;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.msg.HasHardwearUpdateMsg;
import com.renronex.isuke.isuke.msg.MsgAllReadEvent;
import com.renronex.isuke.isuke.msg.NetEvent;
import com.renronex.isuke.isuke.msg.UnreadMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.HardwearRequest;
import com.renronex.isuke.isuke.request.SaveArmletDataRequest;
import com.renronex.isuke.isuke.request.UnreadMsgNewRequest;
import com.renronex.isuke.isuke.request.UpdateAppRequest;
import com.renronex.isuke.isuke.service.MyBroadcastReceiver;
import com.renronex.isuke.isuke.utils.GreenDaoUtils;
import com.renronex.isuke.isuke.utils.HttpNet;
import com.renronex.isuke.isuke.utils.NotificationsUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.BottomBar;
import com.renronex.isuke.isuke.view.BottomBarTab;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.white.progressview.HorizontalProgressView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

/**
 * 程序主页面activity
 */
public class MainActivity extends BaseAty {
    /**
     * Set in initView; the network banner, bottom bar and fragment container are all reached
     * through it, so event handlers assume initView has already run.
     */
    private ActivityMainBinding mBinding;
    private FragmentManager manager;

    /**
     * Returns the tab index last passed to switchFragment, 0 to 3.
     */
    public int getCurrentPostion() {
        return currentPostion;
    }

    private FragmentTransaction transaction;
    /**
     * Index of the visible tab; starting at 0 makes the first tab the initial screen.
     */
    public int currentPostion = 0;
    /**
     * Message codes for MyHandler; handleMessage tests REFRESH_DATA by its literal value 0.
     */
    private static final int CLOSE_DIALOG = 1;
    private static final int DOWNLOAD_OK = 2;
    private static final int REFRESH_DATA = 0;
    private static final int REFRESH_DATA_SIZE = 4;
    /**
     * Divisor for the download percentage; starting at 1 avoids division by zero before the real
     * length arrives, and a non-positive length later suppresses progress updates.
     */
    private long totalSize = 1;
    /**
     * Reused by every MessageDialog this class shows; each new dialog overwrites the reference,
     * and only showBleDialog dismisses the previous one first.
     */
    private MessageDialog messageDialog;
    private Fragment currentFragment = null;
    /**
     * Written on a worker thread by requestUpData and read later by permssionCheck and downLoad,
     * which need it non-null.
     */
    private AppVersion appVersion;
    private MyHandler myHandler;
    /**
     * The download progress dialog; CLOSE_DIALOG dismisses it.
     */
    private Dialog dialog;
    /**
     * Null whenever no progress dialog is open, which is how MyHandler knows to ignore late
     * progress and size messages.
     */
    private HorizontalProgressView progressView;
    /**
     * Category of the current or history device read in init; the value 5 enables the Bluetooth
     * state receiver and its dialogs.
     */
    private int bigType;
    private String mac;
    public static boolean from = false;
    private boolean mDestoryFlag = false;
    /**
     * MAC of the bound device at the last onResume, or empty when the user had no current device.
     */
    private String mLastDevice = "";


    /**
     * 网络变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEvent(NetEvent netEvent) {
        // When the connection returns, the offline banner is hidden and pending local exercise
        // records are sent again.
        if (netEvent.getConnectNetState()) {
            mBinding.tvBadwork.setVisibility(View.GONE);
            getLocalRecord();
        } else {
            mBinding.tvBadwork.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void inits(Bundle savedInstanceState) {
        super.inits(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initData, which reads getIntent(), sees the extras of this
        // new launch.
        setIntent(intent);
        String flag = intent.getStringExtra("flag");
        Log.d("ZJW_LOG", "flag:" + flag);
        // Notification redirects in initData run only when the launch carried a flag extra.
        if (flag != null) {
            initData();
        }
        // If the signed-in user's type changed, the cached fragments were built for the old type,
        // so the cache is cleared and the bar is reset to the first tab.
        if (BaseApplication.getUser_2().getUserType() != BaseApplication.USER_TYPE) {
            BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
            //清空缓存界面
            FragmentFactory.fragmentMaps.clear();
            mBinding.bottomBar.setCurrentItem(0);
        }
    }

    /**
     * Confirming opens the warning settings screen for the current device's id, so a current
     * device must exist by then; cancelling only closes the dialog.
     */
    private void showToWarnDialog() {
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.main_device_noremind));
        bundle.putString("cancel", UIUtils.getString(R.string.main_know));
        bundle.putString("confirm", UIUtils.getString(R.string.main_permission_ok));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onConfirm(Dialog dialog) {
                Intent intent = new Intent(getApplicationContext(), MySetWarningAty.class);
                intent.putExtra("deviceId", BaseApplication.getUser_2().getDevice().getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 结束跑步弹框
     */
    private void showEndRun() {
        // The wording depends on whether the run ended too short to count, as flagged in
        // RunActivity.mDistanceShort.
        String msg = RunActivity.mDistanceShort ? UIUtils.getString(R.string.run_dialog_end_no_tips)
                : UIUtils.getString(R.string.run_dialog_end_tips);

        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", msg);
        bundle.putString("cancel", "");
        bundle.putString("confirm", UIUtils.getString(R.string.run_dialog_end_ok));
        messageDialog.setArguments(bundle);
        // Not cancelable, so the only way out is the confirm button, which dismisses it.
        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();
            }
        });
    }


    /**
     * 设备更新弹框
     **/
    private void showUpDevice(HardwearInfo hardwearInfo) {
        // Both buttons save the offered firmware version and set the "show" flag. Because of that,
        // updateHardwearUI shows this dialog again for the same version only when the update is
        // forced.
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", UIUtils.getString(R.string.hardwear_dialog_title));
        bundle.putString("content", UIUtils.getString(R.string.hardwear_dialog_content));
        bundle.putString("cancel", UIUtils.getString(R.string.hardwear_dialog_cancel));
        bundle.putString("confirm", UIUtils.getString(R.string.hardwear_dialog_ok));
        messageDialog.setArguments(bundle);
        messageDialog.setCancelable(false);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
                PreferenceUtil.commitString("hardVserion", hardwearInfo.getSoftVersion());
                PreferenceUtil.commitBoolean("show", true);
            }

            @Override
            public void onConfirm(Dialog dialog) {
                Intent intent = new Intent(getApplicationContext(), DeviceManager.class);
                intent.putExtra(Constant.Type, Constant.UPDATE_DEVICE);
                startActivity(intent);

                PreferenceUtil.commitString("hardVserion", hardwearInfo.getSoftVersion());
                PreferenceUtil.commitBoolean("show", true);
            }
        });
        // Setting mExit makes updateHardwearUI return early on later resumes, so this dialog
        // appears at most once while the flag stays set.
        BaseApplication.mExit = true;
    }


    /**
     * 获取本地存储的记录
     */
    private void getLocalRecord() {
        // Loads every pending exercise record stored for the current user's id; an empty list
        // means nothing is sent.
        List<ArmletDataGao> list = GreenDaoUtils.getInstance().getmDaoSession().getArmletDataGaoDao().queryBuilder()
                .where(ArmletDataGaoDao.Properties.UserId.eq(BaseApplication.getUser_2().getId()))
                .list();
        // Each row is rebuilt as an ArmletDataBean and handed to upLoadAvatar, which uploads the
        // image if there is one and then the record. Every step runs on the thread pool, so this
        // loop returns at once.
        for (ArmletDataGao gao : list) {
            ArmletDataBean armletDataBean = new ArmletDataBean();
            armletDataBean.setUrl(gao.getUrl());
            armletDataBean.setConsume(gao.getConsume());
            armletDataBean.setDeviceId(gao.getDeviceId());
            armletDataBean.setMac(gao.getMac());
            armletDataBean.setHrError(gao.getHrError());
            armletDataBean.setDate(gao.getDate());
            armletDataBean.setRunType(gao.getRunType());
            armletDataBean.setEndTime(gao.getEndTime());
            armletDataBean.setStartTime(gao.getStartTime());
            armletDataBean.setKilometres(gao.getKilometres());
            armletDataBean.setType(gao.getType());
            armletDataBean.setRate(gao.getRate());
            armletDataBean.setTotalTime(gao.getTotalTime());
            armletDataBean.setHasDevice(gao.getHasDevice());
            armletDataBean.setDeviceId(gao.getDeviceId());
            String jsonData = gao.getRunPointStr();
            Gson gson = new Gson();
            // Run points are stored as a JSON string; Gson turns them back into a list, and a null
            // string yields a null list.
            List<ArmletDataBean.RunPoint> list2 = gson.fromJson(jsonData, new TypeToken<List<ArmletDataBean.RunPoint>>() {
            }.getType());
            armletDataBean.setRunList(list2);
            // The row's primary key travels with the bean so that upLocalRecordData can delete
            // exactly this row after a confirmed upload.
            upLoadAvatar(gao.getUrl(), armletDataBean, gao.getId());
        }
    }

    /**
     * 上报运动记录
     */
    private void upLocalRecordData(ArmletDataBean armletDataBean, long id) {
        // loadData is a blocking network call, so it runs on the shared worker pool.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The record's user id is taken from the current device. If no device is
                    // bound, the resulting exception is caught below, and the row stays for a
                    // later attempt.
                    armletDataBean.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
                    SaveArmletDataRequest smsRequest = new SaveArmletDataRequest(BaseApplication.getUser_2().getToken(), armletDataBean);
                    SaveArmletDataOK saveArmletDataOK = smsRequest.loadData();
                    // Success means the server returned a non-empty id. Otherwise the local row is
                    // kept and sent again on the next resume or reconnect.
                    if (saveArmletDataOK == null || TextUtils.isEmpty(saveArmletDataOK.getId())) {
                    } else {
                        // Deleting only after the server acknowledges keeps a record from being
                        // lost if the upload fails.
                        GreenDaoUtils.getInstance().getmDaoSession().getArmletDataGaoDao().deleteByKey(id);
                        Log.d("chenxi", "运动记录上传成功,删除本地id:" + id);
                    }
                } catch (Exception e) {
                    Log.d("chenxi", "运动记录上传失败,本地id:" + id + " " + e.toString());
                }
            }
        });

    }

    /**
     * 上传照片
     *
     * @param imagepath
     */
    private void upLoadAvatar(String imagepath, ArmletDataBean armletDataBean, long id) {
        // No image path: the record goes straight to the record upload with an empty url, skipping
        // the image request.
        if (imagepath == null || imagepath.length() == 0) {
            armletDataBean.setUrl("");
            upLocalRecordData(armletDataBean, id);
            return;
        }

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                RequestParams params;
                // The endpoint base depends on whether the international build flag is set; the
                // path is the same in both cases.
                if (BaseApplication.IS_INTERNATIONAL) {
                    params = new RequestParams(RetrofitUtils.baseUrl2 + "app/armlet/saveSportImg");
                } else {
                    params = new RequestParams(RetrofitUtils.baseUrl + "app/armlet/saveSportImg");
                }

                params.addHeader("token", BaseApplication.getUser_2().getToken());
                UIUtils.print("request!!!avatar" + imagepath);
                List<KeyValue> mPostData = new ArrayList<KeyValue>();
                // The image is sent as a multipart part named "img", read from the stored local
                // file path.
                mPostData.add(new KeyValue("img", new File(imagepath)));
                MultipartBody body = new MultipartBody(mPostData, "UTF-8");
                params.setRequestBody(body);

                // xUtils posts asynchronously, so the record upload continues from these callbacks
                // rather than from this thread.
                x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                    @Override
                    public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                        // A failed image upload still sends the record, only without an image url.
                        armletDataBean.setUrl("");
                        upLocalRecordData(armletDataBean, id);
                    }

                    @Override
                    public void onSuccess(String result) {
                        UIUtils.print("request!!!" + result);
                        try {
                            JSONObject object = new JSONObject(result);
                            // Only a success code forwards the record with the returned url. A
                            // different code or unparsable JSON sends nothing, and the local row
                            // stays for a retry.
                            if (object.getString("code").equals(RetrofitUtils.SUCCESS)) {
                                JSONObject object2 = object.getJSONObject("data");
                                String data = object2.getString("url");
                                armletDataBean.setUrl(data);
                                upLocalRecordData(armletDataBean, id);
                            }
                        } catch (JSONException e) {
                            Log.d("chenxi", "!!!....e:" + e.toString());
                        }
                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        String str = msg.getWord();
        UIUtils.print("request!!!onEvent///" + str);
        // Only the re-login signal is handled; the push alias is removed with sequence number 1
        // before the dialog offers the way back to login.
        if (str.equals(Constant.LOGINAGAIN)) {
            JPushInterface.deleteAlias(getApplicationContext(), 1);
            showLoginAgainDialog();
        }
    }


    private void showLoginAgainDialog() {
        // All Bluetooth connections are dropped first, so the device is not held while the session
        // is being ended.
        BleManager.getInstance().disconnectAllDevice();
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.main_accout_error));
        bundle.putString("cancel", "");
        bundle.putString("confirm", UIUtils.getString(R.string.main_permission_ok));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
                // Cancel and confirm do the same thing: mark the next start as a first login,
                // clear both fragment caches, clear and persist the user, close activities through
                // exit(), then open the login screen.
                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                BaseApplication.setUser(null);
                PreferenceUtil.saveUser(MainActivity.this, BaseApplication.getUser_2());
                exit();
                startActivity(new Intent(getApplicationContext(), LoginAty.class));
            }

            @Override
            public void onConfirm(Dialog dialog) {
                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                BaseApplication.setUser(null);
                PreferenceUtil.saveUser(MainActivity.this, BaseApplication.getUser_2());
                exit();
                startActivity(new Intent(getApplicationContext(), LoginAty.class));
            }
        });
    }


    @Override
    protected void init() {
        // initView builds the tab labels from this array, so init must have filled it before
        // initView runs.
        mMainButton = UIUtils.getStringArr(R.array.main_arr);
        //注册org.greenrobot.eventbus观察者
        EventBus.getDefault().register(this);
        // Paired with unRegisterBrodcast in onDestroy.
        registerBrodcast();

        // If notifications are disabled, a toast is shown and the notification settings page is
        // opened with request code 0.
        if (!NotificationsUtils.isNotifyEnabled(this)) {
            ToastUtil.show("为了您更好的使用，请先开启通知栏权限！");
            startAppSetting(this, 0);
        }

        // The current device takes priority, and the history device is the fallback. If neither
        // exists, bigType stays 0 and no Bluetooth receiver is registered.
        if (BaseApplication.getUser_2().getDevice() != null || BaseApplication.getUser_2().getHisDevice() != null) {
            DeviceInfo deviceInfo = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice();
            bigType = deviceInfo.getBigType();
            mac = deviceInfo.getMac();
            // receiver stays null for any other category, which is why unRegisterBrodcast
            // null-checks it.
            if (bigType == 5) {
                receiver = new BluetoothListenerReceiver();
                registerReceiver(receiver, makeFilter());
            }
        }
    }

    /**
     * Tab labels indexed 0 to 3; the array resource needs at least four entries or initView fails
     * with an index error.
     */
    private String[] mMainButton;

    @Override
    protected void initView() {
        //状态栏字体深色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .addTag("BaseAty")
                .init();
        // After this call mBinding is non-null; every later view access goes through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Four tabs are added in this order; their positions are the indexes that switchFragment
        // passes to FragmentFactory.
        mBinding.bottomBar.addItem(new BottomBarTab(this, R.mipmap.ic_01realtime, mMainButton[0]))
                .addItem(new BottomBarTab(this, R.mipmap.ic_tab_report, mMainButton[1]))
                .addItem(new BottomBarTab(this, R.mipmap.ic_tab_find, mMainButton[2]))
                .addItem(new BottomBarTab(this, R.mipmap.ic_tab_profile, mMainButton[3]));
        // Created before requestUpData, because a forced update can reach downLoad, which sends
        // messages through myHandler.
        myHandler = new MyHandler(this);

        // The app version check runs on a worker thread and may later show an update dialog
        // through updateUI.
        requestUpData();
        // The first fragment comes from this explicit call. The bar is then synced to it, and the
        // tab listener is attached last.
        switchFragment(currentPostion);
        mBinding.bottomBar.setCurrentItem(currentPostion);
        mBinding.bottomBar.setOnTabSelectedListener(mTabListener);
    }


    @Override
    protected void initEvent() {
    }

    @Override
    protected void loadingData(String content) {
    }

    @Override
    protected void initData() {
        // Clears the unread badge on the fourth tab before any redirect.
        mBinding.bottomBar.getItem(3).setUnreadCount(0);
        // A ToDetail bundle opens the alarm list. Otherwise a TO_HEALTH bundle must carry a
        // non-null AlarmNotify under "health", which is used to open that report.
        if (getIntent().getBundleExtra(Constant.ToDetail) != null) {
            startActivity(new Intent(MainActivity.this, AlarmNotifyActivity.class));
            Log.i(TAG, "launchParam exists, redirect to DetailActivity");
        } else {
            Bundle bundle = getIntent().getBundleExtra(Constant.TO_HEALTH);
            if (bundle != null) {
                Log.i(TAG, "launchParam exists, redirect to HealthReportActivity");
                AlarmNotify alarmNotify = (AlarmNotify) bundle.getSerializable("health");
                Intent intent = new Intent(MainActivity.this, HealthReportActivity.class);
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setType(0);
                deviceInfo.setUserId(alarmNotify.getUserId());
                deviceInfo.setId(alarmNotify.getDeviceId());
                deviceInfo.setRemark(alarmNotify.getNickName());
                deviceInfo.setMac(alarmNotify.getMac());
                // The device named in the notification becomes the user's current device and is
                // saved. The change is persistent, not limited to the opened report.
                BaseApplication.getUser_2().setDevice(deviceInfo);
                PreferenceUtil.saveUser(this, BaseApplication.getUser_2());
                intent.putExtra("date", alarmNotify.getDate());
                intent.putExtra("type", alarmNotify.getType());
                startActivity(intent);
                Log.i(TAG, "launchParam exists, redirect to ReportDataAty");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("chenxi", "MainActivity onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("chenxi", "MainActivity onResume:" + HomeFragment.isForeground);
        // Every resume checks firmware and refreshes unread counts, each on the worker pool.
        requestHardwearUpdata();
        requestUnreadMsg();
        if (BaseApplication.getUser_2().getDevice() != null) {
            if (mLastDevice.equals(BaseApplication.getUser_2().getDevice().getMac())) {
            } else {
            }
            // Remembers which MAC was current at this resume.
            mLastDevice = BaseApplication.getUser_2().getDevice().getMac();
        } else {
            mLastDevice = "";
        }

        // RunActivity sets mTimeout when a run ended on a timeout. Both flags are cleared right
        // after the dialog is shown, so it appears only once per timeout.
        if (RunActivity.mTimeout) {
            showEndRun();
            RunActivity.mDistanceShort = false;
            RunActivity.mTimeout = false;
        }

        // Pending exercise records are retried on every resume, not only after a network change.
        getLocalRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceReal(DeviceRealMsg msg) {
        Log.i(TAG, "onDeviceReal onDeviceReal onDeviceReal");
        // The event supplies the tab index. The fragment is switched first, and then the bar is
        // updated to match.
        currentPostion = msg.getIndex();
        switchFragment(currentPostion);
        mBinding.bottomBar.setCurrentItem(currentPostion);
    }

    /**
     * Delivered on a background thread, which is fine because requestUnreadMsg only queues work on
     * the pool.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateMsg(MsgAllReadEvent msgAllReadEvent) {
        Log.d("chenxi", "-------updateMsg()");
        requestUnreadMsg();
    }


    /**
     * Only selecting a different tab switches fragments; unselect and reselect do nothing.
     */
    private BottomBar.OnTabSelectedListener mTabListener = new BottomBar.OnTabSelectedListener() {

        @Override
        public void onTabSelected(int position, int prePosition) {
            UIUtils.print("底部Tab选择 onTabSelected:" + position);
            switchFragment(position);
        }

        @Override
        public void onTabUnselected(int position) {

        }

        @Override
        public void onTabReselected(int position) {
        }
    };

    /**
     * Fragments come from FragmentFactory's cache, which other code clears when the user or login
     * changes. Each switch replaces the container's fragment and adds the transaction to the back
     * stack. commitAllowingStateLoss lets a switch triggered by an event after state is saved go
     * through instead of throwing.
     */
    private void switchFragment(int position) {
        currentPostion = position;
        UIUtils.print("底部Tab选择 :" + position);
        Fragment fragment = FragmentFactory.createFragment(position);
        if (position == 0) {
            UIUtils.print("切换首页fragment，当前hashCode:" + fragment.hashCode());
        }
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.contentLayout, fragment);
        //将fragment添加到返回栈
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        //过渡动画  淡化
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);


        // Every branch applies the same dark-font, white status bar, except one case that leaves
        // the bar as it was: the second tab for user type 0 whose current device has typeId 9.
        if (currentPostion == 1 && BaseApplication.getUser_2().getUserType() == 0 && BaseApplication.getUser_2().getDevice() != null) {
            if (BaseApplication.getUser_2().getDevice().getTypeId() == 9) {

            } else {//设置状态栏字体深色
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .addTag("BaseAty")
                        .init();
            }
        } else if (position == 3) {
            //状态栏字体深色
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .addTag("BaseAty")
                    .init();
        } else {
            //状态栏字体深色
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .addTag("BaseAty")
                    .init();
        }
    }


    @Override
    protected void onDestroy() {
        // Tears down what init registered: the EventBus subscriber, Bluetooth connections and both
        // broadcast receivers.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BleManager.getInstance().disconnectAllDevice();
        unRegisterBrodcast();
    }

    /**
     * Stores the fetched version in appVersion before calling updateUI. A null result or any
     * exception means no prompt.
     */
    private void requestUpData() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    UpdateAppRequest updateAppRequest = new UpdateAppRequest();
                    appVersion = updateAppRequest.loadData();
                    if (appVersion != null)
                        updateUI(appVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The counts are posted sticky, so a fragment that subscribes later still gets the latest
     * values. A null response posts all zeros, and an exception posts nothing.
     */
    private void requestUnreadMsg() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    UnreadMsgNewRequest request = new UnreadMsgNewRequest();
                    UnreadMsgBean msgBean = request.loadData();
                    if (msgBean != null) {
                        EventBus.getDefault().postSticky(new UnreadMsg(msgBean.getSystemC(), msgBean.getAlarmC(), msgBean.getDeviceC(), msgBean.getFriendC()));
                    } else {
                        EventBus.getDefault().postSticky(new UnreadMsg(0, 0, 0, 0));
                    }
                } catch (Exception e) {
                    UIUtils.print("请求未读消息异常：" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * A null result or an exception is ignored; otherwise updateHardwearUI decides on the main
     * thread whether to prompt.
     */
    private void requestHardwearUpdata() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    HardwearRequest hardwearRequest = new HardwearRequest();
                    HardwearInfo hardwearInfo = hardwearRequest.loadData();
                    if (hardwearInfo != null) {
                        updateHardwearUI(hardwearInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The comparison runs on the main thread because both outcomes show UI. A server versionCode
     * above the installed one starts an update. force 0 gives an optional dialog, and any other
     * value goes straight to the permission check and download.
     */
    private void updateUI(AppVersion appVersion) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (UIUtils.getAppVersionCode(MainActivity.this) < appVersion.getVersionCode()) {
                    if (appVersion.getForce() == 0) {
                        showTips(appVersion.getVersionName(), appVersion.getContent());
                    } else {
                        permssionCheck();
                    }
                }
            }
        });
    }

    /**
     * The firmware update count is always posted sticky, even when no dialog follows. Example:
     * saved version "1.2", show true, offer "1.2" with status 0 gives no dialog. The same offer
     * with status 1 shows the dialog. An offer of "1.3" shows it because the version differs. A
     * count below 1 or an empty version stops before any dialog, and so does mExit being set.
     */
    private void updateHardwearUI(HardwearInfo hardwearInfo) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                String hardVserion = PreferenceUtil.getString("hardVserion", "");
                boolean show = PreferenceUtil.getBoolean("show", false);

                EventBus.getDefault().postSticky(new HasHardwearUpdateMsg(hardwearInfo.getNum()));
                if (hardwearInfo.getNum() < 1 || TextUtils.isEmpty(hardwearInfo.getSoftVersion())) {
                    return;
                }

                if (BaseApplication.mExit) {
                    return;
                }

                if (hardVserion.equals(hardwearInfo.getSoftVersion())) {
                    if (hardwearInfo.getStatus() == 1) {//强制更新
                        showUpDevice(hardwearInfo);
                    } else if (!show) {
                        showUpDevice(hardwearInfo);
                    }
                } else {
                    showUpDevice(hardwearInfo);
                }
            }
        });
    }


    /**
     * On API 23 and later, storage read and write permissions are requested with a rationale
     * dialog whose buttons continue or cancel the request. If granted, downLoad runs; if denied, a
     * toast explains. Older versions download directly. Either path reads appVersion, so it must
     * already be set.
     */
    private void permssionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                            List<String> permissionNames = Permission.transformText(context, data);
                            String message = UIUtils.getString(R.string.main_permission_content) + "\n" + permissionNames;

                            new AlertDialog.Builder(context)
                                    .setCancelable(false)
                                    .setTitle(UIUtils.getString(R.string.main_permission_title))
                                    .setMessage(message)
                                    .setPositiveButton(UIUtils.getString(R.string.main_permission_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.execute();
                                        }
                                    })
                                    .setNegativeButton(UIUtils.getString(R.string.main_permission_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.cancel();
                                        }
                                    })
                                    .show();
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            downLoad(appVersion.getUrl());
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            ToastUtil.show(UIUtils.getString(R.string.main_permission_sdk));
                        }
                    })
                    .start();
        } else {
            downLoad(appVersion.getUrl());
        }
    }

    /**
     * Optional-update dialog. The close icon just dismisses it, while the update button starts the
     * permission check before dismissing. It cannot be closed by touching outside.
     */
    private void showTips(String name, String content) {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_update_app, null, false);
        ImageView cancel = viewDialog.findViewById(R.id.img_cancel);
        TextView version = viewDialog.findViewById(R.id.tv_version);
        Button update = viewDialog.findViewById(R.id.btn_update);
        TextView tvContent = viewDialog.findViewById(R.id.tv_content);
        version.setText("V" + name);
        if (content == null) {
            content = "";
        }
        // Server text may contain a literal backslash followed by n; for example "fix\\nspeed"
        // becomes two lines.
        content = content.replace("\\n", "\n");
        tvContent.setText(getResources().getString(R.string.app_update_content, content));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permssionCheck();
                dialog.dismiss();
            }
        });

        dialog.setContentView(viewDialog);
        // Window attributes are changed after setContentView, making the dialog full width and as
        // tall as its content.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Not cancelable by back or outside touch; only a CLOSE_DIALOG message closes it. It also sets
     * the fields that MyHandler updates.
     */
    private void showProgress(String name, String content) {
        dialog = new Dialog(this, R.style.dialog);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_update_app_progress, null, false);
        progressView = viewDialog.findViewById(R.id.pb_progress);
        TextView version = viewDialog.findViewById(R.id.tv_version);
        TextView tvContent = viewDialog.findViewById(R.id.tv_content);
        version.setText("V" + name);
        if (content == null) {
            content = "";
        }
        content = content.replace("\\n", "\n");
        tvContent.setText(getResources().getString(R.string.app_update_content, content));
        dialog.setContentView(viewDialog);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 显示进度dialog并下载安装包
     *
     * @param url
     */
    private void downLoad(String url) {
        // The progress dialog is created on the calling main thread before the download starts, so
        // progressView exists when the first messages arrive.
        showProgress(appVersion.getVersionName(), appVersion.getContent());
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // The callbacks run on OkHttp's threads, so every UI change goes through myHandler
                // messages.
                HttpNet.httpDownLoadApk(url, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        ToastUtil.show(UIUtils.getString(R.string.main_download_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            myHandler.sendEmptyMessage(CLOSE_DIALOG);
                            ToastUtil.show(UIUtils.getString(R.string.main_download_error));
                        } else {
                            InputStream inputStream = null;
                            FileOutputStream outputStream = null;
                            File file = null;
                            try {
                                long currentCount = 0;
                                inputStream = response.body().byteStream();
                                // contentLength is -1 when the server gives no length. MyHandler
                                // then stores a non-positive total and skips percentage updates.
                                long contentLength = response.body().contentLength();
                                Message msg1 = myHandler.obtainMessage();
                                msg1.what = REFRESH_DATA_SIZE;
                                Bundle bundle = new Bundle();
                                bundle.putLong("size", contentLength);
                                msg1.setData(bundle);
                                myHandler.sendMessage(msg1);
                                // The APK goes in the app cache directory, named after the version
                                // name; any file with that name is deleted first so it is not
                                // appended to.
                                file = new File(getCacheDir(), "iSuke_" + appVersion.getVersionName() + ".apk");
                                if (file.exists()) {
                                    file.delete();
                                }
                                outputStream = new FileOutputStream(file);
                                byte[] buf = new byte[1024];
                                int len = 0;
                                // A progress message is sent after every read, including the final
                                // one. Example: a 3000-byte body read as 1024, 1024, 952, -1
                                // reports 1024, 2048, 3000, 3000. Math.max keeps the -1 from
                                // lowering the count.
                                while (true) {
                                    len = inputStream.read(buf);
                                    currentCount += Math.max(len, 0);
                                    // 发送消息更新进度
                                    Message msg = myHandler.obtainMessage();
                                    msg.what = REFRESH_DATA;
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putLong("progress", currentCount);
                                    msg.setData(bundle1);
                                    myHandler.sendMessage(msg);
                                    // At end of stream the file is flushed and DOWNLOAD_OK carries
                                    // it to the handler for installation.
                                    if (len <= 0) {
                                        outputStream.flush();
                                        // 发送消息  下载完毕
                                        Message msg2 = myHandler.obtainMessage();
                                        msg2.what = DOWNLOAD_OK;
                                        msg2.obj = file;
                                        myHandler.sendMessage(msg2);
                                        break;
                                    }
                                    // The write comes after the end check, so a -1 length is never
                                    // written.
                                    outputStream.write(buf, 0, len);
                                }
                            } catch (Exception e) {
                                ToastUtil.show(UIUtils.getString(R.string.main_download_error));
                            } finally {
                                // CLOSE_DIALOG is sent on every path, including success. There it
                                // is queued after DOWNLOAD_OK, so the install starts before the
                                // dialog closes.
                                myHandler.sendEmptyMessage(CLOSE_DIALOG);
                                try {
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 处理下载进度、关闭dialog及安装软件
     */
    private static class MyHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding a finished activity; messages
         * arriving after it is collected are dropped.
         */
        private WeakReference<MainActivity> reference;

        public MyHandler(MainActivity mainActivity) {
            reference = new WeakReference<MainActivity>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity activity = reference.get();
            if (activity != null) {
                // Percent = bytes * 100 / totalSize; for example, 512000 of 2048000 gives 25.
                // Updates are skipped once the dialog has closed or when the total is not
                // positive.
                if (msg.what == 0) {
                    if (activity.progressView != null && activity.totalSize > 0) {
                        long temp = msg.getData().getLong("progress");
                        long curProgress = temp * 100 / activity.totalSize;
                        Log.d("chenxi", "进度条:" + curProgress + " progress:" + temp + " total:" + activity.totalSize);
                        activity.progressView.setProgress((int)curProgress);
                    }
                } else if (msg.what == CLOSE_DIALOG) {
                    // Nulling progressView makes any progress or size message still in the queue a
                    // no-op.
                    if (activity.dialog != null) {
                        activity.dialog.dismiss();
                        activity.progressView = null;
                    }
                } else if (msg.what == DOWNLOAD_OK) {
                    File file = (File) msg.obj;
                    Utils.installApk(file, activity);
                } else if (msg.what == REFRESH_DATA_SIZE) {
                    // The real byte total is stored only while the dialog is open. The bar's
                    // maximum is fixed at 100 because progress is a percentage.
                    if (activity.progressView != null) {
                        activity.totalSize  = msg.getData().getLong("size");
                        activity.progressView.setMax(100);
                    }
                }
            }
        }
    }

    /**
     * Listens for adapter on/off and ACL disconnect broadcasts for the whole lifetime of this
     * activity.
     */
    private void registerBrodcast() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");   //蓝牙打开关闭
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    /**
     * Each receiver is null-checked; the Bluetooth state receiver exists only when the device
     * category was 5 at init.
     */
    private void unRegisterBrodcast() {
        if (myBroadcastReceiver != null) {
            unregisterReceiver(myBroadcastReceiver);
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


    private MyBroadcastReceiver myBroadcastReceiver;

    /**
     * 跳转到app应用详情页
     *
     * @param context
     * @param requestCode
     */
    public void startAppSetting(Activity context, int requestCode) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
            }
            context.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            //如果没有找到上述的对应方案，就考虑跳转到一个安全一点的点击，也就是应用详情
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivityForResult(intent, requestCode);
        }
    }


    private BluetoothListenerReceiver receiver;

    /**
     * Registered only for device category 5. Turning the adapter off prompts the user when the
     * current or history device has type 0. Turning it on posts a BleConnectEvent with status 999.
     * A missing state extra defaults to 0, which matches neither case.
     */
    class BluetoothListenerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF:
                        // Picks the current device, else the history device; one existed when the
                        // receiver was registered in init.
                        if (bigType == 5 && (BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice()).getType() == 0) {
                            showBleDialog();
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        if (bigType == 5) {
                            BleConnectEvent bleConnectEvent = new BleConnectEvent();
                            bleConnectEvent.setStatus(999);
                            EventBus.getDefault().post(bleConnectEvent);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only adapter state changes; ACL disconnects go to MyBroadcastReceiver instead.
     */
    private IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");   //蓝牙打开关闭
        return intentFilter;
    }

    /**
     * 显示开启蓝牙弹窗
     */
    public void showBleDialog() {
        // Closes whatever MessageDialog is currently shown so this prompt does not stack on top of
        // another.
        if (null != messageDialog) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", UIUtils.getString(R.string.ble_not_open));
        bundle.putString("cancel", UIUtils.getString(R.string.cancel));
        bundle.putString("confirm", UIUtils.getString(R.string.ble_sure));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // Confirming asks the system to turn Bluetooth on, with request code 1; the
                // resulting STATE_ON broadcast then reaches BluetoothListenerReceiver.
                messageDialog.dismiss();
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
            }
        });
    }
}
