// Stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart is not served):
// the entries of one line, ordered by x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF2196F3;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() { return label; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public List<Entry> getValues() { return entries; }

    public void setValues(List<Entry> values) {
        entries.clear();
        for (Entry e : values) addEntry(e);
    }

    public int getEntryCount() { return entries.size(); }

    public Entry getEntryForIndex(int index) { return entries.get(index); }

    /** Adds [entry] in x order. */
    public boolean addEntry(Entry entry) {
        // The library's addEntry appends at the end; this one steps back past entries of greater
        // x, so equal x values keep their arrival order.
        int i = entries.size();
        while (i > 0 && entries.get(i - 1).getX() > entry.getX()) i--;
        entries.add(i, entry);
        return true;
    }

    public boolean removeFirst() {
        if (entries.isEmpty()) return false;
        entries.remove(0);
        return true;
    }

    public void clear() { entries.clear(); }
}
