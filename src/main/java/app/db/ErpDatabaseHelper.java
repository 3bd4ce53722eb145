/*
 * Keeps a local SQLite cache of an ERP app's login data: a key/value project store, the signed-in
 * company and user, decimal and currency settings, taxes, currencies, and a tree of access rights
 * (project, module, sub-module, store inner module, role and shortcut). Most save methods empty
 * their table and then insert the given list, so each table mirrors the last list passed in rather
 * than growing. Rights rows carry composite text keys built by joining parent config keys with
 * "##", and role rows are keyed by the deepest config key an entry has. The clear methods empty
 * groups of tables and reset the in-memory sessions held by ERP.appContainer, while onUpgrade
 * drops most tables and rebuilds them through onCreate.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AllRights;
import app.analytics.ConfigDetails;
import app.login.Sessions;

import com.welmenix.erp.ERP;

import money.Currency;
import money.DecimalSettings;
import money.Tax;

import java.util.ArrayList;

/**
 * Final SQLiteOpenHelper subclass whose table and column names are private constants. Because they
 * are private, the SQL and the mapping between model fields and columns can only be changed inside
 * this class.
 */
public final class ErpDatabaseHelper extends SQLiteOpenHelper{

    private static final String DATABASE_NAME = "ERPDatabase";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an older database
     * file is opened, which drops and recreates ten of the thirteen tables.
     */
    private static final int DATABASE_VERSION = 10;

    private static final String TABLE_APP_SETTINGS = "AppSettings";
    private static final String TABLE_ERP_PROJECT = "ERPProject";
    private static final String TABLE_COMPANY_MASTER = "CompanyMaster";
    private static final String TABLE_USER_MASTER = "UserMaster";
    private static final String TABLE_GENERAL_SETTINGS = "GeneralSettings";
    private static final String TABLE_TAX = "Tax";
    private static final String TABLE_CURRENCY = "Currency";
    private static final String TABLE_PROJECT_RIGHTS = "ProjectRights";
    private static final String TABLE_MODULE_RIGHTS = "ModuleRights";
    private static final String TABLE_SUB_MODULE_RIGHTS = "SubModuleRights";
    private static final String TABLE_STORE_INNER_MODULE_RIGHTS = "StoreInnerModuleRights";
    private static final String TABLE_ROLE_RIGHTS = "RoleRights";
    private static final String TABLE_SHORTCUT_CONFIG_RIGHTS = "ShortcutConfigRights";

    /**
     * Shared by the AppSettings and ERPProject tables, which both use this two-column layout with
     * key as the primary key.
     */
    private static final String COL_KEY = "key";
    private static final String COL_VALUE = "value";

    private static final String COL_COMPANY_MASTER_ID = "companyMasterId";
    private static final String COL_COMPANY_MASTER_KEY = "companyMasterKey";
    private static final String COL_COMPANY_MASTER_NAME = "companyMasterName";
    private static final String COL_COMPANY_MASTER_CONN_SERVER = "companyMasterConnServer";
    private static final String COL_COMPANY_MASTER_CONN_USERNAME = "companyMasterConnUsername";
    private static final String COL_COMPANY_MASTER_CONN_PASSWORD = "companyMasterConnPassword";
    private static final String COL_COMPANY_MASTER_DB_NAME = "companyMasterDBName";

    private static final String COL_UNIQUE_ID = "uniqueId";
    private static final String COL_USER_MASTER_ID = "userMasterId";
    private static final String COL_USER_MASTER_USERNAME = "userMasterUsername";
    private static final String COL_USER_MASTER_NAME = "userMasterName";
    private static final String COL_USER_MASTER_EMAIL = "userMasterEmail";
    private static final String COL_USER_MASTER_MOBILE = "userMasterMobile";
    private static final String COL_USER_MASTER_DOB = "userMasterDOB";
    private static final String COL_USER_MASTER_DOA = "userMasterDOA";
    private static final String COL_USER_MASTER_DESIGNATION = "userMasterDesignation";
    private static final String COL_USER_MASTER_PROFILE_IMAGE_URL = "userMasterProfileImageUrl";
    private static final String COL_USER_MASTER_BALANCE = "userMasterBalance";
    private static final String COL_USER_MASTER_DEVICE_TOKEN = "userMasterDeviceToken";
    private static final String COL_ACCESS_TOKEN = "accessToken";
    private static final String COL_REFRESH_TOKEN = "refreshToken";

    /**
     * GeneralSettings column names; saveGeneralSettings fills them from DecimalSettings fields
     * with different names, so check that method to see which field lands in each column before
     * reading or renaming one.
     */
    private static final String COL_PRIMARY_CURRENCY_ID = "primaryCurrencyId";
    private static final String COL_PRIMARY_CURRENCY_NAME = "primaryCurrencyName";
    private static final String COL_PRIMARY_CURRENCY_SYMBOL = "primaryCurrencySymbol";
    private static final String COL_PRIMARY_CURRENCY_VALUE = "primaryCurrencyValue";
    private static final String COL_IS_SECONDARY_CURRENCY_ALLOWED = "isSecondaryCurrencyAllowed";
    private static final String COL_DEFAULT_DECIMAL_DIGITS = "defaultDecimalDigits";
    private static final String COL_AMOUNT_DECIMAL_DIGITS = "amountDecimalDigits";
    private static final String COL_QTY_DECIMAL_DIGITS = "qtyDecimalDigits";
    private static final String COL_IS_ITEM_ALL_UNIT_ALLOWED = "isItemAllUnitAllowed";
    private static final String COL_IS_INVOICE_DUE_DAYS_ALLOWED = "isInvoiceDueDaysAllowed";
    private static final String COL_INVOICE_DUE_DAYS = "invoiceDueDays";
    private static final String COL_IS_INVOICE_CREDIT_AMOUNT_ALLOWED = "isInvoiceCreditAmountAllowed";
    private static final String COL_INVOICE_CREDIT_AMOUNT = "invoiceCreditAmount";
    private static final String COL_IS_LIMIT_EXPENSE_AMOUNT = "isLimitExpenseAmount";
    private static final String COL_LIMIT_EXPENSE_AMOUNT = "limitExpenseAmount";
    private static final String COL_WHATSAPP_API_KEY = "whatsappApiKey";

