/*
 * Binds the expired-demo dialog. inflate builds a detached tree, finds the icon (id iv) and the
 * close text, and returns the binding with variant 0, or throws a NullPointerException naming the
 * first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class FreeDemoExpiredDialogBinding {
   // Layout variant this binding was created for.
   public final int variant;

   public final ConstraintLayout rootView;

   public final ImageView ivIcon;

   public final TextView tvClose;

   public FreeDemoExpiredDialogBinding(ConstraintLayout rootView, ImageView ivIcon,
       TextView tvClose, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.tvClose = tvClose;
   }

   public static FreeDemoExpiredDialogBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_free_demo_expired, null, false);
      // If iv is missing, viewId stays R.id.iv and the exception names it; if only tvClose is
      // missing, it names tvClose.
      int viewId = R.id.iv;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
      if (ivIcon != null) {
      	viewId = R.id.tvClose;
      	TextView tvClose = (TextView) ViewBindings.findChildViewById(view, R.id.tvClose);
      	if (tvClose != null) {
      		// The root must be a ConstraintLayout for this cast to succeed.
      		return new FreeDemoExpiredDialogBinding((ConstraintLayout) view, ivIcon, tvClose, 0);
      	}
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }
}
