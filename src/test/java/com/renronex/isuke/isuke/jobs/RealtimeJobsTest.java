/*
 * Robolectric tests that start the app as one seed account per test and check the home tab, live
 * feed values, day report pages, the institution grid, searches and a Bluetooth bed relayed over
 * MQTT. Every test begins with startAs, which starts the stub servers, logs in to obtain a token
 * and launches to MainActivity through the shared AppHost. The server helper then replays a
 * request with that token, so assertions compare the screen with what the stub server actually
 * returns. Each wait is a host.runUntil whose boolean goes to until, so a timeout fails with the
 * current screen's class and texts.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.find;
import static com.renronex.isuke.isuke.UserActions.text;
import static com.renronex.isuke.isuke.UserActions.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDataAty;
import com.renronex.isuke.isuke.activity.data.HistoryExcNumDetailDataAty;
import com.renronex.isuke.isuke.activity.home.BreathSignalNewAty;
import com.renronex.isuke.isuke.activity.home.MultiSearchActivity;
import com.renronex.isuke.isuke.activity.home.RealDataActivity;
import com.renronex.isuke.isuke.activity.home.RealDataNewActivity;
import com.renronex.isuke.isuke.activity.home.SearchActivity;
import com.renronex.isuke.isuke.activity.mine.DeviceControlAty;
import com.renronex.isuke.isuke.activity.home.RealHeartAty;
import com.renronex.isuke.isuke.activity.home.RealOxygenAty;
import com.renronex.isuke.isuke.activity.other.OxygenEventActivity;
import com.renronex.isuke.isuke.msg.SocketReadMsg;
import com.renronex.isuke.isuke.service.BleConnectService;
import com.renronex.isuke.isuke.view.CustomThreePoint;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.eclipse.paho.android.service.MqttService;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

/**
 * The realtime tab, live values and the device detail pages, each from the app's start.
 * Seed accounts of this class (stubs/server/data/seed.json): 13918000001 (SpO2 mat 28001),
 * 13918000002 (a mat switched off, 28002), 13918000003 (pillow 28003), 13918000004 (BLE bed 28004),
 * 13918000005 (an institution, userType 1, with 28005 and 28006). Alice's mat 2001 is only read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealtimeJobsTest {
    /**
     * One host per test instance; launch, expectNext, next, run and runUntil all go through it,
     * and expectNext hands back the activity opened after the previous one it returned.
     */
    private final AppHost host = new AppHost();

    /**
     * The card values are compared with the same report the app reads, fetched through server with
     * the logged-in token. The expected sleep text is built from minutes: for example, a
     * totalSleep of 435 gives 435 / 60 = 7 and 435 % 60 = 15, giving "7 hour-string 15
     * minute-string". Only the heart card is awaited, so the other cards are expected to be filled
     * by the same load. After the pull the state must read Refreshing at once, return to None
     * within 8 s, and leave the heart value unchanged.
     */
    @Test
    public void homeTabCardsFilledFromTheDayReportAndPullToRefreshReloads() {
        Activity main = startAs("13800000001");
        JsonObject real = server("app/report/real", "deviceId=2001&userId=3001");
        TextView heart = card(main, R.id.cardHeart, R.id.tv_avg);
        String avg = real.get("hrAvg").getAsInt() + "次/分";
        until(host.runUntil(8000, () -> heart.getText().toString().equals(avg)));
        assertEquals(real.get("rrAvg").getAsInt() + "次/分", text(card(main, R.id.cardBreath, R.id.tv_avg)));
        int sleep = real.get("totalSleep").getAsInt();
        assertEquals(sleep / 60 + " " + main.getString(R.string.hour) + " " + sleep % 60 + " " + main.getString(R.string.minute),
                text(card(main, R.id.cardSleep, R.id.tv_avg)).trim());
        assertEquals(real.get("tempAvg").getAsDouble() + "℃", text(card(main, R.id.cardTemp, R.id.tv_avg)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardState).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cardOxygen).getVisibility());

        SmartRefreshLayout refresh = main.findViewById(R.id.swipeLayout);
        pull(refresh);
        assertEquals(RefreshState.Refreshing, refresh.getState());
        until(host.runUntil(8000, () -> refresh.getState() == RefreshState.None));
        assertEquals(avg, heart.getText().toString());
    }

    /**
     * The live check accepts either a numeric heart rate while in bed or the out-of-bed status.
     * Only in the first case does it go on to wait for a numeric SpO2; breathing may still show
     * "--". The signal bar count is checked in both cases and must be exactly 4.
     */
    @Test
    public void liveValuesFollowTheFeedWithStatusAndSignalBars() {
        Activity main = startAs("13918000001");
        until(host.runUntil(8000, () -> live(main)));
        String status = text(main.findViewById(R.id.tv_status));
        if (!status.equals(main.getString(R.string.frommonitoring))) {
            until(host.runUntil(8000, () -> text(main.findViewById(R.id.oxygen_num)).matches("\\d+")));
            assertTrue(text(main.findViewById(R.id.breathe_num)).matches("\\d+|--"));
        }
        assertEquals(4, ((CustomThreePoint) main.findViewById(R.id.status_point)).getLightNum());
    }

    /**
     * The SpO2 range label is awaited first, so the alarm settings have loaded before any value
     * arrives.
     */
    @Test
    public void oxygenUnderTheAlarmMinimumShowsItsArrow() {
        Activity main = startAs("13918000001");
        // the SpO2 alarm is on from 90
        until(host.runUntil(8000, () -> "90 - 100".equals(text(main.findViewById(R.id.tv_oxygen_range)))));
        // the feed brings 85 twice, as its read thread hands each line on
        for (int i = 0; i < 2; i++) {
            EventBus.getDefault().post(new SocketReadMsg("{\"id\":\"29\",\"t\":0,\"msg\":{\"spo2\":[85]}}"));
        }
        // No host.run comes between the posts and these checks, so the value and its arrow must
        // already be applied by the time post returns.
        assertEquals("85", text(main.findViewById(R.id.oxygen_num)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.oxygen_view).getVisibility());
    }

    /**
     * For a switched-off device the status reaches the no-network text, the heart rate stays "--"
     * and no signal bar lights. host.next(500) returning null shows that tapping the rate circle
     * opens no screen within half a second.
     */
    @Test
    public void anOfflineDeviceShowsNoNetworkOnTheHomeTab() {
        Activity main = startAs("13918000002");
        TextView status = main.findViewById(R.id.tv_status);
        String none = main.getString(R.string.nonenetworked);
        until(host.runUntil(8000, () -> none.equals(text(status))));
        assertEquals("--", text(main.findViewById(R.id.heart_num)));
        assertEquals(0, ((CustomThreePoint) main.findViewById(R.id.status_point)).getLightNum());
        main.findViewById(R.id.ll_rate).performClick();
        assertEquals(null, host.next(500));
    }

    /**
     * Clicking the oxygen circle must open RealDataNewActivity. Each of the three waveform views
     * then gets up to 60 s to draw more than 5 pixel rows, counted by drawnRows from a fresh
     * render on every poll.
     */
    @Test
    public void liveCirclesOpenTheWaveformsOfTheFeed() {
        Activity main = startAs("13918000001");
        until(host.runUntil(8000, () -> live(main)));
        main.findViewById(R.id.ll_oxygen).performClick();
        Activity waves = host.expectNext(3000);
        assertTrue(waves instanceof RealDataNewActivity);
        for (int id : new int[]{R.id.rv_rate, R.id.rv_breath, R.id.rv_oxygen}) {
            View wave = waves.findViewById(id);
            until(host.runUntil(60000, () -> drawnRows(wave) > 5));
        }
    }

    /**
     * Every card is clicked on main even after other screens have opened, since performClick does
     * not need the view to be in front. Each card must open a day page whose chart holds more than
     * 10 entries, and its expand button must open a full-screen chart with the same minimum. Only
     * the breathing page also opens the signal page through tv_ahi; that chart is looked up by
     * class inside the R.id.chart view.
     */
    @Test
    public void cardsOpenTheirDayPagesWithChartsAndFullScreenCharts() {
        Activity main = startAs("13800000001");
        host.run(1000);
        for (int card : new int[]{R.id.cardSleep, R.id.cardHeart, R.id.cardBreath, R.id.cardState, R.id.cardSdnn, R.id.cardTemp}) {
            main.findViewById(card).performClick();
            Activity day = host.expectNext(3000);
            Chart<?> chart = day.findViewById(R.id.chart);
            until(host.runUntil(8000, () -> entries(chart) > 10));
            day.findViewById(R.id.tv_expand).performClick();
            Activity expand = host.expectNext(3000);
            Chart<?> full = expand.findViewById(R.id.chart);
            until(host.runUntil(3000, () -> entries(full) > 10));
            if (card == R.id.cardBreath) {
                day.findViewById(R.id.tv_ahi).performClick();
                Activity signal = host.expectNext(3000);
                assertTrue(signal instanceof BreathSignalNewAty);
                Chart<?> rate = (Chart<?>) find(signal.findViewById(R.id.chart), Chart.class);
                until(host.runUntil(8000, () -> entries(rate) > 10));
            }
        }
    }

    /**
     * The pattern needs digits, a dot, more digits and " ℃", so a whole-number readout such as "36
     * ℃" would keep the wait running until it times out.
     */
    @Test
    public void temperatureDayPageAndItsFullScreenChartReadTheValueWithItsDecimals() {
        Activity main = startAs("13800000001");
        host.run(1000);
        main.findViewById(R.id.cardTemp).performClick();
        Activity day = host.expectNext(3000);
        // the first reading is picked once the day loads, and keeps its tenths, as 36.5 ℃
        TextView dayValue = day.findViewById(R.id.chart_day_number);
        until(host.runUntil(8000, () -> text(dayValue).matches("\\d+\\.\\d+ ℃")));
        Chart<?> chart = day.findViewById(R.id.chart);
        until(host.runUntil(8000, () -> entries(chart) > 10));
        day.findViewById(R.id.tv_expand).performClick();
        Activity expand = host.expectNext(3000);
        // so does the full-screen chart's readout
        TextView value = expand.findViewById(R.id.chartDayNumber);
        until(host.runUntil(3000, () -> text(value).matches("\\d+\\.\\d+ ℃")));
    }

    /**
     * The card is opened only after its average shows, so the day page starts with data available.
     * The events list is awaited until its adapter exists and holds at least one row.
     */
    @Test
    public void oxygenDayPageOpensTheNightsDesaturationEvents() {
        Activity main = startAs("13918000001");
        // the card reads its values with a single sign: "97%", "1次"
        TextView spo = card(main, R.id.cardOxygen, R.id.tv_avg);
        until(host.runUntil(8000, () -> text(spo).matches("\\d+%")));
        assertTrue(text(card(main, R.id.cardOxygen, R.id.tv_value_number)).matches("\\d+次"));
        main.findViewById(R.id.cardOxygen).performClick();
        Activity day = host.expectNext(3000);
        assertTrue(day instanceof RealOxygenAty);
        Chart<?> chart = day.findViewById(R.id.chart);
        until(host.runUntil(8000, () -> entries(chart) > 10));
        day.findViewById(R.id.ll_error).performClick();
        Activity events = host.expectNext(3000);
        assertTrue(events instanceof OxygenEventActivity);
        RecyclerView list = events.findViewById(R.id.rv_info);
        until(host.runUntil(8000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
    }

    /**
     * The count pattern needs a leading digit 1–9 followed by a space, so "0 …" or a bare number
     * never satisfies it. layout must run before getChildAt, because RecyclerView creates no child
     * views until it is measured and laid out; index 1 needs the wait for more than one item.
     */
    @Test
    public void abnormalHeartEventsOpenTheDayListAndItsDetail() {
        Activity main = startAs("13800000001");
        main.findViewById(R.id.cardHeart).performClick();
        Activity day = host.expectNext(3000);
        assertTrue(day instanceof RealHeartAty);
        TextView count = day.findViewById(R.id.tv_error_number);
        until(host.runUntil(8000, () -> text(count).matches("[1-9]\\d* .*")));
        day.findViewById(R.id.ll_error).performClick();
        Activity list = host.expectNext(3000);
        assertTrue(list instanceof HistoryExcNumDataAty);
        RecyclerView rows = list.findViewById(R.id.rv_error);
        until(host.runUntil(8000, () -> rows.getAdapter().getItemCount() > 1));
        layout(list);
        rows.getChildAt(1).performClick();
        Activity detail = host.expectNext(3000);
        assertTrue(detail instanceof HistoryExcNumDetailDataAty);
        RecyclerView times = detail.findViewById(R.id.rv_error);
        until(host.runUntil(8000, () -> times.getAdapter().getItemCount() > 0));
    }

    /**
     * After the switch is tapped, the success toast is awaited and then the stub server is asked
     * directly, so the test checks that the device's stored enable flag changed and not only the
     * screen.
     */
    @Test
    public void heatingPadPromptOpensDeviceControlWhichSwitchesItOn() {
        Activity main = startAs("13918000003");
        View prompt = main.findViewById(R.id.layoutHeat);
        until(host.runUntil(8000, () -> prompt.getVisibility() == View.VISIBLE));
        main.findViewById(R.id.layoutHeatOpen).performClick();
        Activity control = host.expectNext(3000);
        assertTrue(control instanceof DeviceControlAty);
        control.findViewById(R.id.icAhi).findViewById(R.id.switch_btn).performClick();
        String done = control.getString(R.string.control_succcess);
        until(host.runUntil(8000, () -> toastShown(done)));
        assertTrue(server("app/device/getZtTempData", "mac=A1B2C3D41803").get("enable").getAsBoolean());
    }

    /**
     * Only the combined online, out-of-bed and moving counts are checked against the two beds, and
     * the offline count must be 0. count fails if a label has no digits. The tiles are read by
     * position after layout, and the second tile must open RealDataActivity showing the text that
     * marks the device ending 1806.
     */
    @Test
    public void institutionGridCountsItsBedsAndOpensOneLive() {
        Activity main = startAs("13918000005");
        RecyclerView grid = main.findViewById(R.id.rv_users);
        until(host.runUntil(8000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2));
        int online = count(main, R.id.tv_online_num) + count(main, R.id.tv_out_num) + count(main, R.id.tv_move_num);
        assertEquals(2, online);
        assertEquals(0, count(main, R.id.tv_deline_num));
        layout(main);
        // each tile shows the person on its bed
        assertEquals("Carl", text(grid.getChildAt(0).findViewById(R.id.tv_user_name)));
        assertEquals("Cora", text(grid.getChildAt(1).findViewById(R.id.tv_user_name)));
        grid.getChildAt(1).findViewById(R.id.ll_root).performClick();
        Activity bed = host.expectNext(3000);
        assertTrue(bed instanceof RealDataActivity);
        until(host.runUntil(8000, () -> live(bed)));
        assertTrue(AppHost.texts(bed).contains("尾号1806"));
    }

    /**
     * setQuery with false does not submit, so the single result must come from filtering as the
     * text changes. layout is needed before getChildAt(0) returns a row.
     */
    @Test
    public void institutionSearchFindsABedByMacAndOpensItLive() {
        Activity main = startAs("13918000005");
        RecyclerView grid = main.findViewById(R.id.rv_users);
        until(host.runUntil(8000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2));
        main.findViewById(R.id.search_buttom).performClick();
        Activity search = host.expectNext(3000);
        assertTrue(search instanceof MultiSearchActivity);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("1805", false);
        RecyclerView found = search.findViewById(R.id.rv_search);
        until(host.runUntil(3000, () -> found.getAdapter().getItemCount() == 1));
        layout(search);
        found.getChildAt(0).findViewById(R.id.ll_root).performClick();
        Activity live = host.expectNext(3000);
        assertTrue(live instanceof RealDataActivity);
        until(host.runUntil(5000, () -> AppHost.texts(live).contains("尾号1805")));
    }

    /**
     * Child 3 of the bottom bar is its fourth tab. The device list is awaited by a full MAC before
     * searching, and the four-character query must match exactly one own device whose detail shows
     * the full MAC.
     */
    @Test
    public void deviceSearchFindsAnOwnDeviceByMacAndOpensItsDetail() {
        Activity main = startAs("13800000001");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(500);
        main.findViewById(R.id.itemDevice).performClick();
        Activity devices = host.expectNext(3000);
        until(host.runUntil(8000, () -> AppHost.texts(devices).contains("A1B2C3D4E501")));
        devices.findViewById(R.id.search_buttom).performClick();
        Activity search = host.expectNext(3000);
        assertTrue(search instanceof SearchActivity);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("E504", false);
        RecyclerView mine = search.findViewById(R.id.recyclerview_mine);
        until(host.runUntil(3000, () -> mine.getAdapter().getItemCount() == 1));
        layout(search);
        mine.getChildAt(0).performClick();
        Activity detail = host.expectNext(3000);
        until(host.runUntil(5000, () -> AppHost.texts(detail).contains("A1B2C3D4E504")));
    }

    /**
     * Steps must run in this order. Bluetooth, the location permission and GPS are set before
     * launch, and the scan result and the MqttService binding are registered first so they are in
     * place when the app asks for them. setComponentNameAndServiceForBindService makes a bind to
     * MqttService return the binder of the service created here.
     */
    @Test
    public void bleBedIsRelayedToMqttAndHomeShowsItConnectedWithBattery() {
        // the phone: Bluetooth and location on, location allowed; the bed advertises its service
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothDevice bed = adapter.getRemoteDevice("A1:B2:C3:D4:18:04");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(bed, ScanRecord.parseFromBytes(advertising(SERVICE)), -50, 0));
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));

        Activity main = startAs("13918000004");
        // Android starts the relay service that the home tab asks for
        Intent start = shadowOf(app).getNextStartedService();
        until(host.runUntil(8000, () -> start != null || shadowOf(app).peekNextStartedService() != null));
        Intent relay = start != null ? start : shadowOf(app).getNextStartedService();
        assertEquals(BleConnectService.class.getName(), relay.getComponent().getClassName());
        Robolectric.buildService(BleConnectService.class, relay).create().startCommand(0, 1);

        // Bluetooth is off as the first search starts, so it fails; once it is on, a tap searches again
        shadowOf(adapter).setEnabled(false);
        TextView state = main.findViewById(R.id.tv_ble_state);
        until(host.runUntil(15000, () -> text(state).contains("点击重试")));
        shadowOf(adapter).setEnabled(true);
        state.performClick();
        until(host.runUntil(15000, () -> "正在搜索设备...".equals(text(state))));

        // the bed answers the connection with its service: notify B, write C
        until(host.runUntil(15000, () -> !shadowOf(bed).getBluetoothGatts().isEmpty()));
        // The GATT set up here is the first one the app opened to the bed. 00002902 is the
        // standard Client Characteristic Configuration descriptor, which the app needs in order to
        // enable notifications on B. Services are added before notifyConnection so that service
        // discovery after connecting finds them.
        BluetoothGatt gatt = shadowOf(bed).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuid("B"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(uuid("C"), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(gatt).notifyConnection(bed.getAddress());
        until(host.runUntil(8000, () -> "已连接".equals(text(state))));

        // the bed reports its battery (level 2 of 5); the cloud acknowledges it through MQTT
        until(host.runUntil(10000, () -> {
            // The notification is sent again on every poll, because the reply through MQTT may not
            // be ready on the first try. The wait ends once the latest bytes written by the app
            // are exactly two, 0xAA followed by the notified command byte 0x12.
            notify.setValue(new byte[]{0x12, 0x02});
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
            byte[] got = shadowOf(gatt).getLatestWrittenBytes();
            return got != null && got.length == 2 && got[0] == (byte) 0xAA && got[1] == 0x12;
        }));
        assertEquals("80%", text(main.findViewById(R.id.tv_dianliang)));
    }

    // ---- the host's side

    private static final UUID SERVICE = uuid("A");

    /**
     * Service and characteristic UUIDs differ only in one hex digit of the first group; "A", "B"
     * and "C" are all valid hex, so fromString accepts them.
     */
    private static UUID uuid(String which) {
        return UUID.fromString("b1d9000" + which + "-a3d8-4591-906c-67b2a7d6c215");
    }

    /** An advertisement with the complete list of 128-bit service UUIDs. */
    private static byte[] advertising(UUID service) {
        // 18 bytes is one AD structure: a length byte of 17, which covers the type byte plus 16
        // UUID bytes, then type 0x07. The buffer is little-endian and the low 64 bits go in first,
        // so the whole 128-bit UUID ends up byte-reversed, the order ScanRecord.parseFromBytes
        // reads.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(18).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 17).put((byte) 0x07).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        return b.array();
    }

    /**
     * Set by startAs and sent as a header by server, so server must only be called after startAs.
     */
    private String token;

    /**
     * servers runs before loggedIn, so the login request reaches a running stub. The token is read
     * from the login answer before launch, and the extra 500 ms lets the main screen issue its
     * first requests.
     */
    private Activity startAs(String phone) {
        AppHost.servers();
        token = new JsonParser().parse(AppHost.loggedIn(phone, "123456")).getAsJsonObject().get("token").getAsString();
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        host.run(500);
        return main;
    }

    /** What the server answers the logged-in account (the data of the envelope). */
    private JsonObject server(String path, String form) {
        // The path is appended to the app's own base URL string, so it must not begin with a
        // slash. The "\A" delimiter makes next return the whole body in one token. Only the "data"
        // member of the envelope is returned, and any I/O failure becomes an unchecked exception
        // that fails the test.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject().getAsJsonObject("data");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger pulling the view down from its top. */
    private static void pull(View v) {
        // The touch goes down at y 10, moves through y 30, 70 … 390 in steps of 40 and lifts at
        // 400. Event times follow the distance, so the last move is at t+390 and the lift at
        // t+500.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 400; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /**
     * Measures and lays out the window at a fixed 720 by 1280, so lists create their child views
     * without a real window pass.
     */
    private static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The rows of pixels that the drawn line passes through. */
    private static int drawnRows(View v) {
        // Size falls back to at least 600 by 300, so a view not laid out yet still gets drawn. The
        // top-left pixel is taken as the background, and every second column of each row is
        // compared with it; the result is the number of rows with any other colour.
        int w = Math.max(v.getWidth(), 600), h = Math.max(v.getHeight(), 300);
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        Set<Integer> rows = new HashSet<>();
        int bg = b.getPixel(0, 0);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x += 2) if (b.getPixel(x, y) != bg) rows.add(y);
        return rows.size();
    }

    /** The feed shows on the live circles: a heart rate in bed, or the out-of-bed status. */
    private static boolean live(Activity a) {
        // && binds tighter than ||, so the result is (in-bed status and a numeric heart rate) or
        // the out-of-bed status on its own.
        String status = text(a.findViewById(R.id.tv_status));
        boolean inBed = status.equals(a.getString(R.string.deviceOnline)) || status.equals(a.getString(R.string.home_device_moving));
        return inBed && text(a.findViewById(R.id.heart_num)).matches("\\d+") || status.equals(a.getString(R.string.frommonitoring));
    }

    /** Fails with what the current screen shows. */
    private void until(boolean done) {
        // Takes the wait's outcome, not a condition, so by this point the waiting has already run.
        assertTrue(host.current().getClass().getSimpleName() + " " + AppHost.texts(host.current()), done);
    }

    /**
     * A chart with no data set counts as 0 entries instead of throwing.
     */
    private static int entries(Chart<?> chart) {
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    /**
     * The text view is looked up inside the card, because every card reuses the same child IDs
     * such as tv_avg.
     */
    private static TextView card(Activity a, int card, int text) {
        return a.findViewById(card).findViewById(text);
    }

    private static int count(Activity a, int id) {
        // Every non-digit is stripped before parsing, so "2人" gives 2, and a label with no digits
        // makes parseInt throw.
        return Integer.parseInt(text(a.findViewById(id)).replaceAll("\\D", ""));
    }
}
