/*
 * Every failure, timeouts included, reaches callers here only as Constants.REQUEST_FAILED, and a
 * successful connect hands over an empty BleGattProfile; BluetoothKit reports distinct codes, such
 * as a timeout code, and a profile listing the discovered services. Of the library's GATT
 * operations only notify and write are offered here, with no read, indicate or unnotify.
 */
package com.inuker.bluetooth.library;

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
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the BluetoothKit library's client (not served by any registry), over
 * android.bluetooth: searches made of LE scans and classic discoveries, GATT connections with
 * retries and time limits, and notify and write requests queued one at a time per device.
 * Calls may come from any thread; every callback comes on the main thread.
 */
public class BluetoothClient {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int REQUEST_TIMEOUT = 10000;

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private Search search;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isBleSupported() {
        return adapter != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothOpened() {
        return adapter != null && adapter.isEnabled();
    }

    public void openBluetooth() {
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void registerBluetoothStateListener(final BluetoothStateListener listener) {
        onMain(() -> {
            if (stateListeners.isEmpty()) {
                context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                            for (BluetoothStateListener l : new ArrayList<>(stateListeners)) {
                                l.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                            }
                        }
                    }
                }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            }
            if (!stateListeners.contains(listener)) {
                stateListeners.add(listener);
            }
        });
    }

    public void registerConnectStatusListener(final String mac, final BleConnectStatusListener listener) {
        onMain(() -> {
            List<BleConnectStatusListener> list = statusListeners.get(mac);
            if (list == null) {
                statusListeners.put(mac, list = new ArrayList<>());
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        });
    }

    public void unregisterConnectStatusListener(final String mac, final BleConnectStatusListener listener) {
        onMain(() -> {
            List<BleConnectStatusListener> list = statusListeners.get(mac);
            if (list != null) {
                list.remove(listener);
            }
        });
    }

    public void search(final SearchRequest request, final SearchResponse response) {
        onMain(() -> {
            stopSearch();
            if (!isBluetoothOpened()) {
                response.onSearchCanceled();
                return;
            }
            search = new Search(new LinkedList<>(request.getTasks()), response);
            response.onSearchStarted();
            search.next();
        });
    }

    public void stopSearch() {
        onMain(() -> {
            if (search != null) {
                Search s = search;
                search = null;
                s.stopTask();
                s.response.onSearchCanceled();
            }
        });
    }

    public void connect(final String mac, final BleConnectOptions options, final BleConnectResponse response) {
        onMain(() -> {
            Device d = devices.get(mac);
            if (d != null && d.connected) {
                response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile());
            } else if (d == null && isBluetoothOpened() && BluetoothAdapter.checkBluetoothAddress(mac)) {
                d = new Device(mac, options, response);
                devices.put(mac, d);
                d.open();
            } else {
                response.onResponse(Constants.REQUEST_FAILED, null);
            }
        });
    }

    /** Status listeners still registered for the MAC hear STATUS_DISCONNECTED. */
    public void disconnect(final String mac) {
        onMain(() -> {
            Device d = devices.remove(mac);
            if (d != null) {
                d.closing = true;
                main.removeCallbacks(d.phaseTimeout);
                d.gatt.disconnect();
            }
        });
    }

    public void notify(final String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        request(mac, service, character, response::onResponse, (d, ch) -> {
            BluetoothGattDescriptor cccd = ch.getDescriptor(CLIENT_CONFIG);
            d.notifies.put(character, response);
            return cccd != null && d.gatt.setCharacteristicNotification(ch, true)
                    && cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) && d.gatt.writeDescriptor(cccd);
        });
    }

    public void write(String mac, UUID service, UUID character, final byte[] value, BleWriteResponse response) {
        request(mac, service, character, response::onResponse, (d, ch) -> ch.setValue(value) && d.gatt.writeCharacteristic(ch));
    }

    private interface Done {
        void onResponse(int code);
    }

    private interface Start {
        boolean start(Device d, BluetoothGattCharacteristic ch);
    }

    /** Queues a GATT request on a connected device; it fails at once when it cannot start. */
    private void request(final String mac, final UUID service, final UUID character, final Done done, final Start start) {
        onMain(() -> {
            Device d = devices.get(mac);
            if (d == null || !d.connected) {
                done.onResponse(Constants.REQUEST_FAILED);
                return;
            }
            d.queue.add(() -> {
                BluetoothGattService s = d.gatt.getService(service);
                BluetoothGattCharacteristic ch = s == null ? null : s.getCharacteristic(character);
                d.running = done;
                if (ch == null || !start.start(d, ch)) {
                    d.finish(Constants.REQUEST_FAILED);
                } else {
                    main.postDelayed(d.requestTimeout, REQUEST_TIMEOUT);
                }
            });
            d.runNext();
        });
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    private void reportStatus(String mac, int status) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            for (BleConnectStatusListener l : new ArrayList<>(list)) {
                l.onConnectStatusChanged(mac, status);
            }
        }
    }

    private class Search extends ScanCallback {
        final LinkedList<SearchRequest.Task> tasks;
        final SearchResponse response;
        final Set<String> found = new HashSet<>();
        final Runnable taskEnd = this::taskEnded;
        BluetoothLeScanner scanner;
        BroadcastReceiver discovery;

        Search(LinkedList<SearchRequest.Task> tasks, SearchResponse response) {
            this.tasks = tasks;
            this.response = response;
        }

        void next() {
            SearchRequest.Task task = tasks.poll();
            if (task == null) {
                search = null;
                response.onSearchStopped();
                return;
            }
            if (task.le) {
                scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.startScan(this);
                }
            } else {
                discovery = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        found((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                    }
                };
                context.registerReceiver(discovery, new IntentFilter(BluetoothDevice.ACTION_FOUND));
                adapter.startDiscovery();
            }
            main.postDelayed(taskEnd, task.duration);
        }

        void stopTask() {
            main.removeCallbacks(taskEnd);
            if (scanner != null) {
                scanner.stopScan(this);
                scanner = null;
            }
            if (discovery != null) {
                adapter.cancelDiscovery();
                context.unregisterReceiver(discovery);
                discovery = null;
            }
        }

        void taskEnded() {
            stopTask();
            next();
        }

        void found(BluetoothDevice device) {
            // Each address is reported at most once per search, across all its tasks, because
            // found lives as long as the Search; BluetoothKit passes on every scan result, repeats
            // included.
            if (search == this && device != null && found.add(device.getAddress())) {
                response.onDeviceFounded(new SearchResult(device));
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            found(result.getDevice());
        }
    }

    private class Device extends BluetoothGattCallback {
        final String mac;
        final BleConnectOptions options;
        final BleConnectResponse response;
        final Map<UUID, BleNotifyResponse> notifies = new HashMap<>();
        final LinkedList<Runnable> queue = new LinkedList<>();
        BluetoothGatt gatt;
        int connectTries;
        int discoverTries;
        boolean linked;
        boolean connected;
        boolean closing;
        Done running;
        final Runnable phaseTimeout = () -> {
            if (linked) {
                discoverFailed();
            } else {
                connectFailed();
            }
        };
        final Runnable requestTimeout = () -> finish(Constants.REQUEST_FAILED);

        Device(String mac, BleConnectOptions options, BleConnectResponse response) {
            this.mac = mac;
            this.options = options;
            this.response = response;
        }

        void open() {
            linked = false;
            main.postDelayed(phaseTimeout, options.getConnectTimeout());
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            gatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
                    : device.connectGatt(context, false, this);
        }

        void discover() {
            main.postDelayed(phaseTimeout, options.getServiceDiscoverTimeout());
            gatt.discoverServices();
        }

        void connectFailed() {
            main.removeCallbacks(phaseTimeout);
            gatt.disconnect();
            gatt.close();
            if (connectTries++ < options.getConnectRetry()) {
                open();
            } else {
                devices.remove(mac);
                response.onResponse(Constants.REQUEST_FAILED, null);
            }
        }

        void discoverFailed() {
            main.removeCallbacks(phaseTimeout);
            if (discoverTries++ < options.getServiceDiscoverRetry()) {
                discover();
            } else {
                connectFailed();
            }
        }

        void runNext() {
            if (running == null && !queue.isEmpty()) {
                queue.poll().run();
            }
        }

        void finish(int code) {
            main.removeCallbacks(requestTimeout);
            Done done = running;
            running = null;
            if (done != null) {
                done.onResponse(code);
            }
            runNext();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED && !closing) {
                    main.removeCallbacks(phaseTimeout);
                    linked = true;
                    discover();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected || closing) {
                        g.close();
                        devices.remove(mac);
                        queue.clear();
                        finish(Constants.REQUEST_FAILED);
                        if (connected) {
                            connected = false;
                            reportStatus(mac, Constants.STATUS_DISCONNECTED);
                        }
                    } else {
                        connectFailed();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (g != gatt || connected || closing) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    discoverFailed();
                    return;
                }
                main.removeCallbacks(phaseTimeout);
                connected = true;
                reportStatus(mac, Constants.STATUS_CONNECTED);
                response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile());
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] value = ch.getValue();
            main.post(() -> {
                BleNotifyResponse r = notifies.get(ch.getUuid());
                if (r != null) {
                    r.onNotify(ch.getService().getUuid(), ch.getUuid(), value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            main.post(() -> finish(status == BluetoothGatt.GATT_SUCCESS ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            main.post(() -> finish(status == BluetoothGatt.GATT_SUCCESS ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
        }
    }
}
