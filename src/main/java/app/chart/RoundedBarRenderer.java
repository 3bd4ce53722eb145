package app.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import l4.f_2;
import l4.g_2;
import l4.h_2;

/**
 * Bar renderer that draws bars, bar shadows and bar borders with rounded corners.
 */
public final class RoundedBarRenderer extends k4.b_2 {
    /**
     * One radius is used for both corner radii of shadows, bars and borders alike.
     */
    public final float radius;
    public final RectF tempRect = new RectF();

    public RoundedBarRenderer(f4.a_2 chart, y3.a_2 animator, h_2 viewPortHandler, float radius) {
        super(chart, animator, viewPortHandler);
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.radius = radius;
    }

    @Override
    public void F(Canvas canvas, g4.a_2 dataSet, int index) {
        if (canvas == null) {
            return;
        }
        // The transformer is chosen by the data set's i0() value, so every rectangle below is
        // mapped with that data set's transformation.
        f_2 transformer = this.h.d(dataSet.i0());
        this.l.setColor(dataSet.C());
        this.l.setStrokeWidth(g_2.d(dataSet.P()));
        // A border is stroked only when P() is positive. The stroke width above is derived from
        // the same value.
        int drawBorder = dataSet.P() > 0.0f ? 1 : 0;
        if (this.h.b()) {
            this.k.setColor(dataSet.f());
            float barWidth = this.h.getBarData().j;
            float halfBarWidth = barWidth / 2.0f;
            // With a factor of 1.0 this equals l0() itself; for example, 5 entries give min(5, 5)
            // = 5.
            int entryCount = Math.min((int) Math.ceil(dataSet.l0() * 1.0f), dataSet.l0());
            for (int i = 0; i < entryCount; i++) {
                float x = ((c4.c_2) dataSet.u0(i)).p;
                // The shared tempRect is reused for every shadow. Only left and right are set
                // here; top and bottom come from the content rectangle further down.
                RectF shadowRect = this.tempRect;
                shadowRect.left = x - halfBarWidth;
                shadowRect.right = x + halfBarWidth;
                transformer.m(shadowRect);
                // A shadow is drawn only if its mapped right edge passes f(). The loop ends at the
                // first one whose left edge fails g(), so no later entry gets a shadow.
                if (((h_2) this.b).f(this.tempRect.right)) {
                    if (!((h_2) this.b).g(this.tempRect.left)) {
                        break;
                    }
                    RectF barShadowRect = this.tempRect;
                    RectF contentRect = ((h_2) this.b).b;
                    // Shadows always span the full height of the content rectangle, whatever the
                    // bar's value.
                    barShadowRect.top = contentRect.top;
                    barShadowRect.bottom = contentRect.bottom;
                    float shadowRadius = this.radius;
                    canvas.drawRoundRect(barShadowRect, shadowRadius, shadowRadius, this.k);
                }
            }
        }
        // Each data set has its own buffer, picked by index. c, d, f and g are reset on every call
        // before b() fills it.
        z3.a_2 barBuffer = this.j[index];
        barBuffer.c = 1.0f;
        barBuffer.d = 1.0f;
        barBuffer.f = this.h.a(dataSet.i0());
        barBuffer.g = this.h.getBarData().j;
        barBuffer.b(dataSet);
        // The buffer values are mapped in place into pixel coordinates, so everything read below
        // is already in screen space.
        transformer.j(barBuffer.b);
        // With a single color the paint is set once here. Otherwise it is set per bar inside the
        // loop.
        boolean singleColor = dataSet.y().size() == 1;
        if (singleColor) {
            this.d_5.setColor(dataSet.o0());
        }
        // The buffer holds four values per bar: left, top, right, bottom.
        int position = 0;
        while (true) {
            float[] values = barBuffer.b;
            if (position >= values.length) {
                return;
            }
            // A bar is skipped when its right edge fails f(). Drawing stops altogether at the
            // first bar whose left edge fails g().
            if (((h_2) this.b).f(values[position + 2])) {
                if (!((h_2) this.b).g(barBuffer.b[position])) {
                    return;
                }
                if (!singleColor) {
                    // position / 4 is the bar index; for example, position 8 is bar 2.
                    this.d_5.setColor(dataSet.H0(position / 4));
                }
                if (dataSet.d0() != null) {
                    j4.a_2 gradientColor = dataSet.d0();
                    Paint paint = this.d_5;
                    float[] gradientValues = barBuffer.b;
                    // The gradient runs vertically along the bar's left edge, from its bottom
                    // value to its top value.
                    float startX = gradientValues[position];
                    float startY = gradientValues[position + 3];
                    float endX = gradientValues[position];
                    float endY = gradientValues[position + 1];
                    Objects.requireNonNull(gradientColor);
                    Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                    paint.setShader(new LinearGradient(startX, startY, endX, endY, 0, 0, tileMode));
                }
                if (dataSet.N() != null) {
                    Paint gradientPaint = this.d_5;
                    float[] gradientsValues = barBuffer.b;
                    float gradientStartX = gradientsValues[position];
                    float gradientStartY = gradientsValues[position + 3];
                    float gradientEndX = gradientsValues[position];
                    float gradientEndY = gradientsValues[position + 1];
                    int barIndex = position / 4;
                    Objects.requireNonNull(dataSet.x0(barIndex));
                    Objects.requireNonNull(dataSet.x0(barIndex));
                    Shader.TileMode gradientTileMode = Shader.TileMode.MIRROR;
                    gradientPaint.setShader(new LinearGradient(gradientStartX, gradientStartY, gradientEndX, gradientEndY, 0, 0, gradientTileMode));
                }
                float[] barValues = barBuffer.b;
                RectF barRect = new RectF(barValues[position], barValues[position + 1], barValues[position + 2], barValues[position + 3]);
                float barRadius = this.radius;
                canvas.drawRoundRect(barRect, barRadius, barRadius, this.d_5);
                // The border is drawn after the fill, so the stroke sits on top with the same
                // corner radius.
                if (drawBorder != 0) {
                    float[] borderValues = barBuffer.b;
                    RectF borderRect = new RectF(borderValues[position], borderValues[position + 1], borderValues[position + 2], borderValues[position + 3]);
                    float borderRadius = this.radius;
                    canvas.drawRoundRect(borderRect, borderRadius, borderRadius, this.l);
                }
            }
            position += 4;
        }
    }
}
