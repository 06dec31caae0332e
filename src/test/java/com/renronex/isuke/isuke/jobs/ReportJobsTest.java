/*
 * Drives the app under Robolectric through its report screens: a saved login, the data tab, the
 * date picker, and the screens that each report row, card or search hit opens. Each test checks
 * what the screens show against the same reports fetched straight from the server through post.
 * Every test starts with toDataTab, which logs in through toMain and stores the token that post
 * and report send, so a server lookup is only valid after that login. The picker helpers all act
 * on ShadowDialog's latest dialog: pick opens it, turnTo pages it, and tapDay and ring find a
 * day's cell from its month's first weekday. Screen checks are wrapped in host.runUntil with a
 * millisecond budget rather than read once.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.text;
import static com.renronex.isuke.isuke.UserActions.toastShown;
import static com.renronex.isuke.isuke.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.AllReportDataAty;
import com.renronex.isuke.isuke.activity.data.MyRealHeartActivity;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.data.TempUpdateAty;
import com.renronex.isuke.isuke.activity.data.UserDeviceBloodEditAty;
import com.renronex.isuke.isuke.activity.data.UserDeviceTempEditAty;
import com.renronex.isuke.isuke.activity.health.HealthReportActivity;
import com.renronex.isuke.isuke.activity.report.ExpandHeartReportChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPath;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Scanner;

/** The reports, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * Formats and parses dates as yyyyMMdd. The date fields the server returns and the date
     * parameters sent here both use this form.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own host and
     * nothing it launched carries into the next test.
     */
    private final AppHost host = new AppHost();
    /** The mat of the account 13919000001 (seed: more than a year of nights, SpO2 included). */
    private static final int GUS_MAT = 29001;
    /** The institution (multi-user) account of the seed, and the mat of its resident Carl. */
    private static final String CARE_HOME = "13918000005";
    private static final int CARL_MAT = 28005;
    /** The pillow of the account 13919000002, a sleep (function 1) device. */
    private static final int HAL_PILLOW = 29002;
    /** The picker's marks for a night's flag: 1 good, 2 fair, 3 poor. */
    private static final int[] FLAG_COLORS = {0, 0xFF2FE3B7, 0xFFFC8813, 0xFFF95757};
    /**
     * Set by toMain from the saved login and sent by post as the token header. Any server lookup
     * here relies on the test having logged in first.
     */
    private String token;

    @Test
    @Config(qualifiers = "zh-rCN")
    public void dataTabShowsDayThenWeekMonthYear() {
        Activity main = toDataTab("13919000001");
        LocalDate today = LocalDate.now();
        // Periods are checked against the server's report with flag 4 for a year, 3 for a month, 2
        // for a week and 1 for a day. Every report call in this class keeps that pairing.
        LocalDate lastYear = today.minusYears(1), lastMonth = today.minusMonths(1), lastWeek = today.minusWeeks(1);

        pick(main, R.id.rb_year);
        // Year 0 makes tapText stay on the page the year tab opens on, which already holds last
        // year's cell.
        tapText(0, String.valueOf(lastYear.getYear()));
        assertPeriod(main, "年报", lastYear.getYear() + "年", report("app/report/hr", GUS_MAT, lastYear, 4));

        pick(main, R.id.rb_month);
        tapText(lastMonth.getYear(), lastMonth.getMonthValue() + "月");
        assertPeriod(main, "月报", lastMonth.format(DateTimeFormatter.ofPattern("yyyy/MM")), report("app/report/hr", GUS_MAT, lastMonth, 3));
        // the month's SpO2-drop time beside the month before's: more reads 增加, less 下降 (the same, in
        // two months of equal length, 持平)
        JsonObject spo = report("app/report/spo", GUS_MAT, lastMonth, 3);
        // The expected line is built the way the screen writes it. With 130 against 70 seconds,
        // diff is 60, so the text reads 增加1分0秒. With 45 against 100, diff is 55; the minutes part
        // is dropped because 55/60 is 0, leaving 下降55秒. Equal values give 持平 with no time at all.
        int drop = spo.get("odDura").getAsInt(), dropBefore = spo.get("lastOdDura").getAsInt(), diff = Math.abs(drop - dropBefore);
        String compared = "与上个月相比" + (drop == dropBefore ? "持平" : (drop > dropBefore ? "增加" : "下降") + (diff / 60 != 0 ? diff / 60 + "分" : "") + diff % 60 + "秒");
        main.findViewById(R.id.layoutOxygen).performClick();
        // The tap on the oxygen layout is expected to open a new activity within 3000 ms. Its text
        // is then polled until it matches the comparison built above.
        Activity oxygen = host.expectNext(3000);
        assertTrue(host.runUntil(5000, () -> text(oxygen, R.id.tv_oxygen_level).equals(compared)));
        // Finishing the oxygen screen and running the host for 200 ms lets main be the front
        // screen again before its period title is tapped.
        oxygen.finish();
        host.run(200);

        // the week still running has no report yet: its hint shows
        pick(main, R.id.rb_week);
        // Today falls in the week still running, so the hint text is awaited instead of heart
        // rates.
        tapDay(today);
        assertTrue(host.runUntil(5000, () -> AppHost.texts(main).contains("暂未生成本周报告")));

        pick(main, R.id.rb_week);
        tapDay(lastWeek);
        // Steps back to the Sunday that starts the week shown. getValue gives Monday 1 through
        // Sunday 7, so % 7 makes Sunday 0. A Wednesday steps back 3 days, while a Sunday stays
        // put; the label then runs from that Sunday to the Saturday six days on.
        LocalDate sunday = lastWeek.minusDays(lastWeek.getDayOfWeek().getValue() % 7);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM/dd");
        assertPeriod(main, "周报", sunday.format(md) + " - " + sunday.plusDays(6).format(md), report("app/report/hr", GUS_MAT, lastWeek, 2));

        // Taken from the valid dates of this year and last year, so the day report opened is one
        // the server holds.
        LocalDate latest = latestNight(GUS_MAT);
        pick(main, R.id.rb_day);
        tapDay(latest);
        JsonObject health = report("app/report/getHealthReport", GUS_MAT, latest, 1);
        assertTrue(host.runUntil(5000, () -> text(main, R.id.tv_point).equals(health.get("health").getAsString())));
        assertEquals("日报", text(main, R.id.tvTime));
        // A day report's label spans the night from its date to the next day, for example 03/04 -
        // 03/05.
        assertEquals(latest.format(md) + " - " + latest.plusDays(1).format(md), text(main, R.id.tvTimeValue));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void datePickerMarksTheDatesWithDataAndOpensThePickedDay() {
        Activity main = toDataTab("13919000001");
        LocalDate today = LocalDate.now(), lastYear = today.minusYears(1), latest = latestNight(GUS_MAT);
        JsonObject night = null;
        // Keeps the valid-date entry whose date equals the latest night. Its flag picks the ring
        // colour the picker is expected to draw around that day.
        for (com.google.gson.JsonElement e : post("app/report/getValidDateV2", "deviceId=" + GUS_MAT + "&date=" + today.getYear()).getAsJsonArray()) {
            if (e.getAsJsonObject().get("date").getAsString().equals(latest.format(DAY))) night = e.getAsJsonObject();
        }
        pick(main, R.id.rb_day);
        assertEquals(FLAG_COLORS[night.get("flag").getAsInt()], ring(latest));
        // Tomorrow has no data, so no coloured circle is drawn on its cell and ring answers 0.
        assertEquals(0, ring(today.plusDays(1)));

        // months and years: dark where the mat has nights (it keeps 400 days), grey where it has none
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_month).performClick();
        host.run(500);
        // Month 0 makes turnTo page by year only, matching the month tab's header of a year with
        // no month.
        turnTo(lastYear.getYear(), 0);
        LocalDate firstNight = today.minusDays(400);
        for (int m = 1; m <= 12; m++) {
            // A month of last year counts as having nights when its last day is not before the
            // first night kept. If that first night falls mid-February of last year, January is
            // grey, while February and every month after it are dark.
            boolean hasNights = !lastYear.withMonth(m).withDayOfMonth(lastYear.withMonth(m).lengthOfMonth()).isBefore(firstNight);
            assertEquals("month " + m, hasNights ? 0xFF232637 : 0xFF999999, textColor(m + "月"));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_year).performClick();
        host.run(500);
        // the year tab opens on the page of this year, its header the page's years
        assertEquals((today.getYear() - 10) + "-" + (today.getYear() + 1), text(ShadowDialog.getLatestDialog(), R.id.tvCurrentMonth));
        assertEquals(0xFF232637, textColor(String.valueOf(lastYear.getYear())));
        // The year before the first kept night has no nights, so its cell is grey.
        assertEquals(0xFF999999, textColor(String.valueOf(firstNight.getYear() - 1)));

        ShadowDialog.getLatestDialog().findViewById(R.id.rb_day).performClick();
        host.run(500);
        tapDay(latest);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM/dd");
        assertEquals("日报", text(main, R.id.tvTime));
        assertEquals(latest.format(md) + " - " + latest.plusDays(1).format(md), text(main, R.id.tvTimeValue));

        // a sleep device's picker marks the nights by their sleep score (V3): 50 and up good, 20 to 49 fair, below poor
        Activity hal = toDataTab("13919000002");
        LocalDate halLatest = latestNight(HAL_PILLOW);
        int score = -1;
        // The sleep device's dates come from the V3 call with type=sleep. Its risk field is the
        // score that selects the mark.
        for (com.google.gson.JsonElement e : post("app/report/getValidDateV3", "deviceId=" + HAL_PILLOW + "&type=sleep&date=" + halLatest.getYear()).getAsJsonArray()) {
            if (e.getAsJsonObject().get("date").getAsString().equals(halLatest.format(DAY))) score = e.getAsJsonObject().get("risk").getAsInt();
        }
        pick(hal, R.id.rb_day);
        // A score of 35 fails the 50 test but passes the 20 test, giving FLAG_COLORS[2]. A score
        // of 12 falls through to slot 3.
        assertEquals(FLAG_COLORS[score >= 50 ? 1 : score >= 20 ? 2 : 3], ring(halLatest));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void reportTabAndItsOpenDatePickerOutliveARotation() {
        // a sleep pillow's report, its date picker open on the month tab; turning the phone recreates the screen
        Activity main = toDataTab("13919000002");
        // The pillow account's report header shows the sleep function before the picker is opened.
        assertTrue(host.runUntil(5000, () -> text(main, R.id.tvFunctions).equals("睡眠")));
        pick(main, R.id.rb_month);
        // Recreating the activity while the picker dialog is open on the month tab stands in for
        // turning the phone.
        main.recreate();
        host.run(1000);
        Activity again = host.current();
        // The screen after recreation must be a different, live MainActivity instance; then the
        // report tab is tapped on that new instance.
        assertTrue(again != main && again instanceof MainActivity && !again.isFinishing());
        ((ViewGroup) again.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        assertTrue(host.runUntil(5000, () -> again.findViewById(R.id.tvFunctions) != null && text(again, R.id.tvFunctions).equals("睡眠")));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void matsYearReportOutlivesARotation() {
        // a mat's report of last year; turning the phone recreates the screen, and the report comes back
        Activity main = toDataTab("13919000001");
        LocalDate lastYear = LocalDate.now().minusYears(1);
        // Fetched once before the rotation, so the same numbers are checked on both the old and
        // the recreated screen.
        JsonObject hr = report("app/report/hr", GUS_MAT, lastYear, 4);
        pick(main, R.id.rb_year);
        tapText(0, String.valueOf(lastYear.getYear()));
        assertPeriod(main, "年报", lastYear.getYear() + "年", hr);
        main.recreate();
        host.run(1000);
        Activity again = host.current();
        assertTrue(again != main && again instanceof MainActivity && !again.isFinishing());
        ((ViewGroup) again.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        assertPeriod(again, "年报", lastYear.getYear() + "年", hr);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void oneMetricReportWithPreviousNextAndExpandedChart() {
        Activity main = toDataTab("13919000001");
        LocalDate latest = latestNight(GUS_MAT), before = latest.minusDays(1);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM/dd");
        pick(main, R.id.rb_day);
        tapDay(latest);
        // each scored row of the day report opens that function's report
        String[][] opens = {{"呼吸暂停风险", "呼吸"}, {"失眠风险", "睡眠"}, {"心脏功能", "心率"}, {"精神压力", "精神压力"},
                {"肝脏功能", "呼吸"}, {"体温异常", "体温"}, {"猝死风险", "猝死风险"}, {"血氧", "血氧"}};
        for (String[] row : opens) {
            // tapRow only scans the rows the RecyclerView has attached. Waiting for more than
            // seven children, before every tap, lets the later rows be reached.
            assertTrue(host.runUntil(5000, () -> ((RecyclerView) main.findViewById(R.id.rv_data)).getChildCount() > 7));
            tapRow(main.findViewById(R.id.rv_data), row[0]);
            Activity metric = host.expectNext(3000);
            assertTrue(metric instanceof AllReportDataAty);
            assertTrue(host.runUntil(3000, () -> text(metric, R.id.tvFunctions).equals(row[1])));
            assertEquals(latest.format(md) + " - " + latest.plusDays(1).format(md), text(metric, R.id.tvTimeValue));
            // Only the heart-rate screen gets the previous/next checks, comparing against each
            // night's max from the server.
            if (row[1].equals("心率")) {
                // previous and next day: that night's highest heart rate
                String max = report("app/report/hr", GUS_MAT, latest, 1).get("max").getAsString();
                String maxBefore = report("app/report/hr", GUS_MAT, before, 1).get("max").getAsString();
                assertTrue(host.runUntil(5000, () -> text(metric, R.id.tv_max).equals(max)));
                // the row a user taps to read about the highest rate shows its word and holds the value
                ViewGroup maxRow = metric.findViewById(R.id.maxLayout);
                assertEquals("最高心率", text(maxRow.getChildAt(0)));
                assertEquals(max, text(maxRow.findViewById(R.id.tv_max)));
                metric.findViewById(R.id.tvLeft).performClick();
                assertTrue(host.runUntil(5000, () -> text(metric, R.id.tv_max).equals(maxBefore)));
                // After stepping back one day, the label spans the day before to the latest night.
                assertEquals(before.format(md) + " - " + latest.format(md), text(metric, R.id.tvTimeValue));
                metric.findViewById(R.id.tvRight).performClick();
                assertTrue(host.runUntil(5000, () -> text(metric, R.id.tv_max).equals(max)));
            }
            if (row[0].equals("呼吸暂停风险")) {
                // turning the phone recreates the screen: it comes back with its report
                metric.recreate();
                host.run(1000);
                Activity again = host.current();
                assertTrue(again != metric && again instanceof AllReportDataAty);
                assertTrue(host.runUntil(3000, () -> text(again, R.id.tvFunctions).equals("呼吸")));
                again.finish();
            }
            metric.finish();
            // Running the host for 200 ms after finish lets main come back to the front before the
            // next row is tapped.
            host.run(200);
        }

        // a function device's report: its other functions' cards open their day screens, and those the full chart
        Activity hal = toDataTab("13919000002");
        LocalDate night = latestNight(HAL_PILLOW);
        pick(hal, R.id.rb_day);
        tapDay(night);
        RecyclerView functions = hal.findViewById(R.id.rv_functions);
        assertTrue(host.runUntil(5000, () -> functions.getChildCount() > 0));
        // The first function card of the pillow's day report is expected to open
        // MyRealHeartActivity.
        functions.getChildAt(0).performClick();
        Activity heart = host.expectNext(3000);
        assertTrue(heart instanceof MyRealHeartActivity);
        JsonObject hr = report("app/report/hr", HAL_PILLOW, night, 1);
        // The screen shows the night's range as min-max with no spaces; for example, a minimum of
        // 52 and a maximum of 88 give 52-88.
        String range = hr.get("min").getAsInt() + "-" + hr.get("max").getAsInt();
        assertTrue(host.runUntil(5000, () -> AppHost.texts(heart).contains(range)));
        // once loaded, the screen keeps its four rows, the long-term baseline among them
        assertEquals(4, ((RecyclerView) heart.findViewById(R.id.rv_functions)).getAdapter().getItemCount());
        heart.findViewById(R.id.tv_expand).performClick();
        Activity full = host.expectNext(3000);
        assertTrue(full instanceof ExpandHeartReportChartActivity);
        assertTrue(host.runUntil(3000, () -> AppHost.texts(full).contains("心率图")));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void suddenDeathReportOpensTheNightsSlowAndQuickHeartRows() {
        Activity main = toDataTab("13919000001");
        pick(main, R.id.rb_day);
        tapDay(latestNight(GUS_MAT));
        assertTrue(host.runUntil(5000, () -> ((RecyclerView) main.findViewById(R.id.rv_data)).getChildCount() > 7));
        tapRow(main.findViewById(R.id.rv_data), "猝死风险");
        Activity metric = host.expectNext(3000);
        // The slow-beat count reads as digits once the sudden-death report has loaded.
        assertTrue(host.runUntil(5000, () -> text(metric, R.id.tv_slowNum).matches("\\d+")));
        metric.findViewById(R.id.layoutA).performClick();
        Activity list = host.expectNext(3000);
        RecyclerView rows = list.findViewById(R.id.rv_error);
        assertTrue(host.runUntil(5000, () -> rows.getChildCount() > 1));
        List<String> titles = new java.util.ArrayList<>();
        // Only rows holding a title view are counted. The list must then hold exactly the
        // slow-beat and the quick-beat titles, in that order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(R.id.tv_error_content_title);
            if (title != null) titles.add(text(title));
        }
        assertEquals(java.util.Arrays.asList(list.getString(R.string.heart_slow), list.getString(R.string.heart_quick)), titles);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void sleepReportTextIsChosenFromTheNightsDurations() throws Exception {
        Activity main = toDataTab("13919000002");
        LocalDate latest = latestNight(HAL_PILLOW);
        pick(main, R.id.rb_day);
        tapDay(latest);
        JsonObject night = report("app/report/sleep/v2", HAL_PILLOW, latest, 1);
        int deep = night.get("deepDuraMin").getAsInt(), light = night.get("lightDuraMin").getAsInt(), rem = night.get("remDuraMin").getAsInt();
        // The sum of the three stage durations decides the branch. For example, deep 80, light 300
        // and REM 100 give 480, which is not under 360. Deep is under 100 and light under 324, but
        // light is at least 170, so the file name is the 日-6 one.
        int total = deep + light + rem;
        String text = total < 360 ? (deep < 100 ? "日-8睡眠时长小于正常范围深睡少、浅睡少、REM少" : "日-7睡眠时长小于正常范围下限值但深睡时长够")
                : deep >= 100 ? "日-1整个睡眠正常（深睡正常）" : light >= 324 ? (rem >= 130 ? "日-2深睡少、浅睡多、REM多" : rem < 80 ? "日-3深睡少、浅睡多、REM少" : "日-4深睡少、浅睡多、REM正常")
                : light < 170 ? "日-5深睡少、浅睡少、REM多" : "日-6深睡少，浅睡正常、REM多";
        String advice;
        // The chosen text lives in the app's assets under a folder path and an .html name. The \\A
        // delimiter makes next() return the whole file, and the piece after the first <br> is the
        // advice text.
        try (Scanner in = new Scanner(main.getAssets().open("诊断文案/睡眠/" + text + ".html"), "UTF-8").useDelimiter("\\A")) {
            advice = in.next().split("<br>")[1].trim();
        }
        // The wake duration is formatted by the same hm helper as the three stage durations.
        String expected = "本次睡眠时长" + hm(total) + "，其中深睡时长" + hm(deep) + "，浅睡时长" + hm(light) + "，REM时长" + hm(rem)
                + "，清醒时长" + hm(night.get("wakeDuraSec").getAsInt()) + "。\n" + advice;
        assertTrue(host.runUntil(5000, () -> text(main, R.id.tv_hit).trim().equals(expected)));
    }

    /** Minutes as the reports write them (7时31分, 13分). */
    private static String hm(int min) {
        // Integer division splits 75 into 1时15分; anything under 60 keeps only the minutes.
        return min >= 60 ? min / 60 + "时" + min % 60 + "分" : min + "分";
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void healthReportFromTheMultiUserSearchShowsDayScoresThenTheWeekPage() throws Exception {
        Activity main = toDataTab(CARE_HOME);
        // The multi-user overview must show the resident's name somewhere visible before the
        // search button is used.
        assertTrue(host.runUntil(5000, () -> find(main.getWindow().getDecorView(), "Carl") != null));
        main.findViewById(R.id.search_buttom).performClick();
        Activity search = host.expectNext(3000);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("Carl", false);
        host.run(300);
        RecyclerView hits = search.findViewById(R.id.rv_search);
        assertTrue(host.runUntil(3000, () -> hits.getChildCount() == 1));
        hits.getChildAt(0).findViewById(R.id.ll_root).performClick();
        Activity health = host.expectNext(3000);
        assertTrue(health instanceof HealthReportActivity);
        // The assertion message carries the actual tv_mac text, so a failure shows what was
        // displayed.
        assertTrue(text(health, R.id.tv_mac), text(health, R.id.tv_mac).contains("Carl (A1B2C3D41805)"));
        // the day's scores: yesterday's night
        String score = report("app/report/getHealthReport", CARL_MAT, LocalDate.now().minusDays(1), 1).get("health").getAsString();
        assertTrue(host.runUntil(5000, () -> text(health, R.id.tv_point).equals(score + "分")));
        // the wave's waterline, where its drawn path starts, stands at the score's share of its height
        View wave = health.findViewById(R.id.wv_health);
        // Drawing into a bitmap-backed canvas lets ShadowCanvas record the wave's drawn paths, and
        // the first path holds the waterline.
        Canvas canvas = new Canvas(Bitmap.createBitmap(wave.getWidth(), wave.getHeight(), Bitmap.Config.ARGB_8888));
        wave.draw(canvas);
        ShadowCanvas drawn = Shadow.extract(canvas);
        ShadowPath water = Shadow.extract(drawn.getDrawnPath(0));
        // Integer arithmetic gives the expected y. With a height of 200 and a score of 85, the
        // line stands at 200 - 170 = 30, compared within 0.5.
        assertEquals(wave.getHeight() - wave.getHeight() * Integer.parseInt(score) / 100, water.getPoints().get(0).getY(), 0.5f);
        RecyclerView rows = health.findViewById(R.id.rv_data);
        // Every item of the adapter must be attached as a child, so the whole list fits on screen.
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());

        health.findViewById(R.id.rb_week).performClick();
        host.run(300);
        // The week page URL must start with this prefix. The date parameter is left open because
        // its value is not checked.
        String page = health.getString(R.string.web_base_url) + "report.html#/report/weekly?id=" + CARL_MAT + "&mac=A1B2C3D41805&userId=38005&flag=app&date=";
        String loaded = shadowOf((WebView) health.findViewById(R.id.wv_health_week)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page));
        // The loaded page is fetched directly and must answer HTTP 200.
        assertEquals(200, ((HttpURLConnection) new URL(loaded).openConnection()).getResponseCode());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void multiUserOverviewOpensAPersonsReport() {
        Activity main = toDataTab(CARE_HOME);
        assertTrue(host.runUntil(5000, () -> find(main.getWindow().getDecorView(), "Carl") != null));
        View carl = find(main.getWindow().getDecorView(), "Carl");
        while (carl.getId() != R.id.ll_root) carl = (View) carl.getParent();
        // the row shows all seven indicators of the combined report
        for (int icon : new int[]{R.id.img_oxygen, R.id.img_breath, R.id.img_sleep, R.id.img_heart, R.id.img_pressure, R.id.img_fei, R.id.img_temp}) {
            assertEquals(View.VISIBLE, carl.findViewById(icon).getVisibility());
        }
        carl.performClick();
        Activity report = host.expectNext(3000);
        assertTrue(report instanceof ReportDataAty);
        assertTrue(host.runUntil(3000, () -> text(report, R.id.tvName).equals("Carl")));
        assertEquals("尾号1805", text(report, R.id.tvMac));
        // The day opened is the latest night the server holds for the resident's mat, checked
        // against that night's health score.
        LocalDate latest = latestNight(CARL_MAT);
        pick(report, R.id.rb_day);
        tapDay(latest);
        String score = report("app/report/getHealthReport", CARL_MAT, latest, 1).get("health").getAsString();
        assertTrue(host.runUntil(5000, () -> text(report, R.id.tv_point).equals(score)));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void handEnteredTemperatureJoinsTheHistoryAndProfileTakesReferenceValues() {
        Activity main = toDataTab("13919000001");
        // the entry shows on the latest night's temperature report (before noon: the night that began yesterday)
        LocalDate latest = java.time.LocalTime.now().getHour() < 12 ? LocalDate.now().minusDays(1) : LocalDate.now();
        pick(main, R.id.rb_day);
        tapDay(latest);
        assertTrue(host.runUntil(5000, () -> ((RecyclerView) main.findViewById(R.id.rv_data)).getChildCount() > 7));
        tapRow(main.findViewById(R.id.rv_data), "体温异常");
        Activity report = host.expectNext(3000);
        assertTrue(host.runUntil(5000, () -> report.findViewById(R.id.layoutTemperature).isShown()));
        report.findViewById(R.id.layoutTemperature).performClick();
        Activity entry = host.expectNext(3000);
        assertTrue(entry instanceof TempUpdateAty);
        host.run(500);
        type(entry, R.id.et_blood_max, "34.5");
        entry.findViewById(R.id.btn_save).performClick();
        // 34.5 is refused with the low-temperature toast, and the entry screen stays open for a
        // second try.
        assertTrue(host.runUntil(1000, () -> toastShown(entry.getString(R.string.temp_input_low))));
        type(entry, R.id.et_blood_max, "36.8");
        entry.findViewById(R.id.btn_save).performClick();
        // The history row is expected to show 36.8 through the app's own temp_record_temp format
        // string.
        String saved = entry.getString(R.string.temp_record_temp, "36.8");
        RecyclerView history = entry.findViewById(R.id.rv_blood_history);
        assertTrue(host.runUntil(5000, () -> history.getChildCount() > 0 && AppHost.texts(entry).contains(saved)));
        assertTrue(toastShown(entry.getString(R.string.blood_update_ok_tips)));
        // The saved value must also reach the server, read back through getTemp for the same mat.
        assertTrue(post("app/device/getTemp", "deviceId=" + GUS_MAT).toString().contains("36.8"));

        // a new person's profile: reference temperature and blood pressure from their editors
        entry.finish();
        report.finish();
        host.run(200);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        host.run(500);
        main.findViewById(R.id.itemUser).performClick();
        Activity people = host.expectNext(3000);
        people.findViewById(R.id.righticon).performClick();
        Activity profile = host.expectNext(3000);
        // Each profile item is tapped through its inner ll_userame view. Its value TextView is
        // read back after the editor saves.
        profile.findViewById(R.id.itemTemp).findViewById(R.id.ll_userame).performClick();
        Activity temp = host.expectNext(3000);
        assertTrue(temp instanceof UserDeviceTempEditAty);
        type(temp, R.id.et_blood_max, "37.2");
        temp.findViewById(R.id.rightWord).performClick();
        host.run(300);
        assertEquals("37.2", ((TextView) profile.findViewById(R.id.itemTemp).findViewById(R.id.value)).getText().toString());
        profile.findViewById(R.id.itemBlood).findViewById(R.id.ll_userame).performClick();
        Activity blood = host.expectNext(3000);
        assertTrue(blood instanceof UserDeviceBloodEditAty);
        type(blood, R.id.et_blood_max, "200");
        type(blood, R.id.et_blood_min, "82");
        blood.findViewById(R.id.rightWord).performClick();
        // A systolic value of 200 is refused with the SBP error toast. Only the high value is then
        // retyped, so 82 stays as entered.
        assertTrue(host.runUntil(1000, () -> toastShown(blood.getString(R.string.blood_sbp_input_error))));
        type(blood, R.id.et_blood_max, "125");
        blood.findViewById(R.id.rightWord).performClick();
        host.run(300);
        // The profile shows blood pressure as systolic/diastolic once saved.
        assertEquals("125/82", ((TextView) profile.findViewById(R.id.itemBlood).findViewById(R.id.value)).getText().toString());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void anotherDevicesReportFromAFollowedDeviceAndASearchHit() {
        Activity main = toDataTab("13919000001");
        main.findViewById(R.id.titleLayout).performClick();
        Activity devices = host.expectNext(3000);
        // a followed device's past users: the one picked gets its report, under their name
        RecyclerView followed = devices.findViewById(R.id.recycleview_focusdevice);
        // The account follows exactly one device, and its user-number view opens a popup of past
        // users.
        assertTrue(host.runUntil(5000, () -> followed.getChildCount() == 1));
        followed.getChildAt(0).findViewById(R.id.tv_user_number).performClick();
        assertTrue(host.runUntil(3000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        // The popup's ViewPager holds GridViews of people; the first page's first cell is tapped.
        GridView people = (GridView) ((ViewPager) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.viewpager)).getChildAt(0);
        people.performItemClick(people.getChildAt(0), 0, 0);
        Activity report = host.expectNext(3000);
        assertTrue(report instanceof ReportDataAty);
        assertTrue(host.runUntil(3000, () -> text(report, R.id.tvName).equals("Hal")));
        assertEquals("尾号1902", text(report, R.id.tvMac));
        assertTrue(host.runUntil(3000, () -> text(report, R.id.tvFunctions).equals("睡眠")));
        report.finish();
        host.run(200);

        // a device once used, found by the search: its report under its person's name
        devices.findViewById(R.id.search_buttom).performClick();
        Activity search = host.expectNext(3000);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("1903", false);
        // The search for 1903 lists its hit in rv_history rather than rv_search, and exactly one
        // hit is expected.
        RecyclerView hits = search.findViewById(R.id.rv_history);
        assertTrue(host.runUntil(3000, () -> hits.getChildCount() == 1));
        hits.getChildAt(0).performClick();
        Activity other = host.expectNext(3000);
        assertTrue(other instanceof ReportDataAty);
        assertTrue(host.runUntil(3000, () -> text(other, R.id.tvName).equals("Ivy")));
        assertEquals("尾号1903", text(other, R.id.tvMac));
    }

    /** The period's title and label, and its heart rates as the server worked them out from the readings. */
    private void assertPeriod(Activity main, String title, String label, JsonObject hr) {
        String avg = "平均心率:" + hr.get("avg").getAsInt() + "次/分钟";
        // The average is awaited for up to 8000 ms. The failure message dumps every text on the
        // screen.
        assertTrue(AppHost.texts(main).toString(), host.runUntil(8000, () -> AppHost.texts(main).contains(avg)));
        List<String> shown = AppHost.texts(main);
        // Max and min are read once the average shows, each rounded to an int as the screen writes
        // it.
        assertTrue(shown.contains("最高心率:" + hr.get("max").getAsInt() + "次/分钟"));
        assertTrue(shown.contains("最低心率:" + hr.get("min").getAsInt() + "次/分钟"));
        assertEquals(title, text(main, R.id.tvTime));
        assertEquals(label, text(main, R.id.tvTimeValue));
    }

    /** The app's start with the account's saved login, up to its main screen. */
    private Activity toMain(String phone) {
        AppHost.servers();
        // The saved login for the phone with the fixed password yields the token that post sends;
        // the servers are started first.
        token = new JsonParser().parse(AppHost.loggedIn(phone, "123456")).getAsJsonObject().get("token").getAsString();
        host.launch();
        // The first screen launched must be MainActivity within 8000 ms.
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The app's start with the account's saved login, then the bottom bar's report tab. */
    private Activity toDataTab(String phone) {
        Activity main = toMain(phone);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        // A single-device account shows the period title, tvTime, while the multi-user account
        // shows the search button instead; either one ends the wait.
        assertTrue(host.runUntil(3000, () -> main.findViewById(R.id.tvTime) != null || main.findViewById(R.id.search_buttom) != null));
        return main;
    }

    /** Taps the report's period title, then the date picker's tab (day, week, month, year). */
    private Dialog pick(Activity screen, int tab) {
        screen.findViewById(R.id.tvTime).performClick();
        // Waits until the latest dialog exists and contains the requested tab. Then that tab is
        // clicked and the host runs for 500 ms.
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(tab) != null));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(tab).performClick();
        host.run(500);
        return d;
    }

    /** Taps a day on the date picker's calendar, where the user sees it. */
    private void tapDay(LocalDate day) {
        turnTo(day.getYear(), day.getMonthValue());
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calender);
        View month = calendar.getChildAt(0);
        // Draws the dialog before the month view's width and height are read for the cell grid.
        draw(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Sunday-first grid. For a month starting on a Wednesday, offset is 3; a 31-day month then
        // needs (3 + 31 + 6) / 7 = 5 rows. Day 15 sits in cell 17, column 3, row 2, so the tap
        // lands at 3.5 widths across and 2.5 heights down.
        int offset = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int rows = (offset + day.lengthOfMonth() + 6) / 7;
        int cell = offset + day.getDayOfMonth() - 1;
        float w = month.getWidth() / 7f, h = month.getHeight() / (float) rows;
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP at the cell's centre is what the month view receives; no DOWN event
        // is sent.
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * w, (cell / 7 + 0.5f) * h, 0);
        month.dispatchTouchEvent(up);
        host.run(500);
    }

    /** Turns the date picker's page with its arrows until its header shows this year (and month). */
    private void turnTo(int year, int month) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With a month, the header sought reads year年month月; with month 0 it is the year alone.
        String want = year + "年" + (month > 0 ? month + "月" : "");
        // Pages at most 30 times, then the assertion below fails if the header still differs.
        for (int i = 0; i < 30 && !text(dialog, R.id.tvCurrentMonth).equals(want); i++) {
            String[] shown = text(dialog, R.id.tvCurrentMonth).split("\\D+");
            // Compares positions in months. A header 2023年5月 splits into 2023 and 5, giving 24281;
            // a target of March 2024 is 24291, which is larger, so the right arrow is clicked.
            int at = Integer.parseInt(shown[0]) * 12 + (month > 0 ? Integer.parseInt(shown[1]) : 0);
            dialog.findViewById(at > year * 12 + Math.max(0, month) ? R.id.img_left : R.id.img_right).performClick();
            host.run(100);
        }
        assertEquals(want, text(dialog, R.id.tvCurrentMonth));
        // the screen's frames, which run the pager's page-turn animation
        for (int frame = 0; frame < 30; frame++) {
            draw(dialog.getWindow().getDecorView());
            host.run(30);
        }
    }

    /** Taps the day report's row with this title. */
    private void tapRow(RecyclerView rows, String title) {
        // Matches on the row's tv_tips text and clicks its itemLayout. The first match wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv_tips)).getText().toString().equals(title)) {
                rows.getChildAt(i).findViewById(R.id.itemLayout).performClick();
                return;
            }
        }
        // Thrown when no attached row carries the title.
        throw new AssertionError("no row " + title);
    }

    /** On the date picker's page of this year (0: as it opens), taps the cell that shows this text, as a user taps a month or a year. */
    private void tapText(int year, String label) {
        // Year 0 leaves the picker on its current page.
        if (year > 0) turnTo(year, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View cell = find(dialog.getWindow().getDecorView(), label);
        assertTrue("no " + label, cell != null);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        host.run(500);
    }

    /** The view on screen that shows this text (pages a pager keeps beside the current one are off screen). */
    private static View find(View v, String label) {
        // Prunes views that are not shown or have no visible rectangle, so off-screen pager pages
        // never match.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first search; the first visible match in child order is returned.
                View hit = find(((ViewGroup) v).getChildAt(i), label);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The latest night the server holds for the device (the last of its valid dates). */
    private LocalDate latestNight(int deviceId) {
        LocalDate latest = null;
        // Asks for both years at once, comma-separated, so a latest night from last year is still
        // found.
        for (com.google.gson.JsonElement e : post("app/report/getValidDateV2", "deviceId=" + deviceId + "&date=" + LocalDate.now().getYear()
                + "," + (LocalDate.now().getYear() - 1)).getAsJsonArray()) {
            LocalDate d = LocalDate.parse(e.getAsJsonObject().get("date").getAsString(), DAY);
            // Keeps the largest date. If the server lists none, the method returns null.
            if (latest == null || d.isAfter(latest)) latest = d;
        }
        return latest;
    }

    /** The colour of the ring that the date picker's calendar draws around a day (0: none), turned to its month. */
    private int ring(LocalDate day) {
        turnTo(day.getYear(), day.getMonthValue());
        View month = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.calender)).getChildAt(0);
        // A fresh canvas per call, so the circle history holds only this month's drawing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888));
        month.draw(canvas);
        int offset = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7, cell = offset + day.getDayOfMonth() - 1;
        // Integer cell sizes. A 700 by 500 month with 5 rows gives w 100 and h 100, so cell 17's
        // centre is at 350, 250.
        int w = month.getWidth() / 7, h = month.getHeight() / ((offset + day.lengthOfMonth() + 6) / 7);
        ShadowCanvas drawn = Shadow.extract(canvas);
        int color = 0;
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent c = drawn.getDrawnCircle(i);
            // A circle counts when its centre lies within 2 px of the cell's centre and its paint
            // has nonzero alpha. The last such circle drawn gives the answer.
            if (Math.abs(c.centerX - (cell % 7 * w + w / 2)) < 2 && Math.abs(c.centerY - (cell / 7 * h + h / 2)) < 2
                    && Color.alpha(c.paint.getColor()) > 0) color = c.paint.getColor();
        }
        return color;
    }

    /** The text colour of the date picker's cell that shows this text. */
    private static int textColor(String label) {
        View cell = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        assertTrue("no " + label, cell != null);
        // find only returns a TextView, so the cast holds whenever the assertion passed.
        return ((TextView) cell).getCurrentTextColor();
    }

    private static Bitmap draw(View v) {
        // Width and height are raised to at least 1, since Bitmap.createBitmap rejects zero sizes
        // for a view not yet laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    /** A report as the server holds it for the logged-in account (what the app is then to show). */
    private JsonObject report(String path, int deviceId, LocalDate day, int flag) {
        // The form carries the device, the day as yyyyMMdd and the period flag.
        return post(path, "deviceId=" + deviceId + "&date=" + day.format(DAY) + "&flag=" + flag).getAsJsonObject();
    }

    /** A form POST with the logged-in account's token; answers the envelope's data. */
    private com.google.gson.JsonElement post(String path, String form) {
        try {
            // The URL is the app's server_base_url string resource followed by the path.
            HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication()
                    .getString(R.string.server_base_url) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The token header must be set before getOutputStream, while the request can still
            // take headers.
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // The \\A delimiter reads the whole body as one token. Only the envelope's data member
            // is returned, which may be an object or an array.
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject().get("data");
            }
        } catch (java.io.IOException e) {
            // Wrapped unchecked so callers, including the lambdas passed to runUntil, need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
