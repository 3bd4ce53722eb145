/*
 * Pairs a ConstraintLayout root with the single MaterialButton in it. getRoot returns the root
 * typed only as View, so callers that need ConstraintLayout methods should read the rootView field
 * instead.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of row_store_inner_modules_list: one button per inner module of a store.
 */
public final class RowStoreInnerModulesListBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnInnerModule;

    public RowStoreInnerModulesListBinding(ConstraintLayout rootView, MaterialButton btnInnerModule) {
        this.rootView = rootView;
        this.btnInnerModule = btnInnerModule;
    }

    public View getRoot() {
        return rootView;
    }
}
