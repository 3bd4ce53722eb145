/*
 * Moves the tab indicator between two tabs as the swipe offset goes from 0 to 1, easing its left
 * and right edges along different sine curves. Top and bottom are kept from the drawable's current
 * bounds.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {

    /**
     * Starts slowly and ends fast: 0 maps to 0, 0.5 to about 0.29, and 1 to 1.
     */
    public static float easeInSine(float input) {
        return (float) (1 - Math.cos((input * Math.PI) / 2));
    }

    @Override
    public void setIndicatorBoundsForOffset(
            TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable tabsIndicator) {

        RectF startIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

        boolean movingToTheRight;
        movingToTheRight = startIndicator.left < endIndicator.left;

        float easeInSine;
        float easeOutSine;

        // The leading edge moves faster than the trailing edge
        if (movingToTheRight) {
            // Example, moving right from left 0 and right 50 to left 100 and right 150, at offset
            // 0.5: left is about 29 and right about 121, so the indicator stretches to about 92
            // wide mid-swipe.
            easeInSine = easeInSine(offset);
            easeOutSine = (float) Math.sin((offset * Math.PI) / 2);
        } else {
            easeInSine = (float) Math.sin((offset * Math.PI) / 2);
            easeOutSine = easeInSine(offset);
        }

        tabsIndicator.setBounds(
                AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, easeInSine),
                tabsIndicator.getBounds().top,
                AnimationUtils.lerp((int) startIndicator.right, (int)endIndicator.right, easeOutSine),
                tabsIndicator.getBounds().bottom);
    }

}
