/*
 * Edits one document entry for the item open in AddUpdateItemActivity. onCreate reads that item's
 * category from the activity's static instance, binds the text fields to DocumentForm, and
 * attaches the save, back, picker and remove listeners, each of which is handed this activity or
 * its binding. When the intent carries both extras, the form is filled for editing. The value,
 * period and renew date fields show only when the item's category equals the asset category. Two
 * server requests then fill the document type and period dropdowns. Each response writes only its
 * own SpinnerSetupVariables and TextView, so the two can arrive in either order.
 */
package com.welmenix.erp.masteroptions.item.evnoro;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attachment.AttachmentManager;
import app.clicks.ActionClickListener;
import app.date.TripleDate;
import app.evnoro.DocumentPickerClickListener;
import app.evnoro.EvnoRoClickListener;
import app.evnoro.ItemAssetDocument;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.model.InputState;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui.binding.ActivityEvnoRoBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/**
 * Adds a document to the item being edited in AddUpdateItemActivity, or edits the one at
 * "updatePosition" (sent as "selectedObject"). Value, period and renew date apply to assets only.
 */
public final class EvnoRoActivity extends BaseActivity {
    public ActivityEvnoRoBinding binding;
    /**
     * Holds the values typed or picked on screen; the text fields write into it through the
     * bindings set up in onCreate.
     */
    public DocumentForm form = new DocumentForm();
    /**
     * isEdit becomes true only when both "selectedObject" and "updatePosition" arrive; otherwise
     * editPosition stays -1.
     */
    public boolean isEdit;
    public int editPosition = -1;
    // The category of the item the document belongs to, and the asset category's id.
    public String itemType = "";
    public String assetItemType = "";

    /**
     * The document's values, each with whether it is still missing.
     */
    public static final class DocumentForm {
        public InputState documentName = new InputState();
        public InputState number = new InputState();
        public InputState value = new InputState();
        /**
         * These keep only an id until loadList fills their list; a stored id from the edited
         * document becomes the preselected entry once the list arrives.
         */
        public SpinnerSetupVariables documentType = new SpinnerSetupVariables();
        public SpinnerSetupVariables period = new SpinnerSetupVariables();
        public TripleDate issueDate = new TripleDate();
        public TripleDate renewDate = new TripleDate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvnoRoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtils utils = CommonUtils.INSTANCE;
        // This is a static reference; when it is null, itemType and assetItemType both keep their
        // initial "".
        AddUpdateItemActivity itemActivity = AddUpdateItemActivity.instance;
        if (itemActivity != null) {
            itemType = itemActivity.item.category.id;
            assetItemType = itemActivity.assetCategoryId;
        }
        // Both dates are cleared before any edit values are applied, so a new document starts
        // blank, and showDate later overwrites only the dates that have text.
        utils.clearTripleDate(form.issueDate);
        utils.clearTripleDate(form.renewDate);
        AttachmentManager.INSTANCE.resetAttachment(binding.imgDocument, true);
        utils.bindTextVariable(form.documentName, binding.etDocumentName);
        utils.bindTextVariable(form.number, binding.etNumber);
        utils.bindTextVariable(form.value, binding.etValue);
        // The integer picks the action inside the shared listener class: 0 on the save button and
        // 1 on the back button.
        binding.btnSave.setOnClickListener(new EvnoRoClickListener(this, 0));
        binding.btnBack.setOnClickListener(new EvnoRoClickListener(this, 1));
        // Codes 0, 1 and 2 go to the image, the issue date and the renew date respectively; each
        // listener also gets the binding so it can write back to the views.
        binding.imgDocument.setOnClickListener(new DocumentPickerClickListener(this, binding, 0));
        binding.tvIssueDate.setOnClickListener(new DocumentPickerClickListener(this, binding, 1));
        binding.tvRenewDate.setOnClickListener(new DocumentPickerClickListener(this, binding, 2));
        binding.ivRemoveDocument.setOnClickListener(new ActionClickListener(binding));

