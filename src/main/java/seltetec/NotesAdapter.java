/*
 * RecyclerView adapter that shows notes as card rows. onCreateViewHolder inflates the row layout
 * and looks up its four child views by id, and it throws at once if any of them is missing.
 * onBindViewHolder copies the user name, display date and remark into the row, and it shows the
 * attachment icon only when the note has an attachment URL. The list callback and the search
 * watcher replace the notes field directly and then call notifyDataSetChanged, so counting and
 * binding read whichever list was assigned last.
 */
package seltetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks2.ClickHandler;
import app.ui.binding.RowProjectNotesListBinding;
import app.ui3.CommonUtils;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class NotesAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Note> notes;

    public NotesAdapter(
        Context context,
        ArrayList<Note> notesList,
        String actionType) {
        this.context = context;
        this.notes = notesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_project_notes_list, parent, false);
        MaterialCardView root = (MaterialCardView)inflate;
        // id always holds the view currently being looked up, so a null lookup reports that exact
        // view. For example, a layout without tvNotes fails with "Missing required view with ID:"
        // followed by that resource's name.
        int id = R.id.ivAttachment;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAttachment);
        if (imageView != null) {
            id = R.id.tvDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
            if (textView != null) {
                id = R.id.tvNotes;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNotes);
                if (textView2 != null) {
                    id = R.id.tvUserName;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUserName);
                    if (textView3 != null) {
                        RowProjectNotesListBinding binding = new RowProjectNotesListBinding(root, root, imageView, textView, textView2, textView3);
                        return new NotesViewHolder(binding);
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotesViewHolder viewHolder = (NotesViewHolder)holder;
        Object item = notes.get(position);
        Note note = (Note) item;
        RowProjectNotesListBinding binding = viewHolder.binding;
        // A TextView only runs a marquee while it is selected, so this takes effect when the
        // layout asks for marquee ellipsizing.
        binding.titleText.setSelected(true);
        binding.titleText.setText(note.userName);
        binding.subtitleText.setText(note.notesDisplayDate);
        binding.detailText.setText(note.remark);
        // GONE hides the icon and also removes its space from the row, unlike INVISIBLE.
        if (CommonUtils.INSTANCE.isNullOrEmpty(note.notesAttachmentUrl)){
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
        }

        // A new ClickHandler is made on every bind, so the listener of a recycled row holds the
        // note it shows now.
        binding.imageView.setOnClickListener(
                new ClickHandler(this, note));
    }

    @Override
    public int getItemCount() {
        // Counts the list currently assigned, which is the filtered list after a search.
        return notes.size();
    }

    // The binding class is shared by several layouts; every layout type uses the card as its root.
    private static MaterialCardView selectCard(RowProjectNotesListBinding binding) {
        switch (binding.type) {
            case 9:
                return binding.rootView;
            default:
                return binding.rootView;
        }
    }

    /**
     * Keeps the row binding so that onBindViewHolder reaches the views without looking them up
     * again.
     */
    public final class NotesViewHolder extends RecyclerView.ViewHolder {
        public final RowProjectNotesListBinding binding;

        public NotesViewHolder(RowProjectNotesListBinding binding) {
            super(selectCard(binding));
            this.binding = binding;
        }
    }
}
