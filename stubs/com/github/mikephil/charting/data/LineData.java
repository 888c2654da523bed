package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** Stands in for MPAndroidChart's LineData (not served by a registry): the lines of a chart. */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        // Fixed-size list; the library's LineData can add data sets.
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
