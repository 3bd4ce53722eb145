/*
 * Lists terms categories, each as a collapsible row showing its name, a selection checkbox, a
 * selected-of-total count and a nested list of its conditions. onBindViewHolder reads the TAC at
 * the row position from termsAndConditionsList and styles the row from its flags and counts. It
 * then nests a fresh TacCommonChildAdapter over the category's conditionList and attaches click
 * listeners that receive this adapter, the TAC or binding, and the position. setItems and
 * updateList swap the backing list and redraw every row.
 */
package app.solnomex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionHandler;
import app.ui.binding.TermsConditionRowBinding;
import app.ui.listeners.RowClickListener;
import app.ui2.MenuClickListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;

import java.util.ArrayList;

public final class TermsCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Backing list for the rows; the constructor and setItems keep this field and list pointing at
     * the same object.
     */
    public ArrayList<TAC> termsAndConditionsList;
    // The same list under the name the add-condition close button uses.
    public ArrayList<TAC> list;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TermsConditionRowBinding inflate = TermsConditionRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new CategoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TermsConditionRowBinding binding = ((CategoryViewHolder) holder).binding;
        Object item = this.termsAndConditionsList.get(position);
        TAC termsConditionList = (TAC) item;
        CommonUtils instance = CommonUtils.instance;
        LinearLayout linearLayout = binding.llTermsAndConditionChild;
        // fConditionShow drives both the visibility of the child area and the expand icon, so the
        // two change together.
        instance.setVisibleIf(termsConditionList.fConditionShow, linearLayout);
        CommonUtils.instance.setBackgroundByState(this.context, termsConditionList.fConditionShow, binding.ivConditionDescriptionShow, R.drawable.ic_expand_less, R.drawable.ic_expand_more);
        // Clearing the add-condition field on every bind stops a recycled row from showing text
        // typed for another category.
        binding.etAddCondition.setText("");
        TextView tvCategoryName = binding.tvCategoryName;
        tvCategoryName.setText(termsConditionList.categoryName);
        CheckBox cbCategoryName = binding.cbCategoryName;
        cbCategoryName.setChecked(termsConditionList.fSelectCBCategoryName);
        // Categories with at least one selected condition get a blue_100 background and a black
        // checkbox tint. With none selected they get a white background and a blue_500 tint. Text
        // colour is black either way.
        if (termsConditionList.totalSelectedCondition > 0) {
            binding.spinnerTwo.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_blue_100));
            TermsTextStyler.applyTextStyle(binding.tvCategoryName, "tvCategoryName", R.color.color_black, CommonUtils.instance, this.context, binding.tvCategoryName);
            TermsTextStyler.applyTextStyle(binding.tvSelectedConditions, "tvSelectedConditions", R.color.color_black, CommonUtils.instance, this.context, binding.tvSelectedConditions);
            CommonUtils commonUtils = CommonUtils.instance;
            Context ctx = this.context;
            CheckBox checkBox = binding.cbCategoryName;
            commonUtils.setCheckBoxTint(ctx, checkBox, R.color.color_black);
        } else {
            binding.spinnerTwo.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_white));
            TermsTextStyler.applyTextStyle(binding.tvCategoryName, "tvCategoryName", R.color.color_black, CommonUtils.instance, this.context, binding.tvCategoryName);
            TermsTextStyler.applyTextStyle(binding.tvSelectedConditions, "tvSelectedConditions", R.color.color_black, CommonUtils.instance, this.context, binding.tvSelectedConditions);
            CommonUtils commonUtils = CommonUtils.instance;
            Context ctx = this.context;
            CheckBox checkBox = binding.cbCategoryName;
            commonUtils.setCheckBoxTint(ctx, checkBox, R.color.color_blue_500);
        }
        TextView tvSelectedConditions = binding.tvSelectedConditions;
        // The count shows selected over total: 2 selected of 5 gives "2/5".
        tvSelectedConditions.setText(termsConditionList.totalSelectedCondition + "/" + termsConditionList.totalCondition);
        binding.conditionRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        binding.conditionRecycler.setHasFixedSize(true);
        // A new child adapter is built on every bind, so a recycled row shows this category's
        // conditionList rather than the one it showed before.
        binding.conditionRecycler.setAdapter(new TacCommonChildAdapter(this.context, this.termsAndConditionsList, termsConditionList.conditionList, termsConditionList.categoryId));
        CommonUtils visibilityUtils = CommonUtils.instance;
        LinearLayout llEtAddCondition = binding.llEtAddCondition;
        visibilityUtils.setVisibleIf(termsConditionList.fShowEditTextForAddCondition, llEtAddCondition);
        // Focus moves to leftChart only when the category is expanded and its add-condition field
        // is shown.
        if (termsConditionList.fConditionShow && termsConditionList.fShowEditTextForAddCondition) {
            binding.leftChart.requestFocus();
        }
        // Listeners are recreated on each bind so they refer to this row's TAC, binding and
        // position.
        binding.cbCategoryName.setOnClickListener(new MenuClickListener(termsConditionList, this, position));
        binding.secondary.setOnClickListener(new MenuClickListener(this, binding, position));
        binding.frame.setOnClickListener(new ClickActionHandler(binding, this, termsConditionList));
        binding.spinnerTwo.setOnClickListener(new RowClickListener(this, termsConditionList, (CategoryViewHolder) holder, position));
    }

    @Override
    public int getItemCount() {
        return this.termsAndConditionsList.size();
    }

    public final void setItems(ArrayList<TAC> termsAndConditionsList) {
        this.termsAndConditionsList = termsAndConditionsList;
        this.list = termsAndConditionsList;
        // notifyDataSetChanged rebinds every visible row, which also rebuilds each nested child
        // adapter.
        notifyDataSetChanged();
    }

    public final ArrayList<TAC> getTermsAndConditionsList() {
        return termsAndConditionsList;
    }

    /**
     * Delegates to setItems, so both fields and the refresh follow the same path.
     */
    public final void updateList(ArrayList<TAC> termsAndConditionsList) {
        setItems(termsAndConditionsList);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TermsConditionRowBinding binding;

        public CategoryViewHolder(TermsConditionRowBinding termsConditionRowBinding) {
            super(termsConditionRowBinding.getRoot());
            this.binding = termsConditionRowBinding;
        }
    }

    /**
     * Stores the list by reference in both fields without notifying; rows are drawn once the
     * adapter is attached to a RecyclerView.
     */
    public TermsCategoryAdapter(Context context, ArrayList<TAC> termsAndConditionsList) {
        this.context = context;
        this.termsAndConditionsList = termsAndConditionsList;
        this.list = termsAndConditionsList;
    }
}
