/*
 * Stores the unit picked from item.itemUnitList into the activity's itemAmounts and clears the
 * error background on tvUnit.
 */
package app.updateitem.listeners;

import app.item.Item;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.MasterUpdateItemBinding;
import app.ui3.CommonUtils;

import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class UnitSelectListener implements OnItemSelectedListener {

    public final MasterUpdateItemBinding binding;
    public final UpdateItemActivity activity;
    public final Item item;

    public UnitSelectListener(MasterUpdateItemBinding binding, UpdateItemActivity activity, Item item) {

        this.binding = binding;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemSelected(int pos) {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvUnit);
        // pos indexes this listener's own item.itemUnitList, so it must be built with the same
        // Item whose unit list fed the picker.
        activity.itemAmounts.unitId = item.itemUnitList.get(pos).id;
        activity.itemAmounts.unitName = item.itemUnitList.get(pos).name;
    }
}
