/*
 * Runs one Bluetooth LE session through static helpers over the shared BleManager singleton,
 * reporting progress only by posting BluetoothDialogMsg and BluetoothScanMsg events on the default
 * EventBus. initBle sets the retry, timeout and scan-filter rules, and startScan uses the scan
 * rule it installs. A successful connect starts the application's BMP timer and writes the single
 * byte 0x03 to the control characteristic. When that write succeeds, writeData turns on
 * notifications on the BMP characteristic, and each notified packet is handed to
 * libHRByPPGWrapper.rawDataEntry. A disconnect stops the timer again.
 */
package com.renronex.isuke.isuke.activity.run;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.example.hrcalbyppg.libHRByPPGDefine;
import com.example.hrcalbyppg.libHRByPPGWrapper;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.msg.BluetoothDialogMsg;
import com.renronex.isuke.isuke.msg.BluetoothScanMsg;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BluetoothUtils {

    /**
     * Service UUID used both for the control write and for the BMP notification; the three UUIDs
     * differ only in their final digit.
     */
    private static String SERVER_UUID = "0783b03e-8535-b5a0-7140-a304d2495cb7";
    /**
     * Characteristic that receives the 0x03 byte right after a connection succeeds.
     */
    private static String CONTROLL_UUID = "0783b03e-8535-b5a0-7140-a304d2495cb9";
    /**
     * Characteristic whose notifications are enabled once the 0x03 write succeeds; it is passed to
     * getReadData as the notify UUID.
     */
    private static String BMP_UUID = "0783b03e-8535-b5a0-7140-a304d2495cb8";


    /**
     * Returns null when address is null or empty, and also when the lookup throws, for example
     * when getDefaultAdapter returns null on a device without Bluetooth or getRemoteDevice rejects
     * the address format; the exception is only printed.
     */
    public static BluetoothDevice getBlueToothByMac(String address) {
        BluetoothDevice bluetoothDevice = null;
        if (!TextUtils.isEmpty(address)) {
            try {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bluetoothDevice;
    }

    /**
     * Sets one reconnect attempt after 5000 ms, a 20000 ms connect timeout and a 5000 ms operation
     * timeout, then a scan rule lasting 20000 ms with the name filter "VUP".
     */
    public static void initBle()
    {
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "VUP")
                .setScanTimeOut(20000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

    }

    /**
     * Results reach callers only as events: a start shows the dialog, each found device is posted
     * as a BluetoothScanMsg, and the finish hides the dialog with text "0"; the list passed to
     * onScanFinished is not used.
     */
    public static void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.d("BleTrace", "BluetoothUtils 扫描完成!!!");
                EventBus.getDefault().post(new BluetoothDialogMsg(false,"0"));
            }

            @Override
            public void onScanStarted(boolean success) {
                Log.d("BleTrace", "BluetoothUtils 扫描开始!!!");
                EventBus.getDefault().post(new BluetoothDialogMsg(true, UIUtils.getString(R.string.ble_scan_start)));
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

                Log.d("BleTrace", "BluetoothUtils 正在扫描!!!" + bleDevice.getMac());
                EventBus.getDefault().post(new BluetoothScanMsg(bleDevice));
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);

            }
        });
    }

    /**
     * The MAC is normalized by DateUtils.fillMac first, and an empty result posts "invalidMac" and
     * returns without calling BleManager; connectByName passes the address with its colons
     * removed.
     */
    public static void  connect(final  String mac)
    {
        final  String fillmac = DateUtils.fillMac(mac);
        if (TextUtils.isEmpty(fillmac))
        {
            EventBus.getDefault().post(new BluetoothDialogMsg(false ,"invalidMac"));
            return;
        }
       BleManager.getInstance().connect(fillmac, new BleGattCallback() {

           @Override
           public void onStartConnect() {
               Log.d("BleTrace", "BluetoothUtils 开始连接!!!--Mac:" + fillmac);
               EventBus.getDefault().post(new BluetoothDialogMsg(true ,"connecting"));

           }

           @Override
           public void onConnectFail(BleDevice bleDevice, BleException exception) {
               Log.d("BleTrace", "BluetoothUtils 连接失败!!!" + exception.toString());
               EventBus.getDefault().post(new BluetoothDialogMsg(false ,"disconnected"));



           }

           @Override
           public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

               Log.d("BleTrace", "BluetoothUtils 连接成功!!!" + bleDevice.getName());
               // "connected" hides the dialog before the timer starts and 0x03 is sent;
               // notifications are set up later, in the write's success callback.
               EventBus.getDefault().post(new BluetoothDialogMsg(false ,"connected"));
               BaseApplication.getInstance().initBMPTimer();
               writeData(bleDevice, SERVER_UUID, CONTROLL_UUID, new byte[]{0x03});
           }

           @Override
           public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
               Log.d("BleTrace", "BluetoothUtils 连接断开!!!");

               // Stops the timer that onConnectSuccess started, for both active and passive
               // disconnects.
               BaseApplication.getInstance().destoryBMPTimer();

               EventBus.getDefault().post(new BluetoothDialogMsg(false ,"disconnected"));

           }
       });
    }

    /**
     * Subscribes to notifications on uuid_notify; the success and failure callbacks do nothing, so
     * a failed subscription is silent.
     */
    public static void getReadData(BleDevice bleDevice, String uuid_service, String uuid_notify)
    {
        BleManager.getInstance().notify(bleDevice, uuid_service, uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        // 打开通知操作成功
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // 打开通知操作失败

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        // A new rxData is made for each packet and is not read after rawDataEntry
                        // returns.
                        libHRByPPGDefine.RxData rxData = new libHRByPPGDefine.RxData();
                        char[] data1 = new char[data.length];

                        for (int i = 0; i < data.length; i ++)
                        {
                            // The cast sign-extends, so byte 0x80 (-128) becomes char 0xFF80, not
                            // 0x0080.
                            data1[i] = (char)data[i];
                        }

                        libHRByPPGWrapper.rawDataEntry(data1,data1.length,rxData);
                        // 打开通知后，设备发过来的数据将在这里出现

                    }
                });
    }

    /**
     * Writes data to uuid_write. Only when the payload written is the single byte 0x03 does it
     * enable notifications on BMP_UUID in the same service.
     */
    public static void  writeData(final  BleDevice bleDevice , final  String uuid_service ,final  String  uuid_write, final  byte[] data)
    {
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_write,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 发送数据到设备成功
                        Log.d("BleTrace", "BluetoothUtils 数据写入成功：" + Arrays.toString(data));

                        String str = Arrays.toString(new byte[]{0x03});

                        // Compares the string forms: {0x03} gives "[3]" and matches, while {0x03,
                        // 0x00} gives "[3, 0]" and does not.
                        if(Arrays .toString(data).equals(str))
                        {
                            getReadData(bleDevice ,uuid_service ,BMP_UUID);

                        }

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // 发送数据到设备失败
                        Log.d("BleTrace", "BluetoothUtils 数据写入失败：" + Arrays.toString(data)+ " 异常" + exception.toString());
                    }
                });
    }
    /**
     * Disconnects every device the manager holds.
     */
    public static void disConnect()
    {
        BleManager.getInstance().disconnectAllDevice();
    }
    /**
     * Connects by the device's address, given to connect as the 12 hex digits it takes; the name
     * plays no part.
     */
    public static void connectByName(BluetoothDevice device) {

        connect(device.getAddress().replace(":", ""));
    }
}
