/*
 * RecyclerView adapter that shows one card per Tender. Client, short name and location come from
 * the tender; the work-order fields come from its first work order. onCreateViewHolder inflates
 * the row layout and binds each required child view by id into a RowTenderBinding, failing with
 * the id of the first child that is absent. onBindViewHolder copies data into that binding,
 * restores the expanded state kept on the Tender, nests an AssignedUserAdapter for assigned users
 * and wires the menu icon to a MenuClickListener. TenderMenuClickListener reads context, tenders,
 * launcher, actionType and userMode from an adapter instance to build its intents.
 */
package app.dpr;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui2.AssignedUserAdapter;
import app.ui2.MenuClickListener;
import app.cms.Tender;
import app.cms.WorkOrder;
import app.ui.binding.RowTenderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TenderListAdapter extends RecyclerView.Adapter<TenderListAdapter.TenderViewHolder> {
    /**
     * Checked non-null in the constructor and handed on unchanged to the notes launch by the menu
     * handler.
     */
    public String actionType;
    /**
     * Used to inflate rows, to build the nested user adapter, and as the source of startActivity
     * in the menu handler.
     */
    public Context context;
    /**
     * Unlike the other constructor arguments it is not null-checked; it is only passed on to the
     * notes launch.
     */
    public ActivityResultLauncher<Intent> launcher;
    /**
     * The constructor keeps the caller's list reference. Items the caller adds or removes become
     * visible only after this adapter is notified.
     */
    public ArrayList<Tender> tenders;
    /**
     * When true, the DPR menu entry opens the user DPR list; when false, it opens the admin one.
     */
    public boolean userMode;

    /**
     * The Kotlin null checks throw at construction if context, tenderList or actionType is null,
     * so later methods use them without checks.
     */
    public TenderListAdapter(Context context, ArrayList<Tender> tenderList, boolean userMode, String actionType, ActivityResultLauncher<Intent> launcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tenderList, "tenderList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.tenders = tenderList;
        this.userMode = userMode;
        this.actionType = actionType;
        this.launcher = launcher;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it must match what RecyclerView was
        // last notified about.
        return this.tenders.size();
    }

    @Override
    public void onBindViewHolder(TenderViewHolder tenderViewHolder, int i) {
        Intrinsics.checkNotNullParameter(tenderViewHolder, "holder");
        // The position must lie between 0 and size minus one, or ArrayList.get throws
        // IndexOutOfBoundsException. A null element fails the Kotlin check on the next line.
        Tender tender = this.tenders.get(i);
        Intrinsics.checkNotNullExpressionValue(tender, "tenderList[position]");
        RowTenderBinding binding = tenderViewHolder.binding;
        binding.tvClientName.setText(this.tenders.get(i).clientName);
        binding.tvTenderShortname.setText(this.tenders.get(i).tenderShortName);
        binding.tvLocation.setText(this.tenders.get(i).locationName);
        new ArrayList<WorkOrder>();
        // Only the first work order of a tender is shown. With an empty list, the work-order texts
        // and the assigned-user list are cleared.
        ArrayList<WorkOrder> workOrders = this.tenders.get(i).workOrderList;
        if (workOrders.size() > 0) {
            WorkOrder workOrder = workOrders.get(0);
            Intrinsics.checkNotNullExpressionValue(workOrder, "workdataList.get(0)");
            WorkOrder workOrder2 = workOrder;
            // The completion date is written to both tvCompletionDate and tvWoCompletionDate.
            binding.tvCompletionDate.setText(workOrder2.woCompletionDisplayDate);
            binding.tvWorkOrderAmount.setText(workOrder2.woAmount);
            binding.tvWoName.setText(workOrder2.woName);
            binding.tvTypeofOrder.setText(workOrder2.typeOfOrderName);
            binding.tvWoNo.setText(workOrder2.woNo);
            binding.tvWoVendorCode.setText(workOrder2.woVendorCode);
            binding.tvWoDate.setText(workOrder2.woDisplayDate);
            binding.tvWoCompletionDate.setText(workOrder2.woCompletionDisplayDate);
            binding.tvWoCommencementDate.setText(workOrder2.woCommencementDisplayDate);
            // Expanded state is stored on the Tender rather than on the view, so it is reapplied
            // on each bind.
            if (this.tenders.get(i).expandDetails) {
                binding.expandableLayout.setVisibility(View.VISIBLE);
            } else {
                binding.expandableLayout.setVisibility(View.GONE);
            }
            // The label is shown only when the first work order has at least one assigned user.
            // Example: with zero users the label is hidden, but an empty nested adapter is still
            // attached below.
            if (workOrder2.assignUserList.size() > 0) {
                binding.tvLblAssignedUser.setVisibility(View.VISIBLE);
            } else {
                binding.tvLblAssignedUser.setVisibility(View.GONE);
            }
            // A new layout manager and a new user
            // adapter are created on every bind.
            binding.rvProjectAssignedUserList.setLayoutManager(new LinearLayoutManager((Context) null, RecyclerView.HORIZONTAL, false));
            // setHasFixedSize tells the nested list that its own size does not change with its
            // contents.
            binding.rvProjectAssignedUserList.setHasFixedSize(true);
            binding.rvProjectAssignedUserList.setAdapter(new AssignedUserAdapter(this.context, workOrder2.assignUserList));
        } else {
            // Clearing is needed because holders are recycled. Without these empty strings, a row
            // could keep work-order values from a tender bound to it earlier.
            binding.tvCompletionDate.setText("");
            binding.tvWorkOrderAmount.setText("");
            binding.tvWoName.setText("");
            binding.tvTypeofOrder.setText("");
            binding.tvWoNo.setText("");
            binding.tvWoVendorCode.setText("");
            binding.tvWoDate.setText("");
            binding.tvWoCompletionDate.setText("");
            binding.tvWoCommencementDate.setText("");
            // The expanded flag is still honored with no work orders, so an expanded card stays
            // open and shows blank fields.
            binding.expandableLayout.setVisibility(this.tenders.get(i).expandDetails ? View.VISIBLE : View.GONE);
            binding.tvLblAssignedUser.setVisibility(View.GONE);
            // Detaching the nested adapter drops users left over from a recycled holder.
            binding.rvProjectAssignedUserList.setAdapter(null);
        }
        // A new listener is made on every bind and captures position i. After tenders are inserted
        // or removed, the adapter must be notified so rows rebind with current indexes.
        binding.imgMenu.setOnClickListener(new MenuClickListener(this, binding, i));
    }

    @Override
    public TenderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.row_cms_project_admin_list, viewGroup, false);
        // missingId is updated before each lookup, so when one returns null the exception at the
        // end names that id. Example: if expandableLayout and imgmenu exist but llCloseDate does
        // not, missingId holds R.id.llCloseDate when the chain falls through.
        int missingId = R.id.expandableLayout;
        // Each child is required. Because the lookups are nested, a later lookup runs only after
        // every earlier one has succeeded.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.expandableLayout);
        if (linearLayout != null) {
            missingId = R.id.imgmenu;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imgmenu);
            if (imageView != null) {
                missingId = R.id.llCloseDate;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llCloseDate);
                if (linearLayout2 != null) {
                    missingId = R.id.llOpenDate;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llOpenDate);
                    if (linearLayout3 != null) {
                        missingId = R.id.llTenderDownloadTime;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llTenderDownloadTime);
                        if (linearLayout4 != null) {
                            missingId = R.id.llTenderName;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llTenderName);
                            if (linearLayout5 != null) {
                                missingId = R.id.llTenderNumber;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llTenderNumber);
                                if (linearLayout6 != null) {
                                    missingId = R.id.llTenderValue;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llTenderValue);
                                    if (linearLayout7 != null) {
                                        missingId = R.id.llWoVendorCode;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llWoVendorCode);
                                        if (linearLayout8 != null) {
                                            missingId = R.id.llWorkOrderName;
                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llWorkOrderName);
                                            if (linearLayout9 != null) {
                                                missingId = R.id.llWorkOrderNumber;
                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llWorkOrderNumber);
                                                if (linearLayout10 != null) {
                                                    missingId = R.id.llname;
                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llname);
                                                    if (linearLayout11 != null) {
                                                        // The nested user list is found here but gets its
                                                        // layout manager and adapter in onBindViewHolder,
                                                        // not at creation.
                                                        missingId = R.id.rvProjectAssignedUserList;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, R.id.rvProjectAssignedUserList);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.tvClientName;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvClientName);
                                                            if (textView != null) {
                                                                missingId = R.id.tvCompletionDate;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvCompletionDate);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.tvLblAssignedUser;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvLblAssignedUser);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.tvLocation;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvLocation);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.tvTenderShortname;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTenderShortname);
                                                                            if (textView5 != null) {
                                                                                missingId = R.id.tvTypeofOrder;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTypeofOrder);
                                                                                if (textView6 != null) {
                                                                                    missingId = R.id.tvWoCommencementDate;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWoCommencementDate);
                                                                                    if (textView7 != null) {
                                                                                        missingId = R.id.tvWoCompletionDate;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWoCompletionDate);
                                                                                        if (textView8 != null) {
                                                                                            missingId = R.id.tvWoDate;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWoDate);
                                                                                            if (textView9 != null) {
                                                                                                missingId = R.id.tvWoName;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWoName);
                                                                                                if (textView10 != null) {
                                                                                                    missingId = R.id.tvWoNo;
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWoNo);
                                                                                                    if (textView11 != null) {
                                                                                                        missingId = R.id.tvWoVendorCode;
                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWoVendorCode);
                                                                                                        if (textView12 != null) {
                                                                                                            missingId = R.id.tvWorkOrderAmount;
                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvWorkOrderAmount);
                                                                                                            if (textView13 != null) {
                                                                                                                missingId = R.id.view;
                                                                                                                // The divider is looked up as a plain View, so a
                                                                                                                // view of any type with this id passes.
                                                                                                                View divider = ViewBindings.findChildViewById(itemView, R.id.view);
                                                                                                                if (divider != null) {
                                                                                                                    // The argument order must match the RowTenderBinding
                                                                                                                    // constructor. The root is cast to MaterialCardView,
                                                                                                                    // so a layout with a different root type fails with
                                                                                                                    // ClassCastException here rather than with the
                                                                                                                    // missing-view error.
                                                                                                                    return new TenderViewHolder(new RowTenderBinding((MaterialCardView) itemView, linearLayout, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, divider));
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
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. The binding's root
     * becomes the itemView that RecyclerView recycles.
     */
    public final class TenderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches child views through fields instead of repeating
         * findViewById calls.
         */
        public final RowTenderBinding binding;

        public TenderViewHolder(RowTenderBinding rowTenderBinding) {
            super(rowTenderBinding.root);
            this.binding = rowTenderBinding;
        }
    }
}
