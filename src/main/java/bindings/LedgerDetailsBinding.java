/*
 * Holds the views of the ledger details screen. These are a client field, from and to dates,
 * search, PDF and Excel buttons, a ledger list with its header, and a totals area for credit,
 * debit and closing amount. inflate builds the layout without a parent, and the constructor looks
 * up each view by id once.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import app.ui.binding.ToolbarBinding;

/**
 * Holds the views of activity_ledger_details.
 */
public final class LedgerDetailsBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextView tvClient;
    public final TextView tvFromDate;
    public final TextView tvToDate;
    public final MaterialButton btnSearch;
    public final MaterialButton btnPdf;
    public final MaterialButton btnExcel;
    public final LinearLayout layoutHeader;
    public final RecyclerView rvLedger;
    public final LinearLayout layoutTotals;
    public final TextView tvTotalCredit;
    public final TextView tvTotalDebit;
    public final TextView tvClosingAmount;

    public LedgerDetailsBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) root;
        // The view found under the toolbar id is wrapped by ToolbarBinding.bind rather than stored
        // as a plain view.
        this.toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        // findChildViewById returns null for an id the layout lacks, and the field then stays
        // null; none of these lookups is checked.
        this.tvClient = ViewBindings.findChildViewById(root, R.id.tvClient);
        this.tvFromDate = ViewBindings.findChildViewById(root, R.id.tvFromDate);
        this.tvToDate = ViewBindings.findChildViewById(root, R.id.tvToDate);
        this.btnSearch = ViewBindings.findChildViewById(root, R.id.btnSearch);
        this.btnPdf = ViewBindings.findChildViewById(root, R.id.btnPdf);
        this.btnExcel = ViewBindings.findChildViewById(root, R.id.btnExcel);
        this.layoutHeader = ViewBindings.findChildViewById(root, R.id.layoutHeader);
        this.rvLedger = ViewBindings.findChildViewById(root, R.id.rvLedger);
        this.layoutTotals = ViewBindings.findChildViewById(root, R.id.layoutTotals);
        this.tvTotalCredit = ViewBindings.findChildViewById(root, R.id.tvTotalCredit);
        this.tvTotalDebit = ViewBindings.findChildViewById(root, R.id.tvTotalDebit);
        this.tvClosingAmount = ViewBindings.findChildViewById(root, R.id.tvClosingAmount);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LedgerDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is returned detached. The root's
        // layout attributes are not turned into layout params, since there is no parent to build
        // them from.
        return new LedgerDetailsBinding(inflater.inflate(R.layout.activity_ledger_details, null, false));
    }
}
