package com.github.mikephil.charting.data;

import java.util.List;

/** Stands in for MPAndroidChart's LineDataSet (not served by a registry): the points of one line. */
public class LineDataSet {
    private final List<Entry> entries;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped; the library keeps it for getLabel.
        this.entries = entries;
    }

    public List<Entry> getValues() {
        return entries;
    }
}
