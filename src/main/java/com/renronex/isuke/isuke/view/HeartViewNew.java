/*
 * Draws a scrolling waveform in the style of a monitor trace. Values pushed through addData are
 * buffered, and each draw copies the latest sweep into a fixed array of mNumHeart samples spaced
 * evenly across the width. The new sweep overwrites the previous one from left to right, with a
 * gap after the newest sample. Layout sizes the view and, through initViews, rebuilds the paints,
 * spacing and sample array, so drawing needs a completed layout. The mode picks smoothed curves
 * for the heart trace and straight segments otherwise.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

import java.util.ArrayList;
import java.util.List;

public class HeartViewNew extends View {
    /**
     * 表格行数
     */
    private int mRow = 0;
    /**
     * 表格列数
     */
    private int mColumn = 0;
    /**
     * 小格行间距
     */
    private float mIntervalRow = 0;
    /**
     * 小格列间距
     */
    private float mIntervalColum = 0;
    /**
     * 最大幅度
     */
    private float maxValue;
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 画心跳格子的画笔
     */
    private Paint mGridPaint;
    /**
     * 路径
     */
    private Path mPath;
    /**
     * 线的颜色
     */
    private int mPaintColor;
    /**
     * 线宽
     */
    private float mPaintWidth;
    /**
     * 格子线条的颜色
     */
    private int mGridLineColor;
    /**
     * 格子线条的宽度
     */
    private float mGridLineWidth;
    /**
     * 格子的宽或高
     */
    private float mGridWidthAndHeight;
    /**
     * YSF格子行距
     */
    private float mIntervalRowHeart = 0;
    /**
     * YSF格子列距
     */
    private float mIntervalColumHeart = 0;
    /**
     * 图表总可画点
     */
    private int mNumHeart;
    /**
     * 用户指定心电幅度值
     */
    private float datas[] = null;
    private float mLineSmoothness = 0.18f;
    private List<Point> points;
    private static final int HEART = 0;//心电
    private static final int BREATH = 1;//呼吸
    private static final int OXYGEN = 2;//血氧
    /**
     * Slot of the newest sample in the current sweep; the path breaks just after it.
     */
    private int mShowIndex = 0;
    /**
     * One of HEART, BREATH or OXYGEN, read from attributes; it sets sample spacing and line style.
     */
    private int mCurModel;//模式
    /**
     * 该列表用于缓存需要刷新展示的数据
     */
    private List<Float> mRefreshDatas;
    private float mWidth = 0;
    private float mHeight = 0;


    public HeartViewNew(Context context) {
        this(context, null);
    }

    public HeartViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
    }

    private void initViews() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(mPaintColor);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mPaintWidth);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        mGridPaint = new Paint();
        mGridPaint.setAntiAlias(true);
        mGridPaint.setDither(true);
        mGridPaint.setColor(mGridLineColor);
        mGridPaint.setStrokeWidth(mGridLineWidth);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mPath = new Path();

        if (mCurModel == HEART) {
            // Spacing is the width divided by 40 dp in pixels, so the sample count equals that
            // pixel count: at 3x density 40 dp is 120 px, and a 1080 px wide view gets 120 samples
            // 9 px apart.
            mIntervalRowHeart = mWidth / dp2px(40);
            mNumHeart = (int) (mWidth / mIntervalRowHeart);
            mIntervalColumHeart = mHeight / maxValue * 2;
            // Reallocated on every layout, so drawRefresh refills it from the buffer.
            datas = new float[mNumHeart];
            Log.d("chenxi", "eeeeeeeeeeeeeee HEART mWidth:" + mWidth + " mNumHeart:" + mNumHeart + " mIntervalRowHeart:" + mIntervalRowHeart);
            points = new ArrayList<>();
        }
        if (mCurModel == OXYGEN) {
            // The oxygen and breath modes use 100 dp instead, giving more, closer samples: 300 at
            // 3x density.
            mIntervalRowHeart = mWidth / dp2px(100);
            mNumHeart = (int) (mWidth / mIntervalRowHeart);
            mIntervalColumHeart = mHeight / maxValue * 2;
            datas = new float[mNumHeart];
            points = new ArrayList<>();
        }

        if (mCurModel == BREATH){
            mIntervalRowHeart = mWidth / dp2px(100);
            mNumHeart = (int) (mWidth / mIntervalRowHeart);
            mIntervalColumHeart = mHeight / maxValue * 2;
            datas = new float[mNumHeart];
            points = new ArrayList<>();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        mColumn = (int) (mWidth / mGridWidthAndHeight);
        mIntervalColum = mWidth / mColumn;
        mRow = (int) (mHeight / mGridWidthAndHeight);
        mIntervalRow = mHeight / mRow;
        // Must run after the size is known, since sample spacing and count derive from mWidth and
        // mHeight.
        initViews();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRefresh(canvas);
    }

    /**
     * 用于给该对象添加数据，使之刷新绘制图表上的曲线
     *
     * @param value 新的数据
     */
    public synchronized void addData(float value) {
        // Synchronized with drawRefresh so the buffer is not changed while a draw reads it;
        // postInvalidate lets callers add from any thread.
        if (mRefreshDatas == null) {
            mRefreshDatas = new ArrayList<>();
        }
        mRefreshDatas.add(value);
        // Only the current and previous sweeps are drawn; drop whole older sweeps to keep the phase.
        if (mNumHeart > 0 && mRefreshDatas.size() > 2 * mNumHeart) {
            // With 100 samples, the 201st value trims the buffer from 201 to 101 entries, and both
            // sizes put the newest value in slot 0.
            mRefreshDatas.subList(0, mNumHeart).clear();
        }

        postInvalidate();
    }

    /**
     * 用于从第一个像素点开始依次给datas数组赋值显示
     *
     * @param canvas
     */
    private synchronized void drawRefresh(Canvas canvas) {
        mPath.reset();
        int listSize = mRefreshDatas == null ? 0 : mRefreshDatas.size();
        if (listSize == 0) return;
        // Until a full sweep has arrived, the newest value sits at its own list index; after that
        // it wraps modulo the sweep length.
        if (listSize <= mNumHeart) {
            mShowIndex = (listSize - 1);
        } else {
            mShowIndex = (listSize - 1) % mNumHeart;
        }
        for (int i = 0; i < mNumHeart; i++) {
            // Before the first sweep is full, slots past the newest value keep what the array
            // held, which is zeros after a fresh layout.
            if (i <= mRefreshDatas.size() - 1) {//避免角标溢出
                if (listSize <= mNumHeart) {
                    datas[i] = mRefreshDatas.get(i);
                } else {
                    // Base is the start of the sweep holding the newest value; slots up to the
                    // newest come from that sweep and later slots from the one before. With 100
                    // samples and 250 values, slots 0 to 49 take entries 200 to 249 and slots 50
                    // to 99 take 150 to 199.
                    int index = ((listSize - 1) / mNumHeart) * mNumHeart + i;
                    if (index < listSize) {
                        datas[i] = mRefreshDatas.get(index);
                    } else {
                        datas[i] = mRefreshDatas.get(index - mNumHeart);
                    }
                }
            }
        }
        float preX = 0, preY = 0;
        for (int i = 0; i < datas.length; i++) {
            final float value = datas[i] + maxValue;  //偏移
            float x = i * mIntervalRowHeart;
            // The full range is twice maxValue, so after the offset a sample spans minus maxValue
            // to plus maxValue.
            float y = calculateY(value, maxValue * 2);
            float controlX = ((preX + x)) / 2;
            float controlY = (preY + y) / 2;
            // Starting a new subpath at slot 0 and just after the newest sample leaves the gap
            // between the new sweep and the old one.
            if (i == 0 || i - 1 == mShowIndex) {
                mPath.moveTo(x, y);
            } else {
                if (mCurModel == HEART) {
                    // The first control point sits at the previous sample's height and midway in
                    // x, so each segment leaves the previous point level before bending toward the
                    // new one.
                    mPath.cubicTo(controlX, preY, controlX, controlY, x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            preX = x;
            preY = y;
        }
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 通过数值转化具体的y坐标
     *
     * @param value 数值
     * @param max   最大值
     * @return 具体坐标
     */
    private float calculateY(float value, float max) {
        // Canvas y grows downward, so 0 maps to the bottom and max to the top; with maxValue 800,
        // a raw sample of 0 becomes 800 of 1600 and lands at half height.
        return mHeight - value / max * mHeight;
    }

    private int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void drawGrids(Canvas canvas) {
        //列距
        for (int i = 0; i < mColumn; i++) {
            mPath.moveTo(i * mIntervalColum, 0);
            mPath.lineTo(i * mIntervalColum, mHeight);
        }
        //行距
        for (int j = 0; j < mRow; j++) {
            mPath.moveTo(0, j * mIntervalRow);
            mPath.lineTo(mWidth, j * mIntervalRow);
        }
        canvas.drawPath(mPath, mGridPaint);
    }


    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by position in the styleable array, and each missing one falls back
        // to its literal default, such as 800 for the amplitude and the heart mode.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeartViewNew, defStyleAttr, 0);
        mCurModel = ta.hasValue(2) ? ta.getInt(2, HEART) : HEART;
        maxValue = ta.hasValue(0) ? ta.getFloat(0, 800) : 800;
        mPaintWidth = ta.hasValue(7) ? ta.getDimension(7, 1.5f) : 1.5f;
        mPaintColor = ta.hasValue(6) ? ta.getColor(6, 0xFF2FE3B7) : 0xFF2FE3B7;
        mGridLineWidth = ta.hasValue(4) ? ta.getDimension(4, 1.0f) : 1.0f;
        mGridLineColor = ta.hasValue(5) ? ta.getColor(5, 0xFFC4C7DA) : 0xFFC4C7DA;
        mGridWidthAndHeight = ta.hasValue(3) ? ta.getDimension(3, 20.0f) : 20f;
        ta.recycle();
    }
}
