/*
 * Handles the company general settings response for the rights screen. On an error or a
 * non-success code it only shows a toast. On responseCode "1" it walks the nested settings object,
 * writes values into static DecimalSettings fields and delegated properties on the session
 * settings, and builds tax and currency lists. It then saves settings, taxes and currencies
 * through the session database helper, in that order, and calls RightsActivity.onSettingsLoaded
 * only after all of that succeeds.
 */
package app.analytics;

import android.content.Context;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.rights.RightsActivity;

import java.util.ArrayList;

import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import app.fileupload.ResponseListener;
import money.Currency;
import money.DecimalSettings;
import money.Tax;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Parses the company general settings response, stores the values in the settings object
 * and the local DB, then lets the rights screen continue.
 */
public final class CompanySettingsHandler implements ResponseListener {

    /**
     * Screen that supplies the context for toasts and the parse-error string, and that is handed
     * back to RightsActivity.onSettingsLoaded on success.
     */
    @NotNull
    public final RightsActivity activity;

    public CompanySettingsHandler(@NotNull RightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
        // String.valueOf turns a null message into the text "null", so a toast is shown either
        // way.
        String safe = String.valueOf(message);
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, safe, 0, 4);
    }

    @Override
    public void onSuccess(@Nullable String resObj) {
        try {
            // A null response becomes "null", which is not a JSON object, so the constructor
            // throws and the catch below shows the parse-error toast.
            String html = String.valueOf(resObj);
            JSONObject jsonObject = new JSONObject(html);
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            String responseCode = jsonObject.getString("responseCode");
            // This is a case-insensitive match against "1". Any other code value goes to the else
            // branch, where nothing is stored. A missing responseCode key throws and ends in the
            // parse-error toast.
            if (StringsKt.equals(responseCode, "1", true)) {
                JSONObject result = jsonObject.getJSONObject("result");
                JSONObject settings = result.getJSONObject("companyGeneralSettings");

                // Taxes are collected locally and saved only at the end. An empty taxDetails array
                // still passes an empty list to saveTaxes.
                ArrayList<Tax> taxList = new ArrayList<>();
                JSONArray taxDetails = settings.getJSONArray("taxDetails");
                for (int i = 0; i < taxDetails.length(); i++) {
                    JSONObject resObjTax = taxDetails.getJSONObject(i);
                    String taxId = resObjTax.getString("taxId");
                    String taxValue = resObjTax.getString("taxValue");
                    // Both tax fields are kept as raw strings, with no numeric check here.
                    taxList.add(new Tax(taxId, taxValue));
                }

                ArrayList<Currency> currencyList = new ArrayList<>();
                JSONObject resObjCurrency = settings.getJSONObject("currency");
                // From here on, static DecimalSettings fields are overwritten one by one as keys
                // are read. If a later getString throws, fields already written keep their new
                // values, but nothing reaches the database and onSettingsLoaded is not called.
                ERP.ErpSession session = ERP.AppContainer;
                session.getSettings();
                String primaryCurrencyId = resObjCurrency.getString("primaryCurrencyId");
                DecimalSettings.defaultAmountText = primaryCurrencyId;
                session.getSettings();
                String primaryCurrencyName = resObjCurrency.getString("primaryCurrencyName");
                DecimalSettings.defaultSymbol = primaryCurrencyName;
                session.getSettings();
                String primaryCurrencySymbol = resObjCurrency.getString("primaryCurrencySymbol");
                DecimalSettings.defaultCode = primaryCurrencySymbol;
                session.getSettings();
                String primaryCurrencyValue = resObjCurrency.getString("primaryCurrencyValue");
                // The primary value goes through the same parseValuePrecisionB call, with
                // arguments 0 and 2, as each entry's currencyValue below.
                DecimalSettings.defaultAmount = NumberFormatter.parseValuePrecisionB(NumberFormatter.INSTANCE, primaryCurrencyValue, 0, 2);
                session.getSettings();
                String isSecondaryCurrencyAllowed = resObjCurrency.getString("isSecondaryCurrencyAllowed");
                DecimalSettings.useDefaultDigits = commonUtils.isTrueString(isSecondaryCurrencyAllowed);

                JSONArray currencyDetails = resObjCurrency.getJSONArray("currencyDetails");
                // Every entry is added, including the one flagged isPrimaryCurrency. The primary
                // values stored above are not checked against this list.
                for (int j = 0; j < currencyDetails.length(); j++) {
                    JSONObject resObjCurrencyDetails = currencyDetails.getJSONObject(j);
                    String currencyId = resObjCurrencyDetails.getString("currencyId");
                    String currencyName = resObjCurrencyDetails.getString("currencyName");
                    String currencySymbol = resObjCurrencyDetails.getString("currencySymbol");
                    String currencyValueStr = resObjCurrencyDetails.getString("currencyValue");
                    double currencyValue = NumberFormatter.parseValuePrecisionB(NumberFormatter.INSTANCE, currencyValueStr, 0, 2);
                    String isPrimaryCurrency = resObjCurrencyDetails.getString("isPrimaryCurrency");
                    boolean isPrimaryCurrencyBool = commonUtils.isTrueString(isPrimaryCurrency);
                    currencyList.add(new Currency(currencyId, currencyName, currencySymbol, currencyValue, isPrimaryCurrencyBool));
                }

                // Decimal digit settings are delegated properties, written through their delegates.
                JSONObject decimalDigits = settings.getJSONObject("decimalDigits");
                DecimalSettings decimalSettings = session.getSettings();
                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                String defaultDecimalDigits = decimalDigits.getString("defaultDecimalDigits");
                // integerPart turns each digit-count string into the integer the delegate takes.
                // The settings object is fetched again before each setter and passed as its
                // receiver, with delegates[0], [1] and [2] used in turn for default, amount and
                // quantity digits.
                DecimalSettings.defaultDigits.setValue(decimalSettings, DecimalSettings.delegates[0], numberFormatter.integerPart(defaultDecimalDigits));
                decimalSettings = session.getSettings();
                String amountDecimalDigits = decimalDigits.getString("amountDecimalDigits");
                DecimalSettings.amountDigits.setValue(decimalSettings, DecimalSettings.delegates[1], numberFormatter.integerPart(amountDecimalDigits));
                decimalSettings = session.getSettings();
                String qtyDecimalDigits = decimalDigits.getString("qtyDecimalDigits");
                DecimalSettings.qtyDigits.setValue(decimalSettings, DecimalSettings.delegates[2], numberFormatter.integerPart(qtyDecimalDigits));

                session.getSettings();
                JSONObject resObjUnitDetails = settings.getJSONObject("unitDetails");
                String isItemAllUnitAllowed = resObjUnitDetails.getString("isItemAllUnitAllowed");
                DecimalSettings.strictMode = commonUtils.isTrueString(isItemAllUnitAllowed);

                JSONObject resObjInvoice = settings.getJSONObject("invoice");
                session.getSettings();
                String isInvoiceDueDaysAllowed = resObjInvoice.getString("isInvoiceDueDaysAllowed");
                DecimalSettings.showDecimals = commonUtils.isTrueString(isInvoiceDueDaysAllowed);
                session.getSettings();
                String invoiceDueDays = resObjInvoice.getString("invoiceDueDays");
                DecimalSettings.defaultRateText = invoiceDueDays;
                session.getSettings();
                String isInvoiceCreditAmountAllowed = resObjInvoice.getString("isInvoiceCreditAmountAllowed");
                DecimalSettings.allowNegative = commonUtils.isTrueString(isInvoiceCreditAmountAllowed);
                session.getSettings();
                String invoiceCreditAmount = resObjInvoice.getString("invoiceCreditAmount");
                // The credit amount is formatted by roundString (arguments 0 and 2) and kept as
                // text, while the due days above are stored exactly as received.
                String roundedInvoiceCreditAmount = NumberFormatter.roundString(numberFormatter, invoiceCreditAmount, 0, 2);
                DecimalSettings.defaultQtyText = roundedInvoiceCreditAmount;

                JSONObject resObjExpense = settings.getJSONObject("expense");
                session.getSettings();
                String isLimit = resObjExpense.getString("isLimit");
                DecimalSettings.roundHalfUp = commonUtils.isTrueString(isLimit);
                session.getSettings();
                // The expense limit is rounded the same way as the invoice credit amount before it
                // is stored as text.
                String limitAmount = NumberFormatter.roundString(numberFormatter, resObjExpense.getString("limitAmount"), 0, 2);
                DecimalSettings.defaultTotalText = limitAmount;

                JSONObject resObjShare = settings.getJSONObject("share");
                JSONObject resObjShareWhatsapp = resObjShare.getJSONObject("whatsapp");
                session.getSettings();
                String apiKey = resObjShareWhatsapp.getString("apiKey");
                // The WhatsApp apiKey string is stored unchanged in defaultNote and saved with the
                // other general settings.
                DecimalSettings.defaultNote = apiKey;

                // Persisting starts only after every section has parsed: general settings, then
                // taxes, then currencies. Only JSONException is caught, so any other failure in
                // these saves propagates.
                session.getDatabaseHelper().saveGeneralSettings(session.getSettings());
                session.getDatabaseHelper().saveTaxes(taxList);
                session.getDatabaseHelper().saveCurrencies(currencyList);

                // The rights screen is continued only on this fully successful path.
                RightsActivity.onSettingsLoaded(activity);
            } else {
                // This branch shows the server's message field. If that key is absent, getString
                // throws and the parse-error toast is shown instead.
                Context context = activity.context;
                String message = jsonObject.getString("message");
                CommonUtils.showToast(commonUtils, context, message, 0, 4);
            }
        } catch (JSONException e) {
            // Any JSONException, such as a missing key or a wrong type, ends here with the
            // localized parse-error text, and no list is saved.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
