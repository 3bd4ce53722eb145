// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): an x/y chart: axes, visible x window, dragging and tapping an entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mTransformer = new Transformer(mViewPortHandler);
    protected boolean mDragEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewXMin = Float.NaN;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Both axes share this one transformer, which is built from the left axis only, whereas
     * MPAndroidChart keeps a separate transformer for each axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    /**
     * Always false, unlike MPAndroidChart, which returns the inverted flag of the given axis.
     */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Pinch zoom, double-tap zoom and the grid background are only stored, because this stub has
     * no zooming and draws no grid background.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** At most this many x units are in view at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that x is the left edge of the view. */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        invalidate();
    }

    /** Space added left and right of the data on the x axis. */
    protected float getXSpace() {
        return 0f;
    }

    @Override
    protected float getBottomRoom() {
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() + mXAxis.getYOffset() : 0f;
        return mExtraBottom + labels;
    }

    protected void prepareTransformer() {
        mXAxis.calculate(mData.getXMin() - getXSpace(), mData.getXMax() + getXSpace());
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float visible = Math.min(range, mVisibleXRangeMaximum);
        float left = Float.isNaN(mViewXMin) ? mXAxis.mAxisMinimum : mViewXMin;
        mViewXMin = Math.max(mXAxis.mAxisMinimum, Math.min(left, mXAxis.mAxisMaximum - visible));
        float yMax = mData.getYMax();
        float yMin = Math.min(0f, mData.getYMin());
        mAxisLeft.calculate(yMin, yMax + Math.max(yMax - yMin, 1f) * 0.1f);
        mTransformer.prepare(mViewXMin, visible, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, isInverted(YAxis.AxisDependency.LEFT));
    }

    /**
     * Draws no grid, axis lines, y labels, legend or description, all of which MPAndroidChart
     * draws by default; the right axis is never calculated here.
     */
    @Override
    protected void drawChart(Canvas canvas) {
        prepareTransformer();
        drawData(canvas);
        drawValues(canvas);
        drawXLabels(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawValues(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mTransformer.xToPixel(e.getX());
                if (x < content.left || x > content.right) {
                    continue;
                }
                ValueFormatter formatter = set.getValueFormatter();
                String text = formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                canvas.drawText(text, x, mTransformer.yToPixel(e.getY()) - mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float step = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        float value = (float) Math.ceil(mXAxis.mAxisMinimum / step) * step;
        for (int n = 0; n < 1000 && value <= mXAxis.mAxisMaximum; n++, value += step) {
            float x = mTransformer.xToPixel(value + shift);
            if (x < content.left - 1f || x > content.right + 1f) {
                continue;
            }
            ValueFormatter formatter = mXAxis.getValueFormatter();
            String text = formatter != null ? formatter.getAxisLabel(value, mXAxis) : String.valueOf(value);
            canvas.drawText(text, x, content.bottom + mXAxis.getYOffset() + mXAxis.getTextSize(), mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastX = mDownX;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging && mDragEnabled) {
                    mViewXMin += mTransformer.pixelToX(mLastX) - mTransformer.pixelToX(event.getX());
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    selectEntryAt(event.getX());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Tells the listener about the entry nearest to the tapped x, if it lies within half a unit. */
    private void selectEntryAt(float px) {
        // Takes the entry nearest in x within half an x unit and draws no highlight, whereas
        // MPAndroidChart finds the entry through its highlighter and marks it on the chart.
        if (mSelectionListener == null) {
            return;
        }
        float x = mTransformer.pixelToX(px);
        Entry nearest = null;
        int nearestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - x) <= 0.5f && (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x))) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        }
    }
}
