/*
 * Displays a list of ItemAssetDocument objects in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates the row_item_documents layout and gathers its child views into a
 * SummaryRowBinding, which is held by EvnoRoViewHolder. onBindViewHolder fills a row from the
 * document at its position and attaches a click handler to the row's image view. The list, context
 * and launcher are public fields shared with DocumentMenuClickListener, which removes entries from
 * evnoRo and launches EvnoRoActivity through attachmentLauncher. setDocuments swaps the whole list
 * and redraws.
 */
package app.evnoro;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryRowBinding;
import app.ui.listeners.RowClickListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the raw RecyclerView.Adapter type, so both callbacks deal in plain ViewHolder, and
 * onBindViewHolder must cast each holder to EvnoRoViewHolder.
 */
public final class EvnoRoAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, and read by the menu listener to build the intent for EvnoRoActivity.
     */
    public Context context;
    /**
     * Backing list: getItemCount reads its size and onBindViewHolder indexes it, so any change
     * made to it from outside must be followed by a notify call, as the menu listener does after
     * removing an entry.
     */
    public ArrayList<ItemAssetDocument> evnoRo;
    /**
     * Launcher through which the menu listener starts EvnoRoActivity, so the result returns to
     * wherever the launcher was registered.
     */
    public ActivityResultLauncher<Intent> attachmentLauncher;

    /**
     * Stores the caller's list reference rather than copying entries, so later changes to that
     * list reach the adapter too; notifyDataSetChanged redraws every row because earlier positions
     * may no longer match.
     */
    public final void setDocuments(ArrayList<ItemAssetDocument> evnoRoList) {
        Intrinsics.checkNotNullParameter(evnoRoList, "evnoRoList");
        this.evnoRo = evnoRoList;
        notifyDataSetChanged();
    }

    /**
     * context and evnoRoList must not be null, and the checks throw before any field is set; the
     * list is kept by reference, as in setDocuments.
     */
    public EvnoRoAdapter(Context context, ArrayList<ItemAssetDocument> evnoRoList, ActivityResultLauncher<Intent> attachmentLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(evnoRoList, "evnoRoList");
        this.context = context;
        this.evnoRo = evnoRoList;
        this.attachmentLauncher = attachmentLauncher;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only so the row's layout parameters are built for it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_item_documents, parent, false);
        // Each required child view is looked up in turn; i keeps the id of the one that is missing
        int i = R.id.cnDocumentType;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.cnIssueDate;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
            if (constraintLayout2 != null) {
                i = R.id.cnItemName;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (constraintLayout3 != null) {
                    i = R.id.cnNumber;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout4 != null) {
                        i = R.id.cnPeriod;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                        if (constraintLayout5 != null) {
                            i = R.id.cnRenewDate;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                            if (constraintLayout6 != null) {
                                i = R.id.cnValue;
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                if (constraintLayout7 != null) {
                                    i = R.id.ivThreeDots;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView != null) {
                                        i = R.id.tvDocumentName;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView != null) {
                                            i = R.id.tvDocumentNameTitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView2 != null) {
                                                i = R.id.tvDocumentTypeTitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView3 != null) {
                                                    i = R.id.tvIssueDate;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView4 != null) {
                                                        i = R.id.tvIssueDateTitle;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView5 != null) {
                                                            i = R.id.tvItemCodeHSNSAC;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView6 != null) {
                                                                i = R.id.tvNumber;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView7 != null) {
                                                                    i = R.id.tvNumberTitle;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tvPeriod;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (textView9 != null) {
                                                                            i = R.id.tvPeriodTitle;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView10 != null) {
                                                                                i = R.id.tvRenewDate;
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.tvRenewDateTitle;
                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView12 != null) {
                                                                                        i = R.id.tvSrNo;
                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView13 != null) {
                                                                                            i = R.id.tvValue;
                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (textView14 != null) {
                                                                                                i = R.id.tvValueTitle;
                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView15 != null) {
                                                                                                    // Reached only when all 23 child views were found;
                                                                                                    // the root is cast to LinearLayout, so the layout's
                                                                                                    // root view must be one.
                                                                                                    SummaryRowBinding summaryRowBinding = new SummaryRowBinding((LinearLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                    return new EvnoRoViewHolder(summaryRowBinding);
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
        // Any missing view ends up here with i still holding its id; getResourceName gives the
        // full name in package:type/entry form, e.g. a missing tvRenewDate is named by its layout
        // id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public int getItemCount() {
        // Reads the current list each time, so removals made directly on evnoRo show up once a
        // notify call follows.
        return this.evnoRo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within evnoRo; the list is read afresh on every bind, so a row always
        // shows the entry currently at its index.
        Object obj = this.evnoRo.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "evnoRoList.get(position)");
        ItemAssetDocument itemAssetDocument = (ItemAssetDocument) obj;
        SummaryRowBinding binding = ((EvnoRoViewHolder) holder).binding;
        // Only the document name reaches the view; the other fields below are written to the log
        // and not displayed.
        binding.titleView.setText(itemAssetDocument.documentName);
        CommonUtils commonUtils = CommonUtils.instance;
        // Intrinsics.stringPlus appends the value with no separator and turns null into the text
        // null, e.g. a null issueDate logs as issueDatenull.
        commonUtils.logString(Intrinsics.stringPlus("documentName", itemAssetDocument.documentName));
        commonUtils.logString(Intrinsics.stringPlus("issueDate", itemAssetDocument.issueDate));
        commonUtils.logString(Intrinsics.stringPlus("value", itemAssetDocument.value));
        commonUtils.logString(Intrinsics.stringPlus("renewDate", itemAssetDocument.renewDate));
        commonUtils.logString(Intrinsics.stringPlus("documentTypeId", itemAssetDocument.documentTypeId));
        commonUtils.logString(Intrinsics.stringPlus("periodId", itemAssetDocument.periodId));
        TextView tvDocumentName = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(tvDocumentName, "tvDocumentName");
        String str = itemAssetDocument.documentName;
        commonUtils.setVisibilityIfNotEmpty(str, tvDocumentName);
        // The subtitle is hidden on every bind, so a reused row never shows a
        // subtitle left over from another use.
        binding.subtitleView.setVisibility(View.GONE);
        // The click handler gets this adapter, the binding, the document and the bound position; a
        // new one is attached on every bind, replacing the one from the row's previous use, so it
        // never holds another row's document.
        binding.imageView.setOnClickListener(new RowClickListener(this, binding, itemAssetDocument, position));
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public final class EvnoRoViewHolder extends RecyclerView.ViewHolder {
        public final SummaryRowBinding binding;


        /**
         * The binding's rootView becomes the item view that RecyclerView lays out and recycles.
         */
        public EvnoRoViewHolder(SummaryRowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
