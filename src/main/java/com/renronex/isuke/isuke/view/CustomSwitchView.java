/*
 * Draws a pill-shaped track with a white knob at one end, and keeps a single opened flag. A click
 * either flips the flag itself or, when a listener is set, only calls toggleToOn or toggleToOff.
 * In that case the flag stays unchanged until the listener calls setOpened, which stores the flag
 * and redraws.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renronex.isuke.isuke.R;

/**
 * An on/off switch. A tap asks the OnStateChangedListener to turn it on or off; the listener sets
 * the new state with setOpened once it accepts it. Without a listener a tap turns it directly.
 */
public class CustomSwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(CustomSwitchView view);

        void toggleToOff(CustomSwitchView view);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mOnColor;
    private boolean mOpened;
    private OnStateChangedListener mListener;

    public CustomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnColor = ContextCompat.getColor(context, R.color.buttomlightcolor);
        // With a listener set, the click leaves mOpened alone, so if the listener never calls
        // setOpened the switch keeps its old state.
        setOnClickListener(v -> {
            if (mListener == null) {
                setOpened(!mOpened);
            } else if (mOpened) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public boolean isOpened() {
        return mOpened;
    }

    /**
     * Redraws but does not call the listener, so a listener can call this from toggleToOn or
     * toggleToOff without looping.
     */
    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 30 dp. resolveSize uses an exact size from the parent as given, and caps
        // the request at an at-most limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A radius of half the height makes the track ends semicircles. The knob centre sits one
        // radius from the left when off or from the right when on, and the knob is 3 pixels
        // smaller: a 60-pixel high view gets a 27-pixel knob.
        float radius = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mOpened ? mOnColor : 0xFFDDDDDD);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float knobX = mOpened ? getWidth() - radius : radius;
        canvas.drawCircle(knobX, radius, radius - 3, mPaint);
    }
}
