// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): a bar gradient; the app sets none, so data sets return null for it.
package com.github.mikephil.charting.model;

public class GradientColor {
    private int startColor;
    private int endColor;

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
