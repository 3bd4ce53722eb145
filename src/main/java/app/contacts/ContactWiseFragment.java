/*
 * Shows the contact list screen: a search field above a vertical RecyclerView of contacts that are
 * requested from the server once the view exists. onViewCreated binds the views, creates a
 * progress dialog, attaches a ContactListAdapter over the contacts list, shows the dialog, empties
 * the list, sends the getContactDetails request and then hooks a ToolsContactSearchWatcher to the
 * search field. The request callback and the search watcher are both given this fragment, whose
 * fields are public. onPause and onDestroyView dismiss the dialog that onViewCreated created.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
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
import app.ui.binding.RecyclerFragmentBinding;
import app.clicks.MapFactory;
import app.ui3.CommonUtils;
import contacts.Contact;
import app.fileupload.ApiClient;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;

public final class ContactWiseFragment extends Fragment {
    /**
     * Created in onViewCreated; onPause and onDestroyView both dismiss it, so both need it to
     * exist by then.
     */
    public Dialog progressDialog;
    public RecyclerFragmentBinding binding;
    public ArrayList<Contact> contacts;
    public ArrayList<Contact> filteredContacts;
    public ContactListAdapter adapter;

    public ContactWiseFragment() {
        // Passing the layout id to the base constructor makes the Fragment inflate
        // fragment_contact_wise itself, and onViewCreated receives its root.
        super(R.layout.fragment_contact_wise);
        // Both lists exist before any view does, so the adapter built in onViewCreated can take
        // the contacts list by reference.
        contacts = new ArrayList<>();
        filteredContacts = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // object itself lives on.
        binding = null;
        // Assumes onViewCreated has already run, because progressDialog is only assigned there.
        Dialog dialog = progressDialog;
        dialog.dismiss();
        // Marks the lifecycle call as handled, as the base implementation does.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Dialog dialog = progressDialog;
        // Dismissing on pause hides the loader when the screen leaves the foreground, even if the
        // request has not answered yet.
        dialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // id always holds the view being looked up, so the exception at the end names whichever
        // required view was missing. For example, if the list is found but searchView is not, id
        // is R.id.searchView when the message is built.
        int id = R.id.rvContactWiseContactsList;
        RecyclerView contactsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvContactWiseContactsList);
        if (contactsList != null) {
            id = R.id.searchView;
            View searchLayout = ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchLayout != null) {
                LayoutSearchBinding searchBinding = LayoutSearchBinding.bind(searchLayout);
                // The cast requires the fragment layout's root to be a ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) view;
                RecyclerFragmentBinding created = binding = new RecyclerFragmentBinding(layout, contactsList, searchBinding, 1);
                // Rights for the TOOLS_CONTC key are loaded before the list view is passed to
                // setViewsVisibleIfViewAllowed.
                RoleRightsCache.instance.loadRoleRights("TOOLS_CONTC");
                RoleRightsCache.instance.setViewsVisibleIfViewAllowed(created.listView);
                new ContactWiseFragment();
                // Default arguments are used for the omitted parameters.
                progressDialog = CommonUtils.INSTANCE.createProgressDialog(requireContext(), R.raw.loader_black, "ERP", "Please wait...");
                RecyclerFragmentBinding binding2 = binding;
                if (binding2 != null) {
                    RecyclerView listView = binding2.listView;
                    requireContext();
                    // Rows are stacked vertically with the first item at the top, since
                    // reverseLayout is false.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
                    listView.setLayoutManager(layoutManager);
                    Context context = requireContext();
                    // The adapter gets the fragment's contacts list itself, so the clear below
                    // also empties the adapter's data.
                    adapter = new ContactListAdapter(context, contacts);
                    listView.setAdapter(adapter);
                }
                Dialog dialog = progressDialog;
                // The dialog is shown before the request starts and is dismissed in onDestroyView
                // and onPause.
                dialog.show();
                // The list is cleared in place so the adapter keeps its reference; a second call
                // to onViewCreated then starts from an empty list.
                if (contacts.size() > 0) {
                    contacts.clear();
                }
                // The request names the MasterOptions project and its getContactDetails function.
                // The response goes to a ToolsContactCallback bound to this fragment.
                HashMap<String, String> map = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getContactDetails");
                Context context2 = requireContext();
                ApiClient.request(ApiClient.INSTANCE, context2, map, new ToolsContactCallback(this), null, null, 24);
                RecyclerFragmentBinding binding3 = binding;
                if (binding3 != null) {
                    TextInputEditText search = binding3.fragmentHost.etSearch;
                    // The watcher is added after the adapter exists and the request is sent, and
                    // it is given this fragment.
                    search.addTextChangedListener(new ToolsContactSearchWatcher(this));
                }
                return;
            }
        }
        // Reached only when a required child view is missing; getResourceName gives the full
        // package, type and name of the id for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
