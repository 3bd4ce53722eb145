/*
 * Takes the date picked for lease end and stores it as a year, month, day triple in the item's
 * leaseEndDate. It then shows that date in the lease end label.
 */
package app.item.document;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;

import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import app.ui.binding.ItemFormBinding;
import kotlin.Triple;

public final class LeaseEndDatePickerListener implements DateSetCallback {
  public final AddUpdateItemActivity activity;

  public final ItemFormBinding binding;

  @Override
  public void onDateSet(int year, int month, int day) {
    CommonUtils.INSTANCE.updateTripleDate(new Triple<>(year, month, day), this.activity.item.leaseEndDate);
    // The label is formatted from the stored triple rather than from the raw arguments, so it
    // shows what was saved.
    this.binding.tvLeaseEndDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.item.leaseEndDate.tripleDate, true));
  }
  public LeaseEndDatePickerListener(AddUpdateItemActivity activity, ItemFormBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }
}
