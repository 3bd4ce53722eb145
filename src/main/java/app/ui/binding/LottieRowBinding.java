/*
 * Holds a row's ConstraintLayout root and TextView label together with a caller-supplied variant
 * number, with no lookup or inflation logic of its own.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRowBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView label;

    public LottieRowBinding(ConstraintLayout root, LottieAnimationView avLottieAnim, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
    }
}