    private static final String COL_TAX_ID = "taxId";
    private static final String COL_TAX_VALUE = "taxValue";

    private static final String COL_CURRENCY_ID = "currencyId";
    private static final String COL_CURRENCY_NAME = "currencyName";
    private static final String COL_CURRENCY_SYMBOL = "currencySymbol";
    private static final String COL_CURRENCY_VALUE = "currencyValue";
    private static final String COL_IS_PRIMARY_CURRENCY = "isPrimaryCurrency";

    /**
     * The module and sub-module tables also name their primary key column pk. In ProjectRights it
     * holds the project config key alone, which is why the same value is also written to
     * projectConfigKey.
     */
    private static final String COL_PK_PROJECT_RIGHTS = "pk";
    private static final String COL_PROJECT_ID = "projectId";
    private static final String COL_PROJECT_NAME = "projectName";
    private static final String COL_PROJECT_CONFIG_KEY = "projectConfigKey";
    private static final String COL_PROJECT_CONFIG_ICON = "projectConfigIcon";
    private static final String COL_PROJECT_CONFIG_ARRANGE = "projectConfigArrange";
    private static final String COL_PROJECT_CONFIG_STATUS = "projectConfigStatus";
    private static final String COL_PROJECT_CONFIG_REDIRECTION = "projectConfigRedirection";

    /**
     * Filled with projectConfigKey##moduleConfigKey, so the same module key under two projects
     * gives two separate rows instead of one overwriting the other.
     */
    private static final String COL_PK_MODULE_RIGHTS = "pk";
    private static final String COL_MODULE_ID = "moduleId";
    private static final String COL_MODULE_NAME = "moduleName";
    private static final String COL_MODULE_CONFIG_KEY = "moduleConfigKey";
    private static final String COL_MODULE_CONFIG_ICON = "moduleConfigIcon";
    private static final String COL_MODULE_CONFIG_ARRANGE = "moduleConfigArrange";
    private static final String COL_MODULE_CONFIG_STATUS = "moduleConfigStatus";
    private static final String COL_MODULE_CONFIG_REDIRECTION = "moduleConfigRedirection";

    /**
     * Filled with the project, module and sub-module keys joined by "##", so a sub-module row is
     * unique only within its full path.
     */
    private static final String COL_PK_SUB_MODULE_RIGHTS = "pk";
    private static final String COL_SUB_MODULE_ID = "subModuleId";
    private static final String COL_SUB_MODULE_NAME = "subModuleName";
    private static final String COL_SUB_MODULE_CONFIG_KEY = "subModuleConfigKey";
    private static final String COL_SUB_MODULE_CONFIG_ICON = "subModuleConfigIcon";
    private static final String COL_SUB_MODULE_CONFIG_ARRANGE = "subModuleConfigArrange";
    private static final String COL_SUB_MODULE_CONFIG_STATUS = "subModuleConfigStatus";
    private static final String COL_SUB_MODULE_CONFIG_REDIRECTION = "subModuleConfigRedirection";

    /**
     * StoreInnerModuleRights has no primary key, so rows here are never replaced on conflict; each
     * saved entry becomes its own row.
     */
    private static final String COL_INNER_MODULE_ID = "innerModuleId";
    private static final String COL_INNER_MODULE_NAME = "innerModuleName";
    private static final String COL_INNER_MODULE_CONFIG_KEY = "innerModuleConfigKey";
    private static final String COL_INNER_MODULE_CONFIG_ICON = "innerModuleConfigIcon";
    private static final String COL_INNER_MODULE_CONFIG_ARRANGE = "innerModuleConfigArrange";
    private static final String COL_INNER_MODULE_CONFIG_STATUS = "innerModuleConfigStatus";
    private static final String COL_INNER_MODULE_CONFIG_REDIRECTION = "innerModuleConfigRedirection";
    private static final String COL_STORE_ID = "storeId";
    private static final String COL_STORE_NAME = "storeName";
    private static final String COL_IS_ALLOWED_NEGATIVE_STOCK_QTY = "isAllowedNegativeStockQty";

    /**
     * RoleRights primary key. It holds either a project, module or sub-module config key, or
     * innerModuleConfigKey and storeId joined by "_", all in one shared key space.
     */
    private static final String COL_CONFIG_KEY = "configKey";
    private static final String COL_ROLE_VIEW_ALL = "roleViewAll";
    private static final String COL_ROLE_VIEW = "roleView";
    private static final String COL_ROLE_ADD = "roleAdd";
    private static final String COL_ROLE_UPDATE = "roleUpdate";
    private static final String COL_ROLE_APPROVAL = "roleApproval";
    private static final String COL_ROLE_DELETE = "roleDelete";
    private static final String COL_ROLE_PRINT = "rolePrint";

    private static final String COL_CONFIG_ID = "configId";
    private static final String COL_CONFIG_TYPE = "configType";
    private static final String COL_CONFIG_NAME = "configName";
    /**
     * Same column text as COL_CONFIG_KEY, but used as the primary key of ShortcutConfigRights, so
     * shortcut rows with the same key overwrite each other.
     */
    private static final String COL_CONFIG_KEY_SHORTCUT_CONFIG_RIGHTS = "configKey";
    private static final String COL_CONFIG_ICON = "configIcon";

