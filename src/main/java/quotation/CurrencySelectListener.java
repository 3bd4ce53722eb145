/*
 * Forwards each spinner selection for one item row of a quotation to an
 * ItemCurrencySelectListener. That delegate is built from the same activity, binding, item list
 * and row positions, so all currency handling happens there.
 */
package quotation;

import android.content.Context;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.item.Item;
import app.quotation.ItemCurrencySelectListener;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.QuotationDetailsBinding;

/** The item sheet's currency choice: app.quotation.ItemCurrencySelectListener under the name the invoice item sheet uses. */
public final class CurrencySelectListener implements OnItemSelectedListener {
    private final ItemCurrencySelectListener listener;

    public CurrencySelectListener(AddUpdateQuotationActivity activity, QuotationDetailsBinding binding, Context context, ArrayList<Item> itemList, int parentPosition, int childPosition) {
        // The delegate is created once per listener, so its parent and child positions stay fixed
        // for this row.
        this.listener = new ItemCurrencySelectListener(activity, binding, context, itemList, parentPosition, childPosition);
    }

    @Override
    public void onItemSelected(int position) {
        listener.onItemSelected(position);
    }
}
