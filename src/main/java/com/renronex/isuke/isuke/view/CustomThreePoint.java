/*
 * Draws a row of five filled dots and lights some of them. When lightNum is above zero, the first
 * lightNum dots are drawn lit as a static progress row. When it is zero, a single lit dot steps
 * through the row. The stepping is a loop between onDraw and the handler: each idle draw queues
 * one delayed message, the handler advances mIndex and requests a redraw, and that redraw queues
 * the next message. Detaching from the window drops the pending message, which ends the loop.
 */
package com.renronex.isuke.isuke.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class CustomThreePoint extends View {
    private int pointCount = 5;
    /**
     * Number of leading dots drawn lit; zero switches to the moving single-dot animation.
     */
    private int lightNum = 0;
    private Paint mNormalPaint;
    private Paint mLightPaint;
    // 小球的半径
    private int mRadius;

    public int getLightNum() {
        return lightNum;
    }

    public void setLightNum(int lightNum) {
        this.lightNum = lightNum;
        postInvalidate();
    }

    /**
     * Takes effect on the next redraw; no invalidation is requested here.
     */
    public void setNormalColor(@ColorInt int color) {
        mNormalPaint.setColor(color);
    }

    public void setLightColor(@ColorInt int color) {
        mLightPaint.setColor(color);
    }

    public static final int MESSAGE_ID = 0;

    private int mIndex;

    /**
     * Created without a looper argument, so it runs on the thread that constructs the view; each
     * message moves the lit dot one step, wrapping from the last dot back to the first.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mIndex++;
            if (mIndex == pointCount) {
                mIndex = 0;
            }
            postInvalidate();
        }
    };

    public CustomThreePoint(Context context) {
        this(context, null);
    }

    public CustomThreePoint(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomThreePoint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParmas(context);
    }

    private void initParmas(Context context) {
        // 初始化"未滚动到之前"的画笔
        mNormalPaint = new Paint();
        mNormalPaint.setAntiAlias(true);
        mNormalPaint.setStyle(Paint.Style.FILL);
        mNormalPaint.setColor(ContextCompat.getColor(context, R.color.huiword));


        // 初始化"滚动到之后"的画笔
        mLightPaint = new Paint();
        mLightPaint.setAntiAlias(true);
        mLightPaint.setStyle(Paint.Style.FILL);
        mLightPaint.setColor(ContextCompat.getColor(context, R.color.buttomlightcolor));
        mRadius = UIUtils.dp2px(context, 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers start half the view height from the left and sit 2 * radius + 6 px apart; with a
        // 6 px radius and a 30 px height they fall at 15, 33, 51, 69 and 87.
        for (int i = 0; i < pointCount; i++) {
            // 每个小球圆心的x坐标
            int x = getHeight() / 2 + mRadius * i * 2 + i * 6;
            canvas.drawCircle(x, getHeight() / 2, mRadius, mNormalPaint);
        }
        for (int i = 0; i < lightNum; i++) {
            int lightX = getHeight() / 2 + mRadius * i * 2 + i * 6;
            canvas.drawCircle(lightX, getHeight() / 2, mRadius, mLightPaint);
        }
        if (lightNum == 0) {
            int mLightX = getHeight() / 2 + mRadius * mIndex * 2 + mIndex * 6;

            // 绘制"滚动到之后"的小球
            canvas.drawCircle(mLightX, getHeight() / 2, mRadius, mLightPaint);
            // 发送延时消息
            if (!mHandler.hasMessages(MESSAGE_ID)) {
                // The guard keeps repeated redraws from stacking messages, so the dot steps once
                // per 500 ms; while lightNum is above zero no message is queued and the animation
                // stops.
                mHandler.sendEmptyMessageDelayed(MESSAGE_ID, 500);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeMessages(MESSAGE_ID);
    }
}
