/*
 * Holds the views of one transaction request row in public final fields, set once by the
 * constructor, with getRoot returning the outer CardView. Beside its text views the row has an
 * EditText and two MaterialButtons. This class only hands them over and attaches no listeners or
 * input handling.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of row_transaction_request_list.
 */
public final class RowTransactionRequestListBinding {
    public final CardView root;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    /**
     * A second CardView field beside root. The constructor does not relate the two, so they may be
     * the same view or separate ones.
     */
    public final CardView cardView;

    public final EditText editText;

    public final ImageView ivAttachment;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvRemark;

    public final TextView tvSender;

    public final TextView tvTransactionType;

    public RowTransactionRequestListBinding(CardView root, MaterialButton positiveButton, MaterialButton negativeButton, CardView cardView, EditText editText, ImageView ivAttachment, TextView tvAmount, TextView tvDate, TextView tvRemark, TextView tvSender, TextView tvTransactionType) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cardView = cardView;
        this.editText = editText;
        this.ivAttachment = ivAttachment;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvRemark = tvRemark;
        this.tvSender = tvSender;
        this.tvTransactionType = tvTransactionType;
    }

    public CardView getRoot() {
        return root;
    }

    // The row has one layout; the adapter still switches on this.
    public final int layoutType = 0;
}
