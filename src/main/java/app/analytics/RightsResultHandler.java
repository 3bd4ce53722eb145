/*
 * Turns the rights response into in-memory lists on RightsActivity, then into local database
 * tables, and opens the dashboard. On responseCode "1" it appends facility, master option and
 * module rights, parsed by RightsActivity.parseRights, to rightsList. It builds store inner-module
 * rights and shortcut configs directly from their JSON objects, then saves all three lists through
 * the database helper. Any other code empties the six rights tables instead. Both branches then
 * start DashboardActivity and call finishAffinity, while a JSONException shows a parse-error toast
 * and skips navigation.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.rights.RightsActivity;

import java.util.ArrayList;

import app.ui3.CommonUtils;
import app.db.ErpDatabaseHelper;
import app.fileupload.ResponseListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Parses the rights response and saves all rights into the local DB (or clears the rights tables
 * when the response is not successful), then navigates to the dashboard.
 */
public final class RightsResultHandler implements ResponseListener {

    /**
     * Screen whose rightsList, storeInnerModuleRightsList and shortcutRightsList are filled here.
     * The lists are appended to and never cleared, so entries already present stay and are passed
     * to the saves again.
     */
    @NotNull
    public final RightsActivity activity;

    public RightsResultHandler(@NotNull RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
        Context context = activity.context;
        // A null message becomes the text "null" via String.valueOf, so a toast is still shown.
        String safe = String.valueOf(message);
        CommonUtils.showToast(CommonUtils.INSTANCE, context, safe, 0, 4);
    }

