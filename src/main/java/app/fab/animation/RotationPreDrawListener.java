package app.fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl fab;

    public RotationPreDrawListener(FloatingActionButtonImpl sub) {
        fab = sub;
    }

    /**
     * Runs before every frame and calls fab.updateFromViewRotation() only when the rotation of the
     * button's view differs from the last value kept in fab.rotation.
     */
    @Override
    public boolean onPreDraw() {
        final float rotation = fab.view.getRotation();
        if ( fab.rotation != rotation ) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the frame draw.
        return true;
    }
}
