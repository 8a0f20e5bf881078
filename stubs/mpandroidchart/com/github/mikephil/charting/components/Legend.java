// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { DEFAULT, CIRCLE, LINE }

    public enum LegendPosition { BELOW_CHART_LEFT, LEFT_OF_CHART }

    private LegendEntry[] customEntries = new LegendEntry[0];
    private LegendForm form = LegendForm.DEFAULT;
    private LegendPosition position;
    private boolean drawInside;

    /**
     * Stored only; MPAndroidChart also flags the legend as custom, replacing its computed entries.
     */
    public void setCustom(LegendEntry[] entries) { this.customEntries = entries; }

    public void setForm(LegendForm form) { this.form = form; }

    public void setPosition(LegendPosition position) { this.position = position; }

    public void setDrawInside(boolean enabled) { this.drawInside = enabled; }
}
