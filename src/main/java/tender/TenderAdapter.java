/*
 * Shows Tender objects in a RecyclerView, one row per tender, through a generated TenderRowBinding
 * held by TenderViewHolder. onBindViewHolder copies the tender's fields into the row's text views,
 * builds the completion period text through TextAppender, and shows or hides the expandable
 * details from the tender's expandDetails flag. The row and its menu image get click handlers that
 * receive both this adapter and the tender.
 */
package tender;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.cms.Tender;

import app.clicks.ClickActionHandler;

import app.files.ClickDispatcher;

import app.ui.binding.TenderRowBinding;

import java.util.ArrayList;

public final class TenderAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Tender> tenderList;
    public String actionState;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public TenderAdapter(
            Context context,
            ArrayList<Tender> tenderList,
            String actionState,
            ActivityResultLauncher<Intent> activityResultLauncher) {
        this.context = context;
        this.tenderList = tenderList;
        this.actionState = actionState;
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's; attachToRoot is
        // false because RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TenderRowBinding binding = TenderRowBinding.inflate(layoutInflater, parent, false);
        return new TenderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TenderViewHolder viewHolder = (TenderViewHolder) holder;

        // position indexes tenderList as it is now, so changes to that list need a matching notify
        // call.
        Tender item = tenderList.get(position);

        TenderRowBinding binding = viewHolder.binding;

        binding.clientNameView.setText(item.clientName);
        binding.shortNameView.setText(item.tenderShortName);
        binding.locationView.setText(item.locationName);
        binding.tenderNumberView.setText(item.tenderNo);
        binding.tenderValueView.setText(item.tenderAmount);
        binding.emdValueView.setText(item.mEMDAmount);
        binding.tenderNameView.setText(item.tenderName);
        binding.downloadStartDateView.setText(item.tenderDownloadStartDisplayDate);
        binding.downloadStartTimeView.setText(item.tenderDownloadDisplayTime);
        binding.closeDateView.setText(item.tenderClosingDisplayDate);
        binding.openDateView.setText(item.tenderOpeningDisplayDate);

        // Builds the completion period as value, a space, then unit; for example "90" and "Days"
        // give "90 Days", and a null part appears as the text "null".
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(item.tenderCompletionPeriod).append(' ');
        TextAppender.appendAndSet(stringBuilder, item.tenderCompletionPeriodBy, binding.completionPeriodView);

        // Both branches are needed because a recycled row keeps its old visibility; GONE also
        // frees the space the details took.
        if (item.expandDetails) binding.expandableLayout.setVisibility(View.VISIBLE);
        else binding.expandableLayout.setVisibility(View.GONE);

        // row view
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(item, this));
        ((ImageView) binding.menuImage).setOnClickListener(new ClickActionHandler(this, binding, item));
    }

    @Override
    public int getItemCount() {
        // Reports the size of whichever list is assigned to tenderList.
        return this.tenderList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter that created it.
     */
    public final class TenderViewHolder extends RecyclerView.ViewHolder {
        public final TenderRowBinding binding;

        public TenderViewHolder(TenderRowBinding binding) {
            // The binding's root card becomes itemView, the view the click listener is attached to
            // while binding.
            super((MaterialCardView) binding.rootCard);
            this.binding = binding;
        }
    }
}
