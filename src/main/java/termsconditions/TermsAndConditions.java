/*
 * Holds one row of the terms-and-conditions screens and carries it between Android components as a
 * Parcelable. The same type serves as a category, using the category fields and a nested
 * conditionList of further instances, and as a condition inside that list, using the condition
 * fields. writeToParcel and createFromParcel walk the fields in one fixed order, recursing into
 * conditionList, so the two must change together. The mask constructor fills defaults for chosen
 * fields, and equals, hashCode and toString cover all twenty fields, the nested list included.
 */
package termsconditions;

import android.os.Parcel;
import android.os.Parcelable;

import app.cms.HashHelper;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents , Category Name ,Terms Condition Data in its most represented form .
 */
public final class TermsAndConditions implements Parcelable {

  /**
   * Compared with the activity's selectedCategoryId to find the category whose add-condition field
   * opens; the mask constructor's default is "0".
   */
  public String categoryId;
  public boolean fSelectedCategory;
  public boolean fremovecategory;
  public boolean fSequenceTop;
  public String categoryName;
  public String categoryPrintName;
  public String categoryDesc;
  /**
   * Controls whether a category row shows its expanded section and which expand icon it draws.
   */
  public boolean fConditionShow;
  /**
   * Shows the add-condition input of a category row; unlike every other flag it defaults to true
   * under the mask constructor.
   */
  public boolean fShowEditTextForAddCondition;
  /**
   * Checked state of the category's checkbox in the list row.
   */
  public boolean fSelectCBCategoryName;
  /**
   * Conditions of a category, each a TermsAndConditions; the adapters and the quotation hand-off
   * call its size without a null check, so categories need a non-null list.
   */
  public ArrayList<TermsAndConditions> conditionList;
  public String conditionId;
  public String conditionDesc;
  /**
   * Set when the user types a non-blank description; makes the row's remove icon visible.
   */
  public boolean isConditionExtra;
  public boolean isConditionAddInOrg;
  public boolean isConditionNewAdd;
  /**
   * Selection of a condition: enables its description field and is cleared when that field is
   * blanked.
   */
  public boolean fSelectCBConditionDescription;
  /**
   * Shown with totalSelectedCondition as "selected/total" on the category row and matched by the
   * search.
   */
  public int totalCondition;
  public int totalSelectedCondition;
  public boolean fNewAddedCondition;
  /**
   * Rebuilds instances, nested conditions included, in the order writeToParcel writes them.
   */
  public static final Creator<TermsAndConditions> CREATOR = new TermsAndConditionsCreator();

  private static final class TermsAndConditionsCreator implements Creator<TermsAndConditions> {
    @Override
    public TermsAndConditions createFromParcel(Parcel parcel) {
      String categoryId = parcel.readString();
      // Booleans travel as ints; any non-zero value reads as true, matching the 1 or 0 that
      // writeToParcel writes.
      boolean fSelectedCategory = parcel.readInt() != 0;
      boolean fremovecategory = parcel.readInt() != 0;
      boolean fSequenctTop = parcel.readInt() != 0;
      String categoryName = parcel.readString();
      String categoryPrintName = parcel.readString();
      String categoryDesc = parcel.readString();
      boolean fConditionShow = parcel.readInt() != 0;
      boolean fShowEditTextForAddCondition = parcel.readInt() != 0;
      boolean fSelectCBCategoryName = parcel.readInt() != 0;
      // The int written before the nested records gives how many follow; it also sizes the new
      // list.
      int count = parcel.readInt();
      ArrayList<TermsAndConditions> conditionList = new ArrayList<TermsAndConditions>(count);
      // The loop advances i to whatever readAddAndSum returns and stops only when it equals count,
      // reading nested records recursively through CREATOR.
      for (int i = 0; i != count; i = ParcelItemAccumulator.readAddAndSum(
              TermsAndConditions.CREATOR, parcel, conditionList, i, 1));
      String conditionId = parcel.readString();
      String conditionDesc = parcel.readString();
      boolean isConditionExtra = parcel.readInt() != 0;
      boolean isConditionAddInOrg = parcel.readInt() != 0;
      boolean isConditionNewAdd = parcel.readInt() != 0;
      boolean fSelectCBConditionDescription = parcel.readInt() != 0;
      int totalCondition = parcel.readInt();
      int totalSelectedCondition = parcel.readInt();
      boolean fNewAddedCondition = parcel.readInt() != 0;
      return new TermsAndConditions(categoryId, fSelectedCategory, fremovecategory, fSequenctTop, categoryName, categoryPrintName, categoryDesc, fConditionShow, fShowEditTextForAddCondition, fSelectCBCategoryName, conditionList, conditionId, conditionDesc, isConditionExtra, isConditionAddInOrg, isConditionNewAdd, fSelectCBConditionDescription, totalCondition, totalSelectedCondition, fNewAddedCondition);
    }

