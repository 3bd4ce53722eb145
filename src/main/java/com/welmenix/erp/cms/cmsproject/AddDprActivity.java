/*
 * Shows the daily progress report entry screen for one tender as three swipeable tabs. Each tab is
 * a fragment built with the same tender id and short name: machines, man power and work. The
 * tender fields come from the launching intent and keep their defaults when it carries no
 * tenderId. The result is marked OK as soon as the screen is created, so a caller waiting for a
 * result can refresh its list however the user leaves.
 */
package com.welmenix.erp.cms.cmsproject;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmenix.erp.R;

import app.dpr.DprFragment;
import app.dpr.ManPowerDprFragment;
import app.dpr.TabPagerAdapter;
import app.dpr.WorkDprFragment;
import app.ui.binding.ToolbarBinding;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Today's DPR of one tender (extras tenderId, tenderShortName, tenderLocation) in three tabs:
 * machines, man power and work. Each tab saves its own entries, so the DPR list is reloaded on
 * return.
 */
public final class AddDprActivity extends BaseActivity {
    public AddDprActivity activity = this;
    public ToolbarBinding toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    /**
     * Stays "0", and the two names stay empty, unless the intent carries a tenderId extra.
     */
    public String tenderId = "0";
    public String tenderShortName = "";
    public String tenderLocation = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the toolbar, tabs and pager can be looked up as children
        // before the root becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_add_dpr, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tabLayout = ViewBindings.findChildViewById(root, R.id.tabLayout);
        viewPager = ViewBindings.findChildViewById(root, R.id.viewpager);
        setContentView((ConstraintLayout) root);
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            // String.valueOf turns a missing extra into the text "null", so a name is "null" when
            // only tenderId was sent.
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            tenderShortName = String.valueOf(getIntent().getStringExtra("tenderShortName"));
            tenderLocation = String.valueOf(getIntent().getStringExtra("tenderLocation"));
        }
        // Tabs appear in the order the fragments are added: machine, then man power, then work.
        // setupWithViewPager takes each tab's label from these titles.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new DprFragment(tenderId, tenderShortName), getString(R.string.cms_machine));
        pagerAdapter.addFragment(new ManPowerDprFragment(tenderId, tenderShortName), getString(R.string.cms_man_power));
        pagerAdapter.addFragment(new WorkDprFragment(tenderId, tenderShortName), getString(R.string.cms_work));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Set at creation rather than on save, so leaving with back also returns RESULT_OK.
        setResult(RESULT_OK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the title is set again after returning from another screen.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.cms_add_dpr), false, false, false, false, null, 248);
    }
}
