/*
 * Shows terms categories as expandable rows with a name, a checkbox, a selected-of-total count and
 * a nested RecyclerView of the category's conditions. Row binding follows the same steps as
 * TermsCategoryAdapter, except that the nested list uses TermsChildAdapter. Click listeners
 * receive this adapter together with the category TAC or row binding and the position. setItems
 * and updateList replace the backing list and redraw all rows.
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

public final class TermsCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<TAC> termsAndConditionsList;
    // The same list under the name the add-condition close button uses.
    public ArrayList<TAC> list;

    /**
     * Keeps the caller's list by reference in both fields, so changes that the row listeners make
     * to its TAC items are seen by whoever passed it in.
     */
    public TermsCategoryListAdapter(Context context, ArrayList<TAC> termsAndConditionsList) {
        super();
        this.context = context;
        this.termsAndConditionsList = termsAndConditionsList;
        this.list = termsAndConditionsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TermsConditionRowBinding inflate = TermsConditionRowBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        return new CategoryListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TermsConditionRowBinding binding = ((CategoryListViewHolder) holder).binding;
        Object item = this.termsAndConditionsList.get(position);
        TAC tacCategory = (TAC) item;
        CommonUtils commonUtils = CommonUtils.instance;
        LinearLayout linearLayout = binding.llTermsAndConditionChild;
        // The child conditions and the expand icon are both set from fConditionShow, which keeps
        // the row's collapsed state and its icon in step.
        commonUtils.setVisibleIf(tacCategory.fConditionShow, linearLayout);
        CommonUtils.instance.setBackgroundByState(this.context, tacCategory.fConditionShow, binding.ivConditionDescriptionShow, R.drawable.ic_expand_less, R.drawable.ic_expand_more);
        // The add-condition field is emptied on each bind because holders are reused across
        // categories.
        binding.etAddCondition.setText("");
        TextView textView = binding.tvCategoryName;
        textView.setText(tacCategory.categoryName);
        CheckBox checkBox = binding.cbCategoryName;
        checkBox.setChecked(tacCategory.fSelectCBCategoryName);
        // Any selected condition switches the header to a blue_100 background with a black
        // checkbox tint; zero selected gives a white background with a blue_500 tint. The name and
        // count text are black in both cases.
        if (tacCategory.totalSelectedCondition > 0) {
            binding.spinnerTwo.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_blue_100));
            TextView categoryNameView = binding.tvCategoryName;
            TermsTextStyler.applyTextStyle(categoryNameView, "tvCategoryName", R.color.color_black, CommonUtils.instance, this.context, binding.tvCategoryName);
            TextView selectedConditionsView = binding.tvSelectedConditions;
            TermsTextStyler.applyTextStyle(selectedConditionsView, "tvSelectedConditions", R.color.color_black, CommonUtils.instance, this.context, binding.tvSelectedConditions);
            CommonUtils tintUtils = CommonUtils.instance;
            Context ctx = this.context;
            CheckBox categoryCheckBox = binding.cbCategoryName;
            tintUtils.setCheckBoxTint(ctx, categoryCheckBox, R.color.color_black);
        } else {
            binding.spinnerTwo.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_white));
            TextView categoryNameView = binding.tvCategoryName;
            TermsTextStyler.applyTextStyle(categoryNameView, "tvCategoryName", R.color.color_black, CommonUtils.instance, this.context, binding.tvCategoryName);
            TextView selectedConditionsView = binding.tvSelectedConditions;
            TermsTextStyler.applyTextStyle(selectedConditionsView, "tvSelectedConditions", R.color.color_black, CommonUtils.instance, this.context, binding.tvSelectedConditions);
            CommonUtils tintUtils = CommonUtils.instance;
            Context ctx = this.context;
            CheckBox categoryCheckBox = binding.cbCategoryName;
            tintUtils.setCheckBoxTint(ctx, categoryCheckBox, R.color.color_blue_500);
        }
        TextView selectedCountView = binding.tvSelectedConditions;
        // With 3 of 7 conditions selected this reads "3/7".
        selectedCountView.setText(tacCategory.totalSelectedCondition + "/" + tacCategory.totalCondition);
        binding.conditionRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        binding.conditionRecycler.setHasFixedSize(true);
        // Building the child adapter afresh on each bind points the nested list at this category's
        // conditionList, not the one the holder showed before.
        binding.conditionRecycler.setAdapter(new TermsChildAdapter(this.context, this.termsAndConditionsList, tacCategory.conditionList, tacCategory.categoryId));
        CommonUtils visibilityUtils = CommonUtils.instance;
        LinearLayout addConditionLayout = binding.llEtAddCondition;
        visibilityUtils.setVisibleIf(tacCategory.fShowEditTextForAddCondition, addConditionLayout);
        // leftChart requests focus only when both the child area and the add-condition field are
        // visible.
        if (tacCategory.fConditionShow && tacCategory.fShowEditTextForAddCondition) {
            binding.leftChart.requestFocus();
        }
        // New listeners on each bind carry the current TAC, binding and position, replacing those
        // from the holder's previous item.
        binding.cbCategoryName.setOnClickListener(new MenuClickListener(tacCategory, this, position));
        binding.secondary.setOnClickListener(new MenuClickListener(this, binding, position));
        binding.frame.setOnClickListener(new ClickActionHandler(binding, this, tacCategory));
        binding.spinnerTwo.setOnClickListener(new RowClickListener(this, tacCategory, (CategoryListViewHolder) holder, position));
    }

    @Override
    public int getItemCount() {
        return this.termsAndConditionsList.size();
    }

    public final void setItems(ArrayList<TAC> termsAndConditionsList) {
        this.termsAndConditionsList = termsAndConditionsList;
        this.list = termsAndConditionsList;
        // notifyDataSetChanged causes a full rebind, which rebuilds every nested child adapter
        // too.
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public final ArrayList<TAC> getTermsAndConditionsList() {
        return termsAndConditionsList;
    }

    /**
     * Routes through setItems so the list fields and the refresh stay consistent.
     */
    public final void updateList(ArrayList<TAC> termsAndConditionsList) {
        setItems(termsAndConditionsList);
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views without lookups.
     */
    public final class CategoryListViewHolder extends RecyclerView.ViewHolder {
        public final TermsConditionRowBinding binding;

        public CategoryListViewHolder(TermsConditionRowBinding termsConditionRowBinding) {
            super(termsConditionRowBinding.getRoot());
            this.binding = termsConditionRowBinding;
        }
    }
}
