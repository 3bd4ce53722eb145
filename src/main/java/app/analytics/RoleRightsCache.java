package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.welmenix.erp.ERP;

import java.util.Objects;

import app.clicks.CursorUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

/**
 * Caches current screen role rights (roleView, roleAdd, etc.) loaded from DB.
 * Views in the screen are shown or hidden according to these rights.
 */
public final class RoleRightsCache {

    /**
     * Shared instance; the rights themselves live in static fields, so every caller sees the last
     * loaded values.
     */
    public static final RoleRightsCache INSTANCE = new RoleRightsCache();
    public static final RoleRightsCache instance = INSTANCE;

    /**
     * All rights start as "0", so the visibility helpers hide views until loadRoleRights has run.
     */
    public static String roleViewAll = "0";
    public static String roleView = "0";
    public static String roleAdd = "0";
    public static String roleUpdate = "0";
    public static String roleApproval = "0";
    public static String roleDelete = "0";
    public static String lastConfigKey = "";

    /** Set when the rights response contains facility config rights. */
    public static boolean hasFacilityRights = false;

    /**
     * Load role rights for the given config key from DB into static fields.
     * Falls back to the default rights when no row matches.
     */
    public void loadRoleRights(@NotNull String configKey) {
        SQLiteDatabase db = ERP.AppContainer.getDatabaseHelper().getReadableDatabase();
        AllRights data = new AllRights(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, false, 0, -1, 4095);
        // configKey is bound as an argument. Only the first matching row is read.
        Cursor cursor = db.rawQuery("SELECT * FROM RoleRights WHERE configKey = ? LIMIT 1", new String[]{configKey});
        if (cursor.moveToFirst()) {
            data = new AllRights(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    CursorUtils.getStringColumn(cursor, "roleViewAll", "cursor.getString(cursor.…Index(COL_ROLE_VIEW_ALL))"),
                    CursorUtils.getStringColumn(cursor, "roleView", "cursor.getString(cursor.…lumnIndex(COL_ROLE_VIEW))"),
                    CursorUtils.getStringColumn(cursor, "roleAdd", "cursor.getString(cursor.…olumnIndex(COL_ROLE_ADD))"),
                    CursorUtils.getStringColumn(cursor, "roleUpdate", "cursor.getString(cursor.…mnIndex(COL_ROLE_UPDATE))"),
                    CursorUtils.getStringColumn(cursor, "roleApproval", "cursor.getString(cursor.…Index(COL_ROLE_APPROVAL))"),
                    CursorUtils.getStringColumn(cursor, "roleDelete", "cursor.getString(cursor.…mnIndex(COL_ROLE_DELETE))"),
                    CursorUtils.getStringColumn(cursor, "rolePrint", "cursor.getString(cursor.…umnIndex(COL_ROLE_PRINT))"), null, null,
                    null, null, null, false, false, 0, 536870911, 4080);
        }
        // The values have already been copied into data, so closing here does not affect the
        // fields set below.
        cursor.close();
        roleViewAll = data.roleViewAll.toString();
        roleView = data.roleView.toString();
        roleAdd = data.roleAdd.toString();
        roleUpdate = data.roleUpdate.toString();
        roleApproval = data.roleApproval.toString();
        roleDelete = data.roleDelete.toString();
        // Throws NullPointerException when rolePrint is null. Print rights are checked but not
        // cached.
        Objects.requireNonNull(data.rolePrint);
    }

    /**
     * Set visibility of the given views based on roleAdd.
     * Shows views when roleAdd == "1", otherwise hides them.
     */
    public void setViewsVisibleIfAdd(@NotNull View... views) {
        // Reads the static rights each time, so calling this before loadRoleRights hides every
        // view. An empty argument list does nothing.
        for (View view : views) {
            if (StringsKt.equals(roleAdd, "1", true)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Set visibility of the given views based on roleView. Shows when roleView == "1" or roleViewAll == "1". */
    public void setViewsVisibleIfViewAllowed(@NotNull View... views) {
        for (View view : views) {
            // Either right alone is enough to show the views.
            if (StringsKt.equals(roleView, "1", true) || StringsKt.equals(roleViewAll, "1", true)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
