/*
 * Lists one expandable card per item and shows the item's name, rounded total and unit in two sets
 * of views. It also nests a two-column StoreStockChildAdapter grid of the item's stores. Whether a
 * card is open lives in each item's isTitleBarOpen flag, not in the holder, so it survives
 * recycling. onBindViewHolder reads that flag to toggle the layouts and the icon, and gives a
 * ClickHandler the adapter and the item. expandedOnFirst can force the first item open at bind
 * time.
 */
package app.stock.unitwise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui.binding.TermsConditionRowBinding;
import app.clicks2.ClickHandler;
import app.ui3.NumberFormatter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

/**
 * onBindViewHolder casts every holder to ParentViewHolder, so it only works with holders made by
 * this adapter's onCreateViewHolder.
 */
public final class UnitWiseParentAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's list itself. Items are changed in place when their open flag is forced,
     * so the caller sees that change too.
     */
    public ArrayList<UnitWiseStoreStockData> dataList;
    /**
     * While this is true, row 0 is set open every time it is bound, whatever its flag held before.
     */
    public boolean expandedOnFirst;

    public final class ParentViewHolder extends RecyclerView.ViewHolder {

        public final TermsConditionRowBinding binding;

        /**
         * Keeps the binding made in onCreateViewHolder, so each bind reaches the views without
         * looking them up again.
         */
        public ParentViewHolder(TermsConditionRowBinding termsConditionRowBinding) {
            super(termsConditionRowBinding.getRoot());
            this.binding = termsConditionRowBinding;
        }
    }

    /**
     * expandedOnFirst is read only during binding, so a later change takes effect on the next bind
     * of row 0.
     */
    public UnitWiseParentAdapter(Context context, ArrayList<UnitWiseStoreStockData> arrayList, boolean expandedOnFirst) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "unitWiseStoreStockDataList");
        this.context = context;
        this.dataList = arrayList;
        this.expandedOnFirst = expandedOnFirst;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ParentViewHolder holder = (ParentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "unitWiseStoreStockDataList[position]");
        UnitWiseStoreStockData unitWiseStoreStockData = (UnitWiseStoreStockData) obj;
        if (this.dataList.size() > 0) {
            // The first item can be forced open
            if (position == 0 && this.expandedOnFirst) {
                // The flag is written onto the data item, not just used for this bind. Row 0
                // therefore stays open on later binds, and since equals and hashCode include the
                // flag, the item's equality and hash change too.
                unitWiseStoreStockData.isTitleBarOpen = true;
            } else {
                unitWiseStoreStockData.isTitleBarOpen = unitWiseStoreStockData.isTitleBarOpen;
            }
        }
        // Open shows root and extraLayout, hides spinnerTwo and uses the ic_expand_less icon.
        // Closed is the exact reverse with ic_expand_more, so this one flag decides the whole card
        // layout.
        TermsConditionRowBinding termsConditionRowBinding = holder.binding;
        // Both sets of views get the same name, the same rounded total and the same unit, so
        // whichever set is visible shows matching values.
        termsConditionRowBinding.textOne.setText(unitWiseStoreStockData.itemName);
        ((TextView) termsConditionRowBinding.layoutOne).setSelected(true);
        ((TextView) termsConditionRowBinding.layoutOne).setText(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, unitWiseStoreStockData.totalAvailable, 0, 2));
        ((TextView) termsConditionRowBinding.layoutThree).setText(unitWiseStoreStockData.unitName);
        termsConditionRowBinding.textTwo.setText(unitWiseStoreStockData.itemName);
        ((TextView) termsConditionRowBinding.layoutTwo).setSelected(true);
        ((TextView) termsConditionRowBinding.layoutTwo).setText(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, unitWiseStoreStockData.totalAvailable, 0, 2));
        ((TextView) termsConditionRowBinding.spinnerOne).setText(unitWiseStoreStockData.unitName);
        // Both branches set all three layouts and the icon. Holders are reused, so any view left
        // unset would keep the previous row's state.
        if (unitWiseStoreStockData.isTitleBarOpen) {
            ((ConstraintLayout) termsConditionRowBinding.root).setVisibility(View.VISIBLE);
            ((ConstraintLayout) termsConditionRowBinding.spinnerTwo).setVisibility(View.GONE);
            ((ConstraintLayout) termsConditionRowBinding.extraLayout).setVisibility(View.VISIBLE);
            ((ImageView) termsConditionRowBinding.imageOne).setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_expand_less));
        } else {
            ((ConstraintLayout) termsConditionRowBinding.spinnerTwo).setVisibility(View.VISIBLE);
            ((ConstraintLayout) termsConditionRowBinding.extraLayout).setVisibility(View.GONE);
            ((ConstraintLayout) termsConditionRowBinding.root).setVisibility(View.GONE);
            ((ImageView) termsConditionRowBinding.imageOne).setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_expand_more));
        }
        // A new two-column GridLayoutManager is set on each bind, replacing the one the recycled
        // holder had.
        TermsConditionRowBinding termsConditionRowBinding2 = holder.binding;
        ((RecyclerView) termsConditionRowBinding2.tertiary).setLayoutManager(new GridLayoutManager(this.context, 2));
        // A fresh child adapter over this item's store list replaces any earlier one, so a reused
        // holder never shows another item's stores. Every child row gets this item's unitName.
        StoreStockChildAdapter storeStockChildAdapter = new StoreStockChildAdapter(this.context, unitWiseStoreStockData.store, unitWiseStoreStockData.unitName);
        ((RecyclerView) termsConditionRowBinding2.tertiary).setAdapter(storeStockChildAdapter);
        // The listener is replaced on each bind, so a recycled row always passes ClickHandler the
        // item bound now, not the earlier one.
        holder.itemView.setOnClickListener(new ClickHandler(this, unitWiseStoreStockData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // As in the child adapter, the row is inflated without attaching it, so RecyclerView can
        // add it itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_all_stock_unit_wise_by_item_parent, parent, false);
        // i is moved to each ID before its lookup, so the exception at the end names the first of
        // the fifteen views that is absent.
        int i = R.id.conAllStockUnitWiseByItemChild;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conAllStockUnitWiseByItemChild);
        if (constraintLayout != null) {
            i = R.id.conMain;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conMain);
            if (constraintLayout2 != null) {
                i = R.id.conMainx;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conMainx);
                if (constraintLayout3 != null) {
                    i = R.id.conTitle;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conTitle);
                    if (constraintLayout4 != null) {
                        i = R.id.conTitleClose;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conTitleClose);
                        if (constraintLayout5 != null) {
                            i = R.id.ivExpand;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivExpand);
                            if (imageView != null) {
                                i = R.id.rvAllStockUnitWiseByItemChild;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvAllStockUnitWiseByItemChild);
                                if (recyclerView != null) {
                                    i = R.id.titleClose;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.titleClose);
                                    if (constraintLayout6 != null) {
                                        i = R.id.titleOpen;
                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.titleOpen);
                                        if (constraintLayout7 != null) {
                                            i = R.id.tvTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                            if (textView != null) {
                                                i = R.id.tvTitleClose;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitleClose);
                                                if (textView2 != null) {
                                                    i = R.id.tvTotalAvailable;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalAvailable);
                                                    if (textView3 != null) {
                                                        i = R.id.tvTotalAvailableClose;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalAvailableClose);
                                                        if (textView4 != null) {
                                                            i = R.id.tvUnitName;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUnitName);
                                                            if (textView5 != null) {
                                                                i = R.id.tvUnitNameClose;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUnitNameClose);
                                                                if (textView6 != null) {
                                                                    // The root is cast to MaterialCardView and the
                                                                    // fifteen views are passed by position. Several
                                                                    // share ConstraintLayout or TextView, so an order
                                                                    // that differs from the binding constructor's
                                                                    // parameters still compiles but binds the wrong
                                                                    // views.
                                                                    return new ParentViewHolder(new TermsConditionRowBinding((MaterialCardView) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, imageView, recyclerView, constraintLayout6, constraintLayout7, textView, textView2, textView3, textView4, textView5, textView6));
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
