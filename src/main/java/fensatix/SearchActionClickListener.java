/*
 * One listener class serves two buttons, and the action code given at construction picks the
 * branch. Action 0 opens the client detail screen for the selected client. Any other value opens
 * the create-notes screen in search mode for the selected client and tender, through the
 * activity's startForResult launcher. Each path first checks the activity's clientId, and the
 * second path also checks tenderId, with isZeroOrBlank. If a selection is missing, it shows a
 * prompt toast instead of navigating.
 */
package fensatix;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;
import com.welmenix.erp.cms.search.FensaTixListActivity;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.CommonUtils;

public final class SearchActionClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value takes the create-notes path.
     */
    public final int action;

    public final FensaTixListActivity activity;

    @Override
    public final void onClick(View view) {
        String string2;
        switch (this.action) {
            case 0:
                FensaTixListActivity fensaTixListActivity = this.activity;
                // Throws at once if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(fensaTixListActivity, "this$0");
                CommonUtils commonUtils = CommonUtils.instance;
                if (!commonUtils.isZeroOrBlank(fensaTixListActivity.clientId)) {
                    // The selected clientId travels as the "clientId" extra to the detail screen.
                    fensaTixListActivity.startActivity(new Intent(fensaTixListActivity.context, ClientDetailActivity.class).putExtra("clientId", fensaTixListActivity.clientId));
                    return;
                }
                Context context = fensaTixListActivity.context;
                String string3 = fensaTixListActivity.getString(R.string.plz_select_client);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.plz_select_client)");
                CommonUtils.showToast$default(commonUtils, context, string3, 0, 4);
                return;
            default:
                FensaTixListActivity fensaTixListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(fensaTixListActivity2, "this$0");
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context2;
                if (!commonUtils2.isZeroOrBlank(fensaTixListActivity2.clientId)) {
                    // The tender is checked only after the client passes, so when both are missing
                    // the client prompt is shown.
                    if (!commonUtils2.isZeroOrBlank(fensaTixListActivity2.tenderId)) {
                        // startForResult is late-initialized; launching through it lets the
                        // activity receive a result when the notes screen returns.
                        ActivityResultLauncher<Intent> launcher = fensaTixListActivity2.startForResult;
                        if (launcher != null) {
                            // The notes screen receives actionType "search" plus both ids; the
                            // null argument means no launch options.
                            launcher.launch(new Intent(fensaTixListActivity2.context, AddCMSCreateNotesActivity.class).putExtra("actionType", "search").putExtra("tenderId", fensaTixListActivity2.tenderId).putExtra("clientId", fensaTixListActivity2.clientId), null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                    context2 = fensaTixListActivity2.context;
                    string2 = fensaTixListActivity2.getString(R.string.plz_select_project);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_select_project)");
                } else {
                    context2 = fensaTixListActivity2.context;
                    string2 = fensaTixListActivity2.getString(R.string.plz_select_client);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.plz_select_client)");
                }
                // One toast covers both missing cases: string2 holds the project prompt when the
                // tender is missing and the client prompt when the client is missing.
                CommonUtils.showToast$default(commonUtils2, context2, string2, 0, 4);
                return;
        }
    }

    public SearchActionClickListener(FensaTixListActivity fensaTixListActivity, int i) {
        this.action = i;
        this.activity = fensaTixListActivity;
    }
}
