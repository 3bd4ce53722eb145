/*
 * Lists the notes of one project. onCreate builds the list, then at once asks the server for
 * getCreateNotes with the intent's actionType and projectId, handing the reply to
 * NotesListCallback. The search box is watched by NotesSearchWatcher; both it and the callback get
 * this activity and reach notesList, filteredNotesList and the adapter through its public fields.
 */
package com.welmenix.erp.project.createnotes;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.ProjectListLayoutBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import seltetec.Note;
import seltetec.NotesAdapter;
import seltetec.NotesListCallback;
import seltetec.NotesSearchWatcher;

/**
 * The notes of one project, filtered by the search box.
 */
public final class SelteTecListActivity extends BaseActivity {
    public ProjectListLayoutBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String projectId = "0";
    public ArrayList<Note> notesList = new ArrayList<>();
    public ArrayList<Note> filteredNotesList = new ArrayList<>();
    public NotesAdapter adapterSelteTec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        projectId = String.valueOf(getIntent().getStringExtra("projectId"));
        // The empty view starts hidden, so nothing claims there are no notes while the first
        // request is still out.
        binding.emptyView.setVisibility(View.GONE);
        // The adapter starts on notesList and also receives actionType.
        adapterSelteTec = new NotesAdapter(this, notesList, actionType);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapterSelteTec);
        binding.etSearch.addTextChangedListener(new NotesSearchWatcher(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // The loader is shown before the request is sent; this class has no code that dismisses
        // it.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getCreateNotes");
        params.put("actionType", actionType);
        params.put("projectId", projectId);
        // Only the systemProject and systemModuleFunction pair selects the server function;
        // actionType and projectId narrow it to this project.
        ApiClient.request(ApiClient.INSTANCE, this, params, new NotesListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_notes), false, false, false, false, null, 248);
    }
}
