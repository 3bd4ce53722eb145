/*
 * Shows finished-goods rows, each with an item code, name, description, quantity and unit.
 * onCreateViewHolder inflates row_finish_good_list, resolves nine required child views in a fixed
 * order and packs them, with the MaterialCardView root, into a QuotationBinding. onBindViewHolder
 * takes code and name from the item itself, and description, quantity and unit from the first
 * entry of its itemDetails list. The adapter keeps the list it was given and reads it on every
 * bind.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.QuotationBinding;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;

import app.workorder.FinishedGoodsItems;
import app.workorder.FinishedGoodsItemsDetails;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class FinishGoodAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor, which rejects null.
     */
    public ArrayList<FinishedGoodsItems> items;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public FinishGoodAdapter(ArrayList<FinishedGoodsItems> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.items = arrayList;
    }

    public final class FinishGoodViewHolder extends RecyclerView.ViewHolder {
        public final QuotationBinding binding;

        public FinishGoodViewHolder(QuotationBinding quotationBinding) {
            super(quotationBinding.getRootView());
            this.binding = quotationBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_finish_good_list, viewGroup, false);
        // i2 moves to each ID just before its lookup, so when the chain breaks it names the first
        // view the layout lacks.
        int i2 = R.id.llItemCode;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llItemCode);
        if (linearLayout != null) {
            i2 = R.id.llItemName;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llItemName);
            if (linearLayout2 != null) {
                i2 = R.id.llItemdesc;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llItemdesc);
                if (linearLayout3 != null) {
                    i2 = R.id.llItemqty;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llItemqty);
                    if (linearLayout4 != null) {
                        i2 = R.id.tvItemCode;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemCode);
                        if (textView != null) {
                            i2 = R.id.tvItemDesc;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemDesc);
                            if (textView2 != null) {
                                i2 = R.id.tvItemName;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                if (textView3 != null) {
                                    i2 = R.id.tvItemQty;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemQty);
                                    if (textView4 != null) {
                                        i2 = R.id.tvItemUnit;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemUnit);
                                        if (textView5 != null) {
                                            // All nine lookups succeeded. The root is cast to
                                            // MaterialCardView, so the layout's top-level element
                                            // must be one.
                                            MaterialCardView materialCardView = (MaterialCardView) view;
                                            // The arguments follow the lookup order: four
                                            // LinearLayouts, then five TextViews. Swapping two
                                            // views of the same type would still compile but would
                                            // bind the wrong views.
                                            QuotationBinding quotationBinding = new QuotationBinding(materialCardView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2,
                                                    textView3, textView4, textView5);
                                            return new FinishGoodViewHolder(quotationBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the nine lookups fails, with that view's resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        QuotationBinding binding = ((FinishGoodViewHolder) viewHolder).binding;
        // Only the first detail entry is shown and any further entries are ignored. An item whose
        // itemDetails list is empty makes get(0) throw IndexOutOfBoundsException.
        FinishedGoodsItemsDetails finishedGoodsItemsDetails = this.items.get(i).itemDetails.get(0);
        binding.itemCodeText.setText(this.items.get(i).mainItemCode);
        binding.itemNameText.setText(this.items.get(i).mainItemName);
        binding.itemDescText.setText(finishedGoodsItemsDetails.description);
        binding.itemQtyText.setText(finishedGoodsItemsDetails.qty);
        binding.itemUnitText.setText(finishedGoodsItemsDetails.unitName);
    }
}
