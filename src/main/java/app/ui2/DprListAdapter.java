/*
 * RecyclerView adapter for DPR entries, shown as cards with a name, a scope and two image buttons.
 * The editable flag decides whether the name comes from the machine or the manpower field. Each
 * button gets a DprRowClickListener carrying the adapter and the row position, so a click reads
 * the current items list and forwards to the shared DprListListener.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import app.ui.binding.RowCardBinding;
import app.dpr.DprListListener;
import app.dpr2.DprDataItem;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class DprListAdapter extends RecyclerView.Adapter<DprListAdapter.DprViewHolder> {
    public ArrayList<DprDataItem> items;
    public DprListListener listener;
    public boolean editable;

    /**
     * The list and listener are stored as given; the listener may be null, in which case
     * DprRowClickListener skips mode-0 clicks.
     */
    public DprListAdapter(ArrayList<DprDataItem> arrayList, DprListListener dprListListener, boolean z) {
        this.items = arrayList;
        this.listener = dprListListener;
        this.editable = z;
    }

    public final class DprViewHolder extends RecyclerView.ViewHolder {
        public final RowCardBinding binding;

        public DprViewHolder(RowCardBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public DprViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToParent false, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dpr_list_item, viewGroup, false);
        // i2 always holds the id being looked up, so if a lookup returns null the exception names
        // exactly that view. Example: with ibtnDelete and ibtnEdit present but txtMachineName
        // absent, the message names txtMachineName.
        int i2 = R.id.ibtnDelete;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i2);
        if (imageButton != null) {
            i2 = R.id.ibtnEdit;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, i2);
            if (imageButton2 != null) {
                i2 = R.id.txtMachineName;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = R.id.txtScope;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView2 != null) {
                        // Once all four views are found, the inflated root is cast to CardView;
                        // this cast throws if the layout root is another type.
                        return new DprViewHolder(new RowCardBinding((CardView) inflate, imageButton, imageButton2, textView, textView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(DprViewHolder dprViewHolder, int i) {
        // titleView shows the name and infoView the scope. actionView and secondView are the two
        // image buttons, wired to modes 0 and 1 of DprRowClickListener.
        RowCardBinding binding = dprViewHolder.binding;
        // For the same layout, true shows machineName and false shows manPowerName.
        if (this.editable) {
            ((TextView) binding.titleView).setText(this.items.get(i).machineName);
        } else {
            ((TextView) binding.titleView).setText(this.items.get(i).manPowerName);
        }
        ((TextView) binding.infoView).setText(this.items.get(i).scope);
        ((ImageButton) binding.actionView).setOnClickListener(new DprRowClickListener(this, i, 0));
        ((ImageButton) binding.secondView).setOnClickListener(new DprRowClickListener(this, i, 1));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
