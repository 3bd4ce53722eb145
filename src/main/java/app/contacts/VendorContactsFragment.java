/*
 * Shows a searchable list of vendor contacts. onViewCreated binds the recycler view and search
 * box, then loads role rights for "TOOLS_CONTC" so the list shows only if viewing is allowed. It
 * then attaches a VendorListAdapter over contacts, shows a progress dialog and sends a
 * getVendorDetails request handled by VendorListCallback. Text typed into the search field goes to
 * VendorSearchWatcher. Both helpers get this fragment, so its public fields are reachable from
 * them. onPause and onDestroyView dismiss the dialog, and onDestroyView also clears binding.
 */
package app.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.LayoutSearchBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.fileupload.ApiClient;
import app.ui.binding.RecyclerFragmentBinding;
import app.ui3.CommonUtils;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;

public final class VendorContactsFragment extends Fragment {

    /**
     * Set in onViewCreated and nulled in onDestroyView, which is why later uses re-read it and
     * check for null.
     */
    public RecyclerFragmentBinding binding;
    public Dialog progressDialog;

    public VendorListAdapter adapter;

    public ArrayList<Vendor> contacts = new ArrayList<>();
    public ArrayList<Vendor> filteredContacts = new ArrayList<>();

    public VendorContactsFragment() {
        // content layout of this fragment
        super(R.layout.fragment_vendor_wise);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // id always holds the ID being looked up, so the exception at the end names whichever view
        // was missing.
        int id = R.id.rvContactWiseContactsList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.searchView;
            View searchRoot = ViewBindings.findChildViewById(view, id);
            if (searchRoot != null) {
                LayoutSearchBinding searchBinding = LayoutSearchBinding.bind(searchRoot);
                this.binding = new RecyclerFragmentBinding((ConstraintLayout)view, recyclerView, searchBinding, 2);

                // Rights are loaded before the visibility call below, which depends on them.
                RoleRightsCache.instance.loadRoleRights("TOOLS_CONTC");
                RecyclerView listView = binding.listView;
                RoleRightsCache.instance.setViewsVisibleIfViewAllowed(new View[]{listView});

                new VendorContactsFragment();

                // progressDialog is assigned only here, so onPause and onDestroyView need
                // onViewCreated to have run first.
                progressDialog = CommonUtils.INSTANCE.createProgressDialog(requireContext(), R.raw.loader_black, "ERP", "Please wait...");

                RecyclerFragmentBinding currentBinding = binding;
                if (currentBinding != null) {
                    currentBinding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));

                    // The adapter is built over the same contacts list that is cleared before each
                    // request.
                    adapter = new VendorListAdapter(requireContext(), contacts);

                    binding.listView.setAdapter(adapter);
                }

                // Shown before the request is sent; the lifecycle methods below dismiss it if the
                // fragment pauses or its view is destroyed.
                progressDialog.show();
                // Cleared before the request so a repeated onViewCreated does not append duplicates
                // to the earlier results.
                if (contacts.size() > 0) {
                    contacts.clear();
                }

                HashMap mMap = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getVendorDetails");
                ApiClient.request(ApiClient.INSTANCE, requireContext(), mMap, new VendorListCallback(this), null, null, 24);

                RecyclerFragmentBinding searchHolder = binding;
                if (searchHolder != null) {
                    TextInputEditText searchInput = searchHolder.fragmentHost.etSearch;

                    searchInput.addTextChangedListener(new VendorSearchWatcher(this));

                }
                return;
            }
        }

        // Reached when either lookup returns null. If the recycler view exists but searchView does
        // not, id was already reassigned to R.id.searchView, so the message names searchView.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onPause() {

        super.onPause();
        // Needs progressDialog from onViewCreated, or this throws NullPointerException.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {

        // Cleared before the superclass call, so code that checks binding for null sees no stale
        // view after this point.
        binding = null;
        progressDialog.dismiss();
        super.onDestroyView();
    }
}
