// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private IValueFormatter valueFormatter;
    private int valueTextColor;
    private float valueTextSize;

    public BaseDataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
    }



    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    @Override
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public void setValueFormatter(IValueFormatter f) { this.valueFormatter = f; }

    @Override
    public void setValueTextColor(int color) { this.valueTextColor = color; }

    /**
     * Stored as given; MPAndroidChart converts the size from dp to pixels here.
     */
    @Override
    public void setValueTextSize(float size) { this.valueTextSize = size; }
}
