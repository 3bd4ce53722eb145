/*
 * Gathers app-wide helpers on one shared instance: toolbar and news-menu wiring, decimal filters
 * and text watchers for number fields, currency and value-type formatting, a PDF settings dialog,
 * simple amount arithmetic, and launchers that pass string extras to other screens. Static methods
 * ending in $default take a bitmask, and each set bit replaces the matching argument with a
 * default before the real work runs. The plain-named static methods near the end forward to those
 * $default methods. Two mutable static fields hold shared state: unseenNewsCount feeds both the
 * toolbar badge and the news menu, and baseCurrency is copied from DecimalSettings.defaultCode
 * when the class loads. The three currency default helpers apply the same test to the currency id,
 * so callers get a matching id, symbol and rate.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import com.welmenix.erp.crm.createnotes.AddCRMCreateNotesActivity;
import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;
import com.welmenix.erp.project.search.ProjectSearchListActivity;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;

import java.util.Calendar;

import app.analytics.RoleRightsCache;
import app.attachment.DecimalDigitsInputFilter;
import app.fileupload.DialogDismissListener;
import app.ui.binding.DialogPdfSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import money.DecimalSettings;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * Has no instance fields, so the single preset instance carries no per-object state and any caller
 * can share it.
 */
public final class CurrencyHelper {
    /**
     * Shared badge text for unread news. setupToolbar copies it into the badge when the toolbar is
     * built, and showNewsMenu copies it again each time the menu opens, so a new count appears
     * only after one of those runs. Nothing in this class writes it.
     */
    public static String unseenNewsCount = "0";
    public static final CurrencyHelper INSTANCE = new CurrencyHelper();
    /**
     * INSTANCE and instance refer to the same object, so either name can be used.
     */
    public static final CurrencyHelper instance = INSTANCE;
    /**
     * Copied once by the static block. If DecimalSettings.defaultCode changes later, this copy
     * keeps the old value, whereas formatCurrency$default reads the live field on every call.
     * formatValueType uses this copy for the Amount case.
     */
    public static String baseCurrency;

    static {
        // Runs once, on first use of the class; only the read of the static
        // DecimalSettings.defaultCode decides what baseCurrency holds.
        ERP.ErpSession cacheManager = ERP.AppContainer;
        cacheManager.getDecimalSettings();
        baseCurrency = DecimalSettings.defaultCode;
        cacheManager.getDecimalSettings();
    }