        ItemAssetDocument selected = getIntent().getParcelableExtra("selectedObject");
        String updatePosition = getIntent().getStringExtra("updatePosition");
        // Both extras are required; a document sent without a position opens as a new one.
        if (selected != null && updatePosition != null) {
            isEdit = true;
            // A position that is not a plain integer throws NumberFormatException here, which ends
            // onCreate before the listeners' state is complete.
            editPosition = Integer.parseInt(updatePosition);
            binding.etDocumentName.setText(selected.documentName);
            // The name is locked while editing, so the edited entry keeps the name it was stored
            // under.
            binding.etDocumentName.setEnabled(false);
            binding.etNumber.setText(selected.number);
            binding.etValue.setText(selected.value);
            // Only ids are set here because the lists are not loaded yet; loadList later passes
            // state.id to the dropdown as the current choice.
            form.documentType.setId(selected.documentTypeId);
            form.period.setId(selected.periodId);
            // showDate skips a null or empty date, leaving the cleared TripleDate and the
            // TextView's own text as they are.
            showDate(form.issueDate, selected.issueDate, binding.tvIssueDate);
            showDate(form.renewDate, selected.renewDate, binding.tvRenewDate);
        }
        // The comparison ignores case (the true argument). For example, with an item category of
        // "12" and an asset category of "12", the value, period and renew date fields are shown.
        // Hiding the fields does not clear values already written into them in edit mode.
        boolean asset = utils.equalsText(itemType, assetItemType, true);
        utils.setVisible(asset, binding.etValue);
        utils.setVisible(asset, binding.tvPeriod);
        utils.setVisible(asset, binding.tvRenewDate);
        // Each call sends its own request; the array, id and name keys must match the field names
        // in that function's "result" object.
        loadList("getDocumentTypeDetails", "documentType", "documentTypeId", "documentTypeName", form.documentType, binding.tvDocumentType, getString(R.string.mo_select_document_type));
        loadList("getPeriodDetails", "period", "periodId", "periodName", form.period, binding.tvPeriod, getString(R.string.mo_select_period));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, getString(R.string.mo_item_document), false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // AddUpdateItemActivity redraws its document list on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Only shows the toast; no field is marked or focused here.
     */
    public final void onValidationFailed() {
        CommonUtils.INSTANCE.showToast(context, getString(R.string.mo_fill_required_fields), Toast.LENGTH_SHORT);
    }

    /**
     * Stores the text as the display date together with its trimmed, reversed form, and shows it.
     * It does nothing for null or empty text.
     */
    private static void showDate(TripleDate date, String text, TextView textView) {
        if (!CommonUtils.INSTANCE.isNullOrEmpty(text)) {
            date.setDisplayDate(text);
            date.setReverseDisplayDate(CommonUtils.INSTANCE.trimAndReverseDate(text));
            textView.setText(text);
        }
    }

    /**
     * Fills state with the function's list and binds its dropdown; a stored choice is shown.
     */
    private void loadList(String function, String arrayKey, String idKey, String nameKey, SpinnerSetupVariables state, TextView textView, String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", function);
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The code is compared ignoring case. Any code other than "1" returns with no
                    // toast, and the dropdown stays unbound.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        return;
                    }
                    // A missing "result" or array key throws JSONException, which is handled by
                    // the catch below.
                    JSONArray array = jsonObject.getJSONObject("result").getJSONArray(arrayKey);
                    ArrayList<SpinnerItem> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        list.add(new SpinnerItem(obj.getString(idKey), obj.getString(nameKey), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                    // Each load replaces the list rather than appending to it.
                    state.sList = list;
                    // The last argument, state.id, is the choice shown as already selected; for a
                    // new document it is whatever the state was created with.
                    state.sdSpinner.show(context, textView, title, list, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            CommonUtils.INSTANCE.setNoErrorBackground(textView);
                            state.setId(list.get(position).id);
                            state.setName(list.get(position).name);
                            // Recomputed on every pick, so a later check of isIdZero sees the new
                            // choice.
                            state.isIdZero = CommonUtils.INSTANCE.isZeroOrBlank(state.id);
                        }
                    }, state.id);
                    // Once the dropdown is bound, a zero or blank id shows the title as a prompt;
                    // otherwise the TextView keeps the text the dropdown gave it.
                    state.isIdZero = CommonUtils.INSTANCE.isZeroOrBlank(state.id);
                    textView.setText(state.isIdZero ? title : textView.getText());
                } catch (JSONException e) {
                    // Also reached when a row lacks the id or name key, so a single bad row drops
                    // the whole list.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
