/*
 * Paints each day cell of a month grid built on the calendarview library's MonthView: a filled
 * circle behind the selected day, an outlined circle on marked days, and the two-digit day number
 * on top. onPreviewHook works out the circle radius from the cell size, and both circle methods
 * reuse it, so it must run before them. The text color depends on whether the day is selected, is
 * today, or lies before or after today, with today rebuilt from the device clock on each call.
 */
package com.renronex.isuke.isuke.view.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.renronex.isuke.isuke.R;

public class MyMonthView extends MonthView {

    /**
     * Paint for day numbers before today; its size and color are set once in the constructor.
     */
    private Paint mTextPaint = new Paint();
    /**
     * Paint for day numbers after today, used when the day is neither selected nor today.
     */
    private Paint mTextPaintFuture = new Paint();
    static final int TEXT_SIZE = 16;
    /**
     * Outline stroke, 3 px wide, used for the circle on every marked day.
     */
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private float mSchemeBaseLine;
    private float mCircleRadius;
    private float mPointRadius;
    private int mPadding;
    /**
     * Circle radius in pixels, shared by onDrawSelected and onDrawScheme; it stays 0 until
     * onPreviewHook runs.
     */
    private int mRadius;

    public MyMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, TEXT_SIZE));
        mTextPaint.setColor(getResources().getColor(R.color.cal_has_gone));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);


        mTextPaintFuture.setTextSize(dipToPx(context, TEXT_SIZE));
        mTextPaintFuture.setColor(getResources().getColor(R.color.cal_no_gone));
        mTextPaintFuture.setTextAlign(Paint.Align.CENTER);
        mTextPaintFuture.setAntiAlias(true);
        mTextPaintFuture.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);
        mCurrentDayPaint.setTextSize(dipToPx(context, 18));

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setStrokeWidth(3);
        mPointPaint.setColor(Color.parseColor("#2FE3B7"));


        mCircleRadius = dipToPx(getContext(), 6);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dipToPx(getContext(), 1);

        // Both calls put the view in a software layer; the second call replaces the layer paint
        // set by the first, so mSchemeBasicPaint is the one left in effect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
    }

    /**
     * 绘制时的预留接口
     */
    @Override
    protected void onPreviewHook() {
        // Five thirteenths of the shorter cell side, in integer math: a 130 by 100 px cell gives
        // 100 * 5 / 13 = 38, so two neighboring circles span 76 px and leave a gap.
        mRadius = Math.min(mItemWidth, mItemHeight) * 5 / 13;
    }

    /**
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  hasScheme 非标记的日期
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // x and y are the cell's top-left corner, so this is the cell's center.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // mSelectedPaint belongs to MonthView and is shared by all cells, so its color is set
        // again on every call.
        mSelectedPaint.setColor(Color.parseColor("#2FE3B7"));
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mPointPaint);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // This baseline centers the glyph box on cy, because top is negative and bottom is
        // positive: with top -40, bottom 10 and cy 50 it is 50 + 20 - 5 = 65.
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Top是一个负值，Bottom是一个正值
        float baselineY = cy - metrics.top / 2 - metrics.bottom / 2;

        mSelectTextPaint.setColor(Color.parseColor("#9BA4BE"));
        // An unselected today is drawn here with the select-text paint, then drawn again further
        // down with mCurDayTextPaint on top of it.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawText(String.format("%02d", calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        }
        mCurMonthTextPaint.setColor(Color.parseColor("#9BA4BE"));
        mSchemeTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);

        if (isSelected) {
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(String.format("%02d", calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            mCurDayTextPaint.setColor(Color.parseColor("#2FE3B7"));
            canvas.drawText(String.format("%02d", calendar.getDay()),
                    cx,
                    baselineY,
                    mCurDayTextPaint);
        } else {
            // Today is rebuilt from the device clock on each call; java.util.Calendar counts
            // months from 0 and this library's Calendar from 1, hence the + 1.
            Calendar today = new Calendar();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            today.setYear(cal.get(java.util.Calendar.YEAR));
            today.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
            today.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
            // A negative result means the cell's day is before today; today itself never reaches
            // here because the branch above takes it, so the else branch only sees later days.
            if (calendar.compareTo(today) < 0) {
                canvas.drawText(String.format("%02d", calendar.getDay()),
                        cx,
                        baselineY,
                        mTextPaint);
            } else {
                canvas.drawText(String.format("%02d", calendar.getDay()),
                        cx,
                        baselineY,
                        mTextPaintFuture);
            }


        }

    }


    /**
     * Converts dip to pixels by the screen density and rounds half up: 3 dip at density 1.5 is 4.5
     * + 0.5 = 5.0, which gives 5 px.
     */
    static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
