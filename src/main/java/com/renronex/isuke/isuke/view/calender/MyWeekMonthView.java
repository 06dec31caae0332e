/*
 * Paints each day cell of a month grid built on the calendarview library's MonthView, using marks
 * from the static list MyDateDayFragment2.dataList, but the colored rings and the white selected
 * text appear only on days before the start of the current week. A list entry matches a cell when
 * the year, month and day cut from its date string agree with the cell, and its flag of 1, 2 or 3
 * picks one of three colors. onPreviewHook must set the shared circle radius before onDrawSelected
 * and onDrawScheme use it. getTimeOfWeekStart reads the device clock and is called inside each
 * scan, so the week boundary moves with the current date.
 */
package com.renronex.isuke.isuke.view.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.renronex.isuke.isuke.fragment.MyDateDayFragment2;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;

public class MyWeekMonthView extends MonthView {

    private Paint mTextPaint = new Paint();
    private Paint mTextPaintFuture = new Paint();
    /**
     * Kept so onDrawText can convert dip to px for the text paints it builds or resizes.
     */
    private Context mContext;
    static final int TEXT_SIZE = 16;
    private Paint mSchemeBasicPaint = new Paint();
    private float mSchemeBaseLine;
    private float mCircleRadius;
    private float mPointRadius;
    private int mPadding;
    private int mRadius;

    public MyWeekMonthView(Context context) {
        super(context);

        mContext = context;
        mTextPaint.setTextSize(dipToPx(context, TEXT_SIZE));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);


        mTextPaintFuture.setTextSize(dipToPx(context, TEXT_SIZE));
        mTextPaintFuture.setColor(Color.parseColor("#C4C7DA"));
        mTextPaintFuture.setTextAlign(Paint.Align.CENTER);
        mTextPaintFuture.setAntiAlias(true);
        mTextPaintFuture.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        // The library's selection paint becomes a 3 px outline that starts transparent;
        // onDrawSelected recolors it for each cell.
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setColor(Color.TRANSPARENT);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setStrokeWidth(3);


        mCircleRadius = dipToPx(getContext(), 6);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dipToPx(getContext(), 1);

