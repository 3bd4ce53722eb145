/*
 * Wraps the dialog_confirm layout. inflate creates the view tree and passes it to bind, which
 * finds the two buttons and two texts by id and builds the binding. Each view is stored under
 * several field names. Every alias of a view refers to the same object, so a listener set through
 * one name is seen through all of them.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of dialog_confirm: a title, a message and the cancel and confirm buttons.
 */
public final class ConfirmDialogBinding {
    public final ConstraintLayout rootView;

    // More names callers use for these views.
    public final TextView titleView, messageView;

    /**
     * btnYes is the confirm button and btnNo is the cancel button.
     */
    public final MaterialButton btnYes, btnNo;

    public final MaterialButton btnCancel;

    public final MaterialButton btnConfirm;

    public final TextView tvMessage;

    public final TextView tvTitle;

    // The same views under the names the quotation item picker uses.
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Each argument fills every alias of its view, so each of the four views ends up in three
     * fields.
     */
    public ConfirmDialogBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnConfirm, TextView tvMessage, TextView tvTitle) {
        this.titleView = tvTitle;
        this.messageView = tvMessage;
        this.btnYes = btnConfirm;
        this.btnNo = btnCancel;
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.cancelButton = btnCancel;
        this.confirmButton = btnConfirm;
        this.messageText = tvMessage;
        this.titleText = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same view as getRoot.
     */
    public ConstraintLayout root() {
        return rootView;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ConfirmDialogBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup. When a lookup fails and breaks out of this block,
        // id still holds the missing view's id.
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ConfirmDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, tvMessage, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
