/*
 * Form for a transfer from the user's wallet to another user: a date, a user picked from a list
 * the server sends, an amount and a remark. onCreate builds the binding, shows today's date and
 * the wallet balance taken from DailyExpenseActivity.walletBalance, and attaches the date click,
 * the amount watcher and the submit listener. It then asks for the user list, sending the
 * signed-in user's id as arrayUserIds with dataLogic "excluded", and UserListCallback receives the
 * reply. The picked user is read through selectedUser, which is the same picker object as
 * userSelectionDialog.
 */
package com.welmenix.erp.tools.expense;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;

import app.expense.AmountTextWatcher;
import app.expense.ToolsRequest;
import app.expense.UserListCallback;
import app.fileupload.ApiClient;
import app.inward.callbacks.ActionClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.transactionrequest.ui.SharedClickListener;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import kotlin.Triple;

/**
 * Sends money from the signed-in user's wallet to another user's; it reaches that wallet when the
 * other user accepts it. The amount may not exceed the wallet balance.
 */
public final class AddInterTransferActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public AddInterTransferActivity activity = this;
    // title: transfer date, chart: user, tertiary/quaternary: amount and remark, extra: the scroll view.
    public MultiLayoutBinding2 binding;
    public Dialog pDialog;
    /**
     * Day, month and year as three integers, starting on today.
     */
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public ArrayList<SpinnerItem> userList = new ArrayList<>();
    // The user picker; the save reads the picked user through selectedUser.
    public SelectionDialog userSelectionDialog = new SelectionDialog();
    /**
     * Not a second picker: both fields hold the one object created above.
     */
    public SelectionDialog selectedUser = userSelectionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_inter_transfer, null, false);
        setContentView(root);
        binding = new MultiLayoutBinding2((ConstraintLayout) root, (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSubmit),
                (EditText) ViewBindings.findChildViewById(root, R.id.etAmount), (EditText) ViewBindings.findChildViewById(root, R.id.etRemark),
                (ScrollView) ViewBindings.findChildViewById(root, R.id.svRoot), ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvTransferDate), (TextView) ViewBindings.findChildViewById(root, R.id.tvUser),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvWalletBalance), (TextView) ViewBindings.findChildViewById(root, R.id.tvLblDate),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvLblUser), (TextView) ViewBindings.findChildViewById(root, R.id.tvLblWallet));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        binding.title.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        ((TextView) binding.panel).setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity,
                NumberFormatter.formatAmount(NumberFormatter.instance, DailyExpenseActivity.walletBalance, 0, 2), null, 4));
        // A click on the date text goes to SharedClickListener, which is given this activity and
        // the binding.
        binding.title.setOnClickListener(new SharedClickListener(this, binding));
        ((EditText) binding.tertiary).addTextChangedListener(new AmountTextWatcher(binding, this));
        ((MaterialButton) binding.primary).setOnClickListener(new ActionClickListener(this));

        // The progress dialog is shown before the user request is sent.
        pDialog.show();
        // The placeholder row with id "0" goes first, so the unpicked state has id "0".
        userList.add(new SpinnerItem("0", "- Select User -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // The exclusion list is a JSON array with one element, the signed-in user's userMasterId,
        // sent as its text form.
        HashMap<String, String> params = ToolsRequest.params("MasterOptions", "getUserDetails", "dataLogic", "excluded",
                "arrayUserIds", new JSONArray().put(ERP.Companion.getUserSession().userMasterId).toString());
        ApiClient.request(ApiClient.INSTANCE, activity, params, new UserListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar sits in binding.footer; it is applied again on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.footer).getRoot(), getString(R.string.exp_inter_transfer), false, false, false, false, null, 248);
    }
}
