/*
 * Shows Contact objects as swipeable rows in a RecyclerView. onCreateViewHolder inflates
 * row_contact_list and resolves its six child views into an ItemContactBinding held by
 * ContactViewHolder. onBindViewHolder fills in name, email and mobile, and it shows the edit icon
 * and unlocks swiping only when RoleRightsCache.roleUpdate compares equal to "1". Clicks go to
 * ContactClickListener, with mode 0 for the edit icon and 1 for the whole row.
 * ContactSearchWatcher replaces the contacts field with a filtered list and calls
 * notifyDataSetChanged, so getItemCount and binding read whichever list is currently assigned.
 */
package contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui.binding.ItemContactBinding;
import app.ui3.CommonUtils;
import app.analytics.RoleRightsCache;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    /**
     * A single helper per adapter keeps each row's open or closed swipe state across recycling,
     * keyed by the string passed to bind.
     */
    public ViewBinderHelper viewBinderHelper;
    public Context context;
    /**
     * ContactSearchWatcher replaces this list wholesale, and positions index into whichever list
     * is current.
     */
    public ArrayList<Contact> contacts;

    public final class ContactViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the resolved views so that binding never searches the row again.
         */
        public final ItemContactBinding binding;

        public ContactViewHolder(ItemContactBinding contactBinding) {
            super(contactBinding.root);

            this.binding = contactBinding;
        }
    }

    public ContactAdapter(Context context, ArrayList<Contact> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "contactList");

        this.context = context;
        this.contacts = arrayList;

        this.viewBinderHelper = new ViewBinderHelper();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.row_contact_list, viewGroup, false);

        // Look up every child view of the row; the first one missing is reported
        int missingId = R.id.ivEdit;
        // missingId is set before each lookup, so the exception names the first view not found.
        // For example, if ivEdit and llSwipeLayout exist but srlLayout does not, the message
        // carries srlLayout's resource name and the later lookups are skipped.
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
        if (ivEdit != null) {
            missingId = R.id.llSwipeLayout;
            LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
            if (llSwipeLayout != null) {
                missingId = R.id.srlLayout;
                SwipeRevealLayout srlLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(view, R.id.srlLayout);
                if (srlLayout != null) {
                    missingId = R.id.tvContactName;
                    TextView tvContactName = (TextView) ViewBindings.findChildViewById(view, R.id.tvContactName);
                    if (tvContactName != null) {
                        missingId = R.id.tvEmail;
                        TextView tvEmail = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmail);
                        if (tvEmail != null) {
                            missingId = R.id.tvMobile;
                            TextView tvMobile = (TextView) ViewBindings.findChildViewById(view, R.id.tvMobile);
                            if (tvMobile != null) {
                                // The row root is cast to MaterialCardView, so the layout's root
                                // must be one or this throws ClassCastException.
                                ContactViewHolder viewHolder =
                                        new ContactViewHolder(
                                                new ItemContactBinding((MaterialCardView) view, ivEdit, llSwipeLayout,
                                                        srlLayout, tvContactName, tvEmail, tvMobile, 1)
                                        );
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Contact contact = contacts.get(position);
        Intrinsics.checkNotNullExpressionValue(contact, "contactList[position]");
        Contact contact2 = contact;

        final ItemContactBinding binding = holder.binding;

        // With this setting on, opening one row's swipe closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true);
        ViewBinderHelper binderHelper = viewBinderHelper;
        // The key is the Contact's identity hash, so swipe state follows the object rather than
        // contactId. A separately built but equal Contact gets its own state.
        binderHelper.bind(binding.srlLayout, String.valueOf(System.identityHashCode(contact2)));


        binding.tvContactName.setText(contact2.contactName);
        CommonUtils commonUtils = CommonUtils.instance;

        // Visibility is set in both branches because holders are recycled. Without the VISIBLE
        // branch, a row reused after a contact with no email would keep the field hidden.
        if (commonUtils.isNullOrEmpty(contact2.contactEmail)) {
            TextView textView = binding.tvEmail;
            textView.setVisibility(View.GONE);
        } else {
            TextView textView2 = binding.tvEmail;
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = binding.tvEmail;
            textView3.setText(contact2.contactEmail);
        }

        if (commonUtils.isNullOrEmpty(contact2.contactMobile)) {
            TextView textView4 = binding.tvMobile;
            textView4.setVisibility(View.GONE);
        } else {
            TextView textView5 = binding.tvMobile;
            textView5.setVisibility(View.VISIBLE);
            TextView textView6 = binding.tvMobile;
            textView6.setText(contact2.contactMobile);
        }
        // The edit icon shows only when roleUpdate equals "1" according to stringsEqual. The same
        // test, negated, locks dragging below, so without that right the swipe area cannot be
        // revealed.
        if (CommonUtils.stringsEqual(commonUtils, RoleRightsCache.roleUpdate, "1", false, 4)) {
            ImageView imageView = binding.ivEdit;
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = binding.ivEdit;
            imageView2.setVisibility(View.GONE);
        }
        SwipeRevealLayout swipeLayout = binding.srlLayout;
        swipeLayout.setLockDrag(!CommonUtils.stringsEqual(commonUtils, RoleRightsCache.roleUpdate, "1", false, 4));
        ImageView imageView3 = binding.ivEdit;
        // The edit icon and the row share one listener class, told apart by mode 0 and 1. Each
        // listener captures the contact bound at this position.
        imageView3.setOnClickListener(new ContactClickListener(this, contact2, 0));

        holder.itemView.setOnClickListener(new ContactClickListener(this, contact2, 1));

    }

    @Override
    public int getItemCount() {
        // Counts whichever list is currently assigned, which may be the filtered one.
        return contacts.size();
    }


}
