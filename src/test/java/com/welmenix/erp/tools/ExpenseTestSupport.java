package com.welmenix.erp.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;

import org.json.JSONObject;

import erpserver.ErpServer;

/** Signs Asha in with every right of the expense, wallet and approval screens; switches to Ravi. */
final class ExpenseTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = ToolsTestSupport.signIn(context);
        SQLiteDatabase db = ERP.Companion.getDatabase().getWritableDatabase();
        for (String key : new String[]{"TOOLS_EXPS", "TOOLS_NEFT", "TOOLS_APRVL_EXPSREQ", "TOOLS_APRVL_PAYREQ", "TOOLS_APRVL_NEFTREQ", "TOOLS_APRVL_WORKREPT"}) {
            ContentValues rights = new ContentValues();
            rights.put("configKey", key);
            for (String role : new String[]{"roleViewAll", "roleView", "roleAdd", "roleUpdate", "roleApproval", "roleDelete", "rolePrint"}) {
                rights.put(role, "1");
            }
            db.insertWithOnConflict("RoleRights", null, rights, SQLiteDatabase.CONFLICT_REPLACE);
        }
        return server;
    }

    /** Signs in as user 8, Ravi. */
    static void signInAsRavi(Context context) throws Exception {
        JSONObject login = ToolsTestSupport.call(context, "Sessions", "login", "companyMasterKey", base64("acme"),
                "userMasterUsername", base64("ravi"), "userMasterPassword", base64("secret"));
        ERP.Companion.getUserSession().accessToken = login.getJSONObject("result").getString("AT");
        ERP.Companion.getUserSession().userMasterId = "8";
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