    @Override
    public void onSuccess(@Nullable String resObj) {
        try {
            String html = String.valueOf(resObj);
            // A null response becomes "null", which is not a JSON object, so parsing throws and
            // the outer catch shows the parse-error toast without navigating.
            JSONObject jsonObject = new JSONObject(html);
            String responseCode = jsonObject.getString("responseCode");
            // Only a case-insensitive "1" stores rights. Any other code value takes the else
            // branch, which empties the rights tables.
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONObject result = jsonObject.getJSONObject("result");
                JSONArray resArrayFacilityRights = result.getJSONArray("facilityConfigRights");
                // This method only ever sets the flag to true, so an empty array leaves any
                // earlier true value in place.
                if (resArrayFacilityRights.length() > 0) {
                    RoleRightsCache.hasFacilityRights = true;
                }
                // Facility, master option and module rights share one list and one parser.
                // rightsList therefore holds all facility entries first, then master options, then
                // module rights, each in response order.
                for (int i = 0; i < resArrayFacilityRights.length(); i++) {
                    ArrayList<AllRights> rightsList = activity.rightsList;
                    JSONObject facilityRightsObject = resArrayFacilityRights.getJSONObject(i);
                    rightsList.add(RightsActivity.parseRights(activity, facilityRightsObject));
                }
                JSONArray resArrayMasterOptionsRights = result.getJSONArray("masterOptionsConfigRights");
                for (int i2 = 0; i2 < resArrayMasterOptionsRights.length(); i2++) {
                    ArrayList<AllRights> rightsList = activity.rightsList;
                    JSONObject masterOptionsObject = resArrayMasterOptionsRights.getJSONObject(i2);
                    rightsList.add(RightsActivity.parseRights(activity, masterOptionsObject));
                }
                JSONArray resArrayModuleRights = result.getJSONArray("configRights");
                for (int i3 = 0; i3 < resArrayModuleRights.length(); i3++) {
                    ArrayList<AllRights> rightsList = activity.rightsList;
                    JSONObject moduleRightsObject = resArrayModuleRights.getJSONObject(i3);
                    rightsList.add(RightsActivity.parseRights(activity, moduleRightsObject));
                }
                // Failures in the three loops above go to the outer catch. From here on the inner
                // catch handles them with the same toast and returns before navigation.
                JSONArray resArrayStoreInnerModuleRights = result.getJSONArray("storeInnerModuleConfigRights");
                try {
                    int i4 = 0;
                    // The bound is read once before the loop, and the counter is advanced at the
                    // end of the body.
                    for (int length = resArrayStoreInnerModuleRights.length(); i4 < length; length = length) {
                        JSONObject storeRightsObject = resArrayStoreInnerModuleRights.getJSONObject(i4);
                        ArrayList<AllRights> storeRightsList = activity.storeInnerModuleRightsList;
                        String innerModuleConfigId = storeRightsObject.getString("innerModuleConfigId");
                        String moduleDescription = storeRightsObject.getString("innerModuleConfigName");
                        String moduleIcon = storeRightsObject.getString("innerModuleConfigKey");
                        String moduleStatus = storeRightsObject.getString("innerModuleConfigIcon");
                        String moduleUrl = storeRightsObject.getString("innerModuleConfigArrange");
                        String isSelected = storeRightsObject.getString("innerModuleConfigStatus");
                        String isSubscribed = storeRightsObject.getString("roleViewAll");
                        String isSubscribedExpired = storeRightsObject.getString("roleView");
                        String isTrial = storeRightsObject.getString("roleAdd");
                        String clnKeyModule = storeRightsObject.getString("roleUpdate");
                        String roleApproval = storeRightsObject.getString("roleApproval");
                        String roleDelete = storeRightsObject.getString("roleDelete");
                        String rolePrint = storeRightsObject.getString("rolePrint");
                        String storeId = storeRightsObject.getString("storeId");
                        String storeName = storeRightsObject.getString("storeName");
                        String storeAllowNegativeQty = storeRightsObject.getString("isAllowedNegativeStockQty");
                        // The sixteen strings read above are passed positionally into AllRights in
                        // read order. Every other slot gets null, false or the fixed trailing
                        // numbers, and store entries do not go through parseRights.
                        storeRightsList.add(new AllRights(false, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, innerModuleConfigId,
                                moduleDescription, moduleIcon, moduleStatus, null, moduleUrl, isSelected, isSubscribed, isSubscribedExpired,
                                isTrial, clnKeyModule, roleApproval, roleDelete, rolePrint, storeId, storeName, storeAllowNegativeQty,
                                null, null, false, false, 0, 71303167, 3968));
                        i4++;
                    }
                    JSONArray resArrayShortcutRights = result.getJSONArray("shortcutConfigRights");
                    for (int i5 = 0; i5 < resArrayShortcutRights.length(); i5++) {
                        JSONObject shortcutObject = resArrayShortcutRights.getJSONObject(i5);
                        ArrayList<ConfigDetails> shortcutList = activity.shortcutRightsList;
                        String clnCategory = shortcutObject.getString("configType");
                        String paymentDescription = shortcutObject.getString("configId");
                        String moduleName = shortcutObject.getString("configName");
                        String moduleKey = shortcutObject.getString("configKey");
                        String moduleIcon2 = shortcutObject.getString("configIcon");
                        // Only the first five constructor arguments come from the shortcut object.
                        // The rest are null plus a fixed trailing number.
                        shortcutList.add(new ConfigDetails(clnCategory, paymentDescription, moduleName, moduleKey, moduleIcon2, null, null, null, null, null, null, null, 4064));
                    }
                    // Saving starts only after every array has parsed, so a JSONException anywhere
                    // leaves the database untouched by this call. The same rightsList feeds the
                    // project, module, sub-module and role saves. saveRoleRights then runs a
                    // second time with the store list and true.
                    ErpDatabaseHelper dbHelper = ERP.AppContainer.getDatabaseHelper();
                    dbHelper.saveProjectRights(this.activity.rightsList);
                    dbHelper.saveModuleRights(this.activity.rightsList);
                    dbHelper.saveSubModuleRights(this.activity.rightsList);
                    dbHelper.saveRoleRights(this.activity.rightsList, false);
                    dbHelper.saveStoreInnerModuleRights(this.activity.storeInnerModuleRightsList);
                    dbHelper.saveRoleRights(this.activity.storeInnerModuleRightsList, true);
                    dbHelper.saveShortcutConfigRights(this.activity.shortcutRightsList);
                } catch (JSONException e) {
                    CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
                    return;
                }
            } else {
                // For a non-success response, all six rights tables are emptied by deletes with no
                // where clause, and the flow still goes on to the dashboard below.
                SQLiteDatabase readableDatabase = ERP.AppContainer.getDatabaseHelper().getWritableDatabase();
                readableDatabase.delete("ProjectRights", null, null);
                readableDatabase.delete("ModuleRights", null, null);
                readableDatabase.delete("SubModuleRights", null, null);
                readableDatabase.delete("StoreInnerModuleRights", null, null);
                readableDatabase.delete("RoleRights", null, null);
                readableDatabase.delete("ShortcutConfigRights", null, null);
            }
            RightsActivity rightsActivity = activity;
            Context context = rightsActivity.context;
            // This is reached after saving or after clearing. finishAffinity also finishes the
            // activities below this one in the task that share its affinity, so going back does
            // not return to the rights screen.
            rightsActivity.startActivity(new Intent(context, (Class<?>) DashboardActivity.class));
            rightsActivity.finishAffinity();
        } catch (JSONException e2) {
            // Catches a JSONException outside the inner try, such as a missing result object or a
            // missing one of the first three arrays. No navigation follows.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
