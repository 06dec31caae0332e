/*
 * Drives the app under Robolectric through alarm settings, alarm and report pushes, and the
 * message box, and checks both what the screens show and what the server holds afterwards. Each
 * test starts the app as a seeded account through mainAs, clicks views, and waits on the shared
 * AppHost for the next activity or for a condition to hold. The helpers session and call talk to
 * the same server over HTTP as a second client. They read state, seed follow requests and accept
 * them, and post saved settings back in finally blocks so that later tests see the seed again.
 * Alarm records come from alarmFromReadings, which lowers a heart-rate limit until the server logs
 * a new record.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.find;
import static com.renronex.isuke.isuke.UserActions.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.home.MySetWarningAty;
import com.renronex.isuke.isuke.activity.login.StartAty;
import com.renronex.isuke.isuke.activity.mine.MessageDetailAty;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.activity.other.AlarmDetailActivity;
import com.renronex.isuke.isuke.activity.other.AlarmNotifyActivity;
import com.renronex.isuke.isuke.activity.other.GlobalDialogActivity;
import com.renronex.isuke.isuke.base.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Scanner;

import cn.jpush.android.service.JCommonService;

/**
 * Alarms, messages and push notifications, each job from the app's start through its
 * screens. Gina (13920000001, seed) owns the SpO2 mat A1B2C3D42001; Hugo (13920000002, seed) asks
 * to follow it. Tests that change her alarm settings or his following set them back. The
 * institution 13918000005 (seed, userType 1) has Carl's mat 28005.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AlarmMessageJobsTest {
    /**
     * Phone numbers of the three seeded accounts; mainAs signs the app in with them and session
     * signs the test's own HTTP client in with them.
     */
    private static final String GINA = "13920000001", HUGO = "13920000002", INSTITUTION = "13918000005";
    /**
     * Server id of the owner's mat, sent as id= to getAlarm and written by push into the deviceId
     * field.
     */
    private static final int GINA_DEVICE = 2201;
    /**
     * MAC of the same mat; alarm records, follow requests and push extras all use it, and the
     * alarm detail screen must show it as it stands.
     */
    private static final String GINA_MAC = "A1B2C3D42001";
    /**
     * JUnit makes a new test instance for each test method, so no host object is shared through
     * this field between tests.
     */
    private final AppHost host = new AppHost();

    /**
     * Snapshots the alarm settings first so the finally block can post them back whole. The heart
     * upper limit is then picked as 120, and both the home range text and the server's hrAlarmMax
     * must follow. After that, each switch screen is toggled once and the hub must show the
     * opposite label from before.
     */
    @Test
    public void alarmThresholdsSavedFromTheHubShowOnHubAndHome() {
        Activity main = mainAs(GINA);
        String gina = session(GINA);
        // The data object is kept unmodified and reposted in finally; call sends it as JSON
        // because its string form starts with a brace.
        JsonObject before = call(gina, "app/device/getAlarm", "id=" + GINA_DEVICE).getAsJsonObject("data");
        try {
            // The warning icon must carry a drawable before it is tapped, which checks that the
            // home screen shows the entry at all.
            assertNotNull(((ImageView) main.findViewById(R.id.righticonwarm)).getDrawable());
            main.findViewById(R.id.righticonwarm).performClick();
            Activity hub = host.expectNext(3000);
            assertTrue(hub instanceof MySetWarningAty);
            // The hub fills its labels after its request returns, so waiting on the heart label
            // keeps the other labels from being read before the load lands.
            assertTrue(host.runUntil(5000, () -> "开启".equals(text(hub, R.id.tv_heart))));
            assertEquals("开启", text(hub, R.id.tv_oxygen));

            hub.findViewById(R.id.layoutHeart).performClick();
            Activity heart = host.expectNext(3000);
            heart.findViewById(R.id.layoutHeartUp).performClick();
            // Gives the picker dialog time to show, so that pick finds it as the latest dialog.
            host.run(200);
            pick("120");
            assertEquals("120次/分钟", text(heart, R.id.tv_heart_up));
            save(heart, hub);
            // The home range reads lower - upper; with 120 picked as the upper limit it must
            // become 50 - 120, the lower bound of 50 being left as it was.
            assertEquals("50 - 120", text(main, R.id.tv_rate_range));
            assertEquals(120, call(gina, "app/device/getAlarm", "id=" + GINA_DEVICE).getAsJsonObject("data").get("hrAlarmMax").getAsInt());

            // each switch flips its alarm, and the hub shows the saved state on return
            int[][] screens = {{R.id.layoutSleep, R.id.switch_btn, R.id.tv_sleep}, {R.id.layoutBreathing, R.id.mBreathingSwitchView, R.id.tv_breathing},
                    {R.id.layoutOxygen, R.id.mSwitchView, R.id.tv_oxygen}, {R.id.layoutBed, R.id.switchBtnBed, R.id.tv_bed}};
            // Each row holds the hub row to open, the switch on the opened screen, and the hub
            // label that reports that switch's state.
            for (int[] s : screens) {
                // Read before the tap, so the expected label is the opposite of whatever the hub
                // showed, whichever state the seed left.
                String was = text(hub, s[2]);
                hub.findViewById(s[0]).performClick();
                Activity screen = host.expectNext(3000);
                screen.findViewById(s[1]).performClick();
                save(screen, hub);
                // Example: a label of 开启 must now read 停用, and any other value must now read 开启.
                assertEquals(was.equals("开启") ? "停用" : "开启", text(hub, s[2]));
                // Only after the sleep switch: the SpO2 label, the server's SpO2 enable flag and
                // its minimum must all be unchanged from the snapshot.
                if (s[0] == R.id.layoutSleep) {
                    // the breath-stop switch leaves the SpO2 alarm as it was, on the hub and the server
                    assertEquals("开启", text(hub, R.id.tv_oxygen));
                    JsonObject now = call(gina, "app/device/getAlarm", "id=" + GINA_DEVICE).getAsJsonObject("data");
                    assertEquals(1, now.get("spo2AlarmEnable").getAsInt());
                    assertEquals(before.get("spo2AlarmMin"), now.get("spo2AlarmMin"));
                }
            }
        } finally {
            // Restores every alarm field from the snapshot even when an assertion failed midway,
            // so other tests start from the seeded values.
            call(gina, "app/device/setAlarm", before.toString());
        }
    }

    /**
     * Turns the in-bed alarm on, then toggles the all-day switch three times. Saving must then be
     * refused with a toast, and the server's offBedEnable must still match the snapshot.
     */
    @Test
    public void inBedAlarmIsNotSavedOnceAllDayWasTurnedOnAndOffAgain() {
        Activity main = mainAs(GINA);
        String gina = session(GINA);
        JsonObject before = call(gina, "app/device/getAlarm", "id=" + GINA_DEVICE).getAsJsonObject("data");
        try {
            main.findViewById(R.id.righticonwarm).performClick();
            Activity hub = host.expectNext(3000);
            assertTrue(host.runUntil(5000, () -> "开启".equals(text(hub, R.id.tv_heart))));
            hub.findViewById(R.id.layoutBed).performClick();
            Activity bed = host.expectNext(3000);
            bed.findViewById(R.id.switchBtnBed).performClick();
            // all day off, on (which closes noon and night), and off again: no period is left on
            for (int i = 0; i < 3; i++) {
                bed.findViewById(R.id.daySwitchBtn).performClick();
            }
            bed.findViewById(R.id.rightWord).performClick();
            // Half a second lets the toast post before toastShown looks for it.
            host.run(500);
            assertTrue(com.renronex.isuke.isuke.UserActions.toastShown("请开启在床监护时间段"));
            // Compares against the snapshot rather than a fixed value, so the check holds for
            // whichever state the seed left.
            assertEquals(before.get("offBedEnable"), call(gina, "app/device/getAlarm", "id=" + GINA_DEVICE).getAsJsonObject("data").get("offBedEnable"));
        } finally {
            call(gina, "app/device/setAlarm", before.toString());
        }
    }

    /**
     * Produces a real alarm record, pushes a notification that carries its extras, and taps it
     * through the push service. The alarm list must show a row for the owner, and the detail
     * screen must show the MAC and a line that ends with the record's content.
     */
    @Test
    public void alarmHistoryFromATappedAlarmNotification() throws Exception {
        String content = alarmFromReadings();
        mainAs(GINA);
        // Notification id 20 is the key tapNotification later looks up in the shadow notification
        // manager; push type 1 builds alarm extras dated today.
        JCommonService.pushNotification(RuntimeEnvironment.getApplication(), 20, "心率过快", content, push(1, today()));
        host.run(300);
        tapNotification(20);
        Activity alarms = host.expectNext(3000);
        assertTrue(alarms instanceof AlarmNotifyActivity);
        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        // Rows exist only after the list's request returns and rows forces a layout, so the wait
        // polls rows until at least one is attached.
        assertTrue(host.runUntil(5000, () -> rows(list) > 0));
        assertTrue(texts(list).stream().anyMatch(t -> t.startsWith("Gina ")));

        list.getChildAt(0).findViewById(R.id.btnLayout).performClick();
        Activity detail = host.expectNext(3000);
        assertTrue(detail instanceof AlarmDetailActivity);
        assertEquals(GINA_MAC, text(detail, R.id.tvDeviceMac));
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        assertTrue(host.runUntil(5000, () -> rows(lines) > 0));
        // A detail line is expected to end with a space followed by the record text, so a match
        // proves the detail shows the same record that alarmFromReadings fetched.
        assertTrue(texts(lines).stream().anyMatch(l -> l.endsWith(" " + content)));

        // an alarm push without a date opens the list all the same
        JCommonService.pushNotification(RuntimeEnvironment.getApplication(), 23, "心率过快", content, push(1, null));
        host.run(300);
        // A separate id of 23 makes sure the notification tapped is the dateless one and not the
        // earlier one.
        tapNotification(23);
        assertTrue(host.expectNext(3000) instanceof AlarmNotifyActivity);
    }

    /**
     * Simulates a cold start: freshProcess, then StartAty launched as the launcher would launch
     * it, with a Bundle nested under Constant.ToDetail. The main screen and then the alarm list
     * must open, in that order.
     */
    @Test
    public void alarmListOpenedByALaunchFromANotificationIsNotOpenedAgainByALaterReturnToMain() {
        // the app was not running: the tapped notification launches it with the alarm list's bundle
        AppHost.servers();
        AppHost.loggedIn(GINA, "123456");
        AppHost.freshProcess();
        Bundle toDetail = new Bundle();
        toDetail.putString(Constant.ToDetail, "打开通知Activity");
        host.open(StartAty.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartAty.class).putExtra(Constant.ToDetail, toDetail));
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        Activity alarms = host.expectNext(3000);
        assertTrue(alarms instanceof AlarmNotifyActivity);
        // The list is closed by hand before the second intent, so any alarm list seen afterwards
        // would have been opened anew.
        alarms.finish();
        host.run(300);

        // a device bound later brings the main screen back with its flag, and the alarm list stays closed
        main.startActivity(new Intent(main, MainActivity.class).putExtra("flag", Constant.BIND_SUCCESS));
        // Equality with the earlier instance shows the intent reached the existing main screen and
        // did not create a second one.
        assertEquals(main, host.expectNext(2000));
        // No activity from next within a second is the proof that the alarm list was not opened
        // again.
        assertNull(host.next(1000));
    }

    /**
     * Sets up a follow and an alarm record so the follower's box holds unread device and reminder
     * messages. One device message is opened and its row icon must switch from the unread mipmap
     * to the read one. Mark-all then runs on reminders, and the server's unread alarm count must
     * drop to zero.
     */
    @Test
    public void messagesByKindReadOneAndMarkAllRead() {
        // The follow is made before anything else so the finally block can cancel it, whatever
        // fails later.
        hugoFollowsGina();
        try {
            alarmFromReadings();
            Activity main = mainAs(HUGO);
            main.findViewById(R.id.righticon).performClick();
            Activity box = host.expectNext(3000);
            assertTrue(box instanceof MessageNewAty);
            RecyclerView list = box.findViewById(R.id.recyclerview_msg);

            // each kind with unread messages has a dot on its tab, which clears once it is looked at
            RadioButton device = box.findViewById(R.id.rb_device), remind = box.findViewById(R.id.rb_remind);
            // Index 2 of getCompoundDrawables is the right-hand drawable, used here as the unread
            // dot; both tabs must carry one before either is opened.
            assertTrue(host.runUntil(5000, () -> device.getCompoundDrawables()[2] != null && remind.getCompoundDrawables()[2] != null));
            device.performClick();
            assertTrue(host.runUntil(5000, () -> rows(list) > 0));
            // Opening the device tab must clear its dot as soon as its rows have loaded.
            assertNull(device.getCompoundDrawables()[2]);
            assertTrue(texts(list).contains("关注成功"));
            // The first row must show the unread icon while it has not been opened.
            assertEquals(R.mipmap.ic_msg_eqquipment_new, icon(list.getChildAt(0)));
            list.getChildAt(0).performClick();
            Activity detail = host.expectNext(3000);
            assertTrue(detail instanceof MessageDetailAty);
            RecyclerView read = detail.findViewById(R.id.recyclerview_msg);
            assertTrue(host.runUntil(5000, () -> rows(read) > 0));
            assertTrue(texts(read).stream().anyMatch(t -> t.contains(GINA_MAC)));
            detail.findViewById(R.id.back).performClick();
            host.run(200);
            // Returning from the detail reloads the list, so this one wait covers both the reload
            // and the icon switching to the read variant.
            assertTrue(host.runUntil(5000, () -> rows(list) > 0 && icon(list.getChildAt(0)) == R.mipmap.ic_msg_eqquipment));

            remind.performClick();
            assertTrue(host.runUntil(5000, () -> rows(list) > 0 && icon(list.getChildAt(0)) == R.mipmap.ic_msg_remind_new));
            // The top-right word marks every message of the selected kind as read.
            box.findViewById(R.id.rightword).performClick();
            assertTrue(host.runUntil(5000, () -> rows(list) > 0 && icon(list.getChildAt(0)) == R.mipmap.ic_msg_remind));
            // flag=1 fetches unread counts; alarmC must be 0 once every reminder has been marked
            // read.
            assertEquals(0, call(session(HUGO), "app/user/getUnreadMsg", "flag=1").getAsJsonObject("data").get("alarmC").getAsInt());
        } finally {
            // Cancelling the follow takes the follower off the mat, so other tests see the seeded
            // followers.
            call(session(HUGO), "app/device/cancelConcerDevice", "mac=" + GINA_MAC);
        }
    }

    /**
     * A follow request is posted straight to the server, then the owner accepts it in the friend
     * tab. The agree button must hide and the state label must show 已同意, and the follower's device
     * list must then include the mat. The request is then deleted in edit mode, and the owner's
     * friend messages must be empty on the server.
     */
    @Test
    public void followRequestAcceptedThenDeleted() {
        // Posted as the follower's own client, so the request lands in the owner's friend messages
        // before the app starts.
        call(session(HUGO), "app/device/addConcerDevice", "mac=" + GINA_MAC + "&remark=Gina");
        try {
            Activity main = mainAs(GINA);
            main.findViewById(R.id.righticon).performClick();
            Activity box = host.expectNext(3000);
            box.findViewById(R.id.rb_friend).performClick();
            RecyclerView list = box.findViewById(R.id.recyclerview_msg);
            assertTrue(host.runUntil(5000, () -> rows(list) > 0));
            View request = list.getChildAt(0);
            assertEquals(HUGO, ((TextView) request.findViewById(R.id.tv_title)).getText().toString());
            TextView agree = request.findViewById(R.id.agree);
            assertEquals("同意", agree.getText().toString());
            agree.performClick();
            // Reads a freshly fetched first child each time, because the list rebinds after the
            // accept and an earlier row view may have been reused.
            assertTrue(host.runUntil(5000, () -> rows(list) > 0 && list.getChildAt(0).findViewById(R.id.agree).getVisibility() == View.GONE));
            TextView state = list.getChildAt(0).findViewById(R.id.tv_state);
            assertEquals(View.VISIBLE, state.getVisibility());
            assertEquals("已同意", state.getText().toString());
            assertTrue(call(session(HUGO), "app/device/getAllDeviceList", "").toString().contains(GINA_MAC));

            // Enters edit mode; the checkbox then selects the row and a child of the bottom layout
            // starts the delete.
            box.findViewById(R.id.rightword).performClick();
            host.run(300);
            box.findViewById(R.id.img_checkBox).performClick();
            host.run(300);
            ((ViewGroup) box.findViewById(R.id.constraintLayout10)).getChildAt(2).performClick();
            host.run(300);
            // The confirm dialog is the latest dialog, the one that the delete action shows.
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_dialog_message_confirm).performClick();
            assertTrue(host.runUntil(5000, () -> box.findViewById(R.id.ll_empty).isShown()));
            // flag=3 selects friend messages; an empty array shows the server removed the message,
            // not just the screen.
            assertEquals("[]", call(session(GINA), "app/user/msg", "flag=3&pageNum=1&pageSize=10").get("data").toString());
        } finally {
            call(session(HUGO), "app/device/cancelConcerDevice", "mac=" + GINA_MAC);
        }
    }

    /**
     * A pushed message, rather than a notification, arriving while the home screen is in front
     * opens GlobalDialogActivity. Its dialog message must equal the pushed text, and its positive
     * button must open the alarm list.
     */
    @Test
    public void pushedAlarmWhileOnHomePopsUpAndOpensTheAlarmList() {
        mainAs(GINA);
        JCommonService.pushMessage(RuntimeEnvironment.getApplication(), "Gina 心率过快", push(1, today()));
        Activity popup = host.expectNext(3000);
        assertTrue(popup instanceof GlobalDialogActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Gina 心率过快", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.expectNext(3000) instanceof AlarmNotifyActivity);
    }

    /**
     * A report push of type 3, dated two days back and then tapped, must bring back the existing
     * main screen, and its period label must then start with that day.
     */
    @Test
    public void reportNotificationOpensThatDaysReport() throws Exception {
        Activity main = mainAs(GINA);
        Calendar day = Calendar.getInstance();
        // A date two days back differs from today, so the label can start with it only if the push
        // date was applied.
        day.add(Calendar.DATE, -2);
        JCommonService.pushNotification(RuntimeEnvironment.getApplication(), 21, "日报", "Gina 的睡眠日报已生成",
                push(3, new SimpleDateFormat("yyyyMMdd").format(day.getTime())));
        host.run(300);
        tapNotification(21);
        assertEquals(main, host.expectNext(3000));
        SimpleDateFormat md = new SimpleDateFormat("MM/dd");
        // The label is expected to start with the day as MM/dd followed by a space, a dash and a
        // space.
        String period = md.format(day.getTime()) + " - ";
        assertTrue(host.runUntil(5000, () -> text(main, R.id.tvTimeValue).startsWith(period)));
    }

    @Test
    public void institutionTapsAReportNotificationAndTheReportOpens() throws Exception {
        // an institution's report push opens the report screen from the push service, not from home
        mainAs(INSTITUTION);
        // The extras are written out by hand because push always fills in the owner's ids; these
        // name the institution's seeded user 38005 and device 28005.
        JCommonService.pushNotification(RuntimeEnvironment.getApplication(), 22, "日报", "Carl 的睡眠日报已生成",
                "{\"type\":3,\"userId\":38005,\"deviceId\":28005,\"nickname\":\"Carl\",\"mac\":\"A1B2C3D41805\",\"function\":0,\"bigType\":1,\"date\":\""
                        + today() + "\"}");
        // Gives the notification time to post before tapNotification reads it.
        host.run(300);
        tapNotification(22);
        assertTrue(host.expectNext(3000) instanceof ReportDataAty);
    }

    /**
     * A message push of type 2, whose text ends with the app's device_deline string, must switch
     * the home status label to the nonenetworked string.
     */
    @Test
    public void offlinePushShowsTheDeviceOfflineOnHome() {
        Activity main = mainAs(GINA);
        // Uses the app's own string resource, so the text matches whatever the zh-rCN resources
        // hold.
        String offline = RuntimeEnvironment.getApplication().getString(R.string.device_deline);
        JCommonService.pushMessage(RuntimeEnvironment.getApplication(), "Gina 的设备已" + offline, push(2, today()));
        assertTrue(host.runUntil(3000, () -> main.getString(R.string.nonenetworked).equals(text(main, R.id.tv_status))));
    }

    /** The app's start with an account's login left on the phone, up to its main screen. */
    private Activity mainAs(String phone) {
        // Servers first, then the stored login, then the launch; the order puts the login in place
        // before the app reads it at start.
        AppHost.servers();
        AppHost.loggedIn(phone, "123456");
        host.launch();
        // Allows 8 s for the start screens to give way to the main screen.
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        // The extra second lets the main screen's first requests settle before tests read its
        // views.
        host.run(1000);
        return main;
    }

    /** Saves a settings screen with its confirm word and comes back to the hub, which reloads. */
    private void save(Activity screen, Activity hub) {
        // Snapshot of every text on the hub, used afterwards to tell when the hub has reloaded.
        String was = AppHost.texts(hub).toString();
        screen.findViewById(R.id.rightWord).performClick();
        // The settings screen is waited on until it finishes, so the next steps run only once it
        // has closed.
        assertTrue(host.runUntil(5000, screen::isFinishing));
        host.run(200);
        // The result is not asserted; this only waits for the hub's texts to change after the
        // reload.
        host.runUntil(3000, () -> !AppHost.texts(hub).toString().equals(was));
    }

    /** Turns the wheel of the picker that is shown last to a value and confirms it. */
    private void pick(String value) {
        // Scans every wheel item and selects each one whose string form equals the value, so the
        // last match wins. When nothing matches, the wheel stays where it was and the confirm
        // still runs.
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView wheel = find(picker.getWindow().getDecorView(), WheelView.class);
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            if (value.equals(String.valueOf(wheel.getAdapter().getItem(i)))) wheel.setCurrentItem(i);
        }
        // tv_finish confirms the picker, and the short run lets the chosen value reach the screen.
        picker.findViewById(R.id.tv_finish).performClick();
        host.run(200);
    }

    /**
     * Gina's monitor makes an alarm record from its live readings: her heart-rate limit is set
     * below them until one crosses it, then set back. Returns the record's text.
     */
    private String alarmFromReadings() {
        String gina = session(GINA);
        JsonObject before = call(gina, "app/device/getAlarm", "id=" + GINA_DEVICE).getAsJsonObject("data");
        // Counts the records before the limit is lowered, so the wait below needs a record newer
        // than these rather than any record.
        int records = alarmRecords(gina).size();
        // A deep copy keeps before untouched for the restore in finally.
        JsonObject low = before.deepCopy();
        low.addProperty("hrAlarmEnable", 1);
        // Enables the heart-rate alarm with a maximum of 40, so any reading above 40 should
        // produce a record.
        low.addProperty("hrAlarmMax", 40);
        try {
            call(gina, "app/device/setAlarm", low.toString());
            // Allows up to 20 s for the monitor's readings to cross the lowered limit.
            assertTrue(host.runUntil(20000, () -> alarmRecords(gina).size() > records));
        } finally {
            // The limit goes back even when no record came, so the low setting never outlives this
            // helper.
            call(gina, "app/device/setAlarm", before.toString());
        }
        // Takes the first record of page 1 as the new one and returns its content text.
        return alarmRecords(gina).get(0).getAsJsonObject().get("content").getAsString();
    }

    /**
     * Page 1 with a page size of 100, so size() can report at most 100 records.
     */
    private static com.google.gson.JsonArray alarmRecords(String token) {
        return call(token, "app/report/getAlarmInfo", "mac=" + GINA_MAC + "&pageNum=1&pageSize=100")
                .getAsJsonObject("data").getAsJsonArray("content");
    }

    /** Hugo asks to follow Gina's monitor and she agrees, each in their own app. */
    private static void hugoFollowsGina() {
        String hugo = session(HUGO);
        // Cancels any earlier follow first, so the add makes a fresh request whatever a previous
        // test left behind.
        call(hugo, "app/device/cancelConcerDevice", "mac=" + GINA_MAC);
        call(hugo, "app/device/addConcerDevice", "mac=" + GINA_MAC + "&remark=Gina");
        String gina = session(GINA);
        // Takes the first friend message of the owner (flag=3) as the request just made.
        String id = call(gina, "app/user/msg", "flag=3&pageNum=1&pageSize=10").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        // 0000 is the success code that the other helpers also check for.
        assertEquals("0000", call(gina, "app/user/updateMsg", "id=" + id).get("code").getAsString());
    }

    /** The extras JSON of a push about Gina's monitor, of a type (1 alarm, 3 to 6 reports); a null date is left out. */
    private static String push(int type, String date) {
        // Built by concatenation; the date field is left out entirely when date is null. Example:
        // push(1, null) gives type 1, deviceId 2201, the MAC, and no date key.
        return "{\"type\":" + type + ",\"userId\":3201,\"deviceId\":" + GINA_DEVICE + ",\"nickname\":\"Gina\",\"mac\":\""
                + GINA_MAC + "\",\"function\":0,\"bigType\":1" + (date == null ? "" : ",\"date\":\"" + date + "\"") + "}";
    }

    private static String today() {
        // yyyyMMdd in the default time zone, the same format that the date field of a push
        // carries.
        return new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
    }

    /**
     * Taps a shown notification in the shade: its content intent starts the push service that the
     * manifest declares for it.
     */
    private void tapNotification(int id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertNotNull(n);
        // Under Robolectric, sending the content intent records a service start, so the test
        // resolves that start and runs the service itself.
        n.contentIntent.send();
        // Takes the service start that the content intent just recorded.
        Intent intent = shadowOf(app).getNextStartedService();
        // Resolves the service class from the manifest, so the service the app declares for this
        // intent is the one that runs.
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        // create and then startCommand, with flags 0 and start id 1, run the service's start path
        // once with the tapped intent.
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1);
        host.run(300);
    }

    private static int rows(RecyclerView list) {
        // Forces a measure and layout so rows get attached; getChildCount counts only attached
        // rows, not adapter items.
        layout(list);
        return list.getChildCount();
    }

    private static java.util.List<String> texts(RecyclerView list) {
        layout(list);
        java.util.List<String> out = new java.util.ArrayList<>();
        // Collects the text of every TextView in each attached row, depth first.
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static void layout(RecyclerView list) {
        // 720 px wide exactly and at most 2000 px high; rows that would lie below 2000 px are not
        // attached and so are neither counted nor read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }

    /** The message row's icon (read or unread variant). */
    private static int icon(View row) {
        // Robolectric records the resource a drawable was created from, so the read and unread
        // mipmaps can be told apart by their ids.
        return shadowOf(((ImageView) row.findViewById(R.id.img_msg)).getDrawable()).getCreatedFromResId();
    }

    /** A session of an account on the server stand-in, as that account's own phone holds one. */
    private static String session(String phone) {
        AppHost.servers();
        // Logs in afresh on every call with a fixed password field and the android terminal type,
        // and returns the token from data.
        String json = AppHost.post("app/user/login", "phone=" + phone + "&data=e10adc3949ba59abbe56e057f20f883e&type=1&terminalType=android");
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /** A request of a signed-in account's app: a form, or JSON when the body is an object. */
    private static JsonObject call(String token, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication()
                    .getString(R.string.server_base_url) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The \\A delimiter makes the Scanner return the whole response as one token, which is
            // then parsed as a JSON object.
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject();
            }
        } catch (IOException e) {
            // IO failures become unchecked, so test code need not declare them.
            throw new IllegalStateException(e);
        }
    }
}
