/*
 * Gives typed access to the views of the note form. inflate loads the layout with no parent and
 * looks up twelve ids in array order. It then builds the binding from the found views by index,
 * wrapping the first through ToolbarBinding.bind. There is no bind that takes an existing view, so
 * this class can only wrap a tree it inflates itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_production_create_notes, the note form of a work order. The
 * attachment preview is rvAttachments and the private note's user picker toUserSelector.
 */
public final class ProductionCreateNotesBinding {
   public final ConstraintLayout rootView;

   public final ToolbarBinding toolbar;

   public final ScrollView svRoot;

   public final TextView tvNotesDate;

   public final TextView tvNotesType;

   public final TextView tvClient;

   public final TextView toUserLabel;

   public final TextView toUserSelector;

   public final EditText etRemark;

   public final CheckBox cbAddDailyReport;

   public final ImageView rvAttachments;

   public final ImageView ivRemoveAttachment;

   public final MaterialButton btnSubmit;

   /**
    * Stores the views unchecked; only inflate verifies that each was found.
    */
   public ProductionCreateNotesBinding(ConstraintLayout rootView, ToolbarBinding toolbar, ScrollView svRoot, TextView tvNotesDate,
       TextView tvNotesType, TextView tvClient, TextView toUserLabel, TextView toUserSelector, EditText etRemark,
       CheckBox cbAddDailyReport, ImageView rvAttachments, ImageView ivRemoveAttachment, MaterialButton btnSubmit) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.svRoot = svRoot;
      this.tvNotesDate = tvNotesDate;
      this.tvNotesType = tvNotesType;
      this.tvClient = tvClient;
      this.toUserLabel = toUserLabel;
      this.toUserSelector = toUserSelector;
      this.etRemark = etRemark;
      this.cbAddDailyReport = cbAddDailyReport;
      this.rvAttachments = rvAttachments;
      this.ivRemoveAttachment = ivRemoveAttachment;
      this.btnSubmit = btnSubmit;
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }

   /** Throws NullPointerException naming the first view the layout lacks. */
   public static ProductionCreateNotesBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_production_create_notes, null, false);
      // The order of ids is the contract with the constructor call below. views[k] is cast and
      // passed as the k-th view after the root, so inserting or reordering an id here means
      // changing the indexes there as well.
      int[] ids = {R.id.toolbar, R.id.svRoot, R.id.tvNotesDate, R.id.tvNotesType, R.id.tvClient, R.id.toUserLabel, R.id.toUserSelector,
            R.id.etRemark, R.id.cbAddDailyReport, R.id.rvAttachments, R.id.ivRemoveAttachment, R.id.btnSubmit};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
      	// Each miss throws at once, so views is fully filled only when the loop ends. For example,
      	// if etRemark at index 7 is absent, indexes 0 to 6 were found and the message names
      	// etRemark.
      	views[i] = ViewBindings.findChildViewById(view, ids[i]);
      	if (views[i] == null) {
      		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      	}
      }
      // Casts happen only after every lookup succeeded, so a view of the wrong class shows up as
      // ClassCastException rather than as the missing-view message.
      return new ProductionCreateNotesBinding((ConstraintLayout) view, ToolbarBinding.bind(views[0]), (ScrollView) views[1],
            (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (EditText) views[7],
            (CheckBox) views[8], (ImageView) views[9], (ImageView) views[10], (MaterialButton) views[11]);
   }
}
