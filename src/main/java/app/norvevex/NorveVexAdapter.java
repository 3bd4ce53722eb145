/*
 * Shows task records in a RecyclerView, one card per NorveVexCriteria, with due date, priority,
 * type, sender and receiver, description, status, close remark and an attachment icon.
 * onCreateViewHolder inflates the row layout and resolves its child views into a
 * MultiLayoutBinding2 kept by the view holder. onBindViewHolder copies one record into those views
 * and picks visibility and colors from its values. The list is a public field: the response
 * handler assigns a list to it and then calls notifyDataSetChanged, and getItemCount and binding
 * read whatever list it currently holds.
 */
package app.norvevex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.transactionrequest.ui.SharedClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.binding.MultiLayoutBinding2;
import tender.TextAppender;
import app.ui3.CommonUtils;

public final class NorveVexAdapter extends RecyclerView.Adapter<NorveVexAdapter.NorveVexViewHolder> {

    /**
     * Read by index in onBindViewHolder and by size in getItemCount; after a new list is assigned
     * here, a notify call must follow, or the RecyclerView keeps its old positions.
     */
    public ArrayList<NorveVexCriteria> norveVexList;

    /**
     * Used only to resolve the color resources in onBindViewHolder.
     */
    public Context context;

    /**
     * Intrinsics throws at once if either argument is null; the list is kept as the given
     * reference.
     */
    public NorveVexAdapter(Context context, ArrayList<NorveVexCriteria> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "norveVexList");
        this.context = context;
        this.norveVexList = arrayList;
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so appending to the same list and notifying is enough for
        // new rows to appear.
        return this.norveVexList.size();
    }

    @Override
    public void onBindViewHolder(NorveVexViewHolder norveVexViewHolder, int i) {
        NorveVexViewHolder norveVexViewHolder2 = norveVexViewHolder;
        Intrinsics.checkNotNullParameter(norveVexViewHolder2, "holder");
        // The position comes from RecyclerView and must be below getItemCount; the check fails
        // fast if the list holds a null element.
        Object obj = this.norveVexList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "norveVexList[position]");
        NorveVexCriteria norveVexCriteria = (NorveVexCriteria) obj;
        // priorityName, desc and closeRemark must be non-null, since length() is called on each.
        // The handler fills them with getString, which never returns null. An empty priority makes
        // its label INVISIBLE, so it keeps its space. An empty description or close remark is
        // GONE, so it collapses. The binding's field names are generic; each view's role
        // follows from the data set on it here.
        MultiLayoutBinding2 multiLayoutBinding2 = norveVexViewHolder2.binding;

        ((TextView) multiLayoutBinding2.spinnerSecond).setText(norveVexCriteria.taskDisplayDueDate);
        ((TextView) multiLayoutBinding2.list).setText(norveVexCriteria.priorityName);

        ((TextView) multiLayoutBinding2.list).setVisibility(norveVexCriteria.priorityName.length() == 0 ? View.INVISIBLE : View.VISIBLE);

        ((TextView) multiLayoutBinding2.footer).setText(norveVexCriteria.taskType);
        // The builder already holds fromUserName followed by " To ", and toUserName and the target
        // view are passed separately; for a sender "A" the prefix is "A To ".
        TextAppender.appendAndSet(new StringBuilder().append(norveVexCriteria.fromUserName).append(" To "), norveVexCriteria.toUserName, (TextView) multiLayoutBinding2.panel);
        ((TextView) multiLayoutBinding2.chart).setText(norveVexCriteria.desc);
        ((TextView) multiLayoutBinding2.chart).setVisibility(norveVexCriteria.desc.length() == 0 ? View.GONE : View.VISIBLE);
        // A null or empty URL hides the icon. The click listener below gets this adapter and the
        // bound record in every case, but a GONE view takes no touch input.
        if (CommonUtils.instance.isNullOrEmpty(norveVexCriteria.taskAttachmentUrl)) {
            ((ImageView) multiLayoutBinding2.tertiary).setVisibility(View.GONE);
        } else {
            ((ImageView) multiLayoutBinding2.tertiary).setVisibility(View.VISIBLE);
        }
        ((ImageView) multiLayoutBinding2.tertiary).setOnClickListener(new SharedClickListener(this, norveVexCriteria));
        multiLayoutBinding2.title.setText(norveVexCriteria.closeRemark);
        multiLayoutBinding2.title.setVisibility(norveVexCriteria.closeRemark.length() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) multiLayoutBinding2.spinnerFirst).setText(norveVexCriteria.status);
        // Only the exact strings "General" (green) and "Private" (orange) recolor the type label,
        // and any other type leaves its text color untouched. The priority label is orange only
        // for exactly "High" and green for anything else, including an empty one.
        if (Intrinsics.areEqual(norveVexCriteria.taskType, "General")) {
            ((TextView) multiLayoutBinding2.footer).setTextColor(ContextCompat.getColor(this.context, R.color.color_green_700));
        } else if (Intrinsics.areEqual(norveVexCriteria.taskType, "Private")) {
            ((TextView) multiLayoutBinding2.footer).setTextColor(ContextCompat.getColor(this.context, R.color.color_orange_500));
        }
        ((TextView) multiLayoutBinding2.list).setTextColor(Intrinsics.areEqual(norveVexCriteria.priorityName, "High") ? ContextCompat.getColor(this.context, R.color.color_orange_500) : ContextCompat.getColor(this.context, R.color.color_green_700));
    }

    @Override
    public NorveVexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false inflates without attaching, because RecyclerView adds the row itself,
        // while the parent still supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_tools_search, viewGroup, false);
        // i2 is updated before each lookup, so it always holds the ID being searched. If a lookup
        // returns null, the nested ifs fall through to the throw, which names the first missing
        // view in this fixed order.
        int i2 = R.id.conitem;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conitem);
        if (constraintLayout != null) {
            i2 = R.id.ivAttachment;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAttachment);
            if (imageView != null) {
                i2 = R.id.llone;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llone);
                if (linearLayout != null) {
                    i2 = R.id.mcv;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcv);
                    if (materialCardView != null) {
                        i2 = R.id.tvcloseRemark;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvcloseRemark);
                        if (textView != null) {
                            i2 = R.id.tvdesc;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvdesc);
                            if (textView2 != null) {
                                i2 = R.id.tvfromUserNameTOtoUserName;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvfromUserNameTOtoUserName);
                                if (textView3 != null) {
                                    i2 = R.id.tvpriorityName;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvpriorityName);
                                    if (textView4 != null) {
                                        i2 = R.id.tvstatus;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvstatus);
                                        if (textView5 != null) {
                                            i2 = R.id.tvtaskDisplayDate;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvtaskDisplayDate);
                                            if (textView6 != null) {
                                                i2 = R.id.tvtaskType;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvtaskType);
                                                if (textView7 != null) {
                                                    // The root is cast to MaterialCardView, so the
                                                    // layout's top element must be one. The eleven found
                                                    // views are passed by position, so their order must
                                                    // match the binding's constructor.
                                                    MultiLayoutBinding2 multiLayoutBinding2 = new MultiLayoutBinding2((MaterialCardView) inflate, constraintLayout, imageView, linearLayout, materialCardView, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                    return new NorveVexViewHolder(multiLayoutBinding2);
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
        // Reached only when a lookup failed. For example, if tvdesc is absent, i2 still holds
        // R.id.tvdesc and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Keeps the binding so binding a row needs no further view lookups; the binding's root becomes
     * the item view.
     */
    public static final class NorveVexViewHolder extends RecyclerView.ViewHolder {
        public MultiLayoutBinding2 binding;

        public NorveVexViewHolder(MultiLayoutBinding2 multiLayoutBinding2) {
            super(multiLayoutBinding2.getRoot());
            this.binding = multiLayoutBinding2;
        }
    }
}
