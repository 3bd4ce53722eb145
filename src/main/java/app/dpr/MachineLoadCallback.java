/*
 * Turns the reply to the tender-machine request of a DprFragment into the machine spinner. It
 * closes the shared progress dialog and appends one entry per returned machine to both machines
 * and machineScopes. It then builds the spinner over machines, so that a pick writes that
 * machine's id into selectedMachineId. Finally it reapplies the current selectedMachineId, so a
 * row chosen earlier stays selected.
 */
package app.dpr;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentWorkBinding;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class MachineLoadCallback implements ResponseListener {
    public final DprFragment fragment;

    public MachineLoadCallback(DprFragment dprFragment) {
        this.fragment = dprFragment;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        Dialog dialog = this.fragment.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            // requireContext throws if the fragment is no longer attached when the error arrives.
            CommonUtils.INSTANCE.showToast(this.fragment.requireContext(), String.valueOf(str), Toast.LENGTH_SHORT);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        final DprFragment dprFragment = this.fragment;
        Dialog dialog = dprFragment.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(str));
                // Only responseCode 1, compared ignoring case, adds machines. Any other code still
                // builds the spinner over whatever machines already holds.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    JSONArray machineList = jsonObject.getJSONObject("result").getJSONArray("machine");
                    int length = machineList.length();
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = i2 + 1;
                        JSONObject jsonObj = machineList.getJSONObject(i2);
                        ArrayList<SpinnerItem> arrayList = this.fragment.machines;
                        String string = jsonObj.getString("machineId");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"machineId\")");
                        String string2 = jsonObj.getString("machineName");
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"machineName\")");
                        // The same machineId goes into machines with its name and into
                        // machineScopes with its scope, so both lists gain entries in the same
                        // machine order.
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        ArrayList<SpinnerItem> arrayList2 = this.fragment.machineScopes;
                        String string3 = jsonObj.getString("machineId");
                        Intrinsics.checkNotNullExpressionValue(string3, "jsonObj.getString(\"machineId\")");
                        String string4 = jsonObj.getString("scope");
                        Intrinsics.checkNotNullExpressionValue(string4, "jsonObj.getString(\"scope\")");
                        arrayList2.add(new SpinnerItem(string3, string4, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        i2 = i3;
                    }
                }
                SelectionDialog selectionDialog = this.fragment.spinnerHelper;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FragmentWorkBinding binding = this.fragment.binding;
                TextView textView = binding == null ? null : binding.spinnerWorkMainItem;
                // Throws NullPointerException when the binding is gone. The catch below turns that
                // into the parse-error toast.
                Intrinsics.checkNotNull(textView);
                Intrinsics.checkNotNullExpressionValue(textView, "binding?.spinnerWorkMainItem!!");
                SelectionDialog.setUpSpinner(selectionDialog, context, textView, "select machine", dprFragment.machines, new OnItemSelectedListener() {
                    @Override // app.spinner2.OnItemSelectedListener
                    public void onItemSelected(int position) {
                        // position indexes machines including its placeholder, so picking the
                        // first entry stores the placeholder's id 0.
                        dprFragment.selectedMachineId = dprFragment.machines.get(position).id;
                    }
                }, null, 32);
                // Reapplies the id chosen so far, for example one set by onLoaded before this
                // reply arrived. With the default 0, the placeholder is selected.
                this.fragment.spinnerHelper.setSelectedId(this.fragment.selectedMachineId);
            } catch (Exception unused) {
                // Any failure in parsing or in spinner setup ends here. No stack trace is logged;
                // only the data_parse_error toast is shown.
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.fragment.requireContext();
                String errorMessage = this.fragment.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
