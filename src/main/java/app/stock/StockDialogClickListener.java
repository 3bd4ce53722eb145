/*
 * Drives the stock filter dialog through one click listener class whose type picks the action.
 * Opening builds the dialog, binds the item type and product pickers and the zero-stock switch,
 * and installs further instances of this class as the cancel and submit handlers. The dialog and
 * its binding are kept on StockListActivity, so cancel and submit only work after an open has
 * created them. The pickers write their selections straight into selectedItemTypeId and
 * selectedProductId, and submit reads those fields, together with requestFilter and hideZeroStock,
 * to reload the list.
 */
package app.stock;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.store.stock.StockListActivity;

import app.spinner2.SelectionDialog;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class StockDialogClickListener implements View.OnClickListener {
    public final int type;
    public final StockListActivity activity;

    public StockDialogClickListener(StockListActivity stockListActivity, int i) {
        this.type = i;
        this.activity = stockListActivity;
    }

    // type 0 opens the filter dialog, 1 cancels it, any other value submits the filter
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Opening builds a fresh binding and dialog on every click, replacing the
                // activity's previous dialogBinding and dialog.
                final StockListActivity stockListActivity = this.activity;
                Intrinsics.checkNotNullParameter(stockListActivity, "this$0");
                // The filter layout is inflated without a parent; the dialog supplies the window
                // it lives in.
                View inflate = stockListActivity.getLayoutInflater().inflate(R.layout.pop_up_stock_filter, null, false);
                // i2 always holds the id of the view being looked up, so if a lookup returns null
                // the code further down names that view in the exception.
                int i2 = R.id.btnCancel;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                if (materialButton != null) {
                    i2 = R.id.btnSubmit;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
                    if (materialButton2 != null) {
                        i2 = R.id.toggleBtnWithZero;
                        Switch switchView = (Switch) ViewBindings.findChildViewById(inflate, R.id.toggleBtnWithZero);
                        if (switchView != null) {
                            i2 = R.id.tvSpFilter;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSpFilter);
                            if (textView != null) {
                                i2 = R.id.tvSpItemType;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSpItemType);
                                if (textView2 != null) {
                                    // The generic ToolbarBinding is reused as the filter binding.
                                    // By constructor position, ibtnBack holds the cancel button,
                                    // ibtnHome the submit button, contentView the zero-stock
                                    // switch, tvMenu the product picker text and tvTitle the item
                                    // type picker text.
                                    ToolbarBinding toolbarBinding = new ToolbarBinding((ConstraintLayout) inflate, materialButton, materialButton2, switchView, textView, textView2);
                                    stockListActivity.dialogBinding = toolbarBinding;
                                    CommonUtils commonUtils = CommonUtils.instance;
                                    StockListActivity stockListActivity2 = stockListActivity.activity;
                                    View constraintLayout = toolbarBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "dialogBinding.root");
                                    // The dialog is built around the binding's root view, with the
                                    // activity's own activity field passed as the first argument.
                                    stockListActivity.dialog = commonUtils.createDialog(stockListActivity2, constraintLayout);
                                    // Not cancelable, so back presses and outside taps do not
                                    // close it; only the cancel and submit buttons dismiss it.
                                    stockListActivity.dialog.setCancelable(false);
                                    Dialog dialog2 = stockListActivity.dialog;
                                    if (dialog2 != null) {
                                        Window window = dialog2.getWindow();
                                        if (window != null) {
                                            // Full width and content height. This needs the window,
                                            // so it runs after createDialog.
                                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                        if (stockListActivity.dialog != null) {
                                            final ToolbarBinding toolbarBinding2 = stockListActivity.dialogBinding;
                                            if (toolbarBinding2 != null) {
                                                ((MaterialButton) toolbarBinding2.ibtnBack).setText(stockListActivity.getString(R.string.cancel));
                                                ((MaterialButton) toolbarBinding2.ibtnHome).setText(stockListActivity.getString(R.string.submit));
                                                // The item type picker shows itemTypeList with the
                                                // current selectedItemTypeId, and a pick is written
                                                // back through ItemTypeSelectListener.
                                                SelectionDialog selectionDialog = stockListActivity.itemTypeSpinner;
                                                StockListActivity stockListActivity3 = stockListActivity.activity;
                                                TextView textView3 = (TextView) toolbarBinding2.tvTitle;
                                                Intrinsics.checkNotNullExpressionValue(textView3, "tvSpItemType");
                                                String string = stockListActivity.getString(R.string.select_item_type);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_item_type)");
                                                selectionDialog.show(stockListActivity3, textView3, string, stockListActivity.itemTypeList, new ItemTypeSelectListener(stockListActivity), stockListActivity.selectedItemTypeId);
                                                // The product picker is wired the same way:
                                                // productList and selectedProductId, written back
                                                // through ProductSelectListener.
                                                SelectionDialog selectionDialog2 = stockListActivity.productSpinner;
                                                StockListActivity stockListActivity4 = stockListActivity.activity;
                                                TextView textView4 = (TextView) toolbarBinding2.tvMenu;
                                                Intrinsics.checkNotNullExpressionValue(textView4, "tvSpFilter");
                                                String string2 = stockListActivity.getString(R.string.select_product);
                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.select_product)");
                                                selectionDialog2.show(stockListActivity4, textView4, string2, stockListActivity.productList, new ProductSelectListener(stockListActivity), stockListActivity.selectedProductId);
                                                ((MaterialButton) toolbarBinding2.ibtnBack).setOnClickListener(new StockDialogClickListener(stockListActivity, 1));
                                                ((Switch) toolbarBinding2.contentView).setChecked(!stockListActivity.hideZeroStock);
                                                ((Switch) toolbarBinding2.contentView).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        // The switch shows checked when zero stock is
                                                        // included, the inverse of hideZeroStock. Each click
                                                        // hands the switch and the activity to
                                                        // StockListActivity.toggleZeroStock.
                                                        Switch toggle = (Switch) toolbarBinding2.contentView;
                                                        Intrinsics.checkNotNullExpressionValue(toggle, "toggleBtnWithZero");
                                                        StockListActivity.toggleZeroStock(toggle, stockListActivity);
                                                    }
                                                });
                                                ((MaterialButton) toolbarBinding2.ibtnHome).setOnClickListener(new StockDialogClickListener(stockListActivity, 2));
                                                // Cancel was wired to a type 1 instance and submit
                                                // to a type 2 instance, which falls to the default
                                                // branch. The dialog is shown only after all
                                                // listeners are attached.
                                                Dialog dialog3 = stockListActivity.dialog;
                                                if (dialog3 != null) {
                                                    dialog3.show();
                                                } else {
                                                    // Intrinsics.throwUninitializedPropertyAccessException
                                                    // always throws, so the throw null after it is never
                                                    // reached; the same pattern recurs below.
                                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                throw null;
                                            }
                                        }
                                        // Returns after showing the dialog; the remaining else
                                        // branches only raise the uninitialized property
                                        // exception.
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five required child views is missing from
                // pop_up_stock_filter; the message names the view whose id is in i2.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Type 1 and the default type need the dialog created by an earlier type 0 click;
                // without it the uninitialized property exception is thrown.
                StockListActivity stockListActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(stockListActivity5, "this$0");
                // Cancel only dismisses. Selections already written by the pickers stay in the
                // activity's fields, and the list is not reloaded.
                Dialog dialog4 = stockListActivity5.dialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            default:
                StockListActivity stockListActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(stockListActivity6, "this$0");
                Dialog dialog5 = stockListActivity6.dialog;
                // The dialog is dismissed before loadStockList runs. The load uses whatever the
                // pickers and the switch left in the activity fields.
                if (dialog5 != null) {
                    dialog5.dismiss();
                    stockListActivity6.loadStockList(stockListActivity6.requestFilter, stockListActivity6.selectedProductId, stockListActivity6.selectedItemTypeId, stockListActivity6.hideZeroStock);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
        }
    }
}
