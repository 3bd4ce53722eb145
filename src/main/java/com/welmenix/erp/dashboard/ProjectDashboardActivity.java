/*
 * Hosts one project's dashboard inside a navigation drawer, set up from the "projectConfigKey" and
 * "title" intent extras. onCreate reads those extras and applies a colour theme chosen by the key.
 * It then inflates the layout, checks every required view and wraps them in
 * ActivityProjectDashboardBinding, and fills the drawer header with the user's name, designation
 * and round profile picture. Next it places the module's start fragment in the central frame and
 * reads the project's modules and each module's sub-modules from the SQLite tables ModuleRights
 * and SubModuleRights, which ProjectMenuAdapter draws as the drawer menu. The binding is the
 * shared state: showFragment, bindNavHeader and onResume reach views through it, so they rely on
 * onCreate having built it first.
 */
package com.welmenix.erp.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import base.BaseActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui2.ImageRequests;

import java.util.ArrayList;
import java.util.Iterator;

import coil.ImageLoader;
import coil.request.CachePolicy;

import app.ui.binding.ActivityProjectDashboardBinding;
import app.ui.binding.ToolbarBinding;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

import app.analytics.AllRights;

import app.dashboard3.ProjectMenuAdapter;

import app.clicks.ActionClickListener;

import app.dashboard.ProjectDashboardFragment;
import app.cms.CmsDashboardFragment;
import app.crm.CrmDashboardFragment;
import app.account.dashboard.AccountDashboardFragment;
import app.production.ProductionFragment;
import app.hr.HrFragment;
import app.chart.PurchaseFragment;
import certificate.CertificateFragment;
import ui.store.StoreFragment;
import app.dashboard2.ToolsFragment;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.request.CachePolicy;

