/*
 * Binds the two-factor dialog. inflate builds a detached tree, finds the OTP field and four text
 * views in order, and returns a variant-0 binding, or throws a NullPointerException naming the
 * first id not found. Callers reach the root through the public rootView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class TwoFactorDialogBinding {
   // Layout variant this binding was created for.
   public final int variant;

   /**
    * Holds the inflated root, which inflate casts to ConstraintLayout.
    */
   public final ConstraintLayout rootView;

   public final EditText etOtp;

   public final TextView tv2fa;

   public final TextView tvClose;

   public final TextView tvMobile;

   public final TextView tvVerify;

   public TwoFactorDialogBinding(ConstraintLayout rootView, EditText etOtp, TextView tv2fa, TextView tvClose, TextView tvMobile, TextView tvVerify, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.etOtp = etOtp;
      this.tv2fa = tv2fa;
      this.tvClose = tvClose;
      this.tvMobile = tvMobile;
      this.tvVerify = tvVerify;
   }

   public static TwoFactorDialogBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_2fa, null, false);
      // The layout ids are etOTP and tv2FA, mapped to the fields etOtp and tv2fa. viewId follows
      // each lookup so the error names the absent view; for example, it names tvMobile if the
      // first three are found and tvMobile is not.
      int viewId = R.id.etOTP;
      EditText etOtp = (EditText) ViewBindings.findChildViewById(view, R.id.etOTP);
      if (etOtp != null) {
      	viewId = R.id.tv2FA;
      	TextView tv2fa = (TextView) ViewBindings.findChildViewById(view, R.id.tv2FA);
      	if (tv2fa != null) {
      		viewId = R.id.tvClose;
      		TextView tvClose = (TextView) ViewBindings.findChildViewById(view, R.id.tvClose);
      		if (tvClose != null) {
      			viewId = R.id.tvMobile;
      			TextView tvMobile = (TextView) ViewBindings.findChildViewById(view, R.id.tvMobile);
      			if (tvMobile != null) {
      				viewId = R.id.tvVerify;
      				TextView tvVerify = (TextView) ViewBindings.findChildViewById(view, R.id.tvVerify);
      				if (tvVerify != null) {
      					// The cast requires the layout root to be a ConstraintLayout.
      					return new TwoFactorDialogBinding((ConstraintLayout) view, etOtp, tv2fa, tvClose, tvMobile, tvVerify, 0);
      				}
      			}
      		}
      	}
      }
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
