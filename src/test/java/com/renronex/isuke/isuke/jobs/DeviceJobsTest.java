/*
 * Walks device and person management through the app's screens under Robolectric: binding, batch
 * adding, following, sharing, Wi-Fi and Bluetooth provisioning, firmware updates and person
 * records. Each test registers fresh accounts with newAccount, seeds server state with postAs, and
 * starts the app with start. It then drives views and waits on AppHost for activities or texts.
 * The test itself plays the device side that the app talks to: a multicast listener for Wi-Fi
 * provisioning, Robolectric's Bluetooth shadows for GATT, and ZXing for QR frames. Outcomes are
 * checked both on screen and by reading the server back through postAs.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.confirmDialog;
import static com.renronex.isuke.isuke.UserActions.find;
import static com.renronex.isuke.isuke.UserActions.png;
import static com.renronex.isuke.isuke.UserActions.toastShown;
import static com.renronex.isuke.isuke.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.activity.data.UserDeviceBloodEditAty;
import com.renronex.isuke.isuke.activity.data.UserDeviceTempEditAty;
import com.renronex.isuke.isuke.activity.mine.AddAllActivity;
import com.renronex.isuke.isuke.activity.mine.AddAllResultActivity;
import com.renronex.isuke.isuke.activity.mine.AddDeviceActivity;
import com.renronex.isuke.isuke.activity.mine.AddDeviceUserInfoAty;
import com.renronex.isuke.isuke.activity.mine.BreathSignalActivity;
import com.renronex.isuke.isuke.activity.mine.DeviceAddOldUserAty;
import com.renronex.isuke.isuke.activity.mine.DeviceBindFailedAty;
import com.renronex.isuke.isuke.activity.mine.DeviceBindSuccessAty;
import com.renronex.isuke.isuke.activity.mine.DeviceConfigAty;
import com.renronex.isuke.isuke.activity.mine.DeviceControlAty;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailBindAty;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailFoucsAty;
import com.renronex.isuke.isuke.activity.mine.DeviceFlowActivity;
import com.renronex.isuke.isuke.activity.mine.DeviceInAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.DeviceUserInfoAty;
import com.renronex.isuke.isuke.activity.mine.FocusDeviceAty;
import com.renronex.isuke.isuke.activity.mine.FocusDeviceSendAty;
import com.renronex.isuke.isuke.activity.mine.FollowUserManageActivity;
import com.renronex.isuke.isuke.activity.mine.HardwearUpdateActivity;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.activity.mine.MyCaptureActivity;
import com.renronex.isuke.isuke.activity.mine.OtherDeviceActivity;
import com.renronex.isuke.isuke.activity.mine.OtherUserActivity;
import com.renronex.isuke.isuke.activity.mine.QRCodeAty;
import com.renronex.isuke.isuke.activity.mine.SearchUserActivity;
import com.renronex.isuke.isuke.activity.mine.SetRemarkAty;
import com.renronex.isuke.isuke.activity.mine.UserInfoActivity;
import com.renronex.isuke.isuke.activity.mine.UserManagerActivity;
import com.renronex.isuke.isuke.activity.other.DeviceShareActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

/** Devices and the people on them, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DeviceJobsTest {
    /**
     * Counter behind newAccount's phone numbers; it is incremented before use, so the first
     * account ends in 000001.
     */
    private static int accounts;
    /**
     * A new host for each test instance, since JUnit makes one instance per test method.
     */
    private final AppHost host = new AppHost();

    /**
     * Binds a device by typing its MAC, then adds a new person called Grandpa. The realtime tab
     * must then show the MAC's last four characters and the nickname cut to four letters plus an
     * ellipsis, so Grandpa becomes Gran....
     */
    @Test
    public void bindDeviceByIdThenNewPersonShowsItOnRealtimeTab() {
        Activity main = start(newAccount());
        main.findViewById(R.id.btn_add_device).performClick();
        Activity add = host.expectNext(2000);
        assertTrue(add instanceof AddDeviceActivity);
        type(add.findViewById(R.id.et_deviceID), "A1B2C3D41701");
        add.findViewById(R.id.tv_next).performClick();
        Activity in = host.expectNext(10000);
        assertTrue(in instanceof DeviceInAty);
        // commit and submit are nested ids, and the click goes to the inner submit view.
        in.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        Activity bound = host.expectNext(10000);
        assertTrue(bound instanceof DeviceBindSuccessAty);
        bound.findViewById(R.id.btn_add_new).performClick();
        Activity person = host.expectNext(2000);
        assertTrue(person instanceof DeviceUserInfoAty);
        EditText nickname = person.findViewById(R.id.itemNickname).findViewById(R.id.value);
        // A touch first gives the field focus, as a finger would before typing.
        touch(nickname);
        type(nickname, "Grandpa");
        person.findViewById(R.id.btnSave).findViewById(R.id.submit).performClick();
        assertTrue(host.expectNext(10000) instanceof MainActivity);
        // Polls the main screen's texts for up to 10 s until the new device and person have both
        // loaded.
        assertTrue(host.runUntil(10000, () -> AppHost.texts(main).contains("尾号1701") && AppHost.texts(main).contains("Gran...")));
    }

    @Test
    public void bindScannedDeviceToAnExistingPerson() {
        String phone = newAccount();
        // Seeds one person without a device, so the choose screen has exactly one row to pick.
        postAs(phone, "app/device/addDeviceUserInfo", "{\"nickname\":\"Nana\",\"sex\":\"F\",\"birth\":\"19520202\"}");
        Activity main = start(phone);
        // Camera permission is granted before the Me tab opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = openFromMe(main, R.id.itemScan);
        assertTrue(camera instanceof MyCaptureActivity);
        // the camera sees the QR code printed on the device
        CaptureFragment scanner = (CaptureFragment) ((MyCaptureActivity) camera).getSupportFragmentManager().findFragmentById(R.id.zxing_container);
        // Feeds one frame that carries the bind URL; the bind screen must then show the MAC that
        // follows the question mark.
        scanner.onFrame(qr("http://device.example/bind?A1B2C3D41702"));
        // The capture screen must already be finishing right after the frame, before the next
        // screen opens.
        assertTrue(camera.isFinishing());
        host.run(200);
        Activity in = host.expectNext(10000);
        assertTrue(in instanceof DeviceInAty);
        assertTrue(AppHost.texts(in).contains("A1B2C3D41702"));
        in.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        Activity bound = host.expectNext(10000);
        bound.findViewById(R.id.btn_add_old).performClick();
        Activity choose = host.expectNext(2000);
        assertTrue(choose instanceof DeviceAddOldUserAty);
        RecyclerView people = choose.findViewById(R.id.rv_users);
        // Exactly one person must be listed: the one posted above.
        assertTrue(host.runUntil(10000, () -> people.getAdapter().getItemCount() == 1));
        tapRow(people, "Nana", R.id.ll_root);
        // The right word confirms the choice and binds the person to the device.
        choose.findViewById(R.id.rightWord).performClick();
        assertTrue(host.expectNext(10000) instanceof MainActivity);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(main).contains("尾号1702") && AppHost.texts(main).contains("Nana")));
    }

    /**
     * An unknown MAC gives a toast and no new screen. A second MAC reaches the bind screen, but
     * another fresh account binds it first, so submitting gives the already-bound toast and the
     * failure screen.
     */
    @Test
    public void unknownIdIsRefusedAndADeviceBoundMeanwhileEndsOnBindFailed() {
        Activity main = start(newAccount());
        main.findViewById(R.id.btn_add_device).performClick();
        Activity add = host.expectNext(2000);
        type(add.findViewById(R.id.et_deviceID), "A1B2C3D417FF");
        add.findViewById(R.id.tv_next).performClick();
        assertTrue(host.runUntil(10000, () -> toastShown("设备不存在")));
        // Nothing opened within 300 ms, so the add screen stayed in front.
        assertEquals(null, host.next(300));
        // Typing again replaces the field's text with the second MAC.
        type(add.findViewById(R.id.et_deviceID), "A1B2C3D41715");
        add.findViewById(R.id.tv_next).performClick();
        Activity in = host.expectNext(10000);
        assertTrue(in instanceof DeviceInAty);
        // someone else binds the device first
        postAs(newAccount(), "app/device/addDevice", "mac=A1B2C3D41715&remark=");
        in.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        assertTrue(host.runUntil(10000, () -> toastShown("该设备已被绑定")));
        assertTrue(host.expectNext(10000) instanceof DeviceBindFailedAty);
    }

    @Test
    public void configureDeviceWifiThroughProvisioningRunsToDone() throws Exception {
        String phone = newAccount();
        // The device is bound through the server before start, so the detail screen can be opened
        // from the Me tab.
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41703&remark=");
        Activity detail = openOwnDevice(start(phone), "A1B2C3D41703");
        // the phone is on the home Wi-Fi, and the user let the app see it
        WifiInfo wifi = new WifiInfo.Builder().setSsid("HomeNet".getBytes(StandardCharsets.UTF_8)).setBssid("a4:50:46:00:17:01").build();
        Application app = RuntimeEnvironment.getApplication();
        // The active network is reported as connected Wi-Fi, and the connection info carries the
        // home SSID.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        tapRow(detail.findViewById(R.id.rv_functions), "网络配置", R.id.ll_root);
        Activity config = host.expectNext(2000);
        assertTrue(config instanceof DeviceConfigAty);
        // The broadcast carries the same WifiInfo, and afterwards the SSID field must show HomeNet
        // without being typed.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_INFO, wifi));
        host.run(200);
        assertEquals("HomeNet", ((EditText) config.findViewById(R.id.et_wifi_name)).getText().toString());
        type(config.findViewById(R.id.et_wifi_pwd), "secret17");
        // the device, powered on and waiting: it hears the phone's Wi-Fi and answers once it has joined
        String[] heard = new String[1];
        Thread device = new Thread(() -> heard[0] = provisionedDevice());
        // The listener starts before the tap, so it is already waiting when the app sends.
        device.start();
        withText(config, "开始配置").performClick();
        assertTrue(host.runUntil(10000, () -> AppHost.texts(config).contains("配置成功")));
        // The progress bar must stand at 100 once success is shown.
        assertEquals(100, find(config.getWindow().getDecorView(), ProgressBar.class).getProgress());
        // Waits at most 2 s; if the listener is still blocked, heard[0] is still null and the last
        // assertion fails.
        device.join(2000);
        // The listener reports what it heard as the SSID, a slash, and the password.
        assertEquals("HomeNet/secret17", heard[0]);
    }

    @Test
    public void bluetoothConfigurationTriedAgainAfterTheDeviceDroppedOutIsNotCutOffByTheFirstTrysTimeout() {
        // the phone's Bluetooth is on; the device waits for its Wi-Fi, named after the end of its MAC
        Application app = RuntimeEnvironment.getApplication();
        // Declares BLE support, grants location and enables the adapter, so the tap starts a scan
        // straight away.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("A1:B2:C3:D4:17:20");
        shadowOf(device).setName("SM-1720");
        Activity config = bluetoothConfig("A1B2C3D41720");
        TextView button = (TextView) withText(config, "开始配置");
        button.performClick();
        // First try: the scan hears the device and it connects; then the device drops the
        // connection.
        BluetoothGatt first = configConnects(config, device);
        shadowOf(first).notifyDisconnection(device.getAddress());
        assertTrue(host.runUntil(3000, () -> AppHost.texts(config).contains("配置失败")));

        // half a minute later the user tries again, and the device takes longer than the first try had left
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("重新配置", button.getText().toString());
        button.performClick();
        // The first tap on the retry label resets the screen to its start label, and a second tap
        // starts a new try.
        host.run(600);
        assertEquals("开始配置", button.getText().toString());
        button.performClick();
        BluetoothGatt again = configConnects(config, device);
        // Idles 65 s of main-looper time; after that, the screen must show no timeout text and the
        // second connection must still be up.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        host.run(300);
        assertTrue(!AppHost.texts(config).contains("连接超时") && shadowOf(again).isConnected());
        BluetoothGattCharacteristic progress = again.getService(CONFIG_SERVICE).getCharacteristic(CONFIG_NOTIFY);
        // Five bytes are pushed on the notify characteristic as the device's progress report,
        // after which the success text is expected.
        progress.setValue(new byte[]{0, 0, 0, 0x30, 0x04});
        // The shadow hands back the app's registered callback, which is called as a notification
        // from the device would call it.
        shadowOf(again).getGattCallback().onCharacteristicChanged(again, progress);
        assertTrue(host.runUntil(3000, () -> AppHost.texts(config).contains("配置成功")));
    }

    @Test
    public void bluetoothSwitchedOnByTheAppSearchesOnlyOnceLocationIsGranted() {
        // the phone's Bluetooth is off, and the app may not yet see where the phone is
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The adapter starts disabled, so the tap must first go through switching Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("A1:B2:C3:D4:17:21");
        shadowOf(device).setName("SM-1721");
        Activity config = bluetoothConfig("A1B2C3D41721");
        withText(config, "开始配置").performClick();
        host.run(300);
        // the app has switched Bluetooth on and asks for location: the search waits for the answer
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        host.run(300);
        // A location request must be pending and no scan callback registered yet, so the search
        // waits for the answer.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(config).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Calls the result hook directly with request code 1, as the system would after the user
        // allows; a scan must then start and connect.
        config.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        configConnects(config, device);
    }

    @Test
    public void batchAddListsTheFailedMacs() {
        String phone = newAccount();
        // setManage with flag=1 is posted before start; the add screen's right word then opens the
        // batch screen.
        postAs(phone, "app/user/setManage", "flag=1");
        Activity main = start(phone);
        main.findViewById(R.id.btn_add_device).performClick();
        Activity add = host.expectNext(2000);
        add.findViewById(R.id.rightWord).performClick();
        Activity batch = host.expectNext(2000);
        assertTrue(batch instanceof AddAllActivity);
        // the account has no device yet and none of these binds: the server's reason and
        // 批量添加失败, the batch screen stays and nothing is bound
        for (String mac : new String[]{"A1B2C3D4E501", "A1B2C3D417FD"}) {
            type(batch.findViewById(R.id.et_input), mac);
            batch.findViewById(R.id.btn_add).performClick();
        }
        batch.findViewById(R.id.btn_add_device).performClick();
        assertTrue(host.runUntil(10000, () -> toastShown("批量添加失败")));
        assertTrue(toastShown("该设备已被绑定"));
        // No result screen within 300 ms, and the batch screen is still open.
        assertEquals(null, host.next(300));
        assertTrue(!batch.isFinishing());
        // Server check: bindList is still empty after the refused batch.
        assertEquals(0, postAs(phone, "app/device/getAllDeviceList", "type=1").getAsJsonObject().getAsJsonArray("bindList").size());
        // The two MACs from before are still listed, so this batch holds five. Three failures are
        // expected (E501, 17FD and 17FE), while 1704 and 1705 bind.
        for (String mac : new String[]{"A1B2C3D41704", "A1B2C3D417FE", "A1B2C3D41705"}) {
            type(batch.findViewById(R.id.et_input), mac);
            batch.findViewById(R.id.btn_add).performClick();
        }
        batch.findViewById(R.id.btn_add_device).performClick();
        Activity result = host.expectNext(10000);
        assertTrue(result instanceof AddAllResultActivity);
        RecyclerView failed = result.findViewById(R.id.rv_failed_devices);
        assertEquals(3, failed.getAdapter().getItemCount());
        List<String> shown = AppHost.texts(result);
        // The message is the whole list of shown texts, so a failure prints what the result screen
        // held.
        assertTrue(shown.toString(), shown.contains("A1B2C3D4E501") && shown.contains("A1B2C3D417FE") && !shown.contains("A1B2C3D41704"));

        // a batch in which none binds (one already bound, one unknown) still lists both, and the
        // current device stays
        result.findViewById(R.id.tv_continue_add).performClick();
        Activity again = host.expectNext(2000);
        // 1704 is now bound to this account and 17FD failed before, so both fail and the result
        // lists two rows.
        for (String mac : new String[]{"A1B2C3D41704", "A1B2C3D417FD"}) {
            type(again.findViewById(R.id.et_input), mac);
            again.findViewById(R.id.btn_add).performClick();
        }
        again.findViewById(R.id.btn_add_device).performClick();
        Activity none = host.expectNext(10000);
        assertTrue(none instanceof AddAllResultActivity);
        assertEquals(2, ((RecyclerView) none.findViewById(R.id.rv_failed_devices)).getAdapter().getItemCount());
        assertTrue(AppHost.texts(none).contains("A1B2C3D41704") && AppHost.texts(none).contains("A1B2C3D417FD"));
        // BaseApplication holds the current device in memory; it must still be 1705, which bound
        // in the earlier batch, because nothing in this batch bound.
        assertEquals("A1B2C3D41705", BaseApplication.getUser_2().getDevice().getMac());
    }

    @Test
    public void batchAddListsAMacTypedAgainInOtherLetterCaseOnce() {
        String phone = newAccount();
        postAs(phone, "app/user/setManage", "flag=1");
        start(phone).findViewById(R.id.btn_add_device).performClick();
        host.expectNext(2000).findViewById(R.id.rightWord).performClick();
        Activity batch = host.expectNext(2000);
        // The two entries differ only in letter case.
        for (String mac : new String[]{"a1b2c3d417fc", "A1B2C3D417FC"}) {
            type(batch.findViewById(R.id.et_input), mac);
            batch.findViewById(R.id.btn_add).performClick();
        }
        // The second entry must raise the duplicate toast from the device_mac_exit string.
        assertTrue(host.runUntil(2000, () -> toastShown(batch.getString(R.string.device_mac_exit))));
        // Only one row is kept in the pending list.
        assertEquals(1, ((RecyclerView) batch.findViewById(R.id.rv_devices)).getAdapter().getItemCount());
    }

    /**
     * A second account asks to follow the first one's device with the remark Uncle, and the owner
     * accepts in their friend messages. The follower's list must then hold this device beside one
     * followed earlier, both rows laid out whole, and tapping it must open the followed-device
     * detail.
     */
    @Test
    public void followSomeonesDeviceOwnerAcceptsThenItIsUnderFollowed() {
        String owner = newAccount();
        postAs(owner, "app/device/addDevice", "mac=A1B2C3D41706&remark=");
        String follower = newAccount();
        Activity main = start(follower);
        main.findViewById(R.id.btn_add_device).performClick();
        Activity add = host.expectNext(2000);
        type(add.findViewById(R.id.et_deviceID), "A1B2C3D41706");
        add.findViewById(R.id.tv_next).performClick();
        Activity focus = host.expectNext(10000);
        assertTrue(focus instanceof FocusDeviceAty);
        type(focus.findViewById(R.id.remark), "Uncle");
        focus.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        Activity send = host.expectNext(2000);
        assertTrue(send instanceof FocusDeviceSendAty);
        send.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        assertTrue(host.expectNext(10000) instanceof DeviceManager);
        // The toast is matched through the send screen's own mine_send_message resource.
        assertTrue(toastShown(send.getString(R.string.mine_send_message)));

        // the owner's phone: the request waits under friends in the message box
        Activity box = openFromMe(start(owner), R.id.img_message);
        assertTrue(box instanceof MessageNewAty);
        box.findViewById(R.id.rb_friend).performClick();
        RecyclerView requests = box.findViewById(R.id.recyclerview_msg);
        assertTrue(host.runUntil(10000, () -> requests.getAdapter().getItemCount() > 0));
        // Taps the agree view of the row whose text includes the follower's phone number.
        tapRow(requests, follower, R.id.agree);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(box).contains("已同意")));

        // the follower's phone: the device is under followed, beside one followed before
        String neighbour = newAccount();
        postAs(neighbour, "app/device/addDevice", "mac=A1B2C3D41716&remark=");
        // A second follow is seeded through the server, so the follower's list must hold two
        // devices.
        follow(follower, neighbour, "A1B2C3D41716");
        Activity list = openFromMe(start(follower), R.id.itemDevice);
        RecyclerView followed = list.findViewById(R.id.recycleview_focusdevice);
        assertTrue(host.runUntil(10000, () -> followed.getAdapter().getItemCount() == 2));
        // Extra time lets the count label and the row layout settle after the adapter is filled.
        host.run(300);
        assertEquals("2", ((TextView) list.findViewById(R.id.focus_device_number)).getText().toString());
        // both rows are laid out whole in the list
        assertEquals(2, followed.getChildCount());
        // Each row must have a height and end inside the list, so no row is clipped.
        for (int i = 0; i < 2; i++) assertTrue(followed.getChildAt(i).getHeight() > 0 && followed.getChildAt(i).getBottom() <= followed.getHeight());
        // With child 0, the tap lands on the nearest clickable ancestor of the MAC text.
        tapRow(followed, "A1B2C3D41706", 0);
        assertTrue(host.expectNext(2000) instanceof DeviceDetailFoucsAty);
    }

    /**
     * On one device detail, the owner edits the remark, checks the QR code, removes the only
     * follower, and shares the device with a third account. The server must then hold the new
     * remark and no followers, and the friend must have a message naming the MAC.
     */
    @Test
    public void manageOwnDeviceRemarkQrCodeFollowersAndShare() throws Exception {
        String owner = newAccount();
        postAs(owner, "app/device/addDevice", "mac=A1B2C3D41707&remark=");
        String fan = newAccount();
        // The follow is accepted through follow, so the owner has exactly one follower to remove.
        follow(fan, owner, "A1B2C3D41707");
        String friend = newAccount();
        Activity detail = openOwnDevice(start(owner), "A1B2C3D41707");

        detail.findViewById(R.id.tv_remarks).performClick();
        Activity remark = host.expectNext(2000);
        assertTrue(remark instanceof SetRemarkAty);
        type(remark.findViewById(R.id.etRemark), "Bedroom");
        remark.findViewById(R.id.rightWord).performClick();
        // The remark screen finishes after saving, and the detail must then show the new remark.
        assertTrue(host.runUntil(10000, remark::isFinishing));
        host.run(200);
        assertEquals("Bedroom", ((TextView) detail.findViewById(R.id.tv_remarks)).getText().toString());

        detail.findViewById(R.id.img_code).performClick();
        Activity code = host.expectNext(2000);
        assertTrue(code instanceof QRCodeAty);
        Bitmap shown = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.qrcodepic)).getDrawable()).getBitmap();
        // The shown bitmap is decoded with ZXing; its text must carry the MAC after a question
        // mark, in the same form as the URL used in the scan test.
        assertTrue(decode(shown).contains("?A1B2C3D41707"));
        pressBack(code);

        detail.findViewById(R.id.tv_follow).performClick();
        Activity fans = host.expectNext(2000);
        assertTrue(fans instanceof FollowUserManageActivity);
        // More opens the row's actions, and delete then removes the follower; the hint shows once
        // no follower is left.
        tapRow(fans.findViewById(R.id.rv_user_info), fan, R.id.image_More);
        tapRow(fans.findViewById(R.id.rv_user_info), fan, R.id.tv_delete);
        assertTrue(host.runUntil(10000, () -> fans.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE));
        pressBack(fans);

        detail.findViewById(R.id.tv_share).performClick();
        Activity share = host.expectNext(2000);
        assertTrue(share instanceof DeviceShareActivity);
        type(find(share.getWindow().getDecorView(), EditText.class), friend);
        withText(share, "搜索").performClick();
        ListView found = find(share.getWindow().getDecorView(), ListView.class);
        // The search for the friend's phone must find exactly one account.
        assertTrue(host.runUntil(10000, () -> found.getAdapter().getCount() == 1));
        // Tapping the result and confirming the dialog shares the device, and the share screen
        // then finishes.
        found.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(10000, share::isFinishing));

        JsonObject held = postAs(owner, "app/device/getDeviceDetail", "deviceId=2177&type=0").getAsJsonObject();
        assertEquals("Bedroom", held.get("remark").getAsString());
        assertEquals(0, held.getAsJsonArray("concernList").size());
        // The friend's friend messages (flag=3) must mention the shared MAC.
        assertTrue(postAs(friend, "app/user/msg", "flag=3&pageNum=1&pageSize=10").toString().contains("A1B2C3D41707"));
    }

    /**
     * An account with two bound devices switches the current device, stops following a third one,
     * and unbinds one of its own. The server must end up with no followed devices and only the
     * first bound MAC.
     */
    @Test
    public void switchCurrentDeviceThenStopFollowingAndUnbind() {
        String me = newAccount();
        postAs(me, "app/device/addDevice", "mac=A1B2C3D41708&remark=");
        postAs(me, "app/device/addDevice", "mac=A1B2C3D41712&remark=");
        String other = newAccount();
        postAs(other, "app/device/addDevice", "mac=A1B2C3D41713&remark=");
        follow(me, other, "A1B2C3D41713");
        Activity main = start(me);
        // With two devices bound, the main screen is expected to open on 1712, the second one
        // added.
        assertTrue(host.runUntil(10000, () -> AppHost.texts(main).contains("尾号1712")));
        main.findViewById(R.id.ll_back).performClick();
        Activity choose = host.expectNext(2000);
        assertTrue(choose instanceof DeviceManager);
        assertTrue(host.runUntil(10000, () -> ((RecyclerView) choose.findViewById(R.id.recycleview_mydevice)).getAdapter().getItemCount() == 2));
        // Tapping a row in the device manager switches the current device and brings back the main
        // screen.
        tapRow(choose.findViewById(R.id.recycleview_mydevice), "A1B2C3D41708", 0);
        Activity switched = host.expectNext(2000);
        assertTrue(switched instanceof MainActivity);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(switched).contains("尾号1708")));

        Activity list = openFromMe(switched, R.id.itemDevice);
        RecyclerView followed = list.findViewById(R.id.recycleview_focusdevice);
        assertTrue(host.runUntil(10000, () -> followed.getAdapter().getItemCount() == 1));
        tapRow(followed, "A1B2C3D41713", 0);
        Activity focused = host.expectNext(2000);
        assertTrue(focused instanceof DeviceDetailFoucsAty);
        focused.findViewById(R.id.tv_operation).performClick();
        // confirmDialog answers the confirmation for stopping the follow, and the detail then
        // finishes.
        confirmDialog(host);
        assertTrue(host.runUntil(10000, focused::isFinishing));

        tapRow(list.findViewById(R.id.recycleview_mydevice), "A1B2C3D41712", 0);
        Activity own = host.expectNext(2000);
        assertTrue(own instanceof DeviceDetailBindAty);
        own.findViewById(R.id.righticon).performClick();
        // The popup's tv_unbind entry asks to unbind, and the dialog that follows is confirmed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_unbind).performClick();
        confirmDialog(host);
        assertTrue(host.runUntil(10000, own::isFinishing));

        JsonObject held = postAs(me, "app/device/getAllDeviceList", "type=1").getAsJsonObject();
        assertEquals(0, held.getAsJsonArray("concernList").size());
        assertEquals(1, held.getAsJsonArray("bindList").size());
        assertEquals("A1B2C3D41708", held.getAsJsonArray("bindList").get(0).getAsJsonObject().get("mac").getAsString());
    }

    /**
     * After the only followed device is unfollowed from the Me tab, the realtime tab must show the
     * deviceNotExist string.
     */
    @Test
    public void realtimeTabTakenBackToAfterTheOnlyDeviceIsUnfollowedSaysThereIsNone() {
        String me = newAccount();
        // Follows the E501 mat of account 13800000001, which this account then depends on as its
        // only device.
        follow(me, "13800000001", "A1B2C3D4E501");
        Activity main = start(me);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(main).contains("尾号E501")));
        unfollowFromMe(main, R.id.rb_device_health, "A1B2C3D4E501");
        assertTrue(AppHost.texts(main).contains(main.getString(R.string.deviceNotExist)));
    }

    @Test
    public void workoutHistoryTakenBackToAfterTheOnlyArmletIsUnfollowedSaysThereIsNone() {
        String me = newAccount();
        follow(me, "13921000004", "A1B2C3D42104");
        Activity main = start(me);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        assertTrue(host.runUntil(10000, () -> main.findViewById(R.id.rg_history_run) != null && AppHost.texts(main).contains("尾号2104")));
        unfollowFromMe(main, R.id.rb_device_run, "A1B2C3D42104");
        assertTrue(AppHost.texts(main).contains(main.getString(R.string.deviceNotExist)));
    }

    /**
     * Starts a firmware update from the device detail and follows the progress text to the done
     * string. The device must then report V1.1.0 as its version in bindList.
     */
    @Test
    public void firmwareUpdateFollowsTheRealtimeFeedsProgress() {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41709&remark=");
        Activity detail = openOwnDevice(start(phone), "A1B2C3D41709");
        tapRow(detail.findViewById(R.id.rv_functions), "固件升级", R.id.ll_root);
        Activity update = host.expectNext(2000);
        assertTrue(update instanceof HardwearUpdateActivity);
        // A second on the update screen before the tap lets its first load settle.
        host.run(1000);
        update.findViewById(R.id.btn_update).performClick();
        TextView progress = update.findViewById(R.id.tv_curprogress);
        // Waits for the first progress text that ends with a percent sign.
        assertTrue(host.runUntil(6000, () -> progress.getText().toString().endsWith("%")));
        // The percent sign must not appear doubled, which checks how the value is formatted.
        assertTrue(progress.getText().toString(), !progress.getText().toString().contains("%%"));
        // Allows up to 30 s for the feed to reach the hardwear_update_ok string.
        assertTrue(host.runUntil(30000, () -> progress.getText().toString().equals(update.getString(R.string.hardwear_update_ok))));
        // the device comes back online with the new version
        assertTrue(host.runUntil(10000, () -> postAs(phone, "app/device/getAllDeviceList", "type=1").getAsJsonObject()
                .getAsJsonArray("bindList").get(0).getAsJsonObject().get("softVer").getAsString().equals("V1.1.0")));
    }

    /**
     * Three functions of one device detail: the flow screen must show 1024MB, the heating switch
     * must report success and set enable on the server, and the breath-stop switch must save
     * rrStopCheck as 1.
     */
    @Test
    public void flowPackageHeatingControlAndBreathStopCheck() {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41710&remark=");
        Activity detail = openOwnDevice(start(phone), "A1B2C3D41710");

        tapRow(detail.findViewById(R.id.rv_functions), "流量管理", R.id.ll_root);
        Activity flow = host.expectNext(2000);
        assertTrue(flow instanceof DeviceFlowActivity);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(flow).contains("1024MB")));
        pressBack(flow);

        tapRow(detail.findViewById(R.id.rv_functions), "温度控制", R.id.ll_root);
        Activity heating = host.expectNext(2000);
        assertTrue(heating instanceof DeviceControlAty);
        // icAhi and switch_btn are nested ids, and the click goes to the inner switch.
        heating.findViewById(R.id.icAhi).findViewById(R.id.switch_btn).performClick();
        assertTrue(host.runUntil(10000, () -> toastShown(heating.getString(R.string.control_succcess))));
        // The server's heating state for this MAC must now read enabled.
        JsonObject zt = postAs(phone, "app/device/getZtTempData", "mac=A1B2C3D41710").getAsJsonObject();
        assertTrue(zt.get("enable").getAsBoolean());
        pressBack(heating);

        tapRow(detail.findViewById(R.id.rv_functions), "提醒设置", R.id.ll_root);
        Activity alarms = host.expectNext(2000);
        host.run(1000);
        alarms.findViewById(R.id.layoutSleep).performClick();
        Activity breath = host.expectNext(2000);
        assertTrue(breath instanceof BreathSignalActivity);
        breath.findViewById(R.id.icAhi).findViewById(R.id.switch_btn).performClick();
        // The save word sits inside the screen's icTitle bar; the screen finishes once the setting
        // is saved.
        breath.findViewById(R.id.icTitle).findViewById(R.id.rightWord).performClick();
        assertTrue(host.runUntil(10000, breath::isFinishing));
        assertEquals(1, postAs(phone, "app/device/getAlarm", "id=2180").getAsJsonObject().get("rrStopCheck").getAsInt());
    }

    /**
     * A person seeded on the device shows on its detail. Heating is switched on and must keep the
     * second level checked; meanwhile the server removes the person, and going back must leave the
     * person list empty.
     */
    @Test
    public void heatingLeftOffAtAContinuousStepThenThePersonTakenOffElsewhere() {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41717&remark=");
        postAs(phone, "app/device/addDeviceUserInfo", "{\"nickname\":\"Nell\",\"sex\":\"F\",\"birth\":\"19500101\",\"mac\":\"A1B2C3D41717\"}");
        Activity detail = openOwnDevice(start(phone), "A1B2C3D41717");
        RecyclerView people = detail.findViewById(R.id.rv_new_user_info);
        assertTrue(host.runUntil(10000, () -> people.getAdapter().getItemCount() == 1));
        // heating was left off at step 2 of continuous heating (level 2 in the seed)
        tapRow(detail.findViewById(R.id.rv_functions), "温度控制", R.id.ll_root);
        Activity heating = host.expectNext(2000);
        assertEquals("持续加热", ((TextView) heating.findViewById(R.id.tv_type)).getText().toString());
        heating.findViewById(R.id.icAhi).findViewById(R.id.switch_btn).performClick();
        assertTrue(host.runUntil(10000, () -> toastShown(heating.getString(R.string.control_succcess))));
        // After switching on, rb_control_two must be the checked level.
        assertTrue(((RadioButton) heating.findViewById(R.id.rb_control_two)).isChecked());
        // meanwhile the account's other phone takes Nell off the device
        String nell = postAs(phone, "app/device/getSubUserList", "status=1").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("subUserList").get(0).getAsJsonObject().get("id").getAsString();
        postAs(phone, "app/device/removeSubDevice", "subUserId=" + nell + "&deviceId=2187");
        pressBack(heating);
        // The detail reloads its person list on return, which must then be empty.
        assertTrue(host.runUntil(10000, () -> people.getAdapter().getItemCount() == 0));
    }

    /**
     * Adds a person through every edit screen, finds them again with a lowercase search, and
     * assigns them to the device. The server's bindList must then carry the nickname and the blood
     * value.
     */
    @Test
    public void addPersonThenSearchAndAssignToDevice() {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41711&remark=");
        Activity people = openFromMe(start(phone), R.id.itemUser);
        assertTrue(people instanceof UserManagerActivity);
        people.findViewById(R.id.righticon).performClick();
        Activity add = host.expectNext(2000);
        assertTrue(add instanceof AddDeviceUserInfoAty);
        EditText nickname = add.findViewById(R.id.itemNickname).findViewById(R.id.value);
        touch(nickname);
        type(nickname, "Granny");
        // Each picker is confirmed without turning it, so these four fields keep whatever the
        // picker offers first.
        for (int item : new int[]{R.id.itemBirth, R.id.itemSex, R.id.itemHight, R.id.itemWeight}) {
            add.findViewById(item).findViewById(R.id.ll_userame).performClick();
            host.run(200);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        }
        add.findViewById(R.id.itemTemp).findViewById(R.id.ll_userame).performClick();
        Activity temp = host.expectNext(2000);
        assertTrue(temp instanceof UserDeviceTempEditAty);
        // The temperature screen's field has the id et_blood_max as well.
        type(temp.findViewById(R.id.et_blood_max), "36.6");
        temp.findViewById(R.id.rightWord).performClick();
        host.run(200);
        add.findViewById(R.id.itemBlood).findViewById(R.id.ll_userame).performClick();
        Activity blood = host.expectNext(2000);
        assertTrue(blood instanceof UserDeviceBloodEditAty);
        type(blood.findViewById(R.id.et_blood_max), "120");
        type(blood.findViewById(R.id.et_blood_min), "80");
        blood.findViewById(R.id.rightWord).performClick();
        host.run(200);
        add.findViewById(R.id.btnSave).findViewById(R.id.submit).performClick();
        assertTrue(host.runUntil(10000, add::isFinishing));

        // back on the list, which loads again
        assertTrue(host.runUntil(10000, () -> AppHost.texts(people).contains("Granny")));
        people.findViewById(R.id.layoutSearch).performClick();
        Activity search = host.expectNext(2000);
        assertTrue(search instanceof SearchUserActivity);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("gran", false);
        tapRow(search.findViewById(R.id.rv_info), "Granny", 0);
        Activity person = host.expectNext(2000);
        assertTrue(person instanceof UserInfoActivity);
        // Blood shows as max/min followed by mmHg, so 120 and 80 give 120/80mmHg.
        assertTrue(host.runUntil(10000, () -> AppHost.texts(person).contains("120/80mmHg")));
        person.findViewById(R.id.layoutOther).performClick();
        Activity devices = host.expectNext(2000);
        assertTrue(devices instanceof OtherDeviceActivity);
        tapRow(devices.findViewById(R.id.rv_user_info), "A1B2C3D41711", 0);
        assertTrue(host.runUntil(10000, devices::isFinishing));
        JsonObject device = postAs(phone, "app/device/getAllDeviceList", "type=1").getAsJsonObject().getAsJsonArray("bindList").get(0).getAsJsonObject();
        assertEquals("Granny", device.get("nickname").getAsString());
        // The server keeps blood as max/min without the unit.
        assertEquals("120/80", device.get("blood").getAsString());
    }

    /**
     * Removing a person's only device hides their device list. The other-devices screen must then
     * offer the mat with the add string.
     */
    @Test
    public void personsLastDeviceTakenOffIsOfferedToAddAgain() {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41718&remark=");
        postAs(phone, "app/device/addDeviceUserInfo", "{\"nickname\":\"Nan\",\"sex\":\"F\",\"birth\":\"19500101\",\"mac\":\"A1B2C3D41718\"}");
        Activity people = openFromMe(start(phone), R.id.itemUser);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(people).contains("Nan")));
        tapRow(people.findViewById(R.id.rv_user_info), "Nan", 0);
        Activity person = host.expectNext(2000);
        assertTrue(person instanceof UserInfoActivity);
        RecyclerView devices = person.findViewById(R.id.rv_functions);
        assertTrue(host.runUntil(10000, () -> devices.getAdapter().getItemCount() == 1));
        // More opens the row's actions, and delete takes the device off the person.
        tapRow(devices, "A1B2C3D41718", R.id.image_More);
        tapRow(devices, "A1B2C3D41718", R.id.tv_delete);
        assertTrue(host.runUntil(10000, () -> devices.getVisibility() == View.GONE));
        person.findViewById(R.id.layoutOther).performClick();
        Activity others = host.expectNext(2000);
        assertTrue(others instanceof OtherDeviceActivity);
        // Nan has no device now, so the mat is one to add, not one to switch to
        assertTrue(AppHost.texts(others).toString(), AppHost.texts(others).contains(others.getString(R.string.add)));
    }

    /**
     * Opens a seeded person, uploads an avatar picked from the gallery, renames them, and then
     * deletes them. The server's sub-user list must first show the new name and an avatar path,
     * and then be empty.
     */
    @Test
    public void editPersonWithAvatarThenDeleteThem() {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41714&remark=");
        postAs(phone, "app/device/addDeviceUserInfo", "{\"nickname\":\"Pops\",\"sex\":\"M\",\"birth\":\"19500101\",\"height\":170,"
                + "\"weight\":70,\"temp\":36.5,\"blood\":\"130/85\"}");
        Activity people = openFromMe(start(phone), R.id.itemUser);
        // The person list shows a count that includes the text 1 once loaded.
        assertTrue(host.runUntil(10000, () -> AppHost.texts(people).contains("1")));
        people.findViewById(R.id.layoutOther).performClick();
        Activity others = host.expectNext(2000);
        assertTrue(others instanceof OtherUserActivity);
        tapRow(others.findViewById(R.id.rv_user_info), "Pops", 0);
        Activity person = host.expectNext(2000);
        assertTrue(person instanceof UserInfoActivity);
        assertTrue(host.runUntil(10000, () -> AppHost.texts(person).contains("130/85mmHg")));
        person.findViewById(R.id.righticon).performClick();
        // In this popup, tv_unbind opens the edit screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_unbind).performClick();
        Activity edit = host.expectNext(2000);
        assertTrue(edit instanceof AddDeviceUserInfoAty);

        edit.findViewById(R.id.user_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnPickBySelect).performClick();
        // the system picker answers with a picture of the phone's gallery
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/17");
        // Registers PNG bytes for the content Uri, so the app can read the picture through its
        // resolver.
        shadowOf(edit.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        // Delivers the picked Uri as the gallery's OK result.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(host.runUntil(10000, () -> toastShown(edit.getString(R.string.set_photo_ok))));
        EditText nickname = edit.findViewById(R.id.itemNickname).findViewById(R.id.value);
        touch(nickname);
        type(nickname, "Papa");
        edit.findViewById(R.id.btnSave).findViewById(R.id.submit).performClick();
        assertTrue(host.runUntil(10000, edit::isFinishing));
        String list = postAs(phone, "app/device/getSubUserList", "status=1").toString();
        // The saved avatar must appear as a /files/avatar- path beside the new nickname.
        assertTrue(list, list.contains("Papa") && list.contains("/files/avatar-"));

        person.findViewById(R.id.righticon).performClick();
        // tv_unbind2 deletes the person, and the screen then finishes.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_unbind2).performClick();
        assertTrue(host.runUntil(10000, person::isFinishing));
        assertEquals("[]", postAs(phone, "app/device/getSubUserList", "status=1").toString());
    }

    // ---- the host's side and the user's hands ----

    /** A fresh account of this class's own, registered on the server as the register screens do. */
    private static String newAccount() {
        AppHost.servers();
        // %06d pads the counter to six digits, so the third account is 13917000003.
        String phone = String.format("13917%06d", ++accounts);
        AppHost.post("app/user/getVerifyCode", "phone=" + phone + "&tag=0");
        // Reads the code that StubServer issued for this phone and tag 0, in place of a message to
        // the phone.
        String code = StubServer.lastCode(phone, "0");
        // The check step returns the token that register needs.
        String token = data(AppHost.post("app/user/checkVerficyCode", "phone=" + phone + "&code=" + code + "&tag=0"))
                .getAsJsonObject().get("token").getAsString();
        // Registers with the password 123456 as AppHost.md5 turns it; postAs logs in with the same
        // value.
        AppHost.post("app/user/register", "phone=" + phone + "&pwd=" + AppHost.md5("123456") + "&token=" + token);
        return phone;
    }

    /** The app's start (a new process) with this account's login left on the phone, up to the main screen. */
    private Activity start(String phone) {
        AppHost.servers();
        // The stored login is put in place before the launch, so the app starts signed in.
        AppHost.loggedIn(phone, "123456");
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        // Half a second lets the main screen's first requests settle.
        host.run(500);
        return main;
    }

    /** A device in provisioning mode: hears SSID and password on the EspTouch group and answers the phone with its MAC and IP. */
    private static String provisionedDevice() {
        // Listens on port 7001 for group 234.1.1.1. The 8 s socket timeout makes receive throw, so
        // a silent phone gives the "heard nothing" text and the thread never hangs.
        try (MulticastSocket s = new MulticastSocket(7001)) {
            // it hears the phone on this machine's loopback
            s.joinGroup(new InetSocketAddress("234.1.1.1", 0), NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()));
            s.setSoTimeout(8000);
            DatagramPacket p = new DatagramPacket(new byte[128], 128);
            s.receive(p);
            byte[] b = p.getData();
            // Byte 0 is the SSID length, followed by the SSID, one length byte, and the password.
            // Example: with HomeNet and secret17, b[0] is 7, the SSID fills bytes 1 to 7, b[8] is
            // 8, and the password fills bytes 9 to 16.
            String ssid = new String(b, 1, b[0], StandardCharsets.UTF_8);
            String pwd = new String(b, 2 + b[0], b[1 + b[0]], StandardCharsets.UTF_8);
            // Ten bytes: the MAC of the device used in the Wi-Fi test, then four bytes of an IPv4
            // address.
            byte[] answer = {(byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, 0x17, 0x03, (byte) 192, (byte) 168, 1, 17};
            try (DatagramSocket out = new DatagramSocket()) {
                // The answer goes to the address that the packet came from, on port 18266.
                out.send(new DatagramPacket(answer, answer.length, p.getAddress(), 18266));
            }
            return ssid + "/" + pwd;
        } catch (IOException e) {
            return "heard nothing: " + e;
        }
    }

    /**
     * Service and notify characteristic UUIDs; configConnects builds a GATT service from them, and
     * the Bluetooth test reads its progress characteristic back by them.
     */
    private static final UUID CONFIG_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CONFIG_NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    /** A new account opens the network configuration that a device's detail opens for one configured over Bluetooth, and fills in its Wi-Fi. */
    private Activity bluetoothConfig(String mac) {
        // A main screen is started first, and the config screen is then opened directly with the
        // extras from the intent below.
        start(newAccount());
        Activity config = host.open(DeviceConfigAty.class, new Intent(RuntimeEnvironment.getApplication(), DeviceConfigAty.class)
                .putExtra("mac", mac).putExtra("net", 3).putExtra("typeId", 2));
        type(config.findViewById(R.id.et_wifi_name), "HomeNet");
        type(config.findViewById(R.id.et_wifi_pwd), "secret17");
        return config;
    }

    /** The phone's search hears the device, which takes the connection and offers its configuration service. */
    private BluetoothGatt configConnects(Activity config, BluetoothDevice device) {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        // Waits until the app registers a scan callback.
        assertTrue(host.runUntil(3000, () -> !shadowOf(scanner).getScanCallbacks().isEmpty()));
        // Counts the existing GATT connections, so the one this scan opens is at that index.
        int connections = shadowOf(device).getBluetoothGatts().size();
        // The callbacks are copied first, so the loop does not read the live list while the
        // results are delivered.
        for (ScanCallback scan : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()));
        }
        assertTrue(host.runUntil(3000, () -> shadowOf(device).getBluetoothGatts().size() > connections));
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(connections);
        BluetoothGattService service = new BluetoothGattService(CONFIG_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic progress = new BluetoothGattCharacteristic(CONFIG_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // 00002902 is the standard client characteristic configuration descriptor, written to turn
        // notifications on.
        progress.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(progress);
        // The service and the notification rights are set up before the connection is reported, so
        // they are in place when the app discovers services.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(progress);
        shadowOf(gatt).notifyConnection(device.getAddress());
        String initing = config.getString(R.string.mine_device_initing);
        // The mine_device_initing text shows that the app reached its setup stage on this
        // connection.
        assertTrue(host.runUntil(3000, () -> AppHost.texts(config).contains(initing)));
        return gatt;
    }

    /** The phone's back key. */
    private void pressBack(Activity a) {
        // Down then up, dispatched to the activity as a hardware key press would be.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.run(300);
    }

    /** A screen the Me tab opens. */
    private Activity openFromMe(Activity main, int item) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(300);
        main.findViewById(item).performClick();
        // The opened screen gets a short run so its first load can start before the test reads it.
        Activity opened = host.expectNext(2000);
        host.run(300);
        return opened;
    }

    /**
     * Me tab, device list (health or sport devices), a followed device's detail: stop following it,
     * then back to the main screen and back through the tabs seen before, to the first one.
     */
    private void unfollowFromMe(Activity main, int kind, String mac) {
        Activity list = openFromMe(main, R.id.itemDevice);
        list.findViewById(kind).performClick();
        RecyclerView followed = list.findViewById(R.id.recycleview_focusdevice);
        assertTrue(host.runUntil(10000, () -> followed.getAdapter().getItemCount() == 1));
        tapRow(followed, mac, 0);
        Activity focused = host.expectNext(2000);
        assertTrue(focused instanceof DeviceDetailFoucsAty);
        focused.findViewById(R.id.tv_operation).performClick();
        confirmDialog(host);
        assertTrue(host.runUntil(10000, focused::isFinishing));
        host.run(300);
        // Back from the list must return to the same main instance.
        list.onBackPressed();
        assertTrue(host.expectNext(2000) == main);
        host.run(500);
        // Two back presses on main, each given time to settle, walk back through the tabs visited
        // before.
        main.onBackPressed();
        host.run(300);
        main.onBackPressed();
        host.run(500);
    }

    /** Me tab, device list, and the row of one of the user's own devices: its detail screen. */
    private Activity openOwnDevice(Activity main, String mac) {
        Activity list = openFromMe(main, R.id.itemDevice);
        assertTrue(list instanceof DeviceManager);
        assertTrue(host.runUntil(10000, () -> ((RecyclerView) list.findViewById(R.id.recycleview_mydevice)).getAdapter().getItemCount() > 0));
        tapRow(list.findViewById(R.id.recycleview_mydevice), mac, 0);
        Activity detail = host.expectNext(2000);
        assertTrue(detail instanceof DeviceDetailBindAty);
        host.run(500);
        return detail;
    }

    /** Taps the row of a list that shows this text: on its child view, or (0) where a finger on the text lands. */
    private void tapRow(RecyclerView list, String text, int child) {
        // a finger scrolls the list until the row is in sight
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            // Measures again after each scroll so the row at pos gets attached; the 4000 px height
            // caps how many rows attach at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                ArrayList<View> found = new ArrayList<>();
                row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (found.isEmpty()) continue;
                // With child 0, the tap starts at the first view that holds the text and climbs to
                // the nearest ancestor with a click listener, stopping at the row.
                View target = child != 0 ? row.findViewById(child) : found.get(0);
                while (child == 0 && !target.hasOnClickListeners() && target != row) target = (View) target.getParent();
                target.performClick();
                host.run(200);
                return;
            }
        }
        // Reached only when no row at any position showed the text.
        throw new AssertionError("no row " + text);
    }

    /** The view on screen that shows this text. */
    private static View withText(Activity a, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the search string, ignoring case, so the
        // first match may be a longer text.
        a.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !views.isEmpty());
        return views.get(0);
    }

    /** One user follows another's device: the request, and the owner's yes in their message box. */
    private static void follow(String follower, String owner, String mac) {
        // The follower sends a request with the message hi.
        postAs(follower, "app/device/addConcerDevice", "mac=" + mac + "&msg=hi&remark=");
        // The owner's first friend message is taken as this request, and updateMsg accepts it.
        String id = postAs(owner, "app/user/msg", "flag=3&pageNum=1&pageSize=10").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        postAs(owner, "app/user/updateMsg", "id=" + id);
    }

    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the pixels into an int array for ZXing's RGB luminance source; if no code is
        // found, the reader throws.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** What another user's app sends under their own login. */
    private static com.google.gson.JsonElement postAs(String phone, String path, String form) {
        // Logs in afresh on each call with the account's phone and the hashed test password.
        String token = data(AppHost.post("app/user/login", "phone=" + phone + "&data=" + AppHost.md5("123456") + "&type=1"))
                .getAsJsonObject().get("token").getAsString();
        try {
            // Posts straight to StubServer's HTTP port on loopback rather than to the app's
            // configured URL.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.HTTP_PORT + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The form is written as UTF-8 with the form content type.
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                // Returns the payload unwrapped by data, so a failed call fails the test with the
                // whole envelope as its message.
                return data(in.next());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A camera picture of a printed QR code. */
    private static Bitmap qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            // Draws the 300 by 300 bit matrix as black on white, one pixel per module cell.
            for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            return b;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static com.google.gson.JsonElement data(String envelope) {
        JsonObject o = new JsonParser().parse(envelope).getAsJsonObject();
        // The whole envelope is the assertion message, so a failure shows the server's answer.
        assertEquals(envelope, "0000", o.get("code").getAsString());
        // Callers receive only the data member.
        return o.get("data");
    }

    /** A finger on a field: the down and up of a tap. */
    private static void touch(View v) {
        // A tap at (1,1) whose up event comes 50 ms after the down.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
