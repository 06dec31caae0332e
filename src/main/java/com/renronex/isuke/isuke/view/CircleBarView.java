/*
 * Draws a stroked arc that grows clockwise from the top and animates it with a ValueAnimator.
 * setProgressNum first resets through cancle, then animates mProgress from 0 and redraws on each
 * frame. When a run ends without being cancelled, the listener is called with true. Only one
 * animator is kept at a time, and cancle also empties the ring.
 */
package com.renronex.isuke.isuke.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renronex.isuke.isuke.R;

/**
 * The ring that fills while a button of the workout screen is held. setProgressNum fills it to a
 * percentage over a time; when the fill completes, the OnFinishListener is told. cancle stops the
 * fill and empties the ring.
 */
public class CircleBarView extends View {

    public interface OnFinishListener {
        void finished(boolean finished);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * The percentage of the full circle, 0 to 100, drawn as 360 * mProgress / 100 degrees.
     */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnFinishListener mListener;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.buttomlightcolor));
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mListener = listener;
    }

    /**
     * Fills the ring from empty to progress percent in time milliseconds.
     */
    public void setProgressNum(float progress, int time) {
        // Stops any earlier fill so that two animators never write mProgress, and restarts the
        // ring from empty.
        cancle();
        mAnimator = ValueAnimator.ofFloat(0, progress);
        mAnimator.setDuration(time);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after a cancel as well. This flag, one per
            // animator, keeps a cancelled fill from being reported as finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && mListener != null) {
                    mListener.finished(true);
                }
            }
        });
        mAnimator.start();
    }

    public void cancle() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke inside the view bounds. The sweep
        // starts at -90 degrees, the top, so mProgress 25 sweeps 90 degrees round to the
        // right-hand side.
        float inset = mPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mOval, -90, 360 * mProgress / 100, false, mPaint);
    }
}
