package com.renronex.isuke.isuke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.AddAllActivity;
import com.renronex.isuke.isuke.activity.mine.AddAllResultActivity;
import com.renronex.isuke.isuke.activity.mine.AddDeviceActivity;
import com.renronex.isuke.isuke.activity.mine.DeviceBindFailedAty;
import com.renronex.isuke.isuke.activity.mine.DeviceBindSuccessAty;
import com.renronex.isuke.isuke.activity.mine.DeviceConfigAty;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailBindAty;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailFoucsAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.DeviceInAty;
import com.renronex.isuke.isuke.activity.mine.DeviceUserInfoAty;
import com.renronex.isuke.isuke.activity.mine.FocusDeviceAty;
import com.renronex.isuke.isuke.activity.mine.FocusDeviceSendAty;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.activity.mine.MyCaptureActivity;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Issue 17: devices and the people on them, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DeviceJobsTest {
    private static int accounts;
    private final AppHost host = new AppHost();

    @Before
    public void freshProcess() {
        // a new process of the app: no main tab pages built yet, no device screen open
        FragmentFactory.fragmentMaps.clear();
        DeviceManager.isShow = false;
        DeviceManager.deviceInfo = null;
    }

    @Test
    public void bindDeviceByIdThenNewPersonShowsItOnRealtimeTab() {
        Activity main = start(newAccount());
        main.findViewById(R.id.btn_add_device).performClick();
        Activity add = host.expectNext(2000);
        assertTrue(add instanceof AddDeviceActivity);
        type(add.findViewById(R.id.et_deviceID), "A1B2C3D417FF");
        add.findViewById(R.id.tv_next).performClick();
        assertTrue(host.runUntil(3000, () -> toastShown("设备不存在")));
        assertEquals(null, host.next(300));
        type(add.findViewById(R.id.et_deviceID), "A1B2C3D41701");
        add.findViewById(R.id.tv_next).performClick();
        Activity in = host.expectNext(5000);
        assertTrue(in instanceof DeviceInAty);
        in.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        Activity bound = host.expectNext(5000);
        assertTrue(bound instanceof DeviceBindSuccessAty);
        bound.findViewById(R.id.btn_add_new).performClick();
        Activity person = host.expectNext(2000);
        assertTrue(person instanceof DeviceUserInfoAty);
        EditText nickname = person.findViewById(R.id.itemNickname).findViewById(R.id.value);
        touch(nickname);
        type(nickname, "Grandpa");
        person.findViewById(R.id.btnSave).findViewById(R.id.submit).performClick();
        Activity back = host.expectNext(5000);
        assertTrue(back instanceof MainActivity);
        assertTrue(host.runUntil(3000, () -> realtimeTab(back).contains("尾号1701")));
    }

    @Test
    public void scannedDeviceBoundMeanwhileEndsOnBindFailedAndUnknownIdIsRefused() {
        Activity main = start(newAccount());
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.itemScan).performClick();
        Activity camera = host.expectNext(2000);
        assertTrue(camera instanceof MyCaptureActivity);
        CaptureFragment scanner = (CaptureFragment) ((MyCaptureActivity) camera).getSupportFragmentManager().findFragmentById(R.id.zxing_container);
        scanner.onFrame(qr("http://device.example/bind?A1B2C3D41702"));
        assertTrue(camera.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, MyCaptureActivity.class), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Activity in = host.expectNext(5000);
        assertTrue(in instanceof DeviceInAty);
        assertTrue(AppHost.texts(in).contains("A1B2C3D41702"));
        // someone else binds the device first
        postAs(newAccount(), "app/device/addDevice", "mac=A1B2C3D41702&remark=");
        in.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        assertTrue(host.expectNext(5000) instanceof DeviceBindFailedAty);
    }

    @Test
    public void configureDeviceWifiThroughProvisioningRunsToDone() throws Exception {
        String phone = newAccount();
        postAs(phone, "app/device/addDevice", "mac=A1B2C3D41703&remark=");
        Activity detail = openOwnDevice(start(phone), "A1B2C3D41703");
        // the phone is on the home Wi-Fi, and the user let the app see it
        WifiInfo wifi = new WifiInfo.Builder().setSsid("HomeNet".getBytes(StandardCharsets.UTF_8)).setBssid("a4:50:46:00:17:01").build();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        tapRow(detail.findViewById(R.id.rv_functions), "网络配置", R.id.ll_root);
        Activity config = host.expectNext(2000);
        assertTrue(config instanceof DeviceConfigAty);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_INFO, wifi));
        host.run(200);
        assertEquals("HomeNet", ((EditText) config.findViewById(R.id.et_wifi_name)).getText().toString());
        type(config.findViewById(R.id.et_wifi_pwd), "secret17");
        // the device, powered on and waiting: it hears the phone's Wi-Fi and answers once it has joined
        String[] heard = new String[1];
        Thread device = new Thread(() -> heard[0] = provisionedDevice());
        device.start();
        withText(config, "开始配置").performClick();
        assertTrue(host.runUntil(10000, () -> AppHost.texts(config).contains("配置成功")));
        assertEquals(100, find(config.getWindow().getDecorView(), ProgressBar.class).getProgress());
        device.join(2000);
        assertEquals("HomeNet/secret17", heard[0]);
    }

    @Test
    public void batchAddListsTheFailedMacs() {
        String phone = newAccount();
        postAs(phone, "app/user/setManage", "flag=1");
        Activity main = start(phone);
        main.findViewById(R.id.btn_add_device).performClick();
        Activity add = host.expectNext(2000);
        add.findViewById(R.id.rightWord).performClick();
        Activity batch = host.expectNext(2000);
        assertTrue(batch instanceof AddAllActivity);
        for (String mac : new String[]{"A1B2C3D41704", "A1B2C3D4E501", "A1B2C3D417FE", "A1B2C3D41705"}) {
            type(batch.findViewById(R.id.et_input), mac);
            batch.findViewById(R.id.btn_add).performClick();
        }
        batch.findViewById(R.id.btn_add_device).performClick();
        Activity result = host.expectNext(5000);
        assertTrue(result instanceof AddAllResultActivity);
        RecyclerView failed = result.findViewById(R.id.rv_failed_devices);
        assertEquals(2, failed.getAdapter().getItemCount());
        List<String> shown = AppHost.texts(result);
        assertTrue(shown.toString(), shown.contains("A1B2C3D4E501") && shown.contains("A1B2C3D417FE") && !shown.contains("A1B2C3D41704"));
    }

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
        Activity focus = host.expectNext(5000);
        assertTrue(focus instanceof FocusDeviceAty);
        type(focus.findViewById(R.id.remark), "Uncle");
        focus.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        Activity send = host.expectNext(2000);
        assertTrue(send instanceof FocusDeviceSendAty);
        send.findViewById(R.id.commit).findViewById(R.id.submit).performClick();
        assertTrue(host.expectNext(5000) instanceof DeviceManager);
        assertTrue(toastShown(send.getString(R.string.mine_send_message)));

        // the owner's phone: the request waits under friends in the message box
        Activity ownerMain = start(owner);
        ((ViewGroup) ownerMain.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(300);
        ownerMain.findViewById(R.id.img_message).performClick();
        Activity box = host.expectNext(2000);
        assertTrue(box instanceof MessageNewAty);
        box.findViewById(R.id.rb_friend).performClick();
        RecyclerView requests = box.findViewById(R.id.recyclerview_msg);
        assertTrue(host.runUntil(3000, () -> requests.getAdapter().getItemCount() > 0));
        tapRow(requests, follower, R.id.agree);
        assertTrue(host.runUntil(3000, () -> AppHost.texts(box).contains("已同意")));

        // the follower's phone: the device is under followed
        Activity again = start(follower);
        ((ViewGroup) again.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(300);
        again.findViewById(R.id.itemDevice).performClick();
        Activity list = host.expectNext(2000);
        RecyclerView followed = list.findViewById(R.id.recycleview_focusdevice);
        assertTrue(host.runUntil(3000, () -> followed.getAdapter().getItemCount() == 1));
        tapRow(followed, "A1B2C3D41706", 0);
        assertTrue(host.expectNext(2000) instanceof DeviceDetailFoucsAty);
    }

    // ---- the host's side and the user's hands ----

    /** A fresh account of this issue's own, registered on the server as the register screens do. */
    private static String newAccount() {
        AppHost.servers();
        String phone = String.format("13917%06d", ++accounts);
        AppHost.post("app/user/getVerifyCode", "phone=" + phone + "&tag=0");
        String code = StubServer.lastCode(phone, "0");
        String token = data(AppHost.post("app/user/checkVerficyCode", "phone=" + phone + "&code=" + code + "&tag=0"))
                .getAsJsonObject().get("token").getAsString();
        AppHost.post("app/user/register", "phone=" + phone + "&pwd=" + md5("123456") + "&token=" + token);
        return phone;
    }

    /** The app's start with this account's login left on the phone, up to the main screen. */
    private Activity start(String phone) {
        AppHost.servers();
        AppHost.loggedIn(phone, "123456");
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        host.run(500);
        return main;
    }

    /** A device in provisioning mode: hears SSID and password on the EspTouch group and answers the phone with its MAC and IP. */
    private static String provisionedDevice() {
        try (MulticastSocket s = new MulticastSocket(7001)) {
            s.joinGroup(InetAddress.getByName("234.1.1.1"));
            s.setSoTimeout(8000);
            DatagramPacket p = new DatagramPacket(new byte[128], 128);
            s.receive(p);
            byte[] b = p.getData();
            String ssid = new String(b, 1, b[0], StandardCharsets.UTF_8);
            String pwd = new String(b, 2 + b[0], b[1 + b[0]], StandardCharsets.UTF_8);
            byte[] answer = {(byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, 0x17, 0x03, (byte) 192, (byte) 168, 1, 17};
            try (DatagramSocket out = new DatagramSocket()) {
                out.send(new DatagramPacket(answer, answer.length, p.getAddress(), 18266));
            }
            return ssid + "/" + pwd;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Me tab, device list, and the row of one of the user's own devices: its detail screen. */
    private Activity openOwnDevice(Activity main, String mac) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(300);
        main.findViewById(R.id.itemDevice).performClick();
        Activity list = host.expectNext(2000);
        assertTrue(list instanceof DeviceManager);
        assertTrue(host.runUntil(3000, () -> ((RecyclerView) list.findViewById(R.id.recycleview_mydevice)).getAdapter().getItemCount() > 0));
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
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                ArrayList<View> found = new ArrayList<>();
                row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (found.isEmpty()) continue;
                View target = child != 0 ? row.findViewById(child) : found.get(0);
                while (child == 0 && !target.hasOnClickListeners() && target != row) target = (View) target.getParent();
                target.performClick();
                host.run(200);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The first view of a kind in a window. */
    private static <T extends View> T find(View v, Class<T> kind) {
        if (kind.isInstance(v)) return kind.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), kind);
            if (found != null) return found;
        }
        return null;
    }

    /** The view on screen that shows this text. */
    private static View withText(Activity a, String text) {
        List<View> views = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText((ArrayList<View>) views, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !views.isEmpty());
        return views.get(0);
    }

    /** What another user's app sends under their own login. */
    private static com.google.gson.JsonElement postAs(String phone, String path, String form) {
        String token = data(AppHost.post("app/user/login", "phone=" + phone + "&data=" + md5("123456") + "&type=1"))
                .getAsJsonObject().get("token").getAsString();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.HTTP_PORT + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return data(in.next());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the page on the main screen's realtime tab. */
    private static List<String> realtimeTab(Activity main) {
        Fragment page = ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        List<String> out = new ArrayList<>();
        if (page != null && page.getView() != null) collect(page.getView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** A camera picture of a printed QR code. */
    private static Bitmap qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            return b;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a toast with this text was shown, plain or styled (a TextView as its view). */
    private static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() instanceof TextView && text.equals(((TextView) t.getView()).getText().toString())) return true;
        }
        return false;
    }

    private static com.google.gson.JsonElement data(String envelope) {
        JsonObject o = new JsonParser().parse(envelope).getAsJsonObject();
        assertEquals(envelope, "0000", o.get("code").getAsString());
        return o.get("data");
    }

    /** A finger on a field: the down and up of a tap. */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
