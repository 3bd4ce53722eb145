/*
 * Shows a list of clients in a RecyclerView with a search box. onViewCreated binds the views,
 * applies role rights to the list, and creates the progress dialog and the adapter. It then sends
 * the getClientDetails request, whose ClientListCallback fills clientList, and last attaches a
 * ClientSearchWatcher that swaps the adapter to filteredClientList. Both helpers read this
 * fragment's public fields, so the dialog and the adapter must exist before the request goes out
 * and before the first keystroke. The lifecycle methods close the dialog when the fragment pauses
 * or loses its view.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.ui.binding.LayoutSearchBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.fileupload.ApiClient;
import app.ui.Client;
import app.ui.binding.RecyclerFragmentBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ClientWiseFragment extends Fragment {
    /**
     * Progress dialog shown while the request runs; it is assigned in onViewCreated, and every
     * reader here and in ClientListCallback throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public Dialog pDialog;
    /**
     * Set in onViewCreated and cleared in onDestroyView.
     */
    public RecyclerFragmentBinding binding;
    public ClientListAdapter toolsClientListAdapter;
    /**
     * Full list from the server; the adapter is built on this same list object, so the list is
     * changed in place and never replaced.
     */
    public ArrayList<Client> clientList = new ArrayList<>();
    /**
     * Search results that ClientSearchWatcher rebuilds on each text change; kept apart so a search
     * never shrinks clientList.
     */
    public ArrayList<Client> filteredClientList = new ArrayList<>();

    public ClientWiseFragment() {
        super(R.layout.fragment_client_wise);
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before the dialog check, so it is dropped even when that check
        // throws and super.onDestroyView is never reached.
        this.binding = null;
        Dialog dialog = this.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            super.onDestroyView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onPause() {
        // Closing the dialog on pause hides it when the user leaves while the request may still be
        // pending; ClientListCallback dismisses it again later.
        super.onPause();
        Dialog dialog = this.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The views are looked up by ID one at a time, and i holds the ID being checked, so the
        // exception at the end names the first ID that is missing.
        int i = R.id.rvClientList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.searchView;
            View searchLayout = ViewBindings.findChildViewById(view, i);
            if (searchLayout != null) {
                RecyclerFragmentBinding recyclerFragmentBinding = this.binding = new RecyclerFragmentBinding((ConstraintLayout) view, recyclerView, LayoutSearchBinding.bind(searchLayout), 0);
                RoleRightsCache roleRightsCache = RoleRightsCache.instance;
                roleRightsCache.loadRoleRights("TOOLS_CONTC");
                View[] viewArr = new View[1];
                RecyclerView recyclerView2 = recyclerFragmentBinding.listView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvClientList");
                viewArr[0] = recyclerView2;
                roleRightsCache.setViewsVisibleIfViewAllowed(viewArr);
                // result unused
                new ClientWiseFragment();
                // The dialog has to exist before the request is sent, because ClientListCallback
                // dismisses it on both its success and its error path.
                this.pDialog = CommonUtils.INSTANCE.createProgressDialog(requireContext(), R.raw.loader_black, "ERP", "Please wait...");
                RecyclerFragmentBinding recyclerFragmentBinding2 = this.binding;
                if (recyclerFragmentBinding2 != null) {
                    RecyclerView recyclerView3 = recyclerFragmentBinding2.listView;
                    requireContext();
                    recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                    // The adapter starts on clientList itself and is stored in the field before
                    // the request, so the callback can refresh it.
                    ClientListAdapter clientListAdapter = this.toolsClientListAdapter = new ClientListAdapter(requireContext(), this.clientList);
                    recyclerFragmentBinding2.listView.setAdapter(clientListAdapter);
                }
                Dialog dialog = this.pDialog;
                if (dialog != null) {
                    dialog.show();
                    // Cleared before each request because ClientListCallback only appends; when
                    // the view is created again this fragment keeps its list, which would
                    // otherwise gain a second copy of every client.
                    if (this.clientList.size() > 0) {
                        this.clientList.clear();
                    }
                    HashMap hashMap = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getClientDetails");
                    Context context = requireContext();
                    ClientListCallback clientListCallback = new ClientListCallback(this);
                    ApiClient apiClient = ApiClient.instance;
                    // The dialog shown above stays up until ClientListCallback or onPause closes
                    // it.
                    ApiClient.sendRequest(apiClient, context, hashMap, clientListCallback, null, null, 24);
                    RecyclerFragmentBinding recyclerFragmentBinding3 = this.binding;
                    if (recyclerFragmentBinding3 != null) {
                        TextInputEditText textInputEditText = recyclerFragmentBinding3.fragmentHost.etSearch;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText, "searchView.search");
                        // The watcher is attached last, after the adapter exists, because it
                        // throws if toolsClientListAdapter is unset.
                        textInputEditText.addTextChangedListener(new ClientSearchWatcher(this));
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            }
        }
        // Reached when either view is missing; getResourceName turns the ID held in i into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
