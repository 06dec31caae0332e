/*
 * Draws a row of index labels (time strings by default) over four gray grid lines, fixed value
 * labels and a red vertical line that follows the finger. onMeasure derives item spacing, the
 * first item's position and the touchable band from the text paint. onTouchEvent maps the touch x
 * to an item index through getSelectedIndex, and onDraw scales and fades each label by its
 * distance from that point via getItemScale. A registered listener gets the selected label while
 * dragging or, in lazy mode, when the gesture ends.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renronex.isuke.isuke.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WaveSideBar
 * */

public class MySideBar extends View {
    private static final int DEFAULT_TEXT_SIZE = 14; // sp
    /**
     * Used until setIndexItems replaces them; the constructor assigns this shared array directly,
     * while setIndexItems stores a copy.
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {
            "12：00", "16：00", "20：00", "00：00", "04：00", "08：00", "12：00"

    };

    public static final int TEXT_ALIGN_CENTER = 0;
    public static final int TEXT_ALIGN_LEFT = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;

    private static final int DEFAULT_MAX_OFFSET = 80; // dp
    /**
     * -1 means no selection; getItemScale then returns 0 for every item, so all labels draw at
     * base size and full alpha.
     */
    private int mCurrentIndex = -1;// 当前选中字母的索引
    private float mIndexItemHeight;// 每个字母的高度
    private Paint mPaint;// 绘制文本使用的画笔
    private int mTextColor;// 文本颜色
    private float mTextSize;// 文本大小
    private float mMaxOffset;// 最大偏移值
    private float mBarHeight;// 索引栏的高度
    private float mBarWidth;// 索引栏的宽度
    // 第一个字母文本的基准线坐标
    private float mFirstItemBaseLineY;
    // 当前的触摸点Y
    private float mCurrentY = -1;
    // 触摸字母区域
    private RectF mStartTouchingArea = new RectF();
    // 是否开始触摸的标志
    private boolean mStartTouching = false;
    /**
     * When true, the listener fires only on ACTION_UP or ACTION_CANCEL; otherwise it fires on
     * ACTION_DOWN and on each ACTION_MOVE.
     */
    private boolean mLazyRespond = false;
    private int mTextAlignment;
    private DisplayMetrics mDisplayMetrics;
    private String[] mIndexItems;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public MySideBar(Context context) {
        this(context, null);
    }

