package app.spinner3;

import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Class to setup spinner and multispinner
 * @param sdSpinner object of selection dialog class
 * @param sdMultiSpinner object of multiselection dialog class
 * @param sList spinner list
 * @param spMultiList multi select list
 * @param multiSelectedPositionList multi select position list
 * @param id spinner selected id
 * @param name spinner selected name
 * @param isIdZero boolean field to check id is zero or not
 * @param isListEmpty boolean field to check list is empty or not
 */
public final class SpinnerSetupVariables {
    public ArrayList<SpinnerItem> sList;
    // sList under the name the quotation and invoice screens read (the same list).
    public ArrayList<SpinnerItem> items;
    public SelectionDialog sdSpinner;
    public MultiSpinnerDialog sdMultiSpinner;
    public ArrayList<MultiSpinnerItem> spMultiList;
    public ArrayList<String> multiSelectedPositionList;
    public String id;
    public String name;
    public boolean isIdZero;
    public boolean isListEmpty;

    /**
     * init
     */
    public SpinnerSetupVariables(ArrayList sList, SelectionDialog sdSpinner, MultiSpinnerDialog sdMultiSpinner, ArrayList spMultiList, ArrayList multiSelectedPositionList, String id, String name, boolean isIdZero, boolean isListEmpty, int mask) {
        // the passed lists, dialogs and strings are taken unless a mask bit picks the default
        ArrayList<SpinnerItem> spinnerList = (mask & 1) != 0 ? new ArrayList<>() : sList;
        // Bits 1 to 64 each select one default, from sList down to name, and a clear bit keeps
        // the passed value before the checks below.
        SelectionDialog selectionDialog = (mask & 2) != 0 ? new SelectionDialog() : sdSpinner;
        MultiSpinnerDialog multiSpinnerDialog = (mask & 4) != 0 ? new MultiSpinnerDialog() : sdMultiSpinner;
        ArrayList<MultiSpinnerItem> multiList = (mask & 8) != 0 ? new ArrayList<>() : spMultiList;
        ArrayList<String> selectedPositionList = (mask & 16) != 0 ? new ArrayList<>() : multiSelectedPositionList;
        String selectedId = (mask & 32) != 0 ? "0" : id;
        String selectedName = (mask & 64) != 0 ? "" : name;
        Intrinsics.checkNotNullParameter(spinnerList, "sList");
        Intrinsics.checkNotNullParameter(selectionDialog, "sdSpinner");
        Intrinsics.checkNotNullParameter(multiSpinnerDialog, "sdMultiSpinner");
        Intrinsics.checkNotNullParameter(multiList, "spMultiList");
        Intrinsics.checkNotNullParameter(selectedPositionList, "multiSelectedPositionList");
        Intrinsics.checkNotNullParameter(selectedId, "id");
        Intrinsics.checkNotNullParameter(selectedName, "name");
        this.sList = spinnerList;
        this.items = spinnerList;
        this.sdSpinner = selectionDialog;
        this.sdMultiSpinner = multiSpinnerDialog;
        this.spMultiList = multiList;
        this.multiSelectedPositionList = selectedPositionList;
        this.id = selectedId;
        this.name = selectedName;
        // Bit 128 forces isIdZero to true and bit 256 forces isListEmpty to false. The boolean
        // arguments only count when those bits are clear.
        this.isIdZero = (mask & 128) != 0 ? true : isIdZero;
        this.isListEmpty = (mask & 256) != 0 ? false : isListEmpty;
    }

    /**
     * 511 sets all nine bits (1+2+4+...+256). The result is new empty lists, new dialogs, id "0",
     * name "", isIdZero true and isListEmpty false, so each instance starts with its own lists and
     * dialogs.
     */
    public SpinnerSetupVariables() {
        this(null, null, null, null, null, null, null, false, false, 511);
    }

    /**
     * Only id has a getter. Every other field is read directly.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Only id and name have setters. The other public fields are assigned directly by callers.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /** setId under the names the quotation and invoice screens call. */
    public final void setSelectedId(String id) {
        setId(id);
    }

    public final void setSelectedValue(String id) {
        setId(id);
    }

    /**
     * All nine fields take part, and the two booleans are compared by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpinnerSetupVariables)) {
            return false;
        }
        SpinnerSetupVariables spinnerSetupVariables = (SpinnerSetupVariables) obj;
        return Intrinsics.areEqual(this.sList, spinnerSetupVariables.sList)
                && Intrinsics.areEqual(this.sdSpinner, spinnerSetupVariables.sdSpinner)
                && Intrinsics.areEqual(this.sdMultiSpinner, spinnerSetupVariables.sdMultiSpinner)
                && Intrinsics.areEqual(this.spMultiList, spinnerSetupVariables.spMultiList)
                && Intrinsics.areEqual(this.multiSelectedPositionList, spinnerSetupVariables.multiSelectedPositionList)
                && Intrinsics.areEqual(this.id, spinnerSetupVariables.id)
                && Intrinsics.areEqual(this.name, spinnerSetupVariables.name)
                && this.isIdZero == spinnerSetupVariables.isIdZero
                && this.isListEmpty == spinnerSetupVariables.isListEmpty;
    }

    /**
     * Folds the fields in declaration order, sList first. The running total is multiplied by 31
     * before each next field is added, and the booleans add 1 or 0. Reordering the terms changes
     * every hash.
     */
    @Override
    public int hashCode() {
        return ((this.name.hashCode()
                + (this.id.hashCode()
                + (this.multiSelectedPositionList.hashCode()
                + (this.spMultiList.hashCode()
                + (this.sdMultiSpinner.hashCode() + ((this.sdSpinner.hashCode() + (this.sList.hashCode() * 31)) * 31)) * 31)
                * 31) * 31) * 31) * 31
                + (this.isIdZero ? 1 : 0)) * 31 + (this.isListEmpty ? 1 : 0);
    }

    /**
     * gets in string
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SetUpSpinnerCommonVariables(sList=");
        builder.append(this.sList);
        builder.append(", sdSpinner=");
        builder.append(this.sdSpinner);
        builder.append(", sdMultiSpinner=");
        builder.append(this.sdMultiSpinner);
        builder.append(", spMultiList=");
        builder.append(this.spMultiList);
        builder.append(", multiSelectedPositionList=");
        builder.append(this.multiSelectedPositionList);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isIdZero=");
        builder.append(this.isIdZero);
        builder.append(", isListEmpty=");
        builder.append(this.isListEmpty);
        builder.append(')');
        return builder.toString();
    }
}
