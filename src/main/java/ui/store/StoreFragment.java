/*
 * Fragment that shows the fragment_store layout and does no further setup. It inflates the layout
 * through its own inflater, not the one passed in, with no parent and without attaching, so the
 * container argument is unused and the fragment manager attaches the returned view. The layout's
 * root must be a FrameLayout, or the cast throws ClassCastException.
 */
package ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = getLayoutInflater().inflate(com.welmenix.erp.R.layout.fragment_store, null, false);
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout frameLayout = (FrameLayout) rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        return frameLayout;
    }
}
