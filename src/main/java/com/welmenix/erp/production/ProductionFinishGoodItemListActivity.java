/*
 * Shows two lists of one work order, its items and its finished goods. Each list comes from its
 * own parcelable extra and is drawn by its own FinishGoodAdapter. onCreate wraps the root, both
 * lists, the nested toolbar binding and both section titles in one ToolbarBinding. That single
 * object is handed to two ExpandToggleListener instances, told apart by index 0 and 1, so each
 * reaches every view it needs. onResume sets the toolbar title.
 */
package com.welmenix.erp.production;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import adapters.FinishGoodAdapter;
import app.production.ExpandToggleListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CurrencyHelper;
import app.workorder.FinishedGoodsItems;
import base.BaseActivity;

/**
 * The items ("itemList") and finished goods ("finishList") of a work order, each section opening
 * and closing on its title. binding is ToolbarBinding's kind 3: tvTitle/ibtnBack the items,
 * tvMenu/ibtnHome the finished goods, contentView the toolbar.
 */
public final class ProductionFinishGoodItemListActivity extends BaseActivity {
    public ToolbarBinding binding;
    public ArrayList<FinishedGoodsItems> itemList = new ArrayList<>();
    public ArrayList<FinishedGoodsItems> finishList = new ArrayList<>();
    /**
     * Both sections start out expanded.
     */
    public boolean firstSectionExpanded = true;
    public boolean secondSectionExpanded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_production_finish_good_list, null, false);
        RecyclerView rvItems = ViewBindings.findChildViewById(root, R.id.rvItems);
        RecyclerView rvFinishGoods = ViewBindings.findChildViewById(root, R.id.rvFinishGoods);
        // The root, the finished-goods list, the items list, the nested toolbar binding and the
        // two section titles go into one object, so each toggle listener gets every view it shows
        // or hides from a single reference.
        binding = new ToolbarBinding((ConstraintLayout) root, rvFinishGoods, rvItems, ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvFinishGoodsTitle), (TextView) ViewBindings.findChildViewById(root, R.id.tvItemsTitle));
        setContentView(root);
        // When an extra is absent, its list keeps its empty default, so its adapter gets an empty
        // list rather than null.
        if (getIntent().getParcelableArrayListExtra("itemList") != null) {
            itemList = getIntent().getParcelableArrayListExtra("itemList");
        }
        if (getIntent().getParcelableArrayListExtra("finishList") != null) {
            finishList = getIntent().getParcelableArrayListExtra("finishList");
        }
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        rvItems.setLayoutManager(new LinearLayoutManager(context));
        rvItems.setAdapter(new FinishGoodAdapter(itemList));
        rvFinishGoods.setLayoutManager(new LinearLayoutManager(context));
        rvFinishGoods.setAdapter(new FinishGoodAdapter(finishList));
        ((TextView) binding.tvTitle).setOnClickListener(new ExpandToggleListener(this, binding, 0));
        ((TextView) binding.tvMenu).setOnClickListener(new ExpandToggleListener(this, binding, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar binding sits in the contentView field, so it is read back from there with a
        // cast before its root is passed on.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, ((ToolbarBinding) binding.contentView).getRoot(), getString(R.string.prod_finish_goods), false, false, false, false, null, 248);
    }
}
