/*
 * Draws tabList entries in a vertical strip split into 27 equal slots and turns touches into picks
 * of those entries. onDraw computes the slot offset average and the slot height, and
 * dispatchTouchEvent reuses both to map a touch's y to an entry, so touches are ignored until the
 * first draw. A pick notifies the listener, shows the entry in the optional TextView and
 * highlights it. Lifting the finger or cancelling resets the highlight, the background and the
 * TextView.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renronex.isuke.isuke.R;

import java.util.List;

public class SideBar extends View {
    private TextView mTextDialog;

    private int choose = -1;
    private Paint paint = new Paint();

    /**
     * The strip is split into this many slots whatever the list size.
     */
    private int tabNumber = 27;
    private int average;
    private int singleHeight;
    private int DatumLine = 14;


    public List<String> tabList;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setTabList(List<String> datas) {
        this.tabList = datas;
        invalidate();
    }

    public List<String> getTabList() {
        return tabList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabList != null) {
            int height = getHeight();
            int width = getWidth();

            // average is 14 minus the list size divided by three, rounded up: 12 tabs give 10, so
            // the entries fill slots 10 to 21.
            if (tabList.size() % 3 == 0) {
                average = DatumLine - (tabList.size() / 3);
            } else {
                average = DatumLine - (tabList.size() / 3 + 1);
            }

            singleHeight = height / tabNumber;
            for (int i = 0; i < tabList.size(); i++) {
                paint.setColor(Color.rgb(33, 65, 98));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setAntiAlias(true);
                paint.setTextSize(30);
                // choose holds a slot index, so subtracting average gives the entry index.
                if (i == (choose - average)) {
                    paint.setColor(Color.parseColor("#3399ff"));
                    paint.setFakeBoldText(true);
                }
                float xPos = width / 2 - paint.measureText(tabList.get(i)) / 2;
                // The baseline sits at the bottom of the entry's slot.
                float yPos = (singleHeight * (i + average)) + singleHeight;
                canvas.drawText(tabList.get(i), xPos, yPos, paint);
                // Reset drops the highlight color and fake bold so they don't carry over to the
                // next entry; the plain settings are set again at the top of the loop.
                paint.reset();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Nothing laid out yet: no tabs to pick from
        if (tabList == null || singleHeight == 0) {
            return true;
        }
        // Slot under the finger: with height 1350 singleHeight is 50, so y 575 gives slot 11,
        // which is entry 1 when average is 10.
        int YTab = (int) y / singleHeight;

        Log.d("ZJW_LOG",  "Y轴："+YTab);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            // Every action except UP and CANCEL, including MOVE, lands here, so dragging updates the pick.
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // Only a move to a different slot within the entries' range fires the listener and
                // redraws, so dragging inside one slot calls it once.
                if (oldChoose != YTab && YTab >= 0 && YTab < tabList.size() + average && YTab > average - 1) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(tabList.get(YTab - average));
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(tabList.get(YTab - average));
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = YTab;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(new ColorDrawable(0x00000000));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
