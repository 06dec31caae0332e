package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for FastBle's BleManager (not served by any registry), over android.bluetooth: an LE
 * scan filtered by the scan rule, GATT connections with retries and a time limit, notifications
 * through the client configuration descriptor, and writes. Callbacks come on the main thread.
 */
public class BleManager {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connected = new LinkedHashMap<>();
    private Context context;
    private BluetoothAdapter adapter;
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;
    private Scan scan;
    private final Runnable scanTimeout = this::cancelScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A new application (a new start of the app) begins with no scan and no connection. */
    public void init(Application app) {
        if (context != app) {
            scan = null;
            connected.clear();
        }
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    /** The stand-in keeps no log, so this changes nothing. */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        rule = config;
    }

    public void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || scan != null) {
            callback.onScanStarted(false);
            return;
        }
        scan = new Scan(scanner, callback);
        scanner.startScan(scan);
        callback.onScanStarted(true);
        main.postDelayed(scanTimeout, rule.getScanTimeOut());
    }

    /** Stops the running scan and reports what it found. */
    public void cancelScan() {
        Scan s = scan;
        if (s == null) {
            return;
        }
        scan = null;
        main.removeCallbacks(scanTimeout);
        s.scanner.stopScan(s);
        s.callback.onScanFinished(new ArrayList<>(s.found.values()));
    }

    public void connect(String mac, BleGattCallback callback) {
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            callback.onConnectFail(null, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enabled or bad address"));
            return;
        }
        callback.onStartConnect();
        new Connection(new BleDevice(adapter.getRemoteDevice(mac)), callback).open(reConnectCount);
    }

    public boolean isConnected(String mac) {
        return connected.containsKey(mac);
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Connection c : connected.values()) {
            devices.add(c.device);
        }
        return devices;
    }

    /** Each connection then reports onDisConnected with isActiveDisConnected true. */
    public void disconnectAllDevice() {
        for (Connection c : connected.values()) {
            c.active = true;
            c.gatt.disconnect();
        }
        connected.clear();
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, final BleNotifyCallback callback) {
        final Connection c = connected.get(device.getMac());
        final BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(serviceUuid, notifyUuid);
        BluetoothGattDescriptor d = ch == null ? null : ch.getDescriptor(CLIENT_CONFIG);
        boolean started = d != null && c.pending == null && c.gatt.setCharacteristicNotification(ch, true)
                && d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) && c.gatt.writeDescriptor(d);
        if (started) {
            c.notifies.put(ch.getUuid(), callback);
        }
        begin(c, started, why -> {
            if (why == null) {
                callback.onNotifySuccess();
            } else {
                c.notifies.remove(ch.getUuid());
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, why));
            }
        }, callback::onNotifyFailure);
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, final byte[] data, final BleWriteCallback callback) {
        Connection c = connected.get(device.getMac());
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(serviceUuid, writeUuid);
        boolean started = ch != null && c.pending == null && ch.setValue(data) && c.gatt.writeCharacteristic(ch);
        begin(c, started, why -> {
            if (why == null) {
                // This sends the whole array as one characteristic write and reports success once,
                // as packet 1 of 1. By default, FastBle's write splits data longer than 20 bytes
                // into packets and reports each one with its current and total count.
                callback.onWriteSuccess(1, 1, data);
            } else {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, why));
            }
        }, callback::onWriteFailure);
    }

    private void begin(Connection c, boolean started, Done done, Refused refused) {
        if (!started) {
            refused.refused(new BleException(BleException.ERROR_CODE_OTHER, "not connected, characteristic missing or gatt busy"));
            return;
        }
        c.pending = done;
        main.postDelayed(c.operateTimeoutTask, operateTimeout);
    }

    private class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanCallback callback;
        final Map<String, BleDevice> found = new LinkedHashMap<>();

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (scan != this || !rule.matches(result)) {
                return;
            }
            BleDevice device = new BleDevice(result.getDevice());
            callback.onLeScan(device);
            if (found.put(device.getMac(), device) == null) {
                callback.onScanning(device);
            }
        }
    }

    /** What a GATT operation reports when it ends: null for success, else why it failed. */
    private interface Done {
        void done(String why);
    }

    private interface Refused {
        void refused(BleException e);
    }

    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        /**
         * A connection or operation timeout is reported with ERROR_CODE_GATT and the timeout text.
         * FastBle instead reports it as a TimeoutException with its own timeout code.
         */
        final Runnable connectTimeout = () -> failed("Timeout Exception Occurred!");
        final Runnable operateTimeoutTask = () -> finish("Timeout Exception Occurred!");
        BluetoothGatt gatt;
        int retries;
        boolean isConnected;
        boolean active;
        Done pending;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open(int retries) {
            this.retries = retries;
            main.postDelayed(connectTimeout, connectOverTime);
            gatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
                    : device.getDevice().connectGatt(context, false, this);
        }

        /** A connection attempt failed: try again after the interval while retries are left. */
        void failed(String why) {
            main.removeCallbacks(connectTimeout);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            if (retries > 0) {
                main.postDelayed(() -> open(retries - 1), reConnectInterval);
            } else {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, why));
            }
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String uuid) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuid));
        }

        void finish(String why) {
            main.removeCallbacks(operateTimeoutTask);
            Done d = pending;
            pending = null;
            if (d != null) {
                d.done(why);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (isConnected) {
                        isConnected = false;
                        connected.remove(device.getMac());
                        g.close();
                        gatt = null;
                        callback.onDisConnected(active, device, g, status);
                    } else {
                        failed("Gatt Exception Occurred! status: " + status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (g != gatt || isConnected) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    failed("discover services failed, status: " + status);
                    return;
                }
                main.removeCallbacks(connectTimeout);
                isConnected = true;
                connected.put(device.getMac(), this);
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] value = ch.getValue();
            main.post(() -> {
                BleNotifyCallback cb = notifies.get(ch.getUuid());
                if (cb != null) {
                    cb.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            main.post(() -> finish(status == BluetoothGatt.GATT_SUCCESS ? null : "descriptor write failed, status: " + status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            main.post(() -> finish(status == BluetoothGatt.GATT_SUCCESS ? null : "write failed, status: " + status));
        }
    }
}
