package com.renronex.isuke.isuke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Scanner;

/** Issue 19: the reports, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private final AppHost host = new AppHost();
    /** The mat of the account 13919000001 (seed: more than a year of nights, SpO2 included). */
    private static final int GUS_MAT = 29001;
    private String token;

    @Test
    @Config(qualifiers = "zh-rCN")
    public void dataTabShowsDayThenWeekMonthYear() {
        Activity main = toDataTab("13919000001");
        LocalDate today = LocalDate.now();
        LocalDate lastYear = today.minusYears(1), lastMonth = today.minusMonths(1), lastWeek = today.minusWeeks(1);

        pick(main, R.id.rb_year);
        tapText(null, String.valueOf(lastYear.getYear()));
        assertPeriod(main, "年报", lastYear.getYear() + "年", report("app/report/hr", GUS_MAT, lastYear, 4));

        pick(main, R.id.rb_month);
        tapText(lastMonth.getYear() + "年", lastMonth.getMonthValue() + "月");
        assertPeriod(main, "月报", lastMonth.format(DateTimeFormatter.ofPattern("yyyy/MM")), report("app/report/hr", GUS_MAT, lastMonth, 3));

        pick(main, R.id.rb_week);
        tapDay(lastWeek);
        LocalDate sunday = lastWeek.minusDays(lastWeek.getDayOfWeek().getValue() % 7);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM/dd");
        assertPeriod(main, "周报", sunday.format(md) + " - " + sunday.plusDays(6).format(md), report("app/report/hr", GUS_MAT, lastWeek, 2));

        LocalDate latest = latestNight(GUS_MAT);
        pick(main, R.id.rb_day);
        tapDay(latest);
        JsonObject health = report("app/report/getHealthReport", GUS_MAT, latest, 1);
        assertTrue(host.runUntil(5000, () -> text(main, R.id.tv_point).equals(health.get("health").getAsString())));
        assertEquals("日报", text(main, R.id.tvTime));
        assertEquals(latest.format(md) + " - " + latest.plusDays(1).format(md), text(main, R.id.tvTimeValue));
    }

    /** The period's title and label, and its heart rates as the server worked them out from the readings. */
    private void assertPeriod(Activity main, String title, String label, JsonObject hr) {
        String avg = "平均心率:" + hr.get("avg").getAsInt() + "次/分钟";
        assertTrue(AppHost.texts(main).toString(), host.runUntil(8000, () -> AppHost.texts(main).contains(avg)));
        List<String> shown = AppHost.texts(main);
        assertTrue(shown.contains("最高心率:" + hr.get("max").getAsInt() + "次/分钟"));
        assertTrue(shown.contains("最低心率:" + hr.get("min").getAsInt() + "次/分钟"));
        assertEquals(title, text(main, R.id.tvTime));
        assertEquals(label, text(main, R.id.tvTimeValue));
    }

    /** The app's start with the account's saved login, then the bottom bar's report tab. */
    private Activity toDataTab(String phone) {
        AppHost.servers();
        token = new JsonParser().parse(AppHost.loggedIn(phone, "123456")).getAsJsonObject().get("token").getAsString();
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        assertTrue(host.runUntil(3000, () -> main.findViewById(R.id.tvTime) != null));
        return main;
    }

    /** Taps the report's period title, then the date picker's tab (day, week, month, year). */
    private Dialog pick(Activity screen, int tab) {
        screen.findViewById(R.id.tvTime).performClick();
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(tab) != null));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(tab).performClick();
        host.run(500);
        return d;
    }

    /** Taps a day on the date picker's calendar, where the user sees it. */
    private void tapDay(LocalDate day) {
        turnTo(day.getYear() + "年" + day.getMonthValue() + "月");
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calender);
        View month = calendar.getChildAt(0);
        draw(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int offset = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int rows = (offset + day.lengthOfMonth() + 6) / 7;
        int cell = offset + day.getDayOfMonth() - 1;
        float w = month.getWidth() / 7f, h = month.getHeight() / (float) rows;
        long t = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * w, (cell / 7 + 0.5f) * h, 0);
        month.dispatchTouchEvent(up);
        host.run(500);
    }

    /** Turns the date picker's page with its arrows until its header shows the given text. */
    private void turnTo(String header) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 40 && !text(dialog, R.id.tvCurrentMonth).contains(header); i++) {
            dialog.findViewById(i < 14 ? R.id.img_left : R.id.img_right).performClick();
            host.run(100);
        }
        assertTrue(text(dialog, R.id.tvCurrentMonth), text(dialog, R.id.tvCurrentMonth).contains(header));
    }

    /** On the date picker's page with this header, taps the cell that shows this text, as a user taps a month or a year. */
    private void tapText(String header, String label) {
        if (header != null) turnTo(header);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View cell = find(dialog.getWindow().getDecorView(), label);
        if (cell == null) dump(dialog.getWindow().getDecorView(), "");
        assertTrue("no " + label, cell != null);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        host.run(500);
    }

    private static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static View find(View v, String label) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), label);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The latest night the server holds for the device (the last of its valid dates). */
    private LocalDate latestNight(int deviceId) {
        LocalDate latest = null;
        for (com.google.gson.JsonElement e : post("app/report/getValidDateV2", "deviceId=" + deviceId + "&date=" + LocalDate.now().getYear()
                + "," + (LocalDate.now().getYear() - 1)).getAsJsonArray()) {
            LocalDate d = LocalDate.parse(e.getAsJsonObject().get("date").getAsString(), DAY);
            if (latest == null || d.isAfter(latest)) latest = d;
        }
        return latest;
    }

    private static Bitmap draw(View v) {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    /** A report as the server holds it for the logged-in account (what the app is then to show). */
    private JsonObject report(String path, int deviceId, LocalDate day, int flag) {
        return post(path, "deviceId=" + deviceId + "&date=" + day.format(DAY) + "&flag=" + flag).getAsJsonObject();
    }

    /** A form POST with the logged-in account's token; answers the envelope's data. */
    private com.google.gson.JsonElement post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication()
                    .getString(R.string.server_base_url) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject().get("data");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
