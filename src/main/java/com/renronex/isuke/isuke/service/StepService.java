/*
 * Registers for step-detector events when created and reports a running total to the callback last
 * set through the bound StepBinder. Every sensor event adds to the total, reports movement and
 * restarts a main-thread timer. If the timer fires, the same total is reported again with isMove
 * false. The total lives only as long as this service instance.
 */
package com.renronex.isuke.isuke.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Counts steps with the step detector sensor while a screen is bound (RunActivity's indoor run).
 * Each step reports the sum and isMove true; when no step comes for STILL_MS, isMove false is
 * reported once.
 */
public class StepService extends Service implements SensorEventListener {
    /**
     * This is the number of milliseconds without a step before stillness is reported. A step at 0
     * ms followed by no others gives the false report at 5000 ms.
     */
    private static final long STILL_MS = 5000;

    private final StepBinder mBinder = new StepBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SensorManager mSensorManager;
    private UpdateUiCallBack mCallback;
    private int mStepSum;

    private final Runnable mStill = new Runnable() {
        @Override
        public void run() {
            if (mCallback != null) {
                mCallback.updateUi(mStepSum, false);
            }
        }
    };

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor detector = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (detector != null) {
            // On a device with no step detector nothing is registered, so the callback is never
            // called and the total stays 0.
            mSensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void registerCallback(UpdateUiCallBack callback) {
        mCallback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step detector reports 1.0 for each detected step, so each event adds one.
        mStepSum += (int) event.values[0];
        // Removing before posting keeps at most one pending stillness report. A walk therefore
        // gives one false report, 5 s after its last step, rather than one per step.
        mHandler.removeCallbacks(mStill);
        mHandler.postDelayed(mStill, STILL_MS);
        if (mCallback != null) {
            mCallback.updateUi(mStepSum, true);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        // Unregistering stops sensor events. Removing mStill stops a late report to a screen that
        // may already be gone.
        mSensorManager.unregisterListener(this);
        mHandler.removeCallbacks(mStill);
        super.onDestroy();
    }
}
