package com.github.mikephil.charting.data;

import java.util.List;

/** Stands in for MPAndroidChart's LineDataSet (not served by a registry): the points of one line. */
public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF1565C0;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
