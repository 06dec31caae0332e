package com.renronex.isuke.isuke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renronex.isuke.isuke.activity.login.StartAty;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The host's part, as Android plays it for the app: the servers the app talks to (the stand-ins
 * under stubs/server), the launcher intent, the main loop's clock, and the next activity the app
 * itself starts. It drives none of the app's screens: the tests and the start command do their
 * own clicks.
 */
public final class AppHost {
    /** The app's preferences file and the keys a previous login leaves (utils.PreferenceUtil). */
    private static final String PREFS = "isuke";

    /** The task's activities, bottom first, as Android keeps them. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For those started for a result: who asked, with which request. */
    private final java.util.Map<ActivityController<? extends Activity>, Object[]> resultTo = new java.util.HashMap<>();
    /** Those of them that are stopped (covered). */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    /** Uncaught exceptions of the app's threads since the last check. */
    private static final List<Throwable> crashes = java.util.Collections.synchronizedList(new ArrayList<Throwable>());
    /** The intents for other apps' screens that the app started since its launch (see nextOwnIntent). */
    public static final List<Intent> toOtherApps = new ArrayList<>();

    /**
     * Starts the server stand-in (HTTP API and realtime feed) once per test JVM. Also takes over
     * what a crash of one of the app's threads does: on a phone it ends the app's process (Bugly's
     * handler, which BaseApplication installs, ends it); here it would end the whole test JVM, so
     * the crash is kept and fails the running test instead (see run and next).
     */
    public static void servers() {
        StubServer.start();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    /** Fails when one of the app's threads crashed. */
    public static void checkNoCrash() {
        if (!crashes.isEmpty()) {
            Throwable e = crashes.get(0);
            crashes.clear();
            throw new AssertionError("the app crashed: " + e, e);
        }
    }

    /** Leaves the preferences as a previous run left them: the guide already seen. */
    public static void guideSeen() {
        prefs().edit().putBoolean("firstOpenApp", false).commit();
    }

    /**
     * Leaves the preferences as a login on the phone left them: the account logged in on the
     * server stand-in, the user saved, the guide and the login screen behind.
     */
    public static String loggedIn(String phone, String password) {
        String json = post("app/user/login", "phone=" + phone + "&data=" + md5(password) + "&type=1&terminalType=android");
        String data = new com.google.gson.JsonParser().parse(json).getAsJsonObject().get("data").toString();
        prefs().edit().putBoolean("firstOpenApp", false).putBoolean("firstLogin", false)
                .putString("user", data).commit();
        return data;
    }

    /** An account (a phone, or an e-mail) registered on the server stand-in, as a sign-up on another phone leaves it. */
    public static String account(String phone, String password) {
        servers();
        String mail = phone.contains("@") ? "mail/" : "", key = mail.isEmpty() ? "phone=" : "mail=";
        post("app/user/" + mail + "getVerifyCode", key + phone + "&tag=0");
        String json = post(mail.isEmpty() ? "app/user/checkVerficyCode" : "app/user/mail/checkVerifyCode", key + phone + "&tag=0&code=" + StubServer.lastCode(phone, "0"));
        String token = new com.google.gson.JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post("app/user/" + mail + "register", key + phone + "&pwd=" + md5(password) + "&token=" + token + "&terminalType=android");
        return phone;
    }

    /**
     * What a new process of the app starts with: Robolectric gives each test a new application,
     * but the app's own static caches outlive it in the JVM, so they are emptied here as a new
     * process would have them. The EventBus goes too: the main loop is emptied between tests, and
     * a bus whose main-thread delivery was waiting there would deliver nothing more.
     */
    public static void freshProcess() {
        com.renronex.isuke.isuke.factory.FragmentFactory.fragmentMaps.clear();
        com.renronex.isuke.isuke.factory.FragmentFactory.infoFragmentMaps.clear();
        com.renronex.isuke.isuke.factory.NewsFragmentFactory.fragmentMaps.clear();
        com.renronex.isuke.isuke.factory.DateFragmentsFactory.fragmentMaps.clear();
        com.renronex.isuke.isuke.base.BaseApplication.getmNewsData().clear();
        MainActivity.from = false;
        com.renronex.isuke.isuke.base.BaseApplication.IS_INTERNATIONAL = false;
        com.renronex.isuke.isuke.activity.mine.WeixinBindAty.FROM_BIND = 1;
        com.renronex.isuke.isuke.activity.mine.DeviceManager.isShow = false;
        com.renronex.isuke.isuke.activity.mine.DeviceManager.deviceInfo = null;
        com.renronex.isuke.isuke.fragment.UserReportFragment.curDay = null;
        com.renronex.isuke.isuke.fragment.UserReportFragment.chooseDayType = 0;
        com.renronex.isuke.isuke.fragment.DataFragment.curDay = null;
        com.renronex.isuke.isuke.fragment.DataFragment.chooseDayType = 0;
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // a new process has a new worker pool (the old one's threads may still be busy with
            // countdowns and socket reads of the run before)
            java.lang.reflect.Field pool = com.renronex.isuke.isuke.factory.ThreadPoolFactory.class.getDeclaredField("mNormalThread");
            pool.setAccessible(true);
            pool.set(null, null);
            // FileProvider keeps each authority's roots, read once per process from the storage
            // folders that Robolectric makes anew for each test
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the app as the launcher does (a new start): StartAty with MAIN/LAUNCHER. */
    public Activity launch() {
        freshProcess();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartAty.class);
        stack.clear();
        toOtherApps.clear();
        stopped.clear();
        resultTo.clear();
        stack.add(Robolectric.buildActivity(StartAty.class, intent).setup());
        return current();
    }

    /** Opens a given screen of the app, as another screen's intent would. */
    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        cover();
        stack.add(c.setup());
        return c.get();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets the app run for up to {@code millis} of its clock (timers, animations, answers from the
     * servers on its own threads) and, when it starts another activity, brings that one up as
     * Android would and returns it; returns null when none was started.
     */
    public Activity next(long millis) {
        for (long t = 0; t < millis; t += 100) {
            checkNoCrash();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
            Intent intent = nextOwnIntent();
            if (intent != null) {
                return bringUp(intent);
            }
            pause(20);
        }
        return null;
    }

    /** Like next(millis), but fails when the app started nothing. */
    public Activity expectNext(long millis) {
        Activity a = next(millis);
        if (a == null) throw new AssertionError("no screen came up after " + current());
        return a;
    }

    /** Runs the main loop for {@code millis} of its clock, giving the app's threads real time too. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            checkNoCrash();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
            pause(20);
        }
    }

    /** Runs until {@code done} holds, up to {@code millis} of the app's clock. */
    public boolean runUntil(long millis, java.util.function.BooleanSupplier done) {
        for (long t = 0; t < millis; t += 100) {
            checkNoCrash();
            if (done.getAsBoolean()) return true;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
            pause(20);
        }
        return done.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private Activity bringUp(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // a singleTask activity that is already in the task comes back with the new intent, and the
        // activities above it close (as declared in the manifest)
        if (launchMode(cls) == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().getClass() == cls && !c.get().isFinishing()) {
                    if (i == stack.size() - 1 && !stopped.contains(c)) {
                        c.pause().newIntent(intent).resume();
                        return c.get();
                    }
                    while (stack.size() > i + 1) {
                        ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
                        if (!stopped.remove(top)) top.pause().stop();
                        top.destroy();
                    }
                    c.newIntent(intent);
                    if (stopped.remove(c)) c.restart().start().resume();
                    return c.get();
                }
            }
        }
        Activity caller = current();
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = caller == null ? null
                : shadowOf(caller).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent.filterEquals(intent)) {
            shadowOf(caller).getNextStartedActivityForResult();
        } else {
            forResult = null;
        }
        cover();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
        stack.add(started);
        if (forResult != null) resultTo.put(started, new Object[]{caller, forResult.intent});
        settle();
        return current();
    }

    /** The activity on top pauses for the one that comes over it, and stops, or goes if finishing. */
    private void cover() {
        if (stack.isEmpty()) return;
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (top.get().isFinishing()) {
            stack.remove(stack.size() - 1);
            if (!stopped.remove(top)) top.pause().stop();
            top.destroy();
        } else if (stopped.add(top)) {
            top.pause().stop();
        }
    }

    /** Activities that finished go, and the one they covered comes back to the front. */
    private void settle() {
        boolean uncovered = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                boolean wasTop = i == stack.size();
                Object[] to = resultTo.remove(c);
                if (to != null) {
                    // the result goes back to the screen that asked for it (onActivityResult)
                    shadowOf((Activity) to[0]).receiveResult((Intent) to[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (!stopped.remove(c)) c.pause().stop();
                c.destroy();
                uncovered |= wasTop;
            }
        }
        // (a screen that finished while starting another is replaced by that one, not uncovered)
        boolean starting = peekOwnIntent() != null;
        if (uncovered && !stack.isEmpty() && !starting) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (stopped.remove(top)) top.restart().start().resume();
        }
    }

    /**
     * The next activity the app started among its own. An intent for another app's screen (the
     * system's notification settings, a browser, the installer) is left to that app: the host has
     * none, so it is kept in toOtherApps, as if the user came straight back.
     */
    private static Intent nextOwnIntent() {
        return peekOwnIntent() == null ? null : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent peekOwnIntent() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.peekNextStartedActivity()) != null
                && (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
            toOtherApps.add(app.getNextStartedActivity());
        }
        return intent;
    }

    private static int launchMode(Class<?> cls) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), cls), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** The texts on the screen, in view order, as a user reads them. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the activity's window at a phone's size and saves it as a PNG. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A form POST to the server stand-in, as the app's requests send it. */
    public static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication()
                    .getString(R.string.server_base_url) + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
