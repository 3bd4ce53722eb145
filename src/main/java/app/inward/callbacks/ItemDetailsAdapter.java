/*
 * RecyclerView adapter for one group's item rows. onCreateViewHolder inflates
 * row_inward_add_items_child and binds its child views into a RowQuotationItemBinding, and
 * onBindViewHolder fills a row from the Item at that position. Each of four buttons gets a
 * QuantityChangeListener carrying this adapter, the item, its position and a code from 0 to 3. The
 * list is held by reference, so getItemCount and binding see whatever the list holds when
 * RecyclerView asks.
 */
package app.inward.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import app.ui.binding.RowQuotationItemBinding;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

public final class ItemDetailsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list shared with the caller; it is stored, not copied, so changes made elsewhere
     * show up on the next bind or count.
     */
    public ArrayList<Item> itemDetailsList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_inward_add_items_child, viewGroup, false);
        // Each child view is looked up in turn; the first one missing is reported by its resource name.
        int missingId = R.id.clItemManage;
        ConstraintLayout clItemManage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clItemManage);
        if (clItemManage != null) {
            missingId = R.id.tvItemAdd;
            TextView tvItemAdd = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemAdd);
            if (tvItemAdd != null) {
                missingId = R.id.tvItemEdit;
                TextView tvItemEdit = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemEdit);
                if (tvItemEdit != null) {
                    missingId = R.id.tvItemIcon;
                    TextView tvItemIcon = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemIcon);
                    if (tvItemIcon != null) {
                        missingId = R.id.tvItemName;
                        TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                        if (tvItemName != null) {
                            missingId = R.id.tvLblSlash;
                            TextView tvLblSlash = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblSlash);
                            if (tvLblSlash != null) {
                                missingId = R.id.tvMinus;
                                TextView tvMinus = (TextView) ViewBindings.findChildViewById(view, R.id.tvMinus);
                                if (tvMinus != null) {
                                    missingId = R.id.tvPlus;
                                    TextView tvPlus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPlus);
                                    if (tvPlus != null) {
                                        missingId = R.id.tvPrice;
                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                        if (tvPrice != null) {
                                            missingId = R.id.tvQtyCounter;
                                            TextView tvQtyCounter = (TextView) ViewBindings.findChildViewById(view, R.id.tvQtyCounter);
                                            if (tvQtyCounter != null) {
                                                missingId = R.id.tvUnitName;
                                                TextView tvUnitName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitName);
                                                if (tvUnitName != null) {
                                                    // The inflated root itself must be a
                                                    // ConstraintLayout; any other root type fails this
                                                    // cast with ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    RowQuotationItemBinding rowQuotationItemBinding = new RowQuotationItemBinding(root, clItemManage, tvItemAdd, tvItemEdit, tvItemIcon, tvItemName,
                                                            tvLblSlash, tvMinus, tvPlus, tvPrice, tvQtyCounter, tvUnitName, 1);
                                                    return new ItemViewHolder(rowQuotationItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that first
        // missing child, e.g. tvPrice if the eight views before it were found, and its resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the shared list, read fresh on each call.
        return this.itemDetailsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders come only from onCreateViewHolder, which always returns an ItemViewHolder, so
        // this cast holds.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Object obj = this.itemDetailsList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemDetailsList.get(position)");
        Item item = (Item) obj;
        RowQuotationItemBinding rowQuotationItemBinding = itemViewHolder.binding;
        // An item not yet added shows only the add button; once isAdded is true the add button is
        // hidden and the clItemManage group is shown instead.
        if (item.isAdded) {
            rowQuotationItemBinding.tvItemAdd.setVisibility(View.GONE);
            rowQuotationItemBinding.clItemManage.setVisibility(View.VISIBLE);
        } else {
            rowQuotationItemBinding.tvItemAdd.setVisibility(View.VISIBLE);
            rowQuotationItemBinding.clItemManage.setVisibility(View.GONE);
        }
        // Icon text is taken from the item name via charAtOrEmpty, and the name is shown together
        // with itemCode via withBracketTag.
        rowQuotationItemBinding.tvItemIcon.setText(CommonUtils.charAtOrEmpty$default(CommonUtils.instance, item.itemName, 0, 2));
        rowQuotationItemBinding.tvItemName.setText(CurrencyHelper.instance.withBracketTag(item.itemName, item.itemCode));
        // Quantity and price go through the NumberFormatter helpers; the price text is then
        // combined with the item's currencySymbol by formatCurrencyValue.
        rowQuotationItemBinding.tvQtyCounter.setText(NumberFormatter.formatDoublePrecisionC$default(NumberFormatter.INSTANCE, item.qty, 0, 2));
        CurrencyHelper currencyHelper = CurrencyHelper.instance;
        Context context2 = this.context;
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        rowQuotationItemBinding.tvPrice.setText(currencyHelper.formatCurrencyValue(context2, NumberFormatter.formatDouble$default(numberFormatter, item.price, 0, 2), item.currencySymbol));
        rowQuotationItemBinding.tvUnitName.setText(item.unitName);
        // A new listener is created on every bind, so a recycled row never keeps the listener of
        // the item it showed before; the codes 0, 1, 2 and 3 go to the add, edit, plus and minus
        // views in that order, and the position passed is the one at bind time.
        rowQuotationItemBinding.tvItemAdd.setOnClickListener(new QuantityChangeListener(this, item, i, 0));
        rowQuotationItemBinding.tvItemEdit.setOnClickListener(new QuantityChangeListener(this, item, i, 1));
        rowQuotationItemBinding.tvPlus.setOnClickListener(new QuantityChangeListener(this, item, i, 2));
        rowQuotationItemBinding.tvMinus.setOnClickListener(new QuantityChangeListener(this, item, i, 3));
    }

    public ItemDetailsAdapter(Context context2, ArrayList<Item> arrayList) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(arrayList, "itemDetailsList");
        this.context = context2;
        this.itemDetailsList = arrayList;
    }

    /**
     * Holder that keeps the row binding so onBindViewHolder reaches child views without looking
     * them up again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RowQuotationItemBinding binding;

        public ItemViewHolder(RowQuotationItemBinding rowQuotationItemBinding) {
            super(rowQuotationItemBinding.getRoot());
            this.binding = rowQuotationItemBinding;
        }
    }
}
