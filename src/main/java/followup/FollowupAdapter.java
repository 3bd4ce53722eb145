/*
 * RecyclerView adapter that shows a list of WoItems follow-ups as card rows, and owns one details
 * dialog shared by all rows. The constructor inflates the details layout and wraps it in a dialog
 * through CommonUtils. onCreateViewHolder builds each row binding by looking up its child views
 * one by one. onBindViewHolder fills the row and attaches FollowupItemClickListener instances with
 * modes 0, 1 and 2 to the next, close and view buttons. The list field is public and mutable, so
 * another class can swap in a filtered list and then notify the adapter.
 */
package followup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;

import app.ui.binding.FollowupDetailsBinding;
import app.ui.binding.ProjectFollowupRowBinding;
import app.ui3.CommonUtils;
import app.workorder.WoItems;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class FollowupAdapter extends RecyclerView.Adapter {

    /**
     * Built once in the constructor around binding's root and reused for every row's view action,
     * so each adapter has exactly one details dialog.
     */
    public final Dialog dialog;

    /**
     * Used to inflate layouts. FollowupItemClickListener also casts it to the listing activity, so
     * next and close clicks work only when the adapter was built with that activity.
     */
    public Context context;

    public final FollowupDetailsBinding binding;

    /**
     * Backing list read by getItemCount and onBindViewHolder; after replacing or changing it, a
     * notify call is needed before the rows refresh.
     */
    public ArrayList<WoItems> followUpList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        WoItems sheet = this.followUpList.get(position);
        Intrinsics.checkNotNullExpressionValue(sheet, "followUpList.get(position)");
        var followup = sheet;
        ProjectFollowupRowBinding rowBinding = viewHolder.binding;
        // The match ignores case, so "Pending" or "PENDING" also shows the next and close buttons;
        // any other status, including null, hides them.
        if (StringsKt.equals(followup.status, "pending", true)) {
            rowBinding.btnNext.setVisibility(View.VISIBLE);
            rowBinding.btnClose.setVisibility(View.VISIBLE);
        } else {
            rowBinding.btnNext.setVisibility(View.GONE);
            rowBinding.btnClose.setVisibility(View.GONE);
        }

        rowBinding.tvLogDate.setText(followup.logDate);
        rowBinding.tvUserName.setText(followup.userName);
        rowBinding.tvRemark.setText(followup.remark);
        rowBinding.tvSysNotes.setText(followup.sysNotes);
        // New listeners are set on every bind because a recycled row may now show a different
        // follow-up; each listener captures the item for this position.
        rowBinding.btnNext.setOnClickListener(new FollowupItemClickListener(this, followup, 0));
        rowBinding.btnClose.setOnClickListener(new FollowupItemClickListener(this, followup, 1));
        rowBinding.btnView.setOnClickListener(new FollowupItemClickListener(this, followup, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View layoutView = LayoutInflater.from(this.context)
                .inflate(R.layout.row_production_followup, parent, false);

        // The required children are looked up in turn. id is updated before each lookup, so when
        // one is missing the exception below names exactly that view's resource.
        int id = R.id.btnClose;
        var button = (MaterialButton) ViewBindings.findChildViewById(layoutView, id);
        if( button != null) {
            id = R.id.btnNext;
            var button2 = (MaterialButton) ViewBindings.findChildViewById(layoutView, id);
            if (button2 != null) {
                id = R.id.btnView;
                var button3 = (MaterialButton) ViewBindings.findChildViewById(layoutView, id);
                if ( button3 != null) {
                    // The inflated root itself is the card and is passed to the binding in both
                    // the root and card positions.
                    MaterialCardView v = (MaterialCardView) layoutView;
                    id = R.id.tvLogDate;
                    var tv = (TextView) ViewBindings.findChildViewById(layoutView, id);
                    if ( tv != null) {
                        id = R.id.tvRemark;
                        var remark = (TextView) ViewBindings.findChildViewById(layoutView, id);
                        if ( remark != null) {
                            id = R.id.tvSysNotes;
                            var sysNotes = (TextView) ViewBindings.findChildViewById(layoutView, id);
                            if ( sysNotes != null) {
                                id = R.id.tvUserName;
                                var userName = (TextView) ViewBindings.findChildViewById(layoutView, id);
                                if ( userName != null) {
                                    ProjectFollowupRowBinding bindingProjectFollowupRow = new ProjectFollowupRowBinding(v, button, button2, button3, v, tv, remark, sysNotes, userName, 0);
                                    return new ViewHolder(bindingProjectFollowupRow);
                                }
                            }
                        }
                    }
                }
            }
        }
       // Reached only when a lookup returned null; getResourceName turns the last id tried into
       // its resource name for the message.
       String missingId = layoutView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getItemCount() {
        return followUpList.size();
    }

    public FollowupAdapter(Context context, ArrayList<WoItems> followUpList, String actionType) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(followUpList, "followUpList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.followUpList = followUpList;
        // Inflated without a parent because it becomes a dialog's content, not part of the list.
        this.binding = FollowupDetailsBinding.inflate(LayoutInflater.from(this.context));


        CommonUtils commonUtils = CommonUtils.instance;
        Context dialogContext = this.context;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bindingProjectFollowupDetailsDialog.root");
        this.dialog = commonUtils.createDialog(dialogContext, root);

    }

   /**
    * Keeps the row binding so onBindViewHolder can reach the row's views without looking them up
    * again.
    */
   public final class ViewHolder extends RecyclerView.ViewHolder {

        public final ProjectFollowupRowBinding binding;

       public ViewHolder(ProjectFollowupRowBinding binding) {
            super( binding.getRoot());
            this.binding = binding;
        }

    }
}
