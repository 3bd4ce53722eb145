/*
 * Reacts to a client picked on the Form 9 list screen: stores its id in clientId, then reloads the
 * form list or, for the "0" entry, empties it and refreshes the adapter.
 */
package form9;

import com.welmenix.erp.certificate.form9.Form9ListActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.spinner2.OnItemSelectedListener;

public final class Form9ListClientSelectListener implements OnItemSelectedListener {

    public final Form9ListActivity activity;

    public Form9ListClientSelectListener(Form9ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        Form9ListActivity form9ListActivity = activity;
        form9ListActivity.clientId = (form9ListActivity.clientList.get(position).id);

        // "0" means no client is chosen: empty the list instead of loading it
        if (!Objects.equals(activity.clientList.get(position).id, "0")) {
            activity.loadForm9List();
        } else if (!activity.form9List.isEmpty()) {
            activity.form9List.clear();
            Form9Adapter adapter = activity.form9ListAdapter;
            ArrayList<Form9Details> list = activity.form9List;
            boolean isAdmin = activity.isAdmin;
            // The adapter gets the same list object and the current isAdmin flag before it
            // redraws.
            adapter.form9List = list;
            adapter.isAdmin = isAdmin;
            adapter.notifyDataSetChanged();
        }
    }
}
