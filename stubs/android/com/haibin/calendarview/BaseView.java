// Stand-in for com.haibin CalendarView (not served by any registry): the paints, cell size and day
// list shared by MonthView and WeekView, and the tap that picks a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = paint(0xFF333333, 14);
    protected Paint mOtherMonthTextPaint = paint(0xFFE1E1E1, 14);
    protected Paint mCurDayTextPaint = paint(0xFFFF4040, 14);
    protected Paint mSchemeTextPaint = paint(0xFF333333, 14);
    protected Paint mSelectTextPaint = paint(Color.WHITE, 14);
    protected Paint mCurMonthLunarTextPaint = paint(0xFF999999, 10);
    protected Paint mOtherMonthLunarTextPaint = paint(0xFFE1E1E1, 10);
    protected Paint mCurDayLunarTextPaint = paint(0xFFFF4040, 10);
    protected Paint mSelectedLunarTextPaint = paint(Color.WHITE, 10);
    protected Paint mSelectedPaint = paint(0xFF2FE3B7, 14);
    protected int mItemWidth;
    protected int mItemHeight;
    /** Text baseline within a cell. */
    protected float mTextBaseLine;

    CalendarView parent;
    List<Calendar> items = new ArrayList<>();
    /** Cells left empty before the first day. */
    int offset;
    Calendar selected;
    Map<String, Calendar> schemes = Collections.emptyMap();

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mCurDayLunarTextPaint,
                mSelectedLunarTextPaint, mSelectedPaint}) {
            p.setTextSize(p.getTextSize() * density);
        }
        mItemHeight = (int) (56 * density);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    private static Paint paint(int color, float textSizeDp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(textSizeDp);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** No caller limits the range of dates, so every day is in range. */
    protected final boolean isInRange(Calendar calendar) {
        return true;
    }

    /** Copies the day's scheme mark onto it; true if it has one. */
    boolean applyScheme(Calendar day) {
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
        }
        return scheme != null;
    }

    /** The position in items of the day at this point, or -1. */
    abstract int dayAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = mItemWidth > 0 ? dayAt(event.getX(), event.getY()) : -1;
            if (index >= 0 && index < items.size()) {
                if (parent != null) {
                    parent.onDayClicked(items.get(index));
                } else {
                    selected = items.get(index);
                    invalidate();
                }
            }
            performClick();
        }
        return true;
    }
}
