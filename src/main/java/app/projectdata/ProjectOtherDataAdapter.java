/*
 * Shows project records, namely quotations, invoices, receipts, purchases, documents and users, as
 * rows of a single RecyclerView layout. Each holder is built by looking up every required child
 * view by id and wrapping them in a RowProjectOtherDataBinding. Binding uses the item's actionType
 * string to pick which parts of the row are visible, fills the text views, and attaches a
 * ClickHandler that carries the item and this adapter to the attachment icon.
 */
package app.projectdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.RowProjectOtherDataBinding;

import app.clicks2.ClickHandler;

import app.ui3.CommonUtils;
import androidx.viewbinding.ViewBindings;


public final class ProjectOtherDataAdapter extends RecyclerView.Adapter {
    @NonNull
    public Context context;
    @NonNull
    public ArrayList<ProjectOtherData> projectOtherDataList;

    public ProjectOtherDataAdapter(@NonNull Context context, @NonNull ArrayList<ProjectOtherData> projectOtherDataList) {
        this.context = context;
        this.projectOtherDataList = projectOtherDataList;
    }

    @Override
    public int getItemCount() {
        return this.projectOtherDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.row_project_other_data,
                        viewGroup,
                        false);
        // missingId always holds the id being looked up. When a lookup returns null, the nested
        // ifs fall through with missingId naming the first absent view.
        int missingId = R.id.ivAttachment;
        ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(itemView, missingId);
        if (ivAttachment != null) {
            missingId = R.id.ivUserProfile;
            ImageView ivUserProfile = (ImageView) ViewBindings.findChildViewById(itemView, missingId);
            if (ivUserProfile != null) {
                missingId = R.id.llOtherDetails;
                LinearLayout llOtherDetails = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);

                if (llOtherDetails != null) {
                    missingId = R.id.llUser;
                    LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(itemView, missingId);
                    if (llUser != null) {
                        missingId = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(itemView, missingId);

                        if (tvDate != null) {
                            missingId = R.id.tvNo;
                            TextView tvNo = (TextView) ViewBindings.findChildViewById(itemView, missingId);

                            if (tvNo != null) {
                                missingId = R.id.tvSubject;
                                TextView tvSubject = (TextView) ViewBindings.findChildViewById(itemView, missingId);

                                if (tvSubject != null) {
                                    missingId = R.id.tvUserName;
                                    TextView tvUserName = (TextView) ViewBindings.findChildViewById(itemView, missingId);

                                    if (tvUserName != null) {
                                        missingId = com.welmenix.erp.R.id.view;
                                        View view = ViewBindings.findChildViewById(itemView, missingId);
                                        if (view != null) {
                                            // The inflated root must be a LinearLayout, because it
                                            // is cast directly for the binding.
                                            LinearLayout root = (LinearLayout) itemView;
                                            RowProjectOtherDataBinding rowBinding = new RowProjectOtherDataBinding(root, ivAttachment, ivUserProfile, llOtherDetails
                                                    , llUser, tvDate, tvNo, tvSubject, tvUserName, view);
                                            return new ViewHolder(rowBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message gives the resource name of that id.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Object item = this.projectOtherDataList.get(i);
        ProjectOtherData projectOtherData = (ProjectOtherData) item;
        RowProjectOtherDataBinding binding = holder.binding;
        // The last row hides its view child, and INVISIBLE keeps that child's space. With three
        // items, position 2 hides it while positions 0 and 1 show it.
        if (i == getItemCount() - 1) {
            binding.view.setVisibility(View.INVISIBLE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        // User rows show only the user panel with the name, and the other-details panel is hidden.
        if (CommonUtils.INSTANCE.equalsText(projectOtherData.actionType, "user", true)) {
            binding.llOtherDetails.setVisibility(View.GONE);
            binding.llUser.setVisibility(View.VISIBLE);
            TextView textView = binding.tvUserName;
            String str = projectOtherData.userName;
            textView.setText(str);
        } else {
            binding.llOtherDetails.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.GONE);
            // Receipts hide the subject and documents hide the date. Each visibility is set in
            // both branches so that reused holders do not keep an earlier row's state.
            if (CommonUtils.INSTANCE.equalsText(projectOtherData.actionType, "receipt", true)) {
                binding.tvSubject.setVisibility(View.GONE);
            } else {
                binding.tvSubject.setVisibility(View.VISIBLE);
            }

            if (CommonUtils.INSTANCE.equalsText(projectOtherData.actionType, "doc", true)) {
                binding.tvDate.setVisibility(View.GONE);
            } else {
                binding.tvDate.setVisibility(View.VISIBLE);
            }

            // Purchases and documents open their file path, the rest their PDF url
            if (CommonUtils.INSTANCE.equalsText(projectOtherData.actionType, "purchase", true) || CommonUtils.INSTANCE.equalsText(projectOtherData.actionType, "doc", true) ? CommonUtils.INSTANCE.isNullOrEmpty(projectOtherData.attachmentUrl) : CommonUtils.INSTANCE.isNullOrEmpty(projectOtherData.attachmentPDFUrl)) {
                binding.ivAttachment.setVisibility(View.INVISIBLE);
            } else {
                binding.ivAttachment.setVisibility(View.VISIBLE);
            }

            // These texts are set only for non-user rows; in user rows the hidden panel keeps
            // whatever an earlier bind left there.
            binding.tvNo.setText(projectOtherData.actionTypeNo);
            binding.tvDate.setText(projectOtherData.actionTypeDisplayDate);
            binding.tvSubject.setText(projectOtherData.subject);
        }
        // A new ClickHandler is attached on every bind, user rows included, and it replaces the
        // holder's previous listener.
        binding.ivAttachment.setOnClickListener(new ClickHandler(
                projectOtherData, this));
    }

    /**
     * Holds the binding built in onCreateViewHolder; the binding's root becomes the holder's item
     * view.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final RowProjectOtherDataBinding binding;

        public ViewHolder(@NonNull RowProjectOtherDataBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
