// Stand-in for the daasuu BubbleLayout (not served by any registry): a frame drawn as a rounded
// bubble in one colour with an arrow at the middle of one side, its children inside. The arrow
// points down unless set, as for a chart marker above its point.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowHeight;
    private final float cornerRadius;
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM_CENTER;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowHeight = 8 * density;
        cornerRadius = 8 * density;
        paint.setColor(0xFF2FE3B7);
        setWillNotDraw(false);
        applyArrowPadding(null);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setArrowDirection(ArrowDirection direction) {
        ArrowDirection old = arrowDirection;
        arrowDirection = direction;
        applyArrowPadding(old);
        invalidate();
    }

    /** Moves the room kept for the arrow from the old side to the current one. */
    private void applyArrowPadding(ArrowDirection old) {
        int arrow = (int) arrowHeight;
        int top = getPaddingTop() - (old == ArrowDirection.TOP_CENTER ? arrow : 0);
        int bottom = getPaddingBottom() - (old == ArrowDirection.BOTTOM_CENTER ? arrow : 0);
        if (arrowDirection == ArrowDirection.TOP_CENTER) {
            top += arrow;
        } else {
            bottom += arrow;
        }
        setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean top = arrowDirection == ArrowDirection.TOP_CENTER;
        RectF body = new RectF(0, top ? arrowHeight : 0, getWidth(), getHeight() - (top ? 0 : arrowHeight));
        float mid = getWidth() / 2f;
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        path.moveTo(mid - arrowHeight, top ? body.top : body.bottom);
        path.lineTo(mid, top ? 0 : getHeight());
        path.lineTo(mid + arrowHeight, top ? body.top : body.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }
}
