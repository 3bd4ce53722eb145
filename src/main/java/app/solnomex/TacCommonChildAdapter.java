/*
 * Shows the conditions of one terms category as numbered rows, each with a checkbox, an editable
 * description and a remove button. onCreateViewHolder inflates a row binding into a
 * ChildViewHolder. onBindViewHolder fills that row from the TAC at the same position in
 * childTermsList and wires click handlers and a TacCommonConditionWatcher to that same TAC, so
 * edits change the list items in place. Each holder keeps its current watcher so that a later bind
 * can detach it before the row is reused for another condition.
 */
package app.solnomex;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionHandler;
import app.clicks2.ClickHandler;
import app.ui.binding.EachChildTermsConditionBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class TacCommonChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Conditions shown as rows, assigned by reference in the constructor, so edits made through
     * the rows land in the caller's list.
     */
    public ArrayList<TAC> childTermsList;
    public String parentCategoryId;

    public TacCommonChildAdapter(Context context, ArrayList<TAC> termsAndConditionsList, ArrayList<TAC> termsAndConditionsChildList, String parentCategoryId) {
        this.context = context;
        this.childTermsList = termsAndConditionsChildList;
        this.parentCategoryId = parentCategoryId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EachChildTermsConditionBinding inflate = EachChildTermsConditionBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ChildViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean enabled = true;
        EachChildTermsConditionBinding binding = ((ChildViewHolder) holder).binding;
        Object item = this.childTermsList.get(position);
        TAC termsConditionChildList = (TAC) item;
        TextView tvChildLineNo = binding.tvConditionNumber;
        // Rows are numbered from one: position 0 shows "1" and position 4 shows "5".
        int lineNo = position + 1;
        tvChildLineNo.setText(String.valueOf(lineNo));
        EditText etConditionDescription = binding.etConditionDescription;
        if (!termsConditionChildList.fSelectCBConditionDescription) {
            enabled = false;
        }
        // The description can be edited only while the row's checkbox flag is set on its TAC.
        etConditionDescription.setEnabled(enabled);
        EditText etConditionDescription2 = binding.etConditionDescription;
        ChildViewHolder childHolder = (ChildViewHolder) holder;
        // The previous watcher must be detached first; otherwise the setText below would fire it
        // and write this row's text into the TAC the holder was bound to before.
        if (childHolder.textWatcher != null) {
            etConditionDescription2.removeTextChangedListener(childHolder.textWatcher);
        }
        etConditionDescription2.setText(StringsKt.trim(termsConditionChildList.conditionDesc).toString());
        binding.cbConditionDescription.setChecked(termsConditionChildList.fSelectCBConditionDescription);
        CommonUtils.instance.setCheckBoxTint(this.context, binding.cbConditionDescription, R.color.color_blue_700);
        // Both handlers receive the row's own TAC, so any change they make lands on the
        // item in the shared list.
        binding.ivRemoveCondition.setOnClickListener(new ClickHandler(this, termsConditionChildList));
        binding.cbConditionDescription.setOnClickListener(new ClickActionHandler(termsConditionChildList, binding, this));
        // Typed text is written straight into the bound TAC by TacCommonConditionWatcher.
        childHolder.textWatcher = new TacCommonConditionWatcher(termsConditionChildList);
        binding.etConditionDescription.addTextChangedListener(childHolder.textWatcher);
    }

    @Override
    public int getItemCount() {
        return this.childTermsList.size();
    }

    public final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final EachChildTermsConditionBinding binding;
        /**
         * Watcher currently attached to etConditionDescription, kept here so onBindViewHolder can
         * remove it when the holder is rebound.
         */
        public TextWatcher textWatcher;

        public ChildViewHolder(EachChildTermsConditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
