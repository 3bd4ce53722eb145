/*
 * Inflates the assignee contact row and binds its views. inflate looks up the row's child views by
 * ID in a fixed order and stops at the first missing one, throwing with that view's resource name;
 * when all are present it passes them to the constructor with variant 0. getRoot then returns the
 * card that the layout's root was cast to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;


public final class ContactRowBinding {

    public final CardView rootCard;

    public final ImageView profileImage;

    public final TextView subtitle;

    public final TextView title;

    public final int variant;

    /**
     * Every switch branch fills the four fields the same way: tvTitle goes to subtitle and tvName
     * goes to title, matching the IDs that inflate found them under.
     */
    public ContactRowBinding(CardView cv, ConstraintLayout cl,
                             ImageView iv, TextView tvTitle,
                             TextView tvName, int variant) {

        switch (variant) {
            case 0:
                this.rootCard = cv;
                this.profileImage = iv;
                this.subtitle = tvTitle;
                this.title = tvName;
                break;
            case 1:
                this.rootCard = cv;
                this.profileImage = iv;
                this.subtitle = tvTitle;
                this.title = tvName;
                break;
            case 2:
                this.rootCard = cv;
                this.profileImage = iv;
                this.subtitle = tvTitle;
                this.title = tvName;
                break;
            default:
                this.rootCard = cv;
                this.profileImage = iv;
                this.subtitle = tvTitle;
                this.title = tvName;
                break;
        }
        this.variant = variant;
    }

    public static ContactRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parentArg, boolean z) {
        int resId;
        // Inflating with attachToRoot false returns the row itself rather than the parent, so the
        // row can be searched and cast. When z is true the row is added by hand before any lookup,
        // and it stays attached if a lookup then throws.
        View layout = layoutInflater.inflate(R.layout.row_assignee_contact_list, parentArg, false);
        if (z) {
            parentArg.addView(layout);
        }
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(layout, R.id.clRootView);
        if (cl != null) {
            ImageView iv = (ImageView) ViewBindings.findChildViewById(layout, R.id.ivProfile);
            if (iv != null) {
                // The local tvTitle holds the view with ID tvSubtitle, and tvName holds the view
                // with ID tvTitle.
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(layout, R.id.tvSubtitle);
                if (tvTitle != null) {
                    TextView tvName = (TextView) ViewBindings.findChildViewById(layout, R.id.tvTitle);
                    if (tvName != null) {
                        // This cast succeeds only if the row layout's root is a CardView.
                        return new ContactRowBinding((CardView) layout, cl, iv, tvTitle, tvName, 0);
                    }
                    resId = R.id.tvTitle;
                } else {
                    resId = R.id.tvSubtitle;
                }
            } else {
                resId = R.id.ivProfile;
            }
        } else {
            resId = R.id.clRootView;
        }
        // resId is set only on a failed lookup, so it names the first missing view;
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = layout.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public CardView getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootCard;
            case 1:
                return this.rootCard;
            default:
                return this.rootCard;
        }
    }
}
