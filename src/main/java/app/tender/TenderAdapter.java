/*
 * Shows a list of tenders as expandable cards in a RecyclerView, filling each card's text views
 * from the matching Tender entry. A tap on a row goes to ClickDispatcher with the Tender itself,
 * and a tap on the menu icon goes to MenuClickListener with the row position. The context, list,
 * actionType and launcher fields are public because TenderMenuClickListener reads them from the
 * adapter to open attachments, notes and follow-ups.
 */
package app.tender;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.Tender;
import app.files.ClickDispatcher;
import app.ui.binding.TenderRowBinding;
import app.ui2.MenuClickListener;

import java.util.ArrayList;

import tender.TextAppender;

public final class TenderAdapter extends RecyclerView.Adapter<TenderAdapter.ViewHolder> {
    public Context context;

    public ArrayList<Tender> tenderList;

    public String actionType;
    /**
     * Launcher used when TenderMenuClickListener starts the notes and follow-up screens, so their
     * results go to the callback the launcher was registered with.
     */
    public ActivityResultLauncher<Intent> launcher;

    public TenderAdapter(Context context, ArrayList<Tender> tenderList, String actionType, ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.tenderList = tenderList;
        this.actionType = actionType;
        this.launcher = launcher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TenderRowBinding binding = TenderRowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tender listObject = tenderList.get(position);
        TenderRowBinding binding = holder.binding;
        binding.clientNameView.setText(tenderList.get(position).clientName);
        binding.shortNameView.setText(tenderList.get(position).tenderShortName);
        binding.locationView.setText(tenderList.get(position).locationName);
        binding.tenderNumberView.setText(tenderList.get(position).tenderNo);
        binding.tenderValueView.setText(tenderList.get(position).tenderAmount);
        binding.emdValueView.setText(tenderList.get(position).mEMDAmount);
        binding.tenderNameView.setText(tenderList.get(position).tenderName);
        binding.downloadStartDateView.setText(tenderList.get(position).tenderDownloadStartDisplayDate);
        binding.downloadStartTimeView.setText(tenderList.get(position).tenderDownloadDisplayTime);
        binding.closeDateView.setText(tenderList.get(position).tenderClosingDisplayDate);
        binding.openDateView.setText(tenderList.get(position).tenderOpeningDisplayDate);
        // Shows the completion period followed by its unit.
        TextAppender.appendAndSet(new StringBuilder().append(tenderList.get(position).tenderCompletionPeriod).append(' '), tenderList.get(position).tenderCompletionPeriodBy, binding.completionPeriodView);
        // Visibility is set in both branches because RecyclerView reuses card views. Without the
        // else, a recycled card could keep another tender's expanded state.
        if (tenderList.get(position).expandDetails) {
            binding.expandableLayout.setVisibility(View.VISIBLE);
        } else {
            binding.expandableLayout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(listObject, this));
        ((ImageView) binding.menuImage).setOnClickListener(new MenuClickListener(this, binding, position));

    }

    @Override
    public int getItemCount() {
        // The count follows tenderList directly, so any change to that list must be followed by a
        // notify call before the RecyclerView sees it.
        return tenderList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TenderRowBinding binding;

        public ViewHolder(TenderRowBinding binding) {
            // The card root of the row binding is the item view, so holder.itemView is the whole
            // card that receives row taps.
            super((View) binding.rootCard);
            this.binding = binding;
        }
    }
}
