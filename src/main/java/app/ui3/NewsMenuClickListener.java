package app.ui3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The toolbar's more option (ClickDispatcher's kind 13): shows the news menu anchored to it.
 */
public final class NewsMenuClickListener implements View.OnClickListener {
    public final Context context;
    public final TextView tvMenu;

    public NewsMenuClickListener(Context context, TextView tvMenu) {
        this.context = context;
        this.tvMenu = tvMenu;
    }

    @Override
    public void onClick(View view) {
        CurrencyHelper.instance.showNewsMenu(context, tvMenu);
    }
}
