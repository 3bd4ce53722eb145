/*
 * Lists attachments read-only in a RecyclerView, showing each as its id, " - " and its name in the
 * row_testing layout. Binding needs the context to be a TestingActivity. For any other context,
 * rows are created but their text is never set, so a recycled row keeps its earlier content. Every
 * row gets the shared NoOpClickListener, so taps have no effect.
 */
package testing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;
import com.welmenix.erp.selftesting.TestingActivity;

import kotlin.jvm.internal.Intrinsics;

import script.runtime.DataHolder;

import tender.TextAppender;

import java.util.ArrayList;
import java.util.Objects;

public final class TestingDetailAdapter extends RecyclerView.Adapter<TestingDetailAdapter.DetailViewHolder> {

    public Context context;
    public ArrayList<Attachment> detailList;

    public TestingDetailAdapter(Context context, ArrayList<Attachment> detailList, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(detailList, "detailList");
        this.context = context;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_testing, parent, false);
        // The inflated root is itself the ConstraintLayout, and it fills the first two slots of
        // the DataHolder.
        ConstraintLayout root = (ConstraintLayout) inflate;
        // id follows the last view looked up, so the exception names whichever of tvItemName or
        // vView is missing.
        int id = R.id.tvItemName;
        TextView tvItemName = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (tvItemName != null) {
            id = R.id.vView;
            View vView = ViewBindings.findChildViewById(inflate, id);
            if (vView != null) {
                DataHolder binding = new DataHolder(root, root, tvItemName, vView);
                return new DetailViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object dataObject = detailList.get(position);
        Intrinsics.checkNotNullExpressionValue(dataObject, "detailList[position]");
        Attachment positionDetails = (Attachment) dataObject;
        Context context = this.context;
        if (context instanceof TestingActivity) {
            TestingActivity activity = (TestingActivity) context;
            DataHolder binding = holder.binding;
            ArrayList<Attachment> detailList = this.detailList;

            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(positionDetails, "positionDetails");
            Intrinsics.checkNotNullParameter(detailList, "detailList");
            Intrinsics.checkNotNullParameter(holder, "holder");

            TextView tvItemName = (TextView) binding.tertiary;
            // Example: id "3" and name "Bill" put "3 - " in the builder, which appendAndSet
            // receives along with the name and the tertiary TextView.
            TextAppender.appendAndSet(new StringBuilder().append(positionDetails.attachmentId).append(" - "), positionDetails.attachmentName, tvItemName);
            // Setting the listener on every bind replaces any listener a recycled view had.
            holder.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
        }
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final DataHolder binding;

        public DetailViewHolder(DataHolder binding) {
            // The holder's itemView is the ConstraintLayout held by the DataHolder.
            super(binding.getConstraintLayout());
            this.binding = binding;
        }
    }
}
