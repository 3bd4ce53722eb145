/*
 * Shows the conditions of one terms category as a RecyclerView list, with one numbered row per TAC
 * item. Each bind fills the description field and checkbox from the item, and attaches
 * ClickHandler to the remove icon and ClickActionHandler to the checkbox. It also replaces the
 * row's ConditionTextWatcher, so typing writes back into that row's item.
 */
package app.solnomex;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.clicks.ClickActionHandler;
import app.ui.binding.EachChildTermsConditionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.clicks2.ClickHandler;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class TermsChildAdapter extends RecyclerView.Adapter<TermsChildAdapter.TermsChildViewHolder> {
    public Context context;
    public ArrayList<TAC> termsAndConditionsChildList;
    public String termsAndConditionsParentId;
    // The same id under the name the remove and check listeners use.
    public String parentCategoryId;

    /**
     * The child list is held by reference, so TAC edits made by the watcher and click handlers
     * land in the caller's list.
     */
    public TermsChildAdapter(Context context, ArrayList<TAC> termsAndConditionsList, ArrayList<TAC> termsAndConditionsChildList, String parentCategoryId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(termsAndConditionsList, "termsAndConditionsList");
        Intrinsics.checkNotNullParameter(termsAndConditionsChildList, "termsAndConditionsChildList");
        Intrinsics.checkNotNullParameter(parentCategoryId, "parentCategoryId");
        this.context = context;
        this.termsAndConditionsChildList = termsAndConditionsChildList;
        this.termsAndConditionsParentId = parentCategoryId;
        this.parentCategoryId = parentCategoryId;
    }

    @Override
    public TermsChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TermsChildViewHolder(EachChildTermsConditionBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TermsChildViewHolder termsChildViewHolder, int i) {
        boolean enabled;
        Intrinsics.checkNotNullParameter(termsChildViewHolder, "holder");
        TAC tacCategory = this.termsAndConditionsChildList.get(i);
        Intrinsics.checkNotNullExpressionValue(tacCategory, "termsAndConditionsChildList.get(position)");
        TAC item = tacCategory;
        EachChildTermsConditionBinding binding = termsChildViewHolder.binding;
        // Rows are numbered from 1, so position 0 shows "1".
        binding.tvConditionNumber.setText(String.valueOf(i + 1));
        EditText editText = binding.etConditionDescription;
        // The description is editable only while its checkbox flag is set.
        if (item.fSelectCBConditionDescription) {
            enabled = true;
        } else {
            enabled = false;
        }
        editText.setEnabled(enabled);
        // The old watcher must come off before setText. A recycled holder still carries the
        // watcher of the item it showed before, and setText would fire that watcher and write this
        // row's text into the other item.
        binding.etConditionDescription.removeTextChangedListener(termsChildViewHolder.conditionWatcher);
        // Text is shown trimmed, so leading or trailing spaces in conditionDesc are not displayed.
        binding.etConditionDescription.setText(StringsKt.trim(item.conditionDesc).toString());
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        Context adapterContext = this.context;
        CheckBox checkBox = binding.cbConditionDescription;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbConditionDescription");
        commonUtils.setCheckBoxTint(adapterContext, checkBox, R.color.color_blue_700);
        binding.cbConditionDescription.setChecked(item.fSelectCBConditionDescription);
        // New listeners are created on every bind, so each one captures the item at this position.
        binding.ivRemoveCondition.setOnClickListener(new ClickHandler(this, item));
        binding.cbConditionDescription.setOnClickListener(new ClickActionHandler(item, binding, this));
        // Attaching the watcher after setText means that filling the field does not itself trigger
        // a write-back.
        termsChildViewHolder.conditionWatcher = new ConditionTextWatcher(item);
        binding.etConditionDescription.addTextChangedListener(termsChildViewHolder.conditionWatcher);
    }

    @Override
    public int getItemCount() {
        return this.termsAndConditionsChildList.size();
    }

    public final class TermsChildViewHolder extends RecyclerView.ViewHolder {
        public final EachChildTermsConditionBinding binding;
        /**
         * Replaced on each bind, so the holder always points at the watcher for its current item.
         */
        public TextWatcher conditionWatcher;

        public TermsChildViewHolder(EachChildTermsConditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
