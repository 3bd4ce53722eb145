/*
 * Adapter that fills a RecyclerView with follow-up rows from a shared list. Each row shows log
 * date, user name, remark and system notes, plus an attachment icon and next, close and view
 * buttons. Every clickable view gets a FollowupRowClickListener carrying this adapter, the row's
 * follow-up and an action code. The constructor inflates the details layout once and wraps it in a
 * single Dialog, which the view action refills and shows for whichever row was tapped. Both
 * inflation paths find each required child by id and throw a NullPointerException naming the first
 * missing resource.
 */
package app.cms.followup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowCmsFollowupListBinding;
import app.ui.binding.CmsFollowupDetailsBinding;
import app.ui3.CommonUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class FollowupAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows. The next and close actions cast it to CMSFollowupListActivity, so for
     * those buttons it must be that activity.
     */
    public Context context;
    /**
     * Read directly by position and by getItemCount with no copy taken, so callers that change
     * this list must notify the adapter themselves.
     */
    public ArrayList<CMSFollowup> followupList;
    /**
     * Binding of the one details dialog that every row's view action reuses, so its fields hold
     * whatever row was shown last.
     */
    public final CmsFollowupDetailsBinding binding;
    /**
     * Built once in the constructor around the root of binding; the view action only calls show on
     * it.
     */
    public final Dialog detailsDialog;

    /**
     * Keeps the row binding so binding a position needs no further view lookups.
     */
    public final class FollowupViewHolder extends RecyclerView.ViewHolder {
        public final RowCmsFollowupListBinding binding;

        public FollowupViewHolder(RowCmsFollowupListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FollowupViewHolder
        // instances.
        FollowupViewHolder holder = (FollowupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CMSFollowup followup = this.followupList.get(position);
        Intrinsics.checkNotNullExpressionValue(followup, "followupList.get(position)");
        RowCmsFollowupListBinding rowBinding = holder.binding;
        rowBinding.tvLogDate.setText(followup.logDate);
        rowBinding.tvUserName.setText(followup.userName);
        rowBinding.tvRemark.setText(followup.remark);
        rowBinding.tvSysNotes.setText(followup.sysNotes);
        // The icon is shown only for a non-empty URL. Both branches set visibility because holders
        // are recycled and would otherwise keep the previous row's state.
        if (CommonUtils.instance.isNullOrEmpty(followup.followupAttachmentUrl)) {
            rowBinding.ivAttachment.setVisibility(View.GONE);
        } else {
            rowBinding.ivAttachment.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so a recycled row always acts on its current
        // follow-up and not on the one it showed before.
        rowBinding.ivAttachment.setOnClickListener(new FollowupRowClickListener(this, followup, 0));
        // Next and close actions are only offered for pending follow-ups
        if (StringsKt.equals(followup.status, "pending", true)) {
            // As with the icon, both states are written explicitly so a recycled row from a
            // pending item does not keep its buttons for a closed one.
            rowBinding.btnNext.setVisibility(View.VISIBLE);
            rowBinding.btnClose.setVisibility(View.VISIBLE);
        } else {
            rowBinding.btnNext.setVisibility(View.GONE);
            rowBinding.btnClose.setVisibility(View.GONE);
        }
        // Listeners are attached even when the buttons are GONE; hidden views receive no clicks,
        // so only pending rows can reach actions 1 and 2.
        rowBinding.btnNext.setOnClickListener(new FollowupRowClickListener(this, followup, 1));
        rowBinding.btnClose.setOnClickListener(new FollowupRowClickListener(this, followup, 2));
        rowBinding.btnView.setOnClickListener(new FollowupRowClickListener(this, followup, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against the parent for layout params but not attached, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_cms_followup_list, parent, false);
        // i always holds the id currently being looked up, so the exception below names exactly
        // the view that was not found.
        int i = R.id.btnClose;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (materialButton != null) {
            i = R.id.btnNext;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.btnView;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton3 != null) {
                    // The root view is the card itself, which is why the same MaterialCardView is
                    // passed twice to the binding constructor.
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    i = R.id.ivAttachment;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.tvLogDate;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tvRemark;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.tvSysNotes;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.tvUserName;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        RowCmsFollowupListBinding approvalDialogBinding = new RowCmsFollowupListBinding(materialCardView, materialButton, materialButton2, materialButton3, materialCardView, imageView, textView, textView2, textView3, textView4);
                                        return new FollowupViewHolder(approvalDialogBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required ids is absent from the inflated row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no rows.
        return this.followupList.size();
    }

    /**
     * Construction inflates the details layout and creates its dialog up front, so every adapter
     * instance owns one dialog for as long as it lives.
     */
    public FollowupAdapter(Context context, ArrayList<CMSFollowup> followupList, String moduleCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(followupList, "followupList");
        this.context = context;
        this.followupList = followupList;
        // Inflated with no parent because the view becomes dialog content rather than part of the
        // list.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_cms_followup_details, (ViewGroup) null, false);
        int i = R.id.btnClose;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
        if (materialButton != null) {
            i = R.id.tvFollowupAttachment;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.tvFollowupDateTime;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.tvFollowupRemark;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.tvFollowupStatus;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            i = R.id.tvFollowupUserName;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView5 != null) {
                                i = R.id.tvLblFollowup;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView6 != null) {
                                    i = R.id.tvLblPrevFollowup;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView7 != null) {
                                        i = R.id.tvPrevFollowupAttachment;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView8 != null) {
                                            i = R.id.tvPrevFollowupDateTime;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView9 != null) {
                                                i = R.id.tvPrevFollowupRemark;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView10 != null) {
                                                    i = R.id.tvPrevFollowupStatus;
                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView11 != null) {
                                                        i = R.id.tvPrevFollowupUserName;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView12 != null) {
                                                            // The two plain views v1 and v2 are separators; the
                                                            // view action hides v2 together with the
                                                            // previous-follow-up section.
                                                            i = R.id.v1;
                                                            View divider1 = ViewBindings.findChildViewById(inflate, i);
                                                            if (divider1 != null) {
                                                                i = R.id.v2;
                                                                View divider2 = ViewBindings.findChildViewById(inflate, i);
                                                                if (divider2 != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    CmsFollowupDetailsBinding termsConditionRowBinding = new CmsFollowupDetailsBinding(root, materialButton, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, divider1, divider2);
                                                                    this.binding = termsConditionRowBinding;
                                                                    CommonUtils commonUtils = CommonUtils.instance;
                                                                    Context context2 = this.context;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "bindingCMSFollowupDetailsDialog.root");
                                                                    // The dialog is created once here and never rebuilt,
                                                                    // so later shows reuse the same view tree and
                                                                    // listeners.
                                                                    this.detailsDialog = commonUtils.createDialog(context2, root);
                                                                    return;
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
        // Same failure path as row creation: i names the first missing child of the details
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
