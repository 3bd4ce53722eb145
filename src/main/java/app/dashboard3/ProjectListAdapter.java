/*
 * Shows the project list as cards, each with the project name and a circle-cropped icon loaded
 * through Coil. onCreateViewHolder inflates row_project_list and wraps the card, the icon and the
 * name view in a DataHolder. onBindViewHolder fills that holder from the AllRights entry at the
 * position and attaches a ClickDispatcher built from this adapter and the holder. The projects
 * list is used both for binding and for the item count.
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AllRights;
import app.files.ClickDispatcher;
import app.ui2.ImageRequests;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;



import script.runtime.DataHolder;



import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectHolder> {
    public final Context context;
    /**
     * Kept by reference, not copied, so the caller's list and this adapter see the same entries.
     * Any change to it must be followed by a RecyclerView notify call before the rows reflect it.
     */
    public ArrayList<AllRights> projects;

    @Override
    public void onBindViewHolder(@NonNull ProjectHolder projectHolder, int i) {
        ((TextView) projectHolder.binding.extra).setText(projects.get(i).projectName);

        ImageView ivIcon = (ImageView) projectHolder.binding.tertiary;
        // projectConfigIcon must not be null, because toString() is called on it. img_company_shop
        // is passed here as the lookup default and again as placeholder and error, so changing
        // the default image means changing all three.
        int drawableId = CommonUtils.instance.getDrawableId(context, projects.get(i).projectConfigIcon.toString(), R.drawable.img_company_shop);
        // The loader comes from ImageRequests for this icon view, while the request below is built
        // against the icon view's own context.
        ImageLoader requestFor = ImageRequests.requestFor(ivIcon, "context");

        // Project icon request, falling back to the default shop image
        Context iconContext = ivIcon.getContext();
        // The data is the resolved drawable resource id, so the lookup default from above loads
        // when the name is unknown. The placeholder shows while loading and the error image shows
        // if the load fails.
        ImageRequest.Builder builder = new ImageRequest.Builder(iconContext);
        builder.data(drawableId);
        builder.target(ivIcon);
        builder.transformations(new CircleCropTransformation());
        builder.placeholder(R.drawable.img_company_shop);
        builder.error(R.drawable.img_company_shop);
        requestFor.enqueue(builder.build());

        // setOnClickListener replaces the listener from an earlier bind, so a recycled card does
        // not keep the click of its previous project.
        projectHolder.itemView.setOnClickListener(new ClickDispatcher(this, projectHolder));
    }

    @NonNull
    @Override
    public ProjectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.row_project_list, viewGroup, false);
        CardView cardView = (CardView) inflate;
        // i2 always holds the id being looked up, so the exception names the first missing view.
        // For example, if ivIcon is found but tv_project_type_name is not, the message names
        // tv_project_type_name.
        int i2 = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (ivIcon != null) {
            i2 = R.id.tv_project_type_name;
            TextView projectTypeName = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (projectTypeName != null) {
                DataHolder binding = new DataHolder(cardView, cardView, ivIcon, projectTypeName);
                return new ProjectHolder(binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public ProjectListAdapter(Context context, ArrayList<AllRights> projectList) {
        this.context = context;
        this.projects = projectList;
    }

    public final class ProjectHolder extends RecyclerView.ViewHolder {
        public final DataHolder binding;

        public ProjectHolder(DataHolder binding) {
            super((CardView) binding.primary);
            this.binding = binding;
        }
    }


}
