package app.dismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import k0.w_2;

import l0.d_2;

public class SwipeDismissAction implements d_2 {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
    }

    @Override
    public boolean a(View view, d_2.a_2 args) {
        if (this.swipeBehavior.s(view)) {
            boolean isRTL = w_2.e_2.d(view) == 1;
            int direction = this.swipeBehavior.c;
            boolean isDirectionRight =
                    ((direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) && isRTL)
                            || ((direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START)
                                    && !isRTL);
            int width = view.getWidth();

            // Move the view off-screen in the dismiss direction and hide it
            w_2.n(view, isDirectionRight ? -width : width);
            view.setAlpha(0.0F);

            return true;
        }
        return false;
    }
}
