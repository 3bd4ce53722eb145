/*
 * Shows the requesters behind MitaRa entries as cards with user name, mobile, email and formatted
 * total amount, and hands a tap on a whole card to a ClickHandler for that entry.
 * onCreateViewHolder looks up the row's child views by hand and onBindViewHolder fills them.
 * RequestSearchWatcher replaces mitaRaList with the filtered list and notifies the adapter
 * directly.
 */
package mitara.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import app.ui.binding.RowProjectCopRequestListBinding;
import app.clicks2.ClickHandler;
import app.mitara.MitaRa;
import app.ui3.CurrencyHelper;

import java.util.ArrayList;

/**
 * Request rows adapter, one row per MitaRa; the list is shared by reference with the activity
 * and the search watcher.
 */
public final class MitaRaRequestAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating rows and formatting the total amount.
     */
    public Context context;
    public ArrayList<MitaRa> mitaRaList;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.row_project_cop_request_list, parent, false);
        // id tracks the view being looked up, so the exception below names the first one found
        // missing.
        int id = R.id.clRootView;
        ConstraintLayout clRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clRootView != null) {
            // The inflated root must be a CardView; it goes into the binding both as root and as a
            // field of its own.
            CardView cardView = (CardView) rootView;
            id = R.id.ivEmail;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.ivMobile;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.ivUser;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = R.id.tvEmail;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.tvMobile;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.tvTotalAmount;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.tvUserName;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView4 != null) {
                                        // R.id.view is fetched as a plain View with no cast, so
                                        // any view type with that id passes the check.
                                        id = R.id.view;
                                        View view = ViewBindings.findChildViewById(rootView, id);
                                        if (view != null) {
                                            // Arguments must follow RowProjectCopRequestListBinding's
                                            // parameter order; swapping two TextViews or
                                            // ImageViews still compiles.
                                            RowProjectCopRequestListBinding binding = new RowProjectCopRequestListBinding(cardView, clRootView, cardView, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, view);
                                            return new RequestViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only RequestViewHolder, so this cast holds for every holder
        // RecyclerView passes back.
        RequestViewHolder viewHolder = (RequestViewHolder) holder;
        // position indexes the current list, which after a search is the activity's
        // filteredMitaRaList.
        Object obj = this.mitaRaList.get(position);
        MitaRa proj = (MitaRa) obj;
        RowProjectCopRequestListBinding binding = viewHolder.binding;
        binding.tvTotalAmount.setSelected(true);
        binding.tvUserName.setText(proj.userName);
        binding.tvMobile.setText(proj.userMobile);
        binding.tvEmail.setText(proj.userEmail);
        binding.tvTotalAmount.setText(CurrencyHelper.formatCurrency(CurrencyHelper.INSTANCE, this.context, proj.totalAmount, null, 4));
        // A new ClickHandler on each bind ties the tap to this row's entry, so a recycled holder
        // does not act on the entry it showed before.
        viewHolder.itemView.setOnClickListener(new ClickHandler(this, proj));
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, so once RequestSearchWatcher assigns the filtered list
        // the row count follows it.
        return this.mitaRaList.size();
    }

    public MitaRaRequestAdapter(Context context2, ArrayList<MitaRa> mitaRaList2, ActivityResultLauncher<Intent> resultLauncher2) {
        super();
        this.context = context2;
        this.mitaRaList = mitaRaList2;
        this.resultLauncher = resultLauncher2;
    }

    public final class RequestViewHolder extends RecyclerView.ViewHolder {
        public final RowProjectCopRequestListBinding binding;

        public RequestViewHolder(RowProjectCopRequestListBinding binding2) {
            // The binding's root card becomes itemView, which onBindViewHolder gives the click
            // listener.
            super(binding2.root);
            this.binding = binding2;
        }
    }
}
