/*
 * Binds the conditions of one category to rows showing a 1-based number, a checkbox, an editable
 * description and a remove icon for user-added conditions. Each holder keeps the
 * ConditionTextWatcher of its current item so that, when the holder is reused, the old watcher is
 * detached before the field's text is replaced and a new one is attached for the new item.
 */
package termsconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.clicks.ClickActionHandler;
import app.clicks2.ClickHandler;
import app.ui3.CommonUtils;
import app.ui.binding.EachChildTermsConditionBinding;
import kotlin.text.StringsKt;

public final class TermsConditionsChildAdapter extends RecyclerView.Adapter {

  /**
   * The category's conditionList itself, so edits made through the watchers change the category's
   * data directly.
   */
  public ArrayList<TermsAndConditions> childList;
  public String parentCategoryId;
  public Context context;

  /**
   * Represents the row Item Of TC Condition.
   *
   * @see EachChildTermsConditionBinding
   */
  public final class ChildViewHolder extends RecyclerView.ViewHolder {

    public final EachChildTermsConditionBinding binding;
    /**
     * Watcher attached to the description field for the item currently bound, null until the first
     * bind.
     */
    private ConditionTextWatcher conditionTextWatcher;

    public ChildViewHolder(EachChildTermsConditionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public TermsConditionsChildAdapter(Context context,
                                     ArrayList<TermsAndConditions> list,
                                     ArrayList<TermsAndConditions> childList,
                                     String parentCategoryId) {
    this.context = context;
    this.childList = childList;
    this.parentCategoryId = parentCategoryId;
  }

  @Override
  public int getItemCount() {
    return childList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    EachChildTermsConditionBinding binding = EachChildTermsConditionBinding.inflate(LayoutInflater.from(context),
            viewGroup, false);
    return new ChildViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    ChildViewHolder cHolder = (ChildViewHolder) holder;
    Object tmpTermsAndConditionsIfExtra = childList.get(position);
    TermsAndConditions termsAndConditions = (TermsAndConditions) tmpTermsAndConditionsIfExtra;

    // Position 0 shows as "1".
    cHolder.binding.tvConditionNumber.setText(String.valueOf(position + 1));

    // The description can only be edited while the condition is selected.
    if (termsAndConditions.fSelectCBConditionDescription) {
      cHolder.binding.etConditionDescription.setEnabled(true);
    } else {
      cHolder.binding.etConditionDescription.setEnabled(false);
    }
    if (termsAndConditions.isConditionExtra) {
      cHolder.binding.ivRemoveCondition.setVisibility(View.VISIBLE);
    } else {
      cHolder.binding.ivRemoveCondition.setVisibility(View.GONE);
    }
    // Removing the previous item's watcher before setText keeps the reused holder from writing
    // this row's text into that item's description and flags.
    if (cHolder.conditionTextWatcher != null) {
      cHolder.binding.etConditionDescription.removeTextChangedListener(cHolder.conditionTextWatcher);
    }
    // Setting the text before the new watcher is attached keeps binding itself from marking this
    // condition selected and extra.
    cHolder.binding.etConditionDescription.setText(StringsKt.trim(termsAndConditions.conditionDesc).toString());
    CommonUtils.instance.setCheckBoxTint(context, cHolder.binding.cbConditionDescription, R.color.color_blue_700);
    cHolder.binding.cbConditionDescription.setChecked(termsAndConditions.fSelectCBConditionDescription);

    cHolder.binding.ivRemoveCondition.setOnClickListener(
            new ClickHandler(TermsConditionsChildAdapter.this, termsAndConditions));
    cHolder.binding.cbConditionDescription.
            setOnClickListener(new ClickActionHandler(termsAndConditions, cHolder.binding,
                    TermsConditionsChildAdapter.this));
    // A fresh watcher per bind ties typing in this field to the current item only.
    cHolder.conditionTextWatcher = new ConditionTextWatcher(termsAndConditions);
    cHolder.binding.etConditionDescription.addTextChangedListener(cHolder.conditionTextWatcher);
  }
}
