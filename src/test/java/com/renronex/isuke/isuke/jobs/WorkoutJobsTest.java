package com.renronex.isuke.isuke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.run.RunActivity;
import com.renronex.isuke.isuke.activity.run.RunEndActivity;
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
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Issue 21: workouts with a sport armlet, each job from the app's start through its screens. The
 * accounts 13921000001..3 each own an armlet of their own (seed: A1B2C3D42101..3), so their home
 * tab is the workout tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN", shadows = {WorkoutJobsTest.TargetQLocationManager.class, WorkoutJobsTest.MapShotWithoutGl.class},
        instrumentedPackages = "com.amap.api.maps")
public class WorkoutJobsTest {
    private final AppHost host = new AppHost();

    @Test
    public void outdoorRunGrowsWithGpsFixesAndEndsSavedWithItsResult() throws Exception {
        MainActivity main = toWorkoutTab("13921000001");
        main.findViewById(R.id.btn_start).performClick();
        Activity run = runScreen();
        for (int i = 0; i < 14; i++) {
            gpsFix(31.2300 + i * 0.000088, 121.4700);
            host.run(2000);
        }
        assertEquals("0.12", text(run, R.id.tv_common_no_distance));
        assertNotEquals("00:00:00", text(run, R.id.tv_common_no_time));
        assertTrue(text(run, R.id.tv_common_no_step).matches("\\d+'\\d\\d''"));

        Activity result = endRun(run);
        assertTrue(result instanceof RunEndActivity);
        assertTrue(host.runUntil(5000, () -> "0.12".equals(text(result, R.id.tv_run_kim))));
    }

    @Test
    public void indoorRunCountsStepsAndEndsSavedWithItsResult() throws Exception {
        MainActivity main = toWorkoutTab("13921000001");
        stepSensor();
        main.findViewById(R.id.img_run_inside).performClick();
        Activity run = runScreen();
        for (int i = 0; i < 230; i++) {
            step();
            if (i % 10 == 0) host.run(100);
        }
        host.run(500);
        assertEquals("0.12", text(run, R.id.tv_common_no_distance));

        Activity result = endRun(run);
        assertTrue(result instanceof RunEndActivity);
        assertTrue(host.runUntil(5000, () -> "0.12".equals(text(result, R.id.tv_run_kim))));
    }

    /** The app's start with a login left on the phone, up to its workout tab. */
    private MainActivity toWorkoutTab(String phone) {
        AppHost.servers();
        AppHost.loggedIn(phone, "123456");
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        host.run(1000);
        Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(String.valueOf(shown), shown instanceof RunFragment);
        return (MainActivity) main;
    }

    /** The workout screen the start opened, through its 3-2-1 countdown. */
    private Activity runScreen() throws Exception {
        Activity run = host.expectNext(3000);
        assertTrue(run instanceof RunActivity);
        shownByWindowManager(run);
        startServices();
        host.run(4500);
        return run;
    }

    /** Pauses, then holds the end button until its ring fills; returns the screen that follows. */
    private Activity endRun(Activity run) {
        run.findViewById(R.id.ll_stop).performClick();
        host.run(500);
        View end = run.findViewById(R.id.rl_end);
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.run(2500);
        try {
            java.lang.reflect.Field pf = com.renronex.isuke.isuke.view.CircleBarView.class.getDeclaredField("mProgress"); pf.setAccessible(true);
            java.lang.reflect.Field af = com.renronex.isuke.isuke.view.CircleBarView.class.getDeclaredField("mAnimator"); af.setAccessible(true);
            Object anim = af.get(run.findViewById(R.id.cv_end));
            System.out.println("DBG progress " + pf.get(run.findViewById(R.id.cv_end)) + " anim " + anim + (anim == null ? "" : " running " + ((android.animation.ValueAnimator) anim).isRunning() + " paused " + ((android.animation.ValueAnimator) anim).isPaused()));
            Object root = run.getWindow().getDecorView().getParent();
            java.lang.reflect.Field vf = root.getClass().getDeclaredField("mAppVisible"); vf.setAccessible(true);
            System.out.println("DBG appvisible " + vf.get(root));
        } catch (Exception e) { e.printStackTrace(); }
        System.out.println("DBG cv_end vis " + run.findViewById(R.id.cv_end).getVisibility() + " rl_end " + end.getVisibility() + " texts " + AppHost.texts(run));
        end.dispatchTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        return host.expectNext(10000);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A fix of the phone's GPS receiver. */
    private static void gpsFix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** The phone has a step detector, and StepService binds as Android binds it. */
    private static void stepSensor() {
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepService.class);
        StepService service = Robolectric.buildService(StepService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class), service.onBind(intent));
    }

    /** One step of the phone's step detector. */
    private static void step() {
        Sensor detector = sensors().getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1}).build());
    }

    /**
     * What the window manager tells a window that comes up on a phone: it is visible (Robolectric's
     * window session leaves it not visible, so no Chronometer of the screen would tick).
     */
    private static void shownByWindowManager(Activity activity) throws Exception {
        Object root = activity.getWindow().getDecorView().getParent();
        java.lang.reflect.Method m = root.getClass().getDeclaredMethod("dispatchAppVisibility", boolean.class);
        m.setAccessible(true);
        m.invoke(root, true);
    }

    /** Brings up the services the app started, as Android does. */
    @SuppressWarnings("unchecked")
    private static void startServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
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
            return true;
        }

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
            Bitmap shot = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888);
            shot.eraseColor(0xFFE8EEF2);
            listener.onMapScreenShot(shot, 1);
        }
    }
}
