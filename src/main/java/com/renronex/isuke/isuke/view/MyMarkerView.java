/*
 * A chart marker that shows a bubble label over the highlighted point. The constructor picks a
 * unit suffix from the type code. refreshContent then builds the label from the content prefix,
 * the value and that unit. When isShow is set, it also stretches a vertical line to the chart's
 * height and tints the bubble by the value's band. getOffset anchors the view centred above the
 * point. The sign of the type changes only spacing and colouring: negative codes drop the space
 * after the prefix and, apart from -7, get no bubble tint.
 */
package com.renronex.isuke.isuke.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    /**
     * Label inside the bubble; its text is rewritten on every highlight.
     */
    private final TextView tvContent;
    /**
     * Vertical line whose height is matched to the chart when isShow is true.
     */
    private final View viewLin;
    private final BubbleLayout tvLayout;

    /**
     * Suffix appended after the value; set once in the constructor from the type.
     */
    private String unit;
    private final boolean isShow;
    /**
     * Type code with a sign. The magnitude selects the unit and colour bands. A negative value
     * removes the spacing after the prefix and skips most tinting.
     */
    private final int type;
    private String content;

    /**
     * The view is inflated with the application context from BaseApplication, not with the context
     * argument.
     */
    public MyMarkerView(Context context, int layoutResource, String content, boolean isShow, int type) {
        super(BaseApplication.getmContext(), layoutResource);
        tvContent = findViewById(R.id.tvContent);
        viewLin = findViewById(R.id.viewLin);
        tvLayout = findViewById(R.id.tvLayout);
        this.content = content;
        this.isShow = isShow;
        this.type = type;
        // Each code and its negative share a unit, except 6 and 8, which have no negative case.
        // Codes 4, 7 and 8 show no unit.
        switch (type) {
            case 2:
            case -2:   //心率
                unit = "次/分钟";
                break;
            case 1:
            case -1:   //血氧
                unit = "%";
                break;
            case 5:
            case -5:   //体温
                unit = "℃";
                break;
            case 3:
            case -3:   //呼吸率
                unit = "次/分钟";
                break;

            case 4:
            case -4:
            case 7:
            case -7:
            case 8:
                unit = "";
                break;
            case 6:   //心率变异性
                unit = "ms";
                break;
        }

        // When the prefix carries the no-data text, the bubble is hidden for the whole life of
        // this marker.
        if (content.contains("暂无数据")) {
            tvLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries show only their high value, with no decimals and no prefix or unit.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // Temperature keeps the raw float, so 36.5 prints as 36.5 rather than being rounded
            // like the other types.
            if (type == 5 || type == -5) {
                if (type == -5) {
                    tvContent.setText(content + e.getY() + unit);
                } else {
                    tvContent.setText(content + "  " + e.getY() + unit);
                }
            } else if (type == 7 || type == -7 || type == 8) {
                tvContent.setText(content);
            } else {
                // Example: prefix "HR", value 72 and type 2 give "HR 72次/分钟", while type -2 gives
                // "HR72次/分钟".
                if (type < 0) {
                    tvContent.setText(content + Utils.formatNumber(e.getY(), 0, true) + unit);
                } else {
                    tvContent.setText(content + " " + Utils.formatNumber(e.getY(), 0, true) + unit);
                }
            }
        }
        if (isShow) {
            // The line's layout params are cast to this view's LayoutParams type and given the
            // chart's current pixel height. This lets the line reach from the bubble down the full
            // chart.
            LayoutParams layoutParams = (LayoutParams) viewLin.getLayoutParams();
            layoutParams.height = getChartView().getHeight();
            viewLin.setLayoutParams(layoutParams);

            // Each band is an independent if, not an else-if, so when two bands overlap the later
            // one decides the colour. Negative types other than -7 keep whatever colour the bubble
            // already has.
            switch (type) {
                case 2:   //心率
                    if (e.getY() >= 50 && e.getY() <= 100) {
                        tvLayout.setBubbleColor(Color.parseColor("#1CD495"));
                    }
                    if (e.getY() >= 40 && e.getY() <= 49) {
                        tvLayout.setBubbleColor(Color.parseColor("#FE9307"));
                    }
                    if (e.getY() < 40) {
                        tvLayout.setBubbleColor(Color.parseColor("#FF6E6E"));
                    }
                    // Above 100 the colour becomes orange up to 130 and red beyond, mirroring the
                    // low side.
                    if (e.getY() >= 101 && e.getY() <= 130) {
                        tvLayout.setBubbleColor(Color.parseColor("#FE9307"));
                    }
                    if (e.getY() > 130) {
                        tvLayout.setBubbleColor(Color.parseColor("#FF6E6E"));
                    }
                    break;
                case 1:   //血氧
                    // Oxygen bands: 95–100 is green, 90–94 is orange and below 90 is red.
                    if (e.getY() <= 100 && e.getY() >= 95) {
                        tvLayout.setBubbleColor(Color.parseColor("#FF1CD495"));
                    }
                    if (e.getY() <= 94 && e.getY() >= 90) {
                        tvLayout.setBubbleColor(Color.parseColor("#FFFE9307"));
                    }
                    if (e.getY() < 90) {
                        tvLayout.setBubbleColor(Color.parseColor("#FFFF6E6E"));
                    }
                    break;
                case 5:   //体温
                    if (e.getY() < 36) {
                        tvLayout.setBubbleColor(Color.parseColor("#FE9307"));
                    }
                    if (e.getY() >= 36 && e.getY() <= 37) {
                        tvLayout.setBubbleColor(Color.parseColor("#1CD495"));
                    }
                    if (e.getY() > 37 && e.getY() <= 38) {
                        tvLayout.setBubbleColor(Color.parseColor("#FE9307"));
                    }
                    if (e.getY() > 38 && e.getY() <= 40) {
                        tvLayout.setBubbleColor(Color.parseColor("#FF6E6E"));
                    }
                    if (e.getY() > 40) {
                        tvLayout.setBubbleColor(Color.parseColor("#C11F1F"));
                    }
                    break;
                case 3:  //呼吸率
                    if (e.getY() < 5) {
                        tvLayout.setBubbleColor(Color.parseColor("#FFF95757"));
                    }
                    if (e.getY() >= 5 && e.getY() <= 10) {
                        tvLayout.setBubbleColor(Color.parseColor("#FFFE9307"));
                    }
                    // A value of exactly 10 first matches the 5–10 orange band, then this band, so
                    // it ends up green.
                    if (e.getY() >= 10 && e.getY() <= 22) {
                        tvLayout.setBubbleColor(Color.parseColor("#1CD495"));
                    }
                    if (e.getY() > 22 && e.getY() <= 30) {
                        tvLayout.setBubbleColor(Color.parseColor("#FFFE9307"));
                    }
                    if (e.getY() > 30) {
                        tvLayout.setBubbleColor(Color.parseColor("#FFFF6E6E"));
                    }
                    break;
                case 6:   //心率变异性
                    // The order is reversed from heart rate: higher values are green, 50–101 is
                    // orange and below 50 is red.
                    if (e.getY() > 101) {
                        tvLayout.setBubbleColor(Color.parseColor("#1CD495"));
                    }
                    if (e.getY() >= 50 && e.getY() <= 101) {
                        tvLayout.setBubbleColor(Color.parseColor("#FE9307"));
                    }
                    if (e.getY() < 50) {
                        tvLayout.setBubbleColor(Color.parseColor("#FF6E6E"));
                    }
                    break;
                case 4:
                    // Zero matches none of these bands because the first test is strictly greater
                    // than 0.
                    if (e.getY() > 0 && e.getY() < 20) {
                        tvLayout.setBubbleColor(Color.parseColor("#1CD495"));
                    }
                    if (e.getY() >= 20 && e.getY() <= 69) {
                        tvLayout.setBubbleColor(Color.parseColor("#FE9307"));
                    }
                    if (e.getY() >= 70 && e.getY() <= 95) {
                        tvLayout.setBubbleColor(Color.parseColor("#FF6E6E"));
                    }
                    if (e.getY() > 95) {
                        tvLayout.setBubbleColor(Color.parseColor("#C11F1F"));
                    }
                    break;
                case -7:
                    tvLayout.setBubbleColor(Color.parseColor("#2FE3B7"));
                    break;

                case 7:
                    tvLayout.setBubbleColor(Color.parseColor("#9185F6"));
                    break;
                case 8:
                    tvLayout.setBubbleColor(Color.parseColor("#9BA1C1"));
                    break;

            }
        }
        // The base class measures and lays out the marker, so it runs after the text is set to
        // size the bubble to the new label.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width centres the marker horizontally on the point, and a negative full
        // height lifts it so its bottom edge sits at the point. An odd width loses half a pixel to
        // integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
