/*
 * Reacts to a row picked by position in the activity's item list: it stores that row's name on the
 * activity, writes the name into the price-type field, and shows the row's id in a short toast.
 */
package app.spinner2;

import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.ActivitySpinnerBinding;

import com.welmenix.erp.customspinner.single.SpinnerActivity;

public final class ItemSelectListener implements OnItemSelectedListener {
    public final SpinnerActivity activity;

    @Override
    public void onItemSelected(int position) {
        // The lookup indexes activity.items, so that list must still hold this position when the
        // callback runs.
        activity.selectedItemName = activity.items.get(position).name;
        ActivitySpinnerBinding binding = activity.binding;
        binding.edtPriceType.setText(activity.selectedItemName);
        Toast.makeText(activity.context, activity.items.get(position).id, Toast.LENGTH_SHORT).show();
    }

    public ItemSelectListener(SpinnerActivity activityParam) {
        activity = activityParam;
    }
}
