// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the animation phases a chart draws with.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateXY(int durationX, int durationY) {
        start(durationX, null, true);
        start(durationY, null, false);
    }

    public void animateY(int duration, Easing.EasingFunction easing) {
        start(duration, easing, false);
    }

    private void start(int duration, Easing.EasingFunction easing, final boolean x) {
        if (duration <= 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // A null easing leaves ValueAnimator's default accelerate-decelerate timing, whereas
        // MPAndroidChart hands it to setInterpolator, which turns null into linear timing.
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            float phase = (Float) a.getAnimatedValue();
            if (x) {
                phaseX = phase;
            } else {
                phaseY = phase;
            }
            if (listener != null) {
                listener.onAnimationUpdate(a);
            }
        });
        animator.start();
    }
}
