/*
 * Shows the signed-in user's profile image full screen, loaded with Coil from the URL in
 * ERP.Companion's user session, with a back button.
 */
package com.welmenix.erp;

import android.os.Bundle;
import android.widget.ImageView;

import app.clicks.ActionClickListener;
import app.ui2.ImageRequests;
import base.BaseActivity;
import coil.request.ImageRequest;

/** The signed-in user's profile photo, full screen. */
public final class FileViewerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_viewer);
        findViewById(R.id.ibtnBack).setOnClickListener(new ActionClickListener(this));
        ImageView ivFile = findViewById(R.id.ivFile);
        // The default profile drawable shows while the image loads and replaces it when the load
        // fails.
        ImageRequest.Builder request = new ImageRequest.Builder(context).data(ERP.Companion.getUserSession().userMasterProfileImageUrl)
                .target(ivFile).placeholder(R.drawable.img_user_profile).error(R.drawable.img_user_profile);
        ImageRequests.requestFor(ivFile, "context").enqueue(request.build());
    }
}
