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

    public static void onSettingsLoaded(RightsActivity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "getUserRights");
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new RightsResultHandler(activity), null, null, 24);
    }

    /** One rights record (project, module, sub-module and role fields); a missing field takes its default. */
    public static AllRights parseRights(RightsActivity activity, JSONObject o) {
        return new AllRights(false, o.optString("projectId", "0"), o.optString("projectName"), o.optString("projectConfigKey"),
                o.optString("projectConfigIcon"), o.optString("projectConfigRedirection"), o.optString("projectConfigArrange", "0"),
                o.optString("projectConfigStatus", "0"), o.optString("moduleId", "0"), o.optString("moduleName"),
                o.optString("moduleConfigKey"), o.optString("moduleConfigIcon"), o.optString("moduleConfigRedirection"),
                o.optString("moduleConfigArrange", "0"), o.optString("moduleConfigStatus", "0"), o.optString("subModuleId", "0"),
                o.optString("subModuleName"), o.optString("subModuleConfigKey"), o.optString("subModuleConfigIcon"),
                o.optString("subModuleConfigRedirection"), o.optString("subModuleConfigArrange", "0"),
                o.optString("subModuleConfigStatus", "0"), null, null, null, null, null, null, null,
                o.optString("roleViewAll", "0"), o.optString("roleView", "0"), o.optString("roleAdd", "0"),
                o.optString("roleUpdate", "0"), o.optString("roleApproval", "0"), o.optString("roleDelete", "0"),
                o.optString("rolePrint", "0"), null, null, null, null, null, false, false, 0, 0x1FC00000, 0x3F0);
    }
}
