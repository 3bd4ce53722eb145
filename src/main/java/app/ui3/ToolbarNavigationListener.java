package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's left icon (ReportSubmitListener's kind 5): in drawer mode opens the start drawer
 * if it is closed; otherwise goes back.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    public final boolean mode;
    public final DrawerLayout drawerLayout;
    public final Context context;

    public ToolbarNavigationListener(boolean mode, DrawerLayout drawerLayout, Context context) {
        this.mode = mode;
        this.drawerLayout = drawerLayout;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (mode) {
            if (drawerLayout != null && !drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START, true);
            }
        } else {
            ((Activity) context).onBackPressed();
        }
    }
}
