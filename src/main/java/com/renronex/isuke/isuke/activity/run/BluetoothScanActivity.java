/*
 * Manages the Bluetooth device page, which shows two lists: paired devices, loaded by a server
 * request on a background thread and updated on connection events, and devices found by scanning
 * that are not yet paired. The user can tap an entry in either list to connect to it. initView
 * registers the page with EventBus, and initData builds both lists, starts the paired-device
 * request, checks BLE support and whether Bluetooth is on, then calls BluetoothUtils.initBle. Scan
 * results, connections, dialog prompts and system Bluetooth on/off changes arrive as EventBus
 * messages handled on the main thread, and these handlers share mParedDevices and mUnparedDevices
 * with the adapters that display them.
 */
package com.renronex.isuke.isuke.activity.run;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.DeviceParedAdapter;
import com.renronex.isuke.isuke.adapter.DeviceUnparedAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AllDeviceBean;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.databinding.ActivityBluetoothBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.BluetoothConnectdMsg;
import com.renronex.isuke.isuke.msg.BluetoothDialogMsg;
import com.renronex.isuke.isuke.msg.BluetoothScanMsg;
import com.renronex.isuke.isuke.msg.BluetoothStateMsg;
import com.renronex.isuke.isuke.request.AllDeviceListRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙设备管理页面
 */
public class BluetoothScanActivity extends BaseAty {