    @Override
    public TermsAndConditions[] newArray(int i) { return new TermsAndConditions[i]; }
  }

  /**
   * All twenty low bits of 1048575 are set (2^20 - 1), so every field takes its default: both ids
   * "0", the three category texts and conditionDesc empty, an empty conditionList, zero counts,
   * fShowEditTextForAddCondition true and the other flags false.
   */
  public TermsAndConditions() {
    this(null, false, false, false, null, null, null, false, false, false, null, null, null, false, false, false,
            false, 0, 0, false, 1048575);
  }

  /**
   * Assigns every field as given, with no defaults or null checks; the conditionList passed in is
   * stored by reference.
   */
  public TermsAndConditions(String categoryId, boolean fSelectedCategory, boolean fremovecategory, boolean fSequenceTop, String categoryName, String categoryPrintName, String categoryDesc, boolean fConditionShow, boolean fShowEditTextForAddCondition, boolean fSelectCBCategoryName, ArrayList<TermsAndConditions> conditionList, String conditionId, String conditionDesc, boolean isConditionExtra, boolean isConditionAddInOrg, boolean isConditionNewAdd, boolean fSelectCBConditionDescription, int totalCondition, int totalSelectedCondition, boolean fNewAddedCondition) {
    this.categoryId = categoryId;
    this.fSelectedCategory = fSelectedCategory;
    this.fremovecategory = fremovecategory;
    this.fSequenceTop = fSequenceTop;
    this.categoryName = categoryName;
    this.categoryPrintName = categoryPrintName;
    this.categoryDesc = categoryDesc;
    this.fConditionShow = fConditionShow;
    this.fShowEditTextForAddCondition = fShowEditTextForAddCondition;
    this.fSelectCBCategoryName = fSelectCBCategoryName;
    this.conditionList = conditionList;
    this.conditionId = conditionId;
    this.conditionDesc = conditionDesc;
    this.isConditionExtra = isConditionExtra;
    this.isConditionAddInOrg = isConditionAddInOrg;
    this.isConditionNewAdd = isConditionNewAdd;
    this.fSelectCBConditionDescription = fSelectCBConditionDescription;
    this.totalCondition = totalCondition;
    this.totalSelectedCondition = totalSelectedCondition;
    this.fNewAddedCondition = fNewAddedCondition;
  }

