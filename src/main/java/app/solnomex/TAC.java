/*
 * Holds one terms-and-conditions entry in one of two roles: a category, whose conditions sit in
 * conditionList as further TAC objects, or a single condition, which uses only the condition
 * fields and leaves the category fields at their defaults. Every other constructor ends in the
 * full constructor, which also fills the aliases conditions, id, name and printName from their
 * counterparts. Later assignments to those counterparts don't update the aliases. The object moves
 * between Android components as a Parcelable, written field by field and rebuilt recursively
 * through CREATOR. equals and hashCode cover the twenty constructor fields, the child list
 * included.
 */
package app.solnomex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TAC implements Parcelable {
    /**
     * Android requires a Parcelable's creator to be named CREATOR; createFromParcel also calls it
     * recursively to rebuild each entry of conditionList.
     */
    public static final Parcelable.Creator<TAC> CREATOR = new TacCreator();

    public String categoryId;
    public boolean fSelectedCategory;
    public boolean fremovecategory;
    public boolean fSequenceTop;
    public String categoryName;
    public String categoryPrintName;
    public String categoryDesc;
    public boolean fConditionShow;
    public boolean fShowEditTextForAddCondition;
    public boolean fSelectCBCategoryName;
    /**
     * A category's conditions; an entry that is itself a condition gets a new empty list from the
     * defaults. writeToParcel and hashCode dereference it, so it must not be null when either
     * runs.
     */
    public ArrayList<TAC> conditionList;
    // The same list under the name the quotation and invoice terms callbacks use.
    public ArrayList<TAC> conditions;
    // The category's id, name and print name under the names the quotation terms callback reads.
    public String id;
    public String name;
    public String printName;
    public String conditionId;
    public String conditionDesc;
    public boolean isConditionExtra;
    public boolean isConditionAddInOrg;
    public boolean isConditionNewAdd;
    public boolean fSelectCBConditionDescription;
    public int totalCondition;
    public int totalSelectedCondition;
    public boolean fNewAddedCondition;

    public TAC() {
        // The mask 1048575 is 2^20 − 1, which sets all twenty bits, so every field takes its
        // default: categoryId and conditionId "0", the other strings "", conditionList a new empty
        // list, fShowEditTextForAddCondition true, and every other boolean false and int 0.
        this(null, false, false, false, null, null, null, false, false, false, null, null, null, false, false, false, false, 0, 0, false, 1048575);
    }

    /**
     * Stores each argument as given, nulls included, and copies four of them into the aliases.
     * conditions is the same list object as conditionList, so adding to one adds to the other,
     * while id, name and printName go stale if the originals are reassigned.
     */
    public TAC(String categoryId, boolean fSelectedCategory, boolean fremovecategory, boolean fSequenceTop, String categoryName, String categoryPrintName, String categoryDesc, boolean fConditionShow, boolean fShowEditTextForAddCondition, boolean fSelectCBCategoryName, ArrayList<TAC> conditionList, String conditionId, String conditionDesc, boolean isConditionExtra, boolean isConditionAddInOrg, boolean isConditionNewAdd, boolean fSelectCBConditionDescription, int totalCondition, int totalSelectedCondition, boolean fNewAddedCondition) {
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
        this.conditions = conditionList;
        this.id = categoryId;
        this.name = categoryName;
        this.printName = categoryPrintName;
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

    // Every argument whose bit is set in defaults is replaced by its default value.
    public TAC(String categoryId, boolean fSelectedCategory, boolean fremovecategory, boolean fSequenceTop, String categoryName, String categoryPrintName, String categoryDesc, boolean fConditionShow, boolean fShowEditTextForAddCondition, boolean fSelectCBCategoryName, ArrayList conditionList, String conditionId, String conditionDesc, boolean isConditionExtra, boolean isConditionAddInOrg, boolean isConditionNewAdd, boolean fSelectCBConditionDescription, int totalCondition, int totalSelectedCondition, boolean fNewAddedCondition, int defaults) {
        // Bit k, with value 2^k, covers the k-th parameter, from 1 for categoryId up to 524288 for
        // fNewAddedCondition. For example 653324 = 524288 + 65536 + 32768 + 16384 + 8192 + 4096 +
        // 2048 + 8 + 4, so fremovecategory, fSequenceTop, the six condition fields and
        // fNewAddedCondition take defaults, while the category fields, conditionList and both
        // totals keep their arguments.
        this((defaults & 1) != 0 ? "0" : categoryId, (defaults & 2) != 0 ? false : fSelectedCategory, (defaults & 4) != 0 ? false : fremovecategory, (defaults & 8) != 0 ? false : fSequenceTop, (defaults & 16) != 0 ? "" : categoryName, (defaults & 32) != 0 ? "" : categoryPrintName, (defaults & 64) != 0 ? "" : categoryDesc, (defaults & 128) != 0 ? false : fConditionShow, (defaults & 256) != 0 ? true : fShowEditTextForAddCondition, (defaults & 512) != 0 ? false : fSelectCBCategoryName, (defaults & 1024) != 0 ? new ArrayList() : conditionList, (defaults & 2048) != 0 ? "0" : conditionId, (defaults & 4096) != 0 ? "" : conditionDesc, (defaults & 8192) != 0 ? false : isConditionExtra, (defaults & 16384) != 0 ? false : isConditionAddInOrg, (defaults & 32768) != 0 ? false : isConditionNewAdd, (defaults & 65536) != 0 ? false : fSelectCBConditionDescription, (defaults & 131072) != 0 ? 0 : totalCondition, (defaults & 262144) != 0 ? 0 : totalSelectedCondition, (defaults & 524288) != 0 ? false : fNewAddedCondition);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TAC)) {
            return false;
        }
        TAC tac = (TAC) other;
        // Reference fields go through null-tolerant Objects.equals, and conditionList through
        // ArrayList.equals, which compares the children pairwise in order with their own equals.
        // The aliases are not compared, so two objects that differ only in id, name, printName or
        // conditions are equal.
        return Objects.equals(this.categoryId, tac.categoryId) && this.fSelectedCategory == tac.fSelectedCategory && this.fremovecategory == tac.fremovecategory && this.fSequenceTop == tac.fSequenceTop && Objects.equals(this.categoryName, tac.categoryName) && Objects.equals(this.categoryPrintName, tac.categoryPrintName) && Objects.equals(this.categoryDesc, tac.categoryDesc) && this.fConditionShow == tac.fConditionShow && this.fShowEditTextForAddCondition == tac.fShowEditTextForAddCondition && this.fSelectCBCategoryName == tac.fSelectCBCategoryName && Objects.equals(this.conditionList, tac.conditionList) && Objects.equals(this.conditionId, tac.conditionId) && Objects.equals(this.conditionDesc, tac.conditionDesc) && this.isConditionExtra == tac.isConditionExtra && this.isConditionAddInOrg == tac.isConditionAddInOrg && this.isConditionNewAdd == tac.isConditionNewAdd && this.fSelectCBConditionDescription == tac.fSelectCBConditionDescription && this.totalCondition == tac.totalCondition && this.totalSelectedCondition == tac.totalSelectedCondition && this.fNewAddedCondition == tac.fNewAddedCondition;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the same twenty fields as equals into a base-31 polynomial, with booleans counting
        // as 1 or 0 and int overflow wrapping, so equal objects hash alike. Unlike equals, it
        // calls hashCode on the six strings and on conditionList directly, so none of them may be
        // null when an instance is hashed.
        int result = this.categoryId.hashCode() * 31;
        result = (result + (this.fSelectedCategory ? 1 : 0)) * 31;
        result = (result + (this.fremovecategory ? 1 : 0)) * 31;
        result = (result + (this.fSequenceTop ? 1 : 0)) * 31;
        result = (result + this.categoryName.hashCode()) * 31;
        result = (result + this.categoryPrintName.hashCode()) * 31;
        result = (result + this.categoryDesc.hashCode()) * 31;
        result = (result + (this.fConditionShow ? 1 : 0)) * 31;
        result = (result + (this.fShowEditTextForAddCondition ? 1 : 0)) * 31;
        result = (result + (this.fSelectCBCategoryName ? 1 : 0)) * 31;
        result = (result + this.conditionList.hashCode()) * 31;
        result = (result + this.conditionId.hashCode()) * 31;
        result = (result + this.conditionDesc.hashCode()) * 31;
        result = (result + (this.isConditionExtra ? 1 : 0)) * 31;
        result = (result + (this.isConditionAddInOrg ? 1 : 0)) * 31;
        result = (result + (this.isConditionNewAdd ? 1 : 0)) * 31;
        result = (result + (this.fSelectCBConditionDescription ? 1 : 0)) * 31;
        result = (result + this.totalCondition) * 31;
        result = (result + this.totalSelectedCondition) * 31;
        return result + (this.fNewAddedCondition ? 1 : 0);
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final void setConditionDesc(String str) {
        this.conditionDesc = str;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the twenty constructor fields in declaration order; conditionList prints through
        // ArrayList.toString, so a category shows each of its conditions nested inside it.
        StringBuilder builder = new StringBuilder("TAC(categoryId=");
        builder.append(this.categoryId);
        builder.append(", fSelectedCategory=");
        builder.append(this.fSelectedCategory);
        builder.append(", fremovecategory=");
        builder.append(this.fremovecategory);
        builder.append(", fSequenceTop=");
        builder.append(this.fSequenceTop);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(", categoryPrintName=");
        builder.append(this.categoryPrintName);
        builder.append(", categoryDesc=");
        builder.append(this.categoryDesc);
        builder.append(", fConditionShow=");
        builder.append(this.fConditionShow);
        builder.append(", fShowEditTextForAddCondition=");
        builder.append(this.fShowEditTextForAddCondition);
        builder.append(", fSelectCBCategoryName=");
        builder.append(this.fSelectCBCategoryName);
        builder.append(", conditionList=");
        builder.append(this.conditionList);
        builder.append(", conditionId=");
        builder.append(this.conditionId);
        builder.append(", conditionDesc=");
        builder.append(this.conditionDesc);
        builder.append(", isConditionExtra=");
        builder.append(this.isConditionExtra);
        builder.append(", isConditionAddInOrg=");
        builder.append(this.isConditionAddInOrg);
        builder.append(", isConditionNewAdd=");
        builder.append(this.isConditionNewAdd);
        builder.append(", fSelectCBConditionDescription=");
        builder.append(this.fSelectCBConditionDescription);
        builder.append(", totalCondition=");
        builder.append(this.totalCondition);
        builder.append(", totalSelectedCondition=");
        builder.append(this.totalSelectedCondition);
        builder.append(", fNewAddedCondition=");
        builder.append(this.fNewAddedCondition);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // A Parcel carries no field names, so this write order must match the read order in
        // createFromParcel exactly; adding or moving a field means changing both.
        out.writeString(this.categoryId);
        // Booleans travel as the ints 1 or 0 and are read back as != 0.
        out.writeInt(this.fSelectedCategory ? 1 : 0);
        out.writeInt(this.fremovecategory ? 1 : 0);
        out.writeInt(this.fSequenceTop ? 1 : 0);
        out.writeString(this.categoryName);
        out.writeString(this.categoryPrintName);
        out.writeString(this.categoryDesc);
        out.writeInt(this.fConditionShow ? 1 : 0);
        out.writeInt(this.fShowEditTextForAddCondition ? 1 : 0);
        out.writeInt(this.fSelectCBCategoryName ? 1 : 0);
        // The size goes first so the reader knows how many children to rebuild. Each child then
        // writes its full record, its own list included, so a condition with an empty list adds
        // only a size of 0.
        out.writeInt(this.conditionList.size());
        Iterator iterator = this.conditionList.iterator();
        while (iterator.hasNext()) {
            ((TAC) iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.conditionId);
        out.writeString(this.conditionDesc);
        out.writeInt(this.isConditionExtra ? 1 : 0);
        out.writeInt(this.isConditionAddInOrg ? 1 : 0);
        out.writeInt(this.isConditionNewAdd ? 1 : 0);
        out.writeInt(this.fSelectCBConditionDescription ? 1 : 0);
        out.writeInt(this.totalCondition);
        out.writeInt(this.totalSelectedCondition);
        out.writeInt(this.fNewAddedCondition ? 1 : 0);
    }

    private static final class TacCreator implements Parcelable.Creator<TAC> {
        @Override // android.os.Parcelable.Creator
        public TAC createFromParcel(Parcel source) {
            String categoryId = source.readString();
            boolean fSelectedCategory = source.readInt() != 0;
            boolean fremovecategory = source.readInt() != 0;
            boolean fSequenceTop = source.readInt() != 0;
            String categoryName = source.readString();
            String categoryPrintName = source.readString();
            String categoryDesc = source.readString();
            boolean fConditionShow = source.readInt() != 0;
            boolean fShowEditTextForAddCondition = source.readInt() != 0;
            boolean fSelectCBCategoryName = source.readInt() != 0;
            int size = source.readInt();
            ArrayList<TAC> conditionList = new ArrayList<>(size);
            // Reads exactly size complete child records before it continues with the parent's
            // condition fields.
            for (int i = 0; i != size; i++) {
                conditionList.add(CREATOR.createFromParcel(source));
            }
            String conditionId = source.readString();
            String conditionDesc = source.readString();
            boolean isConditionExtra = source.readInt() != 0;
            boolean isConditionAddInOrg = source.readInt() != 0;
            boolean isConditionNewAdd = source.readInt() != 0;
            boolean fSelectCBConditionDescription = source.readInt() != 0;
            int totalCondition = source.readInt();
            int totalSelectedCondition = source.readInt();
            boolean fNewAddedCondition = source.readInt() != 0;
            // The aliases are not in the parcel; the full constructor rebuilds them from the
            // values just read. No defaults apply here, so a string written as null comes back
            // null.
            return new TAC(categoryId, fSelectedCategory, fremovecategory, fSequenceTop, categoryName, categoryPrintName, categoryDesc, fConditionShow, fShowEditTextForAddCondition, fSelectCBCategoryName, conditionList, conditionId, conditionDesc, isConditionExtra, isConditionAddInOrg, isConditionNewAdd, fSelectCBConditionDescription, totalCondition, totalSelectedCondition, fNewAddedCondition);
        }

        @Override // android.os.Parcelable.Creator
        public TAC[] newArray(int size) {
            return new TAC[size];
        }
    }
}
