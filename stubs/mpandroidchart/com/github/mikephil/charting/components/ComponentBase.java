// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setTextColor(int color) { this.textColor = color; }

    public void setTextSize(float size) { this.textSize = size; }
}
