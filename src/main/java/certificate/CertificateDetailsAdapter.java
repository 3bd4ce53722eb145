/*
 * Feeds a RecyclerView one row per CertificateDetail in detailList, painting a colour swatch and
 * setting the label text. onCreateViewHolder inflates the row and DetailHolder looks up its two
 * views once. onBindViewHolder then only fills them for each position.
 */
package certificate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

/**
 * The rows under the certificate pie chart: each slice's colour beside its label.
 */
public final class CertificateDetailsAdapter extends RecyclerView.Adapter<CertificateDetailsAdapter.DetailHolder> {
    public Context context;
    /**
     * Held by reference, so changes to the list appear only after the adapter is notified.
     */
    public ArrayList<CertificateDetail> detailList;

    public CertificateDetailsAdapter(Context context, ArrayList<CertificateDetail> detailList) {
        this.context = context;
        this.detailList = detailList;
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's context to inflate. attachToRoot is false because the RecyclerView
        // attaches the row itself.
        return new DetailHolder(LayoutInflater.from(context).inflate(R.layout.row_pie_chart_details, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        CertificateDetail detail = detailList.get(position);
        // color is an ARGB int applied as it is, not a resource id.
        holder.vColor.setBackgroundColor(detail.color);
        holder.tvLabel.setText(detail.label);
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static final class DetailHolder extends RecyclerView.ViewHolder {
        public final View vColor;
        public final TextView tvLabel;

        public DetailHolder(View itemView) {
            super(itemView);
            vColor = itemView.findViewById(R.id.vColor);
            tvLabel = itemView.findViewById(R.id.tvLabel);
        }
    }
}
