/*
 * Shows editable attachment rows in a RecyclerView, binding each Attachment of attachmentList to a
 * card with a name field and two image views. Typing in the name field writes back into the
 * Attachment through AttachmentTextWatcher. Taps on the image views become RowActionListener calls
 * into the TestingActivity that must serve as context. The list is a shared reference that the
 * owner may replace before calling notifyDataSetChanged.
 */
package testing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui3.CommonUtils;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;

import script.runtime.DataHolder;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {

    public Context context;
    public ArrayList<Attachment> attachmentList;

    public AttachmentAdapter(Context context, ArrayList<Attachment> attachmentList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attachmentList, "attachmentList");
        this.context = context;
        this.attachmentList = attachmentList;
    }

    @Override
    public int getItemCount() {
        return attachmentList.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_multi_attachment, parent, false);
        // id always holds the last view looked up, so the exception below names the first missing
        // child.
        int id = R.id.etAttachmentname;
        EditText et_attachmentname = (EditText) ViewBindings.findChildViewById(inflate, id);
        if (et_attachmentname != null) {
            id = R.id.ivAttachment;
            ImageView iv_attachment = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (iv_attachment != null) {
                id = R.id.ivRemoveAttachment;
                ImageView iv_remove_attachment = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (iv_remove_attachment != null) {
                    MaterialCardView root = (MaterialCardView) inflate;
                    DataHolder binding = new DataHolder(root, et_attachmentname, iv_attachment, iv_remove_attachment);
                    return new AttachmentViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object dataObject = attachmentList.get(position);
        Intrinsics.checkNotNullExpressionValue(dataObject, "attachmentList[position]");
        Attachment positionDetails = (Attachment) dataObject;
        DataHolder binding = holder.binding;

        // The extra image view, whose tap starts removal, is shown only once the attachment has a
        // file path.
        if (CommonUtils.instance.isNullOrEmpty(positionDetails.filePath)) {
            ((ImageView) binding.extra).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.extra).setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so the previous row's watcher must be detached before setText.
        // Otherwise setting this row's name would fire it and copy that name into the earlier
        // Attachment.
        if (holder.watcher != null) {
            ((EditText) binding.secondary).removeTextChangedListener(holder.watcher);
        }
        ((EditText) binding.secondary).setText(positionDetails.attachmentName);
        // Added after setText so that filling in the field does not trigger a write-back.
        holder.watcher = new AttachmentTextWatcher(positionDetails, binding);
        ((EditText) binding.secondary).addTextChangedListener(holder.watcher);

        ((ImageView) binding.tertiary).setOnClickListener(new RowActionListener(position, this, 0));

        ((ImageView) binding.extra).setOnClickListener(new RowActionListener(position, this,1));
    }

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final DataHolder binding;
        private AttachmentTextWatcher watcher;

        public AttachmentViewHolder(DataHolder binding) {
            super(binding.getMaterialCardView());
            this.binding = binding;
        }
    }
}
