/*
 * Provides an accessibility action that dismisses a view under a swipe-dismiss behavior without a
 * gesture. When the behavior allows it, the view is shifted one full width sideways, with the side
 * chosen from the swipe setting and layout direction, and made fully transparent.
 */
package app.dismiss;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissAction implements AccessibilityViewCommand {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        if (this.swipeBehavior.canSwipeDismissView(view)) {
            boolean isRTL = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = this.swipeBehavior.swipeDirection;
            // This is true for start-to-end under RTL or end-to-start under LTR; both move the
            // view left by its width, and every other case moves it right.
            boolean isDirectionRight =
                    ((direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) && isRTL)
                            || ((direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START)
                                    && !isRTL);
            int width = view.getWidth();

            // Move the view off-screen in the dismiss direction and hide it
            ViewCompat.offsetLeftAndRight(view, isDirectionRight ? -width : width);
            view.setAlpha(0.0F);

            return true;
        }
        // Returning false reports that the action was not performed.
        return false;
    }
}