    public MySideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        // Attributes missing from the XML fall back to gray, 14sp text, an 80dp offset and center
        // alignment.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WaveSideBar);
        // styleable indices: 0 lazy respond, 1 text size, 2 text color, 3 max offset, 5 text alignment
        mLazyRespond = ta.getBoolean(0, false);
        mTextColor = ta.getColor(2, Color.GRAY);
        mTextSize = ta.getDimension(1, sp2px(DEFAULT_TEXT_SIZE));
        mMaxOffset = ta.getDimension(3, dp2px(DEFAULT_MAX_OFFSET));
        mTextAlignment = ta.getInt(5, TEXT_ALIGN_CENTER);
        ta.recycle();
        mIndexItems = DEFAULT_INDEX_ITEMS;
        initPaint();
    }

    /**
     * 初始化画笔
     * */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        // Unknown alignment values are ignored here, leaving the Paint default; setTextAlign
        // rejects them instead.
        switch (mTextAlignment) {
            case TEXT_ALIGN_CENTER:
                mPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case TEXT_ALIGN_LEFT:
                mPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case TEXT_ALIGN_RIGHT:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Item height is the full font box from top to bottom, and items are spaced along x by
        // this amount.
        mIndexItemHeight = fontMetrics.bottom - fontMetrics.top;
        mBarHeight = mIndexItemHeight * mIndexItems.length;

        // 索引栏宽度
        for (String indexItem : mIndexItems) {
            // mBarWidth is never reset, so it keeps the widest label seen in any earlier measure
            // pass as well.
            mBarWidth = Math.max(mBarWidth, mPaint.measureText(indexItem));
        }
        float left = 0;
        float top = 0;
        float right = left + widthSpecSize;
        float bottom = top + mBarHeight;
        // The touch band spans the full measured width and runs from y = 0 down to mBarHeight, so
        // ACTION_DOWN below that band is rejected.
        mStartTouchingArea.set(left, top, right, bottom);
        // 计算第一个字母文本的基准线
        mFirstItemBaseLineY = widthSpecSize / 2 - mIndexItems.length * mBarWidth / 2 + (mBarWidth / 2 - (fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.ascent;
    }

    Paint linePoint;
    Paint slidLinePoint;
    Paint wordPoint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paints are built once, on the first draw; getStringWidth relies on linePoint, so it
        // may only run after this block.
        if (linePoint == null) {
            linePoint = new Paint();
            linePoint.setColor(Color.GRAY);
            linePoint.setAlpha(100);
            linePoint.setStrokeWidth(3.0f);
            linePoint.setStyle(Paint.Style.STROKE);
            //滑动线条
            slidLinePoint = new Paint();
            slidLinePoint.setColor(Color.RED);
            slidLinePoint.setAlpha(100);
            slidLinePoint.setStrokeWidth(3.0f);
            slidLinePoint.setStyle(Paint.Style.STROKE);
            //文字
            wordPoint = new Paint();
            wordPoint.setColor(Color.GRAY);
            wordPoint.setAlpha(100);
            wordPoint.setStrokeWidth(3.0f);
            wordPoint.setStyle(Paint.Style.FILL);
            wordPoint.setTextSize(30);//文本大小
        }
        // The value labels are refilled on every draw, so the list always holds exactly these four
        // strings here.
        mData.clear();
        mData.add("0");
        mData.add("200");
        mData.add("400");
        mData.add("600");
        // getHeight() is an int, so this divides as integers; a 503px view gives 100, putting
        // lines at 100, 200, 300 and 400.
        float height = getHeight() / 5;
        //滑动线条
        canvas.drawLine(tempX, 0, tempX, getHeight(), slidLinePoint);
        //线条
        canvas.drawLine(0, height, getWidth(), height, linePoint);
        canvas.drawLine(0, height * 2, getWidth(), height * 2, linePoint);
        canvas.drawLine(0, height * 3, getWidth(), height * 3, linePoint);
        canvas.drawLine(0, height * 4, getWidth(), height * 4, linePoint);
        //文字
        String value1 = mData.get(0);
        String value2 = mData.get(1);
        String value3 = mData.get(2);
        String value4 = mData.get(3);
        int textWidth = getStringWidth(value1);
        int textWidth1 = getStringWidth(value2);
        int textWidth2 = getStringWidth(value3);
        int textWidth3 = getStringWidth(value4);
        Log.e("textWidth", textWidth + "");
        Log.e("textWidth1", textWidth1 + "");
        Log.e("textWidth2", textWidth2 + "");
        Log.e("textWidth3", textWidth3 + "");
        // Each label's right edge sits 100px left of the view's right edge and 20px above its
        // line; "0" goes on the lowest line and "600" on the highest.
        canvas.drawText(value1, getWidth() - 100 - textWidth, height * 4 - 20, wordPoint);
        canvas.drawText(value2, getWidth() - 100 - textWidth1, height * 3 - 20, wordPoint);
        canvas.drawText(value3, getWidth() - 100 - textWidth2, height * 2 - 20, wordPoint);
        canvas.drawText(value4, getWidth() - 100 - textWidth3, height - 20, wordPoint);

        for (int i = 0, length = mIndexItems.length; i < length; i++) {
            float baseLineY = mFirstItemBaseLineY + mIndexItemHeight * i;

            Log.e("baseLineY///", "///" + baseLineY);
            float scale = getItemScale(i);
            // Labels near the touch fade: a scale of 1 gives alpha 0 and a scale of 0.75 gives 63;
            // only the selected item is forced back to full alpha.
            int alpha = (int) ((1 - scale) * 255);
            if (i == mCurrentIndex) {
                alpha = 255;
            }

            mPaint.setAlpha(alpha);
            // The size grows with the scale, up to twice mTextSize when the scale is 1.
            float textSize = mTextSize + mTextSize * scale;
            mPaint.setTextSize(textSize);
            float baseLineX = 0;
            //baseline
            mMaxOffset = 50;
            if (mTextAlignment == TEXT_ALIGN_CENTER) {
                // baseLineX is computed only for center alignment; for left or right it stays 0,
                // so labels draw at y = 0.
                baseLineX = mBarHeight / 2 + dp2px(40);
                Log.e("baseLineX///1...", baseLineX + "..." + mBarWidth + "..." + (mMaxOffset * scale) + "//" + mMaxOffset + "///" + scale);
            }
            // baseLineY goes in as the x coordinate and baseLineX as the y, so items are laid out
            // horizontally.
            canvas.drawText(mIndexItems[i], baseLineY, baseLineX, mPaint);
            Log.e("baseLineX///", baseLineX + "///" + baseLineY);
        }
        // Restores the shared paint so that measuring in onMeasure uses the base size and full
        // alpha.
        mPaint.setAlpha(255);
        mPaint.setTextSize(mTextSize);
    }

    /**
     * Measures with linePoint, so it can only be called after onDraw has created that paint.
     */
    private int getStringWidth(String value1) {
        String text = mData.get(0);
        float textWidth1 = linePoint.measureText(text);

        // rect保存文本的左上角和右下角的坐标
        Rect rect = new Rect();
        linePoint.getTextBounds(value1, 0, value1.length(), rect);
        int rWidth = rect.width();
        int rHeight = rect.height();
        return getTextWidth(linePoint, value1);
    }

    /**
     * Sums each character's width rounded up, so the result can exceed measureText; widths of 8.2
     * and 8.7 give 9 + 9 = 18. A null or empty string gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    List<String> mData = new ArrayList<>();

    private float getItemScale(int index) {
        float scale = 0;
        if (mCurrentIndex != -1) {
            // 计算当前字母的中点坐标
            float y = mFirstItemBaseLineY + index * mIndexItemHeight;
            // diff is the distance from the touch point in item widths; the scale falls off
            // quadratically and reaches 0 at 4 items away, so diff 2 gives 1 - 4/16 = 0.75.
            float diff = Math.abs(mCurrentY - y) / mIndexItemHeight;
            // 计算比例
            scale = Math.max(1 - diff * diff / 16, 0);
        }
        return scale;
    }


    float tempX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is no index to report, so the default handling takes the event.
        if (mIndexItems.length == 0) {
            return super.onTouchEvent(event);
        }
        float y = event.getY();
        float x = event.getX();

        tempX = x;
        // The index comes from x on every action, before the switch, so the lazy callback on
        // ACTION_UP reports the item under the release point.
        mCurrentIndex = getSelectedIndex(x);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断点击的位置是否在索引栏，否则丢弃该事件
                if (mStartTouchingArea.contains(x, y)) {
                    mStartTouching = true;
                    if (!mLazyRespond && onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
                    }
                    invalidate();
                    return true;
                }
                // Returning false for ACTION_DOWN means the rest of this gesture is not delivered
                // to this view.
                mCurrentIndex = -1; // not effective
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mLazyRespond) {
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
                    }
                }
                // Clearing the index makes the next draw show every label at base size.
                mCurrentIndex = -1;
                mStartTouching = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mStartTouching) {
                    if (!mLazyRespond) {
                        if (onSelectIndexItemListener != null) {
                            onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
                        }
                    }
                }
                // Redraws even when the gesture did not start in the band, because the red line
                // follows tempX regardless.
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 更新选中位置，返回选中索引
     */
    private int getSelectedIndex(float currentY) {
        mCurrentY = currentY;
        Log.e("getSelectedIndex", currentY + "//" + getWidth() + "//" + mBarHeight);
        // Any coordinate at or left of 0 selects the first item directly.
        if (mCurrentY <= 0) {
            return 0;
        }
        // The item whose drawn centre (mFirstItemBaseLineY + mIndexItemHeight * i) is nearest to x
        // is chosen. Any x past the last item clamps to the last index, and x before the first
        // item gives 0.
        int selectedIndex = Math.round((mCurrentY - mFirstItemBaseLineY) / mIndexItemHeight);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex >= mIndexItems.length) {
            selectedIndex = mIndexItems.length - 1;
        }
        return selectedIndex;
    }

    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }

    private float sp2px(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mDisplayMetrics);
    }

    /**
     * 设置数据源
     */
    public void setIndexItems(String... indexItems) {
        // Stores a copy, so later changes to the caller's array do not affect the view; the layout
        // request re-measures the bar for the new count.
        mIndexItems = Arrays.copyOf(indexItems, indexItems.length);
        requestLayout();
    }

    /**
     * 设置颜色
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        mPaint.setColor(textColor);
        invalidate();
    }

    /**
     * 设置索引栏位置
     */
    public void setPosition(int position) {
        // Only triggers a new layout; the position argument is not stored or used.
        requestLayout();
    }

    /**
     * 设置最大偏移距离
     */
    public void setMaxOffset(int maxOffset) {
        // onDraw resets mMaxOffset to 50 on each pass, so this value lasts only until the next
        // draw.
        mMaxOffset = maxOffset;
        invalidate();
    }

    /**
     * 设置松开后是否产生回调
     */
    public void setLazyRespond(boolean lazyRespond) {
        mLazyRespond = lazyRespond;
    }

    public void setTextAlign(int textAlign) {
        // Returning early for an unchanged value skips the redraw.
        if (mTextAlignment == textAlign) {
            return;
        }

        switch (textAlign) {
            case TEXT_ALIGN_CENTER:
                mPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case TEXT_ALIGN_LEFT:
                mPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case TEXT_ALIGN_RIGHT:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            default:
                // Unlike the constructor, which ignores unknown values, this rejects them before
                // changing any state.
                throw new IllegalArgumentException("the alignment must be TEXT_ALIGN_CENTER, TEXT_ALIGN_LEFT or TEXT_ALIGN_RIGHT");
        }
        mTextAlignment = textAlign;
        invalidate();
    }

    public void setTextSize(float textSize) {
        if (mTextSize == textSize) {
            return;
        }
        // requestLayout makes onMeasure recompute mIndexItemHeight, mBarHeight and the touch area.
        mTextSize = textSize;
        mPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public interface OnSelectIndexItemListener {
        /**
         * Receives the label string itself, not its index.
         */
        void onSelectIndexItem(String index);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }
}
