/*
 * Collects one tender query, either a new question or an answer to an existing one, and shows its
 * dates in three date fields. onCreate reads the extras and puts the query's own dates in place of
 * the default of today when they are given. It then switches the form between question mode and
 * answer mode from queryType. Date taps, attachment picking and removal, and submit go to shared
 * click listeners by index, and a picked file comes back through onActivityResult into the
 * attachment image.
 */
package com.welmenix.erp.cms.midaren;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.erp.R;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.midaren.AnswerActionClickListener;
import app.midaren.AnswerBindingClickListener;
import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Asks a tender query (queryType "Question") or answers one ("Answer", with its queryId). Extras:
 * queryType, tenderId, queryId, and the question and due dates (yyyy-MM-dd) of the query answered.
 */
public final class AddMidaRenAnswerActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityAddMidaRenAnswerBinding binding;
    public Dialog pDialog;
    public String queryType = "";
    public String tenderId = "0";
    public String queryId = "0";
    /**
     * All three dates start as today. The two question dates are replaced below only when their
     * extras are non-empty, and the answer date keeps today until the user changes it.
     */
    public Triple<Integer, Integer, Integer> queryQuestionDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> queryQuestionDueDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> queryAnswerDate = CommonUtils.INSTANCE.getTodayDate();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMidaRenAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment, true);
        // Without a queryType extra every field keeps its default, so the form opens in question
        // mode with tender and query ids "0". With that extra present, String.valueOf turns any
        // other missing extra into the text "null".
        if (getIntent() != null && getIntent().hasExtra("queryType")) {
            queryType = String.valueOf(getIntent().getStringExtra("queryType"));
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            queryId = String.valueOf(getIntent().getStringExtra("queryId"));
            String questionDate = getIntent().getStringExtra("queryQuestionDate");
            String dueDate = getIntent().getStringExtra("queryQuestionDueDate");
            if (!CommonUtils.INSTANCE.isNullOrEmpty(questionDate)) {
                queryQuestionDate = dayOf(questionDate);
            }
            if (!CommonUtils.INSTANCE.isNullOrEmpty(dueDate)) {
                queryQuestionDueDate = dayOf(dueDate);
            }
        }
        // The texts are set only after the extras are read, so they show the query's dates rather
        // than today.
        binding.tvQuestionDate.setText(CommonUtils.INSTANCE.formatDate(queryQuestionDate, true));
        binding.tvDueDate.setText(CommonUtils.INSTANCE.formatDate(queryQuestionDueDate, true));
        binding.tvAnswerDate.setText(CommonUtils.INSTANCE.formatDate(queryAnswerDate, true));
        // A question sets its own dates; an answer keeps the question's and sets its answer date.
        boolean isAnswer = StringsKt.equals(queryType, "Answer", true);
        binding.tvQuestionDate.setEnabled(!isAnswer);
        binding.tvDueDate.setEnabled(!isAnswer);
        binding.tvAnswerDate.setVisibility(isAnswer ? View.VISIBLE : View.GONE);
        // Each date view gets the same listener type with its own index: 0 for the question date,
        // 1 for the due date and 2 for the answer date.
        binding.tvQuestionDate.setOnClickListener(new AnswerBindingClickListener(this, binding, 0));
        binding.tvDueDate.setOnClickListener(new AnswerBindingClickListener(this, binding, 1));
        binding.tvAnswerDate.setOnClickListener(new AnswerBindingClickListener(this, binding, 2));
        // The action listener is shared too: index 0 for the attachment image, 1 for its remove
        // icon and 2 for submit.
        binding.ivAttachment.setOnClickListener(new AnswerActionClickListener(this, 0));
        binding.ivRemoveAttachment.setOnClickListener(new AnswerActionClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new AnswerActionClickListener(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AttachmentHelper reports back through the callback. On success the file's name and path
        // are shown on the attachment image; on failure the image goes back to its empty state.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, binding.ivAttachment);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(binding.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is the query type itself, such as "Answer", and it is set again on
        // each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), queryType, false, false, false, false, null, 248);
    }
}
