/*
 * Shows one button for each AllRights entry in modules, labelled with its innerModuleName, and
 * gives each button a ClickHandler built from that entry and this adapter. Row views are inflated
 * from a layout, and the button is looked up by id so a missing view fails at once. modules and
 * storeId are public and mutable, so an owner can swap them and then call notifyDataSetChanged to
 * redraw.
 */
package app.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import app.analytics.AllRights;
import app.clicks2.ClickHandler;
import app.ui.binding.RowStoreInnerModulesListBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class StoreInnerModulesAdapter
  extends RecyclerView.Adapter<StoreInnerModulesAdapter.InnerModuleViewHolder>
{
  public Context context;
  public ArrayList<AllRights> modules;
  public String storeId;

  public StoreInnerModulesAdapter(Context context, ArrayList<AllRights> modules, String storeId)
  {
    this.context = context;
    this.modules = modules;
    this.storeId = storeId;
  }

  @Override
  public int getItemCount()
  {
    // modules must not be null, because the row count comes straight from its size.
    return this.modules.size();
  }

  @Override
  public void onBindViewHolder(InnerModuleViewHolder holder, int position)
  {
    AllRights module = modules.get(position);
    holder.binding.btnInnerModule.setText(module.innerModuleName);
    // A new listener is set on each bind, so a recycled row never keeps the handler of the entry
    // it showed before.
    holder.binding.btnInnerModule.setOnClickListener(new ClickHandler(module, this));
  }

  @Override
  public InnerModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView attaches the item view itself.
    View view = LayoutInflater.from(this.context).inflate(R.layout.row_store_inner_modules_list, parent, false);
    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnInnerModule);
    // If the layout lacks the button, creation stops with a NullPointerException that names the
    // resource, instead of failing later on bind.
    if (button == null) {
      String message = "Missing required view with ID: "
              .concat(view.getResources().getResourceName(R.id.btnInnerModule));
      throw new NullPointerException(message);
    }
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) view;
    return new InnerModuleViewHolder(new RowStoreInnerModulesListBinding(layout, button));
  }

  public final class InnerModuleViewHolder
    extends RecyclerView.ViewHolder
  {
    public final RowStoreInnerModulesListBinding binding;

    public InnerModuleViewHolder(RowStoreInnerModulesListBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
