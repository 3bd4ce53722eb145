package app.invoice;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.ContainsFilter;
import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InvoiceSearchWatcher implements TextWatcher {
   public final InvoiceListActivity activity;

   public InvoiceSearchWatcher(InvoiceListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (this.activity.filteredInvoiceList.size() > 0) {
         this.activity.filteredInvoiceList.clear();
      }

      for (Invoice invoice : this.activity.invoiceList) {
         CommonUtils utils = CommonUtils.instance;
         // An invoice is kept when any of five lowercased fields passes. Display date, type and
         // client name go through MatchFilter; number and net amount go through ContainsFilter.
         if (!MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(invoice.invoiceDisplayDate), false, 2) && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(invoice.invoiceNo), false, 2) && !MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(invoice.invoiceType), false, 2) && !MatchFilter.matches(editable, utils, utils.toLowerCaseLocale(invoice.clientName), false, 2) && !ContainsFilter.matches(editable, utils, utils.toLowerCaseLocale(invoice.netAmount), false, 2)) {
            continue;
         }

         this.activity.filteredInvoiceList.add(invoice);
      }

      InvoiceListActivity activity = this.activity;
      InvoiceListAdapter adapter = activity.invoiceListAdapter;
      // A text change before the adapter is assigned throws here.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("invoiceListAdapter");
         throw null;
      }

      ArrayList<Invoice> list = activity.filteredInvoiceList;
      Intrinsics.checkNotNullParameter(list, "invoiceList");
      // The adapter receives the activity's own list object, not a copy, so later changes to
      // filteredInvoiceList reach the adapter directly. notifyDataSetChanged then redraws every
      // row.
      adapter.invoiceList = list;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
