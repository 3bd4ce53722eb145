/*
 * Holds the views of one notes row as final fields set once by the constructor. The class has no
 * getRoot accessor, so callers read rootView directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_project_notes_list: the user (titleText), the date (subtitleText), the
 * note (detailText) and its attachment (imageView).
 */
public final class RowProjectNotesListBinding {
    /**
     * Initialised here and never assigned in the constructor, so every instance carries the same
     * value.
     */
    public final int type = 9;

    public final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView titleText;

    public RowProjectNotesListBinding(MaterialCardView rootView, MaterialCardView cardView, ImageView imageView, TextView subtitleText, TextView detailText, TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.titleText = titleText;
    }
}
