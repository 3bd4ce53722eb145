/*
 * Builds the follow-up tab. It inflates a layout holding an add button and a list, shows the
 * task's follow-ups through a NoteFollowupAdapter in follow-up mode, and stores that adapter in a
 * static field. SearchTextWatcher, TaskInfoClickListener and TaskTabListener reach that adapter
 * through getFollowupAdapter to swap filtered or full lists into it. Clicks on the add button go
 * to an ActionClickListener built with this fragment.
 */
package app.taskui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.taskinfo.TaskInfoActivity;

import app.ui.binding.ButtonListBinding;
import app.inward.callbacks.ActionClickListener;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import app.tasks.ui.Task;

/**
 * Follow-up tab of the task screen. Its list, launcher and selected task come through the
 * constructor, or from the task screen when the system rebuilds the tab.
 */
public final class FollowupFragment extends Fragment {
    /**
     * Passed to the adapter as is, so the adapter shows this same list object until updateItems
     * replaces it.
     */
    public ArrayList<Task> followupList;
    public ActivityResultLauncher<Intent> startForResult;
    public Task selectedObject;
    public ButtonListBinding binding;
    /**
     * Static, so every instance shares it: null until the first onCreateView, then replaced by
     * each later call, so it holds the adapter of the most recently built view.
     */
    @SuppressLint("StaticFieldLeak")
    public static NoteFollowupAdapter followupAdapter;

    public static final NoteFollowupAdapter getFollowupAdapter()
    {
        return followupAdapter;
    }

    @Override
    public View onCreateView (LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState)
    {
        // A tab the system rebuilt with the no-argument constructor, as after the screen turns,
        // takes the list, launcher and task from the task screen.
        if (selectedObject == null) {
            // requireActivity throws if the fragment is not attached, and the cast requires the
            // host to be TaskInfoActivity.
            TaskInfoActivity host = (TaskInfoActivity) requireActivity();
            followupList = host.selectedObject.followupList;
            startForResult = host.startForResult;
            selectedObject = host.selectedObject;
        }
        View view = this.getLayoutInflater().inflate(R.layout.fragment_task_follow_up, null, false);
        int missingId = R.id.btnAddFollowup;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAddFollowup);
        if (button != null) {
            missingId = R.id.rvTaskFollowup;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTaskFollowup);
            if (listView != null) {
                this.binding = new ButtonListBinding((ConstraintLayout) view, button, listView, 0);
                binding.listView.setLayoutManager( new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // true selects follow-up mode, so rows show followUpDisplayDate, followupRemark
                // and followUpAttachmentUrl. The adapter is stored in the static field before
                // being set on the list, so the getter returns the new one.
                followupAdapter = new NoteFollowupAdapter(requireContext(), followupList, true);
                binding.listView.setAdapter(getFollowupAdapter());
                CommonUtils.instance.attachScrollListener(binding.listView, binding.button);
                binding.button.setOnClickListener( new ActionClickListener(this));
                return binding.root ;
            }
        }
        // Reached only when one of the two required children is absent; missingId names the first
        // one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Leaves selectedObject null, which onCreateView treats as the sign to read the list, launcher
     * and task from the host activity. The empty list given here is replaced there.
     */
    public FollowupFragment() {
        this(new ArrayList<>(), null, null);
    }

    public FollowupFragment(ArrayList<Task> followupList, ActivityResultLauncher<Intent> startForResult, Task selectedObject) {
        super();
        this.followupList = followupList;
        this.startForResult = startForResult;
        this.selectedObject = selectedObject;
    }
}
