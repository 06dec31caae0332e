/*
 * Keeps an MQTT connection to the configured broker while the service lives and turns incoming
 * messages into app events. onCreate calls init, which builds the static client and options and
 * connects through doClientConnection; on success the listener subscribes to both topics. Every
 * payload goes to the registered IGetMessageCallBack. Payloads on ble_app_rec whose MAC matches
 * the current user's device are posted to EventBus as a BleConnectEvent. The static publish sends
 * to ble_app_send through the same client, so it has an effect only after some instance has run
 * init.
 */
package com.renronex.isuke.isuke.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.BleConnectEvent;
import com.renronex.isuke.isuke.bean.MqttReceiveBean;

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

public class MQTTService extends Service{
    public static final String TAG="mqtt_trace";

    // 服务器地址（协议+地址+端口号）
    private String host = BaseApplication.getmContext().getString(com.renronex.isuke.isuke.R.string.mqtt_broker);
    // 用户名
    private String userName = "YOUR_MQTT_USERNAME";
    // 密码
    private String passWord = "YOUR_MQTT_PASSWORD";
    // 用户id
    private String clientId = MqttClient.generateClientId();
    // 订阅的发布主题名称
    private static String myTopic = "ble_app_send";
    private static String topic = "ble_app_rec";

    /**
     * Static so that publish can reach it without a service reference. It is replaced each time an
     * instance runs init.
     */
    private static MqttAndroidClient client;
    private MqttConnectOptions conOpt;
    private Gson gson;
    /**
     * Optional listener set by a bound caller through setIGetMessageCallBack. While it is null,
     * payloads are handled only in this class.
     */
    private IGetMessageCallBack IGetMessageCallBack;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        init();
    }

    // 发布消息
    public static void publish(String msg) {
        String topic = myTopic;
        // QoS 0 with retained false means the message is sent at most once and the broker does not
        // keep it for later subscribers. If client is null, the message is dropped without error.
        int qos = 0;
        boolean retained = false;
        try {
            if(client!=null) {
                client.publish(topic, msg.getBytes(), qos, retained);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    // 是否连接成功的监听
    private IMqttActionListener iMqttActionListener=new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            Log.i(TAG, "连接成功");
            // ble_app_send is subscribed at QoS 0 and ble_app_rec at QoS 1. A failure here is only
            // logged, and the connection stays up with fewer subscriptions.
            try {
                // 订阅myTopic话题
                client.subscribe(myTopic,0);
                // 订阅topic话题
                client.subscribe(topic,1);
            } catch (MqttException e) {
                Log.i(TAG, "MQTT订阅异常:"+e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            // A failed connect is only logged; nothing in this class tries again.
            throwable.printStackTrace();
        }
    };

    // 收到消息的监听
    private MqttCallback mqttCallback = new MqttCallback() {

        @Override
        public void messageArrived(String topicName, MqttMessage message)
                throws Exception {
            // Decodes the payload bytes with the platform default charset.
            String str = new String(message.getPayload());
            if (IGetMessageCallBack != null) {
                IGetMessageCallBack.setMessage(str);
            }
            // Only ble_app_rec payloads are parsed, and they must be JSON that maps onto
            // MqttReceiveBean.
            if (topic.equals(topicName)) {
                MqttReceiveBean mqttReceiveBean = gson.fromJson(str, MqttReceiveBean.class);
                // If the user's device MAC equals the payload MAC exactly (case-sensitive), a
                // BleConnectEvent with status 3 and the payload DATA is posted. A different MAC,
                // or no device, posts nothing.
                if (BaseApplication.getUser_2().getDevice() != null && BaseApplication.getUser_2().getDevice().getMac().equals(mqttReceiveBean.getMAC())) {
                    BleConnectEvent event = new BleConnectEvent();
                    event.setMac(mqttReceiveBean.getMAC());
                    event.setStatus(3);
                    event.setData(mqttReceiveBean.getDATA());
                    EventBus.getDefault().post(event);
                }
            }
            Log.i("mqtt_trace", topicName + ":" + str);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken arg0) {

        }
        @Override
        public void connectionLost(Throwable arg0) {
        }
    };

    @Override
    public void onDestroy() {
        stopSelf();
        try {
            // The client disconnects first; unregisterResources and close then release the Android
            // client. This requires that onCreate has already created client.
            client.disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        client.unregisterResources();
        client.close();
        super.onDestroy();
    }


    private void init() {
        gson = new Gson();
        client = new MqttAndroidClient(this, host, clientId);
        client.setCallback(mqttCallback);
        conOpt = new MqttConnectOptions();
        // 清空session,当客户端注销后不再保存重要的持久信息，下次连接不再使用故：设true
        conOpt.setCleanSession(true);
        // 设置超时时间，单位：秒
        conOpt.setConnectionTimeout(10);
        // 心跳包发送间隔，单位：秒
        conOpt.setKeepAliveInterval(20);
        // 用户名
        conOpt.setUserName(userName);
        // 密码
        conOpt.setPassword(passWord.toCharArray());

        doClientConnection();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        // Each bind returns a new CustomBinder whose getService hands the caller this instance,
        // for example so it can call setIGetMessageCallBack.
        return new CustomBinder();
    }

    public class CustomBinder extends Binder {
        public MQTTService getService() {
            return MQTTService.this;
        }
    }

    public void setIGetMessageCallBack(IGetMessageCallBack IGetMessageCallBack) {
        this.IGetMessageCallBack = IGetMessageCallBack;
    }

    /**
     * 连接MQTT服务器
     */
    private void doClientConnection() {
        // Connects only when the client is not connected and a network is active. If there is no
        // network when init runs, no connect is attempted.
        if (!client.isConnected() && isConnectIsNormal()) {
            try {
                client.connect(conOpt, null, iMqttActionListener);
            } catch (Exception e) {
                Log.e(TAG, "连接异常："+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    // 当前网络是否可用
    private boolean isConnectIsNormal() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // unavailable.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.i(TAG, "MQTT当前网络名称：" + name);
            return true;
        } else {
            Log.i(TAG, "MQTT 没有可用网络");
            return false;
        }
    }
}
