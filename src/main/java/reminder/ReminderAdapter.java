/*
 * Shows a list of Reminder objects in a RecyclerView as one card per reminder. onCreateViewHolder
 * inflates the row layout, finds each required child view by id and wraps them in a ListRowBinding
 * held by ReminderViewHolder. onBindViewHolder then copies the reminder at that position into
 * those views, colours the card by position and attaches the name and menu click handlers. The
 * reminders field is replaced from outside, by ReminderResponseHandler with the full list and by
 * ReminderSearchWatcher with the filtered list, each followed by notifyDataSetChanged, so binding
 * and counting read whichever list was assigned last.
 */
package reminder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.clicks.ClickActionHandler;

import app.files.ClickDispatcher;

import app.ui.binding.ListRowBinding;

import app.ui3.CommonUtils;

import java.util.ArrayList;

public final class ReminderAdapter extends RecyclerView.Adapter {
    /**
     * Used to resolve colours while binding; ReminderMenuListener also uses it to start an
     * activity.
     */
    public Context context;
    /**
     * Held by reference, not copied, so whoever changes this list must call notifyDataSetChanged
     * before the next layout pass.
     */
    public ArrayList<Reminder> reminders;

    public ReminderAdapter(Context context, ArrayList<Reminder> reminderList) {
        super();
        this.context = context;
        this.reminders = reminderList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reminder, parent, false);
        // i always holds the id currently being looked up, so if a lookup fails the exception at
        // the end can name that exact view.
        int i = R.id.ibtnMenu;
        ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(itemView, i);
        if (menuButton != null) {
            i = R.id.ivClient;
            ImageView clientImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
            if (clientImageView != null) {
                i = R.id.ivDot;
                ImageView dotImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
                if (dotImageView != null) {
                    i = R.id.ivDot1;
                    ImageView dot1ImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
                    if (dot1ImageView != null) {
                        i = R.id.ivPerson;
                        ImageView personImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
                        if (personImageView != null) {
                            i = R.id.ivRemark;
                            ImageView remarkImageView = (ImageView) ViewBindings.findChildViewById(itemView, i);
                            if (remarkImageView != null) {
                                i = R.id.llone;
                                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(itemView, i);
                                if (layout1 != null) {
                                    i = R.id.lltwo;
                                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(itemView, i);
                                    if (layout2 != null) {
                                        i = R.id.tvActionType;
                                        TextView actionTypeTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                        if (actionTypeTextView != null) {
                                            i = R.id.tvRemark;
                                            TextView remarkTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                            if (remarkTextView != null) {
                                                i = R.id.tvStatus;
                                                TextView statusTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                                if (statusTextView != null) {
                                                    i = R.id.tvclientName;
                                                    TextView clientNameTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                                    if (clientNameTextView != null) {
                                                        i = R.id.tvfollowupDisplayDate;
                                                        TextView followupDisplayDateTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                                        if (followupDisplayDateTextView != null) {
                                                            i = R.id.tvfollowupDisplayTime;
                                                            TextView followupDisplayTimeTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                                            if (followupDisplayTimeTextView != null) {
                                                                i = R.id.tvlogDisplayDate;
                                                                TextView logDisplayDateTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                                                if (logDisplayDateTextView != null) {
                                                                    i = R.id.tvuserName;
                                                                    TextView userNameTextView = (TextView) ViewBindings.findChildViewById(itemView, i);
                                                                    if (userNameTextView != null) {
                                                                        // The inflated root must be a MaterialCardView; any
                                                                        // other root type fails here with
                                                                        // ClassCastException.
                                                                        ListRowBinding binding = new ListRowBinding((MaterialCardView) itemView,
                                                                                (MaterialCardView) itemView, menuButton, clientImageView, dotImageView,
                                                                                dot1ImageView, personImageView, remarkImageView,
                                                                                layout1, layout2, actionTypeTextView,
                                                                                remarkTextView, statusTextView, clientNameTextView,
                                                                                followupDisplayDateTextView, followupDisplayTimeTextView,
                                                                                logDisplayDateTextView, userNameTextView);
                                                                        return new ReminderViewHolder(binding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; for example, if the layout lacks tvStatus,
        // i still equals R.id.tvStatus and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        // position indexes the current reminders list, so the list must not shrink without the
        // adapter being notified.
        Reminder reminder = this.reminders.get(position);
        ListRowBinding binding = viewHolder.binding;

        ((TextView) binding.tvuserName).setText(reminder.userName);
        // Every text view is set on every bind so a recycled row never shows the previous
        // reminder's values.
        binding.tvclientName.setText(reminder.clientName);
        ((TextView) binding.tvfollowupDisplayDate).setText(reminder.followupDisplayDate);
        ((TextView) binding.tvfollowupDisplayTime).setText(reminder.followupDisplayTime);
        ((TextView) binding.tvlogDisplayDate).setText(reminder.logDisplayDate);
        binding.tvActionType.setText(reminder.actionType);
        binding.tvStatus.setText(reminder.status);
        binding.tvRemark.setText(reminder.remark);

        // Selected state is what lets a marquee-ellipsized TextView scroll, if the layout gives
        // these views that setting.
        binding.tvclientName.setSelected(true);
        ((TextView) binding.tvuserName).setSelected(true);
        // A fresh listener is created on each bind, so after recycling it receives this row's
        // reminder rather than an older one.
        binding.tvclientName.setOnClickListener(new ClickDispatcher(this, reminder));

        // alternate row background colours
        if (viewHolder.getAdapterPosition() % 2 == 0) {
            // Even adapter positions (0, 2, 4) get blue and odd ones white; NO_POSITION (-1) gives
            // -1 % 2 = -1 and so falls to white. Both branches must set a colour because a
            // recycled card keeps the colour from its last bind.
            MaterialCardView backgroundView = (MaterialCardView) binding.rootView;
            backgroundView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.color_blue_50));
        } else {
            MaterialCardView backgroundView = (MaterialCardView) binding.rootView;
            backgroundView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.color_white));
        }

        // Colour and bold style are reapplied on each bind rather than relying on the layout.
        binding.tvclientName.setTextColor(ContextCompat.getColor(this.context, R.color.color_blue_700));
        // A null typeface keeps the default family.
        binding.tvclientName.setTypeface(null, Typeface.BOLD);

        ((TextView) binding.tvuserName).setTextColor(ContextCompat.getColor(this.context, R.color.color_blue_700));
        ((TextView) binding.tvuserName).setTypeface(null, Typeface.BOLD);

        // show the menu button only when the reminder has a client
        if (CommonUtils.instance.isZeroOrBlank(reminder.clientId))
            ((ImageButton) binding.ibtnMenu).setVisibility(View.INVISIBLE);
        else ((ImageButton) binding.ibtnMenu).setVisibility(View.VISIBLE);

        ((ImageButton) binding.ibtnMenu).setOnClickListener(new ClickActionHandler(this, binding, reminder));
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is currently assigned, so after a search this is the number of
        // filtered matches.
        return this.reminders.size();
    }

    /**
     * Static, so it holds no adapter reference; it keeps the binding so each bind skips the view
     * lookups.
     */
    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public ListRowBinding binding;

        public ReminderViewHolder(ListRowBinding binding) {
            // The binding's card view becomes the holder's itemView, the view RecyclerView
            // recycles and positions.
            super((MaterialCardView) binding.cardView);
            this.binding = binding;
        }
    }
}
