/*
 * Shows a list of Client records as swipeable card rows in a RecyclerView. onCreateViewHolder
 * inflates row_client_list and looks up six child views in turn, throwing with the resource name
 * of the first one it cannot find. onBindViewHolder fills in name, e-mail and mobile and hides the
 * blank ones. It shows the edit icon and unlocks the swipe only when RoleRightsCache.roleUpdate
 * equals "1". The clients list is held by reference: ClientSearchWatcher swaps in a filtered list
 * and calls notifyDataSetChanged. Clicks go to RowClickListener, with kind 0 for the edit icon and
 * kind 1 for the whole row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.ui.binding.ItemContactBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClientListAdapter extends RecyclerView.Adapter {
    /**
     * Used here to inflate rows and read again by RowClickListener, which opens screens from it.
     */
    public Context context;
    /**
     * Assigned without copying, so getItemCount and onBindViewHolder read whatever list this field
     * points to at that moment.
     */
    public ArrayList<Client> clients;
    /**
     * Keeps each row's open or closed swipe state under the key passed to bind, so a recycled view
     * shows the state of the client it now holds.
     */
    public ViewBinderHelper swipeHelper = new ViewBinderHelper();

    public ClientListAdapter(Context context, ArrayList<Client> clientList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientList, "clientList");
        this.context = context;
        this.clients = clientList;
    }

    @Override
    public int getItemCount() {
        // Follows the current clients field, so after the field is reassigned a notify call is
        // needed before RecyclerView sees the new count.
        return clients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i11) {
        ClientViewHolder clientViewHolder = (ClientViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(clientViewHolder, "holder");
        // The position comes from RecyclerView and must be within 0 until clients.size(); get
        // throws otherwise.
        Client client = clients.get(i11);
        Intrinsics.checkNotNullExpressionValue(client, "clientList[position]");
        Client client2 = client;
        ItemContactBinding itemContactBinding = clientViewHolder.binding;
        // With this on, opening one row's swipe closes any other open row.
        swipeHelper.setOpenOnlyOne(true);
        // The key is the Client object's identity hash, so swipe state follows the object rather
        // than the position: if filtering moves a client from row 5 to row 0, its state is
        // restored at row 0.
        swipeHelper.bind(itemContactBinding.srlLayout, String.valueOf(System.identityHashCode(client2)));
        itemContactBinding.tvClientName.setText(client2.clientName);
        // Both branches set visibility because views are recycled: a row that hid an empty e-mail
        // for one client must be shown again for the next client that has one.
        if (CommonUtils.instance.isNullOrEmpty(client2.clientEmail)) {
            itemContactBinding.tvEmail.setVisibility(View.GONE);
        } else {
            itemContactBinding.tvEmail.setVisibility(View.VISIBLE);
            itemContactBinding.tvEmail.setText(client2.clientEmail);
        }
        if (CommonUtils.instance.isNullOrEmpty(client2.clientMobile)) {
            itemContactBinding.tvMobile.setVisibility(View.GONE);
        } else {
            itemContactBinding.tvMobile.setVisibility(View.VISIBLE);
            itemContactBinding.tvMobile.setText(client2.clientMobile);
        }
        // The edit icon shows only when roleUpdate compares equal to "1"; any other value hides
        // it.
        if (CommonUtils.stringsEqual$default(CommonUtils.instance, RoleRightsCache.roleUpdate, "1", false, 4)) {
            itemContactBinding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            itemContactBinding.ivEdit.setVisibility(View.GONE);
        }
        // The same test, inverted with ^ true, locks dragging. Without the update right, a row can
        // neither show the edit icon nor be swiped open.
        itemContactBinding.srlLayout.setLockDrag(CommonUtils.stringsEqual$default(CommonUtils.instance, RoleRightsCache.roleUpdate, "1", false, 4) ^ true);
        // New listeners are made on each bind and capture this client, so a recycled view never
        // acts on the client it showed before.
        itemContactBinding.ivEdit.setOnClickListener(new RowClickListener(this, client2, 0));
        clientViewHolder.itemView.setOnClickListener(new RowClickListener(this, client2, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_client_list, viewGroup, false);
        // i12 is set before each lookup, so when a lookup returns null it still holds that view's
        // ID for the exception thrown at the end.
        int i12 = R.id.ivEdit;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i12);
        if (imageView != null) {
            i12 = R.id.llSwipeLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i12);
            if (linearLayout != null) {
                i12 = R.id.srlLayout;
                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(inflate, i12);
                if (swipeRevealLayout != null) {
                    i12 = R.id.tvClientName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i12);
                    if (textView != null) {
                        i12 = R.id.tvEmail;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i12);
                        if (textView2 != null) {
                            i12 = R.id.tvMobile;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i12);
                            if (textView3 != null) {
                                // The root view is cast to MaterialCardView, so the layout's top
                                // element must be one.
                                ItemContactBinding itemContactBinding = new ItemContactBinding((MaterialCardView) inflate, imageView, linearLayout, swipeRevealLayout, textView, textView2, textView3, 0);
                                return new ClientViewHolder(itemContactBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
    }

    /**
     * Holds the binding so each bind reaches the row's views without searching for them again.
     */
    public final class ClientViewHolder extends RecyclerView.ViewHolder {
        public final ItemContactBinding binding;

        public ClientViewHolder(ItemContactBinding itemContactBinding) {
            super(itemContactBinding.root);

            this.binding = itemContactBinding;
        }
    }
}
