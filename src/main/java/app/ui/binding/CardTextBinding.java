/*
 * Holds a card and its two text views under two sets of names, all fixed once by the constructor;
 * the second set pairs the two text views the other way round.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding {

    public final MaterialCardView rootCard;

    public final TextView firstText;

    public final TextView secondText;

    public final int variant;

    // The names the calendar adapters read: the day name or time goes to the second text, the
    // date or description to the first.
    public final MaterialCardView root;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * Every variant branch stores cardView, tvTitle and tvSubtitle in the same three fields.
     * Afterwards root is the same card as rootCard, titleText the same view as secondText, and
     * bodyText the same view as firstText.
     */
    public CardTextBinding(MaterialCardView cardView, TextView tvTitle,
                           TextView tvSubtitle, int variant) {
        switch (variant) {
            case 0:
                this.rootCard = cardView;
                this.firstText = tvTitle;
                this.secondText = tvSubtitle;
                break;
            case 1:
                this.rootCard = cardView;
                this.firstText = tvTitle;
                this.secondText = tvSubtitle;
                break;
            default:
                this.rootCard = cardView;
                this.firstText = tvTitle;
                this.secondText = tvSubtitle;
                break;
        }
        this.variant = variant;
        this.root = cardView;
        this.titleText = tvSubtitle;
        this.bodyText = tvTitle;
    }
}
