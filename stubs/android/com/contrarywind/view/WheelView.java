// Stand-in for the Android-PickerView wheel (not served by any registry): a vertical wheel that
// shows its adapter's items around the selected one; dragging turns it, and on release it settles
// on the nearest item and tells the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {FILL, WRAP}

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    /** Pixels the wheel is turned past currentItem while it is dragged. */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return wrap(currentItem);
    }

    /** The selected item itself. */
    public Object getCurrentText() {
        return adapter.getItem(getCurrentItem());
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** Text shown after the selected item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.6f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int wrap(int index) {
        int count = count();
        // a wheel that does not go round stops at its first or last item
        return cyclic && count > 0 ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        int width = (int) (paint.getTextSize() * 6);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat and evenly spaced. The library's wheel draws them on a curved, squeezed
     * projection.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float position = currentItem + scrollOffset / itemHeight;
        int nearest = Math.round(position);
        int half = VISIBLE_ITEMS / 2 + 1;
        float textShift = -(paint.ascent() + paint.descent()) / 2;
        float maxTextWidth = 0;
        for (int k = nearest - half; k <= nearest + half; k++) {
            int index = wrap(k);
            if (index < 0 || index >= count()) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            if (k == nearest && label != null) {
                text += label;
            }
            paint.setColor(k == nearest ? textColorCenter : textColorOut);
            canvas.drawText(text, getWidth() / 2f, centerY + (k - position) * itemHeight + textShift, paint);
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(text));
        }
        paint.setColor(dividerColor);
        float left = dividerType == DividerType.FILL ? 0 : (getWidth() - maxTextWidth) / 2;
        float right = getWidth() - left;
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, paint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    float position = currentItem + scrollOffset / itemHeight();
                    position = Math.max(0, Math.min(count() - 1, position));
                    scrollOffset = (position - currentItem) * itemHeight();
                }
                invalidate();
                break;
            // On release, the wheel settles on the nearest item at once, with no fling or easing,
            // and tells the listener straight away. The library's wheel keeps turning after a
            // fling, eases onto the item, and tells the listener after a short delay.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int settled = Math.round(currentItem + scrollOffset / itemHeight());
                setCurrentItem(wrap(settled));
                if (listener != null) {
                    listener.onItemSelected(getCurrentItem());
                }
                break;
        }
        return true;
    }
}
