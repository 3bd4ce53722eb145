/*
 * Shows a list of stores, each row holding its name and a nested three-column grid of that store's
 * inner modules. Each view holder creates one StoreInnerModulesAdapter in its constructor, with an
 * empty list and storeId "0". onBindViewHolder then reuses that adapter: it swaps in the bound
 * store's innerModuleList and storeId and calls notifyDataSetChanged. onCreateViewHolder checks
 * three child views in turn and builds the binding only when all of them exist.
 */
package app.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.analytics.AllRights;
import script.runtime.RowStoreBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class StoreListAdapter
  extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>
{
  public Context context;
  public ArrayList<AllRights> storeList;

  public StoreListAdapter(Context context, ArrayList<AllRights> storeList)
  {
    this.context = context;
    this.storeList = storeList;
  }

  @Override
  public int getItemCount()
  {
    return this.storeList.size();
  }

  @Override
  public void onBindViewHolder(StoreViewHolder holder, int position)
  {
    AllRights store = storeList.get(position);
    holder.binding.storeName.setText(store.storeName);
    StoreInnerModulesAdapter innerAdapter = holder.innerModulesAdapter;
    ArrayList<AllRights> innerModules = store.innerModuleList;
    // store.storeId must not be null, or toString throws here.
    String storeId = store.storeId.toString();
    // The nested adapter's fields are replaced directly, so the notify below is what makes the
    // grid redraw for the recycled row.
    innerAdapter.modules = innerModules;
    innerAdapter.storeId = storeId;
    innerAdapter.notifyDataSetChanged();
  }

  @Override
  public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(this.context).inflate(R.layout.row_store_list, parent, false);
    // id of the view that is checked, used in the error message
    int missingId = R.id.ivStore;
    ImageView storeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStore);
    // missingId is advanced before each lookup, so the error names the first view that is absent;
    // for example, if ivStore and rvStoreInnerModules exist but tvStoreName does not, the message
    // names tvStoreName.
    if (storeImage != null) {
      missingId = R.id.rvStoreInnerModules;
      RecyclerView innerModules = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvStoreInnerModules);
      if (innerModules != null) {
        missingId = R.id.tvStoreName;
        TextView storeName = (TextView) ViewBindings.findChildViewById(view, R.id.tvStoreName);
        if (storeName != null) {
          // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
          MaterialCardView card = (MaterialCardView) view;
          return new StoreViewHolder(new RowStoreBinding(card, storeImage, innerModules, storeName));
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public final class StoreViewHolder
    extends RecyclerView.ViewHolder
  {
    public final RowStoreBinding binding;
    public StoreInnerModulesAdapter innerModulesAdapter;

    public StoreViewHolder(RowStoreBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
      // Empty placeholders, used until onBindViewHolder fills in the real store's modules and id.
      this.innerModulesAdapter = new StoreInnerModulesAdapter(StoreListAdapter.this.context, new ArrayList<>(), "0");
      // Inner modules are laid out three per row.
      binding.innerModules.setLayoutManager(new GridLayoutManager(StoreListAdapter.this.context, 3));
      // Tells the nested RecyclerView that its own size does not depend on adapter changes.
      binding.innerModules.setHasFixedSize(true);
      binding.innerModules.setAdapter(this.innerModulesAdapter);
    }
  }
}
