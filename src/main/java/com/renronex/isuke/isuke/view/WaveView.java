/*
 * Fills the view below a wavy waterline, set as a percentage of the height, and scrolls the wave
 * sideways while animated. startAnimation drives dx across one wavelength on repeat, and each
 * update invalidates so that drawWave rebuilds the path shifted by dx. The animator is cancelled
 * on detach and restarted on reattach if one was created. setPoint changes the level and color
 * without redrawing, so the change shows on the next frame or invalidate.
 */
package com.renronex.isuke.isuke.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class WaveView extends View {
    private int dx;
    /**
     * Wavelength in pixels, which is also the span dx runs over.
     */
    private int mItemWidth = 100;
    private int mPoint = 0;
    private Paint mPaint = new Paint();
    private Path mPath;
    private ValueAnimator mAnimator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#10DD97"));
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only an animator that startAnimation created and that is not running, as after
        // a detach cancelled it.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void drawWave(Canvas canvas) {
        mPath.reset();
        int halfWidth = mItemWidth / 2;
        // startY is mPoint percent of the height. Height 250 and point 50 give startY 125, so the
        // waterline is at y 125.
        int startY = getHeight() * mPoint / 100;
        // The path starts one wavelength left of the view, so the shifted wave still covers x 0
        // for any dx from 0 to mItemWidth.
        mPath.moveTo(-mItemWidth + dx, getHeight() - startY);
        // Each pass adds one wavelength, a crest and then a trough; control points 4dp off the
        // line give a peak of 2dp, half the offset. With width 300 and wavelength 100 the loop
        // runs five times and reaches x 400 plus dx, past the right edge.
        for (int i = -mItemWidth; i < getWidth() + mItemWidth; i += mItemWidth) {
            mPath.rQuadTo(halfWidth / 2, -dp2px(4), halfWidth, 0);
            mPath.rQuadTo(halfWidth / 2, dp2px(4), halfWidth, 0);
        }
        // Going down to the bottom right corner and back along the bottom closes the shape, so the
        // fill lies below the wave.
        mPath.lineTo(getWidth(), getHeight());
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public void setPoint(int point, int waveColor) {
        this.mPoint = point;
        mPaint.setColor(waveColor);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void startAnimation() {
        // dx runs over exactly one wavelength and repeats, so the loop seam lines up with the
        // wave. Each call replaces any earlier animator.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, mItemWidth);
        mAnimator = animator;
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int dx = (int) valueAnimator.getAnimatedValue();
                WaveView.this.dx = dx;
                invalidate();
            }
        });
        animator.start();
    }

    private int measureView(int measureSpec, int width) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            width = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, specSize);
        }
        return width;
    }

    private int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            return Math.min(300, specSize);
        }
        return 300;
    }
}
