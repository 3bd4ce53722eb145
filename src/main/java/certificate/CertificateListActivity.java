package certificate;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

import app.analytics.RoleRightsCache;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityTorneZoListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * What the five certificate report lists share: a client picker, the chosen client's reports and
 * the add button. Opened from an inspection ("inspection...Listing" with a clientId) a list shows
 * that client's inspection reports, which are the ones without a report number.
 */
public abstract class CertificateListActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityTorneZoListBinding binding;
    public Dialog pDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public String projectClientId = "0";
    public boolean isInspection;

    /** Sets the screen up; returns the client the intent asks for ("0" for none). */
    protected final String setUp(String configKey, RecyclerView.Adapter<?> adapter, View.OnClickListener addListener) {
        binding = ActivityTorneZoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadList();
            }
        });
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        binding.rvReportList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReportList.setAdapter(adapter);
        binding.fabAdd.setOnClickListener(addListener);
        RoleRightsCache.INSTANCE.loadRoleRights(configKey);
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.fabAdd);
        String actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        isInspection = actionType.startsWith("inspection");
        String clientId = getIntent().getStringExtra("clientId");
        return isInspection && clientId != null ? clientId : "0";
    }

    /** The reports of the chosen client again, after an add or edit came back saved. */
    public abstract void reloadList();

    protected final void showTitle(int title) {
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(title), false, false,
                false, false, null, 248);
    }

    /** Loads the clients into clientList after its placeholder; callback opens the picker. */
    protected final void loadClients(ResponseListener callback) {
        CertificateForms.clients(this, pDialog, clientList, callback);
    }

    /** Replaces list with the client's reports of one kind and shows them. */
    protected final <T> void loadReports(String function, String clientId, ArrayList<T> list, Supplier<T> row,
            RecyclerView.Adapter<?> adapter) {
        projectClientId = clientId;
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Certificate");
        params.put("systemModuleFunction", function);
        params.put("clientId", clientId);
        params.put("actionType", isInspection ? "inspection" : "certificate");
        CertificateForms.request(this, pDialog, params, result -> {
            JSONArray reports = result.getJSONArray("report");
            list.clear();
            for (int i = 0; i < reports.length(); i++) {
                list.add(ReportRecords.read(row.get(), reports.getJSONObject(i)));
            }
            adapter.notifyDataSetChanged();
        });
    }
}
