/*
 * Holds the views of one user row under a constraint layout that getRoot returns. The views are an
 * icon, a name text, count, basic amount and net amount texts, and an inner linear layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_production_graph_user.
 */
public final class RowProductionGraphUserBinding {
    public final ConstraintLayout rootView;

    public final ImageView userIcon;

    public final LinearLayout llUserName;

    /**
     * Basic and net amounts are separate texts. This class does no formatting, so the caller fills
     * each with its own value.
     */
    public final TextView basicAmountText;

    public final TextView countText;

    public final TextView netAmountText;

    public final TextView userNameText;

    public RowProductionGraphUserBinding(ConstraintLayout rootView, ImageView userIcon, LinearLayout llUserName, TextView basicAmountText, TextView countText, TextView netAmountText, TextView userNameText) {
        this.rootView = rootView;
        this.userIcon = userIcon;
        this.llUserName = llUserName;
        this.basicAmountText = basicAmountText;
        this.countText = countText;
        this.netAmountText = netAmountText;
        this.userNameText = userNameText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
