/*
 * Takes a picked date, stores it as a year-month-day Triple on activity.labelThreeDate and shows
 * that holder's displayDate in tvChallanDate.
 */
package app.invoice.callbacks;

import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import kotlin.Triple;

public final class ChallanDateListener implements DateSetCallback {
  public final AddUpdateInvoiceActivity activity;
  public final DetailBinding binding;

  @Override
  public void onDateSet(int year, int month, int day) {
    activity.labelThreeDate.setTripleDate(new Triple<>(year, month, day));
    // The label reads displayDate only after this call, which gets the holder's tripleDate and the
    // holder itself.
    CommonUtils.instance.setTripleDate(activity.labelThreeDate.tripleDate, activity.labelThreeDate);
    binding.tvChallanDate.setText(activity.labelThreeDate.displayDate);
  }

  public ChallanDateListener(AddUpdateInvoiceActivity activity, DetailBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }
}
