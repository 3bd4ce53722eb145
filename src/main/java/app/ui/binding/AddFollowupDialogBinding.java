/*
 * Binds the follow-up dialog layout to typed fields. inflate builds the view tree without a
 * parent, then looks up ten child views by id in a fixed order, with one nested check per view.
 * Only when every lookup succeeds does it call the constructor, which copies the views into final
 * fields and exposes the ScrollView under two names. The first missing view stops the chain and
 * raises a NullPointerException naming that view's resource, so a caller gets either a complete
 * binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class AddFollowupDialogBinding {
   // Layout variant this binding was created for.
   public final int variant;

   public final ConstraintLayout rootView;

   public final MaterialButton btnCancel;

   public final MaterialButton btnSubmit;

   public final EditText etRemark;

   public final ScrollView svRoot;

   /** svRoot under the name the production follow-up save reads. */
   public final ScrollView scrollRoot;

   public final TextView tvFollowupDate;

   public final TextView tvFollowupTime;

   public final TextView tvLblFollowup;

   public final TextView tvLblFollowupDate;

   public final TextView tvLblFollowupTime;

   public AddFollowupDialogBinding(ConstraintLayout rootView, MaterialButton btnCancel,
       MaterialButton btnSubmit, EditText etRemark, ScrollView svRoot, TextView tvFollowupDate,
       TextView tvFollowupTime, TextView tvLblFollowup, TextView tvLblFollowupDate,
       TextView tvLblFollowupTime, TextView tvLblRemark, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnSubmit = btnSubmit;
      this.etRemark = etRemark;
      this.svRoot = svRoot;
      // scrollRoot gets the same reference as svRoot, so both final fields always point at one
      // view.
      this.scrollRoot = svRoot;
      this.tvFollowupDate = tvFollowupDate;
      this.tvFollowupTime = tvFollowupTime;
      this.tvLblFollowup = tvLblFollowup;
      this.tvLblFollowupDate = tvLblFollowupDate;
      this.tvLblFollowupTime = tvLblFollowupTime;
   }

   public static AddFollowupDialogBinding inflate(LayoutInflater inflater) {
      // With no parent, the inflater returns the layout's root unattached and creates no
      // LayoutParams for it.
      View view = inflater.inflate(R.layout.dialog_add_project_followup, null, false);
      // viewId always holds the id being looked up, so when the chain falls through it names the
      // first missing view. For example, if etRemark is absent, viewId is R.id.etRemark and the
      // error reports that name.
      int viewId = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel != null) {
      	viewId = R.id.btnSubmit;
      	MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
      	if (btnSubmit != null) {
      		viewId = R.id.etRemark;
      		EditText etRemark = (EditText) ViewBindings.findChildViewById(view, R.id.etRemark);
      		if (etRemark != null) {
      			viewId = R.id.svRoot;
      			ScrollView svRoot = (ScrollView) ViewBindings.findChildViewById(view, R.id.svRoot);
      			if (svRoot != null) {
      				viewId = R.id.tvFollowupDate;
      				TextView tvFollowupDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvFollowupDate);
      				if (tvFollowupDate != null) {
      					viewId = R.id.tvFollowupTime;
      					TextView tvFollowupTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvFollowupTime);
      					if (tvFollowupTime != null) {
      						viewId = R.id.tvLblFollowup;
      						TextView tvLblFollowup = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblFollowup);
      						if (tvLblFollowup != null) {
      							viewId = R.id.tvLblFollowupDate;
      							TextView tvLblFollowupDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblFollowupDate);
      							if (tvLblFollowupDate != null) {
      								viewId = R.id.tvLblFollowupTime;
      								TextView tvLblFollowupTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblFollowupTime);
      								if (tvLblFollowupTime != null) {
      									viewId = R.id.tvLblRemark;
      									TextView tvLblRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblRemark);
      									if (tvLblRemark != null) {
      										// The root is cast to ConstraintLayout, so the
      										// layout's top element must be one; variant 1 marks
      										// this layout.
      										return new AddFollowupDialogBinding((ConstraintLayout) view, btnCancel, btnSubmit, etRemark, svRoot, tvFollowupDate, tvFollowupTime, tvLblFollowup, tvLblFollowupDate, tvLblFollowupTime, tvLblRemark, 1);
      									}
      								}
      							}
      						}
      					}
      				}
      			}
      		}
      	}
      }
      // getResourceName gives the full package:type/entry form, so the message ends with a name
      // such as id/tvLblRemark rather than a bare number.
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the detached root view that inflate created.
    */
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
