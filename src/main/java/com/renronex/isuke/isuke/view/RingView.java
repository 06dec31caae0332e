/*
 * Draws a half-ring gauge with a dot that marks the current value. The constructor reads the
 * range, mode, ring width and colors from XML attributes, and onLayout derives the center, radius
 * and arc bounds from the measured size. onDraw paints two gradient arcs, split at a point derived
 * from the safe bounds, and then places the dot. In HEART mode the ring covers the left half and
 * in BREATH mode the right half; in both, value min sits at the bottom and max at the top.
 * setCurValue clamps and redraws, but the safe-bound setters do not redraw on their own.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class RingView extends View {
    private Paint mGuidePaint, mSafePaint, mTextPaint;
    private RectF mRectF;
    private int mX, mY;
    private int mRadius;
    private int mWidth;
    /**
     * Half of 16dp, so the dot is 16dp across; dp2px works here because field initializers run
     * after the View constructor has returned.
     */
    private int mIndexRadius = dp2px(16) / 2;
    private int mGuideColor;

    private int mCurValue;
    private int mSafeMin;
    private int mSafeMax;
    private int min;
    private int max;
    private boolean mStop;

    /**
     * Default three-color gradients for the safe and unsafe arcs, the unsafe one being the same
     * colors in reverse; the constructor may replace either from attributes.
     */
    private int[] mSafeColors = {getResources().getColor(R.color.color_two), getResources().getColor(R.color.color_one), getResources().getColor(R.color.color_three)};
    private int[] mUnSafeColors = {getResources().getColor(R.color.color_three), getResources().getColor(R.color.color_one), getResources().getColor(R.color.color_two)};

    private SweepGradient mSweepGradient;
    private Matrix matrix;
    private int mCurModel = 1;
    private final int HEART = 1;
    private final int BREATH = 2;
    /**
     * Gradient stops shared by every SweepGradient built in drawArc, as fractions of a full turn,
     * so 0.5 is 180 degrees.
     */
    private float[] mPosition = new float[3];

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index within R.styleable.RingView: 0 model, 1 max, 2 min, 3 guide
        // color, 4 ring width, 5 safe colors, 6 unsafe colors.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingView, defStyleAttr, 0);
        mGuideColor = typedArray.hasValue(3) ? typedArray.getColor(3, UIUtils.getColor(R.color.threewordc)) : UIUtils.getColor(R.color.threewordc);
        mWidth = typedArray.hasValue(4) ? typedArray.getDimensionPixelSize(4, dp2px(20)) : dp2px(20);
        mCurModel = typedArray.hasValue(0) ? typedArray.getInteger(0, HEART) : HEART;
        max = typedArray.hasValue(1) ? typedArray.getInteger(1, 140) : 140;
        min = typedArray.hasValue(2) ? typedArray.getInteger(2, 0) : 0;
        // A range whose max is not above min falls back to the mode's default, which keeps the max
        // minus min divisor in drawArc and drawIndex above zero.
        if (mCurModel == HEART) {
            if (max <= min) {
                max = 140;
                min = 0;
            }
        } else {
            if (max <= min) {
                max = 50;
                min = 0;
            }
        }
        int safeArrayId = typedArray.getResourceId(5, 0);
        if (safeArrayId != 0) {
            // A reference to a single color rather than an array is read as an empty int array. That
            // color is then used twice, because SweepGradient needs at least two colors.
            int[] colors = "color".equals(getResources().getResourceTypeName(safeArrayId)) ? new int[0] : getResources().getIntArray(safeArrayId);
            if (colors.length == 0) {
                int color = getResources().getColor(safeArrayId);
                mSafeColors = new int[]{color, color};
            } else if (colors.length == 1) {
                mSafeColors = new int[]{colors[0], colors[0]};
            } else {
                mSafeColors = colors;
            }
        }
        // Handled the same way as the safe colors above.
        int unSafeArrayId = typedArray.getResourceId(6, 0);
        if (unSafeArrayId != 0) {
            int[] colors = "color".equals(getResources().getResourceTypeName(unSafeArrayId)) ? new int[0] : getResources().getIntArray(unSafeArrayId);
            if (colors.length == 0) {
                int color = getResources().getColor(unSafeArrayId);
                mUnSafeColors = new int[]{color, color};
            } else if (colors.length == 1) {
                mUnSafeColors = new int[]{colors[0], colors[0]};
            } else {
                mUnSafeColors = colors;
            }
        }

        typedArray.recycle();
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("chenxi", "RingView onDraw()");

        drawArc(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d("chenxi", "RingView onMeasure()");
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST dimensions, as with wrap_content, get 200dp or the suggested minimum if larger;
        // combinations not listed, such as UNSPECIFIED, keep what super.onMeasure set.
        int mW = Math.max(dp2px(200), getSuggestedMinimumWidth());
        int mH = Math.max(dp2px(200), getSuggestedMinimumHeight());
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mW, mH);
        } else if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mW, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST){
            setMeasuredDimension(widthSize, mH);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d("chenxi", "RingView onSizeChanged()");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.d("chenxi", "RingView onLayout()");
        int mW = getMeasuredWidth();
        int mH = getMeasuredHeight();
        mX = mW / 2;
        mY = mH / 2;
        // Only the width sets the radius. With width 600 and ring width 60, mX is 300 and mRadius
        // 240, so the rect runs from 30 to 570, and the stroke centered on it spans 0 to 60, just
        // fitting the view.
        mRadius = (mW - 2 * mWidth) / 2;
        mRectF = new RectF(mX - mRadius - mWidth / 2, mY - mRadius - mWidth / 2, mX + mRadius + mWidth / 2, mY + mRadius + mWidth / 2);
    }

    public void setSafeMax(int safeMax) {
        mSafeMax = safeMax;
    }

    public void setSafeMin(int safeMin) {
        mSafeMin = safeMin;
    }

    public void setStop(boolean stop) {
        mStop = stop;
    }

    /**
     * Clamping to min..max keeps the dot on the half ring.
     */
    public void setCurValue(int curValue) {
        mCurValue = curValue;
        if (mCurValue < min)
            mCurValue = min;
        if (mCurValue > max)
            mCurValue = max;
        invalidate();
    }

    /**
     * Values map to degrees as (v - min) * 180 / (max - min), computed in integers before becoming
     * float; the locals min and max shadow the fields, reached through this. With range 0 to 140
     * and safe bounds 60 and 100, min is 77 and max 128, so sweep is 102.5 and the second arc
     * covers the other 77.5 degrees.
     */
    private void drawArc(Canvas canvas) {
        if (mCurModel == HEART) {
            float min = (this.mSafeMin - this.min) * 180 / (max - this.min);
            float max = (mSafeMax - this.min) * 180 / (this.max - this.min);
            float sweep = (min + max) / 2;
            matrix = new Matrix();
            // Rotating the gradient 90 degrees about the center moves its zero to the bottom,
            // where the HEART arcs begin, so the stops can be counted from there.
            matrix.setRotate(90, mX, mY);
            mPosition[0] = 0;
            mPosition[1] = min / 360;
            mPosition[2] = sweep / 360;
            mSweepGradient = new SweepGradient(mX, mY, mSafeColors, mPosition);
            mSafePaint.setShader(mSweepGradient);
            mSweepGradient.setLocalMatrix(matrix);
            // Android angles run clockwise from three o'clock, so this arc goes from the bottom up
            // the left side.
            canvas.drawArc(mRectF, 90, sweep, false, mSafePaint);

            // The unsafe gradient starts where the safe arc ends and stops at 0.5, half a turn,
            // which is the top.
            mPosition[0] = sweep / 360;
            mPosition[1] = max / 360;
            mPosition[2] = 0.5F;
            mSweepGradient = new SweepGradient(mX, mY, mUnSafeColors, mPosition);
            mSafePaint.setShader(mSweepGradient);
            mSweepGradient.setLocalMatrix(matrix);
            canvas.drawArc(mRectF, 90 + sweep, 180 - sweep, false, mSafePaint);
        } else if (mCurModel == BREATH) {
            float min = (mSafeMin - this.min) * 180 / (max - this.min);
            float max = (mSafeMax - this.min) * 180 / (this.max - this.min);
            float sweep = (min + max) / 2;
            matrix = new Matrix();
            // A 270-degree rotation puts the gradient's zero at the top, where the BREATH arcs
            // begin.
            matrix.setRotate(270, mX, mY);
            mPosition[0] = 0;
            // BREATH values climb from the bottom while the arcs are drawn from the top, so the
            // stops are mirrored as 180 minus the angle; with the numbers above they are 0, 52/360
            // and 77.5/360.
            mPosition[1] = (180 - max) / 360;
            mPosition[2] = (180 - sweep) / 360;
            mSweepGradient = new SweepGradient(mX, mY, mSafeColors, mPosition);
            mSafePaint.setShader(mSweepGradient);
            mSweepGradient.setLocalMatrix(matrix);
            canvas.drawArc(mRectF, 270, sweep, false, mSafePaint);

            mPosition[0] = (180 - sweep) / 360;
            mPosition[1] = (180 - min) / 360;
            mPosition[2] = 0.5F;
            mSweepGradient = new SweepGradient(mX, mY, mUnSafeColors, mPosition);
            mSafePaint.setShader(mSweepGradient);
            mSweepGradient.setLocalMatrix(matrix);
            canvas.drawArc(mRectF, 270 + sweep, 180 - sweep, false, mSafePaint);
        }
        drawIndex(canvas);
    }

    private void drawIndex(Canvas canvas) {
        // The dot rides on the middle of the stroke.
        float radiusMax = mRadius + mWidth / 2;
        // Angle 0 is the bottom and 180 the top. HEART subtracts the sine from mX, putting the dot
        // on the left, and BREATH adds it. With range 0 to 140 and value 70 the angle is 90, so
        // the dot sits level with the center at the ring's far side.
        float indexAngle = (mCurValue - this.min) * 180 / (max - this.min);
        float indexFX = (float) Math.sin(indexAngle * (Math.PI / 180)) * radiusMax;
        float indexFY = (float) Math.cos(indexAngle * (Math.PI / 180)) * radiusMax;
        float indexRealX = 0;
        float indexRealY = 0;
        if (mCurModel == HEART) {
            indexRealX = mX - indexFX;
            indexRealY = mY + indexFY;
            Log.d("chenxi", "----HEART radiusMax:" + radiusMax + " indexAngle:" + indexAngle + " indexFX:" + indexFX + " indexFY:" + indexFY + " indexRealX:" + indexRealX + " indexRealY:" + indexRealY);
        } else if (mCurModel == BREATH) {
            indexRealX = mX + indexFX;
            indexRealY = mY + indexFY;
            Log.d("chenxi", "----BREATH radiusMax:" + radiusMax + " indexAngle:" + indexAngle + " indexFX:" + indexFX + " indexFY:" + indexFY + " indexRealX:" + indexRealX + " indexRealY:" + indexRealY);
        }
        canvas.drawCircle(indexRealX, indexRealY, mIndexRadius, mGuidePaint);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init() {
        mGuidePaint = new Paint();
        mGuidePaint.setColor(mGuideColor);
        mGuidePaint.setStrokeWidth(1);
        mGuidePaint.setStyle(Paint.Style.FILL);
        mGuidePaint.setAntiAlias(true);

        mSafePaint = new Paint();
        mSafePaint.setColor(mGuideColor);
        mSafePaint.setStrokeWidth(2);
        mSafePaint.setAntiAlias(true);
        mSafePaint.setStrokeWidth(mWidth);
        mSafePaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint();
        mTextPaint.setColor(mGuideColor);
        mTextPaint.setStrokeWidth(2);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(2);

        // Starts at half the span; with min 0 and max 140 that is 70.
        mCurValue = (max - min) / 2;
    }

}
