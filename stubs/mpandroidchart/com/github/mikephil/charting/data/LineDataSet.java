// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> implements ILineDataSet {
    private int circleColor;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setCircleColor(int color) { this.circleColor = color; }

    public void setCircleRadius(float radius) { this.circleRadius = radius; }

    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }

    /**
     * Stored unchanged; MPAndroidChart caps the width at 10 and converts it from dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
}
