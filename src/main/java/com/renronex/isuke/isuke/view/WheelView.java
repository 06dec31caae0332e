/*
 * Draws the adapter's items as text rows stacked around a centre line, with two divider lines
 * framing the centre row, and turns them with vertical drags. mCurrentItem and mOffset together
 * give the position: drawing rounds the offset to whole rows and shifts the rest by pixels. On
 * release, the rounded offset is folded into mCurrentItem, the offset is reset and the index is
 * reported. Cyclic mode wraps indexes around the item count; non-cyclic mode skips rows outside it
 * and clamps dragging.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.renronex.isuke.isuke.adapter.wheelview.WheelAdapter;
import com.renronex.isuke.isuke.interfaces.IPickerViewData;
import com.renronex.isuke.isuke.listener.OnItemSelectedListener;

/**
 * A vertical picker wheel. It shows the adapter's items around the current one, the current one
 * in the centre colour followed by the label. Dragging turns it; on release it settles on the
 * nearest item and tells the OnItemSelectedListener.
 */
public class WheelView extends View {

    public enum DividerType {FILL, WRAP}

    /**
     * The number of rows the measured height holds; drawing adds one more row above and one below.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    /**
     * Wrapping is on by default.
     */
    private boolean mCyclic = true;
    private int mGravity = Gravity.CENTER;
    private String mLabel;
    private int mTextColorCenter = Color.BLACK;
    private int mTextColorOut = Color.GRAY;
    private int mDividerColor = Color.LTGRAY;
    private DividerType mDividerType = DividerType.FILL;
    /** Pixels the wheel is turned past mCurrentItem while it is dragged. */
    private float mOffset;
    /**
     * The Y of the previous touch event, so each move adds only the distance travelled since then.
     */
    private float mLastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // Resets the index for the new adapter; mOffset is left as it was.
        mCurrentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mOffset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /**
     * Where the item texts sit across the wheel: Gravity.LEFT, RIGHT or CENTER.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        // The row height, and so the measured height, derive from the text size, so a new layout
        // pass is needed.
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
    }

    private float itemHeight() {
        // Each row is twice the text size high. For example, 18 sp at density 2 gives 36-pixel
        // text and 72-pixel rows.
        return mPaint.getTextSize() * 2;
    }

    private int count() {
        // Having no adapter counts as zero items, so only the dividers are drawn and touches are
        // ignored.
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private String textAt(int index) {
        Object item = mAdapter.getItem(index);
        // Items that implement IPickerViewData give their picker text. Anything else goes through
        // String.valueOf, which prints null as "null".
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height holds five rows and is resolved against the parent's constraint; the width is
        // whatever the parent offers.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (count > 0) {
            // Rounding turns the offset into whole rows. With 100-pixel rows, an offset of 130
            // shifts one row and leaves 30 pixels, so the rows draw 30 pixels higher. The leftover
            // always stays within half a row.
            int shift = Math.round(mOffset / itemHeight);
            // Rows run from -3 to 3; the extra row at each end fills the gaps that appear while
            // the wheel sits between rows.
            for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
                int index = mCurrentItem + shift + row;
                if (mCyclic) {
                    // The double modulo keeps a negative index in range: index -1 with 5 items
                    // gives 4.
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                boolean center = row == 0;
                String text = textAt(index);
                // Only the centre row gets the label and the centre colour.
                if (center && mLabel != null) {
                    text += mLabel;
                }
                mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
                float y = centerY + (row * itemHeight) - (mOffset - shift * itemHeight)
                        - (mPaint.descent() + mPaint.ascent()) / 2;
                canvas.drawText(text, textX(text), y, mPaint);
            }
        }
        mPaint.setColor(mDividerColor);
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP && count > 0) {
            // WRAP narrows the dividers to the current item's text width plus a quarter row on
            // each side. The width is measured without the label.
            float width = mPaint.measureText(textAt(mCurrentItem));
            left = (getWidth() - width) / 2 - itemHeight / 4;
            right = (getWidth() + width) / 2 + itemHeight / 4;
        }
        // The lines lie half a row above and half a row below the centre, framing row 0.
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, mPaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, mPaint);
    }

    private float textX(String text) {
        // Only the horizontal bits are kept. LEFT or START aligns the text at the left padding,
        // RIGHT or END at the right padding, and any other value centres it across the whole
        // width.
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            return getPaddingLeft();
        }
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            return getWidth() - getPaddingRight() - mPaint.measureText(text);
        }
        return (getWidth() - mPaint.measureText(text)) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over a drag that started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset and brings later items to the centre.
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                if (!mCyclic) {
                    float itemHeight = itemHeight();
                    // Without wrap, the offset stays between the first and the last item. With 10
                    // items, current item 3 and 100-pixel rows, it is held within -300 to 600.
                    mOffset = Math.max(-mCurrentItem * itemHeight,
                            Math.min((count - 1 - mCurrentItem) * itemHeight, mOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the row nearest the centre; in non-cyclic mode the clamp has already
                // kept the index in range. The listener is called on every release, even when the
                // item has not changed.
                int index = mCurrentItem + Math.round(mOffset / itemHeight());
                mCurrentItem = mCyclic ? ((index % count) + count) % count : index;
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
