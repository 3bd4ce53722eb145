package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import d.l_2;

import app.ui.binding.RowProductionGraphUserBinding;

import java.util.ArrayList;

import app.imageloader.g_2;
import app.workorder.ProductionUser;

/**
 * Lists production users with their name, work order count, net amount and total amount.
 */
public final class ProductionUserAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ProductionUser> productionUsers;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.productionUsers.size();
    }

    /**
     * Only the list is checked here. The context is stored unchecked and is used later to inflate
     * every row.
     */
    public ProductionUserAdapter(Context context, ArrayList<ProductionUser> arrayList) {
        j7.e_2.e(arrayList, "productionUserList");
        this.context = context;
        this.productionUsers = arrayList;
    }

    public static final class ProductionUserViewHolder extends RecyclerView.ViewHolder {
        public RowProductionGraphUserBinding binding;

        public ProductionUserViewHolder(RowProductionGraphUserBinding chargeItemBinding) {
            super(chargeItemBinding.getRoot());
            this.binding = chargeItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j7.e_2.e(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.row_production_graph_user, viewGroup, false);
        // i2 follows each ID as it is looked up, so the exception names the first view that is
        // missing.
        int i2 = R.id.ivProductionUserIcon;
        ImageView imageView = (ImageView) l_2.g(viewInflate, R.id.ivProductionUserIcon);
        if (imageView != null) {
            i2 = R.id.llUserName;
            LinearLayout linearLayout = (LinearLayout) l_2.g(viewInflate, R.id.llUserName);
            if (linearLayout != null) {
                i2 = R.id.tvBasicAmount;
                TextView textView = (TextView) l_2.g(viewInflate, R.id.tvBasicAmount);
                if (textView != null) {
                    i2 = R.id.tvCount;
                    TextView textView2 = (TextView) l_2.g(viewInflate, R.id.tvCount);
                    if (textView2 != null) {
                        i2 = R.id.tvNetAmount;
                        TextView textView3 = (TextView) l_2.g(viewInflate, R.id.tvNetAmount);
                        if (textView3 != null) {
                            i2 = R.id.tvUserName;
                            TextView textView4 = (TextView) l_2.g(viewInflate, R.id.tvUserName);
                            if (textView4 != null) {
                                // The root of the row layout must be a ConstraintLayout for this
                                // cast to succeed.
                                RowProductionGraphUserBinding chargeItemBinding = new RowProductionGraphUserBinding((ConstraintLayout) viewInflate, imageView, linearLayout, textView, textView2, textView3, textView4);
                                return new ProductionUserViewHolder(chargeItemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six child views is absent from the row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        j7.e_2.e(viewHolder, "holder");
        ProductionUserViewHolder productionUserViewHolder = (ProductionUserViewHolder) viewHolder;
        ProductionUser productionUser = this.productionUsers.get(i);
        j7.e_2.d(productionUser, "productionUserList[position]");
        ProductionUser user = productionUser;
        // Rows bind only when e() is non-negative. Otherwise the holder keeps whatever it showed
        // before it was recycled.
        if (productionUserViewHolder.e() >= 0) {
            RowProductionGraphUserBinding binding = productionUserViewHolder.binding;
            ImageView imageView = (ImageView) binding.userIcon;
            g_2 imageLoader = ImageLoaders.loadImage(imageView, "ivProductionUserIcon", "context");
            // Every row loads the same bundled profile drawable, not a picture for each user. That
            // drawable is also passed to g and e.
            Integer numValueOf = Integer.valueOf(R.drawable.img_user_profile);
            Context context = imageView.getContext();
            j7.e_2.d(context, "context");
            u1.h_2.a_2 imageRequestBuilder = new u1.h_2.a_2(context);
            imageRequestBuilder.c = numValueOf;
            imageRequestBuilder.h(imageView);
            imageRequestBuilder.i(new x1.a_2());
            imageRequestBuilder.g(R.drawable.img_user_profile);
            imageRequestBuilder.e(R.drawable.img_user_profile);
            u1.b_2 disabled = u1.b_2.DISABLED;
            imageRequestBuilder.f(disabled);
            imageRequestBuilder.d(disabled);
            // The net and basic amounts are marked selected before their text is set. The total
            // amount is shown in the basic amount view.
            imageLoader.a(imageRequestBuilder.a());
            ((TextView) binding.netAmountText).setSelected(true);
            ((TextView) binding.basicAmountText).setSelected(true);
            ((TextView) binding.userNameText).setText(user.userName);
            ((TextView) binding.netAmountText).setText(user.netAmount);
            ((TextView) binding.basicAmountText).setText(user.totalAmount);
            ((TextView) binding.countText).setText(j7.e_2.i("#", user.workOrderCount));
        }
    }
}
