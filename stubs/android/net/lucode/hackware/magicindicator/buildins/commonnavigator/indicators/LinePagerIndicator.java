// Stand-in for MagicIndicator (not served by any registry): a line at the bottom under the selected
// title, sliding to the next title as the pager scrolls; the title's width unless a line width is set.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> titles = Collections.emptyList();
    private float lineHeight;
    private float lineWidth;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titles.size() || lineHeight <= 0) {
            return;
        }
        View from = titles.get(position);
        View to = titles.get(Math.min(position + 1, titles.size() - 1));
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float center = fromCenter + ((to.getLeft() + to.getRight()) / 2f - fromCenter) * positionOffset;
        // A set line width counts here in every case, whereas in the library it counts only in its
        // exact mode, and its default mode matches the line to the title's edges.
        float width = lineWidth > 0 ? lineWidth : from.getWidth() + (to.getWidth() - from.getWidth()) * positionOffset;
        canvas.drawRect(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight(), paint);
    }
}
