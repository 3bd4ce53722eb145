/*
 * Binds one of two layouts to the same three fields and records which one in variant. inflate
 * reads the free-demo dialog with no parent and sets variant 0. inflateWithParent reads the
 * contact-client row under a parent and sets variant 1, storing the client name and number text
 * views in the fields named tvExpireDateTime and tvOk. Both methods stop at the first missing
 * child view and throw a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class FreeDemoBinding {
   // Layout variant this binding was created for.
   public final int variant;

   public final ConstraintLayout rootView;

   public final ImageView ivIcon;

   public final TextView tvExpireDateTime;

   public final TextView tvOk;

   public FreeDemoBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvExpireDateTime,
       TextView tvOk, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.tvExpireDateTime = tvExpireDateTime;
      this.tvOk = tvOk;
   }

   public static FreeDemoBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_free_demo, null, false);
      // The layout's id for the icon is iv, stored in ivIcon.
      int viewId = R.id.iv;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
      if (ivIcon != null) {
      	viewId = R.id.tvExpireDateTime;
      	TextView tvExpireDateTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpireDateTime);
      	if (tvExpireDateTime != null) {
      		viewId = R.id.tvOk;
      		TextView tvOk = (TextView) ViewBindings.findChildViewById(view, R.id.tvOk);
      		if (tvOk != null) {
      			return new FreeDemoBinding((ConstraintLayout) view, ivIcon, tvExpireDateTime, tvOk, 0);
      		}
      	}
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FreeDemoBinding inflateWithParent(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
      // parent without adding the view; the add happens next only on request.
      View view = inflater.inflate(R.layout.row_contact_client_list, parent, false);
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      if(attachToParent) {
      	parent.addView(view);
      }
      int viewId = R.id.ivClientIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClientIcon);
      if (ivIcon != null) {
      	viewId = R.id.tvClientName;
      	TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
      	if (tvClientName != null) {
      		viewId = R.id.tvClientNumber;
      		TextView tvClientNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientNumber);
      		if (tvClientNumber != null) {
      			// In variant 1, tvExpireDateTime receives tvClientName and tvOk receives
      			// tvClientNumber, so readers must check variant before treating these as dialog
      			// texts.
      			return new FreeDemoBinding((ConstraintLayout) view, ivIcon, tvClientName, tvClientNumber, 1);
      		}
      	}
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }
}
