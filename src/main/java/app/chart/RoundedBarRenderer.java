package app.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that draws bars, bar shadows and bar borders with rounded corners.
 */
public final class RoundedBarRenderer extends BarChartRenderer {
    /**
     * One radius is used for both corner radii of shadows, bars and borders alike.
     */
    public final float radius;
    public final RectF tempRect = new RectF();

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float radius) {
        super(chart, animator, viewPortHandler);
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.radius = radius;
    }

    @Override
    public void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        if (canvas == null) {
            return;
        }
        // The transformer is chosen by the data set's axis dependency, so every rectangle below is
        // mapped with that data set's transformation.
        Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        // A border is stroked only when the bar border width is positive. The stroke width above
        // is derived from the same value.
        int drawBorder = dataSet.getBarBorderWidth() > 0.0f ? 1 : 0;
        if (this.mChart.isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidth = this.mChart.getBarData().getBarWidth();
            float halfBarWidth = barWidth / 2.0f;
            // With a factor of 1.0 this equals getEntryCount() itself; for example, 5 entries give
            // min(5, 5) = 5.
            int entryCount = Math.min((int) Math.ceil(dataSet.getEntryCount() * 1.0f), dataSet.getEntryCount());
            for (int i = 0; i < entryCount; i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                // The shared tempRect is reused for every shadow. Only left and right are set
                // here; top and bottom come from the content rectangle further down.
                RectF shadowRect = this.tempRect;
                shadowRect.left = x - halfBarWidth;
                shadowRect.right = x + halfBarWidth;
                transformer.rectValueToPixel(shadowRect);
                // A shadow is drawn only if its mapped right edge passes isInBoundsLeft(). The loop
                // ends at the first one whose left edge fails isInBoundsRight(), so no later entry
                // gets a shadow.
                if (this.mViewPortHandler.isInBoundsLeft(this.tempRect.right)) {
                    if (!this.mViewPortHandler.isInBoundsRight(this.tempRect.left)) {
                        break;
                    }
                    RectF barShadowRect = this.tempRect;
                    RectF contentRect = this.mViewPortHandler.getContentRect();
                    // Shadows always span the full height of the content rectangle, whatever the
                    // bar's value.
                    barShadowRect.top = contentRect.top;
                    barShadowRect.bottom = contentRect.bottom;
                    float shadowRadius = this.radius;
                    canvas.drawRoundRect(barShadowRect, shadowRadius, shadowRadius, this.mShadowPaint);
                }
            }
        }
        // Each data set has its own buffer, picked by index. Phases, inversion and bar width are
        // set on every call before feed() fills it.
        BarBuffer barBuffer = this.mBarBuffers[index];
        barBuffer.setPhases(1.0f, 1.0f);
        barBuffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        barBuffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        barBuffer.feed(dataSet);
        // The buffer values are mapped in place into pixel coordinates, so everything read below
        // is already in screen space.
        transformer.pointValuesToPixel(barBuffer.buffer);
        // With a single color the paint is set once here. Otherwise it is set per bar inside the
        // loop.
        boolean singleColor = dataSet.getColors().size() == 1;
        if (singleColor) {
            this.mRenderPaint.setColor(dataSet.getColor());
        }
        // The buffer holds four values per bar: left, top, right, bottom.
        int position = 0;
        while (true) {
            float[] values = barBuffer.buffer;
            if (position >= values.length) {
                return;
            }
            // A bar is skipped when its right edge fails isInBoundsLeft(). Drawing stops
            // altogether at the first bar whose left edge fails isInBoundsRight().
            if (this.mViewPortHandler.isInBoundsLeft(values[position + 2])) {
                if (!this.mViewPortHandler.isInBoundsRight(barBuffer.buffer[position])) {
                    return;
                }
                if (!singleColor) {
                    // position / 4 is the bar index; for example, position 8 is bar 2.
                    this.mRenderPaint.setColor(dataSet.getColor(position / 4));
                }
                if (dataSet.getGradientColor() != null) {
                    GradientColor gradientColor = dataSet.getGradientColor();
                    Paint paint = this.mRenderPaint;
                    float[] gradientValues = barBuffer.buffer;
                    // The gradient runs vertically along the bar's left edge, from its bottom
                    // value to its top value.
                    float startX = gradientValues[position];
                    float startY = gradientValues[position + 3];
                    float endX = gradientValues[position];
                    float endY = gradientValues[position + 1];
                    Objects.requireNonNull(gradientColor);
                    Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                    paint.setShader(new LinearGradient(startX, startY, endX, endY, gradientColor.getStartColor(), gradientColor.getEndColor(), tileMode));
                }
                if (dataSet.getGradientColors() != null) {
                    Paint gradientPaint = this.mRenderPaint;
                    float[] gradientsValues = barBuffer.buffer;
                    float gradientStartX = gradientsValues[position];
                    float gradientStartY = gradientsValues[position + 3];
                    float gradientEndX = gradientsValues[position];
                    float gradientEndY = gradientsValues[position + 1];
                    int barIndex = position / 4;
                    Objects.requireNonNull(dataSet.getGradientColor(barIndex));
                    Objects.requireNonNull(dataSet.getGradientColor(barIndex));
                    Shader.TileMode gradientTileMode = Shader.TileMode.MIRROR;
                    gradientPaint.setShader(new LinearGradient(gradientStartX, gradientStartY, gradientEndX, gradientEndY, dataSet.getGradientColor(barIndex).getStartColor(), dataSet.getGradientColor(barIndex).getEndColor(), gradientTileMode));
                }
                float[] barValues = barBuffer.buffer;
                RectF barRect = new RectF(barValues[position], barValues[position + 1], barValues[position + 2], barValues[position + 3]);
                float barRadius = this.radius;
                canvas.drawRoundRect(barRect, barRadius, barRadius, this.mRenderPaint);
                // The border is drawn after the fill, so the stroke sits on top with the same
                // corner radius.
                if (drawBorder != 0) {
                    float[] borderValues = barBuffer.buffer;
                    RectF borderRect = new RectF(borderValues[position], borderValues[position + 1], borderValues[position + 2], borderValues[position + 3]);
                    float borderRadius = this.radius;
                    canvas.drawRoundRect(borderRect, borderRadius, borderRadius, this.mBarBorderPaint);
                }
            }
            position += 4;
        }
    }
}
