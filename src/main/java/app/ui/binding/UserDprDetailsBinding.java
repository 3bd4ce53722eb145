package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of row_user_dpr_details, one machine, man-power or work entry of a DPR.
 * UserDprAdapter looks the views up; variant is only passed.
 */
public final class UserDprDetailsBinding {
    public final LinearLayout rootLayout;

    public final TextView itemNameText;

    public final TextView scopeText;

    public final TextView subItemNameText;

    public final TextView unitNameText;

    public UserDprDetailsBinding(LinearLayout rootLayout, TextView itemNameText, TextView scopeText, TextView subItemNameText, TextView unitNameText, int variant) {
        this.rootLayout = rootLayout;
        this.itemNameText = itemNameText;
        this.scopeText = scopeText;
        this.subItemNameText = subItemNameText;
        this.unitNameText = unitNameText;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
