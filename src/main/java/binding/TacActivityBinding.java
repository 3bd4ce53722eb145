package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of the terms and conditions screens: activity_tac (the quotation and invoice
 * pickers, with the category chooser tvSelectCategory) and activity_terms_and_conditions (with the
 * search box etSearch). A view the layout lacks stays null.
 */
public final class TacActivityBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final TextView tvSelectCategory;
    public final EditText etSearch;
    public final RecyclerView rvTermsAndConditions;
    public final MaterialButton btnAddCondition;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;

    private TacActivityBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvSelectCategory = root.findViewById(R.id.tvSelectCategory);
        this.etSearch = root.findViewById(R.id.etSearch);
        this.rvTermsAndConditions = root.findViewById(R.id.rvTermsAndConditions);
        this.btnAddCondition = root.findViewById(R.id.btnAddCondition);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TacActivityBinding inflate(LayoutInflater inflater, int layout) {
        return new TacActivityBinding(inflater.inflate(layout, null, false));
    }
}
