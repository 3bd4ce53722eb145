/*
 * Fetches the company settings and then the user rights, one request after the other. onCreate
 * posts getCompanyGeneralSettings with CompanySettingsHandler. getUserRights is posted only from
 * onSettingsLoaded, so within this class the rights are never requested before the settings step
 * calls back. parseRights turns one JSON rights object into an AllRights. The three lists are not
 * written in this class; the handlers receive the activity.
 */
package com.welmenix.erp.rights;

import android.os.Bundle;

import com.welmenix.erp.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AllRights;
import app.analytics.CompanySettingsHandler;
import app.analytics.ConfigDetails;
import app.analytics.RightsResultHandler;
import app.fileupload.ApiClient;
import base.BaseActivity;

/**
 * After sign-in: the company's general settings (CompanySettingsHandler), then the user's rights
 * (RightsResultHandler), both kept in the local database, then the dashboard.
 */
public final class RightsActivity extends BaseActivity {
    /**
     * Not filled here; code holding the activity reaches these lists directly.
     */
    public ArrayList<AllRights> rightsList = new ArrayList<>();
    public ArrayList<AllRights> storeInnerModuleRightsList = new ArrayList<>();
    public ArrayList<ConfigDetails> shortcutRightsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights);
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "getCompanyGeneralSettings");
        ApiClient.request(ApiClient.INSTANCE, context, map, new CompanySettingsHandler(this), null, null, 24);
    }

    /**
     * Static and taking the activity, so a handler that holds only the activity can start the
     * second request. The request uses the activity's context.
     */
    public static void onSettingsLoaded(RightsActivity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "getUserRights");
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new RightsResultHandler(activity), null, null, 24);
    }

    /** One rights record (project, module, sub-module and role fields); a missing field takes its default. */
    public static AllRights parseRights(RightsActivity activity, JSONObject rights) {
        // optString does not throw on a missing key. Ids, arrange, status and role flags default
        // to "0"; names, config keys, icons and redirections default to "". For
        // {"projectId":"5","roleView":"1"} the record gets projectId "5", roleView "1", moduleId
        // "0" and projectName "". Numeric JSON values come back as text. The leading false and the
        // trailing nulls, flags and numbers are the same for every record.
        return new AllRights(false, rights.optString("projectId", "0"), rights.optString("projectName"), rights.optString("projectConfigKey"),
                rights.optString("projectConfigIcon"), rights.optString("projectConfigRedirection"), rights.optString("projectConfigArrange", "0"),
                rights.optString("projectConfigStatus", "0"), rights.optString("moduleId", "0"), rights.optString("moduleName"),
                rights.optString("moduleConfigKey"), rights.optString("moduleConfigIcon"), rights.optString("moduleConfigRedirection"),
                rights.optString("moduleConfigArrange", "0"), rights.optString("moduleConfigStatus", "0"), rights.optString("subModuleId", "0"),
                rights.optString("subModuleName"), rights.optString("subModuleConfigKey"), rights.optString("subModuleConfigIcon"),
                rights.optString("subModuleConfigRedirection"), rights.optString("subModuleConfigArrange", "0"),
                rights.optString("subModuleConfigStatus", "0"), null, null, null, null, null, null, null,
                rights.optString("roleViewAll", "0"), rights.optString("roleView", "0"), rights.optString("roleAdd", "0"),
                rights.optString("roleUpdate", "0"), rights.optString("roleApproval", "0"), rights.optString("roleDelete", "0"),
                rights.optString("rolePrint", "0"), null, null, null, null, null, false, false, 0, 0x1FC00000, 0x3F0);
    }
}
