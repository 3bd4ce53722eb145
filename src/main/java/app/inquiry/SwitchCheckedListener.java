/*
 * Handles two unrelated switches, chosen by which constructor was used: the inquiry form's
 * assign-contact switch (kind 0) and a test-mode switch on CompanyGroupActivity (kind 1). Kind 0
 * copies the checked state into assignContact and refreshes the contact views; that flag also
 * decides whether submit requires a contact. Kind 1 stores the state as the TEST_MODE setting,
 * reloads the sessions, clears all rights and restarts the app at SplashActivity.
 */
package app.inquiry;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.CompoundButton;

import com.welmenix.erp.ERP;
import com.welmenix.erp.SplashActivity;
import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Holds either activity type; kind decides which cast is applied.
     */
    public final Object activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                AddUpdateInquiryActivity addUpdateInquiryActivity = (AddUpdateInquiryActivity) this.activity;
                Intrinsics.checkNotNullParameter(addUpdateInquiryActivity, "this$0");
                addUpdateInquiryActivity.assignContact = isChecked;
                addUpdateInquiryActivity.refreshContactViews();
                return;
            // Only the CompanyGroupActivity constructor sets a kind other than 0, so this cast
            // matches.
            default:
                CompanyGroupActivity companyGroupActivity = (CompanyGroupActivity) this.activity;
                Intrinsics.checkNotNullParameter(companyGroupActivity, "this$0");
                ERP.ErpSession erpSession = ERP.AppContainer;
                SQLiteOpenHelper helper = erpSession.getDbHelper();
                // The setting is stored as the text "true" or "false".
                String value = String.valueOf(isChecked);
                Intrinsics.checkNotNullParameter(value, "value");
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("key", "TEST_MODE");
                values.put("value", value);
                // With CONFLICT_REPLACE, a row that breaks a unique constraint is replaced instead
                // of causing an error.
                writableDatabase.insertWithOnConflict("AppSettings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                // Sessions are reloaded and rights cleared after the write, so they are built
                // under the new mode.
                erpSession.loadSessions();
                erpSession.getDatabase().clearAllRights();
                // finishAffinity closes this activity and the ones below it in the task, so the
                // app starts again from the splash screen.
                companyGroupActivity.startActivity(new Intent(companyGroupActivity.context, SplashActivity.class));
                companyGroupActivity.finishAffinity();
                return;
        }
    }

    public SwitchCheckedListener(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.kind = 0;
        this.activity = addUpdateInquiryActivity;
    }

    public SwitchCheckedListener(CompanyGroupActivity companyGroupActivity) {
        this.kind = 1;
        this.activity = companyGroupActivity;
    }
}
