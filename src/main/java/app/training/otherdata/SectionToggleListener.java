/*
 * Handles taps on the section headers of the training other-data screen. One listener is created
 * per header with an index: 0 users, 1 quotation, 2 invoice, 3 receipt, 4 purchase orders, and any
 * other value the other-documents section. Each tap reads that section's expanded flag on the
 * activity, shows or hides the matching list, swaps the header's end arrow, and then inverts the
 * flag. The flags on the activity are the only record of which sections are open.
 */
package app.training.otherdata;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.trainingotherdata.TrainingOtherDataActivity;

import app.ui.binding.TrainingOtherDataBinding;

/**
 * Expands or collapses one section of the training other-data screen; the section is chosen by index.
 */
public final class SectionToggleListener implements View.OnClickListener {
    /**
     * Selects the switch branch in `onClick`; values outside 0 to 4 all fall through to the
     * other-documents section.
     */
    public final int section;
    public final TrainingOtherDataActivity activity;
    /**
     * Captured once at construction and used on every tap, instead of reading the activity's
     * binding each time.
     */
    public final TrainingOtherDataBinding binding;

    public SectionToggleListener(TrainingOtherDataActivity activity, TrainingOtherDataBinding binding, int section) {
        this.section = section;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Visibility is decided from the flag before it is flipped: an expanded section is hidden
        // and a collapsed one is shown. For example, with `isQuotationExpanded` true, a tap sets
        // `rvQuotation` to `GONE`, puts the down arrow on `tvQuotation`, and leaves the flag
        // false. Each flag must therefore start out matching what the screen first shows, or the
        // first tap leaves the list as it was and only changes the flag.
        switch (section) {
            case 0: { // users
                int visibility;
                if (activity.isUserExpanded) {
                    visibility = View.GONE;
                    // The arrow goes in the right slot, and passing null for the other three slots
                    // clears any drawable set there on the header.
                    binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                } else {
                    visibility = View.VISIBLE;
                    binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                }
                binding.rvUser.setVisibility(visibility);
                // The users section alone also switches `userContainer` along with its list, so
                // both collapse and expand together.
                binding.userContainer.setVisibility(visibility);
                // Flipped after the views change, so the next tap takes the opposite branch.
                activity.isUserExpanded = !activity.isUserExpanded;
                break;
            }
            case 1: { // quotation
                int visibility = activity.isQuotationExpanded ? View.GONE : View.VISIBLE;
                if (visibility == View.GONE) {
                    binding.tvQuotation.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    binding.rvQuotation.setVisibility(visibility);
                } else {
                    binding.tvQuotation.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    binding.rvQuotation.setVisibility(visibility);
                }
                activity.isQuotationExpanded = !activity.isQuotationExpanded;
                break;
            }
            case 2: { // invoice
                int visibility = activity.isInvoiceExpanded ? View.GONE : View.VISIBLE;
                if (visibility == View.GONE) {
                    binding.tvInvoice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    binding.rvInvoice.setVisibility(visibility);
                } else {
                    binding.tvInvoice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    binding.rvInvoice.setVisibility(visibility);
                }
                activity.isInvoiceExpanded = !activity.isInvoiceExpanded;
                break;
            }
            case 3: { // receipt
                int visibility = activity.isReceiptExpanded ? View.GONE : View.VISIBLE;
                if (visibility == View.GONE) {
                    binding.tvReceipt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    binding.rvReceipt.setVisibility(visibility);
                } else {
                    binding.tvReceipt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    binding.rvReceipt.setVisibility(visibility);
                }
                activity.isReceiptExpanded = !activity.isReceiptExpanded;
                break;
            }
            case 4: { // po
                int visibility = activity.isPoExpanded ? View.GONE : View.VISIBLE;
                if (visibility == View.GONE) {
                    binding.tvPo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    binding.rvPo.setVisibility(visibility);
                } else {
                    binding.tvPo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    binding.rvPo.setVisibility(visibility);
                }
                activity.isPoExpanded = !activity.isPoExpanded;
                break;
            }
            // Also catches every index other than 0 to 4, so an unexpected index toggles the
            // other-documents section rather than doing nothing.
            default: { // other docs
                int visibility = activity.isDocExpanded ? View.GONE : View.VISIBLE;
                if (visibility == View.GONE) {
                    binding.tvDoc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down), null);
                    binding.rvDoc.setVisibility(visibility);
                } else {
                    binding.tvDoc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up), null);
                    binding.rvDoc.setVisibility(visibility);
                }
                activity.isDocExpanded = !activity.isDocExpanded;
                break;
            }
        }
    }
}
