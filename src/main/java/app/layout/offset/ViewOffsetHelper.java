package app.layout.offset;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public int offsetTop;
    public int offsetLeft;

    public final View view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view so that it sits at its layout position plus the stored offsets
    public void applyOffsets() {
        // The argument is the stored offset minus the view's current shift from its layout top.
        // For example, offsetTop 30, top 110 and layoutTop 100 give 20.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

}
