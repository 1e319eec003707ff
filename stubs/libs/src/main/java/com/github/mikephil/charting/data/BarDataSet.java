package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x's BarDataSet, used because no registry serves that version
 * here. The bars and their colours (used in turn, one per bar); the label is not drawn.
 */
public class BarDataSet {

    private final List<BarEntry> entries;
    private int[] colors = {0xFF2196F3};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
