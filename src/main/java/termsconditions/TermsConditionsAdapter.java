/*
 * Binds each category of a terms-and-conditions list to a row that shows its name, checkbox,
 * "selected/total" count and an expandable nested list of its conditions. Every bind builds a
 * fresh TermsConditionsChildAdapter for the nested RecyclerView and attaches new listeners that
 * receive this adapter, the row item or binding and the position. updateList swaps the displayed
 * list and redraws all rows; the activity's search and button handlers call it with either the
 * filtered or the full list.
 */
package termsconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui2.MenuClickListener;
import app.ui.binding.TermsConditionRowBinding;
import app.clicks.ClickActionHandler;
import app.solnomex.TermsTextStyler;
import app.ui.listeners.RowClickListener;
import app.ui3.CommonUtils;
import androidx.core.content.ContextCompat;

/**
 * This is a class to represent CategoryRecyclerView
 */
public final class TermsConditionsAdapter extends RecyclerView.Adapter {

  /**
   * This class is to represent the ViewHolder for CategoryListing RecyclerView
   *
   * @see TermsConditionRowBinding
   */
  public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TermsConditionRowBinding binding;

    public CategoryViewHolder(TermsConditionRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public Context context;
  /**
   * The list currently displayed; getItemCount and onBindViewHolder read it.
   */
  public ArrayList<TermsAndConditions> categoryList;
  // The same list under the names the menu and close-button listeners use.
  public ArrayList<TermsAndConditions> termsAndConditionsList;
  /**
   * Third alias of the displayed list, kept in step by the constructor and updateList.
   */
  public ArrayList<TermsAndConditions> list;

  public TermsConditionsAdapter(Context context, ArrayList<TermsAndConditions> list) {
    this.context = context;
    this.categoryList = list;
    this.termsAndConditionsList = list;
    this.list = list;
  }

  @Override
  public int getItemCount() { return categoryList.size(); }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    TermsConditionRowBinding binding = TermsConditionRowBinding.inflate(LayoutInflater.from(context),
            viewGroup, false);
    return new CategoryViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder comes from onCreateViewHolder, so the cast always succeeds.
    CategoryViewHolder cHolder = (CategoryViewHolder) holder;
    Object tmpTermsAndConditions = categoryList.get(position);
    TermsAndConditions termsAndConditions = (TermsAndConditions) tmpTermsAndConditions;

    // Expanded state drives both the section's visibility and the choice of expand-less or
    // expand-more icon.
    CommonUtils.INSTANCE.setVisible(termsAndConditions.fConditionShow,
            (LinearLayout) cHolder.binding.spinnerOne);

    CommonUtils.instance.setBackgroundByState(context, termsAndConditions.fConditionShow,
            (ImageView) cHolder.binding.imageOne, R.drawable.ic_expand_less, R.drawable.ic_expand_more);


    ((EditText) cHolder.binding.leftChart).setText("");
    cHolder.binding.textOne.setText(termsAndConditions.categoryName);
    ((CheckBox) cHolder.binding.tertiary).setChecked(termsAndConditions.fSelectCBCategoryName);
    // Rows with at least one selected condition get the blue background and a black checkbox tint;
    // others get white and a blue tint. The text styling is the same in both branches.
    if (termsAndConditions.totalSelectedCondition > 0) {
      ((LinearLayout) cHolder.binding.spinnerTwo).setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue_100));
      TermsTextStyler.applyTextStyle(
              cHolder.binding.textOne,
              "tvCategoryName",
              R.color.color_black,
              CommonUtils.instance,
              context,
              cHolder.binding.textOne
      );
      TermsTextStyler.applyTextStyle(
              cHolder.binding.textTwo,
              "tvSelectedConditions",
              R.color.color_black,
              CommonUtils.instance,
              context,
              cHolder.binding.textTwo
      );
      CommonUtils.instance.setCheckBoxTint(context, (CheckBox) cHolder.binding.tertiary, R.color.color_black);
    } else {
      ((LinearLayout) cHolder.binding.spinnerTwo).setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
      TermsTextStyler.applyTextStyle(
              cHolder.binding.textOne,
              "tvCategoryName",
              R.color.color_black,
              CommonUtils.instance,
              context,
              cHolder.binding.textOne
      );
      TermsTextStyler.applyTextStyle(
              cHolder.binding.textTwo,
              "tvSelectedConditions",
              R.color.color_black,
              CommonUtils.instance,
              context,
              cHolder.binding.textTwo
      );
      CommonUtils.instance.setCheckBoxTint(context, (CheckBox) cHolder.binding.tertiary, R.color.color_blue_500);
    }
    // For example, 2 selected of 5 conditions reads "2/5".
    cHolder.binding.textTwo.setText(
            termsAndConditions.totalSelectedCondition + "/" + termsAndConditions.totalCondition);


    ((RecyclerView) cHolder.binding.extraLayout).setLayoutManager(new LinearLayoutManager(context));
    ((RecyclerView) cHolder.binding.extraLayout).setHasFixedSize(true);
    // The child adapter gets the currently displayed list, the category's own condition list and
    // its id; a new one is built on every bind, so nested rows are rebuilt from the current data.
    TermsConditionsChildAdapter adapter =
            new TermsConditionsChildAdapter(context, categoryList, termsAndConditions.conditionList,
                    termsAndConditions.categoryId);
    ((RecyclerView) cHolder.binding.extraLayout).setAdapter(adapter);

    // The add-condition layout's visibility follows fShowEditTextForAddCondition.
    CommonUtils.INSTANCE.setVisible(termsAndConditions.fShowEditTextForAddCondition,
            (LinearLayout) cHolder.binding.layoutThree);
    // leftChart was emptied earlier in this bind, so focus lands on a blank field; it is requested
    // only when the category is both expanded and showing the add field.
    if (termsAndConditions.fConditionShow && termsAndConditions.fShowEditTextForAddCondition) {
      ((EditText) cHolder.binding.leftChart).requestFocus();
    }
    ((CheckBox) cHolder.binding.tertiary).setOnClickListener(
            new MenuClickListener(termsAndConditions, TermsConditionsAdapter.this, position));
    ((MaterialButton) cHolder.binding.secondary).setOnClickListener(
            new MenuClickListener(TermsConditionsAdapter.this, cHolder.binding, position));
    ((MaterialButton) cHolder.binding.frame).setOnClickListener(
            new ClickActionHandler(cHolder.binding, TermsConditionsAdapter.this, termsAndConditions));
    ((LinearLayout) cHolder.binding.spinnerTwo).setOnClickListener(new RowClickListener(TermsConditionsAdapter.this, termsAndConditions, cHolder,
            position));
  }

  /**
   * Points all three list fields at the new list and redraws every row; the list is stored, not
   * copied, so later changes to it show on the next redraw.
   */
  public final void updateList(ArrayList<TermsAndConditions> categoryList) {
    this.categoryList = categoryList;
    this.termsAndConditionsList = categoryList;
    this.list = categoryList;
    notifyDataSetChanged();
  }

  public final ArrayList<TermsAndConditions> getCategoryList() {
    return categoryList;
  }
}
