/*
 * Runs in the background as a bridge between one Bluetooth LE device and an MQTT broker, driven by
 * BleConnectEvent posts on EventBus. Status 0 scans for the stored user's device; a match leads to
 * connect, then notifications, then the MQTT connection. Notification bytes are published as JSON
 * on ble_app_send, and commands on ble_app_rec for the current device's MAC are reposted as
 * status-3 events, which write their hex data back to the device. Scan and connection progress is
 * reported by posting BleConnectEvent with codes 1, 2, 666, -1, -2, -3 and -4. The static MQTT
 * client and the isNext scan flag are shared across these callbacks.
 */
package com.renronex.isuke.isuke.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.BleConnectEvent;
import com.renronex.isuke.isuke.bean.MQTTDataBean;
import com.renronex.isuke.isuke.bean.MqttReceiveBean;
import com.renronex.isuke.isuke.bean.SyncProgressEventBus;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.utils.BytesUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.LogoWriteUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class BleConnectService extends Service {
    /**
     * Set when a status-0 event starts a scan and cleared when the scan finishes or fails to
     * start, so repeated status-0 events during a scan are ignored.
     */
    private boolean isNext = false;
    /**
     * GATT service UUID, used as the scan filter and as the service for both the write and the
     * notify calls.
     */
    private static String SERVER_UUID = "b1d9000A-a3d8-4591-906c-67b2a7d6c215";
    /**
     * Characteristic written to when a status-3 event carries command data.
     */
    private static String RX_UUID = "b1d9000C-a3d8-4591-906c-67b2a7d6c215";
    /**
     * Characteristic whose notifications carry the device's data into onCharacteristicChanged.
     */
    private static String BMP_UUID = "b1d9000B-a3d8-4591-906c-67b2a7d6c215";
    /**
     * Client tag set in every MQTT payload built from device notifications.
     */
    private static String CLIENT = "android";
    private Gson gson;
    /**
     * Unsubscribed and set to null when the BLE device disconnects.
     */
    private Subscription upload;

    /**
     * Read from a string resource through the application context when the service object is
     * built, so that context must exist before the service is created.
     */
    private String host = BaseApplication.getmContext().getString(com.renronex.isuke.isuke.R.string.mqtt_broker);
    /**
     * Credentials are applied to conOpt in initMqtt, not at connect time.
     */
    private String userName = "admin";
    private String passWord = "YOUR_MQTT_PASSWORD";

    /**
     * Topic this service publishes device data to; it also subscribes to it at QoS 0, so its own
     * publishes come back and are logged as send confirmations.
     */
    private static String myTopic = "ble_app_send";
    /**
     * Generated once per service instance and reused on every reconnect.
     */
    private String clientId = MqttClient.generateClientId();
    /**
     * Static, so it is shared across instances; each onCreate replaces it with a new client.
     */
    private static MqttAndroidClient client;
    private MqttConnectOptions conOpt;
    /**
     * Topic carrying commands for the device, subscribed at QoS 1.
     */
    private static String topic = "ble_app_rec";

    @Override
    public void onCreate() {
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The manager must be initialised before the chained settings: one reconnect after 5000
        // ms, a 20 s connect timeout and a 5 s timeout for each operation.
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        // gson is created before initMqtt installs callbacks that use it.
        gson = new Gson();
        initMqtt();
        super.onCreate();
    }

    /**
     * Only builds the client and options; no connection is made until doClientConnection. A clean
     * session makes the broker drop subscriptions between connections, which is why onSuccess
     * subscribes again each time.
     */
    private void initMqtt() {
        client = new MqttAndroidClient(this, host, clientId);
        client.setCallback(mqttCallback);
        conOpt = new MqttConnectOptions();
        conOpt.setCleanSession(true);
        // 设置超时时间，单位：秒
        conOpt.setConnectionTimeout(10);
        // 设置会话心跳时间，单位：秒
        conOpt.setKeepAliveInterval(20);
        // 设置用户名
        conOpt.setUserName(userName);
        // 设置密码
        conOpt.setPassword(passWord.toCharArray());
    }

    /**
     * Does nothing when the client is already connected or no network is available. The connect is
     * asynchronous, and its result arrives in iMqttActionListener; exceptions are only logged.
     */
    private void doClientConnection() {
        if (!client.isConnected() && isConnectIsNormal()) {
            try {
                client.connect(conOpt, null, iMqttActionListener);
            } catch (Exception e) {
                Log.e("ZJW_LOG", "连接异常：" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken token) {
            Log.i("ZJW_LOG", "连接成功");
            try {
                if (client.isConnected()) {
                    client.unsubscribe(myTopic);
                    client.unsubscribe(topic);
                    client.subscribe(myTopic, 0);
                    client.subscribe(topic, 1);
                }
            } catch (MqttException e) {
                Log.i("ZJW_LOG", "MQTT订阅异常:" + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken token, Throwable exception) {
            exception.printStackTrace();
        }
    };


    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void messageArrived(String topicName, MqttMessage message) {
            String str = new String(message.getPayload());
            Log.d("ZJW_LOG", topicName + ":" + str);
            if (topicName.equals(topic)) {
                // 收到的指令转发给已连接的蓝牙设备
                LogoWriteUtil.writeFile("MQTT 接收：" + str);
                MqttReceiveBean bean = gson.fromJson(str, MqttReceiveBean.class);
                if (BaseApplication.getUser_2().getDevice() != null &&
                        BaseApplication.getUser_2().getDevice().getMac().equals(bean.getMAC())) {
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac(bean.getMAC());
                    event.setStatus(3);
                    event.setData(bean.getDATA());
                    EventBus.getDefault().post(event);
                }
            }
            // Messages on myTopic are the echoes of this service's own publishes and are only
            // logged.
            if (topicName.equals(myTopic)) {
                LogoWriteUtil.writeFile("MQTT 发送成功回调：" + str);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    };


    /**
     * Returns true when an active network exists and is available; only the network type name is
     * logged. IsHaveInternet, by contrast, asks whether the network is connected.
     */
    private boolean isConnectIsNormal() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.i("ZJW_LOG", "MQTT当前网络名称：" + name);
            return true;
        } else {
            Log.i("ZJW_LOG", "MQTT 没有可用网络");
            return false;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (client != null) {
            try {
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            client.unregisterResources();
            client.close();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onBleEvent(BleConnectEvent event) {
        switch (event.getStatus()) {
            case 0:
                if (!isNext) {
                    isNext = true;
                    // The event's MAC is only logged; the scan target is taken from the stored
                    // user in startScan.
                    Log.d("ZJW_LOG", "BluetoothUtils 收到蓝牙扫描消息---" + event.getMac());
                    setScanRule();
                    startScan();
                }
                break;
            case 3:
                //App 发送消息指令
                if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
                    BleManager
                            .getInstance()
                            .write(
                                    BleManager.getInstance().getAllConnectedDevice().get(0),
                                    SERVER_UUID,
                                    RX_UUID,
                                    BytesUtil.fromHexString(event.getData()),
                                    new BleWriteCallback() {

                                        @Override
                                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                            Log.d("ZJW_LOG", "Ble发送成功:"+Arrays.toString(BytesUtil.getHexStrings(justWrite)));
                                        }

                                        @Override
                                        public void onWriteFailure(BleException exception) {
                                            Log.d("ZJW_LOG", "Ble发送失败:" + exception.getDescription());
                                        }
                                    });
                }
                break;
            case 4:
                //APP重连Mqtt服务器
                doClientConnection();
                break;
        }
    }


    /**
     * Only devices advertising SERVER_UUID are reported, and the scan stops after 10 s, which
     * leads to onScanFinished.
     */
    private void setScanRule() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(SERVER_UUID)})      // 只扫描指定的服务的设备，可选
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    private void startScan() {
        // The target is the user's current device, or the history device when there is no current
        // one; one of them must be non-null, or getMac() fails.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // isNext is cleared first so a later status-0 event can start a new scan.
                isNext = false;
                Log.d("ZJW_LOG", "BluetoothUtils 扫描完成!!!:" + scanResultList.size());
                if (scanResultList.size() > 0) {
                    for (BleDevice device : scanResultList) {
                        // The scanned address has its colons removed before comparison, so
                        // "AA:BB:CC:DD:EE:FF" matches a stored MAC of "AABBCCDDEEFF"; the first
                        // match connects and ends the callback.
                        if (device.getDevice().getAddress().replaceAll(":", "").equals(
                                (BaseApplication.getUser_2().getDevice() == null ?
                                        BaseApplication.getUser_2().getHisDevice() :
                                        BaseApplication.getUser_2().getDevice()).getMac())) {
                            toConnect();
                            return;
                        }
                    }
                    // A scan that found devices but not the target reports -4, the same code as an
                    // empty result.
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                            BaseApplication.getUser_2().getHisDevice() :
                            BaseApplication.getUser_2().getDevice()).getMac());
                    event.setStatus(-4);
                    EventBus.getDefault().post(event);
                } else {
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                            BaseApplication.getUser_2().getHisDevice() :
                            BaseApplication.getUser_2().getDevice()).getMac());
                    event.setStatus(-4);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                // Success reports 1; failure reports -1 and clears isNext so a later scan request
                // is accepted.
                if (success) {
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                            BaseApplication.getUser_2().getHisDevice() :
                            BaseApplication.getUser_2().getDevice()).getMac());
                    event.setStatus(1);
                    EventBus.getDefault().post(event);
                } else {
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                            BaseApplication.getUser_2().getHisDevice() :
                            BaseApplication.getUser_2().getDevice()).getMac());
                    event.setStatus(-1);
                    EventBus.getDefault().post(event);
                    isNext = false;
                }
                Log.d("ZJW_LOG", "BluetoothUtils 扫描开始" + success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.d("ZJW_LOG", "BluetoothUtils 正在扫描!!!" + result.getMac());
            }
        });
    }

    /**
     * Connects by the stored MAC as reformatted by DateUtils.fillMac, not by the scanned
     * BleDevice. The callbacks report 2 on start and -2 on failure.
     */
    private void toConnect() {
        String newMac = DateUtils.fillMac((BaseApplication.getUser_2().getDevice() == null ?
                BaseApplication.getUser_2().getHisDevice() :
                BaseApplication.getUser_2().getDevice()).getMac());
        BleManager.getInstance().connect(newMac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                BleConnectEvent event = new BleConnectEvent();
                event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                        BaseApplication.getUser_2().getHisDevice() :
                        BaseApplication.getUser_2().getDevice()).getMac());
                event.setStatus(2);
                EventBus.getDefault().post(event);
                Log.d("ZJW_LOG", "BluetoothUtils 开始连接:" + newMac);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                BleConnectEvent event = new BleConnectEvent();
                event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                        BaseApplication.getUser_2().getHisDevice() :
                        BaseApplication.getUser_2().getDevice()).getMac());
                event.setStatus(-2);
                EventBus.getDefault().post(event);
                Log.d("ZJW_LOG", "BluetoothUtils 连接失败:" + exception.toString());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("ZJW_LOG", "BluetoothUtils 连接成功:" + bleDevice.getName());
                LogoWriteUtil.writeFile("蓝牙连接成功:" + bleDevice.getMac());
                // openNotify must run only after the connect succeeds, because it takes the first
                // device from getAllConnectedDevice(); the MQTT connection is made after it.
                openNotify();
                doClientConnection();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("ZJW_LOG", "BluetoothUtils 连接断开!!!");
                LogoWriteUtil.writeFile(bleDevice.getMac() + "----连接断开");
                try {
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                            BaseApplication.getUser_2().getHisDevice() :
                            BaseApplication.getUser_2().getDevice()).getMac());
                    event.setStatus(-3);
                    EventBus.getDefault().post(event);
                    if (client != null) {
                        client.disconnect();
                    }

                    if (upload != null) {
                        upload.unsubscribe();
                        upload = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends the target MAC and the given status to the server; every observer callback is empty,
     * so both the reply and any error are ignored.
     */
    private void updateDeviceStatus(int status) {
        RequestClient
                .getInstance(this)
                .updateDeviceStatus((BaseApplication.getUser_2().getDevice() == null ?
                        BaseApplication.getUser_2().getHisDevice() :
                        BaseApplication.getUser_2().getDevice()).getMac(), status)
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(BaseBean baseBean) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Precondition: at least one device is connected, or get(0) throws. Notify success reports
     * 666, and a notify failure is not reported.
     */
    private void openNotify() {
        BleManager
                .getInstance()
                .notify(
                        BleManager.getInstance().getAllConnectedDevice().get(0),
                        SERVER_UUID,
                        BMP_UUID,
                        new BleNotifyCallback() {

                            @Override
                            public void onNotifySuccess() {
                                BleConnectEvent event = new BleConnectEvent();
                                event.setMac((BaseApplication.getUser_2().getDevice() == null ?
                                        BaseApplication.getUser_2().getHisDevice() :
                                        BaseApplication.getUser_2().getDevice()).getMac());
                                event.setStatus(666);
                                EventBus.getDefault().post(event);
                            }

                            @Override
                            public void onNotifyFailure(BleException exception) {

                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                Log.d("ZJW_LOG", "蓝牙接收：" + Arrays.toString(BytesUtil.getHexStrings(data)));
                                if (data[0] == (byte) 0x19) {
                                    LogoWriteUtil.writeFile("蓝牙接收离线数据：" + Arrays.toString(BytesUtil.getHexStrings(data)));
                                } else {
                                    LogoWriteUtil.writeFile("蓝牙接收数据：" + Arrays.toString(BytesUtil.getHexStrings(data)));
                                }
                                if (BaseApplication.getUser_2().getDevice() != null) {
                                    MQTTDataBean send1 = new MQTTDataBean();
                                    send1.setClient(CLIENT);
                                    // 同步进度指令不转发到MQTT
                                    if (!(data[0] == (byte) 0x13)) {
                                        if (IsHaveInternet(BaseApplication.mContext)) {
                                            send1.setMac(BaseApplication.getUser_2().getDevice().getMac());
                                            send1.setData(BytesUtil.bytesToHexString(data));
                                            publish(gson.toJson(send1));
                                        } else {
                                            BleManager.getInstance().disconnectAllDevice();
                                        }
                                    }
                                    if (data[0] == (byte) 0x12) {
                                        // data[1] is autoboxed and posted as a Byte, so
                                        // subscribers must take Byte.
                                        EventBus.getDefault().post(data[1]);
                                    }
                                    if (data[0] == 0x13) {
                                        SyncProgressEventBus bus = new SyncProgressEventBus();
                                        // The sum goes through BytesUtil.byteToInteger, but the
                                        // progress is the raw signed byte.
                                        bus.setSum(BytesUtil.byteToInteger(data[1]));
                                        bus.setProgress(data[2]);
                                        EventBus.getDefault().post(bus);
                                    }
                                }
                            }
                        });
    }

    /**
     * Publishes at QoS 0 without retain, using the default charset. A message is dropped without
     * notice while the client is disconnected. The local topic shadows the static field.
     */
    private void publish(String msg) {
        String topic = myTopic;
        int qos = 0;
        boolean retained = false;
        try {
            if (client.isConnected()) {
                client.publish(topic, msg.getBytes(), qos, retained);
            }
        } catch (MqttException e) {
            LogUtils.d("ZJW_LOG", "发送异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the active network is connected; a missing network or any exception
     * gives false.
     */
    private boolean IsHaveInternet(final Context context) {
        try {
            ConnectivityManager manger = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manger.getActiveNetworkInfo();
            return (info != null && info.isConnected());
        } catch (Exception e) {
            return false;
        }
    }
}
