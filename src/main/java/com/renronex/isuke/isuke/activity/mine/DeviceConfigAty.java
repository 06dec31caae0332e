/*
 * Sends a network name and password to a device so it can join Wi-Fi, either over Bluetooth LE or
 * through an Espressif EspTouch broadcast, chosen by the intent's "net" extra. On the Bluetooth
 * path a start press runs BlueConfig, connBleDevice and initBlueClient, then startScan looks for a
 * device whose name contains macContainSting, and toConfig connects, opens notifications and
 * writes the credential bytes in 20-byte chunks. Device notifications are parsed by parseBleData
 * into progress steps. On the Wi-Fi path WifiInit registers a receiver that fills the SSID field
 * and bassid, and wifiConfig then runs EsptouchAsyncTask. Both paths and their timeouts post
 * numbered messages to mHandler, which sets the progress bar, status texts and the binding's
 * status on the main thread.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchListener;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.espressif.iot.esptouch.util.EspNetUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityConfigBinding;
import com.renronex.isuke.isuke.factory.BlueFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.utils.ByteUtil;
import com.renronex.isuke.isuke.utils.CommunicationDataUtils;
import com.renronex.isuke.isuke.utils.EspUtils;
import com.renronex.isuke.isuke.utils.MyUtil;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.zyyoona7.popup.EasyPopup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;
import static com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED;

public class DeviceConfigAty extends BaseAty {
    private ActivityConfigBinding mBinding;
    /**
     * Set in initData from the "net" extra: 2 gives 1 and 3 gives 0, and any other value,
     * including the default 0, keeps Bluetooth mode.
     */
    int deviceType = 0;// 0 蓝牙配网 1 wifi配网
    /**
     * Substring that a scanned device's name must contain. initData replaces it with the last four
     * characters of a non-empty "mac" extra, so "A1B2C3D4E5F6" becomes "E5F6".
     */
    String macContainSting = "2023";
    /**
     * Popup built by showWifiPop that asks the user to connect the phone to Wi-Fi.
     */
    private PopupWindow iconpw;

    @Override
    protected void initView() {
        super.initView();
        // Every later method reaches its views through mBinding, so it must be assigned here
        // before any of them runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_config);
    }

    @Override
    protected void loadingData(String msg) {

    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.configdevice));
        Intent intent = getIntent();
        String mac = intent.getStringExtra("mac");
        // A missing "net" leaves deviceType at 0, and a missing "typeId" falls back to 2, which
        // selects the fast-flash image and tip.
        int net = intent.getIntExtra("net", 0);
        int typeId = intent.getIntExtra("typeId", 2);
        UIUtils.print("设备网络类型：" + net);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Type 8 shows the slow-flash tip, and types 2 and 4 show the fast-flash tip. Any other
        // type leaves the image and tip as the layout has them.
        if (typeId == 8) {
            Glide.with(this).load(R.mipmap.icon_config_dianzi).apply(options).into(mBinding.imgConnection);
            mBinding.tvTip.setText("请将设备通电，并确认指示灯进入慢闪状态");
        } else if (typeId == 2 || typeId == 4) {
            Glide.with(this).load(R.mipmap.icon_config_daizi).apply(options).into(mBinding.imgConnection);
            mBinding.tvTip.setText("请将设备通电，并确认指示灯进入快闪状态");
        }
        if (net == 2) {
            deviceType = 1;//wifi配网
            // In Wi-Fi mode the SSID field is filled by onWifiChanged and refreshWifiName from the
            // connected network, so the user cannot edit it.
            mBinding.etWifiName.setEnabled(false);
        } else if (net == 3) {
            deviceType = 0;
        }
        if (mac != null && mac.length() > 0) {
            macContainSting = mac.substring(mac.length() - 4);
        }
        mBinding.normal.righticon.setImageResource(R.mipmap.ic_problem2);
        mBinding.normal.righticon.setVisibility(View.VISIBLE);
        // Status 0 shows the input form. The handler switches to 1 while configuring and to 2 for
        // a result screen.
        mBinding.setStatus(0);
        // Bluetooth mode only needs the SSID prefilled. Wi-Fi mode also needs bassid, which
        // arrives through the receiver that WifiInit registers.
        if (deviceType == 0) {
            refreshWifiName();
        } else if (deviceType == 1) {
            WifiInit();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        super.initEvent();
        // The help icon opens a dimmed popup that uses the Bluetooth-specific help layout when
        // deviceType is 0. A new popup is created and stored in mCirclePop on every click.
        mBinding.normal.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                int layoutId = R.layout.pop_confighelp;
                if (deviceType == 0) {
                    layoutId = R.layout.pop_confighelp_blue;
                }
                mCirclePop = EasyPopup.create()
                        .setContentView(DeviceConfigAty.this, layoutId)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.4f)
                        .setDimColor(Color.BLACK)
                        .apply();

                mCirclePop.showAtAnchorView(mBinding.root, 0, 0, 0, 0);
                ImageView canlceview = mCirclePop.<ImageView>findViewById(R.id.cancle);
                canlceview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCirclePop.dismiss();
                    }
                });
            }
        });
        Utils.StringWatcher(mBinding.etWifiName);
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.toconfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // The button's current text acts as the screen state: a cancel label aborts, an
                // again label resets to the form, and any other label starts configuration.
                if (mBinding.toconfig.getText().equals(UIUtils.getString(R.string.cancelconfig))) {
                    mBinding.setStatus(0);//显示文字和按钮
                    // Both pending timeouts are dropped so a stale 500 or 510 message cannot later
                    // replace the restored form with a timeout screen.
                    mHandler.removeMessages(500);
                    mHandler.removeMessages(510);
                    if (mClient != null) {
                        // The listener is unregistered before disconnecting so this deliberate
                        // disconnect does not reach mBleConnectStatusListener and post the failure
                        // message 9.
                        mClient.unregisterConnectStatusListener(address, mBleConnectStatusListener);
                        mClient.disconnect(address);
                    }
                } else if (mBinding.toconfig.getText().equals(UIUtils.getString(R.string.againconfig))) {
                    mBinding.setStatus(0);
                    mBinding.toconfig.setText(UIUtils.getString(R.string.startconfig));
                } else {
                    //toconfig
                    if (TextUtils.isEmpty(mBinding.etWifiName.getText())) {
                        UIUtils.toast(UIUtils.getString(R.string.mine_wifi_name));
                        return;
                    }
                    // An empty password is rejected as well, so both fields must be filled before
                    // either path starts.
                    if (TextUtils.isEmpty(mBinding.etWifiPwd.getText())) {
                        UIUtils.toast(UIUtils.getString(R.string.mine_wifi_pwd));
                        return;
                    }
                    // These fields are what toConfig later packs for Bluetooth. The Wi-Fi path
                    // receives them as arguments.
                    wifiname = mBinding.etWifiName.getText().toString();
                    wifipwd = mBinding.etWifiPwd.getText().toString();
                    if (deviceType == 0) {
                        BlueConfig();
                    } else if (deviceType == 1) {
                        // An empty bassid means no Wi-Fi info has been received yet. The press
                        // then reruns WifiInit instead of configuring, and the user must press
                        // again once onWifiChanged has filled it.
                        if (TextUtils.isEmpty(bassid)) {
                            WifiInit();
                        } else {
                            wifiConfig(wifiname, wifipwd);
                        }
                    }
                }
            }
        });
        mBinding.imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshWifiName();
                // Spins the refresh icon one full turn about its centre over one second and leaves
                // it unrotated afterwards.
                Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);//设置动画持续时间
                animation.setFillAfter(false);
                mBinding.imgRefresh.startAnimation(animation);
                UIUtils.buttonClick(mBinding.imgRefresh);
            }
        });
    }

    /**
     * Arms the 90 s Wi-Fi timeout first, then passes five arrays in the order doInBackground reads
     * them: SSID, BSSID, password, device count and broadcast flag. A count of "1" asks for one
     * result, and a broadcast byte of 0 makes setPackageBroadcast receive false. A task still
     * running is cancelled before the new one starts.
     */
    private void wifiConfig(String wifiname, String wifipwd) {
        mHandler.sendEmptyMessageDelayed(510, WIFI_OVERTIME);
        byte[] apSsid = ByteUtil.getBytesByString(wifiname);
        byte[] apPassword = ByteUtil.getBytesByString(wifipwd);
        byte[] apBssid = EspNetUtil.parseBssid2bytes(bassid);
        byte[] deviceCount = "1".getBytes();
        byte[] broadcast = {(byte) 0};
        if (mTask != null) {
            mTask.cancelEsptouch();
        }
        mTask = new EsptouchAsyncTask(DeviceConfigAty.this);
        mTask.execute(apSsid, apBssid, apPassword, deviceCount, broadcast);
    }

    //Wi-Fi配网的核心代码 BEGIN
    private void onEsptoucResultAddedPerform(final IEsptouchResult result) {
        UIUtils.print("WiFiConfig...配置成功");
        mHandler.sendEmptyMessage(111);
    }

    private boolean isSDKAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Checks the active network first. Without Wi-Fi it shows the connect popup. On Android P and
     * later, coarse location must be granted before the receiver is registered. On a grant,
     * onRequestPermissionsResult tries a Bluetooth scan rather than registering the receiver, so
     * the receiver waits until WifiInit runs again, for example from a start press with an empty
     * bassid.
     */
    private void WifiInit() {
        UIUtils.print("----WifiInit----");
        if (isWifi(this)) {
            refreshWifiName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQUEST_PERMISSION);
                } else {
                    registerBroadcastReceiver();
                }
            } else {
                registerBroadcastReceiver();
            }
        } else {
            showWifiPop();
        }
    }

    /**
     * Both actions end in onWifiChanged. A location provider change re-reads the current
     * connection info from WifiManager, because that broadcast carries no Wi-Fi info.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action == null) return;
            WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService
                    (Context.WIFI_SERVICE);
            switch (action) {
                case "android.location.PROVIDERS_CHANGED":
                    UIUtils.print("wificonfig...wifiInfo" + mWifiManager.getConnectionInfo().toString());
                    onWifiChanged(mWifiManager.getConnectionInfo());

                    onLocationChanged();
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    WifiInfo wifiInfo;
                    // The Wi-Fi info carried by the broadcast is preferred, and the manager's
                    // current connection is the fallback.
                    if (intent.hasExtra(WifiManager.EXTRA_WIFI_INFO)) {
                        wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                    } else {
                        wifiInfo = mWifiManager.getConnectionInfo();
                    }
                    UIUtils.print("wificonfig...wifiInfo" + wifiInfo.toString());
                    onWifiChanged(wifiInfo);
                    break;
            }
        }
    };

    private void registerBroadcastReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // The location-provider action is only added on Android P and later, the same versions
        // where WifiInit requires location permission.
        if (isSDKAtLeastP()) {
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        }
        registerReceiver(mReceiver, filter);
    }

    private void onLocationChanged() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            final boolean gpsProviderEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            final boolean networkProviderEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    /**
     * A null info means no connection: the tag and bassid are cleared, and a running EspTouch task
     * is cancelled with a dialog about the changed network. Otherwise the SSID field, its tag and
     * bassid are refreshed from the new connection.
     */
    private void onWifiChanged(WifiInfo wifiInfo) {
        if (wifiInfo == null) {
            mBinding.etWifiName.setTag(null);
            bassid = "";
            if (mTask != null) {
                mTask.cancelEsptouch();
                mTask = null;
                new AlertDialog.Builder(this).setMessage(UIUtils.getString(R.string.mine_wifi_change))
                        .setNegativeButton(android.R.string.cancel, null).show();
            }
        } else {
            String ssid = wifiInfo.getSSID();
            // Android wraps names it can decode in double quotes, so "\"Home\"" becomes "Home". A
            // name without both quotes is kept as it is.
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            mBinding.etWifiName.setText(ssid);
            mBinding.etWifiName.setTag(ByteUtil.getBytesByString(ssid));
            byte[] originalSsidBytes = EspUtils.getOriginalSsidBytes(wifiInfo);
            // This second setTag replaces the first, so the tag ends up holding the bytes that
            // EspUtils.getOriginalSsidBytes returns.
            mBinding.etWifiName.setTag(originalSsidBytes);
            final String bssid = wifiInfo.getBSSID();
            // bassid is what wifiConfig later parses into the BSSID bytes, and a non-empty value
            // lets the start press go straight to wifiConfig.
            bassid = wifiInfo.getBSSID();
            UIUtils.print("wificonfig...!!!bassid--" + bassid);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final int frequency = wifiInfo.getFrequency();
            }
        }
    }

    private String bassid = "";
    /**
     * Caches the WifiManager and reads the current connection. The first and last characters are
     * always cut off, so "\"Office\"" gives "Office". When no name is available, Android's
     * "<unknown ssid>" becomes "unknown ssid", and the field is left unchanged.
     */
    private void refreshWifiName(){
        UIUtils.print("--refreshWifiName--");
        // 获取当前连接 WiFi 的SSID
        if (wifiManager == null)
            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            wifiInfo = wifiManager.getConnectionInfo();
        }

        if (wifiInfo != null) {
            String currentWifiSsid = wifiInfo.getSSID().toString();
            UIUtils.print("--currentWifiSsid--" + currentWifiSsid);
            if (currentWifiSsid == null || currentWifiSsid.length() < 1)
                return;
            String needSub = currentWifiSsid.substring(1, currentWifiSsid.length() - 1);
            if (needSub == null || needSub.equals("unknown ssid"))
                return;
            mBinding.etWifiName.setText(needSub);
        }
    }

    private WifiManager wifiManager;
    private WifiInfo wifiInfo;

    /**
     * Shows a non-focusable popup 330 dp wide, centred horizontally and 100 px from the top, and
     * dims the window to half alpha until it is dismissed. Both cancel controls close the
     * activity, and go_conn opens the system Wi-Fi settings.
     */
    private void showWifiPop(){
        View view1 = getLayoutInflater().inflate(R.layout.pop_wificonfig, null);
        iconpw = new PopupWindow(this);
        iconpw.setContentView(view1);
        iconpw.setFocusable(false);
        iconpw.setOutsideTouchable(false);
        iconpw.setBackgroundDrawable(new BitmapDrawable());

        iconpw.setWidth(UIUtils.dp2px(this, 330));
        iconpw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        iconpw.setFocusable(false);
        // Showing is posted to the root view so it happens after the view is attached. initData
        // can reach this method before the window exists.
        mBinding.root.post(new Runnable() {
            @Override
            public void run() {
                iconpw.showAtLocation(mBinding.root, Gravity.CENTER_HORIZONTAL, 0, 100);
            }
        });
        iconpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UIUtils.setBackgroundAlpha(1f, DeviceConfigAty.this);
            }
        });
        UIUtils.setBackgroundAlpha(0.5f, this);
        view1.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                iconpw.dismiss();
            }
        });
        view1.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                iconpw.dismiss();
            }
        });
        view1.findViewById(R.id.go_conn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);
                iconpw.dismiss();
            }
        });
    }

    /**
     * Returns true only when an active network exists and its type is Wi-Fi. No active network
     * gives false.
     */
    private static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Runs one EspTouch session on a background thread. It builds mEsptouchTask from the
     * parameters wifiConfig passes, blocks in executeForResults, and in onPostExecute sends
     * failures to message 6 and clears mTask. The activity is held through a WeakReference, while
     * mHandler and mEsptouchTask are used directly from the enclosing activity.
     */
    private class EsptouchAsyncTask extends AsyncTask<byte[], Void, List<IEsptouchResult>> {
        private WeakReference<DeviceConfigAty> mActivity;

        private final Object mLock = new Object();

        EsptouchAsyncTask(DeviceConfigAty activity) {
            UIUtils.print("wificonfig...!!!???11");
            mActivity = new WeakReference<>(activity);
        }

        /**
         * cancel(true) stops the AsyncTask, and interrupting mEsptouchTask ends the blocking
         * executeForResults call as well.
         */
        void cancelEsptouch() {
            cancel(true);
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }
        }

        @Override
        protected void onPreExecute() {
            UIUtils.print("wificonfig...!!!???22");
            Activity activity = mActivity.get();
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                }
            });
            UIUtils.print("wificonfig...!!!???正在配置...");
            // Message 110 switches the screen to progress at 30 with the configuring text.
            mHandler.sendEmptyMessage(110);
        }

        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {

            DeviceConfigAty activity = mActivity.get();
            int taskResultCount;
            synchronized (mLock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] deviceCountData = params[3];
                byte[] broadcastData = params[4];
                // The count string "1" parses to 1, and an empty array gives -1.
                taskResultCount = deviceCountData.length == 0 ? -1 : Integer.parseInt(new String(deviceCountData));
                Context context = activity.getApplicationContext();
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, context);
                mEsptouchTask.setPackageBroadcast(broadcastData[0] == 1);
                // The listener reports each device as it is found, and that report, not
                // onPostExecute, is what posts the success message 111.
                mEsptouchTask.setEsptouchListener(activity.myListener);
            }
            UIUtils.print("wificonfig...!!!???taskResultCount..." + taskResultCount);
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            DeviceConfigAty activity = mActivity.get();
            // A null result posts 6, which the handler ignores, and returns without clearing
            // mTask.
            if (result == null) {
                mHandler.sendEmptyMessage(6);
                return;
            }
            // Only the first result's cancelled and success flags decide the outcome. A cancelled
            // session skips both branches but still clears mTask below.
            IEsptouchResult firstResult = result.get(0);
            if (!firstResult.isCancelled()) {
                if (firstResult.isSuc()) {
                    int count = 0;
                    for (IEsptouchResult resultInList : result) {
                        count++;
                        if (count >= 5) {
                            break;
                        }
                    }
                    if (result.size() > 5) {
                    }
                    UIUtils.postTaskSafely(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(6);
                }
            }
            // Clearing mTask keeps a later wifiConfig from cancelling a finished task and keeps
            // onWifiChanged from showing the changed-network dialog for it.
            activity.mTask = null;
        }
    }

    private EsptouchAsyncTask mTask;
    private IEsptouchTask mEsptouchTask;
    /**
     * Delays in milliseconds (90 s) for the Bluetooth timeout message 500 and the Wi-Fi timeout
     * message 510.
     */
    private final int BLUE_OVERTIME = 90000;
    private final int WIFI_OVERTIME = 90000;
    /**
     * Passed to each EsptouchTask so every result found during a session is forwarded to
     * onEsptoucResultAddedPerform.
     */
    private IEsptouchListener myListener = new IEsptouchListener() {
        @Override
        public void onEsptouchResultAdded(final IEsptouchResult result) {
            onEsptoucResultAddedPerform(result);
        }
    };
    //Wi-Fi配网的核心代码 END
    private String wifiname = "CMCC-EDU";
    /**
     * Both credential fields are overwritten from the input fields on every start press before
     * either path reads them.
     */
    private String wifipwd = "YOUR_WIFI_PASSWORD";
    //蓝牙配网的核心代码BEGIN
    private void BlueConfig() {
        connBleDevice();
    }
    /**
     * Help popup created anew on each help-icon click. The cancel button inside it dismisses it.
     */
    private EasyPopup mCirclePop;

    /**
     * Created directly in connBleDevice, or taken from BlueFactory in initBlueClient if still
     * null. It is reused for scanning, connecting, writing and notifications.
     */
    private BluetoothClient mClient;

    private void connBleDevice() {
        UIUtils.print("startScan...蓝牙设备");
        if (mClient == null)
            mClient = new BluetoothClient(DeviceConfigAty.this);
        initBlueClient();
    }

    /**
     * The same request code is used for the Wi-Fi location request and the Bluetooth one. The
     * result handler cannot tell them apart and tries a Bluetooth scan on any grant while mClient
     * exists.
     */
    private final static int REQUEST_PERMISSION = 1;//定义一个权限标记

    /**
     * Returns true below Android M or when coarse location is already granted. Otherwise it fires
     * the permission request and returns false, and scanning then resumes from
     * onRequestPermissionsResult.
     */
    public boolean checkBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //版本判断
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //升级检测设备是否有定位服务权限
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // permissionBlue is 1 until answered, 0 when granted and -1 when denied. A grant
                // starts the Bluetooth scan that waited for it; a denial stops scanning.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionBlue = 0;
                    if (mClient != null) scanBluetooth();
                } else {
                    permissionBlue = -1;
                }
                break;
        }
    }
    private int permissionBlue = 1;
    /**
     * Without BLE support it only shows a toast. With Bluetooth off it registers the state
     * listener and asks to turn Bluetooth on, and the scan then starts from that listener. With
     * Bluetooth on, the scan starts once permission is confirmed.
     */
    private void initBlueClient() {
        if (mClient == null) {
            mClient = BlueFactory.getClient(this);
        }
        if (mClient.isBleSupported()) {
            if (mClient.isBluetoothOpened()) {//蓝牙开启了
                if(checkBluetoothPermission()){
                    scanBluetooth();
                }
            } else {//蓝牙没开
                mClient.registerBluetoothStateListener(mBluetoothStateListener);
                mClient.openBluetooth();
            }
        } else {
            UIUtils.toast(this, UIUtils.getString(R.string.mine_unsupport_ble));
        }
    }

    private boolean isBondBle = false;
    /**
     * Last on or off state reported to mBluetoothStateListener.
     */
    private boolean blueOpenOrClosed = false;
    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {

        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            // When Bluetooth turns on, scanning starts only with permission granted (not denied
            // here) and no device bound; a permission still being asked for starts it on the grant.
            blueOpenOrClosed = openOrClosed;
            if (openOrClosed) {
                if(checkBluetoothPermission() && permissionBlue != -1) {
                    if (mClient != null && !isBondBle) {
                        startScan();
                    }
                    if (mClient != null && !isBondBle) {
                        checkBluetoothPermission();
                    }
                }
            }
        }
    };

    /**
     * Starts a scan only if Bluetooth is on, so a grant that arrives while Bluetooth is off starts
     * nothing.
     */
    private void scanBluetooth() {
        if (mClient.isBluetoothOpened()) {//用户打开了蓝牙
            startScan();
            UIUtils.print("startconfig......startScan");
        }
    }

    private boolean isScan = false;
    private String address = "";
    /**
     * The search plan is three 3 s BLE rounds, one 5 s classic round and one 2 s BLE round, 16 s
     * in total. Message 0 shows progress 10, and message 11, armed for 10 s, stops the search with
     * a no-device screen unless a matching device removes it first.
     */
    private void startScan() {
        isScan = false;
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 3)
                .searchBluetoothClassicDevice(5000)
                .searchBluetoothLeDevice(2000)
                .build();
        mHandler.sendEmptyMessage(0);
        mHandler.sendEmptyMessageDelayed(11, 10000);
        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                UIUtils.print("SearchStarted……");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                //每扫描到一个设备，这里的回调代码就会执行一次。
                String name = device.getName();
                UIUtils.print("找到蓝牙设备：" + name);
                // Matching is by substring, so with macContainSting "E5F6" a device named
                // "ABC-E5F6" matches. The first match stops the search and moves on to toConfig.
                if (name.contains(macContainSting)) {//名称匹配成功
                    //这里已经找到一个设备了，可以选择停止搜索。
                    UIUtils.print("蓝牙名称匹配成功：" + name + "，停止扫描");
                    // Dropping message 11 keeps the no-device screen from replacing the connect
                    // progress.
                    mHandler.removeMessages(11);
                    mClient.stopSearch();
                    isScan = true;
                    address = device.getAddress();
                    toConfig();
                }
            }

            @Override
            public void onSearchCanceled() {
                UIUtils.print("取消蓝牙搜索");
            }

            @Override
            public void onSearchStopped() {

            }
        });
    }

    /**
     * Only a disconnect has an effect: it posts message 9, the failure screen. Deliberate
     * disconnects unregister this listener first so they do not trigger it.
     */
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            UIUtils.print("start..." + mac + "..." + status);
            switch (status) {
                case STATUS_CONNECTED:
                    break;
                case STATUS_DISCONNECTED://其他异常导致的断开也会进来
                    mHandler.sendEmptyMessage(9);
                    break;
            }
        }
    };

    /**
     * Posts message 12 for progress 20, arms the 90 s timeout 500, then connects with up to 3
     * connect retries of 5 s each and 3 service-discovery retries of 10 s each. On success it
     * posts 13, builds the payload from wifiname and wifipwd, opens notifications and writes the
     * payload on a pool thread.
     */
    public void toConfig() {
        UIUtils.print("startconfig......toConfig");
        mHandler.sendEmptyMessage(12);
        mHandler.sendEmptyMessageDelayed(500, BLUE_OVERTIME);
        mClient.registerConnectStatusListener(address, mBleConnectStatusListener);
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(5000)   // 连接超时5s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时10s
                .build();
        UIUtils.print("连接设备蓝牙……");
        mClient.connect(address, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (code == REQUEST_SUCCESS) {
                    UIUtils.print("连接设备蓝牙成功！");
                    mHandler.sendEmptyMessage(13);
                    sendData = CommunicationDataUtils.getWifiDataByte(wifiname, wifipwd);
                    // Notifications are requested before the first write so the device's status
                    // replies have a listener.
                    openNotify(address);
                    ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                        @Override
                        public void run() {
                            // Writes 20-byte chunks 50 ms apart, then the remainder. A 45-byte
                            // payload goes out as 20, 20 and 5 bytes, and a 40-byte payload as 20
                            // and a final 20, because the loop only runs while more than 20 bytes
                            // remain.
                            while (sendData.length > 20) {
                                byte[] subBytes = MyUtil.subBytes(sendData, 0, 20);
                                writeToBlue(address, subBytes);
                                UIUtils.print("send........写入" + MyUtil.ByteArrayToHex(subBytes).toString());
                                sendData = MyUtil.subBytes(sendData, 20, sendData.length - 20);
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            sendData = MyUtil.subBytes(sendData, 0, sendData.length);
                            UIUtils.print("send........写入" + MyUtil.ByteArrayToHex(sendData).toString());
                            writeToBlue(address, sendData);

                        }
                    });
                }
            }
        });
    }

    /**
     * Payload for the current connection. The pool thread shortens it as chunks are written.
     */
    private byte[] sendData;

    /**
     * Each notification is parsed on a pool thread by parseBleData, which posts progress to
     * mHandler.
     */
    private void openNotify(String address) {
        UIUtils.print("startScan...startonNotify");
        //注册notify通道
        mClient.notify(address, openServiceUUID, openCharacterUUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                UIUtils.print("startScan...onNotify..." + MyUtil.ByteArrayToHex(value).toString());
                ThreadPoolFactory.getNormalThread().executeTask(new parseBleData(value));
            }

            @Override
            public void onResponse(int code) {
                UIUtils.print("startScan...openNotify///" + code);
                if (code == REQUEST_SUCCESS) {
                    UIUtils.print("startScan...openNotify");
                }
            }
        });
    }

    private UUID writeCharacterUUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private UUID writeServiceUUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * The write result is only logged, so a failed chunk does not stop the chunks after it.
     */
    private void writeToBlue(String address, byte[] subBytes) {
        UIUtils.print("startScan...写入" + MyUtil.ByteArrayToHex(subBytes).toString());
        mClient.write(address, writeServiceUUID, writeCharacterUUID, subBytes, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == REQUEST_SUCCESS) {
                    UIUtils.print("startScan...写入成功...");
                }
            }
        });
    }

    /**
     * Notifications come from a different characteristic under the same service UUID that writes
     * use.
     */
    private UUID openServiceUUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private UUID openCharacterUUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    /**
     * Reads a status frame: byte 3 equal to 0x30 marks progress, and byte 4 values 1 to 4 post
     * messages 1 to 4 (progress 50, 70, 80 and the success screen). Other frames are ignored.
     */
    private class parseBleData implements Runnable {
        private byte[] bytes;

        public parseBleData(byte[] value) {
            bytes = value;
        }

        @Override
        public void run() {
            if (bytes == null)
                return;
            if (bytes[3] == (byte) 0x30) {
                if (bytes[4] == (byte) 0x01) {
                    UIUtils.print("设备连接WiFi中…");
                    mHandler.sendEmptyMessage(1);
                } else if (bytes[4] == (byte) 0x02) {
                    mHandler.sendEmptyMessage(2);
                    UIUtils.print("连接前置服务器…");
                } else if (bytes[4] == (byte) 0x03) {
                    mHandler.sendEmptyMessage(3);
                    UIUtils.print("连接后置服务器…");
                } else if (bytes[4] == (byte) 0x04) {
                    mHandler.sendEmptyMessage(4);
                    UIUtils.print("配置成功！");
                    // At the final step the listener is unregistered before disconnecting, so the
                    // disconnect is not reported as the failure message 9.
                    mHandler.removeMessages(6);
                    mClient.unregisterConnectStatusListener(address, mBleConnectStatusListener);
                    mClient.disconnect(address);
                }
            }
        }
    }

    //蓝牙配网的核心代码END

    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    private Handler mHandler = new Handler() {
        // Created on the main thread as an activity field, so every view update posted here by the
        // scan, BLE and EspTouch callbacks runs on the UI thread.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(10);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_ble_scan));
                    break;
                case 1:
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(50);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_ble_scan));
                    break;
                case 2:
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(70);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_service_connecting));
                    break;
                case 3:
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(80);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_service_connecting));
                    break;
                // Stores DeviceManager.deviceInfo, when present, on the current user, saves the
                // user to preferences, then shows success and closes the activity after 2 s.
                case 4://配置成功
                    mBinding.setStatus(2);
                    if (DeviceManager.deviceInfo != null) {
                        BaseApplication.getUser_2().setDevice(DeviceManager.deviceInfo);
                        PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                    }
                    mBinding.pb.setProgress(100);
                    mBinding.tvResult.setText(UIUtils.getString(R.string.mine_device_config_ok));
                    mBinding.tvDetail.setText(UIUtils.getString(R.string.mine_device_use_ok));
                    UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                    break;
                // Codes 5 to 8 and 10 are accepted and ignored.
                case 7:
                case 8:
                case 10:
                    break;
                case 9:
                    // The pending Bluetooth timeout is removed so it cannot later overwrite this
                    // disconnect screen.
                    mHandler.removeMessages(500);
                    UIUtils.toast(UIUtils.getString(R.string.mine_ble_disconnect));
                    mBinding.setStatus(2);
                    mBinding.tvResult.setText(UIUtils.getString(R.string.mine_device_config_failed));
                    mBinding.tvDetail.setText(UIUtils.getString(R.string.againconfig));
                    mBinding.toconfig.setText(UIUtils.getString(R.string.mine_ble_open));

                    break;
                case 5:
                case 6:

                    break;
                case 11:
                    // The search is stopped here because the 10 s delay is shorter than the 16 s
                    // search plan.
                    mClient.stopSearch();
                    mBinding.setStatus(2);
                    mBinding.tvResult.setText(UIUtils.getString(R.string.mine_device_no));
                    mBinding.tvDetail.setText(UIUtils.getString(R.string.mine_device_charge));
                    mBinding.toconfig.setText(UIUtils.getString(R.string.mine_ble_open));
                    break;
                case 12://connecting
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(20);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_ble_connecting));
                    break;
                case 13://初始化设备
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(30);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_device_initing));
                    break;

                case 110://配置中
                    mBinding.setStatus(1);
                    mBinding.pb.setProgress(30);
                    mBinding.tvStatus.setText(UIUtils.getString(R.string.mine_configing));
                    break;
                // The Wi-Fi success screen, posted from the EspTouch listener, closes the activity
                // after 500 ms.
                case 111://完成
                    mBinding.pb.setProgress(100);
                    mBinding.setStatus(2);
                    mBinding.tvResult.setText(UIUtils.getString(R.string.mine_device_config_ok));
                    mBinding.tvDetail.setText(UIUtils.getString(R.string.mine_device_use_ok));
                    UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);

                    break;
                // The Bluetooth timeout unregisters the status listener before disconnecting, so
                // the timeout screen is not replaced by the disconnect screen from message 9.
                case 500://蓝牙超时
                    mBinding.setStatus(2);
                    mClient.unregisterConnectStatusListener(address, mBleConnectStatusListener);
                    mClient.disconnect(address);
                    mBinding.tvResult.setText(UIUtils.getString(R.string.mine_connect_timeout));
                    mBinding.tvDetail.setText(UIUtils.getString(R.string.mine_check_net));
                    mBinding.toconfig.setText(UIUtils.getString(R.string.mine_ble_open));
                    break;
                // The Wi-Fi timeout only changes the screen and sets the button to the again
                // label, which resets to the form when pressed.
                case 510:
                    mBinding.setStatus(2);
                    mBinding.tvResult.setText(UIUtils.getString(R.string.mine_connect_timeout));
                    mBinding.tvDetail.setText(UIUtils.getString(R.string.mine_check_net));
                    mBinding.toconfig.setText(UIUtils.getString(R.string.againconfig));
                    break;
            }
        }
    };
}
