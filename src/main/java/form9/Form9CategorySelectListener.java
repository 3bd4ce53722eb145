/*
 * Records the chosen category on the add/update activity when an item is picked from its category
 * list.
 */
package form9;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.spinner2.OnItemSelectedListener;

public final class Form9CategorySelectListener  implements OnItemSelectedListener {

    public final AddUpdateForm9Activity activity;

    public Form9CategorySelectListener(AddUpdateForm9Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        AddUpdateForm9Activity form9Activity = activity;
        // Only the item's id is kept, looked up by position in categoryList.
        form9Activity.categoryId = activity.categoryList.get(position).id;
    }
}