    /**
     * Bits 4, 8, 0x10, 0x20, 0x40 and 0x80 of mask stand for title, showLeftIcon, showRightIcon,
     * showMoreOption, isDrawer and drawerLayout, and a set bit replaces the passed value with the
     * default. For example, mask 0x44 gives title "ERP" and isDrawer false, whatever was passed.
     * Bits 1 and 2 are not read, so context and toolbarView are always used as given.
     */
    public static void setupToolbar$default(CurrencyHelper currencyHelper, Context context, ViewGroup toolbarView, String title, boolean showLeftIcon, boolean showRightIcon, boolean showMoreOption, boolean isDrawer, DrawerLayout drawerLayout, int mask) {
        if ((mask & 4) != 0) {
            title = "ERP";
        }
        if ((mask & 8) != 0) {
            showLeftIcon = true;
        }
        if ((mask & 0x10) != 0) {
            showRightIcon = true;
        }
        if ((mask & 0x20) != 0) {
            showMoreOption = true;
        }
        if ((mask & 0x40) != 0) {
            isDrawer = false;
        }
        if ((mask & 0x80) != 0) {
            drawerLayout = null;
        }
        // The title check comes after the defaults are applied, so a null title passes only when
        // bit 4 is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        // The toolbar's children are taken by position: index 0 must be an ImageButton, 1 a
        // TextView, 2 an ImageButton and 3 a TextView, or the casts fail. A toolbar with fewer
        // than four children makes ViewGroupKt.get throw.
        ImageButton viewLeftDrawerIcon = (ImageButton) ViewGroupKt.get(toolbarView, 0);
        TextView viewTitle = (TextView) ViewGroupKt.get(toolbarView, 1);
        ImageButton btn = (ImageButton) ViewGroupKt.get(toolbarView, 2);
        TextView viewRightMoreOption = (TextView) ViewGroupKt.get(toolbarView, 3);
        // These views are only ever hidden here, never shown again, so a reused toolbar keeps any
        // view hidden earlier.
        if (!showLeftIcon) {
            viewLeftDrawerIcon.setVisibility(View.GONE);
        }
        if (!showRightIcon) {
            btn.setVisibility(View.GONE);
        }
        if (!showMoreOption) {
            viewRightMoreOption.setVisibility(View.GONE);
        }
        // The left button shows the drawer-menu icon when isDrawer is true and the back icon
        // otherwise; the same flag and drawerLayout are also handed to its click listener.
        int iconId = isDrawer ? R.drawable.ic_drawer_menu_icon : R.drawable.ic_back_white;
        viewLeftDrawerIcon.setImageDrawable(ContextCompat.getDrawable(context, iconId));
        viewTitle.setText(title);
        viewRightMoreOption.setText(unseenNewsCount);
        viewLeftDrawerIcon.setOnClickListener(new ToolbarNavigationListener(isDrawer, drawerLayout, context));
        btn.setOnClickListener(new ContextClickListener(context, 2));
        // Tapping the badge opens the news popup anchored to the badge itself (see showNewsMenu).
        viewRightMoreOption.setOnClickListener(new NewsMenuClickListener(context, viewRightMoreOption));
    }

    /**
     * Only bit 4, the currencySymbol argument, is read. When it is set, the symbol becomes the
     * current DecimalSettings.defaultCode before the call goes on to formatCurrency.
     */
    public static String formatCurrency$default(CurrencyHelper currencyHelper, Context context, String value, String currencySymbol, int mask) {
        String symbol;
        if ((mask & 4) != 0) {
            ERP.AppContainer.getDecimalSettings();
            symbol = DecimalSettings.defaultCode;
        } else {
            symbol = currencySymbol;
        }
        return currencyHelper.formatCurrency(context, value, symbol);
    }

    /**
     * Bit 1 sets pastYears to 0 and bit 2 sets futureYears to 0. Past 2 and future 1 give the
     * current year minus 1.
     */
    public static Triple yearRange$default(CurrencyHelper currencyHelper, int pastYears, int futureYears, int mask) {
        int past = (mask & 1) != 0 ? 0 : pastYears;
        int future = (mask & 2) != 0 ? 0 : futureYears;
        // The year is the current year minus past plus future. The second and third values of the
        // Triple are the fixed numbers 4 and 1, whatever the mask.
        return new Triple<>(Calendar.getInstance().get(Calendar.YEAR) - past + future, 4, 1);
    }

