package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a list card: row_item_list or row_quotation_list. actionButton opens the row menu; the four texts follow the layout's order.
 */
public final class RowViewBinding {
    // Layout variant this binding was created for: 0 item, 1 quotation.
    public final int variant;

    public final MaterialCardView rootView;

    public final ImageButton editButton;

    public final ImageButton actionButton;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public RowViewBinding(MaterialCardView rootView, ImageButton editButton, ImageButton actionButton, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.editButton = editButton;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
