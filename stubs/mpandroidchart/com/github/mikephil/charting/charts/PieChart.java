// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/**
 * The setters only store fields that nothing draws; setCenterTextSize keeps the raw size, while
 * MPAndroidChart converts dp to pixels.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private CharSequence centerText = "";
    private float centerTextSize;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int transparentCircleAlpha = 100;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCenterText(CharSequence text) { this.centerText = text == null ? "" : text; }

    public void setCenterTextSize(float size) { this.centerTextSize = size; }

    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }

    public void setHoleRadius(float percent) { this.holeRadius = percent; }

    public void setTransparentCircleAlpha(int alpha) { this.transparentCircleAlpha = alpha; }
}
