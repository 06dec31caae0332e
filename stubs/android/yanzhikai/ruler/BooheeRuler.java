// Stand-in for the yanzhikai BooheeRuler (not served by any registry): a horizontal ruler from 0 to
// 250 with a tick per unit, a long tick and a number every ten, and a fixed middle line over the
// chosen value; dragging slides the scale under it.
package yanzhikai.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BooheeRuler extends View {
    private static final int MAX = 250;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private float value = 160;
    private float lastX;

    public BooheeRuler(Context context) {
        this(context, null);
    }

    public BooheeRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gap = 8 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        paint.setStrokeWidth(density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getWidth() / 2f;
        paint.setColor(Color.GRAY);
        for (int i = 0; i <= MAX; i++) {
            float x = mid + (i - value) * gap;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            float length = i % 10 == 0 ? getHeight() / 2f : getHeight() / 4f;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i), x, length + paint.getTextSize(), paint);
            }
        }
        paint.setColor(0xFF2FE3B7);
        canvas.drawLine(mid, 0, mid, getHeight() * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            value = Math.max(0, Math.min(MAX, value + (lastX - event.getX()) / gap));
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            value = Math.round(value);
            invalidate();
        }
        lastX = event.getX();
        return true;
    }
}
