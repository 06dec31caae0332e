package com.renronex.isuke.isuke.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renronex.isuke.isuke.factory.ThreadPoolFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the data binding screens. onCreate runs init, inits, initView (which sets the content
 * view), initData and initEvent in that order; triggerLoading runs loadingData on a worker thread.
 */
public abstract class BaseAty extends AppCompatActivity {
    // every screen that is created and not yet destroyed, so that exit() can close them all
    private static final List<Activity> mActivities = new ArrayList<>();

    protected final String TAG = getClass().getSimpleName();
    // true between onResume and onPause, so event handlers can tell whether this screen is shown
    protected boolean isOnResume;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (mActivities) {
            mActivities.add(this);
        }
        init();
        inits(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    protected void init() {
    }

    protected void inits(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    /**
     * Runs on a worker thread; views may only be touched through the main thread handler.
     */
    protected abstract void loadingData(String data);

    public void triggerLoading(final String data) {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                loadingData(data);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (mActivities) {
            mActivities.remove(this);
        }
    }

    /**
     * Finishes every open screen.
     */
    public static void exit() {
        List<Activity> open;
        synchronized (mActivities) {
            open = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
