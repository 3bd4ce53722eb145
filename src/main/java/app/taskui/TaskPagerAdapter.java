/*
 * Supplies the pages of the task screen's tabs. Position 0 builds a notes tab and position 1 a
 * follow-up tab, and each gets the lists, result launcher and task held here. getCount returns the
 * tab count given at construction.
 */
package app.taskui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;


import java.util.ArrayList;
import app.tasks.ui.Task;

public final class TaskPagerAdapter extends FragmentStatePagerAdapter {
    public int tabCount;
    public ArrayList<Task> notesList;
    public ArrayList<Task> followupList;
    public  ActivityResultLauncher<Intent> startForResult;
    public Task selectedObject;

    public TaskPagerAdapter(Context context, FragmentManager fm, int tabCount, ArrayList<Task> notesList, ArrayList<Task> followupList, ActivityResultLauncher<Intent> startForResult, Task selectedObject) {
        super(fm);
        this.tabCount = tabCount;
        this.notesList = notesList;
        this.followupList = followupList;
        this.startForResult = startForResult;
        this.selectedObject = selectedObject;
    }

    // number of tabs
    @Override
    public int getCount() {
        return this.tabCount;
    }

    // fragment shown for the given tab
    @Override
    public Fragment getItem(int position) {
        Object fragment;
        switch(position) {
        case 0:
            // Each call builds a new fragment. FragmentStatePagerAdapter saves and restores pages
            // itself, and a restored page comes back through its no-argument constructor rather
            // than through this method.
            fragment = ( new NotesFragment(this.notesList, this.startForResult, this.selectedObject));
            break;
        case 1:
            fragment = ( new FollowupFragment(this.followupList, this.startForResult, this.selectedObject));
            break;
        // Any position past 1, reachable when tabCount exceeds 2, also gets a notes tab.
        default:
            fragment = ( new NotesFragment(this.notesList, this.startForResult, this.selectedObject));
        }

        return (Fragment)fragment;
    }
}
