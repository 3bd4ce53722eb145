/*
 * Binds one row of the project follow-up list. inflateWithParent inflates the row against a
 * parent, optionally adds it, then looks up three buttons and four text views by id. It returns a
 * variant-1 binding whose root is the row's MaterialCardView. The first view not found stops the
 * chain with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class ProjectFollowupRowBinding {
   // Layout variant this binding was created for.
   public final int variant;

   public final MaterialCardView cardRoot;

   public final MaterialButton btnClose;

   public final MaterialButton btnNext;

   public final MaterialButton btnView;

   public final TextView tvLogDate;

   public final TextView tvRemark;

   public final TextView tvSysNotes;

   public final TextView tvUserName;

   public ProjectFollowupRowBinding(MaterialCardView cardRoot, MaterialButton btnClose,
       MaterialButton btnNext, MaterialButton btnView, MaterialCardView cardView,
       TextView tvLogDate, TextView tvRemark, TextView tvSysNotes, TextView tvUserName, int variant) {
      this.variant = variant;
      this.cardRoot = cardRoot;
      this.btnClose = btnClose;
      this.btnNext = btnNext;
      this.btnView = btnView;
      this.tvLogDate = tvLogDate;
      this.tvRemark = tvRemark;
      this.tvSysNotes = tvSysNotes;
      this.tvUserName = tvUserName;
   }

   public static ProjectFollowupRowBinding inflateWithParent(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater only builds LayoutParams from parent and the
      // explicit addView below attaches the row; parent must be non-null when attachToParent is
      // true.
      View view = inflater.inflate(R.layout.row_project_followup_list, parent, false);
      if(attachToParent) {
      	parent.addView(view);
      }
      int viewId = R.id.btnClose;
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClose);
      if (btnClose != null) {
      	viewId = R.id.btnNext;
      	MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNext);
      	if (btnNext != null) {
      		viewId = R.id.btnView;
      		MaterialButton btnView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnView);
      		if (btnView != null) {
      			// The root is cast here, between the button and text lookups, so a root that is
      			// not a MaterialCardView raises ClassCastException only after all three buttons
      			// are found.
      			MaterialCardView cardRoot = (MaterialCardView) view;
      			viewId = R.id.tvLogDate;
      			TextView tvLogDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvLogDate);
      			if (tvLogDate != null) {
      				viewId = R.id.tvRemark;
      				TextView tvRemark = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemark);
      				if (tvRemark != null) {
      					viewId = R.id.tvSysNotes;
      					TextView tvSysNotes = (TextView) ViewBindings.findChildViewById(view, R.id.tvSysNotes);
      					if (tvSysNotes != null) {
      						viewId = R.id.tvUserName;
      						TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
      						if (tvUserName != null) {
      							// cardRoot is passed both as the root and as the cardView
      							// argument; the constructor keeps it once, in cardRoot.
      							return new ProjectFollowupRowBinding(cardRoot, btnClose, btnNext, btnView, cardRoot, tvLogDate, tvRemark, tvSysNotes, tvUserName, 1);
      						}
      					}
      				}
      			}
      		}
      	}
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the card itself, the same view that inflateWithParent inflated and, when asked, added
    * to the parent.
    */
   public MaterialCardView getRoot() {
      return cardRoot;
   }
}
