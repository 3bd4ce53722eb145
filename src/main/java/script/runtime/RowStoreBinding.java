/*
 * Gives named, typed fields to the four views of a store row and also passes them to the
 * DataHolder constructor, so the same objects are reachable both ways.
 */
package script.runtime;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of row_store_list: DataHolder's kind 16 (card, image, list, text) under the view names.
 */
public final class RowStoreBinding extends DataHolder {
  public final MaterialCardView root;
  public final ImageView storeImage;
  public final RecyclerView innerModules;
  public final TextView storeName;

  public RowStoreBinding(MaterialCardView root, ImageView storeImage, RecyclerView innerModules, TextView storeName) {
    super(root, storeImage, innerModules, storeName);
    this.root = root;
    this.storeImage = storeImage;
    this.innerModules = innerModules;
    this.storeName = storeName;
  }

  /**
   * Narrows the root's type to MaterialCardView.
   */
  public MaterialCardView getRoot() {
    return root;
  }
}
