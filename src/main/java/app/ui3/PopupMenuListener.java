/*
 * Opens a screen from a popup menu by item id: 1 opens CalenderDetailsActivity, 2 opens
 * NewsListActivity and 3 opens PurchaseRequisitionListActivity, each started from the stored
 * context.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welmenix.erp.facility.calender.CalenderDetailsActivity;
import com.welmenix.erp.facility.news.NewsListActivity;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final Context context;

    public PopupMenuListener(Context context) {
        this.context = context;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        Activity activity;
        Intent intent;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        int itemId = menuItem.getItemId();
        if (itemId == 1) {
            // The context must be an Activity, or the cast fails with ClassCastException.
            activity = (Activity) context;
            intent = new Intent(context, CalenderDetailsActivity.class);
        } else if (itemId == 2) {
            activity = (Activity) context;
            intent = new Intent(context, NewsListActivity.class);
        } else if (itemId != 3) {
            // Ids other than 1, 2 and 3 open nothing but still return true, which tells PopupMenu
            // the click was handled.
            return true;
        } else {
            activity = (Activity) context;
            intent = new Intent(context, PurchaseRequisitionListActivity.class);
        }
        activity.startActivity(intent);
        return true;
    }
}
