/*
 * Draws a vertical ruler of eleven evenly spaced lines across the padded width, each labelled 0,
 * 10 … 100 above the line and again at the bottom edge. Line colour and stroke width come from the
 * CustomLineView styleable, falling back to the threewordc colour and 1dp. The text uses the line
 * colour at 11dp. The constructors read the attributes, init builds both paints, and draw
 * recomputes the size on every pass.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class CustomLineView extends View {

    private int mLineColor;
    private int mLineWidth;
    private int mWdith;
    private int mHeigh;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private Context context;

    public CustomLineView(Context context) {
        this(context,null);
        this.context = context;
    }

    public CustomLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        this.context = context;
    }

    /**
     * Context must be stored before init, which needs it for the text size; the other two
     * constructors reach init only through this chain.
     */
    public CustomLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLineView,defStyleAttr,0);
        //索引0:颜色,索引1:宽度
        mLineColor = typedArray.hasValue(0) ? typedArray.getColor(
                0, UIUtils.getColor(R.color.threewordc)) : UIUtils.getColor(R.color.threewordc);
        mLineWidth = typedArray.hasValue(1) ? typedArray.getDimensionPixelSize(
                1, dp2px(1)) : dp2px(1);
        typedArray.recycle();

        init();
    }

    private void init(){
        //初始化画笔
        mLinePaint = new Paint();
        mLinePaint.setColor(mLineColor);//颜色
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setAntiAlias(true);//防止边缘锯齿
        mLinePaint.setTextAlign(Paint.Align.CENTER);


        mTextPaint = new Paint();
        mTextPaint.setColor(mLineColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(UIUtils.dp2px(context, 11));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Horizontal padding is removed so the lines span only the content area, while the height
        // keeps vertical padding.
        mWdith = getMeasuredWidth()-getPaddingLeft()-getPaddingRight();
        mHeigh = getMeasuredHeight();
        Log.d("chenxi", "CustomGridview width:" + mWdith+ " heigh:" + mHeigh);

        String s;
        int num = 0;
        for(int i = 0; i < 101; i= i + 10){
            s = String.valueOf(i);
            //0,10...100,总共11个
            Log.d("chenxi", "CustomGridview width:" + mWdith+ " heigh:" + mHeigh + " s:" + s);

            // The integer step can leave a gap: a 505px width gives r=50, so lines fall at 0…500
            // from the left padding and 5px stays unused on the right.
            int r = mWdith / 10;
            // The line runs from y=100 down to 30px above the bottom, which leaves room for the
            // top label at baseline 90 and for the bottom label, whose baseline is the view's
            // bottom edge.
            canvas.drawLine(r * num + getPaddingLeft(), 100, r * num + getPaddingLeft(), mHeigh - 30,  mLinePaint);
            canvas.drawText(s ,r * num + getPaddingLeft(), 90 ,mTextPaint);
            canvas.drawText(s ,r * num + getPaddingLeft(), mHeigh ,mTextPaint);
            num++;

        }
    }

    //将dp转换为px
    private int dp2px(float dpVal)   {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }
}
