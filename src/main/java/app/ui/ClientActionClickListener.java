/*
 * Dispatches clicks on the client form to AddUpdateClientActivity according to the action index
 * fixed at construction. Actions 0 to 2 go back or save. Actions 3 to 6 flip one of four
 * section-visibility flags and redraw the sections. Any other index appends a blank site address
 * and refreshes the site-address list. No state is kept here beyond the action index and the
 * activity reference.
 */
package app.ui;

import android.view.View;

import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ClientActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddUpdateClientActivity activity;

    // Each action index belongs to one control of the client form.
    @Override
    public final void onClick(View view) {
        // Each branch first checks that the activity reference is non-null, and throws if it is
        // not, before touching the activity.
        switch (this.action) {
            case 0: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 1 saves with false and action 2 saves with true; that flag is the only
                // difference between the two branches.
                activity.saveClient(false);
                return;
            }
            case 2: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveClient(true);
                return;
            }
            case 3: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is flipped before updateSectionVisibility runs, so the redraw sees the
                // new value; a second click returns the section to its first state.
                activity.firstSectionVisible = !activity.firstSectionVisible;
                activity.updateSectionVisibility();
                return;
            }
            case 4: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.secondSectionVisible = !activity.secondSectionVisible;
                activity.updateSectionVisibility();
                return;
            }
            case 5: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.thirdSectionVisible = !activity.thirdSectionVisible;
                activity.updateSectionVisibility();
                return;
            }
            case 6: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.fourthSectionVisible = !activity.fourthSectionVisible;
                activity.updateSectionVisibility();
                return;
            }
            // Reached for every index other than 0 to 6, including negative ones.
            default: {
                AddUpdateClientActivity activity = this.activity;
                int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The blank entry is added to the activity's list first, so the adapter and
                // refreshSiteAddresses both see one more row than before the click.
                activity.siteAddressList.add("");
                SiteAddressAdapter adapter = activity.siteAddressListAdapter;
                if (adapter != null) {
                    ArrayList<String> siteAddresses = activity.siteAddressList;
                    Intrinsics.checkNotNullParameter(siteAddresses, "siteAddressList");
                    // The adapter is given the activity's own list object rather than a separate
                    // list, so later changes to siteAddressList reach it after the next
                    // notifyDataSetChanged.
                    adapter.addresses = siteAddresses;
                    adapter.notifyDataSetChanged();
                    activity.refreshSiteAddresses();
                    return;
                }
                // An adapter that was never set ends the click with an exception, and by then the
                // blank entry has already been appended to the list.
                Intrinsics.throwUninitializedPropertyAccessException("siteAddressListAdapter");
                throw null;
            }
        }
    }

    public ClientActionClickListener(AddUpdateClientActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