  /**
   * Bit n of mask, counting from 1 for bit 0, replaces the nth parameter with a fixed default and
   * ignores the passed value; clear bits keep it. For example, mask 3 sets categoryId to "0" and
   * fSelectedCategory to false while keeping everything else.
   */
  public TermsAndConditions(String categoryId, boolean fSelectedCategory, boolean fremovecategory,
                            boolean fSequenceTop, String categoryName, String categoryPrintName,
                            String categoryDesc, boolean fConditionShow,
                            boolean fShowEditTextForAddCondition, boolean fSelectCBCategoryName,
                            ArrayList conditionList, String conditionId,
                            String conditionDesc, boolean isConditionExtra,
                            boolean isConditionAddInOrg, boolean isConditionNewAdd,
                            boolean fSelectCBConditionDescription, int totalCondition,
                            int totalSelectedCondition, boolean fNewAddedCondition,
                            int mask) {
    // A set 1024 bit creates a fresh empty list, so defaulted instances never share one.
    this(
            ((mask & 1) != 0) ? "0" : categoryId,
            ((mask & 2) != 0) ? false : fSelectedCategory,
            ((mask & 4) != 0) ? false : fremovecategory,
            ((mask & 8) != 0) ? false : fSequenceTop,
            ((mask & 16) != 0) ? "" : categoryName,
            ((mask & 32) != 0) ? "" : categoryPrintName,
            ((mask & 64) != 0) ? "" : categoryDesc,
            ((mask & 128) != 0) ? false : fConditionShow,
            ((mask & 256) != 0) ? true : fShowEditTextForAddCondition,
            ((mask & 512) != 0) ? false : fSelectCBCategoryName,
            ((mask & 1024) != 0) ? new ArrayList<TermsAndConditions>() : conditionList,
            /**
             * Default Condition ID is set to Zero
             * */
            ((mask & 2048) != 0) ? "0" : conditionId,
            ((mask & 4096) != 0) ? "" : conditionDesc,
            ((mask & 8192) != 0) ? false : isConditionExtra,
            ((mask & 16384) != 0) ? false : isConditionAddInOrg,
            ((mask & 32768) != 0) ? false : isConditionNewAdd,
            ((mask & 65536) != 0) ? false : fSelectCBConditionDescription,
            ((mask & 131072) != 0) ? 0 : totalCondition,
            ((mask & 262144) != 0) ? 0 : totalSelectedCondition,
            ((mask & 524288) != 0) ? false : fNewAddedCondition
    );
  }

  /**
   * Field-by-field value equality over all twenty fields; references go through the null-safe
   * Intrinsics.areEqual, so two nulls are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TermsAndConditions)) return false;
    TermsAndConditions that = (TermsAndConditions) other;
    if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) return false;
    if (this.fSelectedCategory != that.fSelectedCategory) return false;
    if (fremovecategory != that.fremovecategory) return false;
    if (fSequenceTop != that.fSequenceTop) return false;
    if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) return false;
    if (!Intrinsics.areEqual(this.categoryPrintName, that.categoryPrintName)) return false;
    if (!Intrinsics.areEqual(this.categoryDesc, that.categoryDesc)) return false;
    if (this.fConditionShow != that.fConditionShow) return false;
    if (fShowEditTextForAddCondition != that.fShowEditTextForAddCondition) return false;
    if (fSelectCBCategoryName != that.fSelectCBCategoryName) return false;
    // Lists compare element by element, recursing into this equals for each nested condition.
    if (!Intrinsics.areEqual(this.conditionList, that.conditionList)) return false;
    if (!Intrinsics.areEqual(this.conditionId, that.conditionId)) return false;
    if (!Intrinsics.areEqual(this.conditionDesc, that.conditionDesc)) return false;
    if (isConditionExtra != that.isConditionExtra) return false;
    if (isConditionAddInOrg != that.isConditionAddInOrg) return false;
    if (isConditionNewAdd != that.isConditionNewAdd) return false;
    if (fSelectCBConditionDescription != that.fSelectCBConditionDescription) return false;
    if (totalCondition != that.totalCondition) return false;
    if (totalSelectedCondition != that.totalSelectedCondition) return false;
    if (fNewAddedCondition != that.fNewAddedCondition) return false;
    return true;
  }

  /**
   * Folds every field into a base-31 running value in the same order as equals, so equal instances
   * hash alike. Each step adds a field's value, with booleans as 1 or 0, and multiplies by 31.
   * Because flags and the nested list are mutable and all feed the hash, changing an instance
   * changes its hash.
   */
  @Override
  public int hashCode() {
    // Requires a non-null categoryId because its hashCode is called directly.
    int result = categoryId.hashCode() * 31;
    result = (result + (fSelectedCategory ? 1 : 0)) * 31;
    result = (result + (fremovecategory ? 1 : 0)) * 31;
    result = (result + (fSequenceTop ? 1 : 0)) * 31;
    result = HashHelper.combineHash(categoryName, result, 31);
    result = HashHelper.combineHash(categoryPrintName, result, 31);
    result = HashHelper.combineHash(categoryDesc, result, 31);
    result = (result + (fConditionShow ? 1 : 0)) * 31;
    result = (result + (fShowEditTextForAddCondition ? 1 : 0)) * 31;
    result = (result + (fSelectCBCategoryName ? 1 : 0)) * 31;
    result = HashHelper.combineHash(conditionList, result, 31);
    result = HashHelper.combineHash(conditionId, result, 31);
    result = HashHelper.combineHash(conditionDesc, result, 31);
    result = (result + (isConditionExtra ? 1 : 0)) * 31;
    result = (result + (isConditionAddInOrg ? 1 : 0)) * 31;
    result = (result + (isConditionNewAdd ? 1 : 0)) * 31;
    result = (result + (fSelectCBConditionDescription ? 1 : 0)) * 31;
    // Both counts enter one expression: for totalCondition 2 and totalSelectedCondition 1 on a
    // running value r, this gives ((r + 2) * 31 + 1) * 31.
    result = ((result + totalCondition) * 31 + totalSelectedCondition) * 31;
    // The last field is added without a further multiplication.
    return result + (fNewAddedCondition ? 1 : 0);
  }

