package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the drawing phase. An x
 * animation lets the lines grow from left to right; nothing here animates y, so its phase stays 1.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                listener.onAnimationUpdate(animation);
            }
        });
        animator.start();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return 1f;
    }
}
