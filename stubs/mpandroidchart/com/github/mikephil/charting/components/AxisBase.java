// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int axisLineColor;
    private float axisLineWidth = 1f;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private float spaceMax;

    public void setValueFormatter(IAxisValueFormatter f) { this.valueFormatter = f; }

    public void setAxisLineColor(int color) { this.axisLineColor = color; }

    public void setAxisLineWidth(float width) { this.axisLineWidth = width; }

    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }

    /**
     * Unlike MPAndroidChart, which also turns granularity on here, this stub leaves
     * granularityEnabled unchanged until setGranularityEnabled is called.
     */
    public void setGranularity(float granularity) { this.granularity = granularity; }

    public void setGranularityEnabled(boolean enabled) { this.granularityEnabled = enabled; }

    public void setSpaceMax(float space) { this.spaceMax = space; }
}
