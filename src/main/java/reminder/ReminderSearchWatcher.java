/*
 * Filters the reminder list as the user types: after each edit it rebuilds the activity's
 * filteredList from the full reminderList and points the shared ReminderAdapter at it. Only
 * afterTextChanged does work; the other two callbacks are empty. A later successful
 * ReminderResponseHandler reply points the adapter back at the full list.
 */
package reminder;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.crm.reminder.ReminderListActivity;

import app.debitnote.MatchFilter;

import app.ui3.CommonUtils;

import java.util.ArrayList;

public final class ReminderSearchWatcher implements TextWatcher {
    public final ReminderListActivity activity;

    public ReminderSearchWatcher(ReminderListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptied first so matches from the previous text do not accumulate with the new ones.
        if (this.activity.filteredList.size() > 0) {
            this.activity.filteredList.clear();
        }

        // Keeps the original order of reminderList, since matches are appended as they are found.
        for (Reminder reminder : this.activity.reminderList) {
            CommonUtils utils = CommonUtils.instance;
            // A reminder is kept if any of seven lowercased fields passes MatchFilter; checks run
            // in order and stop at the first match. Status, raw dates and ids are not searched.
            if (MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.followupDisplayDate), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.followupDisplayTime), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.logDisplayDate), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.actionType), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.clientName), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.userName), false, 2)
                    || MatchFilter.matches(s, utils, utils.toLowerCaseLocale(reminder.remark), false, 2)) {
                this.activity.filteredList.add(reminder);
            }
        }

        ReminderAdapter reminderAdapter = this.activity.reminderListAdapter;
        ArrayList<Reminder> remindersList = this.activity.filteredList;
        // The adapter now reads filteredList, so row positions and the item count refer to the
        // filtered results.
        reminderAdapter.reminders = remindersList;
        reminderAdapter.notifyDataSetChanged();
    }
}
