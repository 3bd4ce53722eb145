/*
 * Filters the notes list as the user types in the text field. After each change it rebuilds
 * filteredNotesList from notesList. It keeps each note whose lower-cased user name, remark or
 * display date matches the typed text. It then points the adapter at the filtered list and
 * refreshes it. The other two hooks do nothing.
 */
package seltetec;

import android.text.Editable;
import android.text.TextWatcher;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import com.welmenix.erp.project.createnotes.SelteTecListActivity;

public final class NotesSearchWatcher implements TextWatcher {
    public final SelteTecListActivity activity;

    public NotesSearchWatcher(SelteTecListActivity activity) {
        this.activity = activity;
    }

      @Override
      public void afterTextChanged(Editable editable) {

        // The same list object is emptied and refilled, not replaced, so an adapter already
        // holding it sees the new contents.
        if (activity.filteredNotesList.size() > 0) {

          activity.filteredNotesList.clear();
        }

        for (Note note : activity.notesList) {

          // The || stops at the first field that matches, so a note is added once even when
          // several of its fields match.
          if (MatchFilter.matches(editable,
                  CommonUtils.INSTANCE,
              CommonUtils.INSTANCE.toLowerCaseLocale(note.userName), false, 2) ||
              MatchFilter.matches(editable,
                      CommonUtils.INSTANCE,

              CommonUtils.INSTANCE.toLowerCaseLocale(note.remark), false, 2) ||
                  MatchFilter.matches(editable,
                          CommonUtils.INSTANCE,
                  CommonUtils.INSTANCE.toLowerCaseLocale(note.notesDisplayDate), false, 2)) {

            activity.filteredNotesList.add(note);
          }
        }
        NotesAdapter adapter = activity.adapterSelteTec;
        adapter.notes = activity.filteredNotesList;
        adapter.notifyDataSetChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      }
    }
