// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): four values per bar (left, top, right, bottom) in value space.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected boolean inverted;
    protected float barWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public int size() {
        return buffer.length;
    }

    public void feed(IBarDataSet dataSet) {
        int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseX), buffer.length / 4);
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            // Stacked entries get one rectangle from their total y, unlike MPAndroidChart, which
            // feeds a separate rectangle for each stack value.
            float y = e.getY() * phaseY;
            float high = Math.max(y, 0f);
            float low = Math.min(y, 0f);
            buffer[i * 4] = e.getX() - barWidth / 2f;
            buffer[i * 4 + 1] = inverted ? low : high;
            buffer[i * 4 + 2] = e.getX() + barWidth / 2f;
            buffer[i * 4 + 3] = inverted ? high : low;
        }
    }
}
