/*
 * Reacts to a client picked in the selection dialog: the id "0" empties the Form 10 list and
 * refreshes the adapter, while any other id reloads the list.
 */
package certificate.form10.ui;

import com.welmenix.erp.certificate.form10.Form10ListActivity;

import app.spinner2.OnItemSelectedListener;

import java.util.Objects;

public final class Form10ClientSelectListener implements OnItemSelectedListener {

    public final Form10ListActivity activity;

    public Form10ClientSelectListener(Form10ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

        // Stored before branching, so the dialog reopens on this choice even when it is "0".
        activity.selectedClientId = activity.clientList.get(position).id;

        if (Objects.equals(activity.clientList.get(position).id, "0")) {

            // Skipped when the list is already empty, so no refresh is triggered.
            if (!activity.form10List.isEmpty()) {
                activity.form10List.clear();

                Form10ListAdapter adapter = activity.form10ListAdapter;
                adapter.items = activity.form10List;
                adapter.canEdit = activity.canEdit;
                adapter.notifyDataSetChanged();
            }

        } else {
            activity.loadForm10List();
        }
    }
}