        // Both calls put the view in a software layer; the second call replaces the layer paint
        // set by the first.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
    }

    /**
     * 绘制时的预留接口
     */
    @Override
    protected void onPreviewHook() {
        // Five thirteenths of the shorter cell side, in integer math: a 130 by 100 px cell gives
        // 100 * 5 / 13 = 38.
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
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The reset comes first because mSelectedPaint is shared by all cells; a selected day with
        // no qualifying entry then draws an invisible ring.
        mSelectedPaint.setColor(Color.TRANSPARENT);

        if (MyDateDayFragment2.dataList.size() == 0) {
        } else {

            // The loop has no break, so the last qualifying entry with flag 1, 2 or 3 decides the
            // color; any other flag keeps the color already set.
            for (GetValidDateBean2.DataBean bean : MyDateDayFragment2.dataList) {
                // Each date string needs at least six characters, with digits in positions 0 to 3,
                // 4 to 5 and the last two, as in yyyyMMdd, or substring or parseInt throws. The
                // last condition keeps days of the current week and later unmarked.
                if (calendar.getYear() == Integer.parseInt(bean.getDate().substring(0, 4)) &&
                        calendar.getMonth() == Integer.parseInt(bean.getDate().substring(4, 6)) &&
                        calendar.getDay() == Integer.parseInt(bean.getDate().substring(bean.getDate().length() - 2)) &&
                        calendar.getTimeInMillis() < getTimeOfWeekStart()) {
                    switch (bean.getFlag()) {
                        case 1:
                            mSelectedPaint.setColor(Color.parseColor("#2FE3B7"));
                            break;
                        case 2:
                            mSelectedPaint.setColor(Color.parseColor("#FC8813"));
                            break;
                        case 3:
                            mSelectedPaint.setColor(Color.parseColor("#F95757"));
                            break;
                        default:
                            break;
                    }
                }
            }

        }

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // An empty list returns early, so an unmarked month draws no rings.
        if (MyDateDayFragment2.dataList.size() == 0) {
            return;
        } else {

            for (GetValidDateBean2.DataBean bean : MyDateDayFragment2.dataList) {
                if (calendar.getYear() == Integer.parseInt(bean.getDate().substring(0, 4)) &&
                        calendar.getMonth() == Integer.parseInt(bean.getDate().substring(4, 6)) &&
                        calendar.getDay() == Integer.parseInt(bean.getDate().substring(bean.getDate().length() - 2)) &&
                        calendar.getTimeInMillis() < getTimeOfWeekStart()
                        ) {

                    // A fresh paint is made for each qualifying entry so the shared library paints
                    // keep their colors; an unknown flag gives a transparent ring, and every
                    // qualifying entry draws its own ring.
                    Paint pointPaint = new Paint();
                    pointPaint.setAntiAlias(true);
                    pointPaint.setStyle(Paint.Style.STROKE);
                    pointPaint.setTextAlign(Paint.Align.CENTER);
                    pointPaint.setStrokeWidth(3);
                    switch (bean.getFlag()) {
                        case 1:
                            pointPaint.setColor(Color.parseColor("#2FE3B7"));
                            break;
                        case 2:
                            pointPaint.setColor(Color.parseColor("#FC8813"));
                            break;
                        case 3:
                            pointPaint.setColor(Color.parseColor("#F95757"));
                            break;
                        default:
                            pointPaint.setColor(Color.TRANSPARENT);
                            break;
                    }
                    canvas.drawCircle(mItemWidth / 2 + x, mItemHeight / 2 + y, mRadius, pointPaint);
                }
            }

        }

    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // This baseline centers the glyph box on cy: with top -40, bottom 10 and cy 50 it is 50 +
        // 20 - 5 = 65.
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Top是一个负值，Bottom是一个正值
        float baselineY = cy - metrics.top / 2 - metrics.bottom / 2;
        if (isSelected) {
            mSelectTextPaint.setColor(Color.parseColor("#2FE3B7"));
            // Set on every selected draw, because mSelectTextPaint belongs to the library; 16 dip
            // matches TEXT_SIZE used by the other day paints.
            mSelectTextPaint.setTextSize(dipToPx(mContext, 16));
            //这是选中的样式
            //选中状态,包括什么都有无,都是一个样式 16号字体
            canvas.drawText(String.format("%02d", calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
            //选中状态 标记状态 则颜色变成白色
            if (MyDateDayFragment2.dataList.size() == 0) {

            } else {

                for (GetValidDateBean2.DataBean bean : MyDateDayFragment2.dataList) {
                    // A selected day is redrawn in white only when an entry with flag 1 or more
                    // matches it and the day lies before this week's start; otherwise the first
                    // color stays.
                    if (calendar.getYear() == Integer.parseInt(bean.getDate().substring(0, 4)) &&
                            calendar.getMonth() == Integer.parseInt(bean.getDate().substring(4, 6)) &&
                            calendar.getDay() == Integer.parseInt(bean.getDate().substring(bean.getDate().length() - 2)) &&
                            bean.getFlag() >= 1 &&
                            calendar.getTimeInMillis() < getTimeOfWeekStart()) {

                        mSelectTextPaint.setColor(Color.WHITE);
                        canvas.drawText(String.format("%02d", calendar.getDay()),
                                cx,
                                baselineY,
                                mSelectTextPaint);


                    }
                }

            }

        } else {
            //当前的状态
            Calendar today = new Calendar();
            // Today comes from the device clock on each call; java.util.Calendar counts months
            // from 0 and this library's Calendar from 1, hence the + 1.
            java.util.Calendar cal = java.util.Calendar.getInstance();
            today.setYear(cal.get(java.util.Calendar.YEAR));
            today.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
            today.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
            if (calendar.compareTo(today) < 0) {
                //过去的
                canvas.drawText(String.format("%02d", calendar.getDay()),
                        cx,
                        baselineY,
                        mTextPaint);


                //以下是当前过去半状态的标记的模式
                if ((MyDateDayFragment2.dataList.size() == 0)) {

                } else {
                    // A darker paint the same size as mTextPaint, built once per past cell and
                    // used when an entry matches the day.
                    Paint paint = new Paint();
                    paint.setTextSize(dipToPx(mContext, TEXT_SIZE));
                    paint.setColor(Color.parseColor("#232637"));
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setAntiAlias(true);
                    paint.setFakeBoldText(true);

                    for (GetValidDateBean2.DataBean bean : MyDateDayFragment2.dataList) {
                        // This check has neither a flag test nor a week-start test, so a past day
                        // of the current week with an entry is also redrawn in the darker paint.
                        if (calendar.getYear() == Integer.parseInt(bean.getDate().substring(0, 4)) &&
                                calendar.getMonth() == Integer.parseInt(bean.getDate().substring(4, 6)) &&
                                calendar.getDay() == Integer.parseInt(bean.getDate().substring(bean.getDate().length() - 2))) {


                            canvas.drawText(String.format("%02d", calendar.getDay()),
                                    cx,
                                    baselineY,
                                    paint);

                        }
                    }

                }
            } else {

                // Zero means the cell is today, which uses the same paint as past days and gets no
                // mark check.
                if (calendar.compareTo(today) == 0) {
                    //当天的
                    canvas.drawText(String.format("%02d", calendar.getDay()),
                            cx,
                            baselineY,
                            mTextPaint);

                } else {

                    //未来
                    canvas.drawText(String.format("%02d", calendar.getDay()),
                            cx,
                            baselineY,
                            mTextPaintFuture);
                    //未来此处不显示标记

                }

            }

        }

    }

    /**
     * Returns local midnight of the current week's first day, as the default locale defines it:
     * with Monday as the first day and today a Thursday, it returns the Monday just past at
     * 00:00:00.000; if today is that first day, it returns today's midnight.
     */
    private long getTimeOfWeekStart() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        // Cleared fields count as 0 when the time is next computed, so together with the hour the
        // time of day becomes midnight.
        c.clear(java.util.Calendar.MINUTE);
        c.clear(java.util.Calendar.SECOND);
        c.clear(java.util.Calendar.MILLISECOND);
        // Setting DAY_OF_WEEK moves the date within the current week rather than to a later week,
        // so the result never falls after today.
        c.set(java.util.Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        return c.getTimeInMillis();
    }


    /**
     * Converts dip to pixels by the screen density and rounds half up: 3 dip at density 1.5 is 4.5
     * + 0.5 = 5.0, which gives 5 px.
     */
    static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