  /**
   * Includes the nested conditions through the list's own toString, which calls this method for
   * each.
   */
  @Override
  public String toString() {
    return "TermsAndConditions(categoryId=" + categoryId + ", fSelectedCategory=" + fSelectedCategory +
            ", fremovecategory=" + fremovecategory + ", fSequenceTop=" + fSequenceTop +
            ", categoryName=" + categoryName + ", categoryPrintName=" + categoryPrintName +
            ", categoryDesc=" + categoryDesc + ", fConditionShow=" +
            fConditionShow + ", fShowEditTextForAddCondition=" +
            fShowEditTextForAddCondition + ", fSelectCBCategoryName=" +
            fSelectCBCategoryName + ", conditionList=" + conditionList +
            ", conditionId=" + conditionId + ", conditionDesc=" +
            conditionDesc + ", isConditionExtra=" + isConditionExtra +
            ", isConditionAddInOrg=" + isConditionAddInOrg + ", isConditionNewAdd=" + isConditionNewAdd
            + ", fSelectCBConditionDescription=" + fSelectCBConditionDescription +
            ", totalCondition=" + totalCondition + ", totalSelectedCondition=" +
            totalSelectedCondition + ", fNewAddedCondition=" + fNewAddedCondition + ')';
  }

  /**
   * Zero declares no file descriptors among the written data.
   */
  @Override
  public int describeContents() { return 0; }

  /**
   * Order here must mirror createFromParcel exactly; booleans are written as 1 or 0.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(categoryId);
    out.writeInt(fSelectedCategory ? 1 : 0);
    out.writeInt(fremovecategory ? 1 : 0);
    out.writeInt(fSequenceTop ? 1 : 0);
    out.writeString(categoryName);
    out.writeString(categoryPrintName);
    out.writeString(categoryDesc);
    out.writeInt(fConditionShow ? 1 : 0);
    out.writeInt(fShowEditTextForAddCondition ? 1 : 0);
    out.writeInt(fSelectCBCategoryName ? 1 : 0);
    // writeSizeAndIterator is paired with the int count that createFromParcel reads at this point;
    // each nested condition then writes itself with the same flags.
    for (Iterator iterator = ParcelListWriter.writeSizeAndIterator(conditionList, out); iterator.hasNext(); ) {
      ((TermsAndConditions) iterator.next()).writeToParcel(out, flags);
    }
    out.writeString(conditionId);
    out.writeString(conditionDesc);
    out.writeInt(isConditionExtra ? 1 : 0);
    out.writeInt(isConditionAddInOrg ? 1 : 0);
    out.writeInt(isConditionNewAdd ? 1 : 0);
    out.writeInt(fSelectCBConditionDescription ? 1 : 0);
    out.writeInt(totalCondition);
    out.writeInt(totalSelectedCondition);
    out.writeInt(fNewAddedCondition ? 1 : 0);
  }

  public final String getCategoryId() {
    return categoryId;
  }

  public final boolean getConditionShow() {
    return fConditionShow;
  }

  public final void setConditionShow(boolean show) {
    fConditionShow = show;
  }

  public final void setShowEditTextForAddCondition(boolean show) {
    fShowEditTextForAddCondition = show;
  }
}
