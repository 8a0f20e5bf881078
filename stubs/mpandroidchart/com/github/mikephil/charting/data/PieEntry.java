// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.data;

/** The value is kept as y; the optional object is attached as data, not as a label. */
public class PieEntry extends Entry {
    private final Object data;

    public PieEntry(float value) { this(value, null); }

    public PieEntry(float value, Object data) {
        super(0f, value);
        this.data = data;
    }

    public Object getData() { return data; }
}
