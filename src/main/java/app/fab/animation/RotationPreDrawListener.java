package app.fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final d_2 fab;

    public RotationPreDrawListener(d_2 sub) {
        fab = sub;
    }

    /**
     * Runs before every frame and calls fab.v() only when the rotation of w differs from the last
     * value kept in p.
     */
    @Override
    public boolean onPreDraw() {
        final float rotation = fab.w.getRotation();
        if ( fab.p != rotation ) {
            fab.p = rotation;
            fab.v();
        }
        // Returning true lets the frame draw.
        return true;
    }
}
