/*
 * Holds the views of one work row on a card: scope, unit, main item and sub item texts, plus edit
 * and delete buttons. The constructor stores them, and getRoot returns the card for the caller to
 * display.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the views of row_dpr_work.
 */
public final class RowDprWorkBinding {
    public final CardView rootView;

    /**
     * Both buttons are exposed raw. This class attaches no listeners, so the caller must set the
     * click handling.
     */
    public final ImageButton deleteButton;

    public final ImageButton editButton;

    public final TextView scopeText;

    public final TextView unitText;

    public final TextView mainItemText;

    public final TextView subItemText;

    public RowDprWorkBinding(CardView rootView, ImageButton deleteButton, ImageButton editButton, TextView scopeText, TextView unitText, TextView mainItemText, TextView subItemText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.scopeText = scopeText;
        this.unitText = unitText;
        this.mainItemText = mainItemText;
        this.subItemText = subItemText;
    }

    public CardView getRoot() {
        return rootView;
    }
}
