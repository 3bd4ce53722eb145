/*
 * RecyclerView adapter for DprDataItem rows. Each card shows the main item, sub-item, scope and
 * unit, plus delete and edit buttons. Both buttons get a WorkRowClickListener holding the adapter
 * and the row position, with mode 0 for delete and mode 1 for edit, and that listener forwards to
 * the shared DprListListener.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import app.ui.binding.RowDprWorkBinding;
import app.dpr.DprListListener;
import app.dpr2.DprDataItem;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.WorkViewHolder> {
    public ArrayList<DprDataItem> items;
    public DprListListener listener;

    /**
     * The listener may be null, in which case delete clicks are ignored.
     */
    public WorkListAdapter(ArrayList<DprDataItem> arrayList, DprListListener dprListListener) {
        this.items = arrayList;
        this.listener = dprListListener;
    }

    public final class WorkViewHolder extends RecyclerView.ViewHolder {
        public final RowDprWorkBinding binding;

        public WorkViewHolder(RowDprWorkBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public WorkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dpr_work, viewGroup, false);
        // Six views are looked up in order, and i2 holds the id being searched, so the exception
        // names the first one missing. For example, it names txtUnitName when the buttons and
        // txtScope exist but txtUnitName does not.
        int i2 = R.id.ibtnDelete;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i2);
        if (imageButton != null) {
            i2 = R.id.ibtnEdit;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, i2);
            if (imageButton2 != null) {
                i2 = R.id.txtScope;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = R.id.txtUnitName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView2 != null) {
                        i2 = R.id.txtWorkMainItemName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView3 != null) {
                            i2 = R.id.txtWorkSubItemName;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView4 != null) {
                                // The root must be a CardView; the holder passes it on as its
                                // itemView.
                                return new WorkViewHolder(new RowDprWorkBinding((CardView) inflate, imageButton, imageButton2, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(WorkViewHolder workViewHolder, int i) {
        RowDprWorkBinding binding = workViewHolder.binding;
        // All four texts are set on every bind, so a recycled row shows only the current item's
        // values.
        binding.mainItemText.setText(this.items.get(i).itemName);
        binding.subItemText.setText(this.items.get(i).subItemName);
        binding.scopeText.setText(this.items.get(i).scope);
        binding.unitText.setText(this.items.get(i).unitName);
        // New listeners on each bind capture the current position. Mode 0 leads to onFailure with
        // the dprId, and mode 1 leads to onLoaded with the item.
        binding.deleteButton.setOnClickListener(new WorkRowClickListener(this, i, 0));
        binding.editButton.setOnClickListener(new WorkRowClickListener(this, i, 1));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
