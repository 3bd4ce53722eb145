package app.invoice;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ApprovalDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceListScrollListener extends RecyclerView.OnScrollListener {
   public final ApprovalDialogBinding binding;

   public InvoiceListScrollListener(ApprovalDialogBinding binding) {
      super();
      this.binding = binding;
   }

   // hides the layout while scrolling down and shows it otherwise
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      ((ConstraintLayout)this.binding.actionLayout).setVisibility(dy > 0 ? 8 : 0);
   }
}
