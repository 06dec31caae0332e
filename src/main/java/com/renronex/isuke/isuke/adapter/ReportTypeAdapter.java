package com.renronex.isuke.isuke.adapter;

/**
 * The report types of the data tab's type picker: text rows as the period menu shows them.
 */
public class ReportTypeAdapter extends ReportMenuAdapter {

    public ReportTypeAdapter(String[] items) {
        super(items);
    }
}
