/*
 * Inflates dialog_start_date_end_date and packages its ConstraintLayout root with the cancel and
 * submit buttons and the from and to date text views. Unlike the other bindings here, the lookups
 * happen inside inflate itself as nested ifs, with no parent argument and no separate bind method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_start_date_end_date, the custom period dialog of the production
 * dashboard graphs.
 */
public final class DialogStartDateEndDateBinding {
   public final ConstraintLayout rootView;

   public final MaterialButton btnCancel;

   public final MaterialButton btnSubmit;

   public final TextView tvFromDate;

   public final TextView tvToDate;

   public DialogStartDateEndDateBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnSubmit,
       TextView tvFromDate, TextView tvToDate) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnSubmit = btnSubmit;
      this.tvFromDate = tvFromDate;
      this.tvToDate = tvToDate;
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Throws NullPointerException naming the first of btnCancel, btnSubmit, tvFromDate and tvToDate
    * not found.
    */
   public static DialogStartDateEndDateBinding inflate(LayoutInflater inflater) {
      // Inflated with a null parent and not attached, so the caller must attach the returned root
      // itself, and the root's layout attributes are not turned into layout params because there
      // is no parent to generate them from.
      View view = inflater.inflate(R.layout.dialog_start_date_end_date, null, false);
      // viewId is set before each lookup, so whichever nested test fails leaves it naming the view
      // not found; e.g. with btnCancel found but btnSubmit absent, viewId stays R.id.btnSubmit.
      int viewId = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel != null) {
      	viewId = R.id.btnSubmit;
      	MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
      	if (btnSubmit != null) {
      		viewId = R.id.tvFromDate;
      		TextView tvFromDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvFromDate);
      		if (tvFromDate != null) {
      			viewId = R.id.tvToDate;
      			TextView tvToDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvToDate);
      			if (tvToDate != null) {
      				// Only this innermost branch returns; every other path falls through to the
      				// exception below, and the cast requires a ConstraintLayout root.
      				return new DialogStartDateEndDateBinding((ConstraintLayout) view, btnCancel, btnSubmit, tvFromDate, tvToDate);
      			}
      		}
      	}
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
