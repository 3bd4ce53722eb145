/*
 * Shows one card per tender in a RecyclerView. onCreateViewHolder inflates the row layout and
 * collects its child views into a MultiLayoutBinding3 wrapped in a TenderViewHolder.
 * onBindViewHolder fills that binding from the tender at a position and from the first of its work
 * orders, then wires the card and its menu icon to click handlers. The public tenders list is
 * shared state: getItemCount and binding read it, and WorkOrderListCallback replaces it before
 * calling notifyDataSetChanged, so it must be non-null before the list is laid out.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.cms.Tender;
import app.cms.WorkOrder;

import app.files.ClickDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.binding.MultiLayoutBinding3;

public final class WorkOrderAdapter extends RecyclerView.Adapter {
    /**
     * Used here to inflate rows. TenderMenuListener also reads this field to start activities and
     * show toasts.
     */
    public Context context;
    /**
     * RecyclerView positions index this list directly. TenderMenuListener indexes it again at tap
     * time with the position captured during binding.
     */
    public ArrayList<Tender> tenders;

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public final class TenderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the looked-up child views, so binding a row never searches the layout again.
         */
        public final MultiLayoutBinding3 binding;

        public TenderViewHolder(MultiLayoutBinding3 multiLayoutBinding3) {
            // The row layout's root must be a MaterialCardView; any other root type makes this
            // cast throw ClassCastException.
            super((MaterialCardView) multiLayoutBinding3.root);
            this.binding = multiLayoutBinding3;
        }
    }

    public WorkOrderAdapter(Context context, ArrayList<Tender> tenders) {
        // Only context is checked for null; tenders is stored exactly as given.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tenders = tenders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's own LayoutParams are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.row_workorder_list, parent, false);

        // Holds the id of the view being looked up, for the error message if it is missing
        int id = R.id.expandableLayout;
        // Each lookup runs only when every earlier one found its view. Since id is set just before
        // each lookup, a failure drops out of the nesting with id naming the first missing view.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandableLayout);
        if (linearLayout != null) {
            id = R.id.imgmenu;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgmenu);
            if (imageView != null) {
                id = R.id.llCloseDate;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCloseDate);
                if (linearLayout2 != null) {
                    id = R.id.llOpenDate;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llOpenDate);
                    if (linearLayout3 != null) {
                        id = R.id.llTenderDownloadTime;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTenderDownloadTime);
                        if (linearLayout4 != null) {
                            id = R.id.llTenderName;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTenderName);
                            if (linearLayout5 != null) {
                                id = R.id.llTenderNumber;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTenderNumber);
                                if (linearLayout6 != null) {
                                    id = R.id.llTenderValue;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTenderValue);
                                    if (linearLayout7 != null) {
                                        id = R.id.llWoVendorCode;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWoVendorCode);
                                        if (linearLayout8 != null) {
                                            id = R.id.llWorkOrderName;
                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWorkOrderName);
                                            if (linearLayout9 != null) {
                                                id = R.id.llWorkOrderNumber;
                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWorkOrderNumber);
                                                if (linearLayout10 != null) {
                                                    id = R.id.llname;
                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llname);
                                                    if (linearLayout11 != null) {
                                                        id = R.id.tvClientName;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
                                                        if (textView != null) {
                                                            id = R.id.tvCompletionDate;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompletionDate);
                                                            if (textView2 != null) {
                                                                id = R.id.tvLocation;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLocation);
                                                                if (textView3 != null) {
                                                                    id = R.id.tvTenderShortname;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTenderShortname);
                                                                    if (textView4 != null) {
                                                                        id = R.id.tvTypeofOrder;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTypeofOrder);
                                                                        if (textView5 != null) {
                                                                            id = R.id.tvWoCommencementDate;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoCommencementDate);
                                                                            if (textView6 != null) {
                                                                                id = R.id.tvWoCompletionDate;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoCompletionDate);
                                                                                if (textView7 != null) {
                                                                                    id = R.id.tvWoDate;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoDate);
                                                                                    if (textView8 != null) {
                                                                                        id = R.id.tvWoName;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoName);
                                                                                        if (textView9 != null) {
                                                                                            id = R.id.tvWoNo;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoNo);
                                                                                            if (textView10 != null) {
                                                                                                id = R.id.tvWoVendorCode;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWoVendorCode);
                                                                                                if (textView11 != null) {
                                                                                                    id = R.id.tvWorkOrderAmount;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWorkOrderAmount);
                                                                                                    if (textView12 != null) {
                                                                                                        id = R.id.view;
                                                                                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                        if (findChildViewById != null) {
                                                                                                            // Every lookup succeeded, so the binding receives
                                                                                                            // the root card and each found view in the
                                                                                                            // constructor's positional order. Reordering these
                                                                                                            // arguments would hand views to the wrong binding
                                                                                                            // fields.
                                                                                                            MultiLayoutBinding3 multiLayoutBinding3 = new MultiLayoutBinding3((MaterialCardView) view, linearLayout, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, findChildViewById);
                                                                                                            return new TenderViewHolder(multiLayoutBinding3);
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

        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name, so a missing tvWoNo gives a message ending in id/tvWoNo.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // The cast holds because onCreateViewHolder returns a TenderViewHolder for every view
        // type.
        TenderViewHolder viewHolder = (TenderViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // The position must be within tenders; the list is indexed again below with the same
        // position.
        Object obj = this.tenders.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "tenderList[position]");
        Tender tender = (Tender) obj;

        // The ObjectRef lets RowClickListener share the same holder. Its element ends up as the
        // tender's own workOrderList reference.
        final Ref.ObjectRef<ArrayList<WorkOrder>> workdataList = new Ref.ObjectRef<>();
        workdataList.element = new ArrayList();
        workdataList.element = tenders.get(position).workOrderList;
        MultiLayoutBinding3 multiLayoutBinding3 = viewHolder.binding;
        // These three fields come from the tender itself and are set on every bind, whether or not
        // it has work orders.
        multiLayoutBinding3.labelOne.setText(tenders.get(position).clientName);
        multiLayoutBinding3.labelFour.setText(tenders.get(position).tenderShortName);
        multiLayoutBinding3.labelThree.setText(tenders.get(position).locationName);

        // Only the first work order is displayed. With an empty list, this bind sets neither the
        // work-order fields nor the card's click listener, so a recycled holder keeps what an
        // earlier bind put there.
        if (workdataList.element.size() > 0) {

            Object firstItem = ((ArrayList) workdataList.element).get(0);
            Intrinsics.checkNotNullExpressionValue(firstItem, "workdataList.get(0)");
            WorkOrder workdata = (WorkOrder) firstItem;
            // woCompletionDisplayDate feeds two fields: labelTwo here and valueTwo a few lines
            // down.
            multiLayoutBinding3.labelTwo.setText(workdata.woCompletionDisplayDate);
            ((TextView) multiLayoutBinding3.scrollView).setText(workdata.woAmount);
            ((TextView) multiLayoutBinding3.valueFour).setText(workdata.woName);
            ((TextView) multiLayoutBinding3.inputTwo).setText(workdata.typeOfOrderName);
            ((TextView) multiLayoutBinding3.valueFive).setText(workdata.woNo);
            ((TextView) multiLayoutBinding3.imageViewTwo).setText(workdata.woVendorCode);
            ((TextView) multiLayoutBinding3.valueThree).setText(workdata.woDisplayDate);
            ((TextView) multiLayoutBinding3.valueTwo).setText(workdata.woCompletionDisplayDate);
            ((TextView) multiLayoutBinding3.valueOne).setText(workdata.woCommencementDisplayDate);

            ((View) multiLayoutBinding3.rowLayout).setVisibility((tenders.get(position).expandDetails ? View.VISIBLE : View.GONE));
            // Tapping the card passes the tender and this adapter to ClickDispatcher. This
            // listener is set only when the tender has at least one work order.
            viewHolder.itemView.setOnClickListener(new ClickDispatcher(tender, this));
        }
        // The menu icon listener is set for every row, including tenders with no work orders. It
        // receives the bind-time position and the shared work-order holder.
        multiLayoutBinding3.imageView.setOnClickListener(new RowClickListener(this, multiLayoutBinding3, position, workdataList));
    }

    @Override
    public int getItemCount() {
        // The row count follows tenders directly, so after tenders is swapped the adapter must be
        // told through notifyDataSetChanged.
        return this.tenders.size();
    }
}
