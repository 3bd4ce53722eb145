/*
 * Records the unit the user picks from the unit spinner: the selected index is looked up in the
 * item's itemUnitList, and that unit's id and name are copied into the activity's amounts after
 * any error look on the unit field is cleared.
 */
package app.additems;

import android.widget.TextView;

import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import java.util.Objects;

import app.item.Item;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnitSelectionListener implements OnItemSelectedListener {
    public final MasterUpdateItemBinding binding;
    public final MasterUpdateItemActivity activity;
    public final Item item;

    public UnitSelectionListener(MasterUpdateItemBinding binding, MasterUpdateItemActivity activity, Item item) {
        this.binding = binding;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = this.binding.tvUnit;
        Intrinsics.checkNotNullExpressionValue(textView, "tvUnit");
        commonUtils.setNoErrorBackground(textView);
        // Index i must be within itemUnitList.
        String unitId = this.item.itemUnitList.get(i).id;
        Objects.requireNonNull(this.activity.amounts);
        // A null id or name makes this Kotlin null check throw before the field is set.
        Intrinsics.checkNotNullParameter(unitId, "<set-?>");
        this.activity.amounts.unitId = unitId;
        String unitName = this.item.itemUnitList.get(i).name;
        Objects.requireNonNull(this.activity.amounts);
        Intrinsics.checkNotNullParameter(unitName, "<set-?>");
        this.activity.amounts.unitName = unitName;
    }
}
