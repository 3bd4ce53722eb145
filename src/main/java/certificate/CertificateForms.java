package certificate;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

import app.centrifuge.ui.ListMapUtils;
import app.dialog.ConfirmDialogBinding;
import app.fileupload.ApiClient;
import app.fileupload.DialogDismissListener;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * The pickers and checks the certificate report forms share: the client, competent person and
 * equipment lists, the marked-field message and the confirmation before a report is sent.
 */
public final class CertificateForms {
    /** MasterOptions getClient into list after its placeholder; done runs once the list is there. */
    public static void clients(Activity activity, Dialog pDialog, ArrayList<SpinnerItem> list, Runnable done) {
        load(activity, pDialog, list, " - - Select Client - - ", "MasterOptions", "getClient", null, null, "client", "clientId", "clientName", done);
    }

    /** The same list for a screen whose callback fills it and binds its picker. */
    public static void clients(Activity activity, Dialog pDialog, ArrayList<SpinnerItem> list, ResponseListener callback) {
        pDialog.show();
        list.clear();
        HashMap<String, String> params = ListMapUtils.addToListAndMap(list, new SpinnerItem("0", " - - Select Client - - "),
                "systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClient");
        ApiClient.request(ApiClient.INSTANCE, activity, params, callback, null, null, 24);
    }

    /** The competent persons who may sign reportType reports on reportDate (yyyy-MM-dd). */
    public static void competentUsers(Activity activity, Dialog pDialog, String reportType, String reportDate,
            ArrayList<SpinnerItem> list, Runnable done) {
        load(activity, pDialog, list, " - - Select Competent - - ", "Certificate", "getCompetentUsersDetailsByReport",
                reportType, reportDate, "competentUser", "competentUserId", "competentUserName", done);
    }

    /** The equipment of one report type. */
    public static void equipment(Activity activity, Dialog pDialog, String reportType, ArrayList<SpinnerItem> list, Runnable done) {
        load(activity, pDialog, list, " - - Select Equipment - - ", "Certificate", "getEquipmentDetails", reportType, null,
                "equipment", "equipmentId", "equipmentName", done);
    }

    private static void load(Activity activity, Dialog pDialog, ArrayList<SpinnerItem> list, String placeholder, String project,
            String function, String reportType, String reportDate, String key, String idKey, String nameKey, Runnable done) {
        list.clear();
        list.add(new SpinnerItem("0", placeholder));
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", project);
        params.put("systemModuleFunction", function);
        if (reportType != null) {
            params.put("reportType", reportType);
        }
        if (reportDate != null) {
            params.put("reportDate", reportDate);
        }
        request(activity, pDialog, params, result -> {
            JSONArray rows = result.getJSONArray(key);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                SpinnerItem item = new SpinnerItem(row.getString(idKey), row.getString(nameKey));
                item.certiReportIssueId = row.optString("certiReportIssueId", "0");
                list.add(item);
            }
            done.run();
        });
    }

    /** What a successful reply's result is handed to. */
    public interface Result {
        void accept(JSONObject result) throws JSONException;
    }

    /**
     * Sends params with pDialog (may be null) shown until the reply; a reply with responseCode 1
     * hands its result to onResult, any other shows the server's message.
     */
    public static void request(Activity activity, Dialog pDialog, HashMap<String, String> params, Result onResult) {
        if (pDialog != null) {
            pDialog.show();
        }
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                try {
                    JSONObject reply = new JSONObject(String.valueOf(response));
                    if (StringsKt.equals(reply.getString("responseCode"), "1", true)) {
                        onResult.accept(reply.getJSONObject("result"));
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, reply.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /** A stored yyyy-MM-dd date as the pickers hold it (year, month, day); today when there is none. */
    public static Triple<Integer, Integer, Integer> date(String stored) {
        String[] parts = String.valueOf(stored).split("-");
        return parts.length == 3 ? new Triple<>(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]), Integer.valueOf(parts[2]))
                : CommonUtils.INSTANCE.getTodayDate();
    }

    /** The certiReportIssueId of the chosen competent person, "0" when none is chosen. */
    public static String issueId(ArrayList<SpinnerItem> competentList, String competentId) {
        for (SpinnerItem item : competentList) {
            if (item.id.equals(competentId)) {
                return item.certiReportIssueId;
            }
        }
        return "0";
    }

    /** Shows message, marks view and scrolls to it; returns false so a check can end with it. */
    public static boolean invalid(Activity activity, String message, View view, ScrollView scrollView) {
        CommonUtils.INSTANCE.showToast(activity, message, Toast.LENGTH_SHORT);
        view.setBackgroundResource(R.drawable.back_textview_spinner_error);
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, view.getTop());
        }
        return false;
    }

    /** Asks before sending; the confirm button gets the listener submit makes for the dialog. */
    public static void confirm(Activity activity, String title, String message, Function<Dialog, View.OnClickListener> submit) {
        ConfirmDialogBinding confirm = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = CommonUtils.INSTANCE.createDialog(activity, confirm.getRoot());
        dialog.show();
        confirm.tvTitle.setText(title);
        confirm.tvMessage.setText(message);
        confirm.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 6));
        confirm.btnConfirm.setOnClickListener(submit.apply(dialog));
    }
}
