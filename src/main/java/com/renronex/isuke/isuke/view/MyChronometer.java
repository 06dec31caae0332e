/*
 * Adds a tick listener type that receives this MyChronometer, adapted onto Chronometer's own tick
 * listener.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The workout clock: a Chronometer whose tick listener is handed this view.
 */
public class MyChronometer extends Chronometer {

    public interface OnChronometerTickListener {
        void onChronometerTick(MyChronometer chronometer);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        // Null clears the underlying listener. Otherwise each tick passes this view to the
        // listener in place of the Chronometer argument.
        super.setOnChronometerTickListener(listener == null ? null : c -> listener.onChronometerTick(this));
    }
}