    /**
     * Bit 2 stands for decimals; when it is set, the amount decimal count from the shared decimal
     * settings is used. setFilters replaces any filters already on the field, but
     * addTextChangedListener adds a new watcher on each call, so calling this twice on one field
     * leaves two watchers running.
     */
    public static void setupQuantityInput$default(CurrencyHelper currencyHelper, EditText editText, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.AppContainer.getDecimalSettings().getAmountDecimals();
        }
        Intrinsics.checkNotNullParameter(editText, "editText");
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimals, 0, 2)});
        editText.addTextChangedListener(new NumberInputWatcher(editText, decimals));
    }

    /**
     * Uses the same default as the quantity setup, but the watcher is SignedAmountWatcher, which
     * keeps a leading + or - sign and trims extra decimal places.
     */
    public static void setupSignedAmountInput$default(CurrencyHelper currencyHelper, EditText editText, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.AppContainer.getDecimalSettings().getAmountDecimals();
        }
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimals, 0, 2)});
        editText.addTextChangedListener(new SignedAmountWatcher(editText, decimals));
    }

    /**
     * Differs from the quantity setup only in the default: bit 2 takes the rate decimal count
     * instead of the amount count.
     */
    public static void setupRateInput$default(CurrencyHelper currencyHelper, EditText editText, int decimals, int mask) {
        if ((mask & 2) != 0) {
            decimals = ERP.AppContainer.getDecimalSettings().getRateDecimals();
        }
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimals, 0, 2)});
        editText.addTextChangedListener(new NumberInputWatcher(editText, decimals));
    }

    public static void setupPercentInput$default(CurrencyHelper currencyHelper, EditText editText, int decimals, int mask) {
        if ((mask & 2) != 0) {
            // The percent default comes from the general settings' default decimal digits, not
            // from the decimal settings that the amount and rate helpers read.
            decimals = ERP.Companion.getSettings().getDefaultDecimalDigits();
        }
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimals, 0, 2)});
        editText.addTextChangedListener(new NumberInputWatcher(editText, decimals));
    }

    /**
     * Returns the id unchanged unless isZeroOrBlank accepts it, in which case
     * DecimalSettings.defaultAmountText is returned. orDefaultCurrencySymbol and
     * orDefaultCurrencyRate apply the same test to the same id, so passing one id to all three
     * gives a consistent id, symbol and rate.
     */
    public final String orDefaultCurrencyId(String currencyId) {
        Intrinsics.checkNotNullParameter(currencyId, "currencyId");
        if (CommonUtils.instance.isZeroOrBlank(currencyId)) {
            ERP.AppContainer.getDecimalSettings();
            currencyId = DecimalSettings.defaultAmountText;
        }
        return currencyId;
    }

    /**
     * The decision depends only on currencyId. A blank symbol with a set id comes back blank, and
     * a zero or blank id yields DecimalSettings.defaultCode whatever symbol was passed.
     */
    public final String orDefaultCurrencySymbol(String currencyId, String currencySymbol) {
        Intrinsics.checkNotNullParameter(currencyId, "currencyId");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        if (CommonUtils.instance.isZeroOrBlank(currencyId)) {
            ERP.AppContainer.getDecimalSettings();
            currencySymbol = DecimalSettings.defaultCode;
        }
        return currencySymbol;
    }

    /**
     * As with the symbol, the id decides. A rate of 0 with a set id is returned as 0, and a zero
     * or blank id always yields DecimalSettings.defaultAmount.
     */
    public final double orDefaultCurrencyRate(String currencyId, double currencyRate) {
        Intrinsics.checkNotNullParameter(currencyId, "currencyId");
        if (CommonUtils.instance.isZeroOrBlank(currencyId)) {
            ERP.AppContainer.getDecimalSettings();
            currencyRate = DecimalSettings.defaultAmount;
        }
        return currencyRate;
    }

    /**
     * Refreshes the badge from unseenNewsCount and then builds the popup. Item id 2 is titled
     * "News ( 5 )" when the count is 5, and plain "News" when isZeroOrBlank accepts the count.
     * Item id 3 is added only when RoleRightsCache.hasFacilityRights is set, and menu item clicks
     * go to PopupMenuListener.
     */
    public final void showNewsMenu(Context context, TextView viewRightMoreOption) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupMenu popupMenu = new PopupMenu(context, viewRightMoreOption);
        viewRightMoreOption.setText(unseenNewsCount);
        String newsTitle = !CommonUtils.instance.isZeroOrBlank(unseenNewsCount) ? "News ( " + unseenNewsCount + " )" : "News";
        popupMenu.getMenu().add(0, 2, 0, newsTitle);
        if (RoleRightsCache.hasFacilityRights) {
            popupMenu.getMenu().add(0, 3, 0, "Purchase Requisition");
        }
        popupMenu.show();
        // The listener is attached after show(), which is fine because item clicks arrive only on
        // later user input.
        popupMenu.setOnMenuItemClickListener(new PopupMenuListener(context));
    }

    /**
     * Inflates the PDF settings layout, binds its nine child views, and returns a dialog that back
     * presses and outside touches cannot close; the caller must show it. Which checkboxes and
     * whether the item-limit field appear depends on actionType.
     */
    public final Dialog createPdfSettingsDialog(Context context, final String actionType, String attachmentPDFUrl, final MediaPickerCallback mediaPickerCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(attachmentPDFUrl, "attachmentPDFUrl");
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_settings, null, false);
        // missingId is set to each id just before that view is looked up, so when a lookup returns
        // null the exception at the end names the first missing view.
        int missingId = R.id.cbBankDetails;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cbBankDetails);
        if (checkBox != null) {
            missingId = R.id.cbSignature;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cbSignature);
            if (checkBox2 != null) {
                missingId = R.id.etItemLimit;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.etItemLimit);
                if (textInputEditText != null) {
                    missingId = R.id.rbWithHeader;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbWithHeader);
                    if (radioButton != null) {
                        missingId = R.id.rbWithoutHeader;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbWithoutHeader);
                        if (radioButton2 != null) {
                            missingId = R.id.tilItemLimit;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.tilItemLimit);
                            if (textInputLayout != null) {
                                missingId = R.id.tvCancel;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                                if (textView != null) {
                                    missingId = R.id.tvLblPDFSettings;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLblPDFSettings);
                                    if (textView2 != null) {
                                        missingId = R.id.tvView;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvView);
                                        if (textView3 != null) {
                                            // Reached only when all nine views exist. The root is
                                            // cast to ConstraintLayout, so the layout's root must
                                            // be one.
                                            DialogPdfSettingsBinding binding = new DialogPdfSettingsBinding((ConstraintLayout) inflate, checkBox, checkBox2, textInputEditText, radioButton, radioButton2, textInputLayout, textView, textView2, textView3);
                                            final Dialog dialog = new Dialog(context);
                                            dialog.setContentView(binding.getRoot());
                                            // With both flags off, the dialog closes only through
                                            // code, not by a back press or a touch outside it.
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.setCancelable(false);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // The window is transparent, so only the layout's
                                                // own background shows.
                                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            }
                                            // Comparisons ignore case. For quotation, signature
                                            // and item limit are shown and bank details hidden.
                                            // For invoice, signature and bank details are shown
                                            // and item limit hidden. For purchase or
                                            // purchaseRequest, only signature is shown, and any
                                            // other type hides all three. The radio buttons keep
                                            // the layout's own state.
                                            if (StringsKt.equals(actionType, "quotation", true)) {
                                                checkBox2.setVisibility(View.VISIBLE);
                                                checkBox.setVisibility(View.GONE);
                                                textInputLayout.setVisibility(View.VISIBLE);
                                            } else if (StringsKt.equals(actionType, "invoice", true)) {
                                                checkBox2.setVisibility(View.VISIBLE);
                                                checkBox.setVisibility(View.VISIBLE);
                                                textInputLayout.setVisibility(View.GONE);
                                            } else {
                                                if (StringsKt.equals(actionType, "purchase", true) || StringsKt.equals(actionType, "purchaseRequest", true)) {
                                                    checkBox2.setVisibility(View.VISIBLE);
                                                } else {
                                                    checkBox2.setVisibility(View.GONE);
                                                }
                                                checkBox.setVisibility(View.GONE);
                                                textInputLayout.setVisibility(View.GONE);
                                            }
                                            // tvCancel is wired to DialogDismissListener for this
                                            // dialog, and tvView to ResponseClickListener, which
                                            // is given the binding along with the caller's
                                            // callback, context, actionType and URL.
                                            textView.setOnClickListener(new DialogDismissListener(dialog, 11));
                                            final String str = attachmentPDFUrl;
                                            textView3.setOnClickListener(new ResponseClickListener(binding, dialog, mediaPickerCallback, context, actionType, str));
                                            return dialog;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed; getResourceName turns the id into its full resource name
        // for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts AddCMSCreateNotesActivity through the caller's launcher, so the result returns to
     * that launcher's callback. Each argument becomes a string extra under its own parameter name,
     * and null options are passed to launch.
     */
    public final void launchCmsCreateNotes(ActivityResultLauncher<Intent> startForResult, Context context, String actionType, String tenderId, String tenderShortName, String clientId, String clientName) {
        Intrinsics.checkNotNullParameter(startForResult, "startForResult");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(tenderId, "tenderId");
        Intrinsics.checkNotNullParameter(tenderShortName, "tenderShortName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intent intent = new Intent(context, AddCMSCreateNotesActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("tenderId", tenderId);
        intent.putExtra("tenderShortName", tenderShortName);
        intent.putExtra("clientId", clientId);
        intent.putExtra("clientName", clientName);
        startForResult.launch(intent, null);
    }

    /**
     * Unlike the other parameters, actionType is not null-checked, but it is still put as the
     * actionType extra.
     */
    public final void launchCrmCreateNotes(ActivityResultLauncher<Intent> startForResult, Context context, String actionType, String actionTypeId, String clientId, String clientName) {
        Intrinsics.checkNotNullParameter(startForResult, "startForResult");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionTypeId, "actionTypeId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intent intent = new Intent(context, AddCRMCreateNotesActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("actionTypeId", actionTypeId);
        intent.putExtra("clientId", clientId);
        intent.putExtra("clientName", clientName);
        startForResult.launch(intent, null);
    }

    /**
     * Sends actionType, actionTypeId and clientId to AddCRMFollowupActivity through the launcher;
     * as in launchCrmCreateNotes, actionType is not null-checked.
     */
    public final void launchCrmFollowup(ActivityResultLauncher<Intent> startForResult, Context context, String actionType, String actionTypeId, String clientId) {
        Intrinsics.checkNotNullParameter(startForResult, "startForResult");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionTypeId, "actionTypeId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intent intent = new Intent(context, AddCRMFollowupActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("actionTypeId", actionTypeId);
        intent.putExtra("clientId", clientId);
        startForResult.launch(intent, null);
    }

    /**
     * Follows the same pattern for CMSFollowupListActivity, with actionType, tenderId and clientId
     * as extras.
     */
    public final void launchCmsFollowupList(ActivityResultLauncher<Intent> startForResult, Context context, String actionType, String tenderId, String clientId) {
        Intrinsics.checkNotNullParameter(startForResult, "startForResult");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(tenderId, "tenderId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intent intent = new Intent(context, CMSFollowupListActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("tenderId", tenderId);
        intent.putExtra("clientId", clientId);
        startForResult.launch(intent, null);
    }

    /**
     * Reverses orDefaultCurrencyId for display: an id equal to DecimalSettings.defaultAmountText,
     * ignoring case, becomes "0", and any other id is returned as it is.
     */
    public final String displayCurrencyOrZero(String currencyId) {
        Intrinsics.checkNotNullParameter(currencyId, "currencyId");
        ERP.AppContainer.getDecimalSettings();
        return StringsKt.equals(currencyId, DecimalSettings.defaultAmountText, true) ? "0" : currencyId;
    }

    /**
     * Returns 0.0 when the id equals DecimalSettings.defaultAmountText, ignoring case; otherwise
     * value is returned unchanged.
     */
    public final double valueOrZeroForDefault(String currencyId, double value) {
        Intrinsics.checkNotNullParameter(currencyId, "currencyId");
        ERP.AppContainer.getDecimalSettings();
        return StringsKt.equals(currencyId, DecimalSettings.defaultAmountText, true) ? 0.0d : value;
    }

    /**
     * Fills the currency_value string resource with the symbol as its first argument and the value
     * as its second. The value is inserted as given, with no rounding or number formatting here.
     */
    public final String formatCurrency(Context context, String value, String currencySymbol) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        String string = context.getString(R.string.currency_value, currencySymbol, value);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026e, currencySymbol, value)");
        return string;
    }

    /**
     * Percentage fills type_value_type with the value first and "%" second, while Amount fills it
     * with baseCurrency first and the value second. Any other type, compared ignoring case,
     * returns the value untouched. Note that the argument order differs between the two cases.
     */
    public final String formatValueType(Context context, String value, String valueTypeId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(valueTypeId, "valueTypeId");
        if (StringsKt.equals(valueTypeId, "Percentage", true)) {
            value = context.getString(R.string.type_value_type, value, "%");
        } else {
            if (!StringsKt.equals(valueTypeId, "Amount", true)) {
                return value;
            }
            value = context.getString(R.string.type_value_type, baseCurrency, value);
        }
        Intrinsics.checkNotNullExpressionValue(value, "{\n                contex\u2026          )\n            }");
        return value;
    }

    /**
     * Percentage gives a share of baseAmount, so 200 with discount 15 gives 30.0. Amount returns
     * discount as it is, and any other type id gives 0.0, so an unknown type means no discount.
     */
    public final double calculateDiscount(String discountTypeId, double baseAmount, double discount) {
        Intrinsics.checkNotNullParameter(discountTypeId, "discountTypeId");
        return StringsKt.equals(discountTypeId, "Percentage", true) ? (baseAmount * discount) / 100.0d : StringsKt.equals(discountTypeId, "Amount", true) ? discount : 0.0d;
    }

    /**
     * Adds the values in array order. An empty array gives 0.0, and a null element makes the
     * unboxing call throw.
     */
    public final double sumAll(Double[] values) {
        double s = 0.0d;
        for (Double d : values) {
            double value = d.doubleValue();
            s += value;
        }
        return s;
    }

    /**
     * For example, total 250 and percent 8 give 20.0.
     */
    public final double percentOf(double total, double percent) {
        return (total * percent) / 100.0d;
    }

    public final double half(double value) {
        return value / 2;
    }

    /**
     * A denominator of zero or below returns 0.0 instead of dividing. Total 100, denominator 4 and
     * value 1 give 25.0.
     */
    public final double proportionalValue(double total, double denominator, double value) {
        return denominator > 0.0d ? (total * value) / denominator : 0.0d;
    }

    /**
     * Follows the same rule as calculateDiscount: Percentage scales baseValue, Amount returns
     * value, and any other type gives 0.0.
     */
    public final double calculateValueByType(String valueTypeId, double baseValue, double value) {
        Intrinsics.checkNotNullParameter(valueTypeId, "valueTypeId");
        return StringsKt.equals(valueTypeId, "Percentage", true) ? (baseValue * value) / 100.0d : StringsKt.equals(valueTypeId, "Amount", true) ? value : 0.0d;
    }

    /**
     * When isNullOrEmpty accepts the tag, the source is returned alone through String.valueOf, so
     * a null source becomes "null". Otherwise, source "INV-1" with tag "CRM" gives "[CRM] INV-1".
     */
    public final String withBracketTag(String source, String tag) {
        return CommonUtils.instance.isNullOrEmpty(tag) ? String.valueOf(source) : "[" + tag + "] " + source;
    }

    /**
     * Unlike the string helpers above, the match here is case-sensitive. Any key not listed gets
     * green 700, the same colour as TOOLS.
     */
    public final int moduleColor(Context context, String configKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configKey, "configKey");
        // Each case value is the hash of the string compared in that case. The equals check stops
        // a different key with the same hash from matching, and such a key falls through to the
        // default.
        switch (configKey.hashCode()) {
            case 66857:
                if (configKey.equals("CMS")) {
                    return ContextCompat.getColor(context, R.color.color_orange_700);
                }
                break;
            case 67006:
                if (configKey.equals("CRM")) {
                    return ContextCompat.getColor(context, R.color.color_blue_700);
                }
                break;
            case 2464605:
                if (configKey.equals("PROJ")) {
                    return ContextCompat.getColor(context, R.color.color_violet_700);
                }
                break;
            case 64012965:
                if (configKey.equals("CERTI")) {
                    return ContextCompat.getColor(context, R.color.color_golden_700);
                }
                break;
            case 76494877:
                if (configKey.equals("PURCS")) {
                    return ContextCompat.getColor(context, R.color.color_brown_700);
                }
                break;
            case 79233217:
                if (configKey.equals("STORE")) {
                    return ContextCompat.getColor(context, R.color.color_pink_700);
                }
                break;
            case 80007611:
                if (configKey.equals("TOOLS")) {
                    return ContextCompat.getColor(context, R.color.color_green_700);
                }
                break;
        }
        return ContextCompat.getColor(context, R.color.color_green_700);
    }

    /**
     * Starts ClientDetailActivity directly with context.startActivity, so no result comes back to
     * the caller.
     */
    public final void openClientDetail(Context context, String clientId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intent intent = new Intent(context, ClientDetailActivity.class);
        intent.putExtra("clientId", clientId);
        context.startActivity(intent);
    }

    /**
     * Opens ProjectSearchListActivity without a result, passing actionType, projectId, clientId
     * and projectTypeId as string extras.
     */
    public final void openProjectSearch(Context context, String actionType, String projectId, String clientId, String projectTypeId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intent intent = new Intent(context, ProjectSearchListActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("clientId", clientId);
        intent.putExtra("projectTypeId", projectTypeId);
        context.startActivity(intent);
    }

    // The names callers use for the $default helpers above.
    public static String formatCurrency(CurrencyHelper currencyHelper, Context context, String value, String currencySymbol, int mask) { return formatCurrency$default(currencyHelper, context, value, currencySymbol, mask); }
    /**
     * formatAmount is a second name for the same default-handling formatter and accepts the same
     * mask.
     */
    public static String formatAmount(CurrencyHelper currencyHelper, Context context, String value, String currencySymbol, int mask) { return formatCurrency$default(currencyHelper, context, value, currencySymbol, mask); }
    public static void setupToolbar(CurrencyHelper currencyHelper, Context context, ViewGroup toolbarView, String title, boolean showLeftIcon, boolean showRightIcon, boolean showMoreOption, boolean isDrawer, DrawerLayout drawerLayout, int mask) { setupToolbar$default(currencyHelper, context, toolbarView, title, showLeftIcon, showRightIcon, showMoreOption, isDrawer, drawerLayout, mask); }
    /**
     * applyDecimalFilter goes to the rate setup, so bit 2 picks the rate decimal count, not the
     * amount count.
     */
    public static void applyDecimalFilter(CurrencyHelper currencyHelper, EditText editText, int decimals, int mask) { setupRateInput$default(currencyHelper, editText, decimals, mask); }
    /**
     * applyQuantityFilter goes to the quantity setup, whose bit 2 default is the amount decimal
     * count.
     */
    public static void applyQuantityFilter(CurrencyHelper currencyHelper, EditText editText, int decimals, int mask) { setupQuantityInput$default(currencyHelper, editText, decimals, mask); }

    /**
     * These are instance-level aliases: formatCurrencyValue calls formatCurrency, and both
     * openClient and openClientDetails call openClientDetail.
     */
    public final String formatCurrencyValue(Context context, String value, String currencySymbol) { return formatCurrency(context, value, currencySymbol); }
    public final void openClient(Context context, String clientId) { openClientDetail(context, clientId); }
    public final void openClientDetails(Context context, String clientId) { openClientDetail(context, clientId); }
}
