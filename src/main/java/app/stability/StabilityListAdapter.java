/*
 * Shows a list of StabilityDetails as cards inflated from row_stabilitylist. onCreateViewHolder
 * checks every required child view and wraps them in a MultiLayoutBinding2, throwing with the
 * first missing id. onBindViewHolder fills the row's text, shows or hides the edit and attachment
 * icons, and attaches a StabilityActionListener to each: kind 0 for edit and kind 1 for the
 * attachment. stabilityList and updateMode are public and are replaced from outside, for example
 * by ClientSelectCallback, which then calls notifyDataSetChanged.
 */
package app.stability;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui3.CommonUtils;

import app.ui.binding.MultiLayoutBinding2;

import java.util.ArrayList;

public final class StabilityListAdapter extends RecyclerView.Adapter<StabilityListAdapter.StabilityViewHolder> {
    /**
     * StabilityActionListener uses this to reach the list activity and to open files, so it must
     * be the hosting StabilityListActivity for editing to work.
     */
    public Context context;

    /**
     * The list is stored as passed and read directly, so changes to it show only after a notify
     * call.
     */
    public ArrayList<StabilityDetails> stabilityList;

    /**
     * When true, the edit icon is shown only for rows whose reportNo passes isZeroOrBlank, and
     * edits launch with the inspection-certificate action type.
     */
    public boolean updateMode;

    public StabilityListAdapter(Context context, ArrayList<StabilityDetails> stabilityList, boolean updateMode) {
        this.context = context;
        this.stabilityList = stabilityList;
        this.updateMode = updateMode;
    }

    @Override
    public int getItemCount() {
        return this.stabilityList.size();
    }

    @Override
    public StabilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that its layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stabilitylist, parent, false);
        // id always holds the id of the view being looked up, so the exception below names the
        // first one missing. For example, if conitem exists but isAttached does not, the message
        // names isAttached.
        int id = R.id.conitem;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conitem);
        if (constraintLayout != null) {
            id = R.id.isAttached;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.isAttached);
            if (imageView != null) {
                id = R.id.ivMachine;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMachine);
                if (imageView2 != null) {
                    id = R.id.ivPencil;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPencil);
                    if (imageView3 != null) {
                        id = R.id.tvCPerson;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCPerson);
                        if (textView != null) {
                            id = R.id.tvDisplayDate;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDisplayDate);
                            if (textView2 != null) {
                                id = R.id.tvLetterNo;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLetterNo);
                                if (textView3 != null) {
                                    id = R.id.tvLetterNoText;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLetterNoText);
                                    if (textView4 != null) {
                                        id = R.id.tvNameOfMfgProcess;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNameOfMfgProcess);
                                        if (textView5 != null) {
                                            id = R.id.tvNoOfFloors;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoOfFloors);
                                            if (textView6 != null) {
                                                id = R.id.tvUserName;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                if (textView7 != null) {
                                                    // The row's root must be a MaterialCardView, because
                                                    // this cast would fail on any other root type.
                                                    MaterialCardView materialCardView = (MaterialCardView) view;
                                                    return new StabilityViewHolder(new MultiLayoutBinding2(materialCardView, constraintLayout, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6, textView7));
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
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // A layout that lacks a required view fails here, at creation, rather than leaving null
        // views for binding.
        throw new NullPointerException(missingId);
    }

    @Override
    public void onBindViewHolder(StabilityViewHolder holder, int position) {
        StabilityDetails stabilityListDetails = this.stabilityList.get(position);
        StabilityDetails instance = stabilityListDetails;
        // The edit icon is visible whenever updateMode is false. When updateMode is true, it is
        // visible only if isZeroOrBlank accepts reportNo, and gone otherwise.
        if (!this.updateMode || CommonUtils.instance.isZeroOrBlank(instance.reportNo) && this.updateMode) {
            ((ImageView) holder.binding.extra).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.binding.extra).setVisibility(View.GONE);
        }
        MultiLayoutBinding2 multiLayoutBinding2 = holder.binding;
        ((TextView) multiLayoutBinding2.chart).setText(instance.reportDisplayDate);
        MultiLayoutBinding2 multiLayoutBinding3 = holder.binding;
        ((TextView) multiLayoutBinding3.footer).setText(instance.competentUserName);
        ((TextView) holder.binding.footer).setSelected(true);
        MultiLayoutBinding2 multiLayoutBinding4 = holder.binding;
        ((TextView) multiLayoutBinding4.spinnerFirst).setText(instance.nameOfMfgProcess);
        MultiLayoutBinding2 multiLayoutBinding5 = holder.binding;
        ((TextView) multiLayoutBinding5.panel).setText(instance.letterNo);
        MultiLayoutBinding2 multiLayoutBinding6 = holder.binding;
        ((TextView) multiLayoutBinding6.spinnerSecond).setText(instance.noOfFloors);
        MultiLayoutBinding2 multiLayoutBinding7 = holder.binding;
        ((ImageView) multiLayoutBinding7.extra).setOnClickListener(new StabilityActionListener(this, instance, 0));
        // The attachment icon is hidden when the URL is empty; the field must be non-null for
        // length() to work.
        if (instance.stabilityAttachmentUrl.length() == 0) {
            ((ImageView) holder.binding.tertiary).setVisibility(View.GONE);
        } else {
            ((ImageView) holder.binding.tertiary).setVisibility(View.VISIBLE);
        }
        MultiLayoutBinding2 multiLayoutBinding8 = holder.binding;
        ((ImageView) multiLayoutBinding8.tertiary).setOnClickListener(new StabilityActionListener(this, instance, 1));
    }

    /**
     * Holds the binding so that onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public static final class StabilityViewHolder extends RecyclerView.ViewHolder {
        public MultiLayoutBinding2 binding;

        public StabilityViewHolder(MultiLayoutBinding2 multiLayoutBinding) {
            super(multiLayoutBinding.getRoot());
            this.binding = multiLayoutBinding;
        }
    }
}
