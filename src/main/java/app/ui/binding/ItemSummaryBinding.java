/*
 * Holds the four views of a summary row and exposes each under two field names, so callers using
 * either naming reach the same objects.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSummaryBinding {
    public final LinearLayout root;

    public final ConstraintLayout container;


    public final TextView title;

    public final TextView subtitle;
    public final int variant;
    // The work report row's names for the same views.
    public final LinearLayout rootLayout;
    public final ConstraintLayout rowLayout;
    public final TextView dateText;
    public final TextView nameText;


    public ItemSummaryBinding(
            LinearLayout root,
            ConstraintLayout container,
            TextView title,
            TextView sub__,
            int type

    ) {
        this.variant = type;
       // Both branches assign alike; variant only records the type passed in.
       if(type == 1){
        this.root = root;
        this.container = container;
        this.title = title;

        this.subtitle = sub__;
        }else {
           this.root = root;
           this.container = container;
           this.title = title;

           this.subtitle = sub__;
       }
        // These aliases hold the very references assigned above, so rootLayout == root, rowLayout
        // == container, and so on.
        this.rootLayout = root;
        this.rowLayout = container;
        this.dateText = title;
        this.nameText = sub__;

    }
}
