// Stand-in for Material File Picker's DirectoryFragment (com.nbsp.materialfilepicker, not served by any registry): lists the files of the directory in its "arg_file_path" argument; a tapped file goes to fileSelectedListener.
package com.nbsp.materialfilepicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DirectoryFragment extends Fragment {
    public interface FileSelectedListener {
        void onFileSelected(File file);
    }

    public FileSelectedListener fileSelectedListener;
    public FileAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String path = getArguments() == null ? null : getArguments().getString("arg_file_path");
        // Lists every entry unfiltered, in whatever order File.listFiles returns; the library's
        // fragment passes the picker's file filter to listFiles and sorts the result before
        // handing it to its adapter.
        File[] found = path == null ? null : new File(path).listFiles();
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        adapter = new FileAdapter(files);
        adapter.clickListener = new DirectoryItemClickListener(this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }
}
