/*
 * Draws a grey full ring, a coloured arc from the top sized by current over maximum, and the
 * rounded percentage in the centre. The two setters only store numbers, which show at the view's
 * next draw.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Firmware update progress of HardwearUpdateActivity: a ring whose arc grows with the current
 * progress out of the maximum, with the percentage in its middle.
 */
public class RoundProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentProgress;
    /**
     * With the default maximum of 100, the current progress alone reads as a percent.
     */
    private int maxProgress = 100;

    public RoundProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setColor(Color.rgb(0x2E, 0x86, 0xDE));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The largest square that fits, minus one stroke width, keeps the stroke inside the
        // bounds. It is centred on both axes.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The fraction is clamped to 0..1, and is 0 when the maximum is zero or less, so the arc
        // neither exceeds a full turn nor runs backwards. For example, 30 of 120 gives 0.25, a
        // 90-degree arc and "25%".
        float fraction = maxProgress > 0 ? Math.min(1f, Math.max(0f, currentProgress / (float) maxProgress)) : 0f;
        canvas.drawArc(oval, -90, 360 * fraction, false, arcPaint);
        // Subtracting half of ascent plus descent moves the baseline so the text is centred
        // vertically.
        canvas.drawText(Math.round(fraction * 100) + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
