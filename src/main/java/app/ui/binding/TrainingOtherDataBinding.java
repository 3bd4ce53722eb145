/*
 * Binds the other-data layout to typed fields: six RecyclerViews, seven TextViews and one
 * LinearLayout. Either inflate overload creates the view tree and forwards its root to bind. bind
 * looks up the fourteen children in a fixed order and builds the holder only when every one of
 * them exists. The first absent id ends binding with a NullPointerException carrying that id's
 * resource name, and the holder keeps no state beyond the view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_other_data: the user, quotation, invoice, receipt, purchase order and document sections of a training or project.
 */
public final class TrainingOtherDataBinding {
    /**
     * Layout root returned by getRoot; bind casts the root it is given to ConstraintLayout to fill
     * this field.
     */
    public final ConstraintLayout rootView;

    public final RecyclerView rvDoc;

    public final RecyclerView rvInvoice;

    public final RecyclerView rvPo;

    public final RecyclerView rvQuotation;

    public final RecyclerView rvReceipt;

    public final RecyclerView rvUser;

    public final TextView tvDoc;

    public final TextView tvInvoice;

    public final TextView tvPo;

    public final TextView tvQuotation;

    public final TextView tvReceipt;

    public final TextView tvUser;

    public final TextView tvValueOrder;

    public final LinearLayout userContainer;

    /**
     * Assigns the views as given; nothing here checks for null, which is left to bind.
     */
    public TrainingOtherDataBinding(ConstraintLayout rootView, RecyclerView rvDoc, RecyclerView rvInvoice, RecyclerView rvPo, RecyclerView rvQuotation, RecyclerView rvReceipt, RecyclerView rvUser, TextView tvDoc, TextView tvInvoice, TextView tvPo, TextView tvQuotation, TextView tvReceipt, TextView tvUser, TextView tvValueOrder, LinearLayout userContainer) {
        this.rootView = rootView;
        this.rvDoc = rvDoc;
        this.rvInvoice = rvInvoice;
        this.rvPo = rvPo;
        this.rvQuotation = rvQuotation;
        this.rvReceipt = rvReceipt;
        this.rvUser = rvUser;
        this.tvDoc = tvDoc;
        this.tvInvoice = tvInvoice;
        this.tvPo = tvPo;
        this.tvQuotation = tvQuotation;
        this.tvReceipt = tvReceipt;
        this.tvUser = tvUser;
        this.tvValueOrder = tvValueOrder;
        this.userContainer = userContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root's own layout_ attributes have no container to
     * build layout parameters from and are dropped.
     */
    public static TrainingOtherDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrainingOtherDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout parameters come from parent;
        // addView then attaches only when asked, and it throws if parent is null.
        View root = inflater.inflate(R.layout.activity_other_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static TrainingOtherDataBinding bind(View rootView) {
        // Tracks the id being looked up, so the throw below can name the one that failed.
        int id;
        // A failed lookup breaks out of this block past the return, so the constructor call is
        // reached only when all fourteen lookups succeed.
        missingId: {
            id = R.id.rvDoc;
            // Lookups run in this fixed order, so if rvDoc and tvUser are both absent, only rvDoc
            // is reported.
            RecyclerView rvDoc = ViewBindings.findChildViewById(rootView, id);
            if (rvDoc == null) {
                break missingId;
            }
            id = R.id.rvInvoice;
            RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoice == null) {
                break missingId;
            }
            id = R.id.rvPo;
            RecyclerView rvPo = ViewBindings.findChildViewById(rootView, id);
            if (rvPo == null) {
                break missingId;
            }
            id = R.id.rvQuotation;
            RecyclerView rvQuotation = ViewBindings.findChildViewById(rootView, id);
            if (rvQuotation == null) {
                break missingId;
            }
            id = R.id.rvReceipt;
            RecyclerView rvReceipt = ViewBindings.findChildViewById(rootView, id);
            if (rvReceipt == null) {
                break missingId;
            }
            id = R.id.rvUser;
            RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }
            id = R.id.tvDoc;
            TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvDoc == null) {
                break missingId;
            }
            id = R.id.tvInvoice;
            TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }
            id = R.id.tvPo;
            TextView tvPo = ViewBindings.findChildViewById(rootView, id);
            if (tvPo == null) {
                break missingId;
            }
            id = R.id.tvQuotation;
            TextView tvQuotation = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotation == null) {
                break missingId;
            }
            id = R.id.tvReceipt;
            TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvReceipt == null) {
                break missingId;
            }
            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }
            id = R.id.tvValueOrder;
            TextView tvValueOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvValueOrder == null) {
                break missingId;
            }
            id = R.id.userContainer;
            LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
            if (userContainer == null) {
                break missingId;
            }
            // The root is cast only after all children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new TrainingOtherDataBinding((ConstraintLayout) rootView, rvDoc, rvInvoice, rvPo, rvQuotation, rvReceipt, rvUser, tvDoc, tvInvoice, tvPo, tvQuotation, tvReceipt, tvUser, tvValueOrder, userContainer);
        }
        // getResourceName turns the stored numeric id into its package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
