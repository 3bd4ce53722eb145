/*
 * Interpolates between two Float values as FloatEvaluator does, but returns 0 for any result below
 * 0.1.
 */
package app.fab.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class ThresholdFloatEvaluator implements TypeEvaluator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    public ThresholdFloatEvaluator(FloatingActionButtonImpl fab) {
    }

    @Override
    public Object evaluate(float v, Object o, Object o1) {

        // Both endpoints must be Float; for example, fraction 0.5 from 0f to 0.15f gives 0.075,
        // which comes back as 0.
        final Float value = floatEvaluator.evaluate(v, (Float) o, (Float) o1);
        // values below 0.1 are snapped to 0
        return value < 0.1f ? 0f : value;
    }
}
