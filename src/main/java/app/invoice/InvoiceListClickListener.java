/*
 * Handles clicks on the invoice list screen, with one class serving four controls. The action code
 * given at construction picks which branch onClick runs against the shared InvoiceListActivity.
 * The branches read the activity's startForResult launcher, its binding and its isOptionsExpanded
 * flag, which must be set up before a click arrives.
 */
package app.invoice;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import app.ui.binding.ActivityInvoiceListBinding;
import com.welmenix.erp.crm.gst.GSTDetailsActivity;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.crm.ledger.LedgerDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceListClickListener implements View.OnClickListener {
   // selects the click action: 0 add invoice, 1 toggle option buttons, 2 GST details, otherwise ledger details
   public final int action;

   /**
    * The screen whose fields each branch reads and writes. It is held for as long as the listener
    * lives.
    */
   public final InvoiceListActivity activity;

   public InvoiceListClickListener(InvoiceListActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            InvoiceListActivity activity = this.activity;
            // Checks the stored activity is non-null, under the name "this$0", before any field of
            // it is used.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityResultLauncher<Intent> launcher = activity.startForResult;
            // startForResult must be assigned before the first click. While it is null, the click
            // throws instead of opening the form.
            if (launcher == null) {
               Intrinsics.throwUninitializedPropertyAccessException("startForResult");
               throw null;
            }
            // Opens the add/update invoice form through the launcher. Its result then goes to the
            // callback startForResult was registered with, not back to this listener.
            launcher.launch(new Intent(activity.context, AddUpdateInvoiceActivity.class), null);
            return;
         }
         case 1: {
            InvoiceListActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Flips isOptionsExpanded and sets both option buttons to match: VISIBLE on expand,
            // GONE on collapse. A second click therefore undoes the first.
            if (!activity.isOptionsExpanded) {
               activity.isOptionsExpanded = true;
               ActivityInvoiceListBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.primaryOptionButton.setVisibility(View.VISIBLE);
               ActivityInvoiceListBinding binding1 = activity.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding1.secondaryOptionButton.setVisibility(View.VISIBLE);
            } else {
               activity.isOptionsExpanded = false;
               ActivityInvoiceListBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.primaryOptionButton.setVisibility(View.GONE);
               ActivityInvoiceListBinding binding1 = activity.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding1.secondaryOptionButton.setVisibility(View.GONE);
            }
            return;
         }
         case 2: {
            InvoiceListActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Uses a plain startActivity, so nothing is returned to this screen.
            activity.startActivity(new Intent(activity.context, GSTDetailsActivity.class));
            return;
         }
         default: {
            // Reached for every action except 0, 1 and 2, for example 3 or -1.
            InvoiceListActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startActivity(new Intent(activity.context, LedgerDetailsActivity.class));
            return;
         }
      }
   }
}
