/*
 * Shows one row per store inside an expanded item: the store name, a unit label and the stock
 * count. Each bind in UnitWiseParentAdapter builds a fresh instance over that item's store list
 * and unit name. onCreateViewHolder builds the row binding by hand from the inflated layout.
 */
package app.stock.unitwise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import app.ui.binding.RowAllStockUnitWiseByItemChildBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class StoreStockChildAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's list object, not a copy, so the item count and the rows follow whatever
     * that list holds when RecyclerView asks.
     */
    public ArrayList<UnitWiseStoreStockData> stores;
    /**
     * One unit label shared by every row; the store entries supply no unit of their own here.
     */
    public String unitName;

    public final class ChildViewHolder extends RecyclerView.ViewHolder {

        public final RowAllStockUnitWiseByItemChildBinding binding;

        public ChildViewHolder(RowAllStockUnitWiseByItemChildBinding dataHolder) {
            super(dataHolder.getRoot());
            this.binding = dataHolder;
        }
    }

    public StoreStockChildAdapter(Context context, ArrayList<UnitWiseStoreStockData> arrayList, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "unitWiseStoreStockChildList");
        Intrinsics.checkNotNullParameter(str, "unitName");
        this.context = context;
        this.stores = arrayList;
        this.unitName = str;
    }

    @Override
    public int getItemCount() {
        return this.stores.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChildViewHolder holder = (ChildViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.stores.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "unitWiseStoreStockChildList[position]");
        UnitWiseStoreStockData unitWiseStoreStockData = (UnitWiseStoreStockData) obj;
        RowAllStockUnitWiseByItemChildBinding dataHolder = holder.binding;
        dataHolder.storeNameText.setText(unitWiseStoreStockData.storeName);
        // The same unitName goes into each row, and availableStock is set as received, with no
        // rounding.
        dataHolder.unitText.setText(this.unitName);
        dataHolder.stockText.setText(unitWiseStoreStockData.availableStock);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only to supply layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_all_stock_unit_wise_by_item_child, parent, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.tvStoreName;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStoreName);
        if (textView != null) {
            i = R.id.tvStoreStockUnit;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStoreStockUnit);
            if (textView2 != null) {
                i = R.id.tvStoreStockValue;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStoreStockValue);
                if (textView3 != null) {
                    // The three TextViews are passed by position and share one type. Their order
                    // must match the binding constructor's parameters, or the texts land in the
                    // wrong views without any compile error.
                    return new ChildViewHolder(new RowAllStockUnitWiseByItemChildBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
