/*
 * Lists work orders; each row shows a date, number, short name and status, plus a horizontal strip
 * of assigned users. onCreateViewHolder inflates row_production_admin_list and resolves eleven
 * required children into a MultiLayoutBinding2. onBindViewHolder fills the text fields, shows or
 * hides the assigned-user label, gives the nested RecyclerView a new AssignedUserAdapter over the
 * row's assignedUsers, and attaches a RowClickListener to the row's image view. updateTenderList,
 * or setItems, which forwards to it, replaces the whole list and rebinds every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding2;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;

import app.ui.listeners.RowClickListener;
import app.workorder.WoItems;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class RalvaZaAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<WoItems> productionAdmins;
    public String label;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.productionAdmins.size();
    }

    /**
     * context is null-checked and used both for inflating rows and for the nested user lists'
     * layout managers and adapters.
     */
    public RalvaZaAdapter(Context context, ArrayList<WoItems> arrayList, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
        this.productionAdmins = arrayList;
        this.label = str;
    }

    public final class RalvaZaViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding2 binding;

        public RalvaZaViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
            super(multiLayoutBinding2.getRootView());
            this.binding = multiLayoutBinding2;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_production_admin_list, viewGroup, false);
        // Each lookup sets i2 first, so a missing view among the eleven is reported by its own
        // resource name.
        int i2 = R.id.imgmenu;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgmenu);
        if (imageView != null) {
            i2 = R.id.llWoSName;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWoSName);
            if (linearLayout != null) {
                i2 = R.id.llWorkOrderNumber;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWorkOrderNumber);
                if (linearLayout2 != null) {
                    i2 = R.id.llassignuser;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.llassignuser);
                    if (relativeLayout != null) {
                        i2 = R.id.llname;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llname);
                        if (linearLayout3 != null) {
                            i2 = R.id.rvAssignedUserList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAssignedUserList);
                            if (recyclerView != null) {
                                i2 = R.id.tvDate;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                if (textView != null) {
                                    i2 = R.id.tvLblAssignedUser;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLblAssignedUser);
                                    if (textView2 != null) {
                                        i2 = R.id.tvStatus;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                        if (textView3 != null) {
                                            i2 = R.id.tvWoNo;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoNo);
                                            if (textView4 != null) {
                                                i2 = R.id.tvWosname;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWosname);
                                                if (textView5 != null) {
                                                    // The root must be a MaterialCardView. It is passed
                                                    // first, followed by the children in lookup order.
                                                    MaterialCardView materialCardView = (MaterialCardView) view;
                                                    MultiLayoutBinding2 multiLayoutBinding2 = new MultiLayoutBinding2(materialCardView, imageView, linearLayout, linearLayout2, relativeLayout,
                                                            linearLayout3, recyclerView, textView, textView2, textView3, textView4, textView5);
                                                    return new RalvaZaViewHolder(multiLayoutBinding2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Stores the passed list itself in place of the old reference, then notifyDataSetChanged
     * rebinds all visible rows. Later edits to that same list are read on the next bind.
     */
    public final void updateTenderList(ArrayList<WoItems> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "tenderList");
        this.productionAdmins = arrayList;
        this.notifyDataSetChanged();
    }

    /** updateTenderList under the name the production user list's callbacks call. */
    public final void setItems(ArrayList<WoItems> arrayList) {
        updateTenderList(arrayList);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        RalvaZaViewHolder ralvaZaViewHolder = (RalvaZaViewHolder) viewHolder;
        WoItems woItems = this.productionAdmins.get(i);
        Intrinsics.checkNotNullExpressionValue(woItems, "list[position]");
        WoItems woItem = woItems;
        MultiLayoutBinding2 binding = ralvaZaViewHolder.binding;
        // Each cast below assumes the binding field holds that view type; otherwise it throws
        // ClassCastException. The label's visibility is set both ways because holders are
        // recycled. assignedUsers must be non-null, since its size is read. The nested list gets a
        // new horizontal LinearLayoutManager and a new AssignedUserAdapter on every bind. The
        // click listener receives the adapter, binding, position and item as they were at bind
        // time.
        binding.title.setText(woItem.woDisplayDate);
        ((TextView) binding.list).setText(woItem.woNo);
        ((TextView) binding.spinnerFirst).setText(woItem.woShortName);
        ((TextView) binding.panel).setText(woItem.status);
        // the assigned-user label is only shown when someone is assigned
        if (woItem.assignedUsers.size() > 0) {
            ((TextView) binding.chart).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.chart).setVisibility(View.GONE);
        }
        ((RecyclerView) binding.spinnerSecond).setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        ((RecyclerView) binding.spinnerSecond).setHasFixedSize(true);
        ((RecyclerView) binding.spinnerSecond).setAdapter(new AssignedUserAdapter(this.context, woItem.assignedUsers));
        ((ImageView) binding.primary).setOnClickListener(new RowClickListener(this, binding, i, woItem));
    }
}
