package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

/**
 * Holds the views of the master client and contact lists (activity_client_list,
 * activity_master_contact_list): toolbar, search box, list and the add button, which hides while
 * the list scrolls down (scrollToTopButton is the same button as fabAdd). The assign-users list
 * (activity_assign_common) has no add button.
 */
public final class ScrollToTopBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final EditText etSearch;
    public final RecyclerView rvList;
    public final FloatingActionButton fabAdd;
    public final FloatingActionButton scrollToTopButton;

    public ScrollToTopBinding(ConstraintLayout rootView, ConstraintLayout toolbar, EditText etSearch, RecyclerView rvList, FloatingActionButton fabAdd) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.fabAdd = fabAdd;
        this.scrollToTopButton = fabAdd;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScrollToTopBinding inflate(LayoutInflater inflater, int layout) {
        View root = inflater.inflate(layout, null, false);
        return new ScrollToTopBinding((ConstraintLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.etSearch),
                root.findViewById(R.id.rvList), root.findViewById(R.id.fabAdd));
    }
}
