// Stand-in for com.haibin CalendarView (not served by any registry): draws the days of one month in
// week rows starting on Sunday; subclasses draw each cell's selection, scheme mark and text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (offset + items.size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (offset + i) % 7 * mItemWidth;
            int y = (offset + i) / 7 * mItemHeight;
            boolean hasScheme = applyScheme(day);
            boolean isSelected = day.equals(selected);
            // A selected cell shows its scheme mark only if onDrawSelected asks for it.
            boolean drawScheme = isSelected ? onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme : hasScheme;
            if (drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    int dayAt(float x, float y) {
        return (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth) - offset;
    }
}
