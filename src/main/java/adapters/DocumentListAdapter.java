/*
 * Lists document attachments by name, one row per entry in documents. onCreateViewHolder inflates
 * row_production_document_list, looks up three required children by ID and builds an
 * AdminDprRowBinding from them. onBindViewHolder writes the attachment name and attaches a
 * RowClickListener that carries this adapter and the row position.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdminDprRowBinding;

import com.welmenix.erp.R;


import java.util.ArrayList;

import ui.RowClickListener;
import app.workorder.DocumentsItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class DocumentListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<DocumentsItem> documents;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.documents.size();
    }

    /**
     * Unlike context, the list is not null-checked here, but getItemCount calls size() on it, so a
     * null list fails on the first layout pass.
     */
    public DocumentListAdapter(Context context, ArrayList<DocumentsItem> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.documents = arrayList;
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final AdminDprRowBinding binding;

        public DocumentViewHolder(AdminDprRowBinding adminDprRowBinding) {
            super(adminDprRowBinding.getRootView());
            this.binding = adminDprRowBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_production_document_list, viewGroup, false);
        // i2 is set to each view's ID just before that view is looked up, so when a lookup returns
        // null the exception below names exactly that view.
        int i2 = R.id.clRootView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRootView);
        if (constraintLayout != null) {
            i2 = R.id.ivAttachment;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAttachment);
            if (imageView != null) {
                i2 = R.id.tvtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvtitle);
                if (textView != null) {
                    // The inflated root must itself be a CardView; otherwise this cast throws
                    // ClassCastException.
                    CardView cardView = (CardView) view;
                    AdminDprRowBinding adminDprRowBinding = new AdminDprRowBinding(cardView, constraintLayout, imageView, textView, 1);
                    return new DocumentViewHolder(adminDprRowBinding);
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing tvtitle leaves i2 at
        // R.id.tvtitle, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        AdminDprRowBinding adminDprRowBinding = ((DocumentViewHolder) viewHolder).binding;
        adminDprRowBinding.aDate.setText(this.documents.get(i).attachmentName);
        // The listener keeps the position i from bind time, so after insertions or removals that
        // trigger no rebind it still holds the old index.
        adminDprRowBinding.aLocation.setOnClickListener(new RowClickListener(this, i));
    }
}
