/*
 * Lists the device's phone numbers in a searchable list. onCreate binds the layout and then checks
 * the READ_CONTACTS permission. If the permission is held, it reads every phone row sorted by
 * display name and gives each row a serial number. If not, it shows a rationale dialog or requests
 * the permission, and the list starts empty. The rows go to a ContactNumberListAdapter, together
 * with the static searchQuery and showDetails values, and a ContactNumberSearchWatcher is attached
 * to the search field. A grant in the permission prompt recreates the activity, so onCreate runs
 * again and this time reads the contacts.
 */
package com.welmenix.erp.tools.contacts;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import adapters.ContactNumberListAdapter;
import base.BaseActivity;
import app.ui.binding.LayoutSearchBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ListLayoutBinding;
import app.clicks.CursorUtils;
import app.contacts.ContactNumberModel;
import app.contacts.ContactNumberSearchWatcher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.spinner.SearchResetDismissListener;

import java.util.ArrayList;
import app.ui3.CurrencyHelper;

public final class ContactNumberDetailsListActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance and survives recreate(); the adapter receives its
     * current value when it is created.
     */
    public static String searchQuery = "";
    public static boolean showDetails;
    public ListLayoutBinding binding;
    public ContactNumberListAdapter adapter;
    public ContactNumberDetailsListActivity host = this;
    /**
     * The list shown on screen; onCreate replaces it with the rows read, or with an empty list
     * when the permission is missing.
     */
    public ArrayList<ContactNumberModel> contacts = new ArrayList<>();
    public ArrayList<ContactNumberModel> contactList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_contact_number_details_list, null, false);
        int missingId = R.id.rvContactsDetails;
        RecyclerView rvContactsDetails = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvContactsDetails);
        if (rvContactsDetails != null) {
            missingId = R.id.searchView;
            View searchViewRoot = ViewBindings.findChildViewById(root, R.id.searchView);
            if (searchViewRoot != null) {
                LayoutSearchBinding searchView = LayoutSearchBinding.bind(searchViewRoot);
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    setContentView((binding = new ListLayoutBinding((ConstraintLayout) root, rvContactsDetails, searchView, toolbar, 2)).getRoot());
                    ContactNumberDetailsListActivity context = host;
                    // Serial counter; it is incremented before each use, so numbering starts at
                    // "1".
                    int slNo = 0;
                    ArrayList<ContactNumberModel> tempContactList = new ArrayList<>();
                    // Runtime permission checks apply only from API 23; on older versions the
                    // permission is granted at install time, so the query runs directly.
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Leaves the list empty while the contacts permission is missing
                    readContacts:
                    {
                        if (sdkInt >= 23) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                // The rationale flag is true after an earlier denial that was not
                                // marked as final; on that path a dialog explains the need and no
                                // prompt is shown.
                                if (sdkInt >= 23 && context.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("Read Contacts permission");
                                    builder.setPositiveButton(android.R.string.ok, null);
                                    builder.setMessage("Please enable access to contacts.");
                                    builder.setOnDismissListener(new SearchResetDismissListener(context));
                                    builder.show();
                                    break readContacts;
                                }
                                // Breaking out leaves the list empty for this creation; a grant in
                                // the prompt builds the screen again (onRequestPermissionsResult).
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                                // Request code 1 here must match the code that
                                // onRequestPermissionsResult checks.
                                break readContacts;
                            }
                            if (tempContactList.size() > 0) {
                                tempContactList.clear();
                            }
                        } else if (tempContactList.size() > 0) {
                            tempContactList.clear();
                        }
                        tempContactList = new ArrayList<>();
                        // The selection keeps only rows with a phone number whose number column
                        // (data1) is non-empty, and orders them by display name; because each row
                        // is one number, a contact with two numbers appears twice.
                        Cursor cursorPhones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                ContactsContract.CommonDataKinds.Phone.LABEL}, "has_phone_number>0 AND LENGTH(data1)>0", null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                        // Each row becomes one model with the next serial number; for example,
                        // three rows give "1", "2" and "3" in name order.
                        while (cursorPhones.moveToNext()) {
                            String contactName = CursorUtils.getStringColumn(cursorPhones, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, "cursorPhones.getString(c\u2026inds.Phone.DISPLAY_NAME))");

                            String contactNo = CursorUtils.getStringColumn(cursorPhones, ContactsContract.CommonDataKinds.Phone.NUMBER, "cursorPhones.getString(c\u2026nDataKinds.Phone.NUMBER))");

                            slNo++;
                            tempContactList.add(new ContactNumberModel(String.valueOf(slNo), contactName, contactNo));
                        }

                        // Closed once all rows are read, which releases the cursor before the list
                        // is used.
                        cursorPhones.close();
                    }
                    // Runs on every path out of the labeled block, so the adapter always gets a
                    // list, which is empty when the permission path broke out early.
                    this.contacts = tempContactList;

                    binding.list.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
                    // searchQuery and showDetails are read at this moment, so changing them later
                    // does not affect this adapter.
                    ContactNumberListAdapter listAdapter = adapter = new ContactNumberListAdapter(host, contacts, searchQuery, showDetails);
                    binding.list.setAdapter(listAdapter);

                    TextView search = binding.fragment.etSearch;
                    // The watcher receives the activity itself, not the list, so text typed in
                    // etSearch reaches it through this instance.
                    search.addTextChangedListener(new ContactNumberSearchWatcher(this));
                    return;
                }
            }
        }
        // missingId names the first view that was not found, the same way as in the checks above.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as from a cancelled request, or a denial leaves the screen
        // unchanged; a grant calls recreate(), which runs onCreate again with the permission in
        // place.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public void onResume() {
        // Sets up the toolbar with the contact_list title on each resume, after onCreate has
        // created binding.
        super.onResume();
        // 248 is the default-argument mask for the trailing parameters
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this.host, binding.toolbar.getRoot(), getString(R.string.contact_list), false, false, false, false, null, 248);
    }
}
