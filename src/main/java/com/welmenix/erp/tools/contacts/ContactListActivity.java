/*
 * Shows a three-page contacts screen whose tabs and swipeable pages switch between client, contact
 * and vendor lists. onCreate inflates the layout and checks that each required child view exists,
 * throwing if one is absent. It then builds the binding, loads role rights and fills a tab strip
 * and a view pager, linking the two so that selecting a tab and swiping stay in step. onResume
 * sets up the toolbar each time the screen returns, and a back press returns RESULT_OK to the
 * caller.
 */
package com.welmenix.erp.tools.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import base.BaseActivity;
import app.ui.binding.ActivityContactListBinding;
import app.ui.binding.ToolbarBinding;
import app.contacts.ClientWiseFragment;
import app.contacts.ContactWiseFragment;
import app.contacts.FragmentTitleAdapter;
import app.contacts.VendorContactsFragment;
import app.ui3.CurrencyHelper;

public final class ContactListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only in onCreate once every required view is found; onResume reads binding.toolbar,
     * so it depends on onCreate having completed.
     */
    public ActivityContactListBinding binding;
    /**
     * Holds the three page fragments in the order they are added; page positions 0, 1 and 2 follow
     * that order.
     */
    public FragmentTitleAdapter viewPagerAdapter;
    /**
     * Alias of this, passed wherever a context or activity is needed.
     */
    public ContactListActivity host = this;

    @Override
    public void onBackPressed() {
        // Leaving by back always reports success to the caller.
        setResult(RESULT_OK);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(host).inflate(R.layout.activity_contact_list, null, false);
        // missingId is updated before each lookup, so if a lookup fails it names that view; for
        // example, if the tab layout is absent, missingId is R.id.tabLayout when the throw is
        // reached.
        int missingId = R.id.clBottom;
        ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clBottom);
        if (clBottom != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayoutView = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayoutView != null) {
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    missingId = R.id.view;
                    View viewLine = ViewBindings.findChildViewById(root, R.id.view);
                    if (viewLine != null) {
                        missingId = R.id.viewpager;
                        ViewPager viewPagerView = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewpager);
                        if (viewPagerView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            setContentView((binding = new ActivityContactListBinding(rootLayout, clBottom, tabLayoutView, toolbar, viewLine, viewPagerView)).getRoot());

                            // Loads the role rights stored under the "TOOLS_CONTC" key before any
                            // page fragment is created.
                            RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_CONTC");

                            ActivityContactListBinding layoutBinding = binding;
                            // GRAVITY_FILL spreads the tabs across the full width of the strip.
                            layoutBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

                            TabLayout tabLayout = layoutBinding.tabLayout;
                            TabLayout.Tab clientTab = binding.tabLayout.newTab();
                            clientTab.setText(getString(R.string.client_));
                            // The select flag is true only while the strip is empty, so only the
                            // first tab added (client) starts selected.
                            tabLayout.addTab(clientTab, tabLayout.getTabCount() == 0);

                            tabLayout = layoutBinding.tabLayout;
                            TabLayout.Tab contactTab = binding.tabLayout.newTab();
                            contactTab.setText(getString(R.string.contact_));
                            tabLayout.addTab(contactTab, tabLayout.getTabCount() == 0);

                            tabLayout = layoutBinding.tabLayout;
                            TabLayout.Tab vendorTab = binding.tabLayout.newTab();
                            vendorTab.setText(getString(R.string.vendor));
                            tabLayout.addTab(vendorTab, tabLayout.getTabCount() == 0);

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // The fragments are added in the same client, contact, vendor order as
                            // the tabs above, so tab and page positions match.
                            FragmentTitleAdapter adapter = viewPagerAdapter = new FragmentTitleAdapter(fragmentManager);

                            ClientWiseFragment clientFragment = new ClientWiseFragment();
                            String clientTitle = getString(R.string.client_);
                            adapter.addFragment(clientFragment, clientTitle);

                            ContactWiseFragment contactFragment = new ContactWiseFragment();
                            String contactTitle = getString(R.string.contact_);
                            viewPagerAdapter.addFragment(contactFragment, contactTitle);

                            VendorContactsFragment vendorFragment = new VendorContactsFragment();
                            String vendorTitle = getString(R.string.vendor);
                            viewPagerAdapter.addFragment(vendorFragment, vendorTitle);

                            ViewPager viewPager = layoutBinding.viewPager;
                            viewPager.setAdapter(viewPagerAdapter);

                            tabLayout = layoutBinding.tabLayout;
                            // setupWithViewPager clears the tabs added above and creates one tab
                            // for each adapter page, using the adapter's page titles; passing true
                            // refreshes the tabs whenever the adapter's data changes.
                            tabLayout.setupWithViewPager(binding.viewPager, true);

                            // Icons are set only after setup, because setup replaced the tab
                            // objects and any icon set earlier would be lost; each null check
                            // covers a pager with fewer than three pages.
                            TabLayout.Tab firstTab = layoutBinding.tabLayout.getTabAt(0);
                            if (firstTab != null) {
                                firstTab.setIcon(R.drawable.ic_layers_black);
                            }
                            TabLayout.Tab secondTab = layoutBinding.tabLayout.getTabAt(1);
                            if (secondTab != null) {
                                secondTab.setIcon(R.drawable.ic_layers_black);
                            }
                            TabLayout.Tab thirdTab = layoutBinding.tabLayout.getTabAt(2);
                            if (thirdTab != null) {
                                thirdTab.setIcon(R.drawable.ic_layers_black);
                            }
                            // Returning here skips the throw below, which is reached only when a
                            // required view was not found.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the toolbar and its contact_list title are
        // set again after each pause.
        super.onResume();
        // 248 is the default-argument mask for the trailing parameters
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this.host, binding.toolbar.getRoot(), getString(R.string.contact_list), false, false, false, false, null, 248);
    }
}
