/*
 * Shows or hides the invoice screen's action layout at each RecyclerView scroll step.
 */
package app.invoice;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityInvoiceListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceListScrollListener extends RecyclerView.OnScrollListener {
   public final ActivityInvoiceListBinding binding;

   public InvoiceListScrollListener(ActivityInvoiceListBinding binding) {
      super();
      this.binding = binding;
   }

   // hides the layout while scrolling down and shows it otherwise
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // dy is the vertical change since the last call. A dy of 0 counts as not scrolling down, so
      // the layout is shown.
      this.binding.actionLayout.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
   }
}
