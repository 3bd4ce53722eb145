/*
 * Lists training projects as cards, one per ProjectTrainingModel, each showing client, type,
 * dates, status, number, participant count and a nested horizontal list of assigned users.
 * onCreateViewHolder inflates the row layout and looks up each child view by hand into a
 * MultiLayoutBinding. onBindViewHolder fills that binding and wires three click targets: the
 * participant tile, the client name and the row menu. The context, actionType and resultLauncher
 * fields are read directly by listener classes such as TrainingMenuListener and
 * StatusUpdateCallback.
 */
package app.training;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.ui.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import outward.RowMenuClickListener;
import app.solnomex.TermsTextStyler;
import app.ui3.CommonUtils;

import java.util.ArrayList;

public final class TrainingListAdapter extends RecyclerView.Adapter {
    /**
     * Also used by StatusUpdateCallback to show toasts and, when it is a TrainingListActivity, to
     * reload the list. TrainingMenuListener casts it to that activity for the assign item.
     */
    public Context context;
    /**
     * Held by reference, so rows reflect the list's contents at bind time.
     */
    public ArrayList<ProjectTrainingModel> trainings;
    /**
     * Passed unchanged to every nested ProjectUserAdapter, where it decides whether remove buttons
     * show. TrainingMenuListener also reads it to choose status options and fill intent extras.
     */
    public String actionType;
    /** actionType under the name the row menu (RowMenuClickListener) reads. */
    public String listType;
    /**
     * TrainingMenuListener launches its editing, participant, notes, follow-up and search screens
     * through this launcher.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public TrainingListAdapter(Context context, ArrayList<ProjectTrainingModel> trainingList, String actionType, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trainingList, "trainingList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.trainings = trainingList;
        this.actionType = actionType;
        // Both fields start equal, but they are separate fields, so changing one later does not
        // change the other.
        this.listType = actionType;
        this.resultLauncher = activityResultLauncher;
    }

    @Override
    public int getItemCount() {
        return this.trainings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the row itself. The root of this layout
        // must be a MaterialCardView, or the cast below throws.
        View inflate = from.inflate(R.layout.row_project_training_list, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        // i2 always holds the ID of the view being looked up, so when a lookup returns null the
        // exception names that view. Lookups stop at the first missing view.
        int i2 = R.id.ibtnMenu;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ibtnMenu);
        if (imageButton != null) {
            i2 = R.id.llNumber;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llNumber);
            if (linearLayout != null) {
                i2 = R.id.llParticipantCount;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llParticipantCount);
                if (constraintLayout != null) {
                    i2 = R.id.rvProjectAssignedUserList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvProjectAssignedUserList);
                    if (recyclerView != null) {
                        i2 = R.id.tvClientName;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClientName);
                        if (textView != null) {
                            i2 = R.id.tvDates;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDates);
                            if (textView2 != null) {
                                i2 = R.id.tvLblAssignedUser;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblAssignedUser);
                                if (textView3 != null) {
                                    i2 = R.id.tvParticipantCount;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvParticipantCount);
                                    if (textView4 != null) {
                                        i2 = R.id.tvProjectTypeName;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvProjectTypeName);
                                        if (textView5 != null) {
                                            i2 = R.id.tvStatus;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStatus);
                                            if (textView6 != null) {
                                                i2 = R.id.tvtrainingNo;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvtrainingNo);
                                                if (textView7 != null) {
                                                    // The card is both the root and the card view of the binding
                                                    return new TrainingViewHolder(new MultiLayoutBinding(materialCardView, materialCardView, imageButton, linearLayout, constraintLayout, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7));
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
        // Reached only when a child view is missing. getResourceName turns the ID into its
        // resource name for the message; for example, a layout with no tvDates view yields a
        // message ending in the full resource name of tvDates.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TrainingViewHolder trainingViewHolder = (TrainingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(trainingViewHolder, "holder");
        Object obj = this.trainings.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "trainingList.get(position)");
        ProjectTrainingModel projectTrainingModel = (ProjectTrainingModel) obj;
        // Both name views are put in the selected state, which a TextView needs for marquee
        // scrolling if its layout sets that ellipsize mode.
        trainingViewHolder.binding.clientNameText.setSelected(true);
        trainingViewHolder.binding.typeNameText.setSelected(true);
        trainingViewHolder.binding.clientNameText.setText(projectTrainingModel.clientName);
        trainingViewHolder.binding.typeNameText.setText(projectTrainingModel.trainingTypeName);
        // String.valueOf shows a null due date as the text "null".
        trainingViewHolder.binding.datesText.setText(String.valueOf(projectTrainingModel.displayDueDate));
        trainingViewHolder.binding.statusText.setText(projectTrainingModel.status);
        // stringPlus appends the value's string form, so trainingNo 42 gives "TrainingNo : 42" and
        // a null one gives "TrainingNo : null".
        trainingViewHolder.binding.trainingNoText.setText(Intrinsics.stringPlus("TrainingNo : ", projectTrainingModel.trainingNo));
        trainingViewHolder.binding.participantCountText.setText(Intrinsics.stringPlus("Participants : ", projectTrainingModel.participantCount));
        // The assigned-user label appears only when at least one user is assigned. An empty list
        // hides it, and the nested list below then simply shows no rows.
        if (projectTrainingModel.assignedUsers.size() > 0) {
            trainingViewHolder.binding.assignedUserLabel.setVisibility(View.VISIBLE);
        } else {
            trainingViewHolder.binding.assignedUserLabel.setVisibility(View.GONE);
        }
        CommonUtils instance = CommonUtils.instance;
        // A zero or blank count gives a grey tile with black text and clears any click listener.
        // Only the non-zero branch makes the tile tappable.
        if (instance.isZeroOrBlank(projectTrainingModel.participantCount)) {
            Context context2 = this.context;
            ConstraintLayout constraintLayout = (ConstraintLayout) trainingViewHolder.binding.participantCountLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "llParticipantCount");
            instance.setBackgroundColorRes(context2, constraintLayout, R.color.color_gray_300);
            Context context3 = this.context;
            TextView textView = trainingViewHolder.binding.participantCountText;
            TermsTextStyler.applyTextStyle(textView, "tvParticipantCount", R.color.color_black, instance, context3, textView);
            // setOnClickListener makes a view clickable even when it is given null, so
            // setClickable(false) must come after it to leave the recycled tile inert.
            constraintLayout.setOnClickListener(null);
            constraintLayout.setClickable(false);
        } else {
            Context context4 = this.context;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) trainingViewHolder.binding.participantCountLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "llParticipantCount");
            instance.setBackgroundColorRes(context4, constraintLayout2, R.color.color_violet_500);
            Context context5 = this.context;
            TextView textView2 = trainingViewHolder.binding.participantCountText;
            // White text on a violet tile marks the count as tappable. The listener is set on the
            // next line on each bind, replacing any listener left by a recycled row.
            TermsTextStyler.applyTextStyle(textView2, "tvParticipantCount", R.color.color_white, instance, context5, textView2);
            ((ConstraintLayout) trainingViewHolder.binding.participantCountLayout).setOnClickListener(new ProjectTrainingClickListener(this, projectTrainingModel, 0));
        }
        ((RecyclerView) trainingViewHolder.binding.assignedUserList).setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        ((RecyclerView) trainingViewHolder.binding.assignedUserList).setHasFixedSize(true);
        ((RecyclerView) trainingViewHolder.binding.assignedUserList).setAdapter(new ProjectUserAdapter(this.context, projectTrainingModel.assignedUsers, this.actionType));
        // On every bind the nested user list gets a new horizontal LinearLayoutManager and a new
        // ProjectUserAdapter, which shares the training's own assignedUsers list and this
        // adapter's actionType. The client name takes a ProjectTrainingClickListener with argument
        // 1, and the participant tile takes the same class with argument 0. The menu button below
        // gets a RowMenuClickListener holding this adapter, the row binding and the training.
        trainingViewHolder.binding.clientNameText.setOnClickListener(new ProjectTrainingClickListener(this, projectTrainingModel, 1));
        ((ImageButton) trainingViewHolder.binding.menuButton).setOnClickListener(new RowMenuClickListener(this, trainingViewHolder.binding, projectTrainingModel));
    }

    /**
     * Keeps the hand-built binding so onBindViewHolder reaches every child view without further
     * lookups; the item view is the card root.
     */
    public final class TrainingViewHolder extends RecyclerView.ViewHolder {

        public final MultiLayoutBinding binding;

        public TrainingViewHolder(MultiLayoutBinding multiLayoutBinding) {
            super(multiLayoutBinding.getCardRoot());
            this.binding = multiLayoutBinding;
        }
    }
}
