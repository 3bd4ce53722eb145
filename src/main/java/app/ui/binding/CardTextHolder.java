/*
 * Pairs a MaterialCardView with its label TextView and a layout type number; both constructor
 * branches store the same two views, whatever layoutType is.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTextHolder {
  // Tells which layout this holder was built for.
  public final int layoutType;

  public final MaterialCardView card;

  public final TextView label;

  public CardTextHolder(MaterialCardView card, TextView label, int layoutType) {
    this.layoutType = layoutType;
    if (layoutType != 1) {
      this.card = card;
      this.label = label;
      return;
    }
    this.card = card;
    this.label = label;
  }
}
