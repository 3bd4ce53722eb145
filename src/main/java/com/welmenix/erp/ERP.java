/*
 * Sets up the app-wide state when the process starts: onCreate opens the local database helper,
 * then reads the stored company and user back into ErpSession. The screens read the sessions,
 * database and decimal settings through its getters, and replace sessions through its setters.
 * apiUrl and deviceToken sit beside it as static strings.
 */
package com.welmenix.erp;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.ErpDatabaseHelper;
import app.login.Sessions;
import money.DecimalSettings;

/**
 * The Application. ERP.Companion holds what the screens share: the local database, the signed-in
 * company and user sessions and the decimal settings.
 */
public final class ERP extends Application {

    /** The company's API address, set from the app configuration reply (webappControl.apiUrl). */
    public static String apiUrl = "";
    /** The push-messaging token sent with the sign-in; empty while no messaging service gives one. */
    public static String deviceToken = "";

    /**
     * One shared instance: Companion and its three aliases are the same object, so a change made
     * through any name is seen through the others.
     */
    public static final ErpSession Companion = new ErpSession();
    public static final ErpSession AppContainer = Companion, appContainer = Companion, container = Companion;

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper must be assigned before loadSessions, which reads from it; getDatabase
        // returns null until this line has run.
        Companion.database = new ErpDatabaseHelper(this);
        Companion.loadSessions();
    }

    public static final class ErpSession {
        ErpDatabaseHelper database;
        private Sessions userSession = new Sessions();
        private Sessions companySession = new Sessions();
        /**
         * Starts as the shared DecimalSettings.instance and changes only through setSettings.
         */
        private DecimalSettings settings = DecimalSettings.instance;

        public ErpDatabaseHelper getDatabase() {
            return database;
        }

        public Sessions getUserSession() {
            return userSession;
        }

        public void setUserSession(Sessions userSession) {
            this.userSession = userSession;
        }

        public Sessions getCompanySession() {
            return companySession;
        }

        public void setCompanySession(Sessions companySession) {
            this.companySession = companySession;
        }

        public DecimalSettings getSettings() {
            return settings;
        }

        // The names some callers use for the getters above.
        public DecimalSettings getDecimalSettings() { return getSettings(); }
        public ErpDatabaseHelper getDatabaseHelper() { return getDatabase(); }
        public ErpDatabaseHelper getDbHelper() { return getDatabase(); }
        public Sessions getUser() { return getUserSession(); }
        public Sessions getSession() { return getUserSession(); }

        public void setSettings(DecimalSettings settings) {
            this.settings = settings;
        }

        /** Reads the company and user that saveCompanyMaster and saveUserMaster stored. */
        public void loadSessions() {
            // Each call builds both sessions afresh, so an empty table leaves a blank Sessions in
            // place of the previous one. Only the first row of each table is read.
            SQLiteDatabase db = database.getReadableDatabase();
            companySession = new Sessions();
            try (Cursor cursor = db.rawQuery("SELECT * FROM CompanyMaster", null)) {
                if (cursor.moveToFirst()) {
                    companySession.companyMasterId = text(cursor, "companyMasterId");
                    companySession.companyMasterKey = text(cursor, "companyMasterKey");
                    companySession.companyMasterName = text(cursor, "companyMasterName");
                }
            }
            userSession = new Sessions();
            try (Cursor cursor = db.rawQuery("SELECT * FROM UserMaster", null)) {
                if (cursor.moveToFirst()) {
                    // The leading "0", "" and "", the null and the final 0 are fixed values passed
                    // to the constructor, not columns of UserMaster.
                    userSession = new Sessions("0", "", "", text(cursor, "uniqueId"), text(cursor, "userMasterId"),
                            text(cursor, "userMasterUsername"), text(cursor, "userMasterName"), text(cursor, "userMasterEmail"),
                            text(cursor, "userMasterMobile"), text(cursor, "userMasterDOB"), text(cursor, "userMasterDOA"),
                            text(cursor, "userMasterDesignation"), text(cursor, "userMasterProfileImageUrl"), null,
                            text(cursor, "userMasterBalance"), text(cursor, "userMasterDeviceToken"), text(cursor, "accessToken"),
                            text(cursor, "refreshToken"), 0);
                }
            }
        }

        /**
         * getColumnIndexOrThrow throws IllegalArgumentException when the column does not exist; a
         * SQL NULL comes back as "", so the sessions never hold null from the database.
         */
        private static String text(Cursor cursor, String column) {
            String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
            return value == null ? "" : value;
        }
    }
}
