/*
 * Holds the card and views of one tender query row in public final fields, set once by the
 * constructor, with getRoot returning the card. Beside the text views it carries a nested
 * RecyclerView, rvAnswer, a ConstraintLayout clAnswer and a btnAnswer button. The class sets no
 * adapter on rvAnswer and attaches no listener to btnAnswer; the caller does both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_tender_query_list, one tender query with its answers. MidaRenListAdapter
 * looks the views up.
 */
public final class RowTenderQueryListBinding {
    public final MaterialCardView root;

    public final MaterialButton btnAnswer;

    public final ConstraintLayout clAnswer;

    public final ImageView ivAttachment;

    public final RecyclerView rvAnswer;

    public final TextView tvDate;

    public final TextView tvLblAnswers;

    public final TextView tvQuestion;

    public final TextView tvSubject;

    public final TextView tvUserName;

    public final View v;

    /**
     * Views are stored in the given order. tvDate through tvUserName are five TextView arguments
     * in a row, so call sites must match this signature exactly.
     */
    public RowTenderQueryListBinding(MaterialCardView root, MaterialButton btnAnswer, ConstraintLayout clAnswer, ImageView ivAttachment, RecyclerView rvAnswer, TextView tvDate, TextView tvLblAnswers, TextView tvQuestion, TextView tvSubject, TextView tvUserName, View v) {
        this.root = root;
        this.btnAnswer = btnAnswer;
        this.clAnswer = clAnswer;
        this.ivAttachment = ivAttachment;
        this.rvAnswer = rvAnswer;
        this.tvDate = tvDate;
        this.tvLblAnswers = tvLblAnswers;
        this.tvQuestion = tvQuestion;
        this.tvSubject = tvSubject;
        this.tvUserName = tvUserName;
        this.v = v;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
