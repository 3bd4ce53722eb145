package app.taskui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import tasks.TaskItem;

import java.util.ArrayList;

/**
 * Builds a new tab fragment on each request and hands it the lists and launcher given here.
 */
public final class TaskPagerAdapter extends FragmentStatePagerAdapter {
    public int tabCount;
    public ArrayList<TaskItem> notesList;
    public ArrayList<TaskItem> followupList;
    public  ActivityResultLauncher<Intent> startForResult;
    public TaskItem selectedObject;

    public TaskPagerAdapter(Context context, FragmentManager fm, int tabCount, ArrayList<TaskItem> notesList, ArrayList<TaskItem> followupList, ActivityResultLauncher<Intent> startForResult, TaskItem selectedObject) {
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
        // Positions past 1 fall back to notes, so a tabCount above 2 shows extra notes tabs. Each
        // new NotesFragment view also replaces the shared notes adapter.
        switch(position) {
        case 0:
            fragment = ( new NotesFragment(this.notesList, this.startForResult, this.selectedObject));
            break;
        case 1:
            fragment = ( new FollowupFragment(this.followupList, this.startForResult, this.selectedObject));
            break;
        default:
            fragment = ( new NotesFragment(this.notesList, this.startForResult, this.selectedObject));
        }

        return (Fragment)fragment;
    }
}
