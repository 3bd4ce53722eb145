// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): maps values to pixels in the content area and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** xMin..xMin+xRange is the visible x window, yMin..yMin+yRange the y range. */
    public void prepare(float xMin, float xRange, float yMin, float yRange, boolean inverted) {
        this.xMin = xMin;
        // A zero or negative range becomes 1 here, while the library sets the scale to 0 when the
        // range is zero.
        this.xRange = xRange <= 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0f ? 1f : yRange;
        this.inverted = inverted;
    }

    public float xToPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float yToPixel(float y) {
        RectF c = mViewPortHandler.getContentRect();
        float share = (y - yMin) / yRange;
        return inverted ? c.top + share * c.height() : c.bottom - share * c.height();
    }

    public float pixelToX(float px) {
        RectF c = mViewPortHandler.getContentRect();
        return c.width() <= 0f ? xMin : xMin + (px - c.left) / c.width() * xRange;
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.left = xToPixel(r.left);
        r.right = xToPixel(r.right);
        float top = yToPixel(r.top);
        float bottom = yToPixel(r.bottom);
        r.top = Math.min(top, bottom);
        r.bottom = Math.max(top, bottom);
    }
}
