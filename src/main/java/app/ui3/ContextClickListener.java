/*
 * Routes a view click by a fixed kind. Kind 0 passes the support_email string to
 * CommonUtils.sendEmail, kind 1 passes the support_mobile string to CommonUtils.dialPhone, and any
 * other kind restarts navigation at DashboardActivity. The context is held from construction and
 * read on every click.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContextClickListener implements View.OnClickListener {

    /**
     * Chosen once in the constructor: 0 and 1 are the contact actions and anything else is the
     * dashboard jump.
     */
    public final int kind;
    public final Context context;

    public ContextClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                CommonUtils commonUtils = CommonUtils.instance;
                String string = context.getString(R.string.support_email);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.support_email)");
                commonUtils.sendEmail(context, string);
                return;
            case 1:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                CommonUtils commonUtils2 = CommonUtils.instance;
                String string2 = context2.getString(R.string.support_mobile);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.support_mobile)");
                commonUtils2.dialPhone(context2, string2);
                return;
            default:
                Context context3 = this.context;
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                Intrinsics.checkNotNullParameter(context3, "$context");
                // This branch requires the context to be an Activity; any other Context fails here
                // with ClassCastException.
                Activity activity = (Activity) context3;
                activity.startActivity(new Intent(context3, DashboardActivity.class));
                // finishAffinity closes this activity and the ones beneath it in the task that
                // share its affinity, so pressing back from the dashboard does not return here.
                activity.finishAffinity();
                return;
        }
    }
}
