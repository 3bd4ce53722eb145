package certificate;

import android.view.View;

import com.welmenix.erp.R;

/**
 * Kind 0, the refresh icon: loads the graph again for the chosen months. Other kinds, the graph
 * title: shows or hides the chart.
 */
public final class CertificateClickListener implements View.OnClickListener {
    public final CertificateFragment fragment;
    public final int kind;

    public CertificateClickListener(CertificateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.loadReportGraph(String.valueOf(fragment.selectedMonths));
            return;
        }
        fragment.isGraphVisible = !fragment.isGraphVisible;
        fragment.binding.graphTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, fragment.isGraphVisible ? R.drawable.ic_expand_less : R.drawable.ic_expand_more, 0);
        ((View) fragment.binding.secondary).setVisibility(fragment.isGraphVisible ? View.VISIBLE : View.GONE);
    }
}
