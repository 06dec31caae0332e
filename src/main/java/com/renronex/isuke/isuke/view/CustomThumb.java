/*
 * Hosts an inflated layout holding one slider image that the user drags sideways. Each move
 * re-lays the slider centered under the finger, limited to the middle three quarters of this
 * view's width, and reports that center x to the change listener. Lifting the finger reports the
 * slider's final center x to the release listener. Touches landing on this container rather than
 * the slider are fed through the same handler. Progress values are pixel x positions, not a
 * normalized range.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renronex.isuke.isuke.R;

public class CustomThumb extends RelativeLayout implements View.OnTouchListener {

    ImageView slider;

    private View view;

    private int lastX;

    private int lastY;

    private int width;

    private int height;

    private OnSeekBarChangeListener mOnSeekBarChangeListener;

    private OnSeekBarReleaseListener mOnReleaseListener;

    public void setThumb(Drawable drawable) {
        slider.setImageDrawable(drawable);
    }

    /**
     * progress is the center x in pixels. The slider keeps its current height.
     */
    public void moveTo(int progress) {
        // Unlike a drag, this applies no range limit and notifies no listener.
        slider.layout(progress - slider.getWidth() / 2, 0, progress + slider.getWidth()
                / 2, slider.getHeight());
    }

    public CustomThumb(Context context) {
        super(context);
        this.initView();
    }

    public ImageView getSlider() {
        return slider;
    }

    public CustomThumb(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public CustomThumb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener mOnSeekBarChangeListener) {
        this.mOnSeekBarChangeListener = mOnSeekBarChangeListener;
    }

    public void setOnReleaseListener(OnSeekBarReleaseListener mOnReleaseListener) {
        this.mOnReleaseListener = mOnReleaseListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Every layout pass reports half this view's width as the progress, whatever the slider's
        // position.
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(getWidth() / 2);
        }
    }

    private void initView() {
        // With this as the root, the inflated content is attached here and the root itself is
        // returned, so view is this layout.
        view = View.inflate(getContext(), R.layout.layout_seekbar, this);
        slider = (ImageView) view.findViewById(R.id.iv_slider);
        slider.setOnTouchListener(this);
    }

    public interface OnSeekBarChangeListener {
        public void onProgressChanged(int progress);
    }

    public interface OnSeekBarReleaseListener {
        public void onRelease(int progress);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onTouch(slider, event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops this layout's parent and its ancestors from intercepting the rest of the gesture,
        // so an enclosing scrollable container or pager does not take over the drag.
        view.getParent().requestDisallowInterceptTouchEvent(true);

        if (v.getId() == R.id.iv_slider) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Touch coordinates are relative to the slider; adding its left and top edges
                    // converts them to this layout's coordinates.
                    lastX = (int) (v.getLeft() + event.getX());
                    lastY = (int) (v.getTop() + event.getY());
                    width = v.getWidth();
                    height = v.getHeight();

                    // The slider moves only inside the middle three quarters; width 800 allows x
                    // from 100 to 700.
                    if (lastX >= getWidth() / 8 && lastX <= (getWidth()*7) / 8) {
                        // Top is pinned to 0 and the slider keeps its current size, so only its
                        // horizontal position changes; outside the allowed band the move is
                        // ignored and the slider stays where it was.
                        v.layout(lastX - width / 2, 0, lastX + width
                                / 2, height);

                        if (mOnSeekBarChangeListener != null) {
                            mOnSeekBarChangeListener.onProgressChanged(lastX);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mOnReleaseListener != null) {
                        // Reports the slider's current center x.
                        mOnReleaseListener.onRelease(v.getLeft() + v.getWidth() / 2);
                    }
                    break;
            }
        }
        // Consuming every event keeps the gesture's following move and up events coming here.
        return true;
    }
}
