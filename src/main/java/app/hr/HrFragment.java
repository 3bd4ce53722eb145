/*
 * Supplies this fragment's view by inflating the fragment_hr layout and returning its root, which
 * the cast requires to be a FrameLayout.
 */
package app.hr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HrFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own inflater with no parent, so the root's layout
        // attributes get no parent layout params.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_hr, (ViewGroup) null, false);
        Objects.requireNonNull(rootView, "rootView");
        return (FrameLayout) rootView;
    }
}