    /**
     * Only records the name and version. SQLiteOpenHelper opens or creates the file on the first
     * getReadableDatabase or getWritableDatabase call, and that is when onCreate or onUpgrade
     * runs.
     */
    public ErpDatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs when the database file is first created and again at the end of onUpgrade. Every
     * statement uses CREATE TABLE IF NOT EXISTS, so on the upgrade path the tables onUpgrade left
     * in place keep both their rows and their existing column layout.
     */
    @SuppressLint("Recycle")
    @Override
    public void onCreate(SQLiteDatabase db) {

        if(db != null){
            // Key/value table that onUpgrade never drops, so its rows survive version changes.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_APP_SETTINGS + " (" +
                    COL_KEY + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_VALUE + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // Backing store for putProjectValue and getProjectValue. The key is the primary key,
            // so CONFLICT_REPLACE in putProjectValue overwrites an existing key instead of adding
            // a second row.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ERP_PROJECT + " (" +
                    COL_KEY + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_VALUE + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // Holds at most one row because saveCompanyMaster deletes every row before inserting.
            // clearUserSession and onUpgrade keep it, and clearAllRights empties it.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_COMPANY_MASTER + " (" +
                    COL_COMPANY_MASTER_ID + " TEXT PRIMARY KEY DEFAULT 0," +
                    COL_COMPANY_MASTER_KEY + " TEXT DEFAULT NULL," +
                    COL_COMPANY_MASTER_NAME + " TEXT DEFAULT NULL," +
                    COL_COMPANY_MASTER_CONN_SERVER + " TEXT DEFAULT NULL," +
                    COL_COMPANY_MASTER_CONN_USERNAME + " TEXT DEFAULT NULL," +
                    COL_COMPANY_MASTER_CONN_PASSWORD + " TEXT DEFAULT NULL," +
                    COL_COMPANY_MASTER_DB_NAME + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // userMasterId is the primary key, not uniqueId. saveUserMaster deletes first, so the
            // table holds one user at most.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER_MASTER + " (" +
                    COL_UNIQUE_ID + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_ID + " TEXT PRIMARY KEY DEFAULT 0," +
                    COL_USER_MASTER_USERNAME + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_NAME + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_EMAIL + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_MOBILE + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_DOB + " TEXT DEFAULT DATE," +
                    COL_USER_MASTER_DOA + " TEXT DEFAULT DATE," +
                    COL_USER_MASTER_DESIGNATION + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_PROFILE_IMAGE_URL + " TEXT DEFAULT NULL," +
                    COL_USER_MASTER_BALANCE + " TEXT DEFAULT 0," +
                    COL_USER_MASTER_DEVICE_TOKEN + " TEXT DEFAULT NULL," +
                    COL_ACCESS_TOKEN + " TEXT DEFAULT NULL," +
                    COL_REFRESH_TOKEN + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // Settings table with no primary key; saveGeneralSettings keeps it to one row by
            // deleting first. Flag columns are TEXT and receive the String.valueOf form of the
            // settings values.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_GENERAL_SETTINGS + " (" +
                    COL_PRIMARY_CURRENCY_ID + " TEXT DEFAULT 0," +
                    COL_PRIMARY_CURRENCY_NAME + " TEXT DEFAULT NULL," +
                    COL_PRIMARY_CURRENCY_SYMBOL + " TEXT DEFAULT NULL," +
                    COL_PRIMARY_CURRENCY_VALUE + " TEXT DEFAULT 0," +
                    COL_IS_SECONDARY_CURRENCY_ALLOWED + " TEXT DEFAULT NULL," +
                    COL_DEFAULT_DECIMAL_DIGITS + " TEXT DEFAULT 0," +
                    COL_AMOUNT_DECIMAL_DIGITS + " TEXT DEFAULT 0," +
                    COL_QTY_DECIMAL_DIGITS + " TEXT DEFAULT 0," +
                    COL_IS_ITEM_ALL_UNIT_ALLOWED + " TEXT DEFAULT NULL," +
                    COL_IS_INVOICE_DUE_DAYS_ALLOWED + " TEXT DEFAULT NULL," +
                    COL_INVOICE_DUE_DAYS + " TEXT DEFAULT 0," +
                    COL_IS_INVOICE_CREDIT_AMOUNT_ALLOWED + " TEXT DEFAULT NULL," +
                    COL_INVOICE_CREDIT_AMOUNT + " TEXT DEFAULT 0," +
                    COL_IS_LIMIT_EXPENSE_AMOUNT + " TEXT DEFAULT NULL," +
                    COL_LIMIT_EXPENSE_AMOUNT + " TEXT DEFAULT 0," +
                    COL_WHATSAPP_API_KEY + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // No primary key, so saveTaxes' CONFLICT_REPLACE never finds a conflict here, and
            // duplicate tax ids in the input list are all stored.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_TAX + " (" +
                    COL_TAX_ID + " TEXT DEFAULT 0," +
                    COL_TAX_VALUE + " TEXT DEFAULT 0" +
                    ")");
        }

