package app.ui.binding;

import android.view.View;

/**
 * Holds a card row with two actions and two texts: row_dpr_list_item or row_cms_invoice_list. The fields are typed View because the two layouts put different views in them.
 */
public final class RowCardBinding {
    public final View rootView;

    public final View actionView;

    public final View secondView;

    public final View titleView;

    public final View infoView;

    public RowCardBinding(View rootView, View actionView, View secondView, View titleView, View infoView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.infoView = infoView;
    }

    public View getRoot() {
        return rootView;
    }
}