public final class ProjectDashboardActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Self-reference used wherever a Context or Activity is needed: for intents, setTheme, toasts
     * and the toolbar helper.
     */
    public ProjectDashboardActivity activity = this;
    /**
     * Empty until onCreate reads the "title" extra; onResume passes it to the toolbar.
     */
    public String title = "";
    /**
     * Selects the theme, the start fragment and the rows read from the database. It stays empty
     * when either extra is missing, which skips the fragment and menu setup in onCreate.
     */
    public String projectConfigKey = "";
    /**
     * Replaced in onCreate by the rows read from ModuleRights; the adapter is later given this
     * same list object.
     */
    public ArrayList<AllRights> modules = new ArrayList<>();
    /**
     * Created in the constructor, then cleared and refilled in onCreate with each module's
     * moduleConfigKey, in the same order as modules.
     */
    public ArrayList<String> moduleNames;
    /**
     * Only assigned when the project has at least one module; otherwise it stays null.
     */
    public ProjectMenuAdapter menuAdapter;
    /**
     * Null until onCreate has found every required view; onBackPressed is the only method here
     * that checks for that.
     */
    public ActivityProjectDashboardBinding binding;
    /**
     * Holds the most recent transaction begun by showFragment; each call starts and commits a new
     * one.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Registered in onCreate. Any activity launched through it that finishes with RESULT_OK makes
     * the drawer header refresh.
     */
    public ActivityResultLauncher<Intent>
            activityLauncher;



    /** Method to show fragment */
    public final void showFragment(Fragment fragment) {
        // Replaces whatever fragment sits in the frameLayout container with the given one, so one
        // module screen shows at a time. commit schedules the transaction rather than running it
        // at once. Because binding is read, this may only be called after onCreate has built it.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        this.fragmentTransaction = fragmentManager.beginTransaction();
        ActivityProjectDashboardBinding binding2 = this.binding;
        this.fragmentTransaction
                .replace(binding2.frameLayout.getId(), fragment);
        FragmentTransaction fragmentTransaction2 = this.fragmentTransaction;
        fragmentTransaction2.commit();
    }

    public final void openActivity(Class<?> clazz) {
        // Starts the given activity class with an explicit intent, using this activity as the
        // context; no extras are added and no result is awaited.
        Intent intent = new Intent(this.activity, clazz);
        startActivity(intent);
    }

    /** Method to bind navigation header */
    public final void bindNavHeader() {
        // Name and designation come from ERP.container.getUser(), while the picture URL comes from
        // ERP.Companion.getUserSession(). The method runs once in onCreate and again whenever the
        // launcher returns RESULT_OK, and each run overwrites what the header showed before.
        ActivityProjectDashboardBinding binding2 = this.binding;
        binding2.navHeader
                .setOnClickListener(
                        new ActionClickListener(this));
        binding2.tvUserName
                .setText(
                        ERP.container.getUser()
                                .userMasterName);
        binding2.tvDesignation
                .setText(
                        ERP.container.getUser()
                                .userMasterDesignation);
        ImageView imageView = binding2.ivProfile;
        String profileImageUrl = ERP.Companion
                .getUserSession()
                .userMasterProfileImageUrl;
        ImageLoader imageLoader = ImageRequests.requestFor(imageView,
                "context");
        // The request is built on the image view's own context and targets that view directly, so
        // the result is set on ivProfile when it arrives.
        Context context = imageView.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(profileImageUrl);
        requestBuilder.target(imageView);
        // crossfade(true) turns fading on and crossfade(300) then sets it to 300 ms; the later
        // call decides the duration.
        requestBuilder.crossfade(true);
        requestBuilder.crossfade(300);
        // Cropping to a circle keeps the avatar round whatever the shape of the source image.
        requestBuilder.transformations(new CircleCropTransformation());
        // The same drawable is the placeholder during loading and the fallback on error, so a
        // failed load still shows the default avatar.
        requestBuilder.placeholder(com.welmenix.erp.R.drawable.img_user_profile);
        requestBuilder.error(com.welmenix.erp.R.drawable.img_user_profile);
        // Memory and disk caching are both off, so every call downloads the picture again. After
        // the launcher callback, a changed image at the same URL therefore appears instead of a
        // cached copy.
        CachePolicy cacheMode = CachePolicy.DISABLED;
        requestBuilder.memoryCachePolicy(cacheMode);
        requestBuilder.diskCachePolicy(cacheMode);
        // enqueue is asynchronous: the method returns before the picture has loaded.
        imageLoader.enqueue(requestBuilder.build());
    }

    /**
     * moduleNames is created here so that onCreate can clear and refill it.
     */
    public ProjectDashboardActivity() {
        new ArrayList<AllRights>();
        moduleNames = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // An open start-side drawer takes the back press and is closed with animation. Normal back
        // handling runs only when the drawer is closed or the binding is absent.
        ActivityProjectDashboardBinding binding2 = this.binding;
        // The binding does not exist yet when onCreate() goes back on invalid extras
        boolean startDrawerOpen = binding2 != null && binding2.drawer.isDrawerOpen(Gravity.START);
        if (startDrawerOpen) {
            ActivityProjectDashboardBinding binding3 = this.binding;
            DrawerLayout drawerLayout = binding3.drawer;
            drawerLayout.closeDrawer(Gravity.START, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the screen in a fixed order. The theme comes first, because setTheme only affects
     * views created after it. Inflation and binding follow, then the result launcher, the header,
     * the start fragment and the drawer menu. A missing required view ends the method with a
     * NullPointerException that names that view.
     */
    @SuppressLint({"RestrictedApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String projectConfigKey2;
        // Both extras must be present; if either is missing, projectConfigKey and title keep their
        // empty starting values.
        if (this.getIntent() != null
                && this.getIntent().hasExtra("projectConfigKey")
                && this.getIntent().hasExtra("title")) {
            projectConfigKey2 = this.getIntent().getStringExtra("projectConfigKey");
            // String.valueOf turns a null extra into the text "null", not an empty string. A key
            // that is present but null therefore passes the isEmpty check, gets the default theme,
            // and later matches no module fragment.
            projectConfigKey = String.valueOf(projectConfigKey2);
            if (!TextUtils.isEmpty(projectConfigKey)) {
                // Every project has its own colour theme
                int themeId;
                // Keys with no case here, such as "PROD", "HR" and "ACCT", fall to the default
                // ThemeERP, although each has its own start fragment further down.
                switch (projectConfigKey) {
                    case "CMS":
                        themeId = R.style.ThemeERPOrange;
                        break;
                    case "CRM":
                        themeId = R.style.ThemeERPBlue;
                        break;
                    case "PROJ":
                        themeId = R.style.ThemeERPViolet;
                        break;
                    case "CERTI":
                        themeId = R.style.ThemeERPGolden;
                        break;
                    case "PURCS":
                        themeId = R.style.ThemeERPBrown;
                        break;
                    case "STORE":
                        themeId = R.style.ThemeERPPink;
                        break;
                    case "TOOLS":
                        themeId = R.style.ThemeERPGreen;
                        break;
                    default:
                        themeId = R.style.ThemeERP;
                        break;
                }
                // The layout below is inflated with this activity's inflater after this call, so
                // its views take on the chosen theme.
                this.activity.setTheme(themeId);
            }

            projectConfigKey2 = this.getIntent().getStringExtra("title");
            // A null title extra likewise becomes the text "null", which onResume then shows in
            // the toolbar.
            this.title = String.valueOf(projectConfigKey2);
        } else {
            CommonUtils.showToast(
                    CommonUtils.instance,
                    this.activity,
                    "Invalid extras!",
                    0,
                    4);
            // binding is still null at this point, so onBackPressed goes straight to the default
            // back handling. onCreate keeps running afterwards and still builds the layout, but
            // with an empty key, so no fragment or menu is loaded.
            onBackPressed();
        }
        // A null parent with attachToRoot false creates the root DrawerLayout detached; it only
        // becomes the content view through setContentView below.
        View view = this.getLayoutInflater()
                .inflate(com.welmenix.erp.R.layout.activity_project_dashboard, null,
                        false);

        // Each required view is looked up in turn. The first one that is missing leaves its own ID
        // in id, and control drops to the exception at the end of the method.
        int id = com.welmenix.erp.R.id.clNavHeader;
        ConstraintLayout clNavHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clNavHeader != null) {
            // The root itself is cast to DrawerLayout and serves both as the binding root and as
            // the drawer field.
            DrawerLayout nav_view = (DrawerLayout) view;
            int frameLayoutId = com.welmenix.erp.R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, frameLayoutId);
            if (frameLayout != null) {
                int ivProfileId = com.welmenix.erp.R.id.ivProfile;
                ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(view, ivProfileId);
                if (ivProfile != null) {
                    int navigationViewId = com.welmenix.erp.R.id.navigationView;
                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, navigationViewId);
                    if (navigationView != null) {
                        int rvNavMenuId = com.welmenix.erp.R.id.rvNavMenu;
                        RecyclerView rvNavMenu = (RecyclerView) ViewBindings.findChildViewById(view, rvNavMenuId);
                        if (rvNavMenu != null) {
                            int toolbarId = com.welmenix.erp.R.id.toolbar;
                            View parent = ViewBindings.findChildViewById(view, toolbarId);
                            if (parent != null) {
                                // The toolbar is an included layout, so it gets its own
                                // ToolbarBinding, whose content view onResume uses.
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(parent);
                                int tvDesignationId =  com.welmenix.erp.R.id.tvDesignation;
                                TextView tvDesignation = (TextView) ViewBindings.findChildViewById(view, tvDesignationId);
                                if (tvDesignation != null) {
                                    int tvUserNameId = com.welmenix.erp.R.id.tvUserName;
                                    TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, tvUserNameId);
                                    if (tvUserName != null) {
                                        this.binding = new ActivityProjectDashboardBinding((DrawerLayout) view,
                                                clNavHeader, nav_view,
                                                frameLayout,
                                                ivProfile,
                                                navigationView,
                                                rvNavMenu,
                                                toolbarBinding,
                                                tvDesignation, tvUserName);
                                        // The launcher is registered after the content view is
                                        // set. registerForActivityResult must be called before the
                                        // activity reaches STARTED, which running it inside
                                        // onCreate ensures.
                                        this.setContentView(nav_view);

                                        // Register activity launcher callback
                                        this.activityLauncher =
                                                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                                                            // Only RESULT_OK refreshes the header; any other
                                                            // result code, such as a canceled result, leaves it
                                                            // as it is.
                                                            if (result.getResultCode() == Activity.RESULT_OK) {
                                                                bindNavHeader();
                                                            }
                                                        });

                                        // The header is bound once here; later refreshes come only
                                        // through the launcher callback.
                                        this.bindNavHeader();
                                        // An empty key, which happens when the extras were
                                        // missing, skips the fragment, the database reads and the
                                        // menu. The frame stays empty and the menu keeps the
                                        // visibility set in the layout.
                                        if (!TextUtils.isEmpty(this.projectConfigKey)) {
                                            projectConfigKey2 = this.projectConfigKey;
                                            // Each known key picks its module's start fragment.
                                            // The match is exact and case-sensitive, so "proj"
                                            // falls to the final else branch.
                                            if ("PROJ".equals(projectConfigKey2)) {
                                                // Default screen for the project module
                                                Fragment fragment = new ProjectDashboardFragment();
                                                this.showFragment(fragment);
                                            } else if ("CRM".equals(projectConfigKey2)) {
                                                // Default screen for the CRM module
                                                Fragment fragment = new CrmDashboardFragment();
                                                this.showFragment(fragment);
                                            } else if ("CERTI".equals(projectConfigKey2)) {
                                                // Default screen for the certificate module
                                                Fragment fragment = new CertificateFragment();
                                                this.showFragment(fragment);
                                            } else if ("PROD".equals(projectConfigKey2)) {
                                                // Default screen for the production module
                                                Fragment fragment = new ProductionFragment();
                                                this.showFragment(fragment);
                                            } else if ("PURCS".equals(projectConfigKey2)) {
                                                // Default screen for the purchase module
                                                Fragment fragment = new PurchaseFragment();
                                                this.showFragment(fragment);
                                            } else if ("HR".equals(projectConfigKey2)) {
                                                // Default screen for the human resource module
                                                Fragment fragment = new HrFragment();
                                                this.showFragment(fragment);
                                            } else if ("CMS".equals(projectConfigKey2)) {
                                                // Default screen for the CMS module
                                                Fragment fragment = new CmsDashboardFragment();
                                                this.showFragment(fragment);
                                            } else if ("ACCT".equals(projectConfigKey2)) {
                                                // Default screen for the accounts module
                                                Fragment fragment =
                                                        new AccountDashboardFragment();
                                                this.showFragment(fragment);
                                            } else if ("TOOLS".equals(projectConfigKey2)) {
                                                // Default screen for the tools module
                                                Fragment fragment = new ToolsFragment();
                                                this.showFragment(fragment);
                                            } else if ("STORE".equals(projectConfigKey2)) {
                                                // Default screen for the store module
                                                Fragment fragment = new StoreFragment();
                                                this.showFragment(fragment);
                                            } else {
                                                // Unknown keys, including the text "null", get a
                                                // development message and no fragment, but their
                                                // modules are still loaded below.
                                                CommonUtils.instance
                                                        .showDevelopmentMessage(this.activity);
                                            }

                                            // Load the project's modules from the local database
                                            SQLiteOpenHelper helperInstance =
                                                    ERP.container.getDbHelper();
                                            String projectKey = projectConfigKey;
                                            SQLiteDatabase db =
                                                    helperInstance.getReadableDatabase();
                                            ArrayList<AllRights> modules = new ArrayList<>();
                                            // The key is bound as a query parameter rather than
                                            // joined into the SQL. Rows come back ordered by
                                            // moduleConfigArrange, so the menu follows that stored
                                            // order. Each column named in the reads below must
                                            // exist, because getColumnIndex gives -1 for an
                                            // unknown name.
                                            Cursor cursor = db.rawQuery(
                                                    "SELECT * FROM " + "ModuleRights" + " WHERE " + "projectConfigKey" + " = ? ORDER BY " + "moduleConfigArrange" + " ASC",
                                                    new String[]{projectKey});

                                            while (cursor.moveToNext()) {
                                                // Only the project key, module id, name, config key,
                                                // icon and redirection are copied from the row;
                                                // every other constructor argument is a fixed false,
                                                // null or number.
                                                modules.add(new AllRights(false, null, null,
                                                        cursor.getString(cursor.getColumnIndex("projectConfigKey")),
                                                        null, null, null, null,
                                                        cursor.getString(cursor.getColumnIndex("moduleId")),
                                                        cursor.getString(cursor.getColumnIndex("moduleName")),
                                                        cursor.getString(cursor.getColumnIndex("moduleConfigKey")),
                                                        cursor.getString(cursor.getColumnIndex("moduleConfigIcon")),
                                                        cursor.getString(cursor.getColumnIndex("moduleConfigRedirection")),
                                                        null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null,
                                                        false, false, 0, -7945,
                                                        4095));
                                            }
                                            cursor.close();
                                            // The field now points to this new list, which is also
                                            // the object later handed to the adapter.
                                            this.modules = modules;

                                            // Collect the module config keys
                                            this.moduleNames.clear();
                                            int moduleCount = this.modules.size();
                                            // One pass fills moduleNames and loads sub-modules, so
                                            // moduleNames.get(i) and modules.get(i) describe the
                                            // same module. Every module needs a non-null
                                            // moduleConfigKey, because toString is called on it.
                                            for (int i = 0; i < moduleCount; ++i) {
                                                this.moduleNames.add(this.modules.get(i).moduleConfigKey.toString());

                                                // For each module get sub-modules
                                                AllRights module =
                                                        this.modules.get(i);

                                                SQLiteOpenHelper subModuleHelper =
                                                        ERP.container.getDbHelper();
                                                String moduleProjectKey =
                                                        this.modules.get(i).projectConfigKey;
                                                String moduleKey = this.modules.get(i).moduleConfigKey;
                                                SQLiteDatabase subModuleDb = subModuleHelper.getReadableDatabase();
                                                ArrayList<AllRights> subModules = new ArrayList<>();
                                                // One query per module, matched on both the project
                                                // key and the module key and ordered by
                                                // subModuleConfigArrange. Each cursor is closed
                                                // before the next module's query starts.
                                                Cursor cursor2 = subModuleDb.rawQuery(
                                                        "SELECT * FROM " + "SubModuleRights" + " WHERE " + "projectConfigKey" + " = ? AND " + "moduleConfigKey" + " = ? ORDER BY " + "subModuleConfigArrange" + " ASC",
                                                        new String[]{moduleProjectKey,
                                                                moduleKey});

                                                while (cursor2.moveToNext()) {
                                                    // Sub-module rows carry their parent's project and
                                                    // module keys, plus their own id, name, config key,
                                                    // icon and redirection; the module id and module
                                                    // name positions stay null.
                                                    subModules.add(new AllRights(false, null, null,
                                                            cursor2.getString(cursor2.getColumnIndex("projectConfigKey")),
                                                            null, null, null, null,
                                                            null, null,
                                                            cursor2.getString(cursor2.getColumnIndex("moduleConfigKey")),
                                                            null, null, null, null,
                                                            cursor2.getString(cursor2.getColumnIndex("subModuleId")),
                                                            cursor2.getString(cursor2.getColumnIndex("subModuleName")),
                                                            cursor2.getString(cursor2.getColumnIndex("subModuleConfigKey")),
                                                            cursor2.getString(cursor2.getColumnIndex("subModuleConfigIcon")),
                                                            cursor2.getString(cursor2.getColumnIndex("subModuleConfigRedirection")),
                                                            null, null, null, null, null, null, null,
                                                            null, null, null, null, null, null, null,
                                                            null, null, null, null, null, null, null,
                                                            false, false, 0, -1016841,
                                                            4095));
                                                }

                                                cursor2.close();
                                                // module is the same object as this.modules.get(i),
                                                // so the list is attached to the stored module,
                                                // where the adapter can reach it.
                                                module.subModuleList = subModules;

                                                // Set parent index of each sub-module
                                                if (!this.modules.get(i).subModuleList.isEmpty()) {
                                                    Iterator<AllRights> iterator =
                                                            this.modules.get(i).subModuleList.iterator();
                                                    while (iterator.hasNext()) {
                                                        // parentId is the module's position in
                                                        // this.modules. For example, the sub-modules of the
                                                        // third module get 2. It stays correct only while
                                                        // that list keeps its order.
                                                        iterator.next().parentId = i;
                                                    }
                                                }
                                            }

                                            // Set Adapter & draw menu
                                            ActivityProjectDashboardBinding binding2 =
                                                    this.binding;
                                            int visibility;
                                            // With no modules, the menu is hidden and no adapter is
                                            // attached.
                                            if (this.modules.isEmpty()) {
                                                visibility = View.GONE;
                                            } else {

                                                // A vertical, non-reversed linear layout shows one
                                                // menu row per module, in the order the query
                                                // returned them.
                                                RecyclerView recyclerView = binding2.rvNavMenu;
                                                Context context = recyclerView.getContext();
                                                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                                context = recyclerView.getContext();
                                                ArrayList<AllRights> moduleList = this.modules;
                                                projectConfigKey2 = this.projectConfigKey;
                                                // The adapter gets the modules list itself along
                                                // with the project key; sub-modules reach it through
                                                // each module's subModuleList.
                                                this.menuAdapter = new ProjectMenuAdapter(context, moduleList, projectConfigKey2);
                                                RecyclerView.Adapter menuAdapter2 = this.menuAdapter;
                                                recyclerView.setAdapter(menuAdapter2);
                                                visibility = View.VISIBLE;
                                            }
                                            binding2.rvNavMenu.setVisibility(visibility);
                                        }
                                        // The successful path returns here. Code after the nested
                                        // checks only runs when a required view was missing.
                                        return;
                                    }
                                    id = com.welmenix.erp.R.id.tvUserName;
                                } else {
                                    id = com.welmenix.erp.R.id.tvDesignation;
                                }
                            } else {
                                id = com.welmenix.erp.R.id.toolbar;
                            }
                        } else {
                            id = com.welmenix.erp.R.id.rvNavMenu;
                        }
                    } else {
                        id = com.welmenix.erp.R.id.navigationView;
                    }
                } else {
                    id = com.welmenix.erp.R.id.ivProfile;
                }
            } else {
                id = com.welmenix.erp.R.id.frameLayout;
            }
        }

        // getResourceName gives the full package:type/name form. For example, if rvNavMenu was
        // absent, id holds R.id.rvNavMenu and the message ends with that view's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view " +
                "with ID: " +
                missingId);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the toolbar is set up again each time the activity returns to
        // the foreground. It uses the title read in onCreate and the drawer from the binding,
        // which onCreate has either built or abandoned with an exception.
        super.onResume();
        // 56 is the bit mask of the parameters left at their default values
        CurrencyHelper.setupToolbar(
                        CurrencyHelper.instance,
                        this.activity, (ConstraintLayout) this.binding.toolbar.contentView,
                        this.title,
                        false,
                        false, false, true,
                        this.binding.drawer,
                        56);
    }

}