        if(db != null){
            // Like Tax, no primary key: every currency in the list becomes a row, even when two
            // have the same id.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CURRENCY + " (" +
                    COL_CURRENCY_ID + " TEXT DEFAULT 0," +
                    COL_CURRENCY_NAME + " TEXT DEFAULT NULL," +
                    COL_CURRENCY_SYMBOL + " TEXT DEFAULT NULL," +
                    COL_CURRENCY_VALUE + " TEXT DEFAULT 0," +
                    COL_IS_PRIMARY_CURRENCY + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // The arrange column is INTEGER while the others are TEXT. Under SQLite type affinity,
            // numeric values written there are stored as integers and compare numerically, so 10
            // sorts after 9.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PROJECT_RIGHTS + " (" +
                    COL_PK_PROJECT_RIGHTS + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_PROJECT_ID + " TEXT DEFAULT 0," +
                    COL_PROJECT_NAME + " TEXT DEFAULT NULL," +
                    COL_PROJECT_CONFIG_KEY + " TEXT DEFAULT NULL," +
                    COL_PROJECT_CONFIG_ICON + " TEXT DEFAULT NULL," +
                    COL_PROJECT_CONFIG_ARRANGE + " INTEGER DEFAULT 0," +
                    COL_PROJECT_CONFIG_STATUS + " TEXT DEFAULT 0," +
                    COL_PROJECT_CONFIG_REDIRECTION + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // Repeats the parent projectConfigKey so that module rows can be matched to their
            // project without parsing pk.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MODULE_RIGHTS + " (" +
                    COL_PK_MODULE_RIGHTS + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_MODULE_ID + " TEXT DEFAULT 0," +
                    COL_MODULE_NAME + " TEXT DEFAULT NULL," +
                    COL_MODULE_CONFIG_KEY + " TEXT DEFAULT NULL," +
                    COL_MODULE_CONFIG_ICON + " TEXT DEFAULT NULL," +
                    COL_MODULE_CONFIG_ARRANGE + " INTEGER DEFAULT 0," +
                    COL_MODULE_CONFIG_STATUS + " TEXT DEFAULT 0," +
                    COL_MODULE_CONFIG_REDIRECTION + " TEXT DEFAULT NULL," +
                    COL_PROJECT_CONFIG_KEY + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // Carries both parent keys, project and module, for the same reason the module table
            // carries the project key.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SUB_MODULE_RIGHTS + " (" +
                    COL_PK_SUB_MODULE_RIGHTS + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_SUB_MODULE_ID + " TEXT DEFAULT 0," +
                    COL_SUB_MODULE_NAME + " TEXT DEFAULT NULL," +
                    COL_SUB_MODULE_CONFIG_KEY + " TEXT DEFAULT NULL," +
                    COL_SUB_MODULE_CONFIG_ICON + " TEXT DEFAULT NULL," +
                    COL_SUB_MODULE_CONFIG_ARRANGE + " INTEGER DEFAULT 0," +
                    COL_SUB_MODULE_CONFIG_STATUS + " TEXT DEFAULT 0," +
                    COL_SUB_MODULE_CONFIG_REDIRECTION + " TEXT DEFAULT NULL," +
                    COL_PROJECT_CONFIG_KEY + " TEXT DEFAULT NULL," +
                    COL_MODULE_CONFIG_KEY + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // One row per saved inner module and store pairing, so one inner module key can appear
            // once for each store; getStoreRights filters on innerModuleConfigKey to list those
            // stores.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_STORE_INNER_MODULE_RIGHTS + " (" +
                    COL_INNER_MODULE_ID + " TEXT DEFAULT 0," +
                    COL_INNER_MODULE_NAME + " TEXT DEFAULT NULL," +
                    COL_INNER_MODULE_CONFIG_KEY + " TEXT DEFAULT NULL," +
                    COL_INNER_MODULE_CONFIG_ICON + " TEXT DEFAULT NULL," +
                    COL_INNER_MODULE_CONFIG_ARRANGE + " INTEGER DEFAULT 0," +
                    COL_INNER_MODULE_CONFIG_STATUS + " TEXT DEFAULT 0," +
                    COL_INNER_MODULE_CONFIG_REDIRECTION + " TEXT DEFAULT NULL," +
                    COL_STORE_ID + " TEXT DEFAULT 0," +
                    COL_STORE_NAME + " TEXT DEFAULT NULL," +
                    COL_IS_ALLOWED_NEGATIVE_STOCK_QTY + " TEXT DEFAULT NULL" +
                    ")");
        }

        if(db != null){
            // Role flags default to the text 0. The key column mixes hierarchy keys with
            // inner-module-and-store keys written by saveRoleRights.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ROLE_RIGHTS + " (" +
                    COL_CONFIG_KEY + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_ROLE_VIEW_ALL + " TEXT DEFAULT 0," +
                    COL_ROLE_VIEW + " TEXT DEFAULT 0," +
                    COL_ROLE_ADD + " TEXT DEFAULT 0," +
                    COL_ROLE_UPDATE + " TEXT DEFAULT 0," +
                    COL_ROLE_APPROVAL + " TEXT DEFAULT 0," +
                    COL_ROLE_DELETE + " TEXT DEFAULT 0," +
                    COL_ROLE_PRINT + " TEXT DEFAULT 0" +
                    ")");
        }

        if(db != null){
            // Shortcut entries keyed by configKey; configId is a plain column here, so two ids
            // with the same key leave only the later row.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SHORTCUT_CONFIG_RIGHTS + " (" +
                    COL_CONFIG_ID + " TEXT DEFAULT 0," +
                    COL_CONFIG_TYPE + " TEXT DEFAULT NULL," +
                    COL_CONFIG_NAME + " TEXT DEFAULT NULL," +
                    COL_CONFIG_KEY_SHORTCUT_CONFIG_RIGHTS + " TEXT PRIMARY KEY DEFAULT NULL," +
                    COL_CONFIG_ICON + " TEXT DEFAULT NULL" +
                    ")");
        }

    }

    /**
     * Drops ten of the thirteen tables, every table except AppSettings, CompanyMaster and
     * UserMaster, then calls onCreate to rebuild them empty. The three kept tables hold their
     * rows, so the stored company and user survive an upgrade, while project values, settings,
     * taxes, currencies and all rights are empty until they are saved again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than
        // DATABASE_VERSION, so this guard only matters for direct calls.
        if(newVersion > oldVersion){

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_ERP_PROJECT);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_GENERAL_SETTINGS);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAX);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_CURRENCY);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROJECT_RIGHTS);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_MODULE_RIGHTS);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUB_MODULE_RIGHTS);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_STORE_INNER_MODULE_RIGHTS);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROLE_RIGHTS);
            }

            if(db != null){
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHORTCUT_CONFIG_RIGHTS);
            }

            // Recreates the dropped tables. Because of IF NOT EXISTS, the three kept tables are
            // skipped, so a column change to them would not reach existing installs through this
            // path.
            onCreate(db);
        }
    }

    /**
     * Reads one ERPProject value by key, with the key bound as a selection argument. Because key
     * is the primary key, at most one row matches and the loop keeps that row's value. The result
     * is "" when no row matches, and null when the matching row stores NULL.
     */
    @SuppressLint({"Recycle","Range"})
    public String getProjectValue(@NonNull String key){
        final SQLiteDatabase db = this.getReadableDatabase();
        @SuppressLint("Recycle") final Cursor cursor = db.rawQuery(
                "SELECT * FROM " + TABLE_ERP_PROJECT + " WHERE " + COL_KEY + " = ?",
                new String[]{key});
        // Start value returned unchanged when the cursor has no rows, for example after
        // clearProjects.
        String value="";
        while (cursor.moveToNext()){
            value=cursor.getString(cursor.getColumnIndex(COL_VALUE));
        }
        cursor.close();
        return value;
    }

    /**
     * Every saved store inner module (id, name, key) with its store (id, name, negative stock
     * flag), in the order saved; the store list groups them by store.
     */
    @SuppressLint({"Recycle","Range"})
    public ArrayList<AllRights> getStoreInnerModuleRights(){
        final ArrayList<AllRights> rights=new ArrayList<>();
        // Unfiltered SELECT * with no ORDER BY. Only entries whose innerModuleConfigStatus was "1"
        // were ever written, because saveStoreInnerModuleRights skips the rest.
        final Cursor cursor=this.getReadableDatabase().rawQuery("SELECT * FROM "+TABLE_STORE_INNER_MODULE_RIGHTS, null);
        while (cursor.moveToNext()){
            // AllRights is built positionally: the inner module id, name and config key, then the
            // store id, name and negative-stock flag, each go into fixed argument slots. Moving
            // any argument shifts a value into a different field, so change this call and
            // getStoreRights together.
            rights.add(new AllRights(false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    cursor.getString(cursor.getColumnIndex(COL_INNER_MODULE_ID)),
                    cursor.getString(cursor.getColumnIndex(COL_INNER_MODULE_NAME)),
                    cursor.getString(cursor.getColumnIndex(COL_INNER_MODULE_CONFIG_KEY)),
                    null, null, null, null, null, null, null, null, null, null, null,
                    cursor.getString(cursor.getColumnIndex(COL_STORE_ID)),
                    cursor.getString(cursor.getColumnIndex(COL_STORE_NAME)),
                    cursor.getString(cursor.getColumnIndex(COL_IS_ALLOWED_NEGATIVE_STOCK_QTY)),
                    null, null, false, false, 0, ~(4194304 | 8388608 | 16777216), 3983));
        }
        // Closing releases the cursor only. The database stays open and belongs to the helper.
        cursor.close();
        return rights;
    }

    /**
     * Lists the stores saved for one inner module config key. Only the three store columns are
     * selected, so asking the cursor for any other column index would return -1. The result is an
     * empty list when the key has no rows.
     */
    @SuppressLint({"Recycle","Range"})
    public ArrayList<AllRights> getStoreRights(@NonNull String innerModuleConfigKey){
        final SQLiteDatabase db = this.getReadableDatabase();
        final ArrayList<AllRights> rights=new ArrayList<>();
        // Selecting only the store columns keeps each row small; the WHERE value is bound, so keys
        // containing quotes need no escaping.
        final Cursor cursor=db.rawQuery(
                "SELECT "+COL_STORE_ID
                        +", "+COL_STORE_NAME
                        +", "+COL_IS_ALLOWED_NEGATIVE_STOCK_QTY
                        +" FROM "+TABLE_STORE_INNER_MODULE_RIGHTS
                        +" WHERE "+COL_INNER_MODULE_CONFIG_KEY +" = ?",
                new String[]{innerModuleConfigKey});
        while (cursor.moveToNext()){
            // Only the store columns are filled; the rest keep their defaults
            rights.add(new AllRights(
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    cursor.getString(cursor.getColumnIndex(COL_STORE_ID)),
                    cursor.getString(cursor.getColumnIndex(COL_STORE_NAME)),
                    cursor.getString(cursor.getColumnIndex(COL_IS_ALLOWED_NEGATIVE_STOCK_QTY)),
                    null,
                    null,
                    false,
                    false,
                    0,
                    -1,
                    3983
            ));
        }
        cursor.close();
        return rights;
    }

    /**
     * Inserts or overwrites one ERPProject pair. CONFLICT_REPLACE on the key primary key deletes
     * the old row and inserts the new one, so after repeated calls with the same key
     * getProjectValue returns the last value.
     */
    public void putProjectValue(@NonNull String key,@NonNull String value){
        final SQLiteDatabase db=this.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(COL_KEY, key);
        values.put(COL_VALUE, value);
        db.insertWithOnConflict(TABLE_ERP_PROJECT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Replaces the CompanyMaster contents with one row holding the session's id, key and name. The
     * connection and database-name columns are not set and take their column defaults.
     */
    public void saveCompanyMaster(@NonNull Sessions companySession){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        // Deleting first keeps a single row even when the company id changes; REPLACE alone would
        // only overwrite a row with the same id.
        db1.delete(TABLE_COMPANY_MASTER,null,null);
        // getWritableDatabase returns the instance the helper already has open, so db1 and db are
        // the same database.
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(COL_COMPANY_MASTER_ID, companySession.companyMasterId);
        values.put(COL_COMPANY_MASTER_KEY, companySession.companyMasterKey);
        values.put(COL_COMPANY_MASTER_NAME, companySession.companyMasterName);
        db.insertWithOnConflict(TABLE_COMPANY_MASTER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Replaces the UserMaster contents with one row copied from the session, including the access
     * and refresh tokens.
     */
    public void saveUserMaster(@NonNull Sessions userSession){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        // Same delete-then-insert pattern as saveCompanyMaster, so logging in as a different user
        // id still leaves exactly one row.
        db1.delete(TABLE_USER_MASTER,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(COL_UNIQUE_ID, userSession.uniqueId);
        values.put(COL_USER_MASTER_ID, userSession.userMasterId);
        values.put(COL_USER_MASTER_USERNAME, userSession.userMasterUsername);
        values.put(COL_USER_MASTER_NAME, userSession.userMasterName);
        values.put(COL_USER_MASTER_EMAIL, userSession.userMasterEmail);
        values.put(COL_USER_MASTER_MOBILE, userSession.userMasterMobile);
        values.put(COL_USER_MASTER_DOB, userSession.userMasterDOB);
        values.put(COL_USER_MASTER_DOA, userSession.userMasterDOA);
        values.put(COL_USER_MASTER_DESIGNATION, userSession.userMasterDesignation);
        values.put(COL_USER_MASTER_PROFILE_IMAGE_URL, userSession.userMasterProfileImageUrl);
        values.put(COL_USER_MASTER_BALANCE, userSession.userMasterBalance);
        values.put(COL_USER_MASTER_DEVICE_TOKEN, userSession.userMasterDeviceToken);
        values.put(COL_ACCESS_TOKEN, userSession.accessToken);
        values.put(COL_REFRESH_TOKEN, userSession.refreshToken);
        db.insertWithOnConflict(TABLE_USER_MASTER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Replaces the single GeneralSettings row with values taken from the given DecimalSettings.
     * Numbers and flags are written through String.valueOf; for example, an amount-decimal-digits
     * value of 2 is stored as the text "2".
     */
    public void saveGeneralSettings(@NonNull DecimalSettings generalSettings){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_GENERAL_SETTINGS,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(COL_PRIMARY_CURRENCY_ID, generalSettings.defaultAmountText);
        values.put(COL_PRIMARY_CURRENCY_NAME, generalSettings.defaultSymbol);
        values.put(COL_PRIMARY_CURRENCY_SYMBOL, generalSettings.defaultCode);
        values.put(COL_PRIMARY_CURRENCY_VALUE, String.valueOf(generalSettings.defaultAmount));
        values.put(COL_IS_SECONDARY_CURRENCY_ALLOWED, String.valueOf(generalSettings.useDefaultDigits));
        values.put(COL_DEFAULT_DECIMAL_DIGITS, String.valueOf(generalSettings.getDefaultDecimalDigits()));
        values.put(COL_AMOUNT_DECIMAL_DIGITS, String.valueOf(generalSettings.getAmountDecimalDigits()));
        values.put(COL_QTY_DECIMAL_DIGITS, String.valueOf(generalSettings.getQtyDecimalDigits()));
        values.put(COL_IS_ITEM_ALL_UNIT_ALLOWED, String.valueOf(generalSettings.strictMode));
        values.put(COL_IS_INVOICE_DUE_DAYS_ALLOWED, String.valueOf(generalSettings.showDecimals));
        values.put(COL_INVOICE_DUE_DAYS, generalSettings.defaultRateText);
        values.put(COL_IS_INVOICE_CREDIT_AMOUNT_ALLOWED, String.valueOf(generalSettings.allowNegative));
        values.put(COL_INVOICE_CREDIT_AMOUNT, generalSettings.defaultQtyText);
        values.put(COL_IS_LIMIT_EXPENSE_AMOUNT, String.valueOf(generalSettings.roundHalfUp));
        values.put(COL_LIMIT_EXPENSE_AMOUNT, generalSettings.defaultTotalText);
        values.put(COL_WHATSAPP_API_KEY, generalSettings.defaultNote);
        db.insertWithOnConflict(TABLE_GENERAL_SETTINGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Replaces the Tax table with one row per list entry. An empty list leaves the table empty,
     * because the delete still runs.
     */
    public void saveTaxes(@NonNull ArrayList<Tax> taxes){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_TAX,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int taxesLen = taxes.size();
        for (int i = 0; i < taxesLen; i++){
            final ContentValues values = new ContentValues();
            values.put(COL_TAX_ID, taxes.get(i).taxId);
            values.put(COL_TAX_VALUE, taxes.get(i).taxValue);
            db.insertWithOnConflict(TABLE_TAX, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Replaces the Currency table with one row per entry. currencyValue and isPrimaryCurrency are
     * written as text through String.valueOf, so a value of 82.5 is stored as "82.5".
     */
    public void saveCurrencies(@NonNull ArrayList<Currency> currencies){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_CURRENCY,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int currenciesLen = currencies.size();
        for (int i = 0; i < currenciesLen; i++){
            final ContentValues values = new ContentValues();
            values.put(COL_CURRENCY_ID, currencies.get(i).currencyId);
            values.put(COL_CURRENCY_NAME, currencies.get(i).currencyName);
            values.put(COL_CURRENCY_SYMBOL, currencies.get(i).currencySymbol);
            values.put(COL_CURRENCY_VALUE, String.valueOf(currencies.get(i).currencyValue));
            values.put(COL_IS_PRIMARY_CURRENCY, String.valueOf(currencies.get(i).isPrimaryCurrency));
            db.insertWithOnConflict(TABLE_CURRENCY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Replaces ProjectRights with the entries that are not master-option rights and whose
     * projectConfigStatus is "1". Since pk is the project config key, two kept entries with the
     * same key leave only the later one.
     */
    public void saveProjectRights(@NonNull ArrayList<AllRights> projectRights){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_PROJECT_RIGHTS,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int projectRightsLen = projectRights.size();
        for (int i = 0; i < projectRightsLen; i++){
            if(!projectRights.get(i).isMasterOptionsRights) {
                // The literal comes first, so a null status compares false and the entry is
                // skipped instead of throwing.
                if("1".equalsIgnoreCase(projectRights.get(i).projectConfigStatus)) {
                    final ContentValues values = new ContentValues();
                    values.put(COL_PK_PROJECT_RIGHTS, projectRights.get(i).projectConfigKey);
                    values.put(COL_PROJECT_ID, projectRights.get(i).projectId);
                    values.put(COL_PROJECT_NAME, projectRights.get(i).projectName);
                    values.put(COL_PROJECT_CONFIG_KEY, projectRights.get(i).projectConfigKey);
                    values.put(COL_PROJECT_CONFIG_ICON, projectRights.get(i).projectConfigIcon);
                    values.put(COL_PROJECT_CONFIG_ARRANGE, projectRights.get(i).projectConfigArrange);
                    values.put(COL_PROJECT_CONFIG_STATUS, projectRights.get(i).projectConfigStatus);
                    values.put(COL_PROJECT_CONFIG_REDIRECTION, projectRights.get(i).projectConfigRedirection);
                    db.insertWithOnConflict(TABLE_PROJECT_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        }
    }

    /**
     * Replaces ModuleRights with the entries whose moduleConfigStatus is "1".
     */
    public void saveModuleRights(@NonNull ArrayList<AllRights> moduleRights){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_MODULE_RIGHTS,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int moduleRightsLen = moduleRights.size();
        for (int i = 0; i < moduleRightsLen; i++){
            if("1".equalsIgnoreCase(moduleRights.get(i).moduleConfigStatus)) {
                final ContentValues values = new ContentValues();
                // Example: projectConfigKey "SALES" and moduleConfigKey "INVOICE" give pk
                // "SALES##INVOICE". A null part becomes the text "null" through string
                // concatenation.
                values.put(COL_PK_MODULE_RIGHTS, moduleRights.get(i).projectConfigKey +
                        "##" + moduleRights.get(i).moduleConfigKey);
                values.put(COL_MODULE_ID, moduleRights.get(i).moduleId);
                values.put(COL_MODULE_NAME, moduleRights.get(i).moduleName);
                values.put(COL_MODULE_CONFIG_KEY, moduleRights.get(i).moduleConfigKey);
                values.put(COL_MODULE_CONFIG_ICON, moduleRights.get(i).moduleConfigIcon);
                values.put(COL_MODULE_CONFIG_ARRANGE, moduleRights.get(i).moduleConfigArrange);
                values.put(COL_MODULE_CONFIG_STATUS, moduleRights.get(i).moduleConfigStatus);
                values.put(COL_MODULE_CONFIG_REDIRECTION, moduleRights.get(i).moduleConfigRedirection);
                values.put(COL_PROJECT_CONFIG_KEY, moduleRights.get(i).projectConfigKey);
                db.insertWithOnConflict(TABLE_MODULE_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Replaces SubModuleRights with the entries whose subModuleConfigStatus is "1".
     */
    public void saveSubModuleRights(@NonNull ArrayList<AllRights> subModuleRights){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_SUB_MODULE_RIGHTS,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int subModuleRightsLen = subModuleRights.size();
        for (int i = 0; i < subModuleRightsLen; i++){
            if("1".equalsIgnoreCase(subModuleRights.get(i).subModuleConfigStatus)) {
                final ContentValues values = new ContentValues();
                // Example: "SALES", "INVOICE" and "RETURN" give pk "SALES##INVOICE##RETURN", so
                // equal sub-module keys under different modules stay separate.
                values.put(COL_PK_SUB_MODULE_RIGHTS, subModuleRights.get(i).projectConfigKey +
                        "##" + subModuleRights.get(i).moduleConfigKey +
                        "##" + subModuleRights.get(i).subModuleConfigKey);
                values.put(COL_SUB_MODULE_ID, subModuleRights.get(i).subModuleId);
                values.put(COL_SUB_MODULE_NAME, subModuleRights.get(i).subModuleName);
                values.put(COL_SUB_MODULE_CONFIG_KEY, subModuleRights.get(i).subModuleConfigKey);
                values.put(COL_SUB_MODULE_CONFIG_ICON, subModuleRights.get(i).subModuleConfigIcon);
                values.put(COL_SUB_MODULE_CONFIG_ARRANGE, subModuleRights.get(i).subModuleConfigArrange);
                values.put(COL_SUB_MODULE_CONFIG_STATUS, subModuleRights.get(i).subModuleConfigStatus);
                values.put(COL_SUB_MODULE_CONFIG_REDIRECTION, subModuleRights.get(i).subModuleConfigRedirection);
                values.put(COL_PROJECT_CONFIG_KEY, subModuleRights.get(i).projectConfigKey);
                values.put(COL_MODULE_CONFIG_KEY, subModuleRights.get(i).moduleConfigKey);
                db.insertWithOnConflict(TABLE_SUB_MODULE_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Replaces StoreInnerModuleRights with the entries whose innerModuleConfigStatus is "1". The
     * table has no primary key, so every kept entry is added as a new row, and duplicates in the
     * list stay duplicated.
     */
    public void saveStoreInnerModuleRights(@NonNull ArrayList<AllRights> storeInnerModuleRights){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_STORE_INNER_MODULE_RIGHTS,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int storeRightsLen = storeInnerModuleRights.size();
        for (int i = 0; i < storeRightsLen; i++){
            if("1".equalsIgnoreCase(storeInnerModuleRights.get(i).innerModuleConfigStatus)) {
                final ContentValues values = new ContentValues();
                values.put(COL_INNER_MODULE_ID, storeInnerModuleRights.get(i).innerModuleId);
                values.put(COL_INNER_MODULE_NAME, storeInnerModuleRights.get(i).innerModuleName);
                values.put(COL_INNER_MODULE_CONFIG_KEY, storeInnerModuleRights.get(i).innerModuleConfigKey);
                values.put(COL_INNER_MODULE_CONFIG_ICON, storeInnerModuleRights.get(i).innerModuleConfigIcon);
                values.put(COL_INNER_MODULE_CONFIG_ARRANGE, storeInnerModuleRights.get(i).innerModuleConfigArrange);
                values.put(COL_INNER_MODULE_CONFIG_STATUS, storeInnerModuleRights.get(i).innerModuleConfigStatus);
                values.put(COL_INNER_MODULE_CONFIG_REDIRECTION, storeInnerModuleRights.get(i).innerModuleConfigRedirection);
                values.put(COL_STORE_ID, storeInnerModuleRights.get(i).storeId);
                values.put(COL_STORE_NAME, storeInnerModuleRights.get(i).storeName);
                values.put(COL_IS_ALLOWED_NEGATIVE_STOCK_QTY, storeInnerModuleRights.get(i).isAllowedNegativeStockQty);
                db.insertWithOnConflict(TABLE_STORE_INNER_MODULE_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Two modes share the RoleRights table. With forInnerModule false, it empties the table and
     * writes one row per entry, keyed by the deepest config key. With true, it adds store-level
     * rows without emptying the table. The non-store call must therefore come first; the reverse
     * order would let its delete remove the store rows.
     */
    public void saveRoleRights(@NonNull ArrayList<AllRights> roleRights,boolean forInnerModule){
        if(!forInnerModule) {
            final SQLiteDatabase db1 = this.getWritableDatabase();
            db1.delete(TABLE_ROLE_RIGHTS,null,null);
        }
        final SQLiteDatabase db = this.getWritableDatabase();
        if(!forInnerModule) {
            final int roleRightsLen = roleRights.size();
            for (int i = 0; i < roleRightsLen; i++) {
                // Example: an empty subModuleConfigKey, moduleConfigKey "INVOICE" and
                // projectConfigKey "SALES" give the key "INVOICE". When all three keys are empty
                // the key is "", so several such entries collapse into one row holding the last
                // entry's flags.
                final ContentValues values = new ContentValues();
                // Keyed by the most specific non-empty config key
                values.put(COL_CONFIG_KEY, !TextUtils.isEmpty(roleRights.get(i).subModuleConfigKey) ? roleRights.get(i).subModuleConfigKey : !TextUtils.isEmpty(roleRights.get(i).moduleConfigKey) ? roleRights.get(i).moduleConfigKey : !TextUtils.isEmpty(roleRights.get(i).projectConfigKey) ? roleRights.get(i).projectConfigKey : "");
                values.put(COL_ROLE_VIEW_ALL, roleRights.get(i).roleViewAll);
                values.put(COL_ROLE_VIEW, roleRights.get(i).roleView);
                values.put(COL_ROLE_ADD, roleRights.get(i).roleAdd);
                values.put(COL_ROLE_UPDATE, roleRights.get(i).roleUpdate);
                values.put(COL_ROLE_APPROVAL, roleRights.get(i).roleApproval);
                values.put(COL_ROLE_DELETE, roleRights.get(i).roleDelete);
                values.put(COL_ROLE_PRINT, roleRights.get(i).rolePrint);
                db.insertWithOnConflict(TABLE_ROLE_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }else{
            final int roleRightsLen = roleRights.size();
            for (int i = 0; i < roleRightsLen; i++) {
                // Only store entries with innerModuleConfigStatus "1" are written, matching the
                // filter in saveStoreInnerModuleRights.
                if("1".equalsIgnoreCase(roleRights.get(i).innerModuleConfigStatus)) {
                    final ContentValues values = new ContentValues();
                    // Store-level rights are keyed by inner module key and store id
                    values.put(COL_CONFIG_KEY, roleRights.get(i).innerModuleConfigKey+"_"+roleRights.get(i).storeId);
                    // Example: innerModuleConfigKey "STOCK" and storeId "5" give the key
                    // "STOCK_5". REPLACE means a repeated key and store pair keeps the later
                    // flags.
                    values.put(COL_ROLE_VIEW_ALL, roleRights.get(i).roleViewAll);
                    values.put(COL_ROLE_VIEW, roleRights.get(i).roleView);
                    values.put(COL_ROLE_ADD, roleRights.get(i).roleAdd);
                    values.put(COL_ROLE_UPDATE, roleRights.get(i).roleUpdate);
                    values.put(COL_ROLE_APPROVAL, roleRights.get(i).roleApproval);
                    values.put(COL_ROLE_DELETE, roleRights.get(i).roleDelete);
                    values.put(COL_ROLE_PRINT, roleRights.get(i).rolePrint);
                    db.insertWithOnConflict(TABLE_ROLE_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        }
    }

    /**
     * Replaces ShortcutConfigRights with every given entry; unlike the other rights savers, no
     * status filter is applied here.
     */
    public void saveShortcutConfigRights(@NonNull ArrayList<ConfigDetails> shortcutConfigDetails){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_SHORTCUT_CONFIG_RIGHTS,null,null);
        final SQLiteDatabase db = this.getWritableDatabase();
        final int shortcutConfigRightsLen = shortcutConfigDetails.size();
        for (int i = 0; i < shortcutConfigRightsLen; i++){
            final ContentValues values = new ContentValues();
            values.put(COL_CONFIG_TYPE, shortcutConfigDetails.get(i).configType);
            values.put(COL_CONFIG_ID, shortcutConfigDetails.get(i).configId);
            values.put(COL_CONFIG_NAME, shortcutConfigDetails.get(i).configName);
            values.put(COL_CONFIG_KEY_SHORTCUT_CONFIG_RIGHTS, shortcutConfigDetails.get(i).configKey);
            values.put(COL_CONFIG_ICON, shortcutConfigDetails.get(i).configIcon);
            db.insertWithOnConflict(TABLE_SHORTCUT_CONFIG_RIGHTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Empties every table except AppSettings and ERPProject. It then replaces the user and company
     * sessions in ERP.appContainer with new Sessions objects and installs DecimalSettings.instance
     * as the app settings, so the stored and in-memory copies are reset together.
     */
    public void clearAllRights(){
        final SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PROJECT_RIGHTS,null,null);
        db.delete(TABLE_MODULE_RIGHTS,null,null);
        db.delete(TABLE_SUB_MODULE_RIGHTS,null,null);
        db.delete(TABLE_STORE_INNER_MODULE_RIGHTS,null,null);
        db.delete(TABLE_ROLE_RIGHTS,null,null);
        db.delete(TABLE_SHORTCUT_CONFIG_RIGHTS,null,null);
        db.delete(TABLE_COMPANY_MASTER,null,null);
        db.delete(TABLE_USER_MASTER,null,null);
        db.delete(TABLE_GENERAL_SETTINGS,null,null);
        db.delete(TABLE_TAX,null,null);
        db.delete(TABLE_CURRENCY,null,null);
        // Runs after the deletes, so the in-memory sessions are reset only once every delete above
        // has returned without throwing.
        ERP.appContainer.setUserSession(new Sessions());
        ERP.appContainer.setCompanySession(new Sessions());
        DecimalSettings tmpDecimalsSettings=DecimalSettings.instance;
        ERP.Companion.setSettings(tmpDecimalsSettings);
    }

    /**
     * Narrower reset than clearAllRights. It removes the user row and all six rights tables, but
     * keeps CompanyMaster, GeneralSettings, Tax, Currency and ERPProject, and resets only the user
     * session, leaving the company session and the settings in memory.
     */
    public void clearUserSession(){
        final SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PROJECT_RIGHTS,null,null);
        db.delete(TABLE_MODULE_RIGHTS,null,null);
        db.delete(TABLE_SUB_MODULE_RIGHTS,null,null);
        db.delete(TABLE_STORE_INNER_MODULE_RIGHTS,null,null);
        db.delete(TABLE_ROLE_RIGHTS,null,null);
        db.delete(TABLE_SHORTCUT_CONFIG_RIGHTS,null,null);
        db.delete(TABLE_USER_MASTER,null,null);
        ERP.appContainer.setUserSession(new Sessions());
    }

    /**
     * Empties only ERPProject; afterwards getProjectValue returns "" for every key until
     * putProjectValue is called again.
     */
    public void clearProjects(){
        final SQLiteDatabase db1 = this.getWritableDatabase();
        db1.delete(TABLE_ERP_PROJECT,null,null);
    }

}
