/*
 * End-to-end Robolectric tests drive the app from launch through its workout screens: a run
 * outdoors or indoors, pairing a heart-rate armband, goals and settings, history, sharing, test
 * data and saving while offline. Each test logs in through AppHost, launches the app, and works
 * its views with clicks and touch events, advancing the app with host.run between steps. Static
 * helpers feed simulated hardware input through Robolectric shadows: GPS fixes, step-detector
 * events, BLE scan results and GATT notifications, and network changes. The two shadows named in
 * @Config serve GpsStatus listeners and hand AMap a screenshot bitmap, so location tracking and
 * the map picture work on the JVM. The usual order is toWorkoutTab, then a start tap, then
 * runScreen, then input, then endRun.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.text;
import static com.renronex.isuke.isuke.UserActions.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;
import com.amap.api.maps.AMap;
import com.github.mikephil.charting.charts.BarChart;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.run.BluetoothScanActivity;
import com.renronex.isuke.isuke.activity.run.HistoryEndShareActivity;
import com.renronex.isuke.isuke.activity.run.HistoryHistoryShareActivity;
import com.renronex.isuke.isuke.activity.run.RunActivity;
import com.renronex.isuke.isuke.activity.run.RunDetailActivity;
import com.renronex.isuke.isuke.activity.run.RunEndActivity;
import com.renronex.isuke.isuke.activity.run.RunSetGlobalActivity;
import com.renronex.isuke.isuke.activity.run.RunSettingActivity;
import com.renronex.isuke.isuke.activity.run.TestAddActivity;
import com.renronex.isuke.isuke.fragment.RunFragment;
import com.renronex.isuke.isuke.service.StepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Workouts with a sport armlet, each job from the app's start through its screens. The
 * accounts 13921000001..4 each own an armlet of their own (seed: A1B2C3D42101..4), so their home
 * tab is the workout tab; 13921000003's holds two runs of March 2024.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN", shadows = {WorkoutJobsTest.TargetQLocationManager.class, WorkoutJobsTest.MapShotWithoutGl.class},
        instrumentedPackages = "com.amap.api.maps")
public class WorkoutJobsTest {
    // JUnit builds a new test instance for each test method, so each test gets its own AppHost;
    // the settings test builds a second one to stand for a later start.
    private final AppHost host = new AppHost();

    // Feeds GPS fixes to the outdoor run, recreates the result screen once while its record loads,
    // and checks that the result still shows the distance.
    @Test
    public void outdoorRunGrowsWithGpsFixesAndEndsSavedWithItsResult() throws Exception {
        MainActivity main = toWorkoutTab("13921000001");
        // The start button opens the outdoor run screen, which runScreen then waits for.
        main.findViewById(R.id.btn_start).performClick();
        Activity run = runScreen();
        // Each fix lies 0.000088 degrees of latitude north of the last, about 9.8 m at 111 km a
        // degree, so the 15 gaps add up to about 147 m, above the 0.1 km checked below.
        for (int i = 0; i < 16; i++) {
            gpsFix(31.2300 + i * 0.000088, 121.4700);
            host.run(3000);
        }
        // Read as text and parsed by number, so a blank or dash reading becomes NaN and fails the
        // >= check.
        String km = text(run, R.id.tv_common_no_distance);
        assertTrue(km, number(km) >= 0.1f);
        assertNotEquals("00:00:00", text(run, R.id.tv_common_no_time));
        // The pace must look like minutes, an apostrophe, two-digit seconds and a double
        // apostrophe, e.g. 6'06''.
        assertTrue(text(run, R.id.tv_common_no_step).matches("\\d+'\\d\\d''"));

        // the phone turns as the result comes up, before its record (with the map's picture) has loaded
        AtomicBoolean turned = new AtomicBoolean();
        // A dynamic Proxy implements the callback interface; every method, the default ones
        // included, reaches the handler, and returning null is fine because they all return void.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class}, (p, m, a) -> {
                    if (m.getName().equals("onActivityCreated") && a[0] instanceof RunEndActivity && !turned.getAndSet(true)) ((Activity) a[0]).recreate();
                    return null;
                }));
        assertTrue(endRun(run) instanceof RunEndActivity);
        // Gives the recreation time to finish, so host.current is the new RunEndActivity rather
        // than the one endRun returned.
        host.run(300);
        Activity result = host.current();
        assertTrue(turned.get() && result instanceof RunEndActivity);
        // the result shows the distance the server keeps (rounded its own way)
        assertTrue(host.runUntil(5000, () -> Math.abs(number(km) - number(text(result, R.id.tv_run_kim))) < 0.011f));
    }

    // Points shared storage at a temporary regular file, so no file can be created beneath it,
    // then checks the run still ends on its result screen.
    @Test
    public void outdoorRunIsSavedWhenItsMapPictureCannotBeWritten() throws Exception {
        MainActivity main = toWorkoutTab("13921000001");
        // shared storage that takes no files
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Files.createTempFile("storage", ""));
        // Storage is replaced before the start, so the map picture of this run is written against
        // it.
        main.findViewById(R.id.btn_start).performClick();
        Activity run = runScreen();
        for (int i = 0; i < 16; i++) {
            gpsFix(31.2300 + i * 0.000088, 121.4700);
            host.run(3000);
        }
        // Reaching RunEndActivity is the whole check: failing to write the picture must not stop
        // the record.
        assertTrue(endRun(run) instanceof RunEndActivity);
    }

    @Test
    public void indoorRunCountsStepsAndEndsSavedWithItsResult() throws Exception {
        MainActivity main = toWorkoutTab("13921000001");
        // The detector and the StepService binding are set up before the indoor start, so they are
        // in place when the run screen comes up.
        stepSensor();
        main.findViewById(R.id.img_run_inside).performClick();
        Activity run = runScreen();
        // paused and continued first, so that the end below pauses it again
        run.findViewById(R.id.ll_stop).performClick();
        host.run(500);
        run.findViewById(R.id.ll_continue).performClick();
        // With 240 steps shown as 0.12 km, the app counts half a metre a step.
        walk(240);
        assertEquals("0.12", text(run, R.id.tv_common_no_distance));

        Activity result = endRun(run);
        assertTrue(result instanceof RunEndActivity);
        // The result is loaded, so it is polled until it shows the same 0.12 km.
        assertTrue(host.runUntil(5000, () -> "0.12".equals(text(result, R.id.tv_run_kim))));
    }

    @Test
    public void heartRateArmbandPairsAndItsRateShowsInTheWorkout() throws Exception {
        MainActivity main = toWorkoutTab("13921000001");
        // Bluetooth state, permissions and the named device are in place before the connect tap
        // opens the scan screen.
        BluetoothDevice band = armbandNearby();
        main.findViewById(R.id.ll_connect).performClick();
        Activity scan = host.expectNext(3000);
        assertTrue(scan instanceof BluetoothScanActivity);
        // The pull-down gesture on the list is what starts the scan here, and the pause after it
        // lets a scan register its callback before the advertisement is sent.
        pullDown(scan.findViewById(R.id.sl_data));
        host.run(300);
        // advertise only reaches callbacks that are registered at that moment, so it must follow
        // the pull-down.
        advertise(band);
        host.run(300);
        // the scanning spinner is put away
        ShadowDialog.getLatestDialog().onBackPressed();
        RecyclerView found = scan.findViewById(R.id.rv_unpared_devices);
        // The row text pairs the device name with a second field; the test matches it as a whole.
        assertTrue(AppHost.texts(scan).contains("VUP-2101 2101"));
        // The first row of the unpaired list is the armband, the only device advertised.
        found.getChildAt(0).findViewById(R.id.ll_bluetooth).performClick();
        host.run(300);
        // The row tap makes the app open a GATT connection, which answerConnection takes as the
        // newest one on the device.
        BluetoothGatt gatt = answerConnection(band);
        host.run(1000);
        // The connected icon on the workout tab is the sign the pairing took.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_connect).getVisibility());
        ShadowDialog.getLatestDialog().onBackPressed();
        scan.findViewById(R.id.img_common_back).performClick();

        stepSensor();
        main.findViewById(R.id.img_run_inside).performClick();
        Activity run = runScreen();
        // Eight seconds of samples at 120 beats a minute, all sent before the rate is polled.
        for (int second = 0; second < 8; second++) {
            pulse(gatt, 120, second);
        }
        // The rate comes from the app's own processing of the samples, so it gets up to 20 seconds
        // to show exactly 120.
        assertTrue(host.runUntil(20000, () -> "120".equals(text(run, R.id.tv_common_no_rate))));
        walk(240);
        Activity result = endRun(run);
        assertTrue(result instanceof RunEndActivity);
        // A run with a paired band shows the heart-rate block on its result.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_rate).getVisibility());
        // the band is switched off
        shadowOf(gatt).notifyDisconnection(band.getAddress());
        host.run(300);
    }

    @Test
    public void sportSettingsAndGoalAreSavedForTheArmlet() throws Exception {
        MainActivity main = toWorkoutTab("13921000002");
        main.findViewById(R.id.ll_global).performClick();
        Activity goal = host.expectNext(3000);
        assertTrue(goal instanceof RunSetGlobalActivity);
        // The time goal option; the second start below must show it as 30 minutes.
        goal.findViewById(R.id.rb_global_time).performClick();
        goal.findViewById(R.id.btn_global_save).performClick();
        host.run(1000);

        main.findViewById(R.id.img_run_setting).performClick();
        Activity settings = host.expectNext(3000);
        assertTrue(settings instanceof RunSettingActivity);
        // Toggles the heart-rate switch, then the title bar's right-hand action saves and the
        // screen finishes.
        settings.findViewById(R.id.sv_rate).performClick();
        settings.findViewById(R.id.tv_common_right).performClick();
        assertTrue(host.runUntil(5000, settings::isFinishing));

        // the next start reads both from the server
        AppHost again = new AppHost();
        // Same account on a fresh host, so both values must come back from the server rather than
        // from the screens still held by the first host.
        main = toWorkoutTab(again, "13921000002");
        assertEquals("跑步目标：30分钟", text(main, R.id.tv_run_global));
        main.findViewById(R.id.img_run_setting).performClick();
        settings = again.expectNext(3000);
        assertTrue(((SwitchView) settings.findViewById(R.id.sv_rate)).isOpened());
    }

    @Test
    public void historyShowsTotalYearAndMonthWithBarsOpensARecordAndSharesTheSummary() throws Exception {
        MainActivity main = toWorkoutTab("13921000003");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        host.run(300);
        main.findViewById(R.id.rb_history_total).performClick();
        // The total is the two March runs together: 5.00 + 3.20 = 8.20 km.
        assertTrue(host.runUntil(3000, () -> AppHost.texts(main).contains("8.20公里")));

        main.findViewById(R.id.rb_history_year).performClick();
        // goTo taps the arrows until the year label reads 2024, since the history opens on the
        // current period.
        goTo(main, "2024");
        assertTrue(host.runUntil(3000, () -> AppHost.texts(main).contains("8.20公里")));
        // Both runs fall in March, so on the year chart only the bar at x = 3 holds the whole 8.2
        // km.
        assertEquals(8.2f, bar(main, R.id.bc_year, 3), 0.001f);

        main.findViewById(R.id.rb_history_month).performClick();
        goTo(main, "2024年03月");
        assertTrue(host.runUntil(3000, () -> AppHost.texts(main).contains("2024年3月,跑步累计")));
        // 50 minutes over 8.2 km: 6.1 minutes a kilometre
        assertEquals("6'06''", text(main, R.id.tv_history_common_time));
        // Month bars sit at the day: 5.0 km on the 15th and 3.2 km on the 20th, which again sum to
        // 8.2.
        assertEquals(5.0f, bar(main, R.id.bc_month, 15), 0.001f);
        assertEquals(3.2f, bar(main, R.id.bc_month, 20), 0.001f);
        RecyclerView rows = main.findViewById(R.id.rv_history_month);
        // The second row of the month list is the 3.20 km run, as the record screen then shows.
        rows.getChildAt(1).performClick();
        Activity record = host.expectNext(3000);
        assertTrue(record instanceof RunEndActivity);
        assertTrue(host.runUntil(3000, () -> "3.20".equals(text(record, R.id.tv_run_kim))));

        // The share icon is on the main screen's title bar and shares the month summary, not the
        // record that was just opened.
        main.findViewById(R.id.righticon).performClick();
        Activity share = host.expectNext(3000);
        assertTrue(share instanceof HistoryHistoryShareActivity);
        host.run(500);
        assertTrue(AppHost.texts(share).toString(), AppHost.texts(share).contains("8.20公里"));
        // the share card names the month
        assertTrue(AppHost.texts(share).toString(), AppHost.texts(share).contains("2024年3月,跑步累计"));
    }

    @Test
    public void historyOpenedOfflineSaysItCouldNotLoad() {
        MainActivity main = toWorkoutTab("13921000003");
        // Going offline before the history tab opens makes its first load fail, so the error toast
        // is what it shows.
        network(false);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        host.run(300);
        main.findViewById(R.id.rb_history_total).performClick();
        assertTrue(host.runUntil(5000, () -> toastShown(main.getString(R.string.history_data_loaded_error))));
    }

    @Test
    public void historyOutlivesARotationAndItsTitleStillOpensTheDevices() {
        MainActivity main = toWorkoutTab("13921000003");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        host.run(300);
        // turning the phone recreates the screen with the history on it
        main.recreate();
        host.run(1000);
        // host.current must now be the new instance; the old one is finished and no longer shown.
        Activity again = host.current();
        assertTrue(again != main && again instanceof MainActivity && !again.isFinishing());
        // back to the history as the turn left it: its title still opens the device list
        again.onBackPressed();
        host.run(300);
        // This title on the history tab must still open the device list after the restore.
        again.findViewById(R.id.ll_back).performClick();
        assertTrue(host.expectNext(3000) instanceof DeviceManager);
    }

    @Test
    public void workoutFromTheListOfAllShowsItsResultAndIsSharedToWechat() throws Exception {
        MainActivity main = toWorkoutTab("13921000003");
        // The distance block on the workout tab opens the list of all runs with its totals.
        main.findViewById(R.id.ll_kim).performClick();
        Activity all = host.expectNext(3000);
        assertTrue(all instanceof RunDetailActivity);
        assertTrue(host.runUntil(3000, () -> "8.20".equals(text(all, R.id.tv_detail_kilometres))));
        // 2次 counts the two runs of this account.
        assertEquals("2次", text(all, R.id.tv_detail_number));
        ((RecyclerView) all.findViewById(R.id.rv_history_month)).getChildAt(2).performClick();
        // The third child of the list opens the 5.00 km run.
        Activity result = host.expectNext(3000);
        assertTrue(result instanceof RunEndActivity);
        assertTrue(host.runUntil(3000, () -> "5.00".equals(text(result, R.id.tv_run_kim))));

        result.findViewById(R.id.img_share).performClick();
        Activity share = host.expectNext(3000);
        assertTrue(share instanceof HistoryEndShareActivity);
        assertTrue(host.runUntil(3000, () -> "5.00".equals(text(share, R.id.tv_run_kim))));
        // The share target's button; the success toast is what the test waits for.
        share.findViewById(R.id.img_wchart).performClick();
        assertTrue(host.runUntil(3000, () -> toastShown("分享成功")));
    }

    @Test
    public void testDataScreenAddsAWorkoutThatShowsInTheHistory() throws Exception {
        MainActivity main = toWorkoutTab("13921000002");
        ViewGroup tabs = main.findViewById(R.id.bottom_bar);
        // The fourth tab holds the row that opens the test-data screen.
        tabs.getChildAt(3).performClick();
        host.run(500);
        tap(main, "测试数据");
        Activity add = host.expectNext(3000);
        assertTrue(add instanceof TestAddActivity);
        ((TimePicker) add.findViewById(R.id.tp_start)).setHour(7);
        ((TimePicker) add.findViewById(R.id.tp_start)).setMinute(0);
        ((TimePicker) add.findViewById(R.id.tp_end)).setHour(7);
        ((TimePicker) add.findViewById(R.id.tp_end)).setMinute(20);
        ((EditText) add.findViewById(R.id.tv_kim)).setText("0.2-0.1");
        // Generation is random within the typed ranges, so the total is read right after it and
        // kept for the history check.
        add.findViewById(R.id.btn_record_rate).performClick();
        String km = text(add, R.id.tv_total_kim);
        // Saving waits for its toast before the history is opened.
        add.findViewById(R.id.btn_record_save).performClick();
        assertTrue(host.runUntil(3000, () -> toastShown("保存成功")));

        tabs.getChildAt(1).performClick();
        host.run(300);
        main.findViewById(R.id.rb_history_total).performClick();
        // km is the generated total as shown, so the history total must contain that same text
        // plus 公里.
        assertTrue(km, host.runUntil(3000, () -> AppHost.texts(main).contains(km + "公里")));
    }

    @Test
    public void testDataGeneratedAgainKeepsToTheTypedRangesAndWindow() throws Exception {
        MainActivity main = toWorkoutTab("13921000002");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(500);
        tap(main, "测试数据");
        Activity add = host.expectNext(3000);
        ((TimePicker) add.findViewById(R.id.tp_start)).setHour(7);
        ((TimePicker) add.findViewById(R.id.tp_start)).setMinute(0);
        ((TimePicker) add.findViewById(R.id.tp_end)).setHour(7);
        ((TimePicker) add.findViewById(R.id.tp_end)).setMinute(20);
        // Turns on the device option, so the heart-rate range below is used.
        add.findViewById(R.id.ck_device).performClick();
        ((EditText) add.findViewById(R.id.tv_rate)).setText("100 - 150");
        ((EditText) add.findViewById(R.id.tv_kim)).setText("0.1-0.2");
        // The first press makes a set; the second replaces it, and the checks hold for the second
        // set alone.
        add.findViewById(R.id.btn_record_rate).performClick();
        add.findViewById(R.id.btn_record_rate).performClick();
        // the second press alone: 20 one-minute points of 0.1 to 0.2 km, rates of 100 to 150
        assertEquals("20.0", text(add, R.id.tv_total_time));
        // At most 0.2 km a point over 20 points gives the upper bound 20 × 0.2 = 4.0 km.
        assertTrue(number(text(add, R.id.tv_total_kim)) <= 4.0f);
        assertTrue(Integer.parseInt(text(add, R.id.tv_low_rate)) >= 100);
        assertTrue(Integer.parseInt(text(add, R.id.tv_high_rate)) < 150);
    }

    @Test
    public void runSavedWhileOfflineIsKeptAndUploadedWhenTheNetworkComesBack() throws Exception {
        MainActivity main = toWorkoutTab("13921000004");
        stepSensor();
        main.findViewById(R.id.img_run_inside).performClick();
        Activity run = runScreen();
        walk(240);
        // The network goes away after walking and before the end, so only the save fails.
        network(false);
        // No screen follows within 3 seconds: the run screen closes with its saved-locally toast
        // instead of opening a result.
        assertEquals(null, endRun(run, 3000));
        assertTrue(toastShown(run.getString(R.string.savefailed_local_ok)));
        assertTrue(run.isFinishing());

        // The broadcast sent by network(true) is what lets the app notice the connection and
        // upload the kept run.
        network(true);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        host.run(300);
        main.findViewById(R.id.rb_history_total).performClick();
        // The uploaded run is this account's only one, so the total equals its 0.12 km.
        assertTrue(host.runUntil(5000, () -> AppHost.texts(main).contains("0.12公里")));
    }

    /** The app's start with a login left on the phone, up to its workout tab. */
    private MainActivity toWorkoutTab(String phone) {
        // Uses the test's own host; the overload below takes another host for a second start.
        return toWorkoutTab(host, phone);
    }

    // Static so a second AppHost can be started on the same account; servers and the stored login
    // are set before launch, because launching reads them.
    private static MainActivity toWorkoutTab(AppHost host, String phone) {
        AppHost.servers();
        AppHost.loggedIn(phone, "123456");
        host.launch();
        // Up to 8 seconds for the first screen, which must be MainActivity, the login being
        // already stored.
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        host.run(1000);
        // An account with an armlet lands on the workout tab, held by RunFragment in the content
        // layout.
        Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(String.valueOf(shown), shown instanceof RunFragment);
        return (MainActivity) main;
    }

    /** The workout screen the start opened, through its 3-2-1 countdown. */
    private Activity runScreen() throws Exception {
        Activity run = host.expectNext(3000);
        assertTrue(run instanceof RunActivity);
        // The window is made visible first, otherwise the screen's Chronometer would not tick and
        // the time would stay at 00:00:00.
        shownByWindowManager(run);
        // Services started by the run screen are brought up here, before the countdown ends.
        startServices();
        // 4.5 seconds cover the 3-2-1 countdown with room to spare.
        host.run(4500);
        return run;
    }

    /** Pauses, then holds the end button until its ring fills; returns the screen that follows. */
    private Activity endRun(Activity run) {
        // Ten seconds for the result screen, since saving the run may take a round trip to the
        // server.
        Activity next = endRun(run, 10000);
        assertTrue("no screen came up after the run", next != null);
        return next;
    }

    // Returns whatever host.next finds within wait; null means no new screen came up, as in the
    // offline test.
    private Activity endRun(Activity run, long wait) {
        // The end button is only reached from the paused state, so the stop button comes first.
        run.findViewById(R.id.ll_stop).performClick();
        host.run(500);
        // paused, not ended: the screen says so and offers to go on
        assertEquals("跑步已暂停", text(run, R.id.tv_run_type));
        assertEquals(View.VISIBLE, run.findViewById(R.id.ll_continue).getVisibility());
        // The end button acts on a long press: the press goes down, 2.5 seconds pass on the host
        // while its ring fills, and only then does the release come.
        View end = run.findViewById(R.id.rl_end);
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.run(2500);
        end.dispatchTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        // The screen opened after the release, or null within the wait.
        return host.next(wait);
    }

    /** Taps the history's previous- or next-period arrow until the period shown is the one wanted. */
    private void goTo(Activity main, String period) {
        // Labels are compared as strings, which orders correctly for a four-digit year and a
        // zero-padded month: "2025" > "2024" taps previous, "2023" taps next; 60 taps bound the
        // loop.
        for (int i = 0; i < 60 && !period.equals(text(main, R.id.tv_date)); i++) {
            main.findViewById(text(main, R.id.tv_date).compareTo(period) > 0 ? R.id.img_pre : R.id.img_next).performClick();
            host.run(100);
        }
        // Fails when 60 taps do not reach the period.
        assertEquals(period, text(main, R.id.tv_date));
    }

    /** The height of a chart's bar at x. */
    private static float bar(Activity a, int chart, float x) {
        // Reads the first data set of the chart; the value is the y of the entry the chart finds
        // for x.
        return ((BarChart) a.findViewById(chart)).getData().getDataSetByIndex(0).getEntryForXValue(x).getY();
    }

    /** A finger on the row that shows this text. */
    private static void tap(Activity a, String label) {
        // Searches from the decor view, so any view in the window that shows the label is found.
        View v = a.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        v.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The first match wins, so the label should be unique on the screen.
        View row = found.get(0);
        // The text view itself often has no listener, so the walk climbs to the nearest ancestor
        // that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The phone's network goes away or comes back, as Android reports it. */
    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network becomes a Wi-Fi network, connected or disconnected by up, as the
        // connectivity manager then reports it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, up));
        // The connectivity broadcast is what receivers listen for; setting the state alone would
        // not be heard.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** A number shown, or NaN while none is. */
    private static float number(String shown) {
        // Any text that is not a float, empty included, becomes NaN.
        try {
            return Float.parseFloat(shown);
        } catch (NumberFormatException e) {
            // NaN makes every comparison false, so an assertion fails and a runUntil condition
            // keeps waiting.
            return Float.NaN;
        }
    }

    // These ids must equal the ones the app looks up, otherwise it finds no service and the PPG
    // notifications never reach it.
    private static final UUID BAND_SERVICE = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb7");
    private static final UUID BAND_PPG = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8");
    private static final UUID BAND_CONTROL = UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb9");

    /** The phone's Bluetooth is on, and the heart-rate armband (named VUP-2101) is in reach. */
    private static BluetoothDevice armbandNearby() {
        // The LE feature and the permissions are in place before the connect tap opens the scan
        // screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is switched on through its shadow, the phone's Bluetooth being on.
        shadowOf(adapter).setEnabled(true);
        // The address and name set here are what the scan list shows and what the later connection
        // is made to.
        BluetoothDevice band = adapter.getRemoteDevice("A1:B2:C3:D4:21:01");
        shadowOf(band).setName("VUP-2101");
        return band;
    }

    /** The armband's advertisement, as the phone's running LE scans receive it. */
    private static void advertise(BluetoothDevice band) {
        // Every scan callback registered at this moment gets the result; with no scan running the
        // loop does nothing.
        for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            // A result with no scan record and an RSSI of -60, stamped with the Robolectric clock.
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(band, null, -60, SystemClock.elapsedRealtimeNanos()));
        }
    }

    /** The armband accepts the app's connection and offers its service: a control and a PPG characteristic. */
    private static BluetoothGatt answerConnection(BluetoothDevice band) {
        // The newest GATT on the device is the one made by the app's latest connect.
        List<BluetoothGatt> gatts = shadowOf(band).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService service = new BluetoothGattService(BAND_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BAND_CONTROL,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic ppg = new BluetoothGattCharacteristic(BAND_PPG,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // 00002902 is the Bluetooth client characteristic configuration descriptor, which a client
        // writes to turn notifications on.
        ppg.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ppg);
        // Service and notification permission are set before the connection is reported, so the
        // app's discovery and enabling steps find them.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(ppg);
        shadowOf(gatt).notifyConnection(band.getAddress());
        return gatt;
    }

    /**
     * One second of the armband's PPG notifications for a pulse of bpm beats a minute: 25
     * samples of 10 bytes (PPG1, PPG2, acceleration x, y, z; 16 bits each), two samples a packet.
     */
    private static void pulse(BluetoothGatt gatt, int bpm, int second) {
        // The characteristic is taken from the GATT object, as the app reaches it, so the value
        // set below is the one the callback reads.
        BluetoothGattCharacteristic ppg = gatt.getService(BAND_SERVICE).getCharacteristic(BAND_PPG);
        // i runs 0, 2, ..., 24, making 13 packets: twelve of 20 bytes and a last of 10 bytes,
        // since 25 - 24 leaves one sample.
        for (int i = 0; i < 25; i += 2) {
            ByteBuffer packet = ByteBuffer.allocate(Math.min(2, 25 - i) * 10);
            for (int k = i; k < i + 2 && k < 25; k++) {
                // t is in seconds: sample k of second 3 lies at (75 + k) / 25.
                double t = (second * 25 + k) / 25.0;
                // PPG1 follows a sine of amplitude 500 around 2000 at bpm / 60 Hz, e.g. 2 Hz or
                // 12.5 samples a beat at 120 bpm; the other four values stay fixed, and ByteBuffer
                // writes big-endian by default.
                packet.putShort((short) (2000 + 500 * Math.sin(2 * Math.PI * bpm / 60.0 * t))).putShort((short) 1800)
                        .putShort((short) 0).putShort((short) 0).putShort((short) 1000);
            }
            // The value is set before the callback, because the callback reads it from the
            // characteristic.
            ppg.setValue(packet.array());
            // The app's GATT callback is called directly, as the stack would for each
            // notification.
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ppg);
        }
    }

    /** A finger drawing the view down and letting go. */
    private static void pullDown(View v) {
        // Down at y 50, a move 300 px lower 100 ms later, and the release there.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 100, 350, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 100, 350, 0));
    }

    /** A fix of the phone's GPS receiver. */
    private static void gpsFix(double lat, double lng) {
        // A GPS-provider fix with an accuracy of 5 m.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        // Both timestamps come from the clocks the test controls, so each fix is newer than the
        // one before.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation delivers the fix to the listeners registered on the location manager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** The phone has a step detector, and StepService binds as Android binds it. */
    private static void stepSensor() {
        // A step-detector sensor is added, so getDefaultSensor finds one.
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepService.class);
        // The service is created by Robolectric and its binder registered, so a bindService for
        // StepService connects to this instance.
        StepService service = Robolectric.buildService(StepService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class), service.onBind(intent));
    }

    /** Steps of the phone's step detector, ten at a time. */
    private void walk(int steps) {
        // 240 steps give 24 pauses of 100 ms, one after every tenth step.
        for (int i = 0; i < steps; i++) {
            step();
            if (i % 10 == 9) host.run(100);
        }
    }

    private static void step() {
        // Each event carries the value 1, one step per event.
        Sensor detector = sensors().getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1}).build());
    }

    /**
     * What the window manager tells a window that comes up on a phone: it is visible (Robolectric's
     * window session leaves it not visible, so no Chronometer of the screen would tick).
     */
    private static void shownByWindowManager(Activity activity) throws Exception {
        // The decor view's parent is the window's root, which holds dispatchAppVisibility; it is
        // not public, so it is reached by reflection.
        Object root = activity.getWindow().getDecorView().getParent();
        Method m = root.getClass().getDeclaredMethod("dispatchAppVisibility", boolean.class);
        m.setAccessible(true);
        m.invoke(root, true);
    }

    /** Brings up the services the app started, as Android does. */
    @SuppressWarnings("unchecked")
    private static void startServices() throws Exception {
        Intent intent;
        // getNextStartedService takes each queued start in turn, so the loop ends once the queue
        // is empty.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Each service is created and handed its intent through onStartCommand with flags 0
            // and start id 1.
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
    }

    /**
     * Android's location manager for an app that targets SDK 29, as this one does: GpsStatus
     * listeners are still served there; Robolectric refuses them on every SDK above 30.
     */
    @Implements(LocationManager.class)
    public static class TargetQLocationManager extends ShadowLocationManager {
        @Implementation
        protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
            // true tells the app the listener was added.
            return true;
        }

        /**
         * Removal has nothing to undo, since no listener was kept.
         */
        @Implementation
        protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        }
    }

    /**
     * The map's screenshot as a phone's GPU gives it: AMap draws with its native GL library, which
     * the JVM can't load, so the host hands in a plain picture of the map's size.
     */
    @Implements(className = "com.amap.api.maps.AMap")
    public static class MapShotWithoutGl {
        @Implementation
        protected void getMapScreenShot(AMap.OnMapScreenShotListener listener) {
            // A fixed 720 by 480 ARGB bitmap of one colour stands for the map picture, given to
            // the listener at once.
            Bitmap shot = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888);
            shot.eraseColor(0xFFE8EEF2);
            listener.onMapScreenShot(shot, 1);
        }
    }
}
