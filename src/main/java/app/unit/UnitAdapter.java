/*
 * Shows Unit rows that can be swiped to reveal an edit icon. onCreateViewHolder inflates
 * row_unit_list and builds a binding by looking up each child view. onBindViewHolder fills the two
 * name texts from unitList and registers the row's swipe layout with one ViewBinderHelper that all
 * rows share, so the helper keeps the swipe state rather than the views. Clicks on the edit icon
 * go to RowClickListener with this adapter and the bound position.
 */
package app.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import binding.LayoutRowUnitListBinding;

import app.ui2.RowClickListener;
import androidx.viewbinding.ViewBindings;

public final class UnitAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Unit> unitList;
    /**
     * One helper per adapter instance, created in the constructor. It keeps the open or closed
     * swipe state under the string key given in each bind call.
     */
    public ViewBinderHelper binderHelper;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates row_unit_list and looks up each required child view, reporting the first missing one.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_unit_list, parent, false);
        // missingId is set to each id just before that view is looked up, so when a lookup returns
        // null the exception names the view that was not found. For example, if ivEdit and
        // llSwipeLayout exist but srlLayout does not, the message names srlLayout.
        int missingId = R.id.ivEdit;
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
        if (ivEdit != null) {
            missingId = R.id.llSwipeLayout;
            LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
            if (llSwipeLayout != null) {
                missingId = R.id.srlLayout;
                SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(view, R.id.srlLayout);
                if (srlLayout != null) {
                    missingId = R.id.tvUnitFullName;
                    TextView tvUnitFullName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitFullName);
                    if (tvUnitFullName != null) {
                        missingId = R.id.tvUnitName;
                        TextView tvUnitName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitName);
                        if (tvUnitName != null) {
                            // The inflated root itself is the card, so this cast relies on the
                            // layout's top element being a MaterialCardView.
                            MaterialCardView card = (MaterialCardView) view;
                            LayoutRowUnitListBinding listBinder = new LayoutRowUnitListBinding(card, ivEdit, llSwipeLayout, srlLayout, tvUnitFullName, tvUnitName, 4);
                            return new UnitHolder(listBinder);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitAdapter.UnitHolder holder1 = (UnitAdapter.UnitHolder) holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        LayoutRowUnitListBinding viewBinder = holder1.binding;
        ViewBinderHelper binderHelper = this.binderHelper;
        // With this setting on, opening one row's swipe layout closes any other row the helper has
        // open.
        binderHelper.setOpenOnlyOne(true);
        int holderPosition = holder1.getAdapterPosition();
        // The key is the holder's adapter position as a string, so the saved swipe state follows
        // the position rather than the Unit shown there.
        binderHelper.bind(viewBinder.srlLayout, String.valueOf(holderPosition));
        viewBinder.tvUnitName.setText(this.unitList.get(position).unitName);
        viewBinder.tvUnitFullName.setText(this.unitList.get(position).unitFullName);
        // Only the edit icon gets a click listener; this adapter sets none on the rest of the row.
        viewBinder.ivEdit.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.unitList.size();
    }

    public UnitAdapter(Context context, ArrayList<Unit> unitList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unitList, "unitList");
        this.context = context;
        this.unitList = unitList;
        this.binderHelper = new ViewBinderHelper();
    }

    public final class UnitHolder extends RecyclerView.ViewHolder {
        public final LayoutRowUnitListBinding binding;

        public UnitHolder(LayoutRowUnitListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
