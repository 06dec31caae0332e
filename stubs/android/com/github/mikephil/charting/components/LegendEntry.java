package com.github.mikephil.charting.components;

/**
 * Stand-in for the MPAndroidChart library (not served by any registry): one item of a legend: a
 * coloured form and its label.
 */
public class LegendEntry {
    public String label;
    public Legend.LegendForm form = Legend.LegendForm.SQUARE;
    public int formColor;
}
