/*
 * Stand-in for the cloud end of the BLE relay (bigType 5 beds). Plain: on the MQTT broker it reads the
 * packets that the app forwards from the bed on ble_app_send ({client, mac, data: hex}) and answers
 * each one for that bed on ble_app_rec ({MAC, DATA: hex}); a battery packet (0x12, level 1..5) also
 * goes out on the realtime feed as id 82.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Store.Device;

class BleRelay implements MqttCallback {
    static final String UP = "ble_app_send", DOWN = "ble_app_rec";
    private static final String[] BATTERY = {"100%", "80%", "60%", "40%", "20%"};
    private final StubServer s;
    private final ExecutorService replies = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-ble-relay-out");
        t.setDaemon(true);
        return t;
    });
    private volatile MqttClient client;

    BleRelay(StubServer s) {
        this.s = s;
    }

    /** Connects in the background, and again whenever the broker goes away. */
    void start() {
        RealtimeFeed.daemon("stub-ble-relay", () -> {
            boolean told = false;
            while (true) {
                try {
                    if (client == null || !client.isConnected()) {
                        client = new MqttClient(StubServer.BROKER, "stub-ble-relay", new MemoryPersistence());
                        client.setCallback(this);
                        MqttConnectOptions o = new MqttConnectOptions();
                        o.setCleanSession(true);
                        o.setConnectionTimeout(5);
                        client.connect(o);
                        client.subscribe(UP, 0);
                        StubServer.log("BLE relay: connected to the broker " + StubServer.BROKER);
                        told = false;
                    }
                } catch (MqttException e) {
                    if (!told) StubServer.log("BLE relay: no broker at " + StubServer.BROKER + " yet (" + e.getMessage() + ")");
                    told = true;
                    client = null;
                }
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        try {
            JsonObject up = new JsonParser().parse(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            String mac = Devices.mac(up.get("mac").getAsString());
            String hex = up.get("data").getAsString();
            Device d;
            synchronized (s.store) {
                d = s.store.deviceByMac(mac);
            }
            if (d == null || d.bigType != 5 || hex.length() < 2) return;
            int type = Integer.parseInt(hex.substring(0, 2), 16);
            if (type == 0x12 && hex.length() >= 4) {
                int level = Integer.parseInt(hex.substring(2, 4), 16);
                if (level >= 1 && level <= 5) s.feed.battery(mac, BATTERY[level - 1]);
            }
            // the acknowledgement of a packet: 0xAA and the packet's type
            JsonObject down = new JsonObject();
            down.addProperty("MAC", d.mac);
            down.addProperty("DATA", String.format("AA%02X", type));
            // not from this callback thread: a blocking publish here stalls the client
            MqttClient c = client;
            replies.execute(() -> {
                try {
                    c.publish(DOWN, down.toString().getBytes(StandardCharsets.UTF_8), 1, false);
                } catch (MqttException e) {
                    StubServer.log("BLE relay: " + e);
                }
            });
        } catch (RuntimeException e) {
            StubServer.log("BLE relay: bad packet " + e);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        StubServer.log("BLE relay: lost the broker");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
