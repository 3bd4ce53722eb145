/*
 * Stores the id of the client picked in the Form 9 screen's spinner as that screen's clientId; the
 * spinner position indexes straight into the activity's clientList, so both must list clients in
 * the same order.
 */
package form9;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.spinner2.OnItemSelectedListener;

public final class Form9ClientSelectListener  implements OnItemSelectedListener {

    public final AddUpdateForm9Activity activity;

    public Form9ClientSelectListener(AddUpdateForm9Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(int position) {
        AddUpdateForm9Activity form9Activity = activity;
        // clientId is taken from clientList at the picked position.
        form9Activity.clientId = activity.clientList.get(position).id;
    }
}
