/*
 * Binds the app-update dialog layout. inflate creates a detached view tree, looks up its two
 * buttons and its message text in turn, and returns a binding only when all three exist; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class AppUpdateDialogBinding {
   // Layout variant this binding was created for.
   public final int variant;

   public final ConstraintLayout rootView;

   public final MaterialButton btnNotNow;

   public final MaterialButton btnUpdate;

   public final TextView tvUpdateMessage;

   public AppUpdateDialogBinding(ConstraintLayout rootView, MaterialButton btnNotNow,
       MaterialButton btnUpdate, TextView tvUpdateMessage, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.btnNotNow = btnNotNow;
      this.btnUpdate = btnUpdate;
      this.tvUpdateMessage = tvUpdateMessage;
   }

   public static AppUpdateDialogBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_app_update, null, false);
      // Tracks the id under lookup so the error after the nested checks names the first absent
      // view, e.g. R.id.btnUpdate when only btnNotNow is found.
      int viewId = R.id.btnNotNow;
      MaterialButton btnNotNow = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNotNow);
      if (btnNotNow != null) {
      	viewId = R.id.btnUpdate;
      	MaterialButton btnUpdate = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnUpdate);
      	if (btnUpdate != null) {
      		viewId = R.id.tvUpdateMessage;
      		TextView tvUpdateMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdateMessage);
      		if (tvUpdateMessage != null) {
      			// Casting the root requires the layout's top element to be a ConstraintLayout.
      			return new AppUpdateDialogBinding((ConstraintLayout) view, btnNotNow, btnUpdate, tvUpdateMessage, 0);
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