    /**
     * Request code for the system enable-Bluetooth screen; onActivityResult compares against it to
     * decide whether to run supportBle again.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Request code passed with PERMISSIONS_STORAGE to requestPermissions in supportBle.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * All three permissions are requested together when either location permission is missing, so
     * phone state is also asked for even if only one location permission is absent.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    private ActivityBluetoothBinding mBinding;
    private BluetoothAdapter mBluetoothAdadpter;
    private DeviceParedAdapter mParedAdapter;
    private DeviceUnparedAdapter mUnparedAdapter;
    /**
     * Scanned devices not found among the paired MACs. mUnparedAdapter holds this same list
     * object, so it is cleared and filled in place rather than replaced.
     */
    private List<BleDevice> mUnparedDevices;
    /**
     * Paired devices from the server, plus any connected during this session. mParedAdapter shares
     * this list, so every update changes the list in place and then notifies the adapter.
     */
    private List<DeviceInfo> mParedDevices;
    private BluetoothDevice mDeivce;
    private String mDeviceName;
    /**
     * Kept in a field so the listener callbacks can dismiss the prompt.
     */
    private MessageDialog messageDialog;
    /**
     * Progress prompt that BluetoothDialogMsg events show or close.
     */
    private PromptDialog mDialog;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth);
        // EventBus messages are delivered only to registered subscribers, so scan and connection
        // messages posted before this line are not received. The registration is balanced by
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mBinding.itemTop.tvCommonTitle.setText(UIUtils.getString(R.string.bluetooth_scan_title));

        // Both lists are created before the adapters below, so each adapter wraps the same
        // instance that the event handlers later modify.
        mUnparedDevices = new ArrayList<>();
        mParedDevices = new ArrayList<>();

        mDialog = new PromptDialog(this);
        // 配对设备展示
        mParedAdapter = new DeviceParedAdapter(mParedDevices);
        mBinding.rvParedDevices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvParedDevices.setAdapter(mParedAdapter);
        mBinding.rvParedDevices.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvParedDevices.setNestedScrollingEnabled(false);

        // 未配对设备展示
        mUnparedAdapter = new DeviceUnparedAdapter(mUnparedDevices);
        mBinding.rvUnparedDevices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvUnparedDevices.setAdapter(mUnparedAdapter);
        mBinding.rvUnparedDevices.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvUnparedDevices.setNestedScrollingEnabled(false);

        // Both section headers start hidden, and each is shown once its list gets an entry in
        // getDevice, connected or addDevice.
        mBinding.tvParedHead.setVisibility(View.GONE);
        mBinding.tvUnparedHead.setVisibility(View.GONE);

        // Starts the paired-device request before the BLE checks. Its result is posted to the main
        // thread later, so the list may fill after supportBle has already shown the prompt or
        // closed the page.
        getDevice();

        // 判断蓝牙是否存在
        supportBle();
        // the armband scan's rule (name "VUP") and connection settings
        BluetoothUtils.initBle();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 判断蓝牙是否存在
    private void supportBle() {
        // 判断设备是否支持BLE
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Without the BLE system feature the page has no use, so it closes.
            ToastUtils.show(R.string.ble_not_support);
            finish();
            return;
        }
        // 获取蓝牙适配器
        mBluetoothAdadpter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdadpter == null) {
            ToastUtils.show(R.string.ble_not_support);
            finish();
            return;
        }

        // When Bluetooth is off, the permission check is skipped here. It runs when
        // onActivityResult calls supportBle again after the user enables Bluetooth.
        if (!mBluetoothAdadpter.isEnabled()) {
            // 跳转到请求开启蓝牙的系统设置界面
            showBleDialog();

        } else { // 蓝牙已打开
            //判断权限动态获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int locationPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                int locationPermission2 = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
                // Permissions are requested if either location permission is missing. Below
                // Android 6.0 (M), permissions are granted at install, so no check is made.
                if (locationPermission != PackageManager.PERMISSION_GRANTED || locationPermission2 != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * 显示蓝牙操作界面
     */
    public void showBleDialog() {
        // A new MessageDialog is created on each call, replacing the previous reference.
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", UIUtils.getString(R.string.ble_not_open));
        bundle.putString("cancel", UIUtils.getString(R.string.cancel));
        bundle.putString("confirm", UIUtils.getString(R.string.ble_sure));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The result comes back through onActivityResult with REQUEST_ENABLE_BT.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }

            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();
                // The page cannot work without Bluetooth, so cancelling the prompt closes it.
                finish();

            }
        });
    }

    /**
     * 连接上新设备
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connected(BluetoothConnectdMsg msg) {
        // 连接成功的设备不在配对列表里面，添加到配对列表里面
        if (exist(msg.getBean().getAddress()) == null) {
            // A connected MAC not yet listed is added as a paired entry with onbind set to 1. For
            // a MAC that is already listed, exist has just set online to 1 on it instead.
            DeviceInfo device = new DeviceInfo();
            device.setNickname(msg.getBean().getName());
            device.setMac(msg.getBean().getAddress());
            device.setOnbind(1);
            mParedDevices.add(device);

        }
        // The paired adapter is refreshed even when nothing was added, because exist may have
        // changed the online flag of an existing entry.
        mParedAdapter.notifyDataSetChanged();
        // 连接上的设备，从未配对列表里面移除
        for (BleDevice device : mUnparedDevices) {
            // The remove inside the for-each is followed at once by break, so the iterator is
            // never advanced after the list changes. Only the first matching entry is removed.
            if (device.getMac().equals(msg.getBean().getAddress())) {
                mUnparedDevices.remove(device);
                mUnparedAdapter.notifyDataSetChanged();
                break;
            }
        }

        // The header is shown but never hidden here, because this handler only ever adds paired
        // entries.
        if (mParedDevices.size() > 0) {
            mBinding.tvParedHead.setVisibility(View.VISIBLE);
        }

        // 未配对列表为空时隐藏标题
        if (mUnparedDevices.size() < 1) {
            mBinding.tvUnparedHead.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the first paired entry whose MAC equals mac, or null. On a match it also sets that
     * entry's online value to 1, so calling it is not a pure lookup.
     */
    private DeviceInfo exist(String mac) {
        for (DeviceInfo device : mParedDevices) {
            if (device.getMac().equals(mac)) {
                device.setOnline(1);
                return device;
            }
        }
        return null;
    }


    /**
     * Changes only the first entry with this MAC, and refreshes the list even when no entry
     * matched.
     */
    private void setOnlineDevice(String mac, int online) {
        for (DeviceInfo device : mParedDevices) {
            if (device.getMac().equals(mac)) {
                device.setOnline(online);
                break;
            }
        }
        mParedAdapter.notifyDataSetChanged();
    }

    /**
     * 设备正在扫描的消息，添加到未配对设备列表里面
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(BluetoothScanMsg msg) {

        // Hiding the no-device view on every scan message means it disappears at the first result,
        // even if that device is already paired and is not added below.
        Log.d("ble_dev", "BluetoothScanActivity 正在扫描!!!" + msg.getBleDevice().getMac());
        // 1.隐藏"正在搜索..." View
        mBinding.llDeviceNo.setVisibility(View.GONE);

        // isExit works as a flag: it becomes 1 when the scanned MAC already appears among the
        // paired devices, and that device is then not added to the unpaired list.
        int isExit = 0;
        // 1.蓝牙设备是否配对过
        for (DeviceInfo devices : mParedDevices) {
            // 配对设备中存在
            if (devices.getMac().equals(msg.getBleDevice().getMac())) {
                isExit = 1;
                break;
            }
        }
        // 1.1.没有配对过，添加到未配对过列表里面
        if (isExit == 0) {
            // Only paired MACs are checked; the device is appended to mUnparedDevices as received.
            mUnparedDevices.add(msg.getBleDevice());
            mBinding.tvUnparedHead.setVisibility(View.VISIBLE);
        }

        mUnparedAdapter.notifyDataSetChanged();
    }

    /**
     * 显示/影藏提示框
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDialog(BluetoothDialogMsg msg) {
        Log.d("ble_dev", "RunFragment showDialog:" + msg.isShowDialog());
        // Messages that show the prompt pass their tips text to it. A hide message closes the
        // prompt only when its tips equal "0", which also shows the scan-finished toast; a hide
        // message with any other tips leaves the prompt as it is.
        if (msg.isShowDialog()) {
            // true显示
            mDialog.showDialog(msg.getTips());
        } else {
            if (msg.getTips().equals("0")) {
                // 隐藏提示UI
                mDialog.closeDialog();
                ToastUtil.show(UIUtils.getString(R.string.mine_ble_scan_finish));
            }

        }
    }

    /**
     * 监听系统蓝牙的开关状态
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleState(BluetoothStateMsg msg) {
        Log.d("ble_dev", "BluetoothScanActivity---系统蓝牙状态bleState:" + msg.getStatus());
        // True starts a new scan; false cancels any running scan through BleManager.
        if (msg.getStatus()) {
            BluetoothUtils.startScan();
        } else {
            BleManager.getInstance().cancelScan();
        }
    }

    @Override
    protected void initEvent() {

        // Only pull-to-refresh is enabled, because the lists have no paging.
        mBinding.slData.setEnableRefresh(true);
        mBinding.slData.setEnableLoadMore(false);

        // 标题栏返回键
        mBinding.itemTop.imgCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 下拉刷新蓝牙
        mBinding.slData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // 清空未配对设备列表
                mUnparedDevices.clear();
                // Clearing the unpaired list before scanning again lets the new scan rebuild it,
                // while paired entries are kept.
                mUnparedAdapter.notifyDataSetChanged();

                mBinding.tvUnparedHead.setVisibility(View.GONE);
                BluetoothUtils.startScan();
                // The refresh indicator is closed right after startScan is called and does not
                // wait for scan results.
                mBinding.slData.finishRefresh(true);
            }
        });

        mUnparedAdapter.setOnItemClickListener(new DeviceUnparedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mUnparedDevices directly, which matches the adapter because
                // both share the same list.
                BleDevice info = mUnparedDevices.get(position);
                Log.d("ble_dev", "BluetoothScanActivity---连接未配对的设备:" + info.getMac());
                BluetoothUtils.connectByName(info.getDevice());
            }
        });
        mParedAdapter.setOnItemClickListener(new DeviceParedAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                DeviceInfo devices = mParedDevices.get(position);
                // Paired entries store only a MAC, so BluetoothUtils.getBlueToothByMac turns it
                // into a BluetoothDevice. A null result shows the ble_device_no message instead of
                // connecting.
                BluetoothDevice pairedDevice = BluetoothUtils.getBlueToothByMac(devices.getMac());
                if (pairedDevice == null) {
                    ToastUtil.show(UIUtils.getString(R.string.ble_device_no));
                } else {
                    Log.d("ble_dev", "BluetoothScanActivity---连接已经配对的设备:" + pairedDevice.getAddress());
                    BluetoothUtils.connectByName(pairedDevice);
                }
            }
        });
    }

    @Override
    protected void loadingData(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED comes, for example, when the user declines the
        // enable-Bluetooth request. The requestCode is not checked, so any canceled result closes
        // the page.
        if (resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == REQUEST_ENABLE_BT) {
            supportBle();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops delivery to this destroyed activity and releases the reference
        // EventBus holds to it.
        EventBus.getDefault().unregister(this);

    }

    /**
     * 获取设备列表
     */

    private void getDevice() {

        // The server request runs on a pooled background thread. The lists and views are touched
        // only inside runnables posted to the main-thread handler, because the event handlers
        // change the same lists on the main thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {

            @Override
            public void run() {
                try {

                    // loadData runs on the worker thread, and any exception it throws goes to the
                    // catch below. An exception inside the posted runnable is not caught there,
                    // since that runnable runs later on the main thread.
                    final AllDeviceBean bean = new AllDeviceListRequest("", 2).loadData();
                    // 主线程
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {

                            // The list is cleared and refilled in place so mParedAdapter keeps the
                            // same object. This drops any entries that connected added before the
                            // response arrived.
                            mParedDevices.clear();
                            mParedDevices.addAll(bean.getBindList());
                            
                            if (null != mParedDevices && mParedDevices.size() > 0) {
                                mBinding.tvParedHead.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvParedHead.setVisibility(View.GONE);
                            }

                            mParedAdapter.notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {

                            // On failure the paired list is left as it was and only an error toast
                            // is shown.
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });

                }
            }
        });
    }
}
