package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): the legend: the given
 * entries, or one per labelled data set (one per stack part for stacked bars), set out in a row
 * or a column at the bottom of the chart or of its data area.
 */
public class Legend extends ComponentBase {

    /** The shape drawn before a label. */
    public enum LegendForm {
        SQUARE
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER
    }

    /** The legend goes below the data. */
    public enum LegendVerticalAlignment {
        BOTTOM
    }

    /** Entries follow each other from left to right. */
    public enum LegendDirection {
        LEFT_TO_RIGHT
    }

    private List<LegendEntry> custom;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private boolean drawInside;
    private float yEntrySpace;
    private final float formSize = Utils.convertDpToPixel(8f);

    public void setCustom(List<LegendEntry> entries) {
        custom = entries;
    }

    /** The entries to draw for this data. */
    public List<LegendEntry> getEntries(ChartData<?> data) {
        if (custom != null) {
            return custom;
        }
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<?> set : data.getDataSets()) {
            String[] stackLabels = set instanceof BarDataSet ? ((BarDataSet) set).getStackLabels() : new String[0];
            for (int i = 0; i < stackLabels.length; i++) {
                entries.add(entry(stackLabels[i], set.getColor(i)));
            }
            if (stackLabels.length == 0 && set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(entry(set.getLabel(), set.getColor()));
            }
        }
        return entries;
    }

    private static LegendEntry entry(String label, int color) {
        LegendEntry entry = new LegendEntry();
        entry.label = label;
        entry.formColor = color;
        return entry;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    /** The only place offered is the bottom, where the legend always goes. */
    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    /** The only direction offered is left to right, the one always used. */
    public void setDirection(LegendDirection direction) {
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = Utils.convertDpToPixel(space);
    }

    public float getFormSize() {
        return formSize;
    }

    /** Labels are short here; a row that runs out of room is cut at the chart's edge. */
    public void setWordWrapEnabled(boolean enabled) {
    }
}
