/*
 * Lays out a CoordinatorLayout child and then shifts it vertically by an offset kept in a
 * ViewOffsetHelper, reapplying that offset on every layout pass. The helper is created on the
 * first pass. Offsets set before then wait in tempTopBottomOffset until the end of that pass.
 */
package app.layout.offset;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper viewOffsetHelper;
    // Offset requested before the helper exists; applied on the next layout
    public int tempTopBottomOffset;

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }

        ViewOffsetHelper helper = this.viewOffsetHelper;
        // The fresh layout position becomes the base that applyOffsets measures from, so the
        // offset is applied relative to the new layout rather than stacked onto the old shift.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        this.viewOffsetHelper.applyOffsets();
        int pendingOffset = this.tempTopBottomOffset;
        // A pending 0 counts as none; a nonzero value is applied once and then cleared.
        if (pendingOffset != 0) {
            helper = this.viewOffsetHelper;
            if (helper.offsetTop != pendingOffset) {
                helper.offsetTop = pendingOffset;
                helper.applyOffsets();
            }

            this.tempTopBottomOffset = 0;
        }

        return true;
    }

    public int getTopAndBottomOffset() {
        ViewOffsetHelper helper = this.viewOffsetHelper;
        return helper != null ? helper.offsetTop : 0;
    }

    /**
     * Returns true only when a helper exists and the offset changed. Before the first layout the
     * value is stored, the last call wins, and false is returned.
     */
    public boolean setTopAndBottomOffset(int offset) {
        ViewOffsetHelper helper = this.viewOffsetHelper;
        if (helper != null) {
            boolean changed = false;
            if (helper.offsetTop != offset) {
                helper.offsetTop = offset;
                helper.applyOffsets();
                changed = true;
            }
            return changed;
        } else {
            this.tempTopBottomOffset = offset;
            return false;
        }
    }

    public ViewOffsetBehavior() {
        this.tempTopBottomOffset = 0;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tempTopBottomOffset = 0;
    }
}
