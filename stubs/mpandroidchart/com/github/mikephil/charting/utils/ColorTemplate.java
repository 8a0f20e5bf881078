// Stand-in for MPAndroidChart (not served here), with only the members the app calls.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    private ColorTemplate() { }

    /** Opaque color from a hex string "RRGGBB", with or without a leading '#'. */
    public static int rgb(String hex) {
        return 0xFF000000 | (int) Long.parseLong(hex.replace("#", ""), 16);
    }
}
