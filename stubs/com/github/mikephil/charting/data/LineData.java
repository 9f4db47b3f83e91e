// Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart is not served):
// the data sets a LineChart draws, with their common bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public List<LineDataSet> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public void addDataSet(LineDataSet set) { dataSets.add(set); }

    public LineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    public LineDataSet getDataSetByLabel(String label, boolean ignorecase) {
        for (LineDataSet set : dataSets) {
            if (ignorecase ? set.getLabel().equalsIgnoreCase(label) : set.getLabel().equals(label)) return set;
        }
        return null;
    }

    /** The data set labelled [label], as the app's chart code asks for it. */
    public LineDataSet getDataSet(String label) { return getDataSetByLabel(label, false); }

    public int getIndexOfDataSet(LineDataSet set) { return dataSets.indexOf(set); }

    public void clearValues() {
        for (LineDataSet set : dataSets) set.clear();
    }

    public float getXMin() { return bound(true, true); }

    public float getXMax() { return bound(true, false); }

    public float getYMin() { return bound(false, true); }

    public float getYMax() { return bound(false, false); }

    private float bound(boolean x, boolean min) {
        float result = Float.NaN;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getValues()) {
                float v = x ? e.getX() : e.getY();
                if (Float.isNaN(result) || (min ? v < result : v > result)) result = v;
            }
        }
        // With no entries this gives 0, while the library reports its starting bounds
        // (Float.MAX_VALUE for minimums, -Float.MAX_VALUE for maximums); here bounds are also
        // recomputed on each call, not cached.
        return Float.isNaN(result) ? 0f : result;
    }
}
