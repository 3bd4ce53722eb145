/*
 * Builds choice lists for pickers and forms. Currency options and tax values are read from the
 * Currency and Tax tables through the app's readable database, each row becoming one entry. The
 * amount-type, GST-type and amount-or-percent lists are fixed. Where a currency symbol is empty,
 * getSettings runs and DecimalSettings.defaultCode supplies the symbol. The single INSTANCE has no
 * fields, so calls share no state apart from the database and settings.
 */
package app.ui3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.clicks.CursorUtils;
import app.spinner2.SpinnerItem;

import com.welmenix.erp.ERP;

import kotlin.jvm.internal.Intrinsics;


import money.DecimalSettings;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class ListOptionsProvider {

    public static final ListOptionsProvider INSTANCE = new ListOptionsProvider();

    public final ArrayList<SpinnerItem> getCurrencies() {
        SQLiteDatabase db = ERP.AppContainer.getDbHelper().getReadableDatabase();

        ArrayList<SpinnerItem> options = new ArrayList<>();

        // The query has no ORDER BY, so entries follow SQLite's row order; an empty Currency table
        // gives an empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM Currency", null);

        while (cursor.moveToNext()) {
            // Each row maps currencyId to the id and currencySymbol to the label.
            // isPrimaryCurrency, read through isTrueString, becomes a flag.
            options.add(new SpinnerItem(
                    CursorUtils.getStringColumn(cursor, "currencyId", "cursor.getString(cursor.\u2026mnIndex(COL_CURRENCY_ID))"),
                    CursorUtils.getStringColumn(cursor, "currencySymbol", "cursor.getString(cursor.\u2026dex(COL_CURRENCY_SYMBOL))"),
                    null,
                    null,
                    false,
                    0,
                    CommonUtils.instance.isTrueString(cursor.getString(cursor.getColumnIndex("isPrimaryCurrency"))),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    8124
            ));
        }
        cursor.close();

        return options;
    }

    public final ArrayList<SpinnerItem> getAmountTypeOptions(
            String currencySymbol
    ) {
        // A null symbol throws here, so only an empty one reaches the fallback below.
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        ArrayList<SpinnerItem> options = new ArrayList<>();

        // The list always has three entries in the order NotApply, Percentage, Amount; only the
        // Amount label varies.
        options.add(new SpinnerItem(
                "NotApply",
                "No",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        options.add(new SpinnerItem(
                "Percentage",
                "%",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        // A null or empty symbol falls back to the configured default. getSettings runs first so
        // that defaultCode is read after settings are set up.
        if (CommonUtils.instance.isNullOrEmpty(currencySymbol)) {
            ERP.Companion.getSettings();
            String defaultSymbol = DecimalSettings.defaultCode;
            // For currencySymbol "" the third entry is ("Amount", defaultCode); for "$" it is
            // ("Amount", "$").
            options.add(new SpinnerItem(
                    "Amount",
                    defaultSymbol,
                    null, null, false, 0, false, false, null, null, null, null, null,
                    8188
            ));
        } else {
            options.add(new SpinnerItem(
                    "Amount",
                    currencySymbol,
                    null, null, false, 0, false, false, null, null, null, null, null,
                    8188
            ));
        }

        return options;
    }

    /**
     * Returns two strings: the symbol, or the default when it is empty, followed by "%". For "$"
     * with bit 1 clear that is ["$", "%"].
     */
    public static ArrayList<String> getCurrencyUnitChoices(
            ListOptionsProvider provider,
            String currencySymbol,
            int mask
    ) {
        // Bit 1 of the mask selects the empty default symbol.
        if ((mask & 1) != 0) {
            currencySymbol = "";
        }

        // With bit 1 clear a null symbol throws here; with it set, the argument is ignored and the
        // default is used.
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        ArrayList<String> options = new ArrayList<>();

        if (CommonUtils.instance.isNullOrEmpty(currencySymbol)) {
            ERP.Companion.getSettings();
            String defaultSymbol = DecimalSettings.defaultCode;
            options.add(defaultSymbol);
        } else {
            options.add(currencySymbol);
        }

        options.add("%");

        return options;
    }

    public final ArrayList<String> getTaxOptions() {
        SQLiteDatabase db = ERP.AppContainer.getDbHelper().getReadableDatabase();
        String idValue = "VALUE";
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Tax", null);
        // "0" is always the first entry, ahead of the table rows, so an empty Tax table yields
        // just ["0"].
        list.add("0");

        if (StringsKt.equals(idValue, "ID", true)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("taxId")));
            }
        } else if (StringsKt.equals(idValue, "VALUE", true)) {
            // Each Tax row adds its taxValue column as a string, in SQLite's row order.
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("taxValue")));
            }
        }

        cursor.close();
        return list;
    }

    public final ArrayList<String> getAmountOrPercentTypes() {
        return PairLists.pairToList(
                "Amount",
                "Percentage"
        );
    }

    /**
     * Index i here matches index i of getGstTypeLabels, and the id and label at index i of
     * getGstTypeOptions.
     */
    public final ArrayList<String> getGstTypeNames() {
        ArrayList<String> items = new ArrayList<>();
        items.add("NotApply");
        items.add("ApplyGst");
        items.add("ApplyIGst");
        return items;
    }

    public final ArrayList<SpinnerItem> getGstTypeOptions() {
        ArrayList<SpinnerItem> options = new ArrayList<>();

        options.add(new SpinnerItem(
                "NotApply",
                "Not Apply",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        options.add(new SpinnerItem(
                "ApplyGst",
                "Apply GST",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        options.add(new SpinnerItem(
                "ApplyIGst",
                "Apply IGST",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        return options;
    }

    public final ArrayList<String> getGstTypeLabels() {
        ArrayList<String> items = new ArrayList<>();
        items.add("Not Apply");
        items.add("Apply GST");
        items.add("Apply IGST");
        return items;
    }

    /**
     * The first three entries match getGstTypeOptions, and ApplySEZ is added as a fourth at index
     * 3.
     */
    public final ArrayList<SpinnerItem> getGstTypeOptionsWithSez() {
        ArrayList<SpinnerItem> options = new ArrayList<>();

        options.add(new SpinnerItem(
                "NotApply",
                "Not Apply",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        options.add(new SpinnerItem(
                "ApplyGst",
                "Apply GST",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        options.add(new SpinnerItem(
                "ApplyIGst",
                "Apply IGST",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        options.add(new SpinnerItem(
                "ApplySEZ",
                "Apply SEZ",
                null, null, false, 0, false, false, null, null, null, null, null,
                8188
        ));

        return options;
    }
}
