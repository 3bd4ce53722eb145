package app.purchase;

import android.app.Dialog;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/** The searchable list screens of the facility and accounts areas (activity_facpur_list). */
public final class ListScreen {
    /** Shows the list layout with adapter and search watcher; returns the screen's progress dialog. */
    public static Dialog open(BaseActivity activity, RecyclerView.Adapter<?> adapter, TextWatcher searchWatcher) {
        activity.setContentView(R.layout.activity_facpur_list);
        RecyclerView rvList = activity.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(adapter);
        ((EditText) activity.findViewById(R.id.etSearch)).addTextChangedListener(searchWatcher);
        return CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
    }

    /** Shows the progress dialog and asks for the list; the listener dismisses the dialog. */
    public static void load(BaseActivity activity, Dialog pDialog, String project, String function, ResponseListener listener) {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        ApiClient.request(ApiClient.INSTANCE, activity, params, listener, null, null, 24);
    }

    public static void setTitle(BaseActivity activity, int title) {
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, (ViewGroup) activity.findViewById(R.id.toolbar), activity.getString(title), false, false, false, false, null, 248);
    }
}
